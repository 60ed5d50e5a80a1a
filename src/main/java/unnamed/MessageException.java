/*
 * Exception that carries only a message and passes it unchanged to BaseException.
 */
package unnamed;

public class MessageException extends BaseException{

    public MessageException(String msg) {
        super(msg);
    }
}
