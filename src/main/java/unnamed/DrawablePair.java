package unnamed;

/** A sticker's two pictures: the one shown in the list and the one placed on the photo. */
public final class DrawablePair {
    public final int thumbRes;
    public final int imageRes;

    public DrawablePair(int thumbRes, int imageRes) {
        this.thumbRes = thumbRes;
        this.imageRes = imageRes;
    }
}
