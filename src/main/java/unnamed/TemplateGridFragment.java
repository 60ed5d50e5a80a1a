/*
 * Shows one page of templates as a four-column grid and highlights the chosen cell. The
 * constructor sets up a lazily built adapter. onCreateView inflates the layout and stores a
 * binding holding the root and the list view. onViewCreated then wires the adapter, grid layout
 * manager and click listener through that binding, so it relies on onCreateView having run first.
 * The selection lives in the adapter's selectedPosition: onResume and updateSelection set it to a
 * cell index when the given page index equals templateIndex, otherwise to -1, and then redraw the
 * whole grid.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.widget.RecyclerviewAtViewPager2;

public final class TemplateGridFragment extends CommonFragment {

    /**
     * Built once per fragment on first getAdapter call; getAdapter casts its value to
     * TemplateAdapter, so the factory must yield one.
     */
    public final LazyValue adapterLazy;
    /**
     * Compared with the activity's pendingCount and with updateSelection's newPosition to decide
     * whether this page owns the current selection.
     */
    public int templateIndex;
    /**
     * Null until onCreateView runs; onViewCreated checks it before each use and throws if it is
     * still unset.
     */
    public SetupCallback binding;
        /**
         * Starts empty and is replaced wholesale by setTemplates rather than copied.
         */
        public ArrayList<PhotoFilterItem> items = new ArrayList<>();
    public static final String tag = StringDecoder.decode("", "");

    public static final Companion companion = new Companion();
    /** The same companion under its Kotlin name. */
    public static final Companion Companion = companion;

    public TemplateGridFragment() {
        IndexedFactory factory = new IndexedFactory(this, 9);
        adapterLazy = new LazyValue<>(factory);
    }

    /** The page's templates (the grid's items). */
    public final ArrayList<PhotoFilterItem> getTemplates() {
        return items;
    }

    public final void setTemplates(ArrayList<PhotoFilterItem> templates) {
        items = templates;
    }

    /** The page's position among the template tabs. */
    public final int getPageIndex() {
        return templateIndex;
    }

    public final void setPageIndex(int pageIndex) {
        templateIndex = pageIndex;
    }

    public final TemplateAdapter getAdapter()  {
        return (TemplateAdapter)this.adapterLazy.getValue();
    }

    @Override
    public final String getScreenName() {
        return tag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the root is later cast to FrameLayout, so the layout's root
        // must be one.
        View v = inflater.inflate(R.layout.fa, null, false);
        int id = R.id.a6x;
        RecyclerviewAtViewPager2 rcv = (RecyclerviewAtViewPager2) ViewFinder.findChildViewById(id, v);
        // Fails at once with the resource name if the layout lacks the list view, instead of
        // failing later on a null binding.
        if(rcv == null){
            String resourName = v.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + resourName);
        }
        FrameLayout main = (FrameLayout)v;
        binding = new SetupCallback((FrameLayout)main, rcv);
        Preconditions.checkNotNullExpressionValue(main, StringDecoder.decode("", ""));
        return main;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageEditTemplateActivity.Companion.getClass();
        // If the activity's recorded page is this one, restore its last selected cell. For
        // example, pendingCount 2 and templateIndex 2 sets selectedPosition to lastResultId; on
        // any other page the selection is cleared to -1.
        if (ImageEditTemplateActivity.pendingCount == templateIndex) {
            TemplateAdapter adapter = getAdapter();
            adapter.selectedPosition= ImageEditTemplateActivity.lastResultId;
            adapter.notifyDataSetChanged();
        } else {
            TemplateAdapter adapter2 = getAdapter();
            adapter2.selectedPosition=-1;
            adapter2.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if(binding == null) Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
        RecyclerviewAtViewPager2 viewAtViewPager2 = (RecyclerviewAtViewPager2) binding.recyclerView;
        viewAtViewPager2.setAdapter(this.getAdapter());
        if(binding == null) Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
        // Four columns, which matches the division by 4 in TemplateAdapter's itemWidth.
        GridLayoutManager manager = new GridLayoutManager(this.requireContext(), 4);
        ((RecyclerviewAtViewPager2) binding.recyclerView).setLayoutManager(manager);
        if(binding == null) Preconditions.throwUninitializedProperty(StringDecoder.decode("", ""));
        RecyclerviewAtViewPager2 recycRcv = (RecyclerviewAtViewPager2) binding.recyclerView;
        // Item clicks on the grid go to a ClickListenerAdapter bound to this fragment.
        RecyclerViewUtils.attach(recycRcv).onItemClickListener = new ClickListenerAdapter(this,  8);
    }

    /**
     * Does nothing while the fragment isn't added. Otherwise only the page whose templateIndex
     * equals newPosition highlights newIndex, and every other page clears to -1;
     * notifyDataSetChanged redraws every cell.
     */
    public final void updateSelection(int newIndex, int newPosition) {
        if (!this.isAdded()) {
        } else {
            if (newPosition == templateIndex) {
                TemplateAdapter adapter = getAdapter();
                adapter.selectedPosition = newIndex;
                getAdapter().notifyDataSetChanged();
            } else {
                TemplateAdapter adapter = getAdapter();
                adapter.selectedPosition = -1;
                getAdapter().notifyDataSetChanged();
            }
        }
    }

    public static final class Companion {


    }

    /**
     * Sizes each cell to itemWidth by the item's aspect ratio, marks the selected cell, loads its
     * image and shows badges by item type.
     */
    public static final class TemplateAdapter extends PhotoFilterItemAdapterBase {
        public final Context context;
        /**
         * Screen width minus 22dp, split over four columns: a 1080px screen at 3x density gives
         * (1080 - 66) / 4 = 253 by integer division.
         */
        public final int itemWidth;
        /**
         * -1 means no cell is selected.
         */
        public int selectedPosition;

        @Override
        public void convert(@NonNull BaseViewHolder helper,  Object item) {
            PhotoFilterItem filterItem = (PhotoFilterItem)item;
            Preconditions.checkNotNullParameter(helper, "holder");
            Preconditions.checkNotNullParameter(filterItem, "item");
            ConstraintLayout container = helper.getView(R.id.y4);
            View imgTemplate = helper.getView(R.id.v6);
            View animView = helper.getView(R.id.aji);
            AppCompatImageView imageView = (AppCompatImageView)imgTemplate;
            LottieAnimationView lottiView = (LottieAnimationView)animView;
            View imagePlus = helper.getView(R.id.a4g);
            ImageSize itemSize = filterItem.bitmapSize;
            // Very tall items are clamped to a 4:5 cell, missing sizes fall back to square
            float scale = itemSize != null ? (float)itemSize.width / (float)itemSize.height : 1.0F;
            // For example, 600x900 gives 0.67, which is below 0.8, so the cell becomes 4:5;
            // 1000x800 gives 1.25 and keeps its own size.
            if ((double)scale < (double)0.8F) {
                itemSize = new ImageSize(4, 5);
            } else if (itemSize == null) {
                itemSize = new ImageSize(1, 1);
            }

            int width = itemWidth;
            // Height is the width times the size's height over its width, rounded; 253 wide at 4:5
            // gives 316.25, rounded to 316.
            int height = TypedValueProvider.roundFloat((float) width * itemSize.height / itemSize.width);
            container.getLayoutParams().width = width;
            container.getLayoutParams().height = height;
                // Holders are recycled, so any running animation is hidden and stopped first; the
                // load target is handed an action that plays it again.
                ViewUtils.setVisible(lottiView, false);
                lottiView.cancelAnimation();
                // The cell counts as selected when its layout position equals selectedPosition.
                imagePlus.setSelected(selectedPosition == helper.getLayoutPosition());
            String path = filterItem.name;

            // An empty or null name starts no load, so the image view keeps what it last showed.
            if (!TextUtils.isEmpty(path)) {
                Preconditions.checkNotNull(path);
                Object source;
                // Names with this prefix are parsed into a Uri before loading; all others are
                // given to Glide as plain strings.
                if (Analytics.startsWith(path, StringDecoder.decode("",""), false))
                    source = Uri.parse(path);
                else  source = path;
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = ((ImageRequests) com.bumptech.glide.Glide.with(context)).loadSource(source);
                request.into(new ImageLoadTarget(imageView, lottiView, null, true, new AnimationPlayAction(lottiView, 0)));
            }

            int typeGroup = filterItem.type;

            // Type 3 shows one of two badge views, chosen by BillingPreferences. Type 2 shows the
            // second badge only until pro is purchased, and all other types hide both.
            if (typeGroup == 3) {
                if (BillingPreferences.isProCelebrateEnabled()) {

                    BillingPreferences.INSTANCE.getClass();
                    helper.setImageResource(R.id.w5,
                            BillingPreferences.checkPurchaseState() ? R.drawable.sq : R.drawable.sm);
                    helper.setVisible(R.id.w5, true);
                    helper.setVisible(R.id.v9, false);
                } else {
                    helper.setVisible(R.id.w5, false);
                    helper.setVisible(R.id.v9, true);
                    helper.setImageResource(R.id.v9,R.drawable.ra);
                }
            } else if (typeGroup == 2) {
                helper.setVisible(R.id.w5, false);
                helper.setVisible(R.id.v9, !BillingPreferences.INSTANCE.isProPurchased());
                helper.setImageResource(R.id.v9, R.drawable.s5);
            } else {
                helper.setVisible(R.id.w5, false);
                helper.setVisible(R.id.v9, false);
            }

        }

        public TemplateAdapter(Context context, ArrayList item) {
            // Binds the given list as the adapter's data, using the cell layout passed here.
            super(R.layout.gq, item);
            this.context = context;
            StringDecoder.decode("", "");
            this.itemWidth = (DensityUtil.getDisplayMetrics(context.getApplicationContext()).widthPixels - DensityUtil.dpToPx(context, 22.0F)) / 4;
            this.selectedPosition = -1;
        }
    }
}
