/*
 * Inflates the themed photo dialog layout and binds its action area, close button and four text
 * views. inflate hands the new root to bind, which looks up the six child views by id in a fixed
 * order. The first one it can't find stops it with a NullPointerException naming that id. The root
 * itself is cast to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of R.layout.ey: themed photo dialog. */
public final class FragmentDialogBinding {

    public final ConstraintLayout root;
    public final ConstraintLayout actionLayout;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    /**
     * Unlike the views, kind is a plain int that bind always sets to 0, so any other value comes
     * only from calling the constructor directly.
     */
    public final int kind;

    public FragmentDialogBinding(ConstraintLayout root, ConstraintLayout actionLayout, AppCompatImageView closeButton, AppCompatTextView firstTextView, AppCompatTextView secondTextView, AppCompatTextView thirdTextView, AppCompatTextView fourthTextView, int kind) {
        this.root = root;
        this.actionLayout = actionLayout;
        this.closeButton = closeButton;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.kind = kind;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent afterwards only when asked. A
        // given parent still supplies the root's layout params, and the one-argument form passes
        // null and false.
        View root = inflater.inflate(R.layout.ey, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDialogBinding bind(View rootView) {
        // Because the lookups run in this order, a layout missing both the action area and the
        // close button reports only the action area's id.
        ConstraintLayout actionLayout = rootView.findViewById(R.id.ef);
        if (actionLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ef));
        }
        AppCompatImageView closeButton = rootView.findViewById(R.id.eq);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.eq));
        }
        AppCompatTextView firstTextView = rootView.findViewById(R.id.aee);
        if (firstTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aee));
        }
        AppCompatTextView secondTextView = rootView.findViewById(R.id.aef);
        if (secondTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aef));
        }
        AppCompatTextView thirdTextView = rootView.findViewById(R.id.aeg);
        if (thirdTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.aeg));
        }
        AppCompatTextView fourthTextView = rootView.findViewById(R.id.ah0);
        if (fourthTextView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ah0));
        }
        // rootView must be the layout's ConstraintLayout root. Passing one of its children makes
        // the cast throw ClassCastException after the lookups.
        return new FragmentDialogBinding((ConstraintLayout) rootView, actionLayout, closeButton, firstTextView, secondTextView, thirdTextView, fourthTextView, 0);
    }
}
