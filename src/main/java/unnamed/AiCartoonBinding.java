/*
 * Gives typed access to the four child views of layout e4 plus its ConstraintLayout root. inflate
 * never attaches while inflating, adds the root to the parent only when asked, and then binds.
 * bind checks each child id in turn and fails with the resource name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the cartoon style panel (R.layout.e4). */
public final class AiCartoonBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView originalButton;
    public final View divider;
    public final RecyclerView styleList;
    public final RecyclerView categoryList;

    public AiCartoonBinding(ConstraintLayout root, AppCompatImageView originalButton, View divider, RecyclerView styleList, RecyclerView categoryList) {
        this.root = root;
        this.originalButton = originalButton;
        this.divider = divider;
        this.styleList = styleList;
        this.categoryList = categoryList;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AiCartoonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws a
     * NullPointerException.
     */
    public static AiCartoonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.e4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AiCartoonBinding bind(View rootView) {
        // Holds the id of the lookup in progress, so after a break the exception below names the
        // view that failed; the starting 0 only gives the variable a definite value.
        int id = 0;
        // Labelled block: any break jumps past the return straight to the throw, so one throw
        // statement serves all four checks.
        missing: {
            id = R.id.g0;
            AppCompatImageView originalButton = (AppCompatImageView) rootView.findViewById(id);
            if (originalButton == null) {
                break missing;
            }
            id = R.id.m9;
            View divider = (View) rootView.findViewById(id);
            if (divider == null) {
                break missing;
            }
            id = R.id.a7y;
            RecyclerView styleList = (RecyclerView) rootView.findViewById(id);
            if (styleList == null) {
                break missing;
            }
            id = R.id.a7z;
            RecyclerView categoryList = (RecyclerView) rootView.findViewById(id);
            if (categoryList == null) {
                break missing;
            }
            // Reached only when all four lookups succeeded; the cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new AiCartoonBinding((ConstraintLayout) rootView, originalButton, divider, styleList, categoryList);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
