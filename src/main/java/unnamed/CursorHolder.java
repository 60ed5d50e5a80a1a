/*
 * Holds one mutable Cursor; only the int constructor completes.
 */
package unnamed;

import android.database.Cursor;

public final class CursorHolder {
    public Cursor cursor;

    // always throws
    public CursorHolder() {
        throw null;
    }

    public CursorHolder(int i) {
    }
}
