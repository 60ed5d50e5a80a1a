package unnamed;

/** The short name of Function0: its method is c. */
public interface vP<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
