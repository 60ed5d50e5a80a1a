package unnamed;

/** The app's name for Function0: its method is c. */
public interface Function0Alias<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
