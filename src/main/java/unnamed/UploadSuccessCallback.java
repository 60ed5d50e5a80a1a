package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

/**
 * Missing class, written from its caller (AiBabyViewModel.uploadImages): once every photo is
 * uploaded, records each one as uploaded with the storage path it went to.
 */
public final class UploadSuccessCallback implements Function1<Object, Unit> {
    public final List localPaths;
    public final AiBabyViewModel viewModel;
    public final List remotePaths;
    public final kotlinx.coroutines.CoroutineScope scope;

    public UploadSuccessCallback(List localPaths, AiBabyViewModel viewModel, List remotePaths, kotlinx.coroutines.CoroutineScope scope) {
        this.localPaths = localPaths;
        this.viewModel = viewModel;
        this.remotePaths = remotePaths;
        this.scope = scope;
    }

    @Override
    public final Unit invoke(Object answers) {
        if (!CoroutineActiveCheck.isActive(this.scope)) {
            return Unit.INSTANCE;
        }
        for (int i = 0; i < this.localPaths.size(); i++) {
            String remote = i < this.remotePaths.size() ? (String) this.remotePaths.get(i) : null;
            this.viewModel.setItem(i, 2, (String) this.localPaths.get(i), remote);
        }
        Logger2.debug(AiBabyViewModel.TAG, "upload success: " + this.remotePaths);
        return Unit.INSTANCE;
    }
}
