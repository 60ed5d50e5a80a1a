package unnamed;

/**
 * What the avatar preview's button stops: the templates page whose request runs, and the flag
 * that marks the request as stopped by the user.
 */
public final class PreviewCancelHandler {
    public final ImageTemplatesFragment fragment;
    public final BooleanHolder holder;

    public PreviewCancelHandler(ImageTemplatesFragment fragment, BooleanHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }
}
