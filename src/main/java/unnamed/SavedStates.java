package unnamed;

import android.os.Bundle;

/**
 * The editor's two working images read back from a saved state, under the name the lifetime page
 * uses: the first is the edit result, the second its source (see {@link ParamsHelper}).
 */
public final class SavedStates {

    public static final Companion Companion = new Companion();

    private SavedStates() {
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final class Reader {
        private Reader() {
        }

        public static ParcelableValue readFirst(Bundle state) {
            return ParamsHelper.Reader.readEditParams(state);
        }

        public static ParcelableValue readSecond(Bundle state) {
            return ParamsHelper.Reader.readSourceParams(state);
        }
    }
}
