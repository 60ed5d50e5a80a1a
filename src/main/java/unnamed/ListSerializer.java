/*
 * Serializes lists by forwarding every call to kotlinx-serialization's list serializer; the
 * element serializer is either passed in or, for faces, a wrapper that converts each face through
 * a StyleModel.Serializer form by way of org.json text and a JsonElement.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/** A list's serializer for the app's JSON, built on kotlinx-serialization's ListSerializer(element). */
public final class ListSerializer<T> implements KSerializer<List<T>> {
    private final KSerializer<List<T>> delegate;

    public ListSerializer(KSerializer<T> elementSerializer) {
        this.delegate = BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /** A list of faces, each written in the swap-face cache's JSON form ({@link StyleModel.Serializer}). */
    @SuppressWarnings("unchecked")
    public ListSerializer(StyleModel.Serializer faceForm) {
        // The element type here is StyleModel whatever T is, so the casts only hold when callers
        // use it as a list of StyleModel.
        this.delegate = (KSerializer<List<T>>) (KSerializer<?>) BuiltinSerializersKt.ListSerializer(new FaceSerializer(faceForm));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List<T> value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public List<T> deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }

    /** One face as the JSON object its form writes (JSON formats only). */
    private static final class FaceSerializer implements KSerializer<StyleModel> {
        private final StyleModel.Serializer form;

        FaceSerializer(StyleModel.Serializer form) {
            this.form = form;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // A face is written as a whole JSON element, so the descriptor is the JsonElement one
            // rather than a class shape.
            return JsonElement.Companion.serializer().getDescriptor();
        }

        /**
         * The form builds an org.json object; its text is parsed again into a JsonElement and
         * written as is. Any encoder that is not a JsonEncoder makes the cast throw
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, StyleModel value) {
            ((JsonEncoder) encoder).encodeJsonElement(Json.Default.parseToJsonElement(form.encode(value).toString()));
        }

        @Override
        public StyleModel deserialize(Decoder decoder) {
            // Reads the face's whole element back to text and lets the form rebuild it from an
            // org.json object; a JSONException is rethrown as IllegalArgumentException.
            String text = ((JsonDecoder) decoder).decodeJsonElement().toString();
            try {
                return form.decode(new JSONObject(text));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }
}
