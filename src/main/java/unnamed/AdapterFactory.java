package unnamed;

/** Makes a screen's list adapter on first use (the lazy the screen keeps it in); kind 10: the avatar store grid's. */
public final class AdapterFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public AdapterFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                return new AvatarAdapter(((AvatarGridFragment) owner).items);
            default:
                throw new IllegalArgumentException("no adapter of kind " + kind);
        }
    }
}
