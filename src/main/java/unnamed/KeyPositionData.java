/*
 * Parses one JSON object into a key position record. The position comes from plain numeric fields,
 * or, when a four-number array is present, from a box converted to percentages of the given width
 * and height. Height and the text fields are always read from their own keys. Any exception during
 * parsing yields null.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KeyPositionData {
    public String label;
    public String name;
    public String transitionName;
    public float positionX = 0.0f;
    public float positionY = 0.0f;
    public float width = 0.0f;
    public float height = 0.0f;
    public boolean percentBased = false;
    public String curveType;

    public static final class KeyPositionParser {
        /**
         * f and f2 divide the array's x and y values to give percentages, and a null object
         * returns null.
         */
        public static KeyPositionData fromJson(JSONObject jSONObject, float f, float f2) {
            if (jSONObject == null) {
                return null;
            }
            try {
                KeyPositionData keyPositionData = new KeyPositionData();
                keyPositionData.name = jSONObject.optString(StringDecoder.decode("", ""));
                keyPositionData.label = jSONObject.optString(StringDecoder.decode("", ""), null);
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
                // An array missing or of any length other than four falls back to separate fields,
                // each defaulting to 0.
                if (optJSONArray == null || optJSONArray.length() != 4) {
                    keyPositionData.positionX = (float) jSONObject.optDouble(StringDecoder.decode("", ""), 0.0d);
                    keyPositionData.positionY = (float) jSONObject.optDouble(StringDecoder.decode("", ""), 0.0d);
                    keyPositionData.width = (float) jSONObject.optDouble(StringDecoder.decode("", ""), 0.0d);
                } else {
                    keyPositionData.percentBased = true;
                    double d = 100.0f;
                    // Example with f = f2 = 200 and array [20, 40, 100, 120]: f3 = 10, d2 = 20, f5
                    // = 100 - 50 = 50 and f6 = 100 - 60 = 40, so positionX = 30, positionY = 30
                    // and width = 40.
                    float f3 = (float) ((optJSONArray.getDouble(0) * d) / f);
                    double d2 = (float) ((optJSONArray.getDouble(1) * d) / f2);
                    float f4 = 100;
                    float f5 = f4 - ((float) ((optJSONArray.getDouble(2) * d) / f));
                    float f6 = f4 - ((float) ((optJSONArray.getDouble(3) * d) / f2));
                    keyPositionData.positionX = (f3 + f5) / 2.0f;
                    keyPositionData.positionY = ((float) d2 + f6) / 2.0f;
                    keyPositionData.width = f5 - f3;
                }
                // Height is never derived from the array; both branches read it from its own key.
                keyPositionData.height = (float) jSONObject.optDouble(StringDecoder.decode("", ""), 0.0d);
                jSONObject.optInt(StringDecoder.decode("", ""));
                keyPositionData.curveType = jSONObject.optString(StringDecoder.decode("", ""));
                keyPositionData.transitionName = jSONObject.optString(StringDecoder.decode("", ""));
                return keyPositionData;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
