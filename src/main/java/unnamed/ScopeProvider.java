package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model's scope (androidx viewModelScope) under the name the muscle view model calls. */
public final class ScopeProvider {

    private ScopeProvider() {
    }

    public static ScopeBridge viewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
