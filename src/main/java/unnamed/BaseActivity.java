package unnamed;

/**
 * The base activity as the editor, result and face-feature screens import it: the same base as
 * {@link melvorio.photoeditor.cartoon.ui.activity.BaseActivity}.
 */
public abstract class BaseActivity extends melvorio.photoeditor.cartoon.ui.activity.BaseActivity {
}
