package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyActivity;

/**
 * Missing class, written from its caller (the baby page, a photo just taken) in the form of the
 * portrait page's take-photo completion: once the photo has its file, it is described as a media
 * file (kept in the caller's reference) and added to the page's selection as a picked photo is.
 */
public final class PhotoCopyCompletion implements Function1 {
    public final AiBabyActivity activity;
    public final StringRef<File> fileRef;
    public final StringRef uriRef;
    public final StringRef photoRef;

    public PhotoCopyCompletion(AiBabyActivity activity, StringRef<File> fileRef, StringRef uriRef, StringRef photoRef) {
        this.activity = activity;
        this.fileRef = fileRef;
        this.uriRef = uriRef;
        this.photoRef = photoRef;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object cause) {
        File photo = this.fileRef.value;
        if (cause != null || photo == null || !photo.isFile()) {
            return Unit.INSTANCE;
        }
        MediaFileInfo media = new MediaFileInfo((Uri) this.uriRef.value, photo.getPath(), 0);
        this.photoRef.value = media;
        CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity),
                kotlinx.coroutines.Dispatchers.getMain(), new AddSelectedPhotoCoroutine(this.activity, media, new ArrayList(), null), 2);
        return Unit.INSTANCE;
    }
}
