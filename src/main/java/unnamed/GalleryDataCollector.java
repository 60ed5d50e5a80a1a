/*
 * Turns gallery folder lists into view state, in two roles picked by which host field the
 * constructor set. For a GalleryActivity it is the long-running coroutine that collects the
 * galleryData value flow with collectLatest and a GalleryDataUpdater. For an ImageGalleryFragment
 * it is the per-value block that GalleryFlowStarter passes to collectLatest. There apply receives
 * one folder list, create stores it in galleryData on a fresh instance, and invokeSuspend runs
 * updateFragment once. That step fills the folder picker, picks a folder and tab, loads the
 * folder's items into the grid and restores the grid's scroll position.
 */
package unnamed;

import android.text.TextUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;

// @SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.fragment.common.ImageGalleryFragment$initData$1$1$1$1", f = "ImageGalleryFragment.kt", l = {}, m = "invokeSuspend") (merged: this class also serves the fragment's step)
@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$1", f = "GalleryActivity.kt", l = 294, m = "invokeSuspend")
public final class GalleryDataCollector extends SuspendLambda implements BinaryFunction {
    /**
     * Used only on the activity path: 0 before collectLatest is called, 1 when resuming after it.
     */
    public int label;
    public final GalleryActivity activity;
    /**
     * The folder list for one fragment run, set by create and read as a List in updateFragment;
     * the activity path does not set it.
     */
    public Object galleryData;
    public final ImageGalleryFragment fragment;

    public GalleryDataCollector(GalleryActivity galleryActivity, Continuation<? super GalleryDataCollector> continuation) {
        super(2, continuation);
        this.activity = galleryActivity;
        this.fragment = null;
    }

    // ImageGalleryFragment$initData$1$1$1$1 (ImageGalleryFragment.kt): the fragment's step per folder list
    public GalleryDataCollector(ImageGalleryFragment imageGalleryFragment, Continuation<? super GalleryDataCollector> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = imageGalleryFragment;
        this.activity = null;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        if (this.fragment != null) {
            // On the fragment path value is the emitted folder list, not a scope, and it is passed
            // on to create, which stores it in galleryData.
            List list = (List) value;
            return ((GalleryDataCollector) this.create((Continuation) completion, list)).invokeSuspend(Unit.INSTANCE);
        }
        return ((GalleryDataCollector) this.create((Continuation) completion, (kotlinx.coroutines.CoroutineScope) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each call yields a new instance, so successive runs never share galleryData or label.
        if (this.fragment != null) {
            GalleryDataCollector galleryDataCollector = new GalleryDataCollector(this.fragment, completion);
            galleryDataCollector.galleryData = value;
            return galleryDataCollector;
        }
        // The activity path ignores value; the new instance gets only the host and the completion.
        return new GalleryDataCollector(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.fragment != null) {
            return updateFragment(result);
        }
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                AppComponent.INSTANCE.getClass();
                ValueFlow galleryData = AppComponent.Companion.getInstance().galleryData;
                GalleryDataUpdater updater = new GalleryDataUpdater(this.activity, null);
                // label moves to 1 before the call: if collectLatest suspends, the resume lands in
                // case 1; if it returns at once the switch breaks and Unit.INSTANCE is returned.
                this.label = 1;
                // collectLatest cancels a still-running updater block when a newer value arrives,
                // so only the newest galleryData value is sure to be processed to the end.
                if (kotlinx.coroutines.flow.FlowKt.collectLatest(galleryData, updater, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any state other than 0 or 1 is rejected.
                throw new IllegalStateException(StringDecoder.decode("",
                        ""));
        }
        return Unit.INSTANCE;
    }

    /** The fragment's step: shows the folders the media scan delivered. */
    private Object updateFragment(Object obj) {
        // This step calls nothing that suspends, so coroutineSingletons is never returned; every
        // normal exit returns WL0.a.
        Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
        KotlinResults.b(obj);
        List list = (List) this.galleryData;
        Logger2.debug(StringDecoder.decode("", ""), "galleryData.collect " + list.size());
        // Works on a copy, so the folder views and the lookups below use a snapshot that later
        // changes to the emitted list do not reach.
        ArrayList arrayList = new ArrayList(list);
        String str = ImageGalleryFragment.TAG;
        ImageGalleryFragment imageGalleryFragment = this.fragment;
        String decode = StringDecoder.decode("", "");
        String str2 = ImageGalleryFragment.TAG;
        Logger2.debug(str2, decode);
        // An empty list changes nothing: the folder view, tabs, selection and scroll position all
        // keep their previous state.
        if (arrayList.isEmpty()) {
            return WL0.a;
        }
        ImageGalleryBinding fragmentBinding3 = imageGalleryFragment.binding;
        if (fragmentBinding3 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        MediaFoldersView mediaFoldersView = fragmentBinding3.mediaFoldersView;
        // The folders are first shown keeping the dropdown's current choice, or null when nothing
        // is chosen, and the fragment becomes the listener for folder changes.
        PickerData pickerData = mediaFoldersView.dropListCurData;
        mediaFoldersView.populateFolders(pickerData != null ? pickerData.name : null, arrayList);
        ImageGalleryBinding fragmentBinding32 = imageGalleryFragment.binding;
        if (fragmentBinding32 == null) {
            Intrinsics3.j(StringDecoder.decode("", ""));
            throw null;
        }
        fragmentBinding32.mediaFoldersView.setOnMediaClassifyItemChanged(imageGalleryFragment);
        // The first folder is the default choice; the branches below may replace it.
        Object folder = arrayList.get(0);
        // pendingItems is the list that FaceDataCollector.a keeps replacing; the portrait folder
        // below is built from it under ALL_FOLDER_KEY.
        boolean tabSelected = imageGalleryFragment.tabSelected;
        ArrayList pendingItems = imageGalleryFragment.pendingItems;
        String str3 = ImageGalleryFragment.ALL_FOLDER_KEY;
        // GalleryFlowStarter clears tabSelected before collection begins, so the first list after
        // that takes the else branch, which restores the saved folder. When the flag is set, the
        // choice follows whichever tab is currently selected.
        if (tabSelected) {
            ImageGalleryBinding fragmentBinding33 = imageGalleryFragment.binding;
            if (fragmentBinding33 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            Object selectedData;
            // With the recent tab selected, the folder view's recent data is used as is.
            if (fragmentBinding33.recentTab.isSelected()) {
                ImageGalleryBinding fragmentBinding34 = imageGalleryFragment.binding;
                if (fragmentBinding34 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                selectedData = fragmentBinding34.mediaFoldersView.getMRecentData();
            } else {
                ImageGalleryBinding fragmentBinding35 = imageGalleryFragment.binding;
                if (fragmentBinding35 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                // With neither the recent tab nor the portrait tab selected, the choice is the
                // folder whose formatted name matches the label shown in the header.
                if (!fragmentBinding35.portraitTab.isSelected()) {
                    ImageGalleryBinding fragmentBinding36 = imageGalleryFragment.binding;
                    if (fragmentBinding36 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // If the all tab is not yet selected, it is selected first and the picker is
                    // opened on the first folder's name; the label search below still runs
                    // afterwards.
                    if (!fragmentBinding36.allTab.isSelected()) {
                        ImageGalleryBinding fragmentBinding37 = imageGalleryFragment.binding;
                        if (fragmentBinding37 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        StringDecoder.decode("", "");
                        imageGalleryFragment.updateTabSelection(fragmentBinding37.allTab);
                        imageGalleryFragment.openExternalPicker(((PickerData) folder).name);
                    }
                    // Look for the folder whose label is currently shown.
                    Iterator it = arrayList.iterator();
                    Object next;
                    PickerData pickerData3;
                    ImageGalleryBinding fragmentBinding38;
                    do {
                        // The do-while stops at the first folder whose TextFormatter.format name
                        // equals the label text, and running off the end leaves next null;
                        // TextUtils.equals treats two nulls as equal and a single null as unequal.
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        pickerData3 = (PickerData) next;
                        fragmentBinding38 = imageGalleryFragment.binding;
                        if (fragmentBinding38 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                    } while (!TextUtils.equals(fragmentBinding38.selectedFolderLabel.getText(), TextFormatter.format(pickerData3.name)));
                    PickerData pickerData4 = (PickerData) next;
                    // With no matching label, the first folder is used: the view selects its first
                    // folder, the all tab is selected and the picker is opened on that folder's
                    // name.
                    if (pickerData4 != null) {
                        selectedData = pickerData4;
                    } else {
                        selectedData = arrayList.get(0);
                        ImageGalleryBinding fragmentBinding39 = imageGalleryFragment.binding;
                        if (fragmentBinding39 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        fragmentBinding39.mediaFoldersView.selectFirstFolder();
                        ImageGalleryBinding fragmentBinding310 = imageGalleryFragment.binding;
                        if (fragmentBinding310 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        StringDecoder.decode("", "");
                        imageGalleryFragment.updateTabSelection(fragmentBinding310.allTab);
                        imageGalleryFragment.openExternalPicker(((PickerData) selectedData).name);
                    }
                } else {
                    // With the portrait tab selected, an absent adapter or one holding no items
                    // shows the empty-portrait view; the portrait folder is then rebuilt from
                    // pendingItems and read back as the selection.
                    BaseItemAdapter baseItemAdapter = imageGalleryFragment.portraitAdapter;
                    Collection items;
                    if (baseItemAdapter != null) {
                        items = baseItemAdapter.items;
                    } else {
                        items = null;
                    }
                    if (items == null || items.isEmpty()) {
                        ImageGalleryBinding fragmentBinding311 = imageGalleryFragment.binding;
                        if (fragmentBinding311 == null) {
                            Intrinsics3.j(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.setVisible(fragmentBinding311.emptyPortraitView, true);
                    }
                    ImageGalleryBinding fragmentBinding312 = imageGalleryFragment.binding;
                    if (fragmentBinding312 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    fragmentBinding312.mediaFoldersView.setMPortraitData(new PickerData(str3, pendingItems));
                    ImageGalleryBinding fragmentBinding313 = imageGalleryFragment.binding;
                    if (fragmentBinding313 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    selectedData = fragmentBinding313.mediaFoldersView.getMPortraitData();
                }
            }
            // A null selection leaves the grid's items as they were.
            if (selectedData != null) {
                PickerData selected = (PickerData) selectedData;
                imageGalleryFragment.updateFolderItems(selected.name, selected.items);
            }
        } else {
            // Saved-folder path: the stored folder key is read, with an empty default, and a saved
            // portrait key is replaced by RECENT_FOLDER_KEY when showRecent is off.
            AppPreferences appPreferences = AppPreferences.INSTANCE;
            String decode4 = StringDecoder.decode("", "");
            String string = AppPreferences.INSTANCE.getString(decode4, "");
            String portraitFolderKey = ImageGalleryFragment.PORTRAIT_FOLDER_KEY;
            boolean isPortraitFolder = Intrinsics3.a(string, portraitFolderKey);
            String recentFolderKey = ImageGalleryFragment.RECENT_FOLDER_KEY;
            if (isPortraitFolder && !imageGalleryFragment.showRecent) {
                string = recentFolderKey;
            }
            ImageGalleryBinding fragmentBinding315 = imageGalleryFragment.binding;
            if (fragmentBinding315 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            MediaFoldersView mediaFoldersView2 = fragmentBinding315.mediaFoldersView;
            // The folders are populated a second time, now with the saved key as the current
            // choice, which takes the place of the dropdown-based call above.
            mediaFoldersView2.populateFolders(string, arrayList);
            ImageGalleryBinding fragmentBinding316 = imageGalleryFragment.binding;
            if (fragmentBinding316 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            fragmentBinding316.mediaFoldersView.setOnMediaClassifyItemChanged(imageGalleryFragment);
            // Three cases follow, each tested with KotlinTextOps.r and true as the third argument.
            // The portrait key with showRecent on selects the recent tab with the recent data. A
            // key other than ALL_FOLDER_KEY goes to the named-folder case. ALL_FOLDER_KEY itself
            // selects the portrait tab with the portrait data.
            if (KotlinTextOps.r(portraitFolderKey, string, true) && imageGalleryFragment.showRecent) {
                ImageGalleryBinding fragmentBinding317 = imageGalleryFragment.binding;
                if (fragmentBinding317 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                folder = fragmentBinding317.mediaFoldersView.getMRecentData();
                ImageGalleryBinding fragmentBinding318 = imageGalleryFragment.binding;
                if (fragmentBinding318 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                StringDecoder.decode("", "");
                imageGalleryFragment.updateTabSelection(fragmentBinding318.recentTab);
            } else if (!KotlinTextOps.r(str3, string, true)) {
                // A key matching the decoded value makes the view select its first folder, and the
                // lookup below then searches for RECENT_FOLDER_KEY instead.
                if (KotlinTextOps.r(string, StringDecoder.decode("", ""), true)) {
                    ImageGalleryBinding fragmentBinding319 = imageGalleryFragment.binding;
                    if (fragmentBinding319 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    fragmentBinding319.mediaFoldersView.selectFirstFolder();
                    string = recentFolderKey;
                }
                // The lookup compares names exactly with TextUtils.equals, and folder keeps the
                // first entry if no name matches; e.g. with folders A and B and key B, folder
                // becomes B, while with key C it stays A.
                for (PickerData pickerData5 : (ArrayList<PickerData>) arrayList) {
                    if (TextUtils.equals(string, pickerData5.name)) {
                        folder = pickerData5;
                        break;
                    }
                }
                ImageGalleryBinding fragmentBinding320 = imageGalleryFragment.binding;
                if (fragmentBinding320 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                // Both branches open the picker on the chosen folder's name, or on null if there
                // is none; the only difference is that the all tab is selected first when it is
                // not already.
                if (!fragmentBinding320.allTab.isSelected()) {
                    ImageGalleryBinding fragmentBinding321 = imageGalleryFragment.binding;
                    if (fragmentBinding321 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    StringDecoder.decode("", "");
                    imageGalleryFragment.updateTabSelection(fragmentBinding321.allTab);
                    PickerData pickerData6 = (PickerData) folder;
                    imageGalleryFragment.openExternalPicker(pickerData6 != null ? pickerData6.name : null);
                } else {
                    PickerData pickerData6 = (PickerData) folder;
                    imageGalleryFragment.openExternalPicker(pickerData6 != null ? pickerData6.name : null);
                }
            } else {
                // Same portrait handling as on the tab path; afterwards the portrait folder's size
                // and name are logged and the portrait tab is selected.
                BaseItemAdapter baseItemAdapter2 = imageGalleryFragment.portraitAdapter;
                Collection items2;
                if (baseItemAdapter2 != null) {
                    items2 = baseItemAdapter2.items;
                } else {
                    items2 = null;
                }
                if (items2 == null || items2.isEmpty()) {
                    ImageGalleryBinding fragmentBinding322 = imageGalleryFragment.binding;
                    if (fragmentBinding322 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(fragmentBinding322.emptyPortraitView, true);
                }
                ImageGalleryBinding fragmentBinding323 = imageGalleryFragment.binding;
                if (fragmentBinding323 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                fragmentBinding323.mediaFoldersView.setMPortraitData(new PickerData(str3, pendingItems));
                ImageGalleryBinding fragmentBinding324 = imageGalleryFragment.binding;
                if (fragmentBinding324 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                PickerData portraitData = fragmentBinding324.mediaFoldersView.getMPortraitData();
                folder = portraitData;
                // Size and name appear as null in the log when the view returned no portrait data.
                Integer valueOf = folder != null ? Integer.valueOf(portraitData.folderSize) : null;
                String folderName = folder != null ? portraitData.name : null;
                Logger2.debug(str2, "pickerSelected size: " + valueOf + ", name: " + folderName);
                ImageGalleryBinding fragmentBinding325 = imageGalleryFragment.binding;
                if (fragmentBinding325 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                StringDecoder.decode("", "");
                imageGalleryFragment.updateTabSelection(fragmentBinding325.portraitTab);
            }
            PickerData selectedFolder = (PickerData) folder;
            // Loads the chosen folder's items into the grid; skipped when no folder could be
            // chosen.
            if (selectedFolder != null) {
                imageGalleryFragment.updateFolderItems(selectedFolder.name, selectedFolder.items);
            }
        }
        // Restore the saved grid scroll position and its optional offset.
        DataStoreHolder dataStoreHolder = DataStoreHolder.INSTANCE;
        dataStoreHolder.getClass();
        // The saved position is read under a decoded key; an empty value, or a grid that has no
        // layout manager yet, skips the restore.
        String string2 = dataStoreHolder.getString(StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(string2)) {
            ImageGalleryBinding fragmentBinding327 = imageGalleryFragment.binding;
            if (fragmentBinding327 == null) {
                Intrinsics3.j(StringDecoder.decode("", ""));
                throw null;
            }
            if (fragmentBinding327.recyclerView.getLayoutManager() != null) {
                // The parts that TextFunctions.N returns for the stored value drive the restore:
                // one part sets the position with offset 0, two parts set position and offset, and
                // any other count leaves both at 0. E.g. parts 12 and 40 put item 12 forty pixels
                // from the start edge. A non-numeric part makes Integer.parseInt throw
                // NumberFormatException.
                Collection parts = TextFunctions.N(string2, new String[]{StringDecoder.decode("", "")});
                int position = 0;
                String[] strArr = (String[]) parts.toArray(new String[0]);
                int offset;
                if (strArr.length == 1) {
                    position = Integer.parseInt(strArr[0]);
                    offset = 0;
                } else if (strArr.length == 2) {
                    position = Integer.parseInt(strArr[0]);
                    offset = Integer.parseInt(strArr[1]);
                } else {
                    offset = 0;
                }
                ImageGalleryBinding fragmentBinding328 = imageGalleryFragment.binding;
                if (fragmentBinding328 == null) {
                    Intrinsics3.j(StringDecoder.decode("", ""));
                    throw null;
                }
                // The cast relies on the grid using a GridLayoutManager; any other layout manager
                // fails here with ClassCastException.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) fragmentBinding328.recyclerView.getLayoutManager();
                gridLayoutManager.scrollToPositionWithOffset(position, offset);
            }
        }
        return WL0.a;
    }
}
