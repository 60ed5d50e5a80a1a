package unnamed;

public final class FragmentProvider extends LambdaBase implements Function0 {
    public final ThemedPhotoDialog owner;

    public FragmentProvider(ThemedPhotoDialog themedPhotoDialog) {
        super(0);
        this.owner = themedPhotoDialog;
    }

    @Override
    public final Object invoke() {
        return this.owner;
    }
}
