/*
 * Pairs an int code with the argument array passed with it; the array is stored as passed, not
 * copied.
 */
package unnamed;

public final class FormattedArgs {
    public final int code;
    public final Object[] args;

    public FormattedArgs(int code, Object... args) {
        StringCipher.decode("", "");
        this.code = code;
        this.args = args;
    }
}
