/*
 * Picks its behaviour from type. With 0, the argument must be a CorruptionException and a default
 * flow is returned; with any other value it must be a ValueProvider, and its provide() result is
 * returned. An argument of the wrong class fails the cast.
 */
package unnamed;

public final class DispatchingFunction implements Callback {

    public final int type;

    public DispatchingFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object it) {
        switch (type) {
            case 0 : {
                CorruptionException exception = (CorruptionException)it;
                Intrinsics.checkNotNullParameter(exception, StringDecoder.decode("", ""));
                return FlowFactory.createDefault();
            }
            default : {
                ValueProvider provider = (ValueProvider)it;
                Intrinsics.checkNotNullParameter(provider, "");
                return provider.provide();
            }
        }
    }
}
