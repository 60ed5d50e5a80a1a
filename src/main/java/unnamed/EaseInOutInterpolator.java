package unnamed;

/** The Material linear-out-slow-in easing curve (served androidx interpolator). */
public class EaseInOutInterpolator extends androidx.interpolator.view.animation.LinearOutSlowInInterpolator {
}
