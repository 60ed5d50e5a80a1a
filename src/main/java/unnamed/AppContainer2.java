package unnamed;

import java.io.File;

/** Where the app keeps its downloaded files. */
public final class AppContainer2 {
    private AppContainer2() {
    }

    public static final class AppContainerCompanion {
        private AppContainerCompanion() {
        }

        /** A file of the given name in the app's files folder. */
        public static File fileInAppDir(String name) {
            android.content.Context context = AppContext2.context;
            File dir = context != null ? context.getFilesDir() : new File(".");
            return new File(dir, name);
        }
    }
}
