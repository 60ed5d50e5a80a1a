/*
 * Function reference standing in for OptionalFieldReader.readIfAbsent. Given a descriptor and an
 * element index, it answers whether an absent element may still be read.
 */
package unnamed;

public final class OptionalFieldReaderFunction extends FunctionReference implements BinaryFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Request request = (Request) obj;
        int intValue = ((Number) obj2).intValue();
        Preconditions.checkNotNullParameter(request, "p0");
        OptionalFieldReader optionalFieldReader = (OptionalFieldReader) this.receiver;
        optionalFieldReader.getClass();
        boolean z = false;
        // A required element that accepts null may be read even if absent
        if (!request.isElementOptional(intValue) && request.getElementDescriptor(intValue).isNullable()) {
            z = true;
        }
        // The answer is also stored on the reader. It is false for an optional element and for a
        // required non-nullable one, and true only for a required nullable element.
        optionalFieldReader.optionalPresent = z;
        return Boolean.valueOf(z);
    }

    public OptionalFieldReaderFunction(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
