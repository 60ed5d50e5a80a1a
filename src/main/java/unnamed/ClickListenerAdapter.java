/*
 * Turns callbacks from several screens into actions: an activity result, a list-item tap, a
 * window-insets change and a RecyclerView item tap. Each instance holds a target object and an int
 * kind set once in the constructor. Only onItemClick reads kind: 6 treats target as a
 * GalleryActivity, 7 as an OutlineImageFragment, 5 as an ExploreLayout, and any other value as an
 * AvatarGridFragment. The other three callbacks ignore kind and cast target to one fixed type
 * each, so an instance must be registered only for the callback its target matches. Beyond the
 * target, the code writes static state in OutlineState and AppState.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.ImageEditTemplateActivity;
import melvorio.photoeditor.cartoon.ui.activity.avatar.StoreAiAvatarActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

/**
 * One class serves four listener interfaces, so a wrong target type for the callback in use shows
 * up only as a ClassCastException at the cast inside that callback.
 */
public final class ClickListenerAdapter
implements ActivityResultHandler,
OnAdapterItemClickListener, androidx.core.view.OnApplyWindowInsetsListener, RecyclerViewUtils.OnItemClickListener {
    /**
     * Chooses the onItemClick branch: 5, 6 and 7 have their own cases, and every other value falls
     * to the avatar-grid default.
     */
    public final int kind;
    /**
     * Screen object the callbacks act on; each callback casts it to the type it expects.
     */
    public final Object target;

    public ClickListenerAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes an ActivityResultData and hands the returned image data to the
     * BaseAiVideoUnlockFragment held in target, ignoring kind.
     */
    @Override
    public void onActivityResult(Object object) {
        ActivityResultData result = (ActivityResultData) object;
        String tag = BaseAiVideoUnlockFragment.TAG;
        NullChecks.checkParameter(result, StringDecoder.decode("", ""));
        // -1 is Activity.RESULT_OK, so cancelled or failed results and results without an Intent
        // do nothing.
        if (result.resultCode == -1) {
            Intent data = result.data;
            if (data != null) {
                String stringExtra = data.getStringExtra(StringDecoder.decode("", ""));
                // A missing string extra becomes an empty string, and a missing int extra becomes
                // 0, so onImageReceived never gets a null string.
                String value = stringExtra == null ? "" : stringExtra;
                int intExtra = data.getIntExtra(StringDecoder.decode("", ""), 0);
                ((BaseAiVideoUnlockFragment) this.target).onImageReceived(intExtra, value);
            }
        }
    }

    /**
     * Dispatches on kind. In every case position indexes the items list of the adapter involved,
     * so it must be in range for that list.
     */
    @Override
    public void onItemClick(BaseItemAdapter adapter, View view, int position) {
        ArrayList selectedItems = null;
        Object object = this.target;
        // selectedItems stays null except in the gallery case, where it may be filled from the
        // adapter's selection.
        switch (this.kind) {
            case 6: {
                String tag = GalleryActivity.TAG;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                GalleryActivity activity = (GalleryActivity) object;

                // The same portraitAdapter field is read here and below. When it is null, item is
                // null, which later steers the click past the selection logic.
                BaseItemAdapter portraitAdapter = activity.portraitAdapter;
                MediaFileInfo item;
                if (portraitAdapter != null) {
                    item = (MediaFileInfo) portraitAdapter.items.get(position);
                } else {
                    item = null;
                }

                GalleryAdapter galleryAdapter = activity.portraitAdapter;
                String photoRootName;
                if (galleryAdapter != null) {
                    photoRootName = galleryAdapter.photoRootName;
                } else {
                    photoRootName = null;
                }

                // Logs at level 3 with the current folder name, which is null when there is no
                // adapter.
                String message = StringConcat.join("GalleryActivity click Item's photoRootName = ", photoRootName);
                Logger2.log(3, GalleryActivity.TAG, message);

                adapter.getItemViewType(position);

                // Selection toggling runs only in special mode, with a known item whose filePath
                // is non-null and does not match the decoded text. Every other click goes to
                // deleteItem at the end of the case.
                if (activity.isSpecialMode && item != null) {
                    String path = item.filePath;
                    if (path != null && !StringChecks.matchesText(path,
                            StringDecoder.decode("", ""), false)) {
                        ArrayList selectedList = activity.selectedList;
                        // A click on an item already in selectedList deselects it and returns
                        // without touching the adapter's own selection or the view model.
                        if (selectedList.contains(item)) {
                            activity.removeItem(item);
                            // Drop the entry at the clicked index, or the last equal one otherwise
                            if (position > -1) {
                                // Example: selectedList is [A, B, A] and A is clicked at position
                                // 0, so index 0 is removed. At position 5, the index is out of
                                // range, so the last A at index 2 is removed. A negative position
                                // leaves the list unchanged.
                                if (position < selectedList.size() && item.equals(selectedList.get(position))) {
                                    selectedList.remove(position);
                                } else {
                                    int lastIndexOf = selectedList.lastIndexOf(item);
                                    if (lastIndexOf >= 0) {
                                        selectedList.remove(lastIndexOf);
                                    }
                                }
                            }
                            // The return keeps the add path below from running on a deselect.
                            activity.refreshSelection();
                            return;
                        }
                        // With getRealCount() at 4 or more, the item is not selected.
                        // setBottomBarVisible is called instead and the method returns.
                        if (activity.getGalleryAdapter().getRealCount() >= 4) {
                            GalleryActivity.setBottomBarVisible(activity, 0, false, 6);
                            return;
                        }
                        // The adapter's selection is updated first, so getSelectedItems below
                        // already includes the clicked position.
                        GalleryAdapter selectAdapter = activity.portraitAdapter;
                        if (selectAdapter != null) {
                            selectAdapter.selectAt(position);
                        }
                        GalleryAdapter itemsAdapter = activity.portraitAdapter;
                        ArrayList currentItems;
                        if (itemsAdapter != null) {
                            currentItems = itemsAdapter.getSelectedItems();
                        } else {
                            currentItems = null;
                        }

                        // The same selection is published to both cartoonItems and photoItems,
                        // each through its own CollectionUtils.copyList call. A null selection
                        // updates neither.
                        GalleryViewModel viewModel = activity.getGalleryViewModel();
                        List cartoonList;
                        if (currentItems != null) {
                            cartoonList = CollectionUtils.copyList(currentItems);
                        } else {
                            cartoonList = null;
                        }
                        if (cartoonList != null) {
                            viewModel.cartoonItems.setValue(cartoonList);
                        }
                        GalleryViewModel photoViewModel = activity.getGalleryViewModel();
                        List photoList;
                        if (currentItems != null) {
                            photoList = CollectionUtils.copyList(currentItems);
                        } else {
                            photoList = null;
                        }
                        if (photoList != null) {
                            photoViewModel.photoItems.setValue(photoList);
                        }
                        // Stores the selection under the current folder name, but only when both
                        // the name and the selection are known.
                        GalleryAdapter folderAdapter = activity.portraitAdapter;
                        if (folderAdapter != null) {
                            selectedItems = folderAdapter.getSelectedItems();
                        }
                        if (photoRootName != null && selectedItems != null) {
                            activity.folderMap.put(photoRootName, selectedItems);
                        }
                        // Appended even when the adapter did not mark the position as selected;
                        // the branches below then call removeItem in that case.
                        selectedList.add(item);
                        // For the all-folder key, addToFolderMap gets true, otherwise false. The
                        // flag is chosen only when the adapter reports position as selected.
                        if (TextUtils.equals(photoRootName, GalleryActivity.allFolderKey)) {
                            GalleryAdapter checkAdapter = activity.portraitAdapter;
                            if (checkAdapter != null && checkAdapter.isSelectedAt(position)) {
                                activity.addToFolderMap(item, true);
                            } else {
                                activity.removeItem(item);
                            }
                        } else {
                            GalleryAdapter checkAdapter = activity.portraitAdapter;
                            if (checkAdapter != null && checkAdapter.isSelectedAt(position)) {
                                activity.addToFolderMap(item, false);
                            } else {
                                activity.removeItem(item);
                            }
                        }
                        activity.refreshSelection();
                        return;
                    }
                }
                // Outside special mode, or when the item or path checks fail, the clicked adapter
                // item goes to deleteItem. A null adapter fails checkNotNull here.
                GalleryAdapter openAdapter = activity.portraitAdapter;
                NullChecks.checkNotNull(openAdapter);
                activity.deleteItem(openAdapter.getItem(position));
                return;
            }
            case 7: {
                String tag = OutlineImageFragment.TAG;
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");
                OutlineImageFragment fragment = (OutlineImageFragment) object;

                // Taps are ignored while the fragment is processing or when ActionGate refuses the
                // decoded key, and then the style selection is not changed either.
                if (!fragment.isProcessing() && ActionGate.allow(StringDecoder.decode("", ""))) {
                    // Breaking out of this label skips the rest of the color handling, but still
                    // runs the selection update after the block.
                    pickColor: {
                        // Type 0 starts picking a color from the image
                        if (BorderColorItem.of(fragment.getStyleAdapter().items.get(position)).type == 0) {
                            OutlineEditorView outlineView = fragment.outlineView;
                            if (outlineView != null) {
                                AdRequestLoader colorPickListener = new AdRequestLoader(fragment);
                                // The sample bitmap is created once at the view's size and reused
                                // while valid. If creation throws, the validity check below fails
                                // and picking is skipped.
                                if (!BitmapUtils3.isBitmapValid(outlineView.colorSampleBitmap)) {
                                    try {
                                        outlineView.colorSampleBitmap =
                                        BitmapUtils3.createBitmapSafely(outlineView.getWidth(),
                                                outlineView.getHeight(), Bitmap.Config.ARGB_8888);
                                    }
                                    catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                                // The image layers are redrawn into the sample bitmap on every
                                // type-0 tap, so picked colors match what is currently shown.
                                if (BitmapUtils3.isBitmapValid(outlineView.colorSampleBitmap)) {
                                    try {
                                        Bitmap bitmap = outlineView.colorSampleBitmap;
                                        NullChecks.checkNotNull(bitmap);
                                        outlineView.drawImageLayers(new Canvas(bitmap));
                                    }
                                    catch (Exception exception) {
                                        exception.printStackTrace();
                                        // A drawing failure leaves the listener and touch point
                                        // unset, so picking does not start.
                                        break pickColor;
                                    }
                                    outlineView.colorPickListener = colorPickListener;
                                    outlineView.touchPoint = new Point();
                                    // Starting point defaults to the view center. For example, a
                                    // 1080 by 1920 view starts at (540, 960).
                                    int x = outlineView.getWidth() / 2;
                                    int y = outlineView.getHeight() / 2;
                                    RoundedRectShape selectedItem = outlineView.getSelectedItem();
                                    // With a selected shape, elements 8 and 9 of its boundPoints
                                    // replace the center, truncated to int.
                                    if (selectedItem != null) {
                                        float[] points = selectedItem.boundPoints;
                                        x = (int) points[8];
                                        y = (int) points[9];
                                    }
                                    // Handle sizes are converted from 3, 2 and 40 dp with the
                                    // view's context before pickColorAt runs, so they are in
                                    // pixels for that density.
                                    outlineView.handleLength = DensityUtil.dpToPx(outlineView.getContext(), 3.0f);
                                    outlineView.handleHeight = DensityUtil.dpToPx(outlineView.getContext(), 2.0f);
                                    outlineView.handleRadius = DensityUtil.dpToPx(outlineView.getContext(), 40.0f);
                                    outlineView.pickColorAt(x, y);
                                }
                            }
                        } else {
                            // For a non-zero type, any previous selection is cleared, then the
                            // item's color is applied and the outline path rebuilt. invalidate
                            // comes last, so the next draw shows both the new color and the new
                            // path.
                            fragment.getStyleAdapter().clearSelection();
                            BorderColorItem colorItem = BorderColorItem.of(fragment.getStyleAdapter().items.get(position));
                            OutlineEditorView outlineView = fragment.outlineView;
                            if (outlineView != null) {
                                outlineView.setBorderColor(colorItem.color);
                            }
                            OutlineEditorView pathView = fragment.outlineView;
                            if (pathView != null) {
                                pathView.buildOutlinePath();
                            }
                            OutlineEditorView invalidateView = fragment.outlineView;
                            if (invalidateView != null) {
                                invalidateView.invalidate();
                            }
                        }
                    }
                    // Runs after both branches and after an early break out of pickColor, so the
                    // tapped entry is marked even if color picking failed.
                    fragment.getStyleAdapter().setSelected(position);
                    // Static field, so the chosen index outlives this fragment instance.
                    OutlineState.selectedIndex = position;
                }
                return;
            }
            case 5: {
                StringDecoder.decode("", "");
                StringDecoder.decode("", "");

                ExploreLayout exploreLayout = (ExploreLayout) object;
                Context context = exploreLayout.getContext();
                // Only a MainActivity context is handled; in any other context the tap does
                // nothing.
                MainActivity activity = context instanceof MainActivity ? (MainActivity) context
                 : null;
                if (activity != null) {
                    // The entry's type string picks the feature. A null type, or a type that
                    // matches no case, does nothing.
                    String key = ((TemplateConfig) exploreLayout.adapter.items.get(position)).type;
                    // Route the tapped explore entry to its feature
                    if (key != null) {
                        // Each case first matches the string's hash, then confirms with equals, so
                        // a colliding hash with different text breaks out without acting.
                        switch (key.hashCode()) {
                            case -1942657278: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                // If the stored value is above the mode's ordinal, a
                                // templates-loading coroutine is launched on the activity's
                                // lifecycle scope; otherwise requestMode is called. A value of -1
                                // is never above an ordinal, so it always takes the requestMode
                                // path.
                                int level = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_14;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                // The explore event is logged before the feature starts, whichever
                                // branch the level check took.
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 14,
                                0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            case -1603157330: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                int level = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_2;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                // Static AppState fields are written before startFeature is
                                // called. This case sets both entryPoint and entrySource to 8.
                                AppState.INSTANCE.getClass();
                                AppState.entryPoint = 8;
                                FirebaseEventLogger.logAction(exploreLayout.getContext(), StringDecoder.decode("", ""));
                                AppState.entrySource = 8;
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 2,
                                0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            case -1062813327: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                AppPreferences preferences = AppPreferences.INSTANCE;
                                int level = preferences.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_13;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                // The preference defaults to TRUE when unset. Only when it is
                                // false and checkPurchaseState also returns false does the pro
                                // screen open, and the break then skips startFeature.
                                if (!(Boolean) preferences.getValue(AppPreferences.Keys.flagKey(), Boolean.TRUE)) {
                                    BillingPreferences.INSTANCE.getClass();
                                    if (!BillingPreferences.checkPurchaseState()) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                        FragmentNavigator.openPro(FragmentNavigator.INSTANCE, activity, bundle, false, false, 60);
                                        break;
                                    }
                                }
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 13,
                                0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            case -100424764: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                int level = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_15;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                // On top of the templates check, this entry launches
                                // Feature15ExtraTask on a context that combines the view
                                // dispatcher with the IO dispatcher.
                                CoroutineLauncher.launch(
                                    LifecycleScopes.scopeOf(activity),
                                    ContextCombiner.Holder.INSTANCE.combine(ViewFinder.dispatcher(),
                                        CoroutineDispatchers.ioDispatcher),
                                    new Feature15ExtraTask(2, null), 2);
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 15,
                                0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            case 96511: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                int level = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_17;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                FirebaseEventLogger.logAction(exploreLayout.getContext(), StringDecoder.decode("", ""));
                                // Unlike the other feature entries, this call passes an extra
                                // decoded string and 252 as its last argument in place of null and
                                // 764.
                                MainActivity.startFeature(activity,
                                StringDecoder.decode("", ""), 17, 0, 0, null, null, 0,
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""), 252);
                                break;
                            }
                            // This entry has no level check and no templates coroutine; it logs
                            // and starts feature 16 directly.
                            case 311414663: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                FirebaseEventLogger.logEvent(exploreLayout.getContext(),
                                AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 16, 0, 0, null, null,
                                        0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            // Instead of startFeature, this entry records entryLabel and
                            // entrySource 256, then opens StoreAiAvatarActivity with an Intent
                            // built here.
                            case 329317135: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                AppState appState = AppState.INSTANCE;
                                String source = StringDecoder.decode("", "");
                                appState.getClass();
                                AppState.entryLabel = source;
                                AppState.entrySource = 256;
                                FirebaseEventLogger.logEvent(exploreLayout.getContext(),
                                AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                Intent intent = new Intent();
                                intent.putExtra(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                intent.putExtra(StringDecoder.decode("", ""), true);
                                intent.putExtra(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                intent.putExtra(StringDecoder.decode("", ""), 12);
                                // Forwards an int extra from MainActivity's own launch intent,
                                // defaulting to 0 when absent.
                                intent.putExtra(StringDecoder.decode("", ""),
                                        activity.getIntent().getIntExtra(
                                                StringDecoder.decode("", ""), 0));
                                intent.putExtra(StringDecoder.decode("", ""), 0);
                                intent.putExtra(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", ""));
                                intent.setClass(activity, StoreAiAvatarActivity.class);

                                activity.startActivity(intent);
                                // Called right after startActivity, so the custom enter and exit
                                // animations replace the default transition.
                                activity.overridePendingTransition(R.anim.au, R.anim.q);
                                break;
                            }
                            case 960570313: {
                                if (!key.equals(StringDecoder.decode("", ""))) break;
                                int level = AppPreferences.INSTANCE.getSettingIntOrMinusOne();
                                EditorMode mode = EditorMode.FEATURE_9;
                                if (level > mode.ordinal()) {
                                    CoroutineLauncher.launch(
                                        LifecycleScopes.scopeOf(activity),
                                        ViewFinder.dispatcher(),
                                        new TemplatesLoadCoroutine(2, null), 2);
                                } else {
                                    FirebaseEventLogger.requestMode(activity, mode);
                                }
                                FirebaseEventLogger.logEvent(
                                    exploreLayout.getContext(),
                                    AnalyticsEvent.EXPLORE, StringDecoder.decode("", ""));
                                AppState.INSTANCE.getClass();
                                // Sets only entryPoint, here to 4096, and leaves entrySource as it
                                // was.
                                AppState.entryPoint = 4096;
                                MainActivity.startFeature(activity, StringDecoder.decode("", ""), 9,
                                0, 0, null, null, 0, StringDecoder.decode("", ""), null, 764);
                                break;
                            }
                            // Unrecognized types fall through without logging or navigation.
                            default: {
                                break;
                            }
                        }
                    }
                }
                return;
            }
            // Reached for every kind other than 5, 6 and 7.
            default: {
                // The avatar grid: the tapped style opens the gallery to pick the photo for it.
                AvatarGridFragment fragment = (AvatarGridFragment) object;
                AvatarItem styleItem = fragment.getAdapter().items.get(position);
                // A null name is logged as "_Click" and passed on as an empty string.
                String name = styleItem.name == null ? "" : styleItem.name;
                try {
                    FirebaseEventLogger.logEvent(fragment.j0(), AnalyticsEvent.AVATAR_STORE, name + "_Click");
                    androidx.fragment.app.FragmentActivity host = fragment.h0();
                    // The gallery opens only when the host from h0() is a StoreAiAvatarActivity;
                    // otherwise only the event is logged.
                    StoreAiAvatarActivity activity = host instanceof StoreAiAvatarActivity ? (StoreAiAvatarActivity) host
                     : null;
                    if (activity != null) {
                        String styleId = styleItem.styleId == null ? "" : styleItem.styleId;
                        activity.startGalleryWithExtras(name, styleItem.type, position, fragment.initialIndex, styleId, styleItem.kind);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    String message = StringDecoder.decode("", "");
                    Logger2.logError(AvatarGridFragment.TITLE, message, exception);
                }
                return;
            }
        }
    }

    // Hides the system bars again whenever they become visible
    @Override
    public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
        // Does nothing unless one of the two inset types checked here is visible; the system bars
        // are hidden again only on such a change.
        if (windowInsets.isVisible(1) || windowInsets.isVisible(2)) {
            Window window = (Window) this.target;
            // Below API 30 the decor view's system UI visibility flags are set directly. From API
            // 30 a bars controller is used instead.
            if (Build.VERSION.SDK_INT < 30) {
                View decorView = window.getDecorView();
                NullChecks.checkExpression(decorView, "getDecorView(...)");
                decorView.setSystemUiVisibility(5894);
            } else {
                View decorView = window.getDecorView();
                ViewWrapper viewWrapper = new ViewWrapper(decorView);
                // This branch runs only at API 30 or higher, so the Api30 controller is built
                // here.
                SystemBarsController controller = Build.VERSION.SDK_INT >= 30 ? new Api30SystemBarsController(window, viewWrapper) : new LegacySystemBarsController(window, viewWrapper);
                controller.initialize();
                controller.setColor(7);
            }
        }
        // Returns CONSUMED in every case, so the window's real inset values are not passed on.
        return androidx.core.view.WindowInsetsCompat.CONSUMED;
    }

    /**
     * Forwards a template tap to the ImageTemplatesFragment found in the host activity, unless a
     * load is in progress or the tap changes nothing.
     */
    @Override
    public void onRecyclerItemClick(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int position, View view) {
        TemplateGridFragment.Companion companion = TemplateGridFragment.companion;
        TemplateGridFragment fragment = (TemplateGridFragment) this.target;
        androidx.fragment.app.FragmentActivity host = fragment.h0();
        boolean isTemplateActivity = host instanceof ImageEditTemplateActivity;
        ImageTemplatesFragment templatesFragment = null;
        ImageEditTemplateActivity activity = isTemplateActivity ? (ImageEditTemplateActivity) host
        : null;
        // While the loading view is shown, taps are dropped. The binding is required when the host
        // is an ImageEditTemplateActivity.
        if (activity != null) {
            EditorBinding binding = activity.binding;
            if (binding == null) {
                // An unset binding raises an error through throwUninitialized; the throw null
                // after it only ends the flow for the compiler.
                NullChecks.throwUninitialized(StringDecoder.decode("", ""));
                throw null;
            }
            if (ViewUtils.isViewShown(binding.loadingBinding.root)) {
                return;
            }
        }
        // -1 is RecyclerView.NO_POSITION. Re-tapping the selected entry is ignored; for example,
        // with selectedPosition 3, a tap at 3 does nothing.
        if (position != -1 && fragment.getAdapter().selectedPosition != position) {
            PhotoFilterItem item = (PhotoFilterItem) fragment.getAdapter().items.get(position);
            androidx.fragment.app.FragmentActivity currentHost = fragment.h0();
            StringDecoder.decode("", "");
            // If no ImageTemplatesFragment is attached to the host, the tap has no effect.
            androidx.fragment.app.d found = FragmentNavigator.findFragmentByClass(currentHost, ImageTemplatesFragment.class);
            if (found instanceof ImageTemplatesFragment) {
                templatesFragment = (ImageTemplatesFragment) found;
            }
            if (templatesFragment != null) {
                templatesFragment.onTemplateSelected(item, position);
            }
        }
    }
}
