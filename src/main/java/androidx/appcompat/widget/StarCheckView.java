package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Missing class, written from its callers: a star of the rating dialog that is checked or not (a checked star shows selected). */
public class StarCheckView extends AppCompatImageView {
    private boolean checked;

    public StarCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        invalidate();
    }
}
