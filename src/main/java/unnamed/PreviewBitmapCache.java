/*
 * Keeps the editor's working images (the original photo, the image being edited, a screen-sized
 * preview, a mask and a result preview), each in a ParcelableValue paired with a path under the
 * current project directory. Each getter returns its own bitmap when it is valid and otherwise
 * rebuilds it from another one: edit from base, preview by scaling edit to the display content
 * area, mask from edit or else base, and result from preview or else a scaled mask. getEditBitmap,
 * getBaseBitmap and getMaskBitmap record an IllegalStateException and return a 1×1 ARGB_8888
 * bitmap when no source is usable. The preview and result getters do so only when scaling gives an
 * invalid bitmap. Setters update an existing wrapper in place and create one only on first use.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class PreviewBitmapCache implements EditorSettings {
    /**
     * Log tag for the preview and result getters, decoded once when the class loads.
     */
    public static final String tag = StringDecoder.decode("", "");
    /**
     * Used only to measure the display content area that previews and scaled masks are fitted to.
     */
    public final BaseApplication displayInfo;
    /**
     * Each of the five wrappers stays null until its setter, or a getter falling back to it,
     * creates it. After that it is reused and updated in place.
     */
    public ParcelableValue baseCache;
    public ParcelableValue editCache;
    public ParcelableValue previewCache;
    public ParcelableValue maskCache;
    public ParcelableValue rstCache;

    public PreviewBitmapCache(BaseApplication baseApplication) {
        StringDecoder.decode("", "");
        this.displayInfo = baseApplication;
    }

    /**
     * Paths are rebuilt from PlatformHelper.getProjectPath() on every call, so each set call uses
     * the project path current at that moment.
     */
    public static String getPreviewPath() {
        String projectPath = PlatformHelper.getProjectPath();
        return AssetUrls.join(projectPath, "/preview.cbp");
    }

    /**
     * z chooses which name is joined after the project path and a slash. The mask wrapper takes
     * whichever path the latest setMaskBitmap call asked for, and the getter's fallback always
     * asks with false.
     */
    public static String getMaskPath(boolean z) {
        String projectPath = PlatformHelper.getProjectPath();
        String str = z ? StringDecoder.decode("", "") : "";
        return TransportAdapter.concat(projectPath, "/", str, "");
    }

    public static String getRstPath() {
        String projectPath = PlatformHelper.getProjectPath();
        return AssetUrls.join(projectPath, "");
    }

    /**
     * Frees only the mask and result wrappers; the base, edit and preview wrappers are untouched.
     */
    public final void release() {
        ParcelableValue mask = this.maskCache;
        if (mask != null) {
            mask.release();
        }
        ParcelableValue rst = this.rstCache;
        if (rst != null) {
            rst.release();
        }
    }

    public final Bitmap getEditBitmap() {
        ParcelableValue edit = this.editCache;
        Bitmap bitmap = null;
        // A valid edit bitmap is returned outright. Validity is judged by
        // BitmapUtils3.isBitmapValid, and a missing wrapper counts as invalid.
        if (BitmapUtils3.isBitmapValid(edit != null ? edit.getBitmap() : null)) {
            ParcelableValue validEdit = this.editCache;
            if (validEdit != null) {
                bitmap = validEdit.getBitmap();
            }
            return bitmap;
        }
        ParcelableValue base = this.baseCache;
        if (BitmapUtils3.isBitmapValid(base != null ? base.getBitmap() : null)) {
            ParcelableValue validBase = this.baseCache;
            Bitmap baseBitmap = validBase != null ? validBase.getBitmap() : null;
            Preconditions.checkNotNull(baseBitmap);
            // With no valid edit image yet, the base is handed to setEditBitmap, which creates or
            // updates the edit wrapper. The result is read back from that wrapper, so later calls
            // take the first branch.
            setEditBitmap(baseBitmap);
            ParcelableValue updatedEdit = this.editCache;
            if (updatedEdit != null) {
                bitmap = updatedEdit.getBitmap();
            }
            return bitmap;
        }
        // Neither edit nor base is usable, so the problem is recorded rather than thrown, and a
        // 1×1 bitmap keeps callers from receiving null.
        AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        return createBitmap;
    }

    /**
     * Base has no fallback source: a missing or invalid base bitmap is recorded and replaced by a
     * 1×1 bitmap.
     */
    public final Bitmap getBaseBitmap() {
        ParcelableValue base = this.baseCache;
        Bitmap bitmap = null;
        if (BitmapUtils3.isBitmapValid(base != null ? base.getBitmap() : null)) {
            ParcelableValue validBase = this.baseCache;
            if (validBase != null) {
                bitmap = validBase.getBitmap();
            }
            return bitmap;
        }
        AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        return createBitmap;
    }

    public final Bitmap getPreviewBitmap() {
        ParcelableValue preview = this.previewCache;
        Bitmap bitmap = null;
        // The preview is rebuilt only when it is missing or invalid. When the edit image is not
        // valid either, nothing is rebuilt and the method returns whatever the preview wrapper
        // holds, which is null if it was never created.
        if (!BitmapUtils3.isBitmapValid(preview != null ? preview.getBitmap() : null)) {
            String message = MessageFormatter.concat("getPreviewBitmap not valid ", getPreviewPath());
            String str = tag;
            Logger2.debug(str, message);
            ParcelableValue edit = this.editCache;
            if (BitmapUtils3.isBitmapValid(edit != null ? edit.getBitmap() : null)) {
                ViewUtils.INSTANCE.getClass();
                // The preview is scaled from the edit bitmap to the display content area, with the
                // width and height passed through BitmapUtils3.clampSize before
                // createPreviewBitmap.
                Rect contentSize = ViewUtils.getContentSize(this.displayInfo);
                BitmapUtils3 instance = BitmapUtils3.INSTANCE;
                ParcelableValue source = this.editCache;
                Bitmap editBitmap = source != null ? source.getBitmap() : null;
                int width = contentSize.width();
                int height = contentSize.height();
                instance.getClass();
                Bitmap cropBitmap = BitmapUtils3.createPreviewBitmap(editBitmap, BitmapUtils3.clampSize(width, height));
                // A valid scaled bitmap is stored through setPreviewBitmap so the next call
                // returns it directly. An invalid one is recorded and a 1×1 placeholder is
                // returned without touching the preview wrapper.
                if (BitmapUtils3.isBitmapValid(cropBitmap)) {
                    Logger2.debug(str, StringDecoder.decode("", ""));
                    Preconditions.checkNotNull(cropBitmap);
                    setPreviewBitmap(cropBitmap);
                } else {
                    AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                    Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                    return createBitmap;
                }
            }
        }
        // Read back from the wrapper, so the result is either the valid cached preview or the one
        // just stored.
        ParcelableValue updatedPreview = this.previewCache;
        if (updatedPreview != null) {
            bitmap = updatedPreview.getBitmap();
        }
        return bitmap;
    }

    public final Bitmap getMaskBitmap() {
        ParcelableValue mask = this.maskCache;
        if (BitmapUtils3.isBitmapValid(mask != null ? mask.getBitmap() : null)) {
            ParcelableValue validMask = this.maskCache;
            if (validMask != null) {
                return validMask.getBitmap();
            }
            return null;
        }
        // A missing mask is made from the edit image or, failing that, the base, always under the
        // path for getMaskPath(false). The bitmap is not scaled here.
        ParcelableValue edit = this.editCache;
        if (BitmapUtils3.isBitmapValid(edit != null ? edit.getBitmap() : null)) {
            ParcelableValue validEdit = this.editCache;
            Bitmap editBitmap = validEdit != null ? validEdit.getBitmap() : null;
            Preconditions.checkNotNull(editBitmap);
            setMaskBitmap(editBitmap, false);
        } else {
            ParcelableValue base = this.baseCache;
            if (BitmapUtils3.isBitmapValid(base != null ? base.getBitmap() : null)) {
                ParcelableValue validBase = this.baseCache;
                Bitmap baseBitmap = validBase != null ? validBase.getBitmap() : null;
                Preconditions.checkNotNull(baseBitmap);
                setMaskBitmap(baseBitmap, false);
            } else {
                // Same placeholder handling as getEditBitmap when neither source is valid.
                AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                return createBitmap;
            }
        }
        ParcelableValue updatedMask = this.maskCache;
        Bitmap maskBitmap = updatedMask != null ? updatedMask.getBitmap() : null;
        return maskBitmap;
    }

    public final Bitmap getRstPreviewBitmap() {
        ParcelableValue rst = this.rstCache;
        Bitmap bitmap = null;
        // Sources are tried in order. A valid preview is reused as the result without rescaling;
        // otherwise a valid mask is scaled to the display content area the same way
        // getPreviewBitmap scales the edit image.
        if (!BitmapUtils3.isBitmapValid(rst != null ? rst.getBitmap() : null)) {
            String message = MessageFormatter.concat("getRstPrv not valid ", getRstPath());
            String str = tag;
            Logger2.debug(str, message);
            ParcelableValue preview = this.previewCache;
            if (BitmapUtils3.isBitmapValid(preview != null ? preview.getBitmap() : null)) {
                ParcelableValue validPreview = this.previewCache;
                Bitmap previewBitmap = validPreview != null ? validPreview.getBitmap() : null;
                Preconditions.checkNotNull(previewBitmap);
                setRstPreviewBitmap(previewBitmap);
            } else {
                ParcelableValue mask = this.maskCache;
                if (BitmapUtils3.isBitmapValid(mask != null ? mask.getBitmap() : null)) {
                    ViewUtils.INSTANCE.getClass();
                    Rect contentSize = ViewUtils.getContentSize(this.displayInfo);
                    BitmapUtils3 instance = BitmapUtils3.INSTANCE;
                    ParcelableValue source = this.maskCache;
                    Bitmap maskBitmap = source != null ? source.getBitmap() : null;
                    int width = contentSize.width();
                    int height = contentSize.height();
                    instance.getClass();
                    Bitmap cropBitmap = BitmapUtils3.createPreviewBitmap(maskBitmap, BitmapUtils3.clampSize(width, height));
                    if (BitmapUtils3.isBitmapValid(cropBitmap)) {
                        Logger2.debug(str, StringDecoder.decode("", ""));
                        Preconditions.checkNotNull(cropBitmap);
                        setRstPreviewBitmap(cropBitmap);
                    } else {
                        AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
                        Bitmap createBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
                        return createBitmap;
                    }
                }
            }
        }
        // If neither preview nor mask is valid, no placeholder is made, and the result wrapper's
        // current bitmap, or null, is returned.
        ParcelableValue updatedRst = this.rstCache;
        if (updatedRst != null) {
            bitmap = updatedRst.getBitmap();
        }
        return bitmap;
    }

    /**
     * Reuses the existing edit wrapper through update; only the first call, or a call after the
     * field is cleared, builds a new one.
     */
    public final void setEditBitmap(Bitmap bitmap) {
        Preconditions.checkParameter(bitmap, "bitmap");
        ParcelableValue edit = this.editCache;
        if (edit != null) {
            edit.update(bitmap, PlatformHelper.getProjectPath() + "");
            return;
        }
        String projectPath = PlatformHelper.getProjectPath();
        this.editCache = new ParcelableValue(bitmap, AssetUrls.join(projectPath, ""));
    }

    /**
     * Same create-or-update pattern as setEditBitmap, applied to the base wrapper.
     */
    public final void setBaseBitmap(Bitmap bitmap) {
        ParcelableValue base = this.baseCache;
        if (base != null) {
            base.update(bitmap, PlatformHelper.getProjectPath() + "");
            return;
        }
        String projectPath = PlatformHelper.getProjectPath();
        this.baseCache = new ParcelableValue(bitmap, AssetUrls.join(projectPath, ""));
    }

    /**
     * getPreviewBitmap calls this with its scaled bitmap. After setBitmap has cleared the field,
     * the next call here creates a fresh wrapper.
     */
    public final void setPreviewBitmap(Bitmap bitmap) {
        ParcelableValue preview = this.previewCache;
        if (preview != null) {
            preview.update(bitmap, getPreviewPath());
        } else {
            this.previewCache = new ParcelableValue(bitmap, getPreviewPath());
        }
    }

    public final void setMaskBitmap(Bitmap bitmap, boolean z) {
        Preconditions.checkParameter(bitmap, "bitmap");
        ParcelableValue mask = this.maskCache;
        if (mask != null) {
            mask.update(bitmap, getMaskPath(z));
        } else {
            this.maskCache = new ParcelableValue(bitmap, getMaskPath(z));
        }
    }

    public final void setRstPreviewBitmap(Bitmap bitmap) {
        ParcelableValue rst = this.rstCache;
        if (rst != null) {
            rst.update(bitmap, getRstPath());
        } else {
            this.rstCache = new ParcelableValue(bitmap, getRstPath());
        }
    }

    /**
     * Both EditorSettings accessors delegate, so they carry the same fallbacks and 1×1 placeholder
     * as getBaseBitmap and getEditBitmap.
     */
    @Override
    public final Bitmap getOriginalBitmap() {
        return getBaseBitmap();
    }

    @Override
    public final Bitmap getDisplayBitmap() {
        return getEditBitmap();
    }

    /** A newly loaded photo: it is the original and the image to edit; the old preview goes. */
    @Override
    public final void setBitmap(Bitmap bitmap) {
        // Base is set before edit, and both receive the same bitmap argument. Because the preview
        // is cleared next, the following getPreviewBitmap rescales from the new edit image.
        setBaseBitmap(bitmap);
        setEditBitmap(bitmap);
        // The wrapper is released before the field is nulled, so the old preview is freed rather
        // than just dropped.
        ParcelableValue preview = this.previewCache;
        if (preview != null) {
            preview.release();
            this.previewCache = null;
        }
    }

    /** The photo as picked (the base bitmap), or null when none is held: the crop pages then decode it again. */
    public final Bitmap getBitmap() {
        // Unlike getBaseBitmap, this does no validity check and never substitutes a placeholder.
        ParcelableValue base = this.baseCache;
        return base != null ? base.getBitmap() : null;
    }

    /** The editor event the result came from (its scene file tells how the result is saved). */
    public ParcelableValue editorEvent;
}
