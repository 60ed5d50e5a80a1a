package unnamed;

import androidx.lifecycle.ViewModel;

/** File-name building and a view model's scope (see ViewModelScopeKt) under the name FileNameUtils. */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /** The name made of the prefix, the middle part and the suffix, in that order. */
    public static String buildName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    public static ScopeBridge getViewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static ScopeBridge viewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static ScopeBridge scopeOf(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
