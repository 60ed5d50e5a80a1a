/*
 * Continuation frame for AiAvatarViewModel's response-handling suspend function. It keeps that
 * function's locals across its suspension points, and when resumed it calls back into the function
 * so it continues where it stopped.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiAvatarViewModel", f = "AiAvatarViewModel.kt", l = {265, 285, 290, 298}, m = "handleClothResult")
public final class ClothResultContinuation extends ContinuationImplAlias {
    public CoroutineScopeAlias scope;
    public CommonDataResult2 response;
    public String imageUrl;
    public int label;
    public CommonDataResult stateHolder;
    public String clothKey;
    // The value or failure this frame was resumed with, read by the suspend function after
    // re-entry.
    public Object result;
    public int labelBits;
    public final AiAvatarViewModel viewModel;

    public ClothResultContinuation(AiAvatarViewModel aiAvatarViewModel, kotlin.coroutines.Continuation frameVar) {
        super(frameVar);
        this.viewModel = aiAvatarViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.labelBits |= Integer.MIN_VALUE;
        this.label |= Integer.MIN_VALUE;
        String str = AiAvatarViewModel.TAG;
        // Both arguments are null because on re-entry the function takes its state from this
        // frame, not from parameters.
        return this.viewModel.handleImageResponse(null, null, this);
    }
}
