/*
 * Builds an Encoder2 from an input path, an encoding type and encoder options.
 */
package unnamed;

public interface ResourceFactory {
    Encoder2 create(
            String inputPath,
            EncodingType type,
            EncoderOptions options
    );
}
