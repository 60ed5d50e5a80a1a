package unnamed;

/** The Material fast-out-linear-in easing curve (served androidx interpolator). */
public class EaseOutInterpolator extends androidx.interpolator.view.animation.FastOutLinearInInterpolator {
}
