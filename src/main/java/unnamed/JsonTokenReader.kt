package unnamed

/** A reader of JSON tokens over source: its position, and the failures it reports at a position. */
open class JsonTokenReader(val source: CharSequence) {
    var currentPosition: Int = 0

    fun failAt(position: Int, message: String, hint: String = ""): Nothing {
        val at = if (position >= 0) "Unexpected JSON token at offset $position: " else ""
        val hinted = if (hint.isEmpty()) "" else "\n$hint"
        throw JsonException("$at$message$hinted\nJSON input: $source")
    }

    fun fail(message: String, hint: String = ""): Nothing = failAt(currentPosition, message, hint)
}
