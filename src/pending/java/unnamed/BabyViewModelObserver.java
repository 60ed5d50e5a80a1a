package unnamed;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

public final class BabyViewModelObserver implements Yi0 {
    public final AiBabyLoadAction delegate;

    public BabyViewModelObserver(AiBabyLoadAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void b(Object result) {
        // touches the view model class so it is initialized
        String unused = AiBabyViewModel.TAG;
        this.delegate.b(result);
    }
}
