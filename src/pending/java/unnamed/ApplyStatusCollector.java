package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;

public final class ApplyStatusCollector<T> implements SuspendProcessor {
    public final ImageEditNewActivity activity;

    public ApplyStatusCollector(ImageEditNewActivity imageEditNewActivity) {
        this.activity = imageEditNewActivity;
    }

    @Override
    public final Object process(Object obj, Continuation continuation) {
        Event3 event = (Event3) obj;
        if (!(event instanceof Event3.LoadingEvent)) {
            if (event instanceof Event3.BitmapEvent) {
                ImageEditNewActivity imageEditNewActivity = this.activity;
                FragmentEditBinding fragmentEditBinding = imageEditNewActivity.contentBinding;
                if (fragmentEditBinding != null) {
                    fragmentEditBinding.displayView.post(new DispatchRunnable(1, imageEditNewActivity, event));
                    imageEditNewActivity.isDirty = true;
                    Boolean valueOf = Boolean.TRUE;
                    StateFlowImpl proStateFlow = imageEditNewActivity.proStateFlow;
                    proStateFlow.getClass();
                    proStateFlow.updateState(null, valueOf);
                    imageEditNewActivity.hideLoadingView();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            } else if (event instanceof Event3.StatusEvent) {
                this.activity.hideLoadingView();
                AppUtils.recordException2(new IllegalStateException(StringDecoder.decode("", "")));
            } else {
                throw new NoWhenBranchException();
            }
        }
        return Unit.INSTANCE;
    }
}
