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

    /** Border colours (two or more: a gradient, top to bottom when the mode is 1). */
    public int[] borderColors = new int[0];
    public int borderColorMode;
    /** Whether the photo itself is left out (only its portraits and stickers show). */
    public boolean hideMainImage;
    /** Whether the pictures below and above are scaled to the view. */
    public boolean scaleToView;
    public List<Sticker> stickers = new ArrayList<>();
    public List<Decoration> decorations = new ArrayList<>();
    public List<TextItem> texts = new ArrayList<>();

    /** A sticker shape in percent of the template, filled with the photo (or the original photo). */
    public static final class Sticker {
        public String path;
        public float left;
        public float top;
        public float right;
        public boolean useOriginal;
    }

    /** A decoration picture in percent of the template; a locked one can't be moved. */
    public static final class Decoration {
        public String path;
        public float left;
        public float top;
        public float right;
        public boolean locked;
    }
}
