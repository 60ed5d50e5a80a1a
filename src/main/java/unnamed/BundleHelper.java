package unnamed;

import android.os.Bundle;

/**
 * Missing class, written from its caller (the muscle edit page's onCreate): reads back the kept
 * preview and tool result of a page restored from its saved state.
 */
public final class BundleHelper {
    public static final Companion Companion = new Companion();

    private BundleHelper() {
    }

    public static final class Companion {
        /** The preview kept in the saved state, or null. */
        public final ParcelableValue restoreState(Bundle state) {
            return ParcelableValue.restorePreviewId(state);
        }

        /** The tool result kept in the saved state, or null. */
        public final ParcelableValue restoreExtraState(Bundle state) {
            return ParcelableValue.restoreToolResult(state);
        }
    }
}
