package unnamed;

/** What the edit that made a result was: the style it used. */
public final class EditInfo {
    public String styleName;

    public EditInfo(String styleName) {
        this.styleName = styleName;
    }
}
