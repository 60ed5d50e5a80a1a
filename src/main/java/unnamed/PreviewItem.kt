/*
 * Holds one preview's four optional texts and converts it to and from JSON by hand. The serializer
 * works only with JSON encoders and decoders, since it casts to them.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** One pushed preview: the media shown (an image, or a clip the player plays), its texts and the label it is tracked under. */
class PreviewItem(
    @JvmField val mediaUrl: String?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val trackingLabel: String?,
) {
    companion object {
        fun serializer(): KSerializer<PreviewItem> = Serializer
    }

    /** Reads and writes a preview item as a JSON object; absent or null keys give null fields. */
    object Serializer : KSerializer<PreviewItem> {
        /**
         * All four elements are optional strings, matching deserialize, which leaves any absent
         * key null.
         */
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PreviewItem") {
            element<String?>("mediaUrl", isOptional = true)
            element<String?>("title", isOptional = true)
            element<String?>("subtitle", isOptional = true)
            element<String?>("trackingLabel", isOptional = true)
        }

        override fun deserialize(decoder: Decoder): PreviewItem {
            // The cast fails with ClassCastException on a non-JSON decoder, and jsonObject throws
            // IllegalArgumentException when the element is not an object.
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            // A JSON null gives null, as does a missing key. A number or boolean comes back as its
            // text, e.g. 5 as "5", while a nested object or array makes jsonPrimitive throw.
            fun text(key: String): String? = json[key]?.let { if (it is JsonNull) null else it.jsonPrimitive.contentOrNull }
            return PreviewItem(text("mediaUrl"), text("title"), text("subtitle"), text("trackingLabel"))
        }

        override fun serialize(encoder: Encoder, value: PreviewItem) {
            // linkedMapOf keeps the declared key order in the output, and null fields are written
            // as explicit JSON nulls rather than left out.
            val fields = linkedMapOf(
                "mediaUrl" to value.mediaUrl, "title" to value.title,
                "subtitle" to value.subtitle, "trackingLabel" to value.trackingLabel,
            ).mapValues { (_, v) -> if (v == null) JsonNull else JsonPrimitive(v) }
            (encoder as JsonEncoder).encodeJsonElement(JsonObject(fields))
        }
    }
}
