/*
 * Wraps one string fixed at construction, which cannot be reassigned afterwards.
 */
package unnamed;

public final class StringHolder {
    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
