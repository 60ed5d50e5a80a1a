/*
 * Value holder pairing a string key, passed through Preconditions2.checkNotNull before it is
 * stored, with an EmptyMessageException value stored unchecked.
 */
package unnamed;

public final class KeyedValue extends ValueHolder {
    public final String key;
    public final EmptyMessageException value;

    public KeyedValue(String str, EmptyMessageException emptyMessageException) {
        Preconditions2.checkNotNull(str);
        this.key = str;
        this.value = emptyMessageException;
    }

    @Override
    public final EmptyMessageException getValue() {
        return this.value;
    }

    @Override
    public final String getKey() {
        return this.key;
    }
}
