/*
 * Routes list taps from several editor screens to the screen that owns them, choosing the path by
 * the kind fixed at construction. Item taps in the gallery toggle photos in multi-select mode or
 * open them, and keep the adapter, the view model, the per-root selection map and the activity's
 * selected list in step. Taps in the outline border list and the face-swap list move a single
 * highlighted position. Adjustment-tool taps either open a child editor page or set the shared
 * seek bar's range and starting value from the fragment's current filter parameters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.OutlineEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.ui.widget.SeekBarWithTextView;
import melvorio.photoeditor.cartoon.viewmodel.GalleryViewModel;

// Shared listener; kind selects which screen the target belongs to.
public final class ClickDispatcher implements DatabaseFunction, RecyclerViewUtils.OnItemClickListener {
    /**
     * Chooses the branch in onItemClick: 1 for the gallery, 3 for the outline border thumbs, and
     * any other value for the face-swap list.
     */
    public final int kind;
    /**
     * The screen the tap acts on. Each branch casts it to the type that branch expects, so a kind
     * that does not match the object's type throws ClassCastException at the cast.
     */
    public final Object target;

    /**
     * The target comes first and the kind second, which is the reverse of the field order.
     */
    public ClickDispatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }
    /**
     * Handles a tap on adapter position i. Each branch reads and changes state on the target
     * object, and the adapter argument is used only to read the gallery item's view type.
     */
    @Override
    public final void onItemClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        boolean z = false;
        // Stays null unless the gallery adapter exists when the per-root selection is saved
        // further down.
        ArrayList arrayList = null;
        Object obj = this.target;
        switch (this.kind) {
            case 1:
                {
                    String str = GalleryActivity.TAG;
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    // Looks up the tapped item in the activity's own gallery adapter rather than
                    // the adapter passed in. The check below throws if that adapter is absent or
                    // the entry is null, so nothing after it runs without an item.
                    GalleryActivity activity = (GalleryActivity) obj;
                    BaseItemAdapter adapter = activity.galleryAdapter;
                    MediaFileInfo item;
                    if (adapter != null) {
                        item = (MediaFileInfo) adapter.items.get(i);
                    } else {
                        item = null;
                    }
                    Preconditions.checkNotNull(item,
                            StringDecoder.decode("",
                            ""));
                    GalleryAdapter galleryAdapter = activity.galleryAdapter;
                    String rootName;
                    if (galleryAdapter != null) {
                        rootName = galleryAdapter.photoRootName;
                    } else {
                        rootName = null;
                    }
                    // Logs the current album root at level 3 before any branching, so every
                    // gallery tap is logged.
                    String message = Strings.concat("GalleryActivity click Item's photoRootName = ", rootName);
                    Logger.log(3, GalleryActivity.TAG, message);
                    // Only view types 1 and 2 act. Type 2 starts the activity's task launcher with
                    // an extras supplier bound to the activity, and any other type does nothing.
                    int itemViewType = baseItemAdapter.getItemViewType(i);
                    if (itemViewType != 1) {
                        if (itemViewType == 2) {
                            TaskLauncher launcher = activity.taskLauncher;
                            if (launcher != null) {
                                ActivityExtrasSupplier callback = new ActivityExtrasSupplier(activity, 6);
                                String launcherTag = TaskLauncher.TAG;
                                launcher.launch(false, callback);
                            }
                        }
                    } else {
                        // Starts a coroutine in the activity's lifecycle scope on every type-1
                        // tap, before deciding between selecting and opening.
                        CoroutineBuilders.launch(LifecycleScopes.scopeOf(activity), null, new GalleryInitCoroutine2(activity, null), 3);
                        // Toggling happens only in multi-select mode and only for a non-null path
                        // that fails the TextMatch check. Every other type-1 tap falls through to
                        // openPhoto below.
                        if (activity.multiSelectMode) {
                            String path = item.filePath;
                            if (path != null && !TextMatch.matches(path, StringDecoder.decode("", ""), false)) {
                                ArrayList selected = activity.selectedList;
                                // When the item is already selected, the tap deselects it. The
                                // list index is tried first at position i and checked for
                                // equality; otherwise the last equal entry is removed. For
                                // example, with selected = [A, B] and A tapped at i = 5, 5 is past
                                // the size, so lastIndexOf(A) = 0 is removed.
                                if (selected.contains(item)) {
                                    activity.unmarkItem(item);
                                    // A negative position skips the removal from the list,
                                    // although the item has already been unmarked.
                                    if (i > -1) {
                                        if (i < selected.size() && item.equals(selected.get(i))) {
                                            selected.remove(i);
                                        } else {
                                            int lastIndex = selected.lastIndexOf(item);
                                            if (lastIndex >= 0) {
                                                selected.remove(lastIndex);
                                            }
                                        }
                                    }
                                    // Returns at once, so deselecting never reaches the adapter
                                    // toggle, the view-model update or the per-root map.
                                    activity.refreshSelection();
                                    return;
                                }
                                // Adding is refused once the selection adapter counts four or more
                                // real entries. The tap then only shows the limit message and
                                // changes no state.
                                if (activity.getSelectionAdapter().getRealCount() >= 4) {
                                    GalleryActivity.showSelectionLimit(activity, 0, false, 6);
                                    return;
                                }
                                // Flips the position in the gallery adapter first, because the
                                // reads that follow take the adapter's selection after this flip.
                                GalleryAdapter toggleAdapter = activity.galleryAdapter;
                                if (toggleAdapter != null) {
                                    toggleAdapter.toggle(i);
                                }
                                // The adapter's current selection is fetched once and then
                                // converted separately for each of the two view-model lists.
                                GalleryAdapter listAdapter = activity.galleryAdapter;
                                ArrayList adapterSelection;
                                if (listAdapter != null) {
                                    adapterSelection = listAdapter.getSelectedItems();
                                } else {
                                    adapterSelection = null;
                                }
                                GalleryViewModel viewModel = activity.getViewModel();
                                List selectionCopy;
                                if (adapterSelection != null) {
                                    selectionCopy = CollectionUtils.toList(adapterSelection);
                                } else {
                                    selectionCopy = null;
                                }
                                // Each list is set only when the adapter returned a selection. A
                                // missing adapter leaves the view-model values unchanged.
                                if (selectionCopy != null) {
                                    viewModel.cartoonItems.setValue(selectionCopy);
                                }
                                GalleryViewModel snapshotModel = activity.getViewModel();
                                List snapshotCopy;
                                if (adapterSelection != null) {
                                    snapshotCopy = CollectionUtils.toList(adapterSelection);
                                } else {
                                    snapshotCopy = null;
                                }
                                if (snapshotCopy != null) {
                                    snapshotModel.photoItems.setValue(snapshotCopy);
                                }
                                // Stores the adapter's selection under the current album root, so
                                // each root keeps its own set of picks. Nothing is stored when the
                                // root name or the selection is null.
                                GalleryAdapter rootAdapter = activity.galleryAdapter;
                                if (rootAdapter != null) {
                                    arrayList = rootAdapter.getSelectedItems();
                                }
                                if (rootName != null && arrayList != null) {
                                    activity.selectionByRoot.put(rootName, arrayList);
                                }
                                // Appends to the activity's list even when the item is already
                                // present, so the same item can appear more than once. The removal
                                // code above handles this by falling back to the last match.
                                selected.add(item);
                                // Marks the item only when the adapter still reports the position
                                // as selected after the toggle, and unmarks it otherwise. The
                                // boolean passed to markItem is true only for the default root
                                // name.
                                if (TextUtils.equals(rootName, GalleryActivity.DEFAULT_ROOT_NAME)) {
                                    GalleryAdapter markAdapter = activity.galleryAdapter;
                                    if (markAdapter != null && markAdapter.isSelected(i)) {
                                        activity.markItem(item, true);
                                    } else {
                                        activity.unmarkItem(item);
                                    }
                                } else {
                                    GalleryAdapter markAdapter = activity.galleryAdapter;
                                    if (markAdapter != null && markAdapter.isSelected(i)) {
                                        activity.markItem(item, false);
                                    } else {
                                        activity.unmarkItem(item);
                                    }
                                }
                                activity.refreshSelection();
                                return;
                            }
                        }
                        // The plain tap path. It throws if the gallery adapter is missing, and
                        // otherwise opens the item the adapter holds at position i.
                        GalleryAdapter openAdapter = activity.galleryAdapter;
                        Preconditions.checkNotNull(openAdapter);
                        activity.openPhoto(openAdapter.itemAt(i));
                    }
                    return;
                }
            case 3:
                {
                    // The outline page's border thumbs: the tapped one becomes the border type.
                    String str = OutlineImageFragment.TAG;
                    // Moves the highlight only when the position changes, and redraws just the old
                    // and new rows so the rest of the list is not rebound.
                    OutlineImageFragment fragment = (OutlineImageFragment) obj;
                    SelectablePhotoAdapter thumbAdapter = fragment.getThumbAdapter();
                    int previous = thumbAdapter.selectedPosition;
                    if (previous != i) {
                        thumbAdapter.selectedPosition = i;
                        thumbAdapter.notifyItemChanged(previous);
                        thumbAdapter.notifyItemChanged(thumbAdapter.selectedPosition);
                    }
                    // Saved in the static OutlineState even when the tap repeats the current
                    // choice, so any later reader sees the last tapped thumb.
                    OutlineState.selectedThumb = i;
                    // Passes true for any position above 0, so position 0 is the only one that
                    // gets the other margin.
                    fragment.updateTopMargin(i > 0);
                    OutlineEditorView typeView = fragment.outlineView;
                    // The position itself is used as the border type, so the thumb order must
                    // match the border type numbering. Without the outline view, only the list
                    // highlight changes.
                    if (typeView != null) {
                        typeView.setBorderType(i);
                        typeView.invalidate();
                    }
                    return;
                }
            default:
                {
                    String str = SwapFaceFragment.Companion.getTAG();
                    StringDecoder.decode("", "");
                    StringDecoder.decode("", "");
                    // Any kind other than 1 or 3 lands here and treats the target as the face-swap
                    // fragment. A tap on the already selected position does nothing.
                    SwapFaceFragment placeholderResult = (SwapFaceFragment) obj;
                    if (placeholderResult.getAdapter().selectedPosition != i) {
                        SelectableAdapter adapter = placeholderResult.getAdapter();
                        int previous = adapter.selectedPosition;
                        // Repeats the outer comparison on the adapter fetched again. The old and
                        // new rows are then notified, as in the outline branch.
                        if (i != previous) {
                            adapter.selectedPosition = i;
                            adapter.notifyItemChanged(previous);
                            adapter.notifyItemChanged(adapter.selectedPosition);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Handles a tap on an adjustment tool at position i, where -1 means no position and is
     * ignored. Positions 0, 1 and 9 open full child pages. Every other position selects the tool
     * in the list, shows the seek bar and sets its range and current value from the fragment's
     * FilterParams.
     */
    @Override
    public final void onToolSelected(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int i, View view) {
        String str = ImageAdjustFragment.logTag;
        // Throws before anything else when the RecyclerView argument is null.
        Preconditions.checkNotNullParameter(recyclerView, StringDecoder.decode("", ""));
        if (i != -1) {
            ImageAdjustFragment imageAdjustFragment = (ImageAdjustFragment) this.target;
            // Tools 0, 1 and 9 each log an event, record the index, show their own child fragment
            // in the same container and hide the seek bar. They then clear the list highlight by
            // setting it to -1, since the child page takes over the editing.
            if (i == 0) {
                FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                imageAdjustFragment.selectedIndex = 0;
                imageAdjustFragment.showChildFragment(ToneCurveFragment.class, null, R.id.dp, true);
                ViewUtils.setVisible(imageAdjustFragment.seekBarContainer, false);
                if (imageAdjustFragment.selectedIndex != -1) {
                    AdjustItemAdapter adapter = imageAdjustFragment.adapter;
                    Preconditions.checkNotNull(adapter);
                    adapter.setSelected(-1);
                }
            } else if (i == 1) {
                FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                imageAdjustFragment.selectedIndex = 1;
                imageAdjustFragment.showChildFragment(HslEditFragment.class, null, R.id.dp, true);
                ViewUtils.setVisible(imageAdjustFragment.seekBarContainer, false);
                if (imageAdjustFragment.selectedIndex != -1) {
                    AdjustItemAdapter adapter = imageAdjustFragment.adapter;
                    Preconditions.checkNotNull(adapter);
                    adapter.setSelected(-1);
                }
            } else if (i == 9) {
                FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                imageAdjustFragment.selectedIndex = 9;
                imageAdjustFragment.showChildFragment(AdjustFragment.class, null, R.id.dp, true);
                ViewUtils.setVisible(imageAdjustFragment.seekBarContainer, false);
                if (imageAdjustFragment.selectedIndex != -1) {
                    AdjustItemAdapter adapter = imageAdjustFragment.adapter;
                    Preconditions.checkNotNull(adapter);
                    adapter.setSelected(-1);
                }
            } else {
                // Uses the adapter attached to the tapped RecyclerView for the highlight, while
                // the default case below clears the highlight through the fragment's own adapter
                // field.
                AdjustItemAdapter adapter = (AdjustItemAdapter) recyclerView.getAdapter();
                Preconditions.checkNotNull(adapter);
                adapter.setSelected(i);
                imageAdjustFragment.selectedIndex = i;
                // The index is logged before the switch, so tools that end in the default case are
                // logged too.
                String message = DecoderHelper.concat(i, "ImageEdit filter Adjust, use tool: ");
                Logger.write(ImageAdjustFragment.logTag, message);
                ViewUtils.setVisible(imageAdjustFragment.seekBarContainer, true);
                // Each case sets the range before the current value, so the value is placed on the
                // new scale. Ranges of -50..50 are for signed adjustments and 0..100 for one-sided
                // ones.
                switch (imageAdjustFragment.selectedIndex) {
                    case 2:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // Linear scale. A translationX of 0.4 shows as 20, and the ends of
                            // -50..50 correspond to -1 and 1.
                            valueBar.setSeekBarCurrent(MathUtils2.round(filterParams.translationX * 50.0F));
                            break;
                        }
                    case 3:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // A scaleX of 1 is the centre of the bar. For 1.15, (0.15 × 50) / 0.3
                            // gives 25, so ±50 corresponds to 1 ± 0.3.
                            int progress = MathUtils2.round((filterParams.scaleX - 1) * 50.0F / 0.3F);
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(progress);
                            break;
                        }
                    case 4:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            valueBar.setSeekBarCurrent(MathUtils2.round(filterParams.rotationX * 50.0F));
                            break;
                        }
                    case 5:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // Positive and negative offsets use different scales. For scaleY 1.21,
                            // 0.21 / 1.05 × 50 gives 10. For scaleY 0.9, the offset -0.1 is
                            // multiplied by 50 without division, giving -5.
                            float delta = filterParams.scaleY - 1;
                            float scaled = (delta > 0.0F ? delta / 1.05F : delta) * 50.0F;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    case 6:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(0, 100);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // For a rotationY of 0.35, the bar shows 35, so 0..100 corresponds to
                            // 0..1.
                            valueBar.setSeekBarCurrent(MathUtils2.round(filterParams.rotationY * 100.0F));
                            break;
                        }
                    case 7:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // Centred on 1. An alphaValue of 1.375 gives (0.375 × 50) / 0.75 = 25,
                            // so ±50 corresponds to 1 ± 0.75.
                            float scaled = (filterParams.alphaValue - 1.0F) * 50.0F / 0.75F;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    case 8:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // Centred on 1. A pivotScale of 1.11 gives (0.11 × 50) / 0.55 = 10, so
                            // ±50 corresponds to 1 ± 0.55.
                            float scaled = (filterParams.pivotScale - 1.0F) * 50.0F / 0.55F;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    case 10:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // A translationY of 4 shows as 20, so the ends of the -50..50 bar
                            // correspond to -10 and 10.
                            float scaled = filterParams.translationY * 5;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(-50, 50);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    case 11:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(0, 100);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // A pivotX of 0.25 shows as 25 on the 0..100 bar.
                            valueBar.setSeekBarCurrent(MathUtils2.round(filterParams.pivotX * 100.0F));
                            break;
                        }
                    case 12:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // An elevation of 0.6 shows as 60 on the 0..100 bar.
                            float scaled = filterParams.elevation * 100.0F;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(0, 100);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    case 13:
                        {
                            FirebaseEventLogger.logEvent(imageAdjustFragment.j0(), AnalyticsEvent.ADJUST_TOOL_CLICK, StringDecoder.decode("", ""));
                            FilterParams filterParams = imageAdjustFragment.params;
                            Preconditions.checkNotNull(filterParams);
                            // The bar spans 0..0.04. A pivotY of 0.02 gives 0.02 × 100 / 0.04 =
                            // 50, the middle of the bar.
                            float scaled = filterParams.pivotY * 100.0F / 0.04F;
                            SeekBarWithTextView rangeBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(rangeBar);
                            rangeBar.setRange(0, 100);
                            SeekBarWithTextView valueBar = imageAdjustFragment.seekBar;
                            Preconditions.checkNotNull(valueBar);
                            valueBar.setSeekBarCurrent(MathUtils2.round(scaled));
                            break;
                        }
                    // Reached only by indices above 13, since 0, 1 and 9 took the earlier
                    // branches. The seek bar shown above is hidden again and the highlight set
                    // moments before is cleared, so such a tap leaves no tool selected.
                    default:
                        {
                            ViewUtils.setVisible(imageAdjustFragment.seekBarContainer, false);
                            AdjustItemAdapter itemAdapter = imageAdjustFragment.adapter;
                            Preconditions.checkNotNull(itemAdapter);
                            itemAdapter.setSelected(-1);
                            break;
                        }
                }
            }
        }
    }
}
