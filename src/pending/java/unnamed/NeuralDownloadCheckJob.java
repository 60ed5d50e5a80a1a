/*
 * Coroutine body that collects the repository's neural model list for the fragment and passes each
 * emitted list to ResultEmitter, which hands it to downloadNeuralModels. invoke builds a fresh job
 * with q and runs it at once, and label records whether the body has already suspended in collect.
 */
package unnamed;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.image.BaseImageNewFragment$checkNeuralDownload$1", f = "BaseImageNewFragment.kt", l = 813, m = "invokeSuspend")
public final class NeuralDownloadCheckJob extends SuspendLambda implements BinaryFunction {

    public int label;
    public final BasePhotoEditFragment fragment;

    public NeuralDownloadCheckJob(BasePhotoEditFragment basePhotoEditFragment, Continuation<? super NeuralDownloadCheckJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = basePhotoEditFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        return ((NeuralDownloadCheckJob) q((Continuation) obj2, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation q(Continuation continuation, Object obj) {
        return new NeuralDownloadCheckJob(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        // Label 1 means collect has resumed: its result is checked for failure and the job returns
        // Unit. Any other nonzero label throws.
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(Primitives.decode("", ""));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            CloudStoreRepository repository = CloudStoreRepository.cacheFiles.getInstance();
            androidx.lifecycle.k lifecycle = this.fragment.b0;
            Preconditions.checkExpressionNotNull(lifecycle, Primitives.decode("", ""));
            // The model list flow is combined with the fragment's b0 value and the STARTED state
            // before it is collected.
            Flow2 flow2 = androidx.lifecycle.c.a(repository.neuralModelList, lifecycle, androidx.lifecycle.g.b.STARTED);
            ResultEmitter emitter = ResultEmitter.INSTANCE;
            // Set before collect, so a resumed call after suspension takes the label 1 branch
            // instead of starting a second collection.
            this.label = 1;
            if (flow2.collect(emitter, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
