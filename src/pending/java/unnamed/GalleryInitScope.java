/*
 * Body run by repeatOnLifecycle for each STARTED period of the gallery screen. create keeps that
 * period's scope in the scope field. invokeSuspend launches GalleryDataCollector, FaceDataLauncher
 * and FaceDetectLauncher into that scope, all sharing the activity. Launching does not wait, so
 * the three run side by side with no order among them.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryInitScope extends SuspendLambda implements BinaryFunction {
    // Scope for the current STARTED period; only create sets it and only invokeSuspend reads it.
    public Object scope;
    public final GalleryActivity activity;

    public GalleryInitScope(GalleryActivity galleryActivity, Continuation<? super GalleryInitScope> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        return ((GalleryInitScope) this.create((Continuation) completion, (CoroutineScope2) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        GalleryInitScope initScope = new GalleryInitScope(this.activity, completion);
        initScope.scope = value;
        return initScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
        CoroutineLauncher.launch(coroutineScope, null, new GalleryDataCollector(this.activity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new FaceDataLauncher(this.activity, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new FaceDetectLauncher(this.activity, null), 3);
        // Returns at once while the launched children keep running in the scope.
        return Unit.INSTANCE;
    }
}
