package unnamed;

import android.graphics.Bitmap;

import java.io.File;

/**
 * The template screen's files in the app's cache: the photo the templates are made from and each
 * template's result, stored by name (currentName: the template being made). getCachedPath tells
 * where a template's result already lies ("" when it was not made yet).
 */
public final class TemplateFileStore {
    public String currentName = "";
    public Bitmap sourceImage;

    /** The folder the files lie in. */
    public static String getDir() {
        return AssetUrls.join(AssetPaths.getBaseDir().concat("/.cache"), "/template");
    }

    /** Where the file of name lies (whether it exists or not). */
    public String resolvePath(String name) {
        return new File(getDir(), name + ".jpg").getAbsolutePath();
    }

    /** The file of name when it is there, else "". */
    public String getPath(String name) {
        String path = resolvePath(name);
        return new File(path).isFile() ? path : "";
    }

    /** Keeps the photo the templates are made from, in memory and in its file. */
    public void saveBitmap(Bitmap bitmap) {
        sourceImage = bitmap;
        File dir = new File(getDir());
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        BitmapLoader.saveToCache(bitmap, resolvePath(StringDecoder.decode("", "")));
    }

    /** Where the result of template templateId lies, "" when it was not made yet. */
    public String getCachedPath(String templateId) {
        return getPath(templateId);
    }

    /**
     * The result path reserved for each style by the template request (a new name in {@link #getDir()}
     * before a style's first result), and the style reserved last.
     */
    public final java.util.HashMap<String, String> savePaths = new java.util.HashMap<>();
    public String currentStyle = "";

    /** Where the result of style lies: its reserved path once that file is there, else its stored result ("" when none). */
    public String getSavePath(String style) {
        String reserved = savePaths.get(style);
        if (reserved != null && new File(reserved).isFile()) {
            return reserved;
        }
        return getPath(style);
    }

    /** The folder the files lie in. */
    public String getSaveDir() {
        return getDir();
    }
}
