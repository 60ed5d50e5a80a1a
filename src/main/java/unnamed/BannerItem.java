package unnamed;

/** A banner of the looping template wall: its art for the light row and for the dark row. */
public class BannerItem {
    public final int lightRes;
    public final int darkRes;

    public BannerItem(int lightRes, int darkRes) {
        this.lightRes = lightRes;
        this.darkRes = darkRes;
    }
}
