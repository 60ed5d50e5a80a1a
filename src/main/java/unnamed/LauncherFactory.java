package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;

/** Missing class, written from its callers: makes, on first use, what a page keeps lazily (kind 2: the expression page's view model). */
public final class LauncherFactory implements Producer {
    public final Object page;
    public final int kind;

    public LauncherFactory(Object page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                return new ViewModelProvider((ViewModelStoreOwner) this.page).get(AiExpressionViewModel.class);
        }
    }
}
