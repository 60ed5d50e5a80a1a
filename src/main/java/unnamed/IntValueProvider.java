package unnamed;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;

/**
 * A lazy extra of the editor screen's start intent, chosen by index: 5 the tool to open (an int,
 * 0 when none is given), 8 the page it came from (a string), 10 the photo handed over (a parcelable).
 */
public final class IntValueProvider implements Function0<Object> {
    public final Activity activity;
    public final int index;

    public IntValueProvider(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Intent intent = activity.getIntent();
        switch (index) {
            case 5:
                return intent.getIntExtra(StringDecoder.decode("", ""), 0);
            case 8:
                return intent.getStringExtra(StringDecoder.decode("", ""));
            case 10:
                return intent.getParcelableExtra(StringDecoder.decode("", ""));
            default:
                throw new IllegalArgumentException("no extra " + index);
        }
    }
}
