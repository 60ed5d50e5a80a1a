/*
 * Binds the edit title bar. bind looks up the close icon, the title text and the apply icon under
 * the given root, one after another, and wraps them with the root in a single binding.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the change-background panel's title bar (the edit title bar, R.layout.edit_toolbar). */
public final class EditTopBarBinding {
    public final View root;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView actionView;

    public EditTopBarBinding(View root, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatImageView actionView) {
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    public View getRoot() {
        return root;
    }

    public static EditTopBarBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // exception below names the view that was missing. A later view is looked for only once
        // the earlier ones are found.
        int id = R.id.tt;
        AppCompatImageView close = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
        if (close != null) {
            id = R.id.edit_toolbar_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (titleView != null) {
                id = R.id.td;
                AppCompatImageView apply = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
                if (apply != null) {
                    return new EditTopBarBinding(rootView, close, titleView, apply);
                }
            }
        }
        // Reached only when a lookup fails. For example, a present close icon but no title view
        // reports the resource name of edit_toolbar_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
