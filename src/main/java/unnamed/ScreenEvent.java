package unnamed;

/** The result screens as analytics names them, by the feature the result came from. */
public enum ScreenEvent {
    RESULT_FULL_CARTOON,
    RESULT_CARTOON,
    RESULT_EFFECT,
    RESULT_AVATAR,
    RESULT_PORTRAIT,
    RESULT_TEMPLATE,
    RESULT_MUSCLE,
    RESULT_BABY,
    RESULT_EXPRESSION,
    RESULT_GALLERY_BANNER,
    RESULT_AGE,
    RESULT_GALLERY_BANNER_ALT
}
