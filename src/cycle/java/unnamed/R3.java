package unnamed;

/**
 * Makes a page's value once (a Function0 whose kind picks it). Kind 11: the neon page's model
 * loader, bound to the page's activity.
 */
public final class R3 implements Function0<ModelLoader> {
    public final Object target;
    public final int kind;

    public R3(ImageNeonFragment fragment, int kind) {
        this.target = fragment;
        this.kind = kind;
    }

    @Override
    public ModelLoader invoke() {
        ImageNeonFragment fragment = (ImageNeonFragment) target;
        return new ModelLoader((ActivityHost2) fragment.h0());
    }
}
