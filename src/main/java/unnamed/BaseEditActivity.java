package unnamed;

/** Base of the editor screens (template editor, new editor, avatar result editor). */
public abstract class BaseEditActivity extends BaseActivity {
}
