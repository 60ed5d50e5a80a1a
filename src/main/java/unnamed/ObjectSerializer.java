package unnamed;

/** The encoder for values of a type that has no encoder registered. */
public interface ObjectSerializer extends StructEncoder {
}
