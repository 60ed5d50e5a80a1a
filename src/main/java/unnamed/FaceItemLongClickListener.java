/*
 * Handles a long press on a face item in a RecyclerView. It finds the listener registered on the
 * adapter and reaches the swap-face fragment behind it. When that fragment's activity is a
 * SwapFaceActivity, it opens SwapFaceEditFragment there. The press counts as consumed whenever a
 * listener is registered, even if no fragment is opened.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceActivity;

public final class FaceItemLongClickListener implements View.OnLongClickListener {

    public final BaseViewHolder holder;
    public final BaseItemAdapter adapter;

    public FaceItemLongClickListener(BaseViewHolder baseViewHolder, BaseItemAdapter baseItemAdapter) {
        this.holder = baseViewHolder;
        this.adapter = baseItemAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean isLongClickConsumed;
        RecyclerView.ViewHolder baseViewHolder = this.holder;
        BaseItemAdapter baseItemAdapter = this.adapter;
        // -1 is RecyclerView.NO_POSITION: the holder is no longer bound to an item, so the press
        // is left to other handlers.
        int position = baseViewHolder.getBindingAdapterPosition();
        if (position == -1) {
            isLongClickConsumed = false;
        } else {
            RuntimeChecks.checkNotNullExpressionValue(view, "");
            // The adapter must be a PlaceholderResult or this cast throws; a null listener means
            // nothing handles long presses.
            ClickListenerAdapter listener = (ClickListenerAdapter) ((PlaceholderResult) baseItemAdapter).tabSelectedListener;
            if (listener == null) {
                isLongClickConsumed = false;
            } else {
                String str = SwapFaceFragment.Companion.getTAG();

                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                SwapFaceFragment mSwapFaceFragment = (SwapFaceFragment) listener.target;
                FragmentActivity requireActivity = mSwapFaceFragment.requireActivity();
                // A different host activity skips the edit screen, but the press is still reported
                // as consumed below.
                SwapFaceActivity swapFaceActivity = requireActivity instanceof SwapFaceActivity ? (SwapFaceActivity) requireActivity : null;
                if (swapFaceActivity != null) {
                    Class<SwapFaceEditFragment> clazz = SwapFaceEditFragment.class;
                    // The fragment is added to container R.id.dm only when isFragmentAdded returns
                    // false for this class.
                    if (!PlatformHelper.isFragmentAdded(swapFaceActivity, clazz)) {
                        DialogLauncher.instantiateFragmentForActivity(swapFaceActivity, clazz, null, R.id.dm, true, true);
                    }
                }

                isLongClickConsumed = true;
            }
        }
        return isLongClickConsumed;
    }
}
