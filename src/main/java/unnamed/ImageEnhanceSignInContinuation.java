/*
 * Holds the state of ImageEnhanceViewModel's suspended onSignInSuccess between resumes.
 * invokeSuspend stores the resumed result in input and calls uploadFile with null and this
 * continuation.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel", f = "ImageEnhanceViewModel.kt", l = {110, 119, 128, 151, 161, 164, 176}, m = "onSignInSuccess")
public final class ImageEnhanceSignInContinuation extends ContinuationImpl implements BaseContinuation<Object> {
    public final ImageEnhanceViewModel viewModel;
    public Object spilledValue;
    public Object input;
    public Object savedState;
    public int labelState;

    public ImageEnhanceSignInContinuation(ImageEnhanceViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks the continuation as resumed rather than freshly entered, and the
        // lower bits still hold the resume point.
        this.labelState |= Integer.MIN_VALUE;
        String tag = ImageEnhanceViewModel.TAG;
        ImageEnhanceViewModel model = this.viewModel;
        return model.uploadFile(null, this);
    }
}
