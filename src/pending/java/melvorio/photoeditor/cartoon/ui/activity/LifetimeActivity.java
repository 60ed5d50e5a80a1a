/*
 * Screen that only inflates layout a8 and shows its ConstraintLayout root as the content view; it
 * has no listeners or state beyond the base activity.
 */
package melvorio.photoeditor.cartoon.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import unnamed.EncodedStrings;

public final class LifetimeActivity extends BaseActivity {
    public static final String TAG = EncodedStrings.decode("P2kSZQZpBGUvYxNpEGkbeQ==", "testflag");

    @Override
    public final String getTAG() {
        return TAG;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.a8, null, false);
        if (inflate != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            EncodedStrings.decode("Gm4SbBN0DCgCYR5vE3QmbgFsUHRXcik=", "testflag");
            setContentView((View) constraintLayout);
            return;
        }
        // Reached only if inflation returned null, naming the missing root view.
        throw new NullPointerException("rootView");
    }
}
