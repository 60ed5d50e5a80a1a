package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * How a photo template is built: its name and kind, the pictures below and above the photo and
 * how they are read, the border style and width, the photo's offset and zoom, the layout of the
 * content, whether the photo is processed first, and the portrait boxes (in percent of the
 * template) where cut-out portraits go.
 */
public final class TemplateInfo {
    public String name = "";
    public int type;
    public int layoutType;
    public int imageMode;
    public String bottomLayerPath;
    public String topLayerPath;
    public int borderStyle;
    public int borderWidth;
    public float offsetX;
    public float offsetY;
    public float zoom;
    public boolean needsProcessing;
    public final List<Portrait> portraits = new ArrayList<>();

    /** One portrait box, in percent of the template, with the effect drawn on the portrait. */
    public static final class Portrait {
        public float left;
        public float top;
        public float right;
        public float bottom;
        public boolean useOriginal;
        public int effect;
    }
}
