package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The share options of the result screen. */
public final class ShareOptionAdapter {

    /** One share option row; optionType tells which share action it stands for. */
    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final int optionType;

        public OptionViewHolder(View itemView, int optionType) {
            super(itemView);
            this.optionType = optionType;
        }
    }
}
