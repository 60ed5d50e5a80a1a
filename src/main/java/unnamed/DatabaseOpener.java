package unnamed;

/** Opens the app's database by name (":memory:" for one kept in memory only). */
public interface DatabaseOpener {

    /** What opens a database connection by name. */
    interface Factory {
        Object open(String name);
    }
}
