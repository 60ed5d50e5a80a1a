/*
 * Single-argument function whose behaviour is picked by kind. Kinds 0 and 1 unbox an Integer
 * argument and return Unit, and any other kind requires a non-null BorderedDrawable and returns
 * whether it is a CurvedTextDrawable.
 */
package unnamed;

public final class ArgFunction implements Function1 {

    public final int kind;

    public ArgFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            default:
                BorderedDrawable drawable = (BorderedDrawable) obj;
                Preconditions.checkNotNullParameter(drawable, StringDecoder.decode("", ""));
                return Boolean.valueOf(drawable instanceof CurvedTextDrawable);
        }
    }
}
