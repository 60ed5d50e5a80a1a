package unnamed;

/** The Material fast-out-slow-in easing curve (served androidx interpolator). */
public class EaseInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
