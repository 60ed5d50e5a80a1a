/*
 * Runs on the IO dispatcher for CloudPhotoLoader. It reads a string extra from the intent, formats
 * it into a Uri, tries to grant read access, and writes the media info built from that Uri into
 * the shared holder. It never suspends and returns Unit directly, so the caller continues as soon
 * as the holder is filled.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$loadPhotoFromCloud$1$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class FetchMediaInfo extends SuspendLambda implements BinaryFunction {
    public final Intent intent;
    public final ValueHolder<MediaFileInfo> result;
    public final MainActivity activity;

    public FetchMediaInfo(Intent intent, MainActivity activity, ValueHolder<MediaFileInfo> valueHolder, Continuation<? super FetchMediaInfo> continuation) {
        super(2, continuation);
        this.intent = intent;
        this.activity = activity;
        this.result = valueHolder;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((FetchMediaInfo) create((Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FetchMediaInfo(intent, activity, result, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String tag;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The extra may be absent, in which case null is handed to formatPath.
        String stringExtra = intent.getStringExtra(StringDecoder.decode("", ""));
        Uri uri = Uri.parse(TextFormatter.formatPath(stringExtra));
        // A failed grant is only printed; the media info is still built from the Uri.
        try {
            // 1 grants read access to the uri
            activity.grantUriPermission(StringDecoder.decode("", ""), uri, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Preconditions.checkNotNull(uri);
        // CloudPhotoLoader reads this holder after withContext returns, so this write is the
        // hand-off of the result.
        result.value = AppUtils.createMediaFileInfo(uri);
        tag = StringDecoder.decode("", "");
        StringBuilder sb2 = new StringBuilder();
        sb2.append("filePath = ");
        sb2.append(uri);
        sb2.append("\uff0c MediaFileInfo = ");
        sb2.append(result.value);
        Logger2.log(tag, sb2.toString());
        tag = StringDecoder.decode("", "");
        sb2 = new StringBuilder();
        sb2.append("share path=");
        sb2.append(result.value);
        Logger2.log(tag, sb2.toString());
        // A null result is only logged and not thrown, so the caller still receives null.
        if (result.value == null) {
            Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        return Unit.INSTANCE;
    }
}
