package unnamed;

import android.view.View;

/** View binding of the included load error layout (retry and home buttons inside). */
public final class ErrorLayoutBinding {
    public final View root;

    private ErrorLayoutBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static ErrorLayoutBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ErrorLayoutBinding(view);
    }
}
