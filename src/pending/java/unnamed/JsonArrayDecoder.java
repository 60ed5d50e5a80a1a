/*
 * Walks a JSON array node element by element, naming each element by its index as a string and
 * finding elements by parsing that name back into an int.
 */
package unnamed;

public final class JsonArrayDecoder extends JsonNodeDecoder {
    public final JsonArrayNode array;
    public final int size;
    /**
     * Starts at -1 so the first decodeElementIndex call returns 0.
     */
    public int index;

    public JsonArrayDecoder(JsonCodec json, JsonArrayNode value) {
        super(json);
        Preconditions.checkParameter(json, "json");
        Preconditions.checkParameter(value, "value");
        this.array = value;
        this.size = value.elements.size();
        this.index = -1;
    }

    @Override
    public final String getElementName(Request descriptor, int index) {
        Preconditions.checkParameter(descriptor, "descriptor");
        return String.valueOf(index);
    }

    @Override
    public final SerializableModel getElement(String tag) {
        Preconditions.checkParameter(tag, "tag");
        // A non-numeric tag throws NumberFormatException, and an index past the end throws from
        // the list.
        int index = Integer.parseInt(tag);
        return this.array.elements.get(index);
    }

    @Override
    public final SerializableModel getCurrentValue() {
        return this.array;
    }

    @Override
    public final int decodeElementIndex(Request descriptor) {
        Preconditions.checkParameter(descriptor, "descriptor");
        // Advances one step per call and returns -1 once every element has been handed out. For
        // size 3 it returns 0, 1, 2, then -1; an empty array gives -1 at once.
        if (this.index < this.size - 1) {
            int i = this.index + 1;
            this.index = i;
            return i;
        }
        return -1;
    }
}
