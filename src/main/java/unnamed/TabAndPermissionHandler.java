/*
 * Serves two unrelated callbacks through one pair of fields, whose meaning depends on which
 * callback runs. As a tab configuration strategy, first is an ImageNeonFragment and second is a
 * list of EffectPageTab. As a permission result listener, first is a PermissionManager and second
 * is the host activity. The fields are cast on each call, so a handler built with the other pair
 * fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Map;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class TabAndPermissionHandler implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, ResultCallbacks.Listener {
    public final Object first;
    public final Object second;

    public TabAndPermissionHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        String logTag = ImageNeonFragment.LOG_TAG;
        StringDecoder.decode("", "");
        ImageNeonFragment imageNeonFragment = (ImageNeonFragment) this.first;
        LayoutInflater inflater = LayoutInflater.from(imageNeonFragment.requireContext());
        View badgeView = null;
        // Each tab gets its own inflated custom view, and the title text and badge are then looked
        // up inside it; either may be missing, so both are null-checked.
        tab.setCustomView(inflater.inflate(R.layout.md, null));
        View view = tab.getCustomView();
        AppCompatTextView appCompatTextView = view != null ? (AppCompatTextView) view.findViewById(R.id.aan) : null;
        View view2 = tab.getCustomView();
        if (view2 != null) {
            badgeView = view2.findViewById(R.id.m_);
        }
        ArrayList arrayList = (ArrayList) this.second;
        EffectPageTab tabItem2 = (EffectPageTab) arrayList.get(i);
        if (appCompatTextView != null) {
            appCompatTextView.setText(tabItem2.title);
        }
        String key = tabItem2.key;
        // The badge is changed only for tabs with a non-empty key. It shows while showBadge is set
        // and the "Tab_Neon_" entry for that key is not recorded as clicked; for other tabs the
        // layout's own visibility stays.
        if (key != null && key.length() != 0) {
            ViewUtils.setVisible(badgeView, tabItem2.showBadge && !AppPreferences.isFunClicked("Tab_Neon_" + tabItem2.key));
        }
    }

    @Override
    public void onPermissionResult(Object obj) {
        Map map = (Map) obj;
        Intrinsics.e(map, StringDecoder.decode("", ""));
        Logger2.log(StringDecoder.decode("", ""), "permissionResult: " + map);
        long currentTimeMillis = System.currentTimeMillis();
        PermissionManager permissionRequester = (PermissionManager) this.first;
        // Elapsed time since the request started; for example, a start at 1000 and a result at
        // 1250 give 250, which is under 300, so the preference coroutine is launched.
        long interval = currentTimeMillis - permissionRequester.requestStartMillis;
        Logger2.log(StringDecoder.decode("", ""), "intervalTime: " + interval);
        if (interval < 300) {
            DataStoreHolder.INSTANCE.getClass();
            CoroutineLauncher.launch$default(DataStoreHolder.scope, null, new PreferenceCoroutine(2, null), 3);
        }
        String logTag = PermissionManager.mediaPermission;
        // When every media permission is granted, the grant callback runs if one is set, and no
        // dialog is shown.
        if (PermissionManager.PermissionChecks.allMediaGranted(map)) {
            Function0<Unit> function0 = permissionRequester.grantedCallback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;
        }
        // A denial shows the HostFragment dialog only while a request is marked pending; if
        // showing it throws, the error is printed and otherwise ignored.
        if (permissionRequester.pendingRequest) {
            FragmentNavigator fragmentNavigator = FragmentNavigator.instance;
            androidx.fragment.app.FragmentHostActivity activity = (ActivityHost2) this.second;
            Intrinsics.e(activity, "activity");
            HostFragment hostFragment = new HostFragment();
            try {
                hostFragment.show(activity.getSupportFragmentManager(), HostFragment.class.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
