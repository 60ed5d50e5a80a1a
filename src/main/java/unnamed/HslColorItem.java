package unnamed;

/**
 * One colour range of the HSL tool: its index (0 red .. 7 magenta), the colours of the range
 * before and after it and its own (for the hue and saturation bar gradients), and its current
 * hue, saturation and lightness shifts.
 */
public final class HslColorItem {
    public final int index;
    public final int startColor;
    public final int endColor;
    public final int middleColor;
    public float hue;
    public float saturation;
    public float luminance;

    public HslColorItem(int index, int startColor, int endColor, int middleColor, float[] values) {
        this.index = index;
        this.startColor = startColor;
        this.endColor = endColor;
        this.middleColor = middleColor;
        if (values != null && values.length >= 3) {
            this.hue = values[0];
            this.saturation = values[1];
            this.luminance = values[2];
        }
    }
}
