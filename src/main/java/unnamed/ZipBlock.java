/*
 * Writes one zip archive on a coroutine. apply makes a fresh copy of the block through create and
 * runs its invokeSuspend. That method opens the target file and adds the original bitmap as
 * org.jpg. It then goes through the list in order, compressing bitmaps to JPEG at quality 90 and
 * copying existing files byte for byte. The three fields are fixed at construction and shared by
 * every copy create makes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The lifetime page's upload package (run on the IO dispatcher): the original photo and the
 * pictures of {@code list} (bitmaps, or files by path) written as JPEG entries of one zip file.
 */
@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel$packageOrgZip$2", f = "LifeTimeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ZipBlock extends SuspendLambda implements BinaryFunction {
    // Bitmaps become JPEG entries. Any other non-null item is used as a File, or else its string
    // form is used as a path. Nulls are passed over.
    public final List list;
    public final File zipFile;
    public final Bitmap orgBitmap;

    public ZipBlock(List list, File zipFile, Bitmap orgBitmap, Continuation completion) {
        super(2, completion);
        this.list = list;
        this.zipFile = zipFile;
        this.orgBitmap = orgBitmap;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return ((ZipBlock) create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ZipBlock(this.list, this.zipFile, this.orgBitmap, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        File parent = this.zipFile.getParentFile();
        // Missing folders are created first, since FileOutputStream cannot open a file whose
        // parent folder does not exist.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(this.zipFile)))) {
            int index = 0;
            if (this.orgBitmap != null && !this.orgBitmap.isRecycled()) {
                zip.putNextEntry(new ZipEntry("org.jpg"));
                this.orgBitmap.compress(Bitmap.CompressFormat.JPEG, 90, zip);
                zip.closeEntry();
            }
            if (this.list != null) {
                for (Object item : this.list) {
                    if (item instanceof Bitmap) {
                        // index counts only the entries actually written from the list. For
                        // [bitmap, missing path, file a.png] the names are 0.jpg and 1_a.png,
                        // because the skipped path leaves index at 1.
                        zip.putNextEntry(new ZipEntry(index++ + ".jpg"));
                        ((Bitmap) item).compress(Bitmap.CompressFormat.JPEG, 90, zip);
                        zip.closeEntry();
                    } else if (item != null) {
                        File file = item instanceof File ? (File) item : new File(String.valueOf(item));
                        if (!file.isFile()) {
                            continue;
                        }
                        zip.putNextEntry(new ZipEntry(index++ + "_" + file.getName()));
                        try (InputStream in = new FileInputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                zip.write(buffer, 0, read);
                            }
                        }
                        zip.closeEntry();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            // By the time this runs, the try-with-resources has already closed the stream, so the
            // half-written archive can be removed. After an IOException the caller finds no zip
            // file rather than a partial one.
            this.zipFile.delete();
        }
        return Unit.INSTANCE;
    }
}
