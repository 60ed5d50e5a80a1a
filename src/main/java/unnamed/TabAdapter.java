/*
 * Renders a row of tab labels from a list of TabItem, showing the tab at selectedPosition as
 * selected and in bold. A badge appears for items flagged isNewTemplate until AppPreferences
 * reports that tab's key as clicked. Each row's label is found once in TabViewHolder, while the
 * badge view is looked up on every bind. A null list yields a count of zero, but binding requires
 * the list to be non-null. selectedPosition is read only in onBindViewHolder, so changing it
 * restyles a row only when that row is next bound.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class TabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList items;
    /**
     * This starts at 0, so the first tab is selected until the value is changed.
     */
    public int selectedPosition;

    public TabAdapter(Context context, ArrayList arrayList) {
        StringDecoder.decode("", "");
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Preconditions.checkNotNullParameter(holder, "holder");
        ArrayList arrayList = this.items;
        Preconditions.checkNotNull(arrayList);
        TabItem tabItem = (TabItem) arrayList.get(position);
        TabViewHolder tabViewHolder = (TabViewHolder) holder;
        String title = tabItem.getTitle(this.context);
        TextView label = tabViewHolder.label;
        label.setText(title);
        View badge = tabViewHolder.itemView.findViewById(R.id.m_);
        boolean showBadge = true;
        // The badge shows only for new-template tabs whose prefixed key has not yet been recorded
        // as clicked; for example, tabKey "x" checks "Tab_Portrait_x".
        if (!tabItem.isNewTemplate || AppPreferences.isFunClicked("Tab_Portrait_" + tabItem.tabKey)) {
            showBadge = false;
        }
        ViewUtils.setVisible(badge, showBadge);
        boolean selected = this.selectedPosition == position;
        label.setSelected(selected);
        if (selected) {
            // Both branches set the typeface because a recycled holder keeps the style from its
            // previous bind.
            label.setTypeface(label.getTypeface(), Typeface.BOLD);
            return;
        }
        // Typeface.create first derives a non-bold face. Passing NORMAL with the current typeface
        // alone would keep a bold face set by an earlier selected bind.
        label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hk, viewGroup, false);
        Preconditions.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return new TabViewHolder(inflate);
    }

    public static final class TabViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public TabViewHolder(View view) {
            super(view);
            StringDecoder.decode("", "");
            // The label is looked up once here, so every bind reuses it.
            View findViewById = view.findViewById(R.id.aba);
            Preconditions.checkNotNullExpressionValue(findViewById, StringDecoder.decode("", ""));
            this.label = (TextView) findViewById;
        }
    }
}
