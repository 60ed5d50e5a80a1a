package unnamed;

/**
 * A unique named marker value (as the coroutine internals use for slot states such as a removed
 * task or a claimed continuation): compared by identity, printed with its name. A marker that stands
 * for an object (a dialog's owner) holds it in {@link #owner}.
 */
public final class Marker {
    public final String name;
    public Object owner;

    public Marker(String name, int kind) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
