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

public final class AvatarTabHandler implements SettingsCallback, com.google.android.material.tabs.c.b, vF0.a_2 {
    public final Object first;
    public final Object second;

    public AvatarTabHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(TabLayout.f tab, int position) {
        StringDecoder.decode("", "");
        Object owner = this.first;
        View view = tab.d;
        StoreAiAvatarActivity storeAiAvatarActivity = (StoreAiAvatarActivity) owner;
        if (view == null) {
            tab.d = LayoutInflater.from(storeAiAvatarActivity).inflate(R.layout.me, null);
            TabLayout.h tabView = tab.f;
            if (tabView != null) {
                tabView.d();
            }
        }
        View customView1 = tab.d;
        View dotView = customView1 != null ? customView1.findViewById(R.id.m_) : null;
        View customView2 = tab.d;
        AppCompatTextView appCompatTextView = customView2 != null ? (AppCompatTextView) customView2.findViewById(R.id.aan) : null;
        Object tabItem = ((ArrayList)this.second).get(position);
        AvatarImage avatarImage = (AvatarImage) tabItem;
        if (appCompatTextView != null) {
            appCompatTextView.setText(avatarImage.getTitle(storeAiAvatarActivity));
        }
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
            ViewUtils.setVisible(dotView, (item == null || AppPreferences.isFunClicked("Tab_Avatar_" + avatarImage.groupId)) ? false : true);
        }
    }

    @Override
    public Object g() {
        return ((GM0) this.first).c.D((Transformer2) this.second);
    }

    @Override
    public rR0 i(View view, rR0 windowInsets) {
        int requestCode = FeedbackBaseActivity.REQUEST_CODE;
        rR0.k insets = windowInsets.a;
        if (insets.o(1) || insets.o(2)) {
            ((FeedbackBaseActivity) this.first).setupWindowInsets((Window) this.second);
        }
        return rR0.b;
    }
}
