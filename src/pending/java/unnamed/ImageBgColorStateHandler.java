/*
 * Flow collector that turns each DownloadState from the view model into a refresh of the
 * fragment's UI.
 */
package unnamed;

public final class ImageBgColorStateHandler<T> implements FlowCollector {
    public final ImageBgColorSubNewFragment fragment;

    public ImageBgColorStateHandler(ImageBgColorSubNewFragment imageBgColorSubNewFragment) {
        this.fragment = imageBgColorSubNewFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        DownloadState downloadState = (DownloadState) obj;
        ImageBgColorSubNewFragment imageBgColorSubNewFragment = this.fragment;
        // States are dropped while the fragment is not ready, and Progress states never cause a
        // refresh.
        if (imageBgColorSubNewFragment.isReady() && !(downloadState instanceof DownloadState.Progress)) {
            if (downloadState instanceof DownloadState.Done) {
                imageBgColorSubNewFragment.refreshUi();
            } else {
                if (!(downloadState instanceof DownloadState.Error)) {
                    // Any state that is not Progress, Done or Error throws, because the
                    // sealed-state match has no other branch.
                    throw new NoWhenBranchMatchedException();
                }
                // The Error message is used as the key in pendingDownloads. It is removed before
                // the refresh so the UI no longer shows that download as pending.
                String str = ((DownloadState.Error) downloadState).message;
                imageBgColorSubNewFragment.pendingDownloads.remove(str);
                imageBgColorSubNewFragment.refreshUi();
            }
        }
        return Unit.INSTANCE;
    }
}
