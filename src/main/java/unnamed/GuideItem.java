package unnamed;

/** One card of the enhancer guide: its name (a string resource), its animation and text, and its picture's ratio. */
public final class GuideItem implements CountProvider {
    public final int name;
    public String animationPath;
    public String info;
    public String coverRatio;

    public GuideItem(int name) {
        this.name = name;
    }

    /** The card's item type: every guide card shows with the animation layout. */
    @Override
    public final int getCount() {
        return 0;
    }
}
