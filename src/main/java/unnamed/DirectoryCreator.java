package unnamed;

import java.io.File;

/** Creates a folder (with its parents) when it is missing; run on a background executor. */
public final class DirectoryCreator implements Runnable {
    public final String path;
    public final int kind;

    public DirectoryCreator(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public void run() {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger2.log("DirectoryCreator", "cannot create " + path);
        }
    }
}
