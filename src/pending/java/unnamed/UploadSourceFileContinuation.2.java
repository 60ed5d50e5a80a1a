/*
 * Builds a zip archive at the lifetime image path. With exactly one face, it writes the source
 * bitmap to a new JPEG and archives that file; otherwise it archives each face's own file. The
 * work runs in one step with no suspension point. Failures while writing the JPEG or the archive
 * are printed and swallowed, so the caller gets Unit even when the archive is incomplete.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.LifeTimeViewModel$uploadSourceFile$2", f = "LifeTimeViewModel.kt", l = {}, m = "invokeSuspend")
public final class UploadSourceFileContinuation extends SuspendLambdaAlias implements SuspendFunction2 {
    public final ArrayList<FaceInfo2> $faces;
    public final File $lifetimeImage;
    public final Bitmap $sourceImage;

    public UploadSourceFileContinuation(ArrayList<FaceInfo2> arrayList, File file, Bitmap bitmap, ContinuationAlias<? super UploadSourceFileContinuation> continuation) {
        super(2, (ContinuationAlias) continuation);

        this.$faces = arrayList;
        this.$lifetimeImage = file;
        this.$sourceImage = bitmap;
    }

    @Override
    public final Object o(Object coroutineScope, Object continuation) {
        return ((UploadSourceFileContinuation) q((ContinuationAlias) continuation, (CoroutineScopeAlias) coroutineScope)).s(WL0.a);
    }

    // Copies the captured faces, archive file and bitmap into a new instance bound to the given
    // continuation, which o then runs.
    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        File file = this.$lifetimeImage;
        Bitmap bitmap = this.$sourceImage;
        return new UploadSourceFileContinuation(this.$faces, file, bitmap, continuation);
    }

    @Override
    public final Object s(Object obj) {
        ow suspended = ow.COROUTINE_SUSPENDED;
        ArrayList files = LD.d(obj);
        // With zero faces the else branch runs and adds no files.
        if (this.$faces.size() == 1) {
            try {
                // A random UUID name keeps repeated calls from overwriting an earlier JPEG.
                File file = new File(ClassUtils.getLifetimePath() + File.separator + UUID.randomUUID() + ".jpeg");
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                Bitmap bitmap = this.$sourceImage;
                try {
                    // An invalid bitmap is only logged: the empty file is still listed, and the
                    // zip loop leaves it out because its length is 0.
                    if (BitmapUtils.isBitmapValid(bitmap)) {
                        Intrinsics3.b(bitmap);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    } else {
                        ClassUtils.boxInteger(Logger2.log(6, StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                    }
                } catch (Throwable th) {
                    // close the stream with the failure attached, then pass the failure on
                    e0.b(fileOutputStream, th);
                    throw th;
                }
                e0.b(fileOutputStream, null);
                files.add(file);
            } catch (Exception exception) {
                exception.printStackTrace();
                WL0 unit = WL0.a;
            }
        } else {
            Iterator<FaceInfo2> it = this.$faces.iterator();
            while (it.hasNext()) {
                String str = it.next().filePath;
                Intrinsics3.b(str);
                files.add(new File(str));
            }
        }
        String absolutePath = this.$lifetimeImage.getAbsolutePath();
        FileOutputStream outputStream = null;
        FileInputStream inputStream = null;
        try {
            outputStream = new FileOutputStream(absolutePath);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            ZipOutputStream zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            // Files are copied in 1 KB chunks; a 2,500-byte file is written as 1024, 1024 and 452
            // bytes.
            byte[] bArr = new byte[1024];
            Iterator it2 = files.iterator();
            while (it2.hasNext()) {
                File next = (File) it2.next();
                // empty files are left out of the archive
                if (next.length() > 0L) {
                    inputStream = new FileInputStream(next);
                    zipOutputStream.putNextEntry(new ZipEntry(next.getName()));
                    while (true) {
                        int read = inputStream.read(bArr);
                        // read returns -1 at the end of the file; a 0 would also end the copy.
                        if (read <= 0) {
                            break;
                        }
                        zipOutputStream.write(bArr, 0, read);
                    }
                    zipOutputStream.closeEntry();
                    // Each input is closed after its entry, so in finally only the last opened one
                    // can still be open.
                    inputStream.close();
                }
            }
            zipOutputStream.flush();
            // Closing the zip stream writes the archive's central directory; without it the
            // archive could not be read.
            zipOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closes the raw file stream even when zipping failed midway; a second close after a
            // normal close has no effect.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return WL0.a;
    }

}
