/*
 * Mutable crop geometry: position, size and rotation as floats.
 */
package unnamed;

public final class CropState extends BaseState implements Cloneable {
    public float height;
    public float rotation;
    public float width;
    public float x;
    public float y;
}
