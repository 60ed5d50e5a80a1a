/*
 * Three aliases for a view model's scope, all forwarding to ViewModelScopeKt, which wraps
 * androidx's viewModelScope in a new ScopeBridge on every call.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model's scope (see ViewModelScopeKt) under the name ViewModelScopes. */
public final class ViewModelScopes {

    private ViewModelScopes() {
    }

    public static ScopeBridge getViewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static ScopeBridge of(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static ScopeBridge scopeOf(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
