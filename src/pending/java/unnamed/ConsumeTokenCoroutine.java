/*
 * Coroutine body holding a fragment and a success flag. It hides the fragment's loading overlay,
 * then either posts a RunnableAdapter on the binding root or, when success is false and f.K() is
 * true, builds and shows a new ImageMessageDialog. invoke makes a fresh instance through create
 * and runs it with Unit, and invokeSuspend finishes without suspending.
 */
package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.video.BaseAiVideoUnlockFragment$consumePurchaseToken$1$1", f = "BaseAiVideoUnlockFragment.kt", l = {}, m = "invokeSuspend")
public final class ConsumeTokenCoroutine extends SuspendLambda implements BinaryFunction {
    public final BaseAiVideoUnlockFragment fragment;
    public final boolean success;
    public ConsumeTokenCoroutine(BaseAiVideoUnlockFragment fragment, boolean success, Continuation<? super ConsumeTokenCoroutine> continuation) {
        // Arity 2 matches invoke's scope and continuation arguments.
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.success = success;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final CoroutineScope2 p1_scope = (CoroutineScope2) p1;
        return ((ConsumeTokenCoroutine) create((Continuation) p2, p1_scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, final Object value) {
        return new ConsumeTokenCoroutine(fragment, success, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons p3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        final BaseAiVideoUnlockFragment f = this.fragment;
        ViewUtils.setVisible(f.getBinding().loadingOverlay, false);
        if (success) {
            AiVideoUnlockBinding binding = f.getBinding();
            RunnableAdapter runnable = new RunnableAdapter(f, 4);
            // Posting defers the RunnableAdapter, built with argument 4, to a later pass of the
            // root view's message queue.
            binding.root.post(runnable);
        } else if (f.K()) {
            // Replaces f.dialog with a dialog whose close control is hidden, with autoDismiss on
            // and its positive action going to an UnlockDialogCallback.
            f.dialog = new ImageMessageDialog();
            f.dialog.title = f.D().getString(2131886112);
            f.dialog.message = f.D().getString(2131886612);
            f.dialog.messageGravity = 8388659;
            f.dialog.iconRes = R.drawable.rn;
            f.dialog.iconSource = null;
            f.dialog.u0(true);
            f.dialog.closeVisible = false;
            f.dialog.autoDismiss = true;
            String positive = f.D().getString(2131886591);
            UnlockDialogCallback listener = new UnlockDialogCallback();
            f.dialog.positiveText = positive;
            f.dialog.listener = listener;
            ImageMessageDialog d = f.dialog;
            Preconditions.checkNotNull(d);
            androidx.fragment.app.k y10 = f.y();
            PathUtils2.showDialog("FmU6Qy5pI2QXcghnO2UEdAthW2EkZR4oTy5BKQ==", "hqqNFObv", y10, d, y10);
        }

        return Unit.INSTANCE;
    }
}
