package unnamed;

import android.os.Bundle;

/** Reads the editor's saved parameters (the edit and its source) back from a saved state. */
public final class ParamsHelper {

    private ParamsHelper() {
    }

    public static final class Reader {
        private Reader() {
        }

        public static ParcelableValue readEditParams(Bundle state) {
            return state != null ? state.getParcelable(ParcelableValue.KEY_TOOL_RESULT) : null;
        }

        public static ParcelableValue readSourceParams(Bundle state) {
            return state != null ? state.getParcelable(ParcelableValue.KEY_PREVIEW) : null;
        }
    }
}
