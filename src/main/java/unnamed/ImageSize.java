package unnamed;

/** A width and a height (pixels, or the two sides of an aspect ratio such as 4:5). */
public final class ImageSize {
    public final int width;
    public final int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Reads "W:H", "WxH" or "W*H"; null when the text holds no two numbers. */
    public static ImageSize parse(String text) {
        if (text == null) {
            return null;
        }
        String[] parts = text.trim().split("\\s*[:xX*,]\\s*");
        if (parts.length != 2) {
            return null;
        }
        try {
            return new ImageSize(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && ((ImageSize) other).width == width && ((ImageSize) other).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
