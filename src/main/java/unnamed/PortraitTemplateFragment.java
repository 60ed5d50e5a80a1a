package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.view.main.MainBottomNavView;

/**
 * The page of one portrait style group, opened from the home's portrait list ("more" of a row) with the
 * group's templateId as its only string argument: the group's styles from the list the portrait tab shows,
 * in the tab's thumbnails, a tap going where a tap on the row's thumbnail goes; back closes it.
 */
public final class PortraitTemplateFragment extends Fragment implements View.OnClickListener {

    /** The templateId of the group shown (null when the page was opened without one). */
    public String templateId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            for (String key : arguments.keySet()) {
                Object value = arguments.get(key);
                if (value instanceof String) {
                    templateId = (String) value;
                    break;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.portrait_template_page, container, false);
        view.findViewById(R.id.portrait_template_back).setOnClickListener(this);
        RecyclerView list = view.findViewById(R.id.portrait_template_list);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        HomeAiPortraitFragment home = (HomeAiPortraitFragment) ((MainActivity) requireActivity())
                .getTabFragment(MainBottomNavView.Tab.AI_PORTRAIT);
        if (home != null) {
            for (TemplateGroup group : home.portraitItems) {
                if (TextUtils.equals(group.templateId, templateId)) {
                    ((TextView) view.findViewById(R.id.portrait_template_title)).setText(group.getTitle(requireContext()));
                    HomeAiPortraitFragment.PortraitThumbnailAdapter adapter =
                            home.new PortraitThumbnailAdapter(R.layout.h_, group.items);
                    adapter.onItemClickListener = new TemplateClickListener(group, home);
                    list.setAdapter(adapter);
                    break;
                }
            }
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        FragmentNavigator.popFragmentByClass(requireActivity(), PortraitTemplateFragment.class);
    }
}
