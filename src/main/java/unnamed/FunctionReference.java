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
}
