package unnamed;

/** A view's window-insets listener (androidx core's OnApplyWindowInsetsListener under the app's name). */
public interface OnApplyWindowInsetsListener extends androidx.core.view.OnApplyWindowInsetsListener {
}
