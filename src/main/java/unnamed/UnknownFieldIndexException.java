/*
 * An exception whose message names a field index that was not recognized.
 */
package unnamed;

public final class UnknownFieldIndexException extends BaseException {
    public UnknownFieldIndexException(int i) {
        super(DecoderHelper.concat(i, "An unknown field for index "));
    }
}
