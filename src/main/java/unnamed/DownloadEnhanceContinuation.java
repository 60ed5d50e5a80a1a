/*
 * Holds the saved state of ImageEnhanceViewModel.downloadEnhance while it is suspended. When
 * resumed, it stores the result and calls back into that method with itself.
 */
package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.ImageEnhanceViewModel", f = "ImageEnhanceViewModel.kt", l = {297, 318, 320, 337, 347, 355}, m = "downloadEnhance")
public final class DownloadEnhanceContinuation extends ContinuationImplAlias {
    // The step to continue from. The sign bit is used as a separate flag.
    public int label;
    public Object result;
    public Object imageData;
    public String outputPath;
    public String styleKey;
    public final ImageEnhanceViewModel viewModel;

    public DownloadEnhanceContinuation(ImageEnhanceViewModel imageEnhanceViewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = imageEnhanceViewModel;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        // Sets the sign bit to flag a resumption, leaving the lower bits as the saved step. The
        // null arguments are passed because the saved fields travel with this object.
        this.label |= Integer.MIN_VALUE;
        String tag = ImageEnhanceViewModel.TAG;
        return this.viewModel.downloadEnhance(null, null, null, this);
    }
}
