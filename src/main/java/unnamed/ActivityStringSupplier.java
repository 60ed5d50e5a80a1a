package unnamed;

import android.app.Activity;

/**
 * Lazy values of the video result page merged into one class, told apart by {@code index}: case
 * 9 is a text the page was opened with (its intent extra; the key is hidden in the code).
 */
public final class ActivityStringSupplier implements Function0Alias {
    public final Object owner;
    public final int index;

    public ActivityStringSupplier(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public Object c() {
        if (this.index == 9) {
            return ((Activity) this.owner).getIntent().getStringExtra(StringDecoder.decode("", ""));
        }
        throw new IllegalStateException("ActivityStringSupplier case " + this.index + " is not in the code");
    }
}
