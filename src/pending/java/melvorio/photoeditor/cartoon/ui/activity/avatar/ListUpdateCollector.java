/*
 * Rebuilds the style lists whenever the avatar view model publishes a new list of AvatarImage
 * entries. It filters them by the current tab into categoryItems, maps them to styleItems and
 * feeds both adapters. It then looks for the style whose packageId matches the avatar result at
 * currentPosition. When there is a match, it scrolls to and selects that style, may start the
 * pulse animation and the tips coroutine, refreshes the current item, and decides whether the
 * enhance option is shown. In special mode it instead swaps the editing panels for an inflated
 * enhance view. process never suspends and ignores its continuation.
 */
package melvorio.photoeditor.cartoon.ui.activity.avatar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ActivityAvatarEditBinding;
import unnamed.AiAvatarResultBean;
import unnamed.AppPreferences;
import unnamed.ArrayUtils;
import unnamed.AvatarImage;
import unnamed.AvatarItem;
import unnamed.BaseConfig;
import unnamed.BasePreferences;
import unnamed.BillingPreferences;
import unnamed.CollectionUtils2;
import unnamed.CollectionsHelper;
import unnamed.Continuation;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.IndexedValue;
import unnamed.IndexingIterator;
import unnamed.LifecycleScopes;
import unnamed.Pair2;
import unnamed.Preconditions;
import unnamed.StringDecoder;
import unnamed.SuspendProcessor;
import unnamed.Unit;
import unnamed.ViewUtils;

public final class ListUpdateCollector<T> implements SuspendProcessor {
    public final AvatarEditActivity activity;

    public ListUpdateCollector(AvatarEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object process(Object obj, Continuation nv) {
        // Every element is assumed to be an AvatarImage; any other type fails the cast in the loop
        // below.
        Iterable items = (List) obj;

        {
            AvatarEditActivity activity = this.activity;
            // categoryItems is cleared and refilled in place rather than replaced, so the field
            // keeps the same list object.
            activity.categoryItems.clear();
            ArrayList arrayList = activity.categoryItems;

            ArrayList destination = new ArrayList();
            for (Object element : items) {
                BaseConfig item = (AvatarImage) element;
                // An item is kept when its category equals the tab index, and tab 10 also keeps
                // category 6. On tab 10, categories 10 and 6 pass; on tab 2, only category 2 does.
                if ((10 == activity.getTabIndex() && item.category == 6) || item.category == activity.getTabIndex()) {
                    destination.add(element);
                }
            }
            arrayList.addAll(destination);

            ArrayList arrayList3 = new ArrayList(CollectionsHelper.collectionSizeOrDefault(arrayList, 10));
            Iterator it3 = arrayList.iterator();
            while (it3.hasNext()) {
                // styleItems follows categoryItems one to one, so a style position is also a
                // position in categoryItems.
                arrayList3.add(((AvatarImage) it3.next()).avatarItem);
            }

            ArrayList styleItems = CollectionsHelper.toList(arrayList3);
            ArrayList arrayList4 = activity.styleItems;
            arrayList4.clear();
            arrayList4.addAll(styleItems);
            activity.getThumbnailAdapter().setItems(arrayList);
            activity.getStyleAdapter().setItems(arrayList4);
            // currentPosition must be a valid index into avatarItems.
            AiAvatarResultBean item = (AiAvatarResultBean) activity.avatarItems.get(activity.currentPosition);

            // Find the style whose package matches the current result, or -1
            Iterator it = CollectionUtils2.withIndex(arrayList4).iterator();
            // Linear search by packageId over styleItems: with packageIds a, b, c and a result
            // holding b, the loop stops at index 1; with no match it ends at -1.
            int index = 0;
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) it;
                if (!indexingIterator.iterator.hasNext()) {
                    index = -1;
                    break;
                }
                Object next = indexingIterator.next();
                // index is an int counter, so this check fires only after it wraps past
                // Integer.MAX_VALUE.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                if (Preconditions.areEqual(((AvatarItem) ((IndexedValue) next).value).packageId, item.packageId)) {
                    break;
                }
                index++;
            }
            Pair2 pair;
            if (index != -1) {
                pair = new Pair2(new Integer(index), arrayList4.get(index));
            } else {
                pair = new Pair2(new Integer(-1), null);
            }

            int position = ((Number) pair.first).intValue();
            BaseConfig praInfo = (AvatarItem) pair.second;
            Object result;
            // Without a match, nothing is scrolled or selected and the enhance visibility is left
            // as it was.
            if (position == -1) {
                result = Unit.INSTANCE;
            } else {

                // The same position goes to both scroll helpers, to selectedIndex and to the style
                // adapter, which keeps them in agreement.
                AvatarEditActivity.scrollToStyle(activity, position);
                activity.scrollToCenter(position);
                activity.selectedIndex = position;
                activity.getStyleAdapter().setSelectedPosition(position);

                BasePreferences preferences = AppPreferences.INSTANCE;
                preferences.getClass();
                // The preference defaults to true when it is unset.
                if (preferences.getBoolean(StringDecoder.decode("", ""), true)) {
                    BillingPreferences.INSTANCE.getClass();
                    // With the preference on, the pulse and the tips coroutine on the IO
                    // dispatcher are skipped only when no purchase is recorded, the activity is in
                    // special mode and the style has type 3.
                    if (BillingPreferences.checkPurchaseState() || !activity.isSpecialMode() || praInfo == null || praInfo.type != 3) {
                        activity.setPulseAnimation(true);
                        CoroutineLauncher.launch$default(LifecycleScopes.getLifecycleScope(activity), CoroutineDispatchers.ioDispatcher, new AvatarTipsCoroutine(2, null), 2);
                    }
                }
                // A style other than type 3 hides the enhance option, and type 3 with a purchase
                // leaves it unchanged. Type 3 without a purchase shows it outside special mode,
                // and in special mode switches to the enhance layout below.
                activity.updateCurrentItemUi();
                if (praInfo == null || praInfo.type != 3) {
                    activity.setEnhanceVisible(false);
                } else {

                    BillingPreferences.INSTANCE.getClass();
                    if (!BillingPreferences.checkPurchaseState()) {
                        if (!activity.isSpecialMode()) {
                            activity.setEnhanceVisible(true);
                        } else {
                            // Special mode hides the enhance, style, title, tab, bottom and mask
                            // panels, then inflates the enhance view.
                            activity.setEnableJiePing(false);
                            // binding is read again before every use. A null at any step takes the
                            // throwUninitialized branch, and the throw after it stops the rest of
                            // the setup.
                            ActivityAvatarEditBinding binding = activity.binding;
                            if (binding != null) {
                                ViewUtils.setVisible(binding.panelEnhance, false);

                                ActivityAvatarEditBinding binding2 = activity.binding;
                                if (binding2 != null) {
                                    ViewUtils.setVisible(binding2.panelStyle, false);
                                    ActivityAvatarEditBinding binding3 = activity.binding;
                                    if (binding3 != null) {
                                        ViewUtils.setVisible(binding3.panelTitle, false);
                                        ActivityAvatarEditBinding binding4 = activity.binding;
                                        if (binding4 != null) {
                                            ViewUtils.setVisible(binding4.panelTabs, false);
                                            ActivityAvatarEditBinding binding5 = activity.binding;
                                            if (binding5 != null) {
                                                ViewUtils.setVisible(binding5.panelBottom, false);
                                                ActivityAvatarEditBinding binding6 = activity.binding;
                                                if (binding6 != null) {
                                                    ViewUtils.setVisible(binding6.panelMask, false);
                                                    ActivityAvatarEditBinding binding7 = activity.binding;
                                                    if (binding7 != null) {
                                                        // The inflated view is stored on the activity
                                                        // because the layout params and the button lookup
                                                        // below read it from there.
                                                        activity.enhanceView = binding7.stubEnhance.inflate();
                                                        ActivityAvatarEditBinding binding8 = activity.binding;
                                                        if (binding8 != null) {
                                                            ViewGroup.LayoutParams layoutParams = binding8.avatarContainer.getLayoutParams();
                                                            Preconditions.checkNotNullExpressionValue(layoutParams, StringDecoder.decode("", ""));
                                                            // The cast needs avatarContainer's params to be
                                                            // ConstraintLayout params; otherwise it throws
                                                            // ClassCastException.
                                                            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) layoutParams;
                                                            View view = activity.enhanceView;
                                                            Preconditions.checkNotNull(view);
                                                            // The inflated view's id is written into the
                                                            // container's params, which take effect only once
                                                            // they are set back through setLayoutParams.
                                                            layoutParams1.k = view.getId();
                                                            ActivityAvatarEditBinding binding9 = activity.binding;
                                                            if (binding9 != null) {
                                                                binding9.avatarContainer.setLayoutParams(layoutParams1);
                                                                View view2 = activity.enhanceView;
                                                                if (view2 != null) {
                                                                    // The activity itself handles clicks on this button;
                                                                    // a missing view or button leaves it without a
                                                                    // listener.
                                                                    View button = (Button) view2.findViewById(R.id.gh);
                                                                    if (button != null) {
                                                                        button.setOnClickListener(activity);
                                                                    }
                                                                }
                                                                // Only the current title item is redrawn after the
                                                                // adapter's flag is set.
                                                                activity.getTitleAdapter().isSelected = true;
                                                                activity.getTitleAdapter().notifyItemChanged(activity.currentPosition);
                                                            } else {
                                                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                                throw null;
                                                            }
                                                        } else {
                                                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                            throw null;
                                                        }
                                                    } else {
                                                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                        throw null;
                                                    }
                                                } else {
                                                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                    throw null;
                                                }
                                            } else {
                                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                                throw null;
                                            }
                                        } else {
                                            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                            throw null;
                                        }
                                    } else {
                                        Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                        throw null;
                                    }
                                } else {
                                    Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                    throw null;
                                }
                            } else {
                                Preconditions.throwUninitialized(StringDecoder.decode("", ""));
                                throw null;
                            }
                        }
                    }
                }
                result = Unit.INSTANCE;
            }
            // Unit is returned directly on both outcomes, so the collector never suspends between
            // list emissions.
            return result;
        }
    }
}
