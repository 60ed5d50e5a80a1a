package unnamed;

/** Where a double-tap zoom of the edit surface goes: scale, offset and duration (ms). */
public final class ZoomAnimation {
    public float scale = 1.0f;
    public float translateX;
    public float translateY;
    public int duration;
}
