package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * Base of the home screen: a {@link BaseActivity} whose photo requests (camera, request code 1,
 * temporary Uri) come back through onActivityResult to processActivityResult.
 */
public abstract class BaseCameraActivity extends BaseActivity {
}
