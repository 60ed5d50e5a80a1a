/*
 * Configures one tab for a TabLayoutMediator or handles window insets, depending on which
 * interface callback is used. The two stored objects change meaning with that role. As a tab
 * strategy, first is the StoreAiAvatarActivity and second is the list of AvatarImage entries, one
 * per tab position. As an insets listener, first is the FeedbackBaseActivity and second is its
 * Window.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;

public final class AvatarTabHandler implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, androidx.core.view.OnApplyWindowInsetsListener {
    public final Object first;
    public final Object second;

    public AvatarTabHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        StringDecoder.decode("", "");
        Object owner = this.first;
        View view = tab.getCustomView();
        StoreAiAvatarActivity storeAiAvatarActivity = (StoreAiAvatarActivity) owner;
        if (view == null) {
            // setCustomView lays the tab's view out again
            tab.setCustomView(LayoutInflater.from(storeAiAvatarActivity).inflate(R.layout.me, null));
        }
        View customView1 = tab.getCustomView();
        View dotView = customView1 != null ? customView1.findViewById(R.id.m_) : null;
        View customView2 = tab.getCustomView();
        AppCompatTextView appCompatTextView = customView2 != null ? (AppCompatTextView) customView2.findViewById(R.id.aan) : null;
        // The position indexes straight into the list, so the list must hold at least position + 1
        // entries or get throws.
        Object tabItem = ((ArrayList)this.second).get(position);
        AvatarImage avatarImage = (AvatarImage) tabItem;
        if (appCompatTextView != null) {
            appCompatTextView.setText(avatarImage.getTitle(storeAiAvatarActivity));
        }
        // With a null or empty groupId, the m_ view keeps whatever visibility it already had.
        String str = avatarImage.groupId;
        if (str != null && str.length() != 0) {
            List children = avatarImage.items;
            Object found = null;
            Iterator it = children.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((AvatarItem) next).isNew) {
                    found = next;
                    break;
                }
            }
            AvatarItem item = (AvatarItem) found;
            // The m_ view shows only when at least one item has isNew set and "Tab_Avatar_" +
            // groupId is not yet recorded as clicked. For example, groupId "g1" with one new item
            // and no click stored for "Tab_Avatar_g1" shows it.
            ViewUtils.setVisible(dotView, (item == null || AppPreferences.isFunClicked("Tab_Avatar_" + avatarImage.groupId)) ? false : true);
        }
    }

    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
        int requestCode = FeedbackBaseActivity.REQUEST_CODE;
        // setupWindowInsets runs only when isVisible reports true for type 1 or type 2.
        if (windowInsets.isVisible(1) || windowInsets.isVisible(2)) {
            ((FeedbackBaseActivity) this.first).setupWindowInsets((Window) this.second);
        }
        // CONSUMED is returned on both paths, so children are handed consumed insets.
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }
}
