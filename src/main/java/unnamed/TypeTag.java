/*
 * Wraps a string value and reports one fixed constant as its type code for the Typed interface.
 */
package unnamed;

public final class TypeTag implements Typed {
    public final String value;

    public TypeTag(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
