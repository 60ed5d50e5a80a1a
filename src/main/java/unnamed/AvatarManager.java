/*
 * Keeps the files of an avatar job: for each style an ordered list of saved file entries, plus a
 * current style whose newest path getLatestPath returns. All paths sit in one save folder that
 * getSaveDirectory creates on first use, each file named by a random UUID's hash code. saveBitmap
 * shrinks a valid picture to at most 1300 px per side, writes it there and records it under a key
 * from StringDecoder.decode, which getUploadPath and getCachedPath look up again. The
 * constructor's mode decides what the Object fields hold: the path methods need the default mode,
 * and visitDependency needs mode 1.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Manages the avatar creation process and keeps track of bitmap sources.
 */
public final class AvatarManager {
  /**
   * In mode 1 an InstancePool, in mode 2 a KeyedArrayMap, otherwise null until saveBitmap stores
   * the last valid bitmap here.
   */
  public Object primary;
  /**
   * In the default mode a LinkedHashMap from a style key to its list of FileEntry, in the order
   * the styles were first added.
   */
  public final Object pathsByStyle;
  public Object currentStyle;
  /**
   * In the default mode this starts null and holds the save folder path after the first
   * getSaveDirectory call; in mode 1 visitDependency reads it as a map from a node to its
   * dependency list.
   */
  public Object dataHolder;

  public AvatarManager(int mode) {
    switch (mode) {
      case 1:
        primary = new InstancePool(10);
        dataHolder = new ArrayMap<>();
        currentStyle = new ArrayList<>();
        pathsByStyle = new HashSet<>();
        return;
      case 2:
        primary = new KeyedArrayMap<>();
        dataHolder = new SparseArray<>();
        currentStyle = new LongKeyedArray<>();
        pathsByStyle = new KeyedArrayMap<>();
        return;
      default:
        primary = null;
        new SparseArray<>();
        pathsByStyle = new LinkedHashMap<>();
        currentStyle = "";
        MainThreadPoster.post(new AvatarSaveDirectoryRunnable(this, 0));
        return;
    }
  }

  /**
   * Adds a new save path under a certain style and makes that style the current one.
   *
   * @param style The style to go under.
   */
  public static void addStylePath(AvatarManager manager, String style) {
    // A UUID hash code is an int, so the file name may be negative, and two calls can rarely give
    // the same name.
    String savePath = manager.getSaveDirectory() + File.separator + UUID.randomUUID().hashCode();
    Preconditions.checkNotNullParameter(style, "style");
    Preconditions.checkNotNullParameter(savePath, "savePath");
    LinkedHashMap pathsByStyle = (LinkedHashMap) manager.pathsByStyle;
    List paths;
    // The first path of a new style gets the flag true and later ones get false: two calls with
    // "a" give [true, false].
    if (!pathsByStyle.containsKey(style)) {
      paths = new ArrayList<>();
      paths.add(new FileEntry(savePath, style, true));
    } else {
      paths = (List) pathsByStyle.get(style);
      if (paths == null) {
        paths = new ArrayList<>();
      }
      paths.add(new FileEntry(savePath, style, false));
    }
    manager.currentStyle = style;
    // Putting the list back matters when a stored null was replaced by a fresh list; an existing
    // list is only stored again.
    pathsByStyle.put(style, paths);
  }

  public void saveBitmap(Bitmap bitmap) {
    // An invalid bitmap returns before anything changes, primary included.
    if (!ImageUtils.isBitmapValid(bitmap)) {
      return;
    }

    primary = bitmap;
    Preconditions.checkNotNull(bitmap);
    Matrix matrix = new Matrix();
    StringDecoder.decode("", "");
    if (!BitmapUtils.isValid(bitmap)) {
      bitmap = null;
    } else {
      int width = bitmap.getWidth();
      int height = bitmap.getHeight();
      // Downscale images larger than 1300 px on either side.
      if (width > 1300 || height > 1300) {
        float maxSize = 1300;
        float scale = Math.min(maxSize / width, maxSize / height);
        matrix.preScale(scale, scale);
        bitmap = BitmapUtils.scale(bitmap, scale, scale, false);
      }
    }

    FileEntry[] entries = new FileEntry[1];
    String destPath = getSaveDirectory() + File.separator + UUID.randomUUID().hashCode();
    BitmapCache.compressToFile(bitmap, destPath);

    Map paths = (LinkedHashMap) pathsByStyle;
    String token = StringDecoder.decode("", "");
    entries[0] = new FileEntry(destPath, StringDecoder.decode("", ""), true);
    // put replaces any earlier list under this key, so only the latest saved picture stays there.
    paths.put(token, ArrayUtils.asList(entries));
  }

  /**
   * Depth-first topological sort: a node is appended to sorted only after all its dependencies,
   * and a node already in sorted is skipped, so shared dependencies appear once.
   */
  public void visitDependency(Object node, ArrayList sorted, HashSet visiting) {
    if (sorted.contains(node)) {
      return;
    }

    // Meeting a node that is still on the current path means the walk has come back to it.
    if (visiting.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }

    visiting.add(node);
    ArrayList dependencies = (ArrayList) ((ArrayMap) dataHolder).get(node);
    if (dependencies != null) {
      int index = 0;
      int i = dependencies.size();
      while (index < i) {
        Object obj = dependencies.get(index);
        visitDependency(obj, sorted, visiting);
        index++;
      }
    }

    // Removing the node after its dependencies keeps visiting limited to the current path, so
    // diamond-shaped graphs are not taken for cycles.
    visiting.remove(node);
    sorted.add(node);
  }

  public String getSaveDirectory() {
    // The folder is built and created once; later calls return the stored path without touching
    // the file system.
    if ((String) dataHolder == null) {
      dataHolder = AssetUrls.join(PlatformHelper.getEditPath(), "/aiAvatar");
      File file = new File((String) dataHolder);
      if (!file.exists()) {
        file.mkdirs();
      }
    }
    return (String) dataHolder;
  }

  public String getLatestPath() {
    List groups = (List) ((LinkedHashMap) pathsByStyle).get((String) currentStyle);
    if (groups != null) {
      // The newest entry is the last one, because addStylePath appends.
      FileEntry group = (FileEntry) CollectionUtils2.getOrNull(groups.size() - 1, groups);
      if (group != null) {
        return group.path;
      }
    }
    return null;
  }

  public String getCachedPath() {
    String cacheKey = StringDecoder.decode("", "");
    LinkedHashMap paths = (LinkedHashMap) pathsByStyle;
    if (!paths.containsKey(cacheKey)) {
      return "";
    }

    List items = (List) paths.get(cacheKey);
    FileEntry file = items != null ? (FileEntry) items.get(0) : null;
    if (file == null) {
      return "";
    }

    String path = file.path;
    File fileObj = new File(path);
    // An empty, missing, unreadable or non-regular file counts as absent and gives "".
    if (fileObj.exists() && fileObj.isFile() && fileObj.canRead() && fileObj.length() > 0L) {
      return path;
    }
    return "";
  }

  /** The picture the avatar task uploads (kept until it is saved for the upload). */
  public Bitmap bitmap;

  /** Where {@link #saveBitmap} saved the picture to upload; empty before it was saved. */
  public String getUploadPath() {
    List entries = (List) ((Map) pathsByStyle).get(StringDecoder.decode("", ""));
    if (entries == null || entries.isEmpty()) {
      return "";
    }
    return ((FileEntry) entries.get(0)).path;
  }

    /** Where the AI result of this manager is saved: one file in its save folder (the same path on every call). */
    public String getOutputPath() {
        // The name is chosen once per manager; only the folder is created here, not the file.
        if (outputPath == null) {
            outputPath = getSaveDirectory() + File.separator + UUID.randomUUID().hashCode();
        }
        return outputPath;
    }

    private String outputPath;
}
