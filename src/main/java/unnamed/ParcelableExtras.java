package unnamed;

import android.content.Intent;
import android.os.Parcelable;

/** Typed read of a parcelable extra (API 33 form). */
public final class ParcelableExtras {

    private ParcelableExtras() {
    }

    public static Parcelable get(Intent intent, String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }
}
