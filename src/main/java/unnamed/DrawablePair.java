package unnamed;

/** A sticker's two pictures: the one shown in the list and the one placed on the photo (the template wall shows them as a banner's light and dark art). */
public final class DrawablePair extends BannerItem {
    public final int thumbRes;
    public final int imageRes;

    public DrawablePair(int thumbRes, int imageRes) {
        super(thumbRes, imageRes);
        this.thumbRes = thumbRes;
        this.imageRes = imageRes;
    }
}
