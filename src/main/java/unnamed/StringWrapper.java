/*
 * Immutable holder for one String set at construction; nothing prevents it from being null.
 */
package unnamed;

public final class StringWrapper {

    public final String value;

    public StringWrapper(String value) {
        this.value = value;
    }

}
