package unnamed;

import org.json.JSONObject;

/**
 * A sticker placed on a template item: its placement in the item (read as the item's other placed
 * parts are, relative to the item's width and height).
 */
public final class StickerItem {
    public final KeyPositionData position;

    public StickerItem(KeyPositionData position) {
        this.position = position;
    }

    public static final class Factory {
        private Factory() {
        }

        /** The sticker read from its JSON, or null when the JSON is missing or unreadable. */
        public static StickerItem create(JSONObject json, float width, float height) {
            KeyPositionData position = KeyPositionData.KeyPositionParser.fromJson(json, width, height);
            return position == null ? null : new StickerItem(position);
        }
    }
}
