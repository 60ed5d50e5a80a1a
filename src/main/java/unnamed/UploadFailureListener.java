package unnamed;

import java.util.List;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

/**
 * Missing class, written from its caller (AiBabyViewModel.uploadImages): an upload failed; each
 * photo is recorded as not uploaded and the model is flagged to report the retry error.
 */
public final class UploadFailureListener implements TaskCompletionSource2.OnFailureListener {
    public final List localPaths;
    public final AiBabyViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public UploadFailureListener(List localPaths, AiBabyViewModel viewModel, kotlinx.coroutines.CoroutineScope scope) {
        this.localPaths = localPaths;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final void onFailure(Exception exception) {
        Logger2.debug(AiBabyViewModel.TAG, "upload failed: " + exception);
        for (int i = 0; i < this.localPaths.size(); i++) {
            this.viewModel.setItem(i, 0, (String) this.localPaths.get(i), null);
        }
        if (CoroutineActiveCheck.isActive(this.scope)) {
            this.viewModel.needsRetry.set(true);
        }
    }
}
