package unnamed;

import android.os.Bundle;

/** Reads back the editor's pictures that the saved state keeps (null on a fresh start). */
public final class EditRestoreHelper {
    private EditRestoreHelper() {
    }

    /** The last tool's result, the picture being edited. */
    public static ParcelableValue restoreState(Bundle savedInstanceState) {
        return ParcelableValue.restoreToolResult(savedInstanceState);
    }

    /** The preview the edit started from. */
    public static ParcelableValue restoreExtra(Bundle savedInstanceState) {
        return ParcelableValue.restorePreviewId(savedInstanceState);
    }
}
