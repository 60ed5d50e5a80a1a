/*
 * Declares an adapter for portrait templates whose nested holder extends BaseViewHolder and wraps
 * its item view in four lazily evaluated values when it is built.
 */
package melvorio.photoeditor.cartoon.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import unnamed.ActivityValueSupplier2;
import unnamed.ImageSaveCallback;
import unnamed.LazyValue;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.ViewValueSupplier;
import unnamed.ViewValueSupplier2;

public final class PortraitTemplateAdapter extends RecyclerView.Adapter<PortraitTemplateAdapter.PortraitViewHolder> {

    public final class PortraitViewHolder extends BaseViewHolder {
        public static final int portraitIndex = 0;

        public PortraitViewHolder(View itemView) {
            super(itemView);
            Preconditions.requireNotNull(itemView, StringDecoder.decode("", ""));
            // Each LazyValue wraps a supplier built from the item view and a numeric argument, and
            // all four wrappers are local to this constructor.
            LazyValue lazy = new LazyValue(new ActivityValueSupplier2(itemView, 10));
            LazyValue lazy2 = new LazyValue(new ViewValueSupplier(itemView, 7));
            LazyValue lazy3 = new LazyValue(new ViewValueSupplier2(itemView, 5));
            LazyValue lazy4 = new LazyValue(new ImageSaveCallback(itemView, 7));
        }
    }
}
