/*
 * Singleton serializer for JSON primitive elements. Decoding takes the current element from a JSON
 * decoder and accepts it only if it is a BaseLabel. Encoding sends the null element to its own
 * serializer and every other primitive to the literal serializer.
 */
package unnamed;

public final class JsonPrimitiveSerializer implements SerializerSpec {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.buildPrimitive("kotlinx.serialization.json.JsonPrimitive", SerialKinds.PRIMITIVE.kind, new DescriptorSpec[0], DescriptorBuilders.BUILDER);

    @Override
    public final DescriptorSpec getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder2 decoder2) {
        // Requires a JSON-aware decoder; any other element type raises an error that names the
        // element's Kotlin class and includes its text.
        SerializableModel input = FontMetadataHelper.requireJsonDecoder(decoder2).getElement();
        if (input instanceof BaseLabel) {
            return (BaseLabel) input;
        }
        throw PlatformHelper.unexpectedTokenWithInput(-1, "Unexpected JSON element, expected JsonPrimitive, had " + ReflectionUtil.kotlinClass(input.getClass()), input.toString());
    }

    @Override
    public final void serialize(Encoder2 encoder2, Object value) {
        BaseLabel baseLabel = (BaseLabel) value;
        NullChecks.checkParameter(baseLabel, "value");
        FontMetadataHelper.requireJsonEncoder(encoder2);
        // Any BaseLabel other than NullElement is cast to LiteralElement, so another subtype
        // throws ClassCastException.
        if (baseLabel instanceof NullElement) {
            encoder2.encodeSerializableValue(NullElementSerializer.INSTANCE, NullElement.INSTANCE);
        } else {
            encoder2.encodeSerializableValue(LiteralSerializer.INSTANCE, (LiteralElement) baseLabel);
        }
    }
}
