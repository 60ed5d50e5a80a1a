package unnamed;

/** Makes a view model's value when it is first needed. Kind 4: the face swap's store of face and result files. */
public final class ValueFactory implements Producer {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return new FaceImageStore();
            default:
                throw new IllegalStateException("ValueFactory: no value of kind " + this.kind);
        }
    }
}
