/*
 * Holds suspended state for PortraitViewModel.detectFaceData: invokeSuspend records the incoming
 * result and calls detectFaceData again with this object and a null first argument.
 */
package unnamed;

import android.graphics.Bitmap;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@ContinuationMetadata(
    c = "melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel",
    f = "PortraitViewModel.kt",
    l = 807,
    m = "detectFaceData"
)
public final class DetectFaceDataContinuation2 extends SuspendContinuation {
    public Object result;
    public int label;
    public Bitmap bitmap;
    public final PortraitViewModel viewModel;

    public DetectFaceDataContinuation2(
        PortraitViewModel portraitViewModel,
        SuspendContinuation completion
    ) {
        super(completion);
        this.viewModel = portraitViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit while keeping the lower bits of label; OR with Integer.MIN_VALUE gives
        // the same value if repeated.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.detectFaceData(null, this);
    }
}
