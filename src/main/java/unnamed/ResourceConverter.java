package unnamed;

/** Turns a decoded resource into another form (a drawable into bytes, a bitmap into a drawable...); null when it cannot. */
public interface ResourceConverter {
    DecodeResult convert(DecodeResult decodeResult, DecodeOptions options);
}
