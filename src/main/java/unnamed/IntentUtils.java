/*
 * Reads a parcelable list extra through the typed Intent call; both methods return the same list.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;
import java.util.ArrayList;

/** Typed reads of parcelable list extras (API 33 form). */
public final class IntentUtils {

    private IntentUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> getParcelableArrayList(Intent intent, String key) {
        // Parcelable.class admits any element and the cast is unchecked, so a wrong element type
        // fails only when an element is used.
        return (ArrayList<T>) intent.getParcelableArrayListExtra(key, Parcelable.class);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(Intent intent, String key) {
        return getParcelableArrayList(intent, key);
    }
}
