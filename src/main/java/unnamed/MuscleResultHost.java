package unnamed;

/** Base of the AI muscle result screen. */
public abstract class MuscleResultHost extends BaseActivity {
}
