package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model's coroutine scope (androidx viewModelScope) under the app's short name. */
public final class e0 {

    private e0() {
    }

    public static CoroutineScopeAlias g(Object viewModel) {
        return ViewModelScopeKt.viewModelScope((ViewModel) viewModel);
    }
}
