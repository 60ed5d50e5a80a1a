/*
 * Mutable text entry with a position, a size and a visibility flag that starts true.
 */
package unnamed;

public final class TextStyle
{
    public String text;
    public float x;
    public float y;
    public float size;
    public boolean visible = true;
}
