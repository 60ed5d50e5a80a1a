/*
 * Configures the tabs of an image fragment. For each position it inflates a custom tab view, sets
 * its title from the matching tab item, and sets a red dot's visibility for items that have a key.
 * It also forwards a tab selection to both held objects, one after the other. The two fields have
 * no fixed type and are cast per use. When configuring a tab they are treated as the fragment and
 * the item list. When forwarding a selection both are treated as listeners.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class TabViewBinder implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, TabEvents.TabListener {
    public final Object fields;
    public final Object methods;

    public TabViewBinder(Object fields, Object methods) {
        super();
        this.fields = fields;
        this.methods = methods;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        StringBuilder keyBuilder = new StringBuilder();
        String logTag = ImageFragment.LOG_TAG;
        StringDecoder.decode("", "");
        ImageFragment fragment = (ImageFragment) this.fields;
        // A fresh view is inflated for each tab, so the lookups below find that tab's own title
        // and dot.
        tab.setCustomView(LayoutInflater.from(fragment.j0()).inflate(R.layout.md, (ViewGroup) null));

        TextView containerView;
        if (tab.getCustomView() != null) {
            containerView = (AppCompatTextView) tab.getCustomView().findViewById(R.id.aan);
        } else {
            containerView = null;
        }

        View redDotView;
        if (tab.getCustomView() != null) {
            redDotView = tab.getCustomView().findViewById(R.id.m_);
        } else {
            redDotView = null;
        }

        // The position indexes straight into the list, so the list needs an entry for every tab.
        Object item = ((ArrayList) this.methods).get(position);
        TabItem tabItem = (TabItem) item;
        if (containerView != null) {
            containerView.setText(tabItem.getTitle(fragment.j0()));
        }

        String key = tabItem.key;
        boolean hasKey = true;
        // Items with a null or empty key leave the dot at whatever visibility the layout gives it.
        if (key == null || key.length() == 0) {
            hasKey = false;
        }

        if (hasKey) {
            boolean coverEnabled = tabItem.coverEnabled;
            boolean showDot = false;
            if (coverEnabled) {
                // The builder is reset first. For a key "sky" the preference name becomes
                // "Tab_Background_sky", and the dot shows until that name is recorded as clicked.
                keyBuilder.setLength(0);
                keyBuilder.append("Tab_Background_");
                keyBuilder.append(tabItem.key);
                if (!AppPreferences.isFunClicked(keyBuilder.toString())) {
                    showDot = true;
                }
            }

            // Items without cover enabled always get showDot false here.
            ViewUtils.setVisible(redDotView, showDot);
        }

    }

    @Override
    public void forwardSelection(ProvidedValue value) {
        // The first object is notified before the second. Either cast fails with
        // ClassCastException if that object is not a TabListener.
        TabEvents.TabListener listener = (TabEvents.TabListener) fields;
        listener.forwardSelection(value);
        listener = (TabEvents.TabListener) methods;
        listener.forwardSelection(value);
    }
}
