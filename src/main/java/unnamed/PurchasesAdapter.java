package unnamed;

import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** The purchases the consume page lists: each shows its products and its purchase token. */
public final class PurchasesAdapter extends BaseItemAdapter<Purchase, BaseViewHolder> {

    public PurchasesAdapter(int layoutResId, List<Purchase> purchases) {
        super(layoutResId, purchases);
    }

    @Override
    public void convert(BaseViewHolder holder, Purchase purchase) {
        TextView text = (TextView) holder.getView(R.id.purchase_item_text);
        text.setText(purchase.b() + "\n" + purchase.a());
    }
}
