package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/** A view model's scope (androidx viewModelScope), under the app's scope names. */
public final class ViewModelScopeKt {

    private ViewModelScopeKt() {
    }

    public static ScopeBridge getViewModelScope(ViewModel viewModel) {
        return new ScopeBridge(ViewModelKt.getViewModelScope(viewModel));
    }

    public static ScopeBridge viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    /** The file name a download URL is cached under: its last path segment. */
    public static String getFileName(String url) {
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
