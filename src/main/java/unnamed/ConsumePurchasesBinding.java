/*
 * Holds the views of the consume-purchases page and builds them from a layout root. inflate
 * inflates the layout without attaching it, adds it to the parent itself when asked, and then
 * hands the root to bind. bind looks up each required child by id and throws when any of them is
 * absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** View binding of the consume-purchases page (R.layout.dk). */
public final class ConsumePurchasesBinding {

    public final RelativeLayout root;
    public final AppCompatImageView backView;
    public final RecyclerView recyclerView;
    public final TextView actionView;

    public ConsumePurchasesBinding(RelativeLayout root, AppCompatImageView backView, RecyclerView recyclerView, TextView actionView) {
        this.root = root;
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.actionView = actionView;
    }

    public RelativeLayout getRoot() {
        return root;
    }

    public static ConsumePurchasesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConsumePurchasesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root instead of the parent.
        // Attaching is left to the addView call below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ConsumePurchasesBinding bind(View rootView) {
        // id always holds the id looked up last, so the exception after the block names exactly
        // the view that was not found.
        int id = 0;
        missing: {
            id = R.id.d3;
            AppCompatImageView backView = (AppCompatImageView) rootView.findViewById(id);
            if (backView == null) {
                break missing;
            }
            id = R.id.a6_;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missing;
            }
            id = R.id.a76;
            TextView actionView = (TextView) rootView.findViewById(id);
            if (actionView == null) {
                break missing;
            }
            // The cast requires the layout root to be a RelativeLayout; any other root type makes
            // it throw ClassCastException.
            return new ConsumePurchasesBinding((RelativeLayout) rootView, backView, recyclerView, actionView);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
