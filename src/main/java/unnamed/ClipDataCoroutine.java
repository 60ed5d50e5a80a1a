/*
 * Runs as a two-argument coroutine body: invoke builds a fresh instance through create for the
 * given completion and runs invokeSuspend at once. invokeSuspend reads the picked Uri from the
 * held reference, copies it, and records and opens the copy.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;

/**
 * A picture picked from the documents picker (request 6): copied off the main thread into a file of
 * the app, described as a media file (added to the page's list) and opened in the page's editor.
 */
public final class ClipDataCoroutine extends SuspendLambda implements Function2 {
    public final Object uriRef;
    public final BaseActivity activity;
    public final ArrayList list;

    /**
     * Both public constructors funnel into the private one, so uriRef only ever holds an ObjectRef
     * or a StringRef.
     */
    public ClipDataCoroutine(ObjectRef uriRef, BaseActivity activity, ArrayList list, Continuation<? super ClipDataCoroutine> completion) {
        this((Object) uriRef, activity, list, completion);
    }

    public ClipDataCoroutine(StringRef uriRef, BaseActivity activity, ArrayList list, Continuation<? super ClipDataCoroutine> completion) {
        this((Object) uriRef, activity, list, completion);
    }

    private ClipDataCoroutine(Object uriRef, BaseActivity activity, ArrayList list, Continuation<? super ClipDataCoroutine> completion) {
        super(2, (Continuation) completion);
        this.uriRef = uriRef;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClipDataCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ClipDataCoroutine(uriRef, activity, list, completion);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before any work starts.
        ResultKt.throwOnFailure(result);
        // Reads the Uri from whichever reference type the constructor received.
        Uri uri = (Uri) (uriRef instanceof ObjectRef ? ((ObjectRef) uriRef).m : ((StringRef) uriRef).value);
        try {
            File copy = CameraPhotoUtils.copyToTempFile(uri);
            // A missing or non-file copy ends the task quietly: nothing is added to the list and
            // no editor opens.
            if (copy == null || !copy.isFile()) {
                return Unit.INSTANCE;
            }
            MediaFileInfo media = new MediaFileInfo(uri, copy.getPath(), 0);
            list.add(media);
            // Opening the editor touches views, so it is posted to the main thread; the list has
            // already been updated on this thread.
            activity.runOnUiThread(() -> activity.showImageEditActivity(media));
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.recordException2(e);
        }
        return Unit.INSTANCE;
    }
}
