package unnamed;

/** A reference to a function (as the compiler writes one for a function passed by name): its arity, owner, name and signature. */
public abstract class FunctionReferenceAlias extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReferenceAlias(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
