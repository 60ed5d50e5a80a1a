package unnamed;

/** How a transport turns an event into the bytes it sends (datatransport's Transformer). */
public interface EncoderOptions {
    Object apply(Object value);
}
