package unnamed;

/**
 * The app's name for the AppCompat activity every screen derives from: the splash screens and the
 * feedback pages extend it directly, the other screens through the base activities, and helpers
 * cast the current activity to it.
 */
public class ActivityHost2 extends androidx.fragment.app.FragmentHostActivity {
}
