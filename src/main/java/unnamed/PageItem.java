package unnamed;

/** A page of a carousel: a Lottie animation file and the assets folder of its images. */
public final class PageItem {
    public final String animationPath;
    public final String assetsFolder;

    public PageItem(String animationPath, String assetsFolder) {
        this.animationPath = animationPath;
        this.assetsFolder = assetsFolder;
    }

    /** The page's still image, shown when it has no animation (null: none). */
    public Number imageResId;

    /** The page's title (the pro carousels' pages: a title over a still image). */
    public String title;

    public PageItem(String title, int imageResId) {
        this(null, null);
        this.title = title;
        this.imageResId = imageResId;
    }
}
