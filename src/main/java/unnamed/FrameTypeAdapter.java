/*
 * Holds an int kind and offers static helpers: one starts a StringBuilder with given text, one
 * copies a string extra between intents, and one appends a float followed by a decoded suffix.
 */
package unnamed;

import android.content.Intent;

public final class FrameTypeAdapter {
   public final int kind;

   public FrameTypeAdapter(int kind) {
      this.kind = kind;
   }

   public static StringBuilder newBuilder(String text) {
      return new StringBuilder().append(text);
   }

   /**
    * The source extra is looked up under the decoded key but is stored in the target under name as
    * given.
    */
   public static void copyExtra(String value, String key, Intent source, Intent target, String name) {
      target.putExtra(name, source.getStringExtra(StringDecoder.decode(value, key)));
   }

   public static void appendFloat(StringBuilder builder, float number, String value, String key) {
      builder.append(number);
      builder.append(StringDecoder.decode(value, key));
   }
}
