/*
 * Handles each list of folder entries sent to the gallery screen: it refills the folder picker,
 * chooses which folder's media to show, selects the matching tab and restores the saved grid
 * scroll position. apply builds a fresh instance through create, which stores the list in
 * galleryData, and then runs invokeSuspend at once; that body never suspends and returns Unit. The
 * folder is chosen on one of two paths. When the activity has a selected filter, the highlighted
 * tab decides; otherwise the folder name saved in AppPreferences decides. Both paths end by
 * passing the chosen entry's name and items to applyPickerData, and an empty list skips all of
 * this work.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.gallery.ui.MediaFoldersView;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.GalleryActivity$initData$1$1$1$1", f = "GalleryActivity.kt", l = {}, m = "invokeSuspend")
public final class GalleryDataUpdater extends SuspendLambda implements BinaryFunction {
    // Holds the list handed over by create. invokeSuspend reads it once at the start and treats
    // its entries as PickerData.
    public Object galleryData;
    // The screen whose binding, adapters and selection state are read and changed. Every instance
    // made by create shares it.
    public final GalleryActivity activity;

    public GalleryDataUpdater(GalleryActivity galleryActivity, Continuation<? super GalleryDataUpdater> continuation) {
        // The 2 is the lambda's arity: the value sent in plus the continuation.
        super(2, continuation);
        this.activity = galleryActivity;
    }

    @Override
    public final Object apply(Object value, Object completion) {
        // Each value sent in gets its own instance, so galleryData is never shared between runs.
        // Unit is passed as the result because there is no earlier suspension to resume from.
        return ((GalleryDataUpdater) this.create((Continuation) completion, (List) value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        GalleryDataUpdater newCollector = new GalleryDataUpdater(this.activity, completion);
        newCollector.galleryData = value;
        return newCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        List galleryData = (List) this.galleryData;
        Logger2.log(StringDecoder.decode("", ""), "galleryData.collect " + galleryData.size());
        // Works on an ArrayList copy, so the indexing and iteration below run over a list that
        // this method alone holds.
        ArrayList list = new ArrayList<>(galleryData);
        String tag = GalleryActivity.logTag;
        GalleryActivity activity = this.activity;
        String message = StringDecoder.decode("", "");
        String logTag = GalleryActivity.logTag;
        Logger2.log(logTag, message);
        // An empty list leaves the folder picker, the tabs and the scroll position untouched and
        // just returns Unit.
        if (!list.isEmpty()) {
            // The binding is read again before each use. Each read throws through
            // throwNotInitialized while the binding is still unset, which ends the branch.
            GalleryLayoutBinding binding = activity.binding;
            if (binding == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }
            MediaFoldersView foldersView = binding.foldersView;
            PickerData dropListCurData = foldersView.dropListCurData;
            // Keeps the dropdown's current selection by passing its name; the name is null when
            // nothing has been chosen.
            foldersView.populateFolders(dropListCurData != null ? dropListCurData.name : null, list);
            binding = activity.binding;
            if (binding == null) {
                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                throw null;
            }
            binding.foldersView.setOnMediaClassifyItemChanged(activity);
            // Stays 0 unless a saved scroll position is parsed below, so a saved value that splits
            // into three or more parts scrolls to the top.
            int position = 0;
            // The default folder to apply is the first entry. The branches below replace it with
            // the entry that the saved or selected folder points to.
            Object firstData = list.get(0);
            boolean hasSelectedFilter = activity.hasSelectedFilter;
            ArrayList selectedItems = activity.selectedItems;
            String portraitFolderKey = GalleryActivity.portraitFolderKey;
            // With a filter selected, the highlighted tab decides the data: cancelText gives the
            // recent data, doneText gives the portrait folder, and any other case gives a folder
            // matched against the tip text.
            if (hasSelectedFilter) {
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                Object currentData;
                if (binding.cancelText.isSelected()) {
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    currentData = binding.foldersView.getMRecentData();
                } else {
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    if (!binding.doneText.isSelected()) {
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        // If the bottomBar tab is not highlighted yet, it is selected and given
                        // the first folder's name before the tip-text search runs.
                        if (!binding.bottomBar.isSelected()) {
                            binding = activity.binding;
                            if (binding == null) {
                                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            StringDecoder.decode("", "");
                            activity.selectTab(binding.bottomBar);
                            activity.handleIncomingText(((PickerData) firstData).name);
                        }
                        // Look for the folder whose formatted name matches the tip text
                        Iterator iterator = list.iterator();
                        Object matched;
                        PickerData candidate;
                        // The loop stops on the first entry whose TextFormatter-formatted name
                        // equals the tip text; running out of entries leaves matched null.
                        // Example: with entries A, B, C and a tip text equal to B's formatted
                        // name, currentData becomes B and C is never checked.
                        do {
                            if (!iterator.hasNext()) {
                                matched = null;
                                break;
                            }
                            matched = iterator.next();
                            candidate = (PickerData) matched;
                            binding = activity.binding;
                            if (binding == null) {
                                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } while (!TextUtils.equals(binding.tipText.getText(), TextFormatter.format(candidate.name)));
                        PickerData matchedData = (PickerData) matched;
                        if (matchedData != null) {
                            currentData = matchedData;
                        } else {
                            currentData = list.get(0);
                            binding = activity.binding;
                            if (binding == null) {
                                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            binding.foldersView.selectFirstFolder();
                            binding = activity.binding;
                            if (binding == null) {
                                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            StringDecoder.decode("", "");
                            activity.selectTab(binding.bottomBar);
                            activity.handleIncomingText(((PickerData) currentData).name);
                        }
                    } else {
                        BaseItemAdapter portraitAdapter = activity.portraitAdapter;
                        Collection items;
                        if (portraitAdapter != null) {
                            items = portraitAdapter.items;
                        } else {
                            items = null;
                        }
                        // A missing adapter counts as empty, so the loading spinner is shown
                        // whenever no portrait items are loaded.
                        if (items == null || items.isEmpty()) {
                            binding = activity.binding;
                            if (binding == null) {
                                Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                            ViewUtils.setVisible(binding.loadingSpinner, true);
                        }
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        // The portrait folder is rebuilt from the activity's selectedItems on
                        // every run and then read back from foldersView, so currentData is
                        // whatever the view holds after the setter.
                        PickerData portraitData = new PickerData(portraitFolderKey, selectedItems);
                        binding.foldersView.setMPortraitData(portraitData);
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        currentData = binding.foldersView.getMPortraitData();
                    }
                }
                // Nothing is applied when the chosen branch gave null, for example when
                // foldersView has no recent data.
                if ((PickerData) currentData != null) {
                    Preconditions.checkNotNull(currentData);
                    PickerData data = (PickerData) currentData;
                    activity.applyPickerData(data.name, data.items);
                }
            } else {
                AppPreferences preferences = AppPreferences.INSTANCE;
                String pickerKey = StringDecoder.decode("", "");
                // Without a filter, the folder saved in AppPreferences decides both the picker
                // selection and the tab.
                String pickerFolder = AppPreferences.INSTANCE.getString(pickerKey, "");
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // This second populateFolders call uses the saved folder name, so the picker shows
                // the stored choice instead of the dropdown's earlier selection.
                binding.foldersView.populateFolders(pickerFolder, list);
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                binding.foldersView.setOnMediaClassifyItemChanged(activity);
                // The all-folders key gives the recent data and the cancelText tab, and the
                // portrait key gives the portrait folder and the doneText tab. Any other name is
                // looked up among the entries in the list.
                if (StringCompare.equals(GalleryActivity.allFolderKey, pickerFolder, true)) {
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    firstData = binding.foldersView.getMRecentData();
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    StringDecoder.decode("", "");
                    activity.selectTab(binding.cancelText);
                } else if (StringCompare.equals(portraitFolderKey, pickerFolder, true)) {
                    BaseItemAdapter portraitAdapter = activity.portraitAdapter;
                    Collection items;
                    if (portraitAdapter != null) {
                        items = portraitAdapter.items;
                    } else {
                        items = null;
                    }
                    if (items == null || items.isEmpty()) {
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.setVisible(binding.loadingSpinner, true);
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    PickerData portraitData = new PickerData(portraitFolderKey, selectedItems);
                    binding.foldersView.setMPortraitData(portraitData);
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    PickerData mPortraitData = binding.foldersView.getMPortraitData();
                    firstData = mPortraitData;
                    // Size and name are logged as null when foldersView holds no portrait data.
                    Integer folderSize = firstData != null ? Integer.valueOf(mPortraitData.folderSize) : null;
                    String folderName = firstData != null ? mPortraitData.name : null;
                    Logger2.log(logTag, "pickerSelected size: " + folderSize + ", name: " + folderName);
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    StringDecoder.decode("", "");
                    activity.selectTab(binding.doneText);
                } else {
                    // When the saved name equals the string from StringDecoder.decode, the picker
                    // moves to its first folder and the default folder key is searched for
                    // instead.
                    if (StringCompare.equals(pickerFolder, StringDecoder.decode("", ""), true)) {
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        binding.foldersView.selectFirstFolder();
                        pickerFolder = GalleryActivity.defaultFolderKey;
                    }
                    // The loop does not break, so the last entry with that exact name wins; with
                    // no match, firstData keeps the first entry. Example: saved name B over
                    // entries A, B, B picks the second B.
                    for (PickerData data : (ArrayList<PickerData>) list) {
                        if (TextUtils.equals(pickerFolder, data.name)) {
                            firstData = data;
                        }
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // bottomBar is selected and given the chosen folder's name only when it is not
                    // already highlighted; otherwise only applyPickerData runs.
                    if (!binding.bottomBar.isSelected()) {
                        binding = activity.binding;
                        if (binding == null) {
                            Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                            throw null;
                        }
                        StringDecoder.decode("", "");
                        activity.selectTab(binding.bottomBar);
                        PickerData data = (PickerData) firstData;
                        activity.handleIncomingText(data != null ? data.name : null);
                    }
                }
                PickerData data = (PickerData) firstData;
                if (data != null) {
                    activity.applyPickerData(data.name, data.items);
                }
            }
            // Restore the saved scroll position of the media grid
            DataStoreHolder dataStore = DataStoreHolder.INSTANCE;
            dataStore.getClass();
            // The saved value is a position, optionally followed by a separator and an offset; an
            // empty value skips the restore.
            String savedPosition = dataStore.getString(StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(savedPosition)) {
                binding = activity.binding;
                if (binding == null) {
                    Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                    throw null;
                }
                // Scrolling is skipped while the grid has no layout manager.
                if (binding.mediaList.getLayoutManager() != null) {
                    String[] parts = (String[]) StringUtils.split(savedPosition, new String[]{StringDecoder.decode("", "")}).toArray(new String[0]);
                    int offset;
                    // Example: a value that splits into 12 and 40 scrolls item 12 to 40 pixels
                    // from the start edge, and a single part gives offset 0. A part that is not a
                    // number makes parseInt throw NumberFormatException.
                    if (parts.length == 1) {
                        position = Integer.parseInt(parts[0]);
                        offset = 0;
                    } else if (parts.length == 2) {
                        position = Integer.parseInt(parts[0]);
                        offset = Integer.parseInt(parts[1]);
                    } else {
                        offset = 0;
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Preconditions.throwNotInitialized(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // The cast needs the grid to use GridLayoutManager; any other manager throws
                    // ClassCastException here.
                    RecyclerView.LayoutManager galleryLayoutManager = binding.mediaList.getLayoutManager();
                    Preconditions.checkNotNull(galleryLayoutManager,
                            StringDecoder.decode("",
                            ""));
                    ((GridLayoutManager) galleryLayoutManager).scrollToPositionWithOffset(position, offset);
                }
            }
        }
        // Never suspends, so the caller gets Unit directly.
        return Unit.INSTANCE;
    }
}
