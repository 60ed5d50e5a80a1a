/*
 * Immutable pair of a name and an androidx.work.b value, both stored as given.
 */
package unnamed;

public final class NamedWorkData {
    public final String name;
    public final androidx.work.b data;

    public NamedWorkData(String name, androidx.work.b data) {
        this.name = name;
        this.data = data;
    }
}
