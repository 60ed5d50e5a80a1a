/*
 * Shows a media picker with an all-folders grid, a recent view and a portrait grid, and tracks
 * what the user has selected. T inflates the layout into binding, d0 wires the two
 * GalleryAdapters, tabs and listeners, and Z sets panels by media-access state and refreshes the
 * view model; every method that touches views throws while binding is null, so T must run first.
 * Tab clicks go through onClick to onFolderSelected, which filters items in updateFolderItems and
 * saves the folder name. toggleSelection keeps selectedList, selectedInfoMap and folderSelections
 * in step, and the keys of folderSelections mark folders in mediaFoldersView.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.camerasideas.baseutils.widget.AnimCircleView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.BaseActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

/**
 * Acts as the click listener for its own views, registered in d0, and implements
 * MediaFolderListener through onFolderSelected and onCollapse.
 */
public final class ImageGalleryFragment extends androidx.fragment.app.d implements View.OnClickListener, MediaFolderListener {
    /**
     * TAG labels the Logger2 messages written in Z and openExternalPicker.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * PORTRAIT_FOLDER_KEY, RECENT_FOLDER_KEY and ALL_FOLDER_KEY serve as folder names and as map
     * keys: toggleSelection compares its mode with them, removeFromFolderMap walks all three
     * lists, and ALL_FOLDER_KEY also names the portrait grid's data and filter.
     */
    public static final String PORTRAIT_FOLDER_KEY = StringDecoder.decode("", "");
    public static final String RECENT_FOLDER_KEY = StringDecoder.decode("", "");
    public static final String ALL_FOLDER_KEY = StringDecoder.decode("", "");
    /**
     * Optional callback; every use checks for null, so without a listener selection changes, clear
     * requests and load notices are simply not reported.
     */
    public SelectionListener listener;
    /**
     * Loaded in d0 inside a try block; if loading fails they stay null and the folder panel opens
     * and closes without animating.
     */
    public Animation enterAnimation;
    public Animation exitAnimation;
    public ImageGalleryBinding binding;
    /**
     * Read from the arguments in d0 and stays 0 when there are none. Both adapters get the same
     * value, and 13 switches on the path rewrite in onItemClicked and the extra filter for the
     * recent folder in updateFolderItems.
     */
    public int mediaType;
    public GalleryAdapter imageAdapter;
    /**
     * Portrait grid adapter; its filterName is ALL_FOLDER_KEY, and toggleSelection sends
     * selections with mode ALL_FOLDER_KEY here and every other mode to imageAdapter.
     */
    public GalleryAdapter portraitAdapter;
    public boolean tabSelected;
    /**
     * Set by the first Z call so the permission request there runs once per fragment instance.
     */
    public boolean initialized;
    /**
     * Created in d0; until then withPermission drops actions that need a permission request.
     */
    public PermissionRequester permissionHelper;
    /**
     * Only read in d0 to show or hide actionButton; it stays false unless set before d0 runs.
     */
    public boolean showAddButton;
    /**
     * Copied from the arguments in d0; when true, Z drops selected files whose paths no longer
     * exist.
     */
    public boolean needsCleanup;
    /**
     * Items for the portrait tab; onClick wraps this list for the portrait grid and onItemClicked
     * removes entries whose editor did not open.
     */
    public final ArrayList pendingItems = new ArrayList<>();
    public boolean firstLoad = true;
    /**
     * Creates the GalleryViewModel on the first getViewModel call and returns the same instance
     * afterwards.
     */
    public final androidx.lifecycle.ViewModelLazy viewModelDelegate;
    /**
     * Bit flags read in d0: 4 enables the styled branch, and inside it 2 picks the background and
     * 1 shows selectionBar. The default 7 sets all three, so the bar is shown with background dh.
     */
    public int layoutFlags;
    /**
     * Whether recentTab is shown when media access is full or partial; Z hides it whenever access
     * is missing.
     */
    public boolean showRecent;
    /**
     * Slot used by toggleSelection: -1 means append to selectedList, any other value replaces or
     * inserts at that position. It is also the selectedInfoMap key, so while it is -1 each new
     * selection overwrites the single entry under key -1.
     */
    public int pendingIndex;
    /**
     * toggleSelection adds nothing more once selectedList holds this many items, 20 by default.
     */
    public int maxSelectionCount;
    /**
     * Folder key to the list of selected MediaFileInfo in that folder; after removeFromFolderMap
     * its key set is what mediaFoldersView receives.
     */
    public final HashMap folderSelections;
    /**
     * pendingIndex key to selected item, handed whole to listener.onSelectionChanged; entries are
     * dropped by value when an item is deselected or its file disappears.
     */
    public final HashMap selectedInfoMap;
    /**
     * Selected items in order; membership here decides whether toggleSelection deselects or
     * selects, and its size is checked against maxSelectionCount.
     */
    public final ArrayList selectedList;
    /**
     * Added to mainList in d0 and removed in V; it closes the folder panel when a drag starts.
     */
    public final RecyclerView.OnScrollListener scrollListener;

    /**
     * Builds the view-model delegate: OwnerFragmentGetter returns this fragment, the lazy value
     * resolves it once, and the store, extras and factory producers all read that same lazy owner,
     * so the GalleryViewModel lives in this fragment's own store. The remaining fields get their
     * defaults after the delegate exists.
     */
    public ImageGalleryFragment() {
        OwnerFragmentGetter ownerGetter = new OwnerFragmentGetter(this);
        LazyValue owner = LazyFactory.create(LazyMode.NONE, new ViewModelOwnerGetter(ownerGetter));
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GalleryViewModel.class);
        ViewModelStoreGetter storeGetter = new ViewModelStoreGetter(owner);
        CreationExtrasGetter extrasGetter = new CreationExtrasGetter(owner);
        // Local producer for the view-model factory. Because the lazy owner is this fragment, both
        // branches consult the same object: its default factory is returned when non-null,
        // otherwise the outer fragment's getDefaultViewModelProviderFactory is called directly.
        final class DefaultFactoryGetter extends ArityLambda implements Producer {
            public DefaultFactoryGetter() {
                super(0);
            }

            @Override
            public final Object invoke() {
                androidx.lifecycle.ViewModelStoreOwner value = (androidx.lifecycle.ViewModelStoreOwner) owner.getValue();
                androidx.lifecycle.HasDefaultViewModelProviderFactory factoryOwner;
                if (value instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
                    factoryOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                androidx.lifecycle.ViewModelProvider.Factory defaultFactory;
                if (factoryOwner != null) {
                    defaultFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultFactory != null) {
                        return defaultFactory;
                    }
                }
                defaultFactory = ImageGalleryFragment.this.getDefaultViewModelProviderFactory();
                return defaultFactory;
            }
        }
        DefaultFactoryGetter factoryGetter = new DefaultFactoryGetter();
        // ViewModelLazy only stores the producers here; none of them runs until getViewModel first
        // reads the value.
        viewModelDelegate = new androidx.lifecycle.ViewModelLazy<>(viewModelClass, storeGetter, factoryGetter, extrasGetter);
        layoutFlags = 7;
        showRecent = true;
        pendingIndex = -1;
        maxSelectionCount = 20;
        folderSelections = new HashMap<>();
        selectedInfoMap = new HashMap<>();
        selectedList = new ArrayList<>();
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView view, int newState) {
                NullChecks.checkNotNullParameter(view, StringDecoder.decode("", ""));
                // When the new scroll state equals 1 the folder panel is collapsed; collapsePanel
                // does nothing if the panel is already hidden, so repeated events only repeat the
                // visibility check.
                if (newState == 1) {
                    ImageGalleryFragment.this.collapsePanel();
                }
            }
        };
    }

    /**
     * Marks the passed tab view as the only selected one among allTab, recentTab and portraitTab;
     * a view that is none of them leaves all three unselected. Each field read repeats the null
     * check, so a call before T throws. The panel icon is re-tinted with the same parsed color
     * whichever tab is passed.
     */
    public final void updateTabSelection(View selectedTab) {
        ImageGalleryBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        boolean isSelected = NullChecks.areEqual(selectedTab, binding.allTab);

        ImageGalleryBinding binding2 = this.binding;
        if (binding2 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        binding2.allTab.setSelected(isSelected);

        ImageGalleryBinding binding3 = this.binding;
        if (binding3 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        // Color.parseColor throws IllegalArgumentException for a string that is not a valid color,
        // which would stop the update before recentTab and portraitTab change.
        int color = Color.parseColor(StringDecoder.decode("", ""));
        binding3.panelIcon.setColorFilter(color);

        ImageGalleryBinding binding4 = this.binding;
        if (binding4 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        TextView recentTab = binding4.recentTab;
        recentTab.setSelected(NullChecks.areEqual(selectedTab, recentTab));

        ImageGalleryBinding binding5 = this.binding;
        if (binding5 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        TextView portraitTab = binding5.portraitTab;
        portraitTab.setSelected(NullChecks.areEqual(selectedTab, portraitTab));

        this.tabSelected = true;
    }

    /**
     * Reports whether mediaFoldersView is shown, per ViewUtils.isViewShown; onClick uses it to
     * choose between opening and closing the panel.
     */
    public final boolean isPanelVisible() {
        ImageGalleryBinding binding = this.binding;
        if (binding != null) {
            return ViewUtils.isViewShown(binding.mediaFoldersView);
        }
        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }

    /**
     * Closes the folder panel only when it is visible: nested scrolling, turned off on mainList
     * when the panel opened, is turned back on, the panel's visibility is changed, the exit
     * animation plays if it loaded, and the icon goes back to its closed form.
     */
    public final void collapsePanel() {
        if (isPanelVisible()) {
            ImageGalleryBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            binding.mainList.setNestedScrollingEnabled(true);

            ImageGalleryBinding binding2 = this.binding;
            if (binding2 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisibilityIfChanged(8, binding2.mediaFoldersView);

            ImageGalleryBinding binding3 = this.binding;
            if (binding3 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            View foldersView = binding3.mediaFoldersView;
            Animation animation = this.exitAnimation;
            if (animation != null) {
                foldersView.startAnimation(animation);
            }
            setPanelIcon(false);
        }
    }

    public final void setPanelIcon(boolean show) {
        ImageGalleryBinding binding = this.binding;
        if (binding != null) {
            // true selects drawable r2, as onClick does when the panel opens; false selects r1, as
            // collapsePanel and onCollapse do.
            int iconRes = show ? R.drawable.r2 : R.drawable.r1;
            AppCompatImageView imageView = binding.panelIcon;
            imageView.setImageResource(iconRes);
        } else {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Casts the delegate's value; the first call creates the view model through the factory and
     * extras producers set up in the constructor.
     */
    public final GalleryViewModel getViewModel() {
        return (GalleryViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * When the host holds a GalleryPreviewFragment, looks it up by class and calls finishPreview;
     * a lookup that returns null is skipped.
     */
    public final void refreshHost() {
        androidx.fragment.app.FragmentHostActivity activity = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.hasFragment(activity, GalleryPreviewFragment.class)) {
            androidx.fragment.app.FragmentHostActivity hostActivity = h0();
            StringDecoder.decode("", "");
            GalleryPreviewFragment previewFragment = (GalleryPreviewFragment) FragmentNavigator.findFragmentByClass(hostActivity, GalleryPreviewFragment.class);
            if (previewFragment != null) {
                previewFragment.finishPreview();
            }
        }
    }

    @Override
    public final void onCollapse() {
        setPanelIcon(false);
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkNotNullParameter(view, "");
        int viewId = view.getId();

        // Tapping allTab or the progress view always brings mainList back and hides portraitList.
        // If allTab is already selected the folder panel toggles; otherwise allTab is selected and
        // the drop-down's current folder is loaded again.
        if (viewId == R.id.iz || viewId == R.id.ep) {
            ImageGalleryBinding binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding.mainList, true);

            ImageGalleryBinding binding2 = this.binding;
            if (binding2 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding2.portraitList, false);

            ImageGalleryBinding binding3 = this.binding;
            if (binding3 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            if (binding3.allTab.isSelected()) {
                // Opening path: mainList stops nested scrolling while the panel covers it, an
                // event is logged, the panel is shown with the enter animation, and the icon
                // switches to its open form.
                if (!isPanelVisible()) {
                    ImageGalleryBinding binding4 = this.binding;
                    if (binding4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding4.mainList.setNestedScrollingEnabled(false);
                    EventTracker.logEvent(j0(), EventKeys.FOLDER_LIST, StringDecoder.decode("", ""));

                    ImageGalleryBinding binding5 = this.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisibilityIfChanged(0, binding5.mediaFoldersView);

                    ImageGalleryBinding binding6 = this.binding;
                    if (binding6 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    View foldersView = binding6.mediaFoldersView;
                    Animation animation = this.enterAnimation;
                    if (animation != null) {
                        foldersView.startAnimation(animation);
                    }
                    setPanelIcon(true);
                } else {
                    collapsePanel();
                }
                // Runs on both open and close: ImageGalleryClickCoroutine stores false for
                // enabledShowSelectorAnimCircle on the main dispatcher, and the progress view is
                // hidden.
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), ViewFinder.getMainDispatcher(), new ImageGalleryClickCoroutine(2, null), 2);
                showProgress(false);
            } else {
                ImageGalleryBinding binding4 = this.binding;
                if (binding4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                // When the current drop-down entry's name equals a fixed name ignoring case, the
                // drop list is reset first; a null entry compares as a null name and skips the
                // reset. The entry is read again afterwards, so onFolderSelected sees the value
                // after any reset.
                PickerData currentData = binding4.mediaFoldersView.getMDropListCurData();
                if (StringMatching.equalsIgnoreCase(currentData != null ? currentData.name : null,
                        StringDecoder.decode("", ""), true)) {
                    ImageGalleryBinding binding5 = this.binding;
                    if (binding5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding5.mediaFoldersView.resetDropList();
                }
                ImageGalleryBinding binding6 = this.binding;
                if (binding6 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                StringDecoder.decode("", "");
                updateTabSelection(binding6.allTab);

                ImageGalleryBinding binding7 = this.binding;
                if (binding7 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                onFolderSelected(binding7.mediaFoldersView.getMDropListCurData());
            }
        } else if (viewId == R.id.q3) {
            // recentTab: shows mainList, selects recentTab, loads the folder view's recent data
            // and closes the panel; onFolderSelected accepts null recent data and then only
            // scrolls to the top.
            ImageGalleryBinding binding5 = this.binding;
            if (binding5 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding5.mainList, true);

            ImageGalleryBinding binding6 = this.binding;
            if (binding6 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding6.portraitList, false);

            ImageGalleryBinding binding7 = this.binding;
            if (binding7 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            StringDecoder.decode("", "");
            updateTabSelection(binding7.recentTab);

            ImageGalleryBinding binding8 = this.binding;
            if (binding8 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            onFolderSelected(binding8.mediaFoldersView.getMRecentData());
            collapsePanel();
        } else if (viewId == R.id.q2) {
            // portraitTab: mainList gets visibility 4 and portraitList is shown, then pendingItems
            // is wrapped as ALL_FOLDER_KEY data on the folder view. The empty view is visible
            // exactly when pendingItems is empty, and after the tab is selected the same portrait
            // data is loaded through onFolderSelected.
            ImageGalleryBinding binding9 = this.binding;
            if (binding9 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisibilityIfChanged(4, binding9.mainList);

            ImageGalleryBinding binding10 = this.binding;
            if (binding10 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding10.portraitList, true);

            ImageGalleryBinding binding11 = this.binding;
            if (binding11 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ArrayList pendingItems = this.pendingItems;
            binding11.mediaFoldersView.setMPortraitData(
                    new PickerData(
                            ALL_FOLDER_KEY,
                            pendingItems
                    )
            );

            ImageGalleryBinding binding12 = this.binding;
            if (binding12 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(binding12.portraitEmptyView, pendingItems.isEmpty());

            BaseItemAdapter baseItemAdapter = this.portraitAdapter;
            if (baseItemAdapter != null) {
                // The portrait grid receives the result of
                // CollectionUtils2.copyToArrayList(pendingItems) with DeferredActionRunnable(this,
                // 1) as the second argument; a null adapter skips this step.
                baseItemAdapter.submitList(
                        CollectionUtils2.copyToArrayList(pendingItems),
                        new DeferredActionRunnable(this, 1)
                );
            }

            ImageGalleryBinding binding13 = this.binding;
            if (binding13 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            StringDecoder.decode("", "");
            updateTabSelection(binding13.portraitTab);

            ImageGalleryBinding binding14 = this.binding;
            if (binding14 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            onFolderSelected(binding14.mediaFoldersView.getMPortraitData());
            collapsePanel();
        } else {
            ImageGalleryBinding binding15 = this.binding;
            if (binding15 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // The remaining ids are compared with the bound views' ids. grantButton runs
            // ActivityValueSupplier2 through withPermission, so with partial access it runs at
            // once and otherwise only through the permission helper.
            if (viewId == binding15.grantButton.getId()) {
                withPermission(new ActivityValueSupplier2(this, 6));
            } else {
                ImageGalleryBinding binding16 = this.binding;
                if (binding16 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                if (viewId == binding16.openSettingsButton.getId()) {
                    // Opens the system app-details settings screen for this app's package, started
                    // from the application context instead of the host.
                    Intent intent = new Intent();
                    intent.addFlags(268435456);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", MelvoRioApplication.Companion.getContext().getPackageName(), null));
                    MelvoRioApplication.Companion.getContext().startActivity(intent);
                } else {
                    ImageGalleryBinding binding17 = this.binding;
                    if (binding17 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // actionButton asks the listener to clear the selection; nothing in this
                    // fragment's own selection state changes here.
                    if (viewId == binding17.actionButton.getId()) {
                        SelectionListener selectionListener = this.listener;
                        if (selectionListener != null) {
                            selectionListener.onClearSelection();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        this.permissionHelper = new PermissionRequester(this);

        // Arguments are read from r; when r is null mediaType stays 0 and the string read is
        // skipped.
        BaseBundle args = this.r;
        if (args != null) {
            this.mediaType = args.getInt(StringDecoder.decode("", ""));
            args.getString(StringDecoder.decode("", ""));
        }

        // Image Adapter Setup
        Context context = j0();
        StringDecoder.decode("", "");
        int mediaType = this.mediaType;
        GalleryViewModel viewModel = getViewModel();
        this.imageAdapter = new GalleryAdapter(context, mediaType, viewModel);

        // Three columns; GridSpanSizeLookup asks imageAdapter how many of them each cell takes.
        GridLayoutManager imageLayoutManager = new GridLayoutManager(j0(), 3);
        imageLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this.imageAdapter));

        ImageGalleryBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView mainList = binding.mainList;
        mainList.setLayoutManager(imageLayoutManager);
        mainList.setAdapter(this.imageAdapter);
        // Paired with the removal in V.
        mainList.addOnScrollListener(this.scrollListener);

        RecyclerView.ItemAnimator itemAnimator = mainList.getItemAnimator();
        if (itemAnimator != null) {
            // Item change animations last 100 ms on this list and on portraitList below.
            itemAnimator.setChangeDuration(100L);
        }

        // Portrait Adapter Setup
        Context portraitContext = j0();
        StringDecoder.decode("", "");
        int portraitMediaType = this.mediaType;
        GalleryViewModel portraitViewModel = getViewModel();
        this.portraitAdapter = new GalleryAdapter(portraitContext, portraitMediaType, portraitViewModel);
        this.portraitAdapter.filterName = ALL_FOLDER_KEY;

        ItemDiffCallback diffCallback = new ItemDiffCallback();
        MediaItemMapper mapper = new MediaItemMapper();
        java.util.concurrent.Executor executor = BackgroundTask.executor;
        // BackgroundTask.executor is preferred; only when it is null does the shared pool come
        // into play.
        if (executor == null) {
            // Shared two-thread pool used when no executor was configured
            synchronized (ExecutorPagingHelper.Defaults.LOCK) {
                // The null test is repeated inside the lock so that two callers reaching this
                // point together create one pool, not two.
                if (ExecutorPagingHelper.Defaults.diffExecutor == null) {
                    ExecutorPagingHelper.Defaults.diffExecutor = Executors.newFixedThreadPool(2);
                }
            }
            executor = ExecutorPagingHelper.Defaults.diffExecutor;
        }
        NullChecks.checkNotNull(executor);
        ExecutorPagingHelper pagingHelper = new ExecutorPagingHelper<>(
                mapper,
                executor,
                diffCallback
        );

        GridLayoutManager portraitLayoutManager = new GridLayoutManager(j0(), 3);
        portraitLayoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this.portraitAdapter));

        BaseItemAdapter adapter = this.portraitAdapter;
        if (adapter != null) {
            // Only the portrait adapter gets an AsyncDiffer built from pagingHelper, that is from
            // MediaItemMapper, the chosen executor and ItemDiffCallback; imageAdapter keeps
            // whatever differ it already has.
            adapter.differ = new AsyncDiffer<>(adapter, pagingHelper);
        }

        ImageGalleryBinding portraitBinding = this.binding;
        if (portraitBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView portraitList = portraitBinding.portraitList;
        portraitList.setLayoutManager(portraitLayoutManager);
        portraitList.setAdapter(this.portraitAdapter);

        RecyclerView.ItemAnimator portraitItemAnimator = portraitList.getItemAnimator();
        if (portraitItemAnimator != null) {
            portraitItemAnimator.setChangeDuration(100L);
        }

        // Layout Calculations
        int maxWidth = (int) ((DensityUtil.getDisplayMetrics(j0().getApplicationContext()).widthPixels - DensityUtil.dpToPx(j0(), 64.0F)) / 3.0F);
        int statusTextWidth = maxWidth - DensityUtil.dpToPx(j0(), 35.0F);

        ImageGalleryBinding tabsBinding = this.binding;
        if (tabsBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        tabsBinding.allTab.setMaxWidth(maxWidth);
        tabsBinding.recentTab.setMaxWidth(maxWidth);
        tabsBinding.portraitTab.setMaxWidth(maxWidth);
        tabsBinding.statusText.setMaxWidth(statusTextWidth);

        // Layout Flags
        int layoutFlags = this.layoutFlags;
        // Only bit 4 opens the styled branch; without it bits 1 and 2 have no effect. Example:
        // flags 5 (4 and 1) give background df with selectionBar shown, and flags 6 (4 and 2) give
        // dh with the bar hidden.
        boolean numColumnsIsOne = (layoutFlags & 2) != 0;
        boolean hasReverseLayout = (layoutFlags & 1) != 0;
        boolean hasStackFromEndFlag = (layoutFlags & 4) != 0;

        if (hasStackFromEndFlag) {
            if (numColumnsIsOne) {
                tabsBinding.rootLayout.setBackgroundResource(R.drawable.dh);
            } else {
                tabsBinding.rootLayout.setBackgroundResource(R.drawable.df);
            }

            if (hasReverseLayout) {
                ViewUtils.setVisible(tabsBinding.selectionBar, true);
            } else {
                ViewUtils.setVisible(tabsBinding.selectionBar, false);
            }
        } else {
            ViewUtils.setVisible(tabsBinding.selectionBar, false);
            tabsBinding.rootLayout.setBackgroundResource(R.drawable.df);
        }

        // actionButton is shown only when showAddButton is true.
        ViewUtils.setVisible(tabsBinding.actionButton, this.showAddButton);
        // Both values come from r; without arguments cleanup is off and selection mode 1 is used.
        this.needsCleanup = this.r != null ? this.r.getBoolean(StringDecoder.decode("", "")) : false;
        int selectionMode = this.r != null ? this.r.getInt(StringDecoder.decode("", "")) : 1;

        GalleryAdapter imageAdapter = this.imageAdapter;
        if (imageAdapter != null) {
            imageAdapter.selectionMode = selectionMode;
            // notifyDataSetChanged rebinds every row so cells already laid out pick up the new
            // selectionMode.
            imageAdapter.notifyDataSetChanged();
        }
        GalleryAdapter portraitAdapter = this.portraitAdapter;
        if (portraitAdapter != null) {
            portraitAdapter.selectionMode = selectionMode;
            portraitAdapter.notifyDataSetChanged();
        }

        // No Access Panel Layout
        ImageGalleryBinding noAccessBinding = this.binding;
        if (noAccessBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        View noAccessPanel = noAccessBinding.noAccessPanel;
        ViewGroup.LayoutParams layoutParams = noAccessPanel.getLayoutParams();
        // The panel's layout params must exist and be FrameLayout.LayoutParams; null throws with
        // the decoded message, and another type throws ClassCastException at the cast below.
        NullChecks.checkNotNullWithMessage(layoutParams, StringDecoder.decode("", ""));

        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        // The top margin is a third of the smaller of screen width and the bottom-inset value,
        // plus 3 dp. With width 1080 px, inset 900 px and 3 px per dp: 900 / 3 = 300, then 300 + 9
        // = 309 px; the division is integer division.
        int rowHeight = Math.min(DensityUtil.getDisplayMetrics(j0().getApplicationContext()).widthPixels, DensityUtil.getBottomInset(j0(), false)) / 3;
        frameLayoutParams.topMargin = DensityUtil.dpToPx(j0(), 3.0F) + rowHeight;
        noAccessPanel.setLayoutParams(frameLayoutParams);

        // Font Setup
        Context ctx = j0();
        TextView statusText = noAccessBinding.statusText;
        // The loaded typeface is applied only when non-null, so a failed load keeps statusText's
        // current font.
        Typeface typeface = TypefaceLoader.load(ctx, StringDecoder.decode("", ""));
        if (typeface != null) {
            statusText.setTypeface(typeface);
        }

        // Click Listeners
        ImageGalleryBinding clickBinding = this.binding;
        if (clickBinding != null) {
            AppCompatTextView grantButton = clickBinding.grantButton;
            AppCompatTextView openSettingsButton = clickBinding.openSettingsButton;
            // Seven views share onClick as their listener; V clears the same seven.
            ViewUtils.setClickListeners(this, clickBinding.actionButton, clickBinding.progressView, clickBinding.allTab, clickBinding.recentTab, clickBinding.portraitTab, grantButton, openSettingsButton);
        } else {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }

        // Adapter Event Handlers
        BaseItemAdapter imageItemAdapter = this.imageAdapter;
        if (imageItemAdapter != null) {
            // Item taps in the main grid go to ViewEventHandler and in the portrait grid to
            // TemplateClickListener, both built with this fragment.
            imageItemAdapter.eventHandler = new ViewEventHandler(this);
        }
        BaseItemAdapter portraitItemAdapter = this.portraitAdapter;
        NullChecks.checkNotNull(portraitItemAdapter);
        portraitItemAdapter.eventHandler = new TemplateClickListener(this, 3);

        ImageGalleryBinding scrollBinding = this.binding;
        if (scrollBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        StringDecoder.decode("", "");
        RecyclerView portraitSyncList = scrollBinding.portraitList;
        // One ScrollSyncHelper is made for each list with this fragment; neither is kept in a
        // field.
        new ScrollSyncHelper(portraitSyncList, this);

        ImageGalleryBinding mainScrollBinding = this.binding;
        if (mainScrollBinding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        StringDecoder.decode("", "");
        RecyclerView mainSyncList = mainScrollBinding.mainList;
        new ScrollSyncHelper(mainSyncList, this);

        try {
            // R.anim.am is played when the folder panel opens and R.anim.ar when it closes; any
            // exception while loading is printed and leaves the field null.
            this.enterAnimation = AnimationUtils.loadAnimation(j0(), R.anim.am);
            this.exitAnimation = AnimationUtils.loadAnimation(j0(), R.anim.ar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Launched last on the lifecycle scope with no explicit dispatcher, so
        // ImageGalleryInitDataLambda is started only after the adapters, listeners and animations
        // above are in place.
        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new ImageGalleryInitDataLambda(this, null), 3);
    }

    @Override
    public final void onFolderSelected(PickerData folder) {
        ImageGalleryBinding binding = this.binding;
        if (binding != null) {
            binding.mainList.scrollToPosition(0);
            if (folder != null) {
                String folderName = folder.name;
                openExternalPicker(folderName);
                updateFolderItems(folderName, folder.items);
                CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), ViewFinder.getMainDispatcher(), new SwitchFolderCoroutine(folder, null), 2);
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    public final void onItemClicked(MediaFileInfo mediaFile) {
        // 1. Сохраняем позицию скролла
        ImageGalleryBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView.LayoutManager layoutManager = binding.mainList.getLayoutManager();
        // The saved position is the first child's adapter position plus its top offset in pixels;
        // an empty list saves nothing.
        View firstVisibleView = layoutManager != null ? layoutManager.getChildAt(0) : null;
        if (firstVisibleView != null) {
            int scrollOffset = firstVisibleView.getTop();
            int position = layoutManager.getPosition(firstVisibleView);
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), ViewFinder.getMainDispatcher(), new ScrollPositionSaveCoroutine(position, scrollOffset, null), 2);
        }
        // 2. Подготовка видео URI
        if (mediaFile != null && mediaFile.isVideo() && !TextUtils.isEmpty(mediaFile.filePath)) {
            // mediaType 13 rewrites filePath by one substring replacement and builds fileUri from
            // a second replacement applied to the rewritten path; other types parse filePath as it
            // is. Items that are not videos or have an empty path keep their Uri.
            if (this.mediaType == 13) {
                String path = mediaFile.filePath;
                String convertedPath;
                if (path != null) {
                    convertedPath = StringMatching.replace(path, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } else {
                    convertedPath = null;
                }
                mediaFile.filePath = convertedPath;
                mediaFile.fileUri = Uri.parse(convertedPath != null ? StringMatching.replace(convertedPath, StringDecoder.decode("", ""), StringDecoder.decode("", "")) : null);
            } else {
                mediaFile.fileUri = Uri.parse(mediaFile.filePath);
            }
        }
        // 3. Открываем редактор изображений
        boolean activityVisible;
        // When K() is true the context is cast to BaseActivity, throwing ClassCastException for
        // any other host, and its showImageEditActivity result is used; when K() is false the item
        // counts as opened and nothing is removed.
        if (K()) {
            Context context = j0();
            StringDecoder.decode("", "");
            activityVisible = ((BaseActivity) context).showImageEditActivity(mediaFile);
        } else {
            activityVisible = true;
        }
        // 4. Если редактор не открылся на вкладке портретов, убираем из списка
        if (!activityVisible) {
            ImageGalleryBinding tabsBinding = this.binding;
            if (tabsBinding == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            // Only the portrait tab reacts to a failed open: a toast is shown and the item leaves
            // pendingItems and the portrait grid. A null item only gets the toast.
            if (tabsBinding.portraitTab.isSelected()) {
                String message = E(2131886571);
                DensityUtil.dpToPx(j0(), 50.0F);
                Toasts.show(message);
                if (mediaFile != null) {
                    this.pendingItems.remove(mediaFile);
                    BaseItemAdapter adapter = this.portraitAdapter;
                    if (adapter != null) {
                        adapter.removeItem(mediaFile);
                    }
                }
            }
        }
    }

    /**
     * Undoes one selection of media across folderSelections. In the list under media.contentHash
     * and in each of the three fixed-key lists, the matching entry's progress drops by 1 (never
     * below 0), both adapters deselect it, it leaves the list at 0, and an emptied list loses its
     * key. A null media throws at once. Example: progress 2 becomes 1 and the entry stays;
     * progress 1 becomes 0 and it is removed.
     */
    public final void removeFromFolderMap(MediaFileInfo media) {
        HashMap folderMap = this.folderSelections;
        NullChecks.checkNotNull(media);
        // indexOf uses equals, so the list may hold a different but equal instance than media.
        List items = (List) folderMap.get(media.contentHash);
        if (items != null) {
            int index = items.indexOf(media);
            if (index >= 0 && index < items.size()) {
                MediaFileInfo item = (MediaFileInfo) items.get(index);
                NullChecks.checkNotNull(item);
                item.setProgress(Math.max(item.progress - 1, 0));
                // When the stored entry is a different instance, media itself is decremented too,
                // so both copies show the same count.
                if (media != item) {
                    media.setProgress(Math.max(media.progress - 1, 0));
                }
                GalleryAdapter imageAdapter = this.imageAdapter;
                if (imageAdapter != null) {
                    imageAdapter.removeSelected(item);
                }
                GalleryAdapter portraitAdapter = this.portraitAdapter;
                if (portraitAdapter != null) {
                    portraitAdapter.removeSelected(item);
                }
                if (item.progress <= 0) {
                    items.remove(index);
                }
                if (items.size() == 0) {
                    String contentHash = item.contentHash;
                    folderMap.remove(contentHash);
                }
            }
        }

        String[] keys = new String[3];
        keys[0] = PORTRAIT_FOLDER_KEY;
        keys[1] = RECENT_FOLDER_KEY;
        keys[2] = ALL_FOLDER_KEY;
        // The fixed-key lists are checked as well because addToFolderMap stores portrait
        // selections under PORTRAIT_FOLDER_KEY and toggleSelection stores whole adapter lists
        // under its mode, not under contentHash.
        for (String key : java.util.Arrays.asList(keys)) {
            List itemsList = (List) folderMap.get(key);
            if (itemsList != null && itemsList.size() > 0) {
                int index2 = itemsList.indexOf(media);
                if (index2 >= 0 && index2 < itemsList.size()) {
                    MediaFileInfo item2 = (MediaFileInfo) itemsList.get(index2);
                    NullChecks.checkNotNull(item2);
                    item2.setProgress(Math.max(item2.progress - 1, 0));
                    GalleryAdapter imageAdapter2 = this.imageAdapter;
                    if (imageAdapter2 != null) {
                        imageAdapter2.removeSelected(item2);
                    }
                    GalleryAdapter portraitAdapter2 = this.portraitAdapter;
                    if (portraitAdapter2 != null) {
                        portraitAdapter2.removeSelected(item2);
                    }
                    if (item2.progress <= 0) {
                        itemsList.remove(index2);
                    }
                    if (itemsList.size() == 0) {
                        folderMap.remove(key);
                    }
                }
            }
        }

        ImageGalleryBinding binding4 = this.binding;
        if (binding4 != null) {
            Set keys2 = folderMap.keySet();
            // The folder view receives the keys that remain after all removals above.
            binding4.mediaFoldersView.setSelectedFolders(keys2);
        } else {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Records media under its contentHash, or under PORTRAIT_FOLDER_KEY when isPortrait is true.
     * Null media or a null hash is ignored, an equal entry already present is not added again, and
     * a missing list is created. progress and the folder view are left unchanged.
     */
    public final void addToFolderMap(MediaFileInfo media, boolean isPortrait) {
        if (media == null) {
            return;
        }

        String folderKey = !isPortrait ? media.contentHash : PORTRAIT_FOLDER_KEY;
        if (folderKey == null) {
            return;
        }

        HashMap folderMap = this.folderSelections;
        List existingList = (List) folderMap.get(folderKey);

        if (existingList != null) {
            if (existingList.indexOf(media) < 0) {
                existingList.add(media);
            }
        } else {
            ArrayList newList = new ArrayList<>();
            newList.add(media);
            folderMap.put(folderKey, newList);
        }
    }

    @Override
    public final void Y() {
        Q = true;
        androidx.fragment.app.FragmentHostActivity activity = h0();
        StringDecoder.decode("", "");
        if (PlatformHelper.isFragmentAdded(activity, GalleryPreviewFragment.class)) {
            FragmentNavigator.popFragmentByClass(h0(), GalleryPreviewFragment.class);
        }
    }

    /**
     * Builds the list shown in the main grid for folderName. With partial access a placeholder is
     * added, without access the first item with size -100 is dropped, and for RECENT_FOLDER_KEY
     * with mediaType 13 the first item whose path contains a fixed substring is dropped. A null
     * items list returns without touching the adapter or the listener.
     */
    public final void updateFolderItems(String folderName, List<MediaFileInfo> items) {
        ArrayList filteredItems = new ArrayList<>();

        if (items != null) {
            filteredItems.addAll(items);

            Context context = j0();
            StringDecoder.decode("", "");
            if (PermissionRequester.PermissionChecks.isPartialMediaAccess(context)) {
                // Place the placeholder item before the first real media file, or at the end
                Iterator iterator = filteredItems.iterator();
                // Example: for [A, B] where A's path contains the fixed substring and B's does
                // not, the loop stops at 1 and the list becomes [A, placeholder, B]; if no item
                // qualifies, as with an empty list, index ends at -1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    MediaFileInfo mediaFile = (MediaFileInfo) iterator.next();
                    String path = mediaFile.filePath;
                    if (path != null && path.length() != 0 && !kotlin.text.StringsKt.contains(path, StringDecoder.decode("", ""), false)) {
                        break;
                    }
                    index++;
                }

                if (index != -1) {
                    MediaFileInfo placeholder = new MediaFileInfo();
                    placeholder.filePath = StringDecoder.decode("", "");
                    // Placeholder items get mediaType 2 and a fixed path.
                    placeholder.mediaType = 2;
                    filteredItems.add(index, placeholder);
                } else {
                    MediaFileInfo placeholder = new MediaFileInfo();
                    placeholder.filePath = StringDecoder.decode("", "");
                    placeholder.mediaType = 2;
                    filteredItems.add(placeholder);
                }
            }

            Context accessContext = j0();
            StringDecoder.decode("", "");
            if (!PermissionRequester.PermissionChecks.hasMediaAccess(accessContext)) {
                Iterator iterator = filteredItems.iterator();
                int index2 = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index2 = -1;
                        break;
                    }
                    MediaFileInfo mediaFile2 = (MediaFileInfo) iterator.next();
                    // Only the first item with size -100 is removed; later ones stay.
                    if (mediaFile2.size == -100L) {
                        break;
                    }
                    index2++;
                }
                if (index2 != -1) {
                    filteredItems.remove(index2);
                }
            }

            if (NullChecks.areEqual(folderName, RECENT_FOLDER_KEY) && this.mediaType == 13) {
                Iterator iterator2 = filteredItems.iterator();
                int index3 = 0;
                while (true) {
                    if (!iterator2.hasNext()) {
                        index3 = -1;
                        break;
                    }
                    MediaFileInfo mediaFile3 = (MediaFileInfo) iterator2.next();
                    String path3 = mediaFile3.filePath;
                    if (path3 != null && path3.length() != 0 && kotlin.text.StringsKt.contains(path3, StringDecoder.decode("", ""), false)) {
                        break;
                    }
                    index3++;
                }
                if (index3 != -1) {
                    filteredItems.remove(index3);
                }
            }

            // filterName and the items are set together, and listener.onGalleryLoaded runs after
            // the adapter update.
            GalleryAdapter adapter = this.imageAdapter;
            if (adapter != null) {
                ArrayList data = CollectionUtils2.copyToArrayList(filteredItems);
                adapter.filterName = folderName;
                adapter.setItems(data);
            }
            if (this.listener != null) {
                this.listener.onGalleryLoaded();
            }
        }
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.e_, container, false);

        int layoutId = R.id.co;
        if ((LinearLayout) ViewFinder.findView(R.id.co, rootView) != null) {

            layoutId = R.id.el;
            AppCompatImageView actionButton = (AppCompatImageView) ViewFinder.findView(R.id.el, rootView);
            if (actionButton != null) {
                layoutId = R.id.ep;
                ConstraintLayout allTab = (ConstraintLayout) ViewFinder.findView(R.id.ep, rootView);
                if (allTab != null) {
                    layoutId = R.id.iz;
                    AnimCircleView progressView = (AnimCircleView) ViewFinder.findView(R.id.iz, rootView);
                    if (progressView != null) {

                        layoutId = R.id.jn;
                        ConstraintLayout emptyStatePanel = (ConstraintLayout) ViewFinder.findView(R.id.jn, rootView);
                        if (emptyStatePanel != null) {

                            layoutId = R.id.p6;
                            RecyclerView portraitList = (RecyclerView) ViewFinder.findView(R.id.p6, rootView);
                            if (portraitList != null) {

                                layoutId = R.id.q2;
                                TextView portraitTab = (TextView) ViewFinder.findView(R.id.q2, rootView);
                                if (portraitTab != null) {

                                    layoutId = R.id.q3;
                                    TextView recentTab = (TextView) ViewFinder.findView(R.id.q3, rootView);
                                    if (recentTab != null) {

                                        layoutId = R.id.qs;
                                        RecyclerView mainList = (RecyclerView) ViewFinder.findView(R.id.qs, rootView);
                                        if (mainList != null) {

                                            layoutId = R.id.ri;
                                            View selectionBar = ViewFinder.findView(R.id.ri, rootView);
                                            if (selectionBar != null) {

                                                layoutId = R.id.s0;
                                                AppCompatImageView panelIcon = (AppCompatImageView) ViewFinder.findView(R.id.s0, rootView);
                                                if (panelIcon != null) {

                                                    layoutId = R.id.zn;
                                                    LinearLayout permissionPanel = (LinearLayout) ViewFinder.findView(R.id.zn, rootView);
                                                    if (permissionPanel != null) {

                                                        layoutId = R.id.zu;
                                                        ConstraintLayout noAccessPanel = (ConstraintLayout) ViewFinder.findView(R.id.zu, rootView);
                                                        if (noAccessPanel != null) {

                                                            layoutId = R.id.a0c;
                                                            CircularProgressView portraitEmptyView = (CircularProgressView) ViewFinder.findView(R.id.a0c, rootView);
                                                            if (portraitEmptyView != null) {

                                                                layoutId = R.id.a0d;
                                                                FrameLayout contentFrame = (FrameLayout) ViewFinder.findView(R.id.a0d, rootView);
                                                                if (contentFrame != null) {

                                                                    layoutId = R.id.a1k;
                                                                    FrameLayout folderFrame = (FrameLayout) ViewFinder.findView(R.id.a1k, rootView);
                                                                    if (folderFrame != null) {

                                                                        layoutId = R.id.a1l;
                                                                        MediaFoldersView mediaFoldersView = (MediaFoldersView) ViewFinder.findView(R.id.a1l, rootView);
                                                                        if (mediaFoldersView != null) {

                                                                            layoutId = R.id.a3o;
                                                                            AppCompatTextView openSettingsButton = (AppCompatTextView) ViewFinder.findView(R.id.a3o, rootView);
                                                                            if (openSettingsButton != null) {

                                                                                layoutId = R.id.a49;
                                                                                FrameLayout footerFrame = (FrameLayout) ViewFinder.findView(R.id.a49, rootView);
                                                                                if (footerFrame != null) {

                                                                                    layoutId = R.id.a4_;
                                                                                    TextView statusText = (TextView) ViewFinder.findView(R.id.a4_, rootView);
                                                                                    if (statusText != null) {

                                                                                        layoutId = R.id.ac9;
                                                                                        FrameLayout portraitFrame = (FrameLayout) ViewFinder.findView(R.id.ac9, rootView);
                                                                                        if (portraitFrame != null) {

                                                                                            layoutId = R.id.adi;
                                                                                            AppCompatTextView grantButton = (AppCompatTextView) ViewFinder.findView(R.id.adi, rootView);
                                                                                            if (grantButton != null) {

                                                                                                layoutId = R.id.ae8;
                                                                                                if ((AppCompatTextView) ViewFinder.findView(R.id.ae8, rootView) != null) {

                                                                                                    layoutId = R.id.ae9;
                                                                                                    if ((AppCompatTextView) ViewFinder.findView(R.id.ae9, rootView) != null) {

                                                                                                        layoutId = R.id.ae_;
                                                                                                        if ((AppCompatTextView) ViewFinder.findView(R.id.ae_, rootView) != null) {

                                                                                                            layoutId = R.id.aea;
                                                                                                            if ((AppCompatTextView) ViewFinder.findView(R.id.aea, rootView) != null) {

                                                                                                                layoutId = R.id.ai7;
                                                                                                                if ((AppCompatTextView) ViewFinder.findView(R.id.ai7, rootView) != null) {

                                                                                                                    // Reached only when every lookup succeeded; from
                                                                                                                    // here on binding is set for all other methods.
                                                                                                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                                                                                                                    this.binding = new ImageGalleryBinding(
                                                                                                                            rootLayout, actionButton, allTab, progressView, emptyStatePanel,
                                                                                                                            portraitList, portraitTab, recentTab, mainList, selectionBar,
                                                                                                                            panelIcon, permissionPanel, noAccessPanel, portraitEmptyView,
                                                                                                                            contentFrame, folderFrame, mediaFoldersView, openSettingsButton,
                                                                                                                            footerFrame, statusText, portraitFrame, grantButton
                                                                                                                    );

                                                                                                                    return rootLayout;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException if the id has no name, before the
        // NullPointerException is built.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(layoutId));
        throw new NullPointerException(message);
    }

    @Override
    public final void V() {
        Q = true;
        ImageGalleryBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        RecyclerView.OnScrollListener listener = this.scrollListener;
        binding.mainList.removeOnScrollListener(listener);

        ImageGalleryBinding b1 = this.binding;
        if (b1 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b1.progressView, null);

        ImageGalleryBinding b2 = this.binding;
        if (b2 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b2.allTab, null);

        ImageGalleryBinding b3 = this.binding;
        if (b3 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b3.actionButton, null);

        ImageGalleryBinding b4 = this.binding;
        if (b4 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b4.recentTab, null);

        ImageGalleryBinding b5 = this.binding;
        if (b5 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b5.portraitTab, null);

        ImageGalleryBinding b6 = this.binding;
        if (b6 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b6.grantButton, null);

        ImageGalleryBinding b7 = this.binding;
        if (b7 == null) {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        ViewUtils.setClickListener(b7.openSettingsButton, null);
    }

    @Override
    public final void Z() {
        Q = true;

        String message = StringDecoder.decode("", "");
        Logger2.logInfo(TAG, message);

        Context context = j0();
        StringDecoder.decode("", "");
        // Partial access: both access panels are hidden, recentTab follows showRecent and
        // portraitTab is shown; emptyStatePanel is not touched here.
        if (PermissionRequester.PermissionChecks.isPartialMediaAccess(context)) {
            Logger2.logInfo(TAG, StringDecoder.decode("", ""));
            ImageGalleryBinding b1 = this.binding;
            if (b1 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(b1.noAccessPanel, false);
            ImageGalleryBinding b2 = this.binding;
            if (b2 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(b2.permissionPanel, false);
            ImageGalleryBinding b3 = this.binding;
            if (b3 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(b3.recentTab, this.showRecent);
            ImageGalleryBinding b4 = this.binding;
            if (b4 == null) {
                NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                throw null;
            }
            ViewUtils.setVisible(b4.portraitTab, true);
        } else {
            Context accessContext = j0();
            StringDecoder.decode("", "");
            // No access: noAccessPanel is shown and both recent and portrait tabs are hidden. If
            // DataStoreHolder says to prompt and hasStorageAccess is false, emptyStatePanel
            // replaces permissionPanel; in every other case permissionPanel is shown and
            // emptyStatePanel hidden.
            if (!PermissionRequester.PermissionChecks.hasMediaAccess(accessContext)) {
                ImageGalleryBinding b1 = this.binding;
                if (b1 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b1.noAccessPanel, true);
                ImageGalleryBinding b2 = this.binding;
                if (b2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b2.recentTab, false);
                ImageGalleryBinding b3 = this.binding;
                if (b3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b3.portraitTab, false);

                boolean promptShown = false;
                if (DataStoreHolder.INSTANCE.shouldShowPrompt()) {
                    androidx.fragment.app.FragmentHostActivity activity = h0();
                    StringDecoder.decode("", "");
                    if (!PermissionRequester.PermissionChecks.hasStorageAccess((ActivityHost2) activity)) {
                        ImageGalleryBinding b4 = this.binding;
                        if (b4 == null) {
                            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.setVisible(b4.permissionPanel, false);
                        ImageGalleryBinding b5 = this.binding;
                        if (b5 == null) {
                            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.setVisible(b5.emptyStatePanel, true);
                        promptShown = true;
                    }
                }
                if (!promptShown) {
                    ImageGalleryBinding b4 = this.binding;
                    if (b4 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(b4.permissionPanel, true);
                    ImageGalleryBinding b5 = this.binding;
                    if (b5 == null) {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(b5.emptyStatePanel, false);
                }
            } else {
                // Full access: all three panels are hidden and the tabs are shown as in the
                // partial case.
                ImageGalleryBinding b1 = this.binding;
                if (b1 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b1.noAccessPanel, false);
                ImageGalleryBinding b2 = this.binding;
                if (b2 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b2.permissionPanel, false);
                ImageGalleryBinding b3 = this.binding;
                if (b3 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b3.emptyStatePanel, false);
                ImageGalleryBinding b4 = this.binding;
                if (b4 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b4.recentTab, this.showRecent);
                ImageGalleryBinding b5 = this.binding;
                if (b5 == null) {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
                ViewUtils.setVisible(b5.portraitTab, true);
            }
        }

        // The refresh runs on every call, whatever the access state.
        getViewModel().refresh(new FolderObserver(this, 5));

        // initialized is set before withPermission runs, so later calls skip the request even if
        // this one does not complete.
        if (!this.initialized) {
            this.initialized = true;
            withPermission(new ImageSaveCallback(this, 3));
        }

        // Cleanup: an item goes when its path is non-empty, FileUtils.exists is false and the path
        // lacks a fixed substring. It is removed from folderSelections, every selectedInfoMap
        // value MultiActionLambda matches is dropped, and it is collected for removal.
        if (this.needsCleanup) {
            ArrayList selectedList = this.selectedList;
            ArrayList toRemove = new ArrayList<>();
            HashMap selectedMap = this.selectedInfoMap;

            Iterator iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                MediaFileInfo selected = (MediaFileInfo) next;
                String path = selected.filePath;
                if (path != null && path.length() != 0 && !FileUtils.exists(selected.filePath)) {
                    String checkedPath = selected.filePath;
                    if (checkedPath != null && !kotlin.text.StringsKt.contains(checkedPath, StringDecoder.decode("", ""), false)) {
                        removeFromFolderMap(selected);
                        Collection values = selectedMap.values();
                        MultiActionLambda matcher = new MultiActionLambda(selected, 3);
                        values.removeIf(new SelectionRemoveFilter(matcher, 0));
                        toRemove.add(next);
                    }
                }
            }

            // Removal waits until after the loop because removing from selectedList while its
            // iterator is running would throw ConcurrentModificationException. The listener is
            // told even if nothing was removed.
            selectedList.removeAll(toRemove);
            SelectionListener selectionListener = this.listener;
            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selectedMap);
            }
        }
    }

    /**
     * With partial media access action runs at once. Otherwise the helper is asked for media
     * permissions and given a wrapper that invokes action; before d0 creates the helper, action is
     * dropped.
     */
    public final void withPermission(kotlin.jvm.functions.Function0 action) {
        Context context = j0();
        StringDecoder.decode("", "");
        if (PermissionRequester.PermissionChecks.isPartialMediaAccess(context)) {
            action.invoke();
        } else {
            PermissionRequester requester = this.permissionHelper;
            if (requester != null) {
                requester.requestMediaPermissions(false, () -> { action.invoke(); return kotlin.Unit.INSTANCE; });
            }
        }
    }

    /**
     * Does nothing for a null or empty name. A preference with default true decides whether the
     * progress view is shown. One fixed folder name opens an external picker; any other name sets
     * statusText, except for two fixed labels.
     */
    public final void openExternalPicker(String targetFolder) {
        if (!TextUtils.isEmpty(targetFolder)) {
            String progressKey = StringDecoder.decode("", "");
            if (AppPreferences.INSTANCE.getBoolean(progressKey, true)) {
                showProgress(true);
            }

            if (StringMatching.equalsIgnoreCase(targetFolder, StringDecoder.decode("", ""), true)) {
                androidx.fragment.app.FragmentHostActivity hostActivity = h0();
                StringDecoder.decode("", "");
                // The host is cast to BaseActivity before any check, so another host throws
                // ClassCastException even when the package is missing.
                ComponentActivity activity = (BaseActivity) hostActivity;

                if (!DensityUtil.isPackageInstalled(j0(), StringDecoder.decode("", ""))) {
                    String logMessage = StringDecoder.decode("", "");
                    Logger2.logInfo(TAG, logMessage);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(StringDecoder.decode("", ""));
                    String extraKey = StringDecoder.decode("", "");
                    intent.putExtra(extraKey, false);
                    intent.setType(StringDecoder.decode("", ""));

                    // queryIntentActivities lists the activities that accept this intent; only the
                    // first one whose package equals a fixed name is started, with request code 6,
                    // after AppState.externalPickerOpened is set. With no match the method ends
                    // with only the progress view changed.
                    List<ResolveInfo> resolveInfos = j0().getPackageManager().queryIntentActivities(intent, 0);
                    NullChecks.checkNotNullExpressionValue(resolveInfos, StringDecoder.decode("", ""));

                    int size = resolveInfos.size();
                    for (int i = 0; i < size; i++) {
                        if (resolveInfos.get(i) != null) {
                            ResolveInfo info = resolveInfos.get(i);
                            NullChecks.checkNotNull(info);
                            String packageName = info.activityInfo.packageName;

                            if (StringDecoder.decode("", "").equals(packageName)) {
                                AppState.externalPickerOpened = true;
                                ResolveInfo pickerInfo = resolveInfos.get(i);
                                NullChecks.checkNotNull(pickerInfo);
                                String activityName = pickerInfo.activityInfo.name;
                                intent.setComponent(new ComponentName(packageName, activityName));
                                activity.startActivityForResult(intent, 6);
                                return;
                            }
                        }
                    }
                }
            } else {
                // The label comes from TextFormatter.format; one fixed value is swapped for the
                // string from E, and two other values leave statusText unchanged.
                String albumLabel = TextFormatter.format(targetFolder);
                if (StringMatching.equalsIgnoreCase(albumLabel, StringDecoder.decode("", ""), true)) {
                    albumLabel = E(2131886839);
                }

                if (!StringMatching.equalsIgnoreCase(albumLabel, StringDecoder.decode("", ""), true) &&
                        !StringMatching.equalsIgnoreCase(albumLabel, StringDecoder.decode("", ""), true)) {
                    ImageGalleryBinding binding = this.binding;
                    if (binding != null) {
                        binding.statusText.setText(albumLabel);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Sets the progress view's visibility; when showing, DelayedShowTask is posted on it to run
     * 200 ms later. Hiding posts nothing.
     */
    public final void showProgress(boolean visible) {
        ImageGalleryBinding binding = this.binding;
        if (binding != null) {
            ViewUtils.setVisible(binding.progressView, visible);
            if (visible) {
                ImageGalleryBinding b1 = this.binding;
                if (b1 != null) {
                    b1.progressView.postDelayed(new DelayedShowTask(this, 1), 200L);
                } else {
                    NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                    throw null;
                }
            }
        } else {
            NullChecks.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
    }

    /**
     * Selects or deselects selectedItem. An item already in selectedList is removed everywhere and
     * the listener notified. Otherwise the slot at pendingIndex is freed, the cap is checked, the
     * matching adapter marks the item and its selection is pushed to the view model, and the item
     * is placed in selectedList and selectedInfoMap before folderSelections is updated and the
     * listener notified.
     */
    public final void toggleSelection(MediaFileInfo selectedItem, String mode) {
        NullChecks.checkNotNullParameter(selectedItem, "selectedItem");

        ArrayList selectedList = this.selectedList;
        boolean isSelected = selectedList.contains(selectedItem);
        HashMap selectedMap = this.selectedInfoMap;

        // Deselect path: folder counters first, then the list entry, then every selectedInfoMap
        // value SelectionMatcher matches.
        if (isSelected) {
            removeFromFolderMap(selectedItem);
            int index = selectedList.indexOf(selectedItem);

            if (index >= 0) {
                selectedList.remove(index);
            }

            Collection values = selectedMap.values();
            SelectionMatcher matcher = new SelectionMatcher(selectedItem, 2);
            values.removeIf(new ValueRemovePredicate(matcher));
            SelectionListener selectionListener = this.listener;

            if (selectionListener != null) {
                selectionListener.onSelectionChanged(selectedMap);
            }
            return;
        }

        // Frees the slot: the entry keyed by pendingIndex leaves the map, and when one was there
        // the list loses the item at that index if it is in range, otherwise the evicted item
        // itself; in both cases its folder counters go down first.
        if (this.pendingIndex != -1) {
            MediaFileInfo removedItem = (MediaFileInfo) selectedMap.remove(Integer.valueOf(this.pendingIndex));
            if (removedItem != null) {
                int size = selectedList.size();
                int pendingIndex = this.pendingIndex;
                if (pendingIndex >= 0 && pendingIndex < size) {
                    if (pendingIndex >= 0 && pendingIndex < new ArrayList<>(selectedList).size()) {
                        removeFromFolderMap((MediaFileInfo) selectedList.get(pendingIndex));
                    }
                    selectedList.remove(this.pendingIndex);
                } else {
                    removeFromFolderMap(removedItem);
                    selectedList.remove(removedItem);
                }
            }
        }

        // At the cap the method returns without selecting, after the slot eviction above has
        // already happened.
        if (selectedList.size() >= this.maxSelectionCount) {
            return;
        }

        ArrayList adapterItems = null;

        // mode ALL_FOLDER_KEY goes to portraitAdapter and every other mode to imageAdapter. Both
        // cartoonItems and photoItems receive lists built from that adapter's selected items, and
        // the adapter's selected list is then stored under mode in folderSelections.
        if (TextUtils.equals(mode, ALL_FOLDER_KEY)) {
            GalleryAdapter adapter = this.portraitAdapter;
            if (adapter != null) {
                adapter.addSelected(selectedItem);
            }
            GalleryAdapter updatedAdapter = this.portraitAdapter;
            ArrayList adapterSelected = updatedAdapter != null ? updatedAdapter.getSelectedItems() : null;
            GalleryViewModel viewModel = getViewModel();
            List copy = adapterSelected != null ? CollectionUtils2.copyToList(adapterSelected) : null;
            if (copy != null) {
                viewModel.cartoonItems.setValue(copy);
            }
            GalleryViewModel viewModelForPhoto = getViewModel();
            List copyPhoto = adapterSelected != null ? CollectionUtils2.copyToList(adapterSelected) : null;
            if (copyPhoto != null) {
                viewModelForPhoto.photoItems.setValue(copyPhoto);
            }
            GalleryAdapter finalAdapter = this.portraitAdapter;
            if (finalAdapter != null) {
                adapterItems = finalAdapter.getSelectedItems();
            }
        } else {
            GalleryAdapter adapter = this.imageAdapter;
            if (adapter != null) {
                adapter.addSelected(selectedItem);
            }

            GalleryAdapter updatedAdapter = this.imageAdapter;
            ArrayList adapterSelected = updatedAdapter != null ? updatedAdapter.getSelectedItems() : null;
            GalleryViewModel viewModelMain = getViewModel();
            List copyMain = adapterSelected != null ? CollectionUtils2.copyToList(adapterSelected) : null;
            if (copyMain != null) {
                viewModelMain.cartoonItems.setValue(copyMain);
            }
            GalleryViewModel viewModelPhotoFinal = getViewModel();
            List copyPhotoFinal = adapterSelected != null ? CollectionUtils2.copyToList(adapterSelected) : null;
            if (copyPhotoFinal != null) {
                viewModelPhotoFinal.photoItems.setValue(copyPhotoFinal);
            }
            GalleryAdapter finalAdapterMain = this.imageAdapter;
            if (finalAdapterMain != null) {
                adapterItems = finalAdapterMain.getSelectedItems();
            }
        }

        if (mode != null && adapterItems != null) {
            this.folderSelections.put(mode, adapterItems);
        }

        // Placement: with pendingIndex -1 or out of range the item is appended; at 0 it is
        // inserted in front; at any other in-range index it replaces that entry. Example: [A, B,
        // C] with pendingIndex 1 and no map entry under key 1 becomes [A, X, C], with 0 it becomes
        // [X, A, B, C], and with 5 it becomes [A, B, C, X].
        if (this.pendingIndex != -1) {
            int size = selectedList.size();
            int pending = this.pendingIndex;
            if (pending >= 0 && pending < size) {
                if (pending != 0) {
                    selectedList.set(pending, selectedItem);
                } else {
                    selectedList.add(pending, selectedItem);
                }
            } else {
                selectedList.add(selectedItem);
            }
        } else {
            selectedList.add(selectedItem);
        }
        selectedMap.put(Integer.valueOf(this.pendingIndex), selectedItem);

        // folderSelections follows the adapter: portrait mode stores the item under
        // PORTRAIT_FOLDER_KEY if imageAdapter has it selected, other modes store it under its
        // contentHash if the adapter for that mode has it selected, and otherwise
        // removeFromFolderMap lowers its counters.
        if (TextUtils.equals(mode, PORTRAIT_FOLDER_KEY)) {
            GalleryAdapter imageAdapter = this.imageAdapter;
            if (imageAdapter != null && imageAdapter.isSelected(selectedItem)) {
                addToFolderMap(selectedItem, true);
            } else {
                removeFromFolderMap(selectedItem);
            }
        } else if (TextUtils.equals(mode, ALL_FOLDER_KEY)) {
            GalleryAdapter portraitAdapter = this.portraitAdapter;
            if (portraitAdapter != null && portraitAdapter.isSelected(selectedItem)) {
                addToFolderMap(selectedItem, false);
            } else {
                removeFromFolderMap(selectedItem);
            }
        } else {
            GalleryAdapter imageAdapter = this.imageAdapter;
            if (imageAdapter != null && imageAdapter.isSelected(selectedItem)) {
                addToFolderMap(selectedItem, false);
            } else {
                removeFromFolderMap(selectedItem);
            }
        }

        SelectionListener selectionListener = this.listener;
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedMap);
        }
    }

    /**
     * Host callbacks; every method has an empty default, so an implementer overrides only those it
     * needs. This fragment calls onSelectionChanged, onClearSelection and onGalleryLoaded.
     */
    public interface SelectionListener {
        /**
         * The default only rejects a null map.
         */
        default void onSelectionChanged(HashMap selectedInfos) {
            NullChecks.checkNotNullParameter(selectedInfos, "selectedInfos");
        }

        /**
         * Called when actionButton is clicked.
         */
        default void onClearSelection() {}

        default void onConfirm() {}

        /** The gallery's add-photo cell was tapped (the page takes a photo or asks for access). */
        default void onAddPhotoClicked() {}

        /** The gallery panel was closed. */
        default void onGalleryClosed() {}

        /** The gallery shows a folder's pictures. */
        default void onGalleryLoaded() {}

        /** The picker's panel was folded away. */
        default void onPanelCollapsed() {}
    }
}
