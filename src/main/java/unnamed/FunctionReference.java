package unnamed;

/**
 * A reference to a function of four arguments (Kotlin's function reference, e.g. StoreUtils::postRequest),
 * under the app's name: the request helpers call it through Function4.
 */
@SuppressWarnings("rawtypes")
public abstract class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl
        implements kotlin.jvm.functions.Function4 {

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /** The call under the name StoreNetworkRequest gives it; it and invoke each ask the other (subclasses override one). */
    public Object execute(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return execute(p1, p2, p3, p4);
    }
}
