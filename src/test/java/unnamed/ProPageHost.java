package unnamed;

import android.os.Bundle;
import android.widget.FrameLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * A screen of the app as the pro and unlock pages need it: the page container R.id.qg that the home
 * screen and the feature screens hold (the home screen itself does not start here, see issue 4).
 */
public class ProPageHost extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.qg);
        setContentView(container);
    }
}
