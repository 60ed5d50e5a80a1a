package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * The swap result's share strip: one cell per action, each holding its action type (0 share sheet,
 * 1 save, 2 to 7 the sharing apps) that SwapFaceResultActivity.onItemClick runs.
 */
public final class ResultActionAdapter extends RecyclerView.Adapter<ResultActionAdapter.ActionHolder> {
    /** Save first, then the share sheet, then the apps. */
    public final int[] actionTypes;

    public ResultActionAdapter() {
        this(new int[]{1, 0, 2, 3, 4, 5, 6, 7});
    }

    public ResultActionAdapter(int[] actionTypes) {
        this.actionTypes = actionTypes;
    }

    @Override
    public ActionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.swappro_result_action_item, parent, false);
        return new ActionHolder(view);
    }

    @Override
    public void onBindViewHolder(ActionHolder holder, int position) {
        holder.actionType = actionTypes[position];
    }

    @Override
    public int getItemCount() {
        return actionTypes.length;
    }

    public static final class ActionHolder extends RecyclerView.ViewHolder {
        public int actionType;

        public ActionHolder(View itemView) {
            super(itemView);
        }
    }
}
