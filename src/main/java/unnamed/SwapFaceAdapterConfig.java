package unnamed;

/**
 * Missing class, written from its callers: the lazy initializers of a view model's and a view's
 * helpers (kind 0: the age view model's style store; kind 6: the face swap layout's media adapter).
 */
public final class SwapFaceAdapterConfig implements Function0 {
    public final int kind;

    public SwapFaceAdapterConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new StyleStore();
            case 6:
                return new MediaAdapter();
            default:
                throw new IllegalArgumentException("no initializer of kind " + this.kind);
        }
    }
}
