/*
 * Wraps a serial descriptor in a BitSetBuilder whose callback is readIfAbsent bound to this
 * reader. The callback's latest answer is kept in optionalPresent.
 */
package unnamed;

public final class OptionalFieldReader {
    public final BitSetBuilder decoder;
    public boolean optionalPresent;

    public OptionalFieldReader(Request descriptor) {
        Preconditions.checkNotNullParameter(descriptor, "descriptor");
        this.decoder = new BitSetBuilder(descriptor, new OptionalFieldReaderFunction(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0));
    }
}
