package unnamed;

/** The model loader of the change-background panel (matting models), made once for its activity. */
public final class ModelLoaderInitializer implements Function0<Object> {
    public final ImageFragment fragment;
    public final int kind;

    public ModelLoaderInitializer(ImageFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ModelLoader((ActivityHost2) fragment.h0());
    }
}
