package unnamed;

/** The application's dependency component (see AppComponent), kept by the application once built. */
public interface AppComponent2 {
}
