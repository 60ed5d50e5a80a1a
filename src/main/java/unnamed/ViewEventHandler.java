/*
 * Routes three kinds of UI callbacks to the object it was built with. Permission results go to a
 * PermissionManager, item clicks go to an ImageGalleryFragment, and child clicks go to a
 * HomeAiPortraitFragment. Each method casts target to its own type, so an instance works only for
 * the callback that matches the object it holds. Any other call fails with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.os.Bundle;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ViewEventHandler
        implements ResultCallbacks.Listener,
        ItemChildClickListener,
        DatabaseFunction {

    public final Object target;

    public ViewEventHandler(Object obj) {
        this.target = obj;
    }

    /**
     * Logs the result map, then runs the manager's grantedCallback if allMediaGranted accepts the
     * map. If grantedCallback is null, a full grant does nothing. A result that fails that check
     * may instead schedule a RetryBlock on DataStoreHolder.scope.
     */
    @Override
    public final void onPermissionResult(Object obj) {
        Map map = (Map) obj;
        Intrinsics.e(map, StringDecoder.decode("", ""));
        StringBuilder sb = new StringBuilder();
        sb.append("permissionResult: ");
        sb.append(map);
        Logger2.log(StringDecoder.decode("", ""), sb.toString());
        String mediaPermission = PermissionManager.mediaPermission;
        boolean allMediaGranted = PermissionManager.PermissionChecks.allMediaGranted(map);
        PermissionManager permissionManager = (PermissionManager) this.target;

        if (allMediaGranted) {
            Function0<Unit> function0 = permissionManager.grantedCallback;
            if (function0 != null) {
                function0.invoke();
                return;
            }
            return;

        }
        // A denial this soon after the request means no dialog was shown
        if (System.currentTimeMillis() - permissionManager.requestStartMillis < 300) {
            DataStoreHolder.Companion.getClass();
            // Example: with requestStartMillis at 10000 and this result at 10120, the gap is 120
            // ms, so the retry is launched. At 10500 the gap is 500 ms and nothing happens.
            RetryBlock retryBlock = new RetryBlock(2, null);
            CoroutineLauncher.launch(DataStoreHolder.scope,
                    null, retryBlock, 3);
        }
    }

    /**
     * Acts only when ActionGate.isAllowed accepts 800 and the key; otherwise the click is dropped.
     * The item comes from the fragment's own imageAdapter, but the view type comes from the
     * adapter passed in, so position must index both.
     */
    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter,
                                  View view, final int position) {
        String tag = ImageGalleryFragment.TAG;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (ActionGate.isAllowed(800,
                StringDecoder.decode("", ""))) {
            ImageGalleryFragment imageGalleryFragment = (ImageGalleryFragment) this.target;
            BaseItemAdapter baseItemAdapter2 = imageGalleryFragment.imageAdapter;
            MediaFileInfo mediaFileInfoRef = null;
            if (baseItemAdapter2 != null) {
                mediaFileInfoRef = (MediaFileInfo) baseItemAdapter2.items.get(position);
            }
            Intrinsics.c(mediaFileInfoRef, StringDecoder.decode("", ""));
            String selectedFilterName = null;
            GalleryAdapter imageAdapter = imageGalleryFragment.imageAdapter;
            if (imageAdapter != null) {
                selectedFilterName = imageAdapter.filterName;
            }

            // View type 1 selects or opens the item and type 2 asks for permission. Any other type
            // skips both and reaches only the cleanup after this block.
            int itemViewType = baseItemAdapter.getItemViewType(position);
            if (itemViewType == 1) {
                // While firstLoad is set, every click of this type also launches a LoadMediaBlock
                // in the fragment's lifecycle scope before the selection step.
                if (imageGalleryFragment.firstLoad) {
                    CoroutineLauncher.launch(LifecycleScopes.getScopeOf(imageGalleryFragment),
                            null, new LoadMediaBlock(imageGalleryFragment, null), 3);
                }
                // With needsCleanup set, the click toggles selection of the item under the
                // adapter's current filterName. Otherwise the adapter's item is passed to
                // onItemClicked.
                if (imageGalleryFragment.needsCleanup) {
                    imageGalleryFragment.toggleSelection(mediaFileInfoRef, selectedFilterName);
                } else {
                    GalleryAdapter adapterRef = imageGalleryFragment.imageAdapter;
                    Intrinsics.b(adapterRef);
                    imageGalleryFragment.onItemClicked(adapterRef.getItem(position));
                }
            } else if (itemViewType == 2) {
                // Without a permissionHelper the click does nothing. With one, an ItemAction on
                // the fragment is passed as the callback to requestPermission(false, ...).
                PermissionManager permissionManagerRef = imageGalleryFragment.permissionHelper;
                if (permissionManagerRef != null) {
                    ItemAction grantedCallback = new ItemAction(imageGalleryFragment, 8);
                    String mediaPermission = PermissionManager.mediaPermission;
                    permissionManagerRef.requestPermission(false, grantedCallback);
                }
            }

            // The entry for this key in ActionGate.lastActionTimes is removed only when it holds
            // -1; any other stored time stays.
            String combinedKey = StringDecoder.decode("", "");
            ConcurrentHashMap concurrentHashMap = ActionGate.lastActionTimes;
            Long l = (Long) concurrentHashMap.get(combinedKey);
            if (l != null && l.longValue() == -1) {
                concurrentHashMap.remove(combinedKey);
            }
        }
    }

    /**
     * Reacts only to the child view with id R.id.a95. It puts the templateId of the portraitItems
     * entry at position into a Bundle, or null when elementAt yields none, and shows
     * PortraitTemplateFragment in container R.id.qh of the fragment's activity.
     */
    @Override
    public final void onItemChildClick(BaseItemAdapter baseItemAdapter,
                                       View view, int position) {
        String tag = HomeAiPortraitFragment.sourceTag;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        if (view.getId() == R.id.a95) {
            HomeAiPortraitFragment homeAiPortraitFragment = (HomeAiPortraitFragment) this.target;

            androidx.fragment.app.FragmentHostActivity activity = homeAiPortraitFragment.h0();
            StringDecoder.decode("", "");
            Bundle arguments = new Bundle();
            String key = StringDecoder.decode("", "");
            BaseConfig baseConfig = (BaseConfig) CollectionUtils2.elementAt(
                    position,
                    homeAiPortraitFragment.portraitItems
            );
            arguments.putString(key, baseConfig != null ? baseConfig.templateId : null);

            Unit unit = Unit.INSTANCE;
            FragmentNavigator.showFragmentInContainer(
                    activity,
                    PortraitTemplateFragment.class,
                    0, 0,
                    R.id.qh,
                    arguments
            );
        }
    }
}
