/*
 * Shows one style group as a page. onCreateView reads the group id from the arguments, inflates
 * the page and puts the styles adapter into a two-column grid. The adapter is created once per
 * fragment instance through LazyValue, so the same adapter is reused when the view is made again.
 * The binding is cleared in onDestroyView so the old view tree is not held. Items reach the grid
 * through ItemAdapter.submitItems, and each item's preview loads with Glide from its tag when that
 * tag is a string.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * One style group of the portrait home as a page of its own: the group's title and its styles
 * in a grid (the group is picked by {@link #groupId} from the loaded groups).
 */
public final class HomeAiPortraitItemFragment extends CommonFragment {
    public static final String ARG_GROUP_ID = "group_id";

    /**
     * Stays 0 when the fragment has no arguments, since onCreateView reads ARG_GROUP_ID only when
     * arguments are present.
     */
    public int groupId;
    public List items;
    public PortraitItemBinding binding;
    public final LazyValue<ItemAdapter> adapter = new LazyValue<>(new Function0<ItemAdapter>() {
        @Override
        public ItemAdapter invoke() {
            return new ItemAdapter();
        }
    });

    @Override
    public String getScreenName() {
        return "HomeAiPortraitItemFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            groupId = arguments.getInt(ARG_GROUP_ID);
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.home_portrait_item_page, container, false);
        binding = PortraitItemBinding.bind(view);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        binding.recyclerView.setAdapter(adapter.getValue());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Any use of binding after this point must expect null until onCreateView runs again.
        binding = null;
    }

    /** The styles of the group, each as its preview picture. */
    public static final class ItemAdapter extends BaseItemAdapter<Object, BaseViewHolder> {
        public ItemAdapter() {
            super(R.layout.h_, new ArrayList<>());
        }

        public void submitItems(List list) {
            // A null list becomes an empty one, so submitting null clears the grid instead of
            // failing.
            setList(list != null ? list : new ArrayList<>());
        }

        @Override
        public void convert(BaseViewHolder holder, Object item) {
            ImageView image = holder.getView(R.id.v6);
            // Only FilterLayerItem entries supply a tag here; any other item, or a tag that is not
            // a string, leaves the image untouched by this bind.
            Object tag = item instanceof FilterLayerItem ? ((FilterLayerItem) item).tag : null;
            if (tag instanceof String) {
                Glide.with(image).load((String) tag).into(image);
            }
        }
    }
}
