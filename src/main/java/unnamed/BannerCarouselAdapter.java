/*
 * Binds a looping banner carousel whose items are image resource ids. Positions are wrapped modulo
 * the list size, so the huge count from getItemCount cycles over the same few items. b binds an
 * image and a caption chosen by the wrapped position, and g and getItemViewType wrap positions the
 * same way.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class BannerCarouselAdapter extends ItemAdapterAlias {
    static {
        StringDecoder.decode("", "");
    }

    public BannerCarouselAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void b(BaseViewHolder baseViewHolder, Object obj) {
        // The item supplies only the image; the holder's layout position, not the item, picks the
        // caption.
        int intValue = ((Number) obj).intValue();
        Intrinsics3.e(baseViewHolder, "holder");
        int layoutPosition = baseViewHolder.getLayoutPosition();
        if (this.b_3.isEmpty()) {
            return;
        }
        AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.tx);
        AppCompatTextView appCompatTextView = (AppCompatTextView) baseViewHolder.getView(R.id.ai2);
        // Wraps the position into 0..size-1; e.g. with 4 items position 9 gives 1. The fix-up
        // below covers a negative position, where Java's % keeps the sign: -1 % 4 is -1, which
        // becomes 3.
        int size = layoutPosition % this.b_3.size();
        if (size < 0) {
            size += this.b_3.size();
        }
        // Slots 0 to 2 each get their own caption, and slot 3 and every higher slot share the last
        // string resource.
        String string = size != 0 ? size != 1 ? size != 2 ? e().getString(2131886961) : e().getString(2131886960) : e().getString(2131886851) : e().getString(2131886866);
        Intrinsics3.b(string);
        appCompatTextView.setText(string);
        appCompatImageView.setImageResource(intValue);
    }

    @Override
    public final Object g(int i) {
        // Wraps like b does; e.g. with 3 items position 7 returns item 1.
        return (Integer) this.b_3.get(i % this.b_3.size());
    }

    // A practically endless count lets the carousel loop over the items
    @Override
    public final int getItemCount() {
        if (this.b_3.isEmpty()) {
            return 0;
        }
        // A single item is reported as a count of one, so it is shown once rather than repeated.
        return this.b_3.size() == 1 ? 1 : Integer.MAX_VALUE;
    }

    @Override
    public final int getItemViewType(int i) {
        int size = this.b_3.size();
        // Divides by 1 when the list is empty so the modulus never divides by zero.
        return super.getItemViewType(i % (size > 0 ? size : 1));
    }
}
