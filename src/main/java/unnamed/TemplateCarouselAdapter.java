/*
 * Adapter for a RecyclerView-based carousel that repeats three fixed PageItem entries so they can
 * be scrolled as a long loop. onCreateViewHolder inflates a page holding a Lottie animation view
 * and a frame container. onBindViewHolder maps the large adapter position back onto the three
 * items and posts a BindPageRunnable, which receives the item, the holder and this adapter, to the
 * animation view instead of binding at once.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class TemplateCarouselAdapter extends RecyclerView.Adapter {
    public int position;
    public final ArrayList<PageItem> items = new ArrayList<>();

    public TemplateCarouselAdapter(Context context) {
        super();
        StringDecoder.decode("", "");
        // All three items are added here, which fixes the loop length that getItemCount
        // multiplies.
        items.add(new PageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new PageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        items.add(new PageItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
    }

    // Reports a large count so the pages can be scrolled through as an endless loop
    @Override
    public final int getItemCount() {
        // With the three items added in the constructor, this reports 30000 positions.
        return this.items.size() * 10000;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LottieViewHolder lottieViewHolder = (LottieViewHolder) viewHolder;
        Preconditions.checkNotNullParameter(lottieViewHolder, "holder");
        ArrayList<PageItem> arrayList = this.items;
        // An empty list would make the modulo below divide by zero.
        if (arrayList.isEmpty()) {
            return;
        }
        // Folds the position onto the items: position 7 with three items gives index 1.
        int i1 = i % arrayList.size();
        // A negative remainder is shifted into range: -1 % 3 is -1, which becomes 2.
        Object obj = arrayList.get(i1 < 0 ? i1 + arrayList.size() : i1);
        Preconditions.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
        PageItem pageItem = (PageItem) obj;
        BindPageRunnable bindPageRunnable = new BindPageRunnable(pageItem, lottieViewHolder, this);
        // Posting puts the binding on the view's message queue, so it runs after this call
        // returns.
        lottieViewHolder.animationView.post(bindPageRunnable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ho, viewGroup, false);
        Preconditions.checkNotNullExpressionValue(viewInflate, StringDecoder.decode("", ""));
        return new LottieViewHolder(viewInflate);
    }

    public static final class LottieViewHolder extends RecyclerView.ViewHolder {
        public final LottieAnimationView animationView;
        public final FrameLayout container;

        public LottieViewHolder(View view) {
            super(view);
            StringDecoder.decode("", "");
            // Both lookups must find their views, otherwise checkNotNullExpressionValue fails
            // while the holder is created.
            View viewFindViewById = view.findViewById(R.id.v7);
            Preconditions.checkNotNullExpressionValue(viewFindViewById, StringDecoder.decode("", ""));
            this.animationView = (LottieAnimationView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.aad);
            Preconditions.checkNotNullExpressionValue(viewFindViewById2, StringDecoder.decode("", ""));
            this.container = (FrameLayout) viewFindViewById2;
        }
    }
}
