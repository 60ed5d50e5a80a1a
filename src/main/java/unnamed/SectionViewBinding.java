package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

/** The loading skeleton included in the trending home page (its root is the whole section). */
public final class SectionViewBinding implements ViewBinding2 {
    public final ConstraintLayout rootLayout;

    private SectionViewBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public static SectionViewBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SectionViewBinding((ConstraintLayout) view);
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
