/*
 * Collects page data for one of two owners, an AiPortraitActivity or a HomeAiPortraitItemFragment,
 * fixed by the constructor, with the other field left null. In activity mode, a list of
 * TemplateGroup values is filtered by the activity's swap-face mode and flattened into its pages
 * list, which is then used to pick and show the current page. Also in activity mode, (has-more,
 * styles) pairs feed the result panel's adapter through emitPairs. In fragment mode, the list is
 * searched for the fragment's group, and that group's items and title go into the fragment's
 * adapter and views.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class PortraitListCollector<T> implements SuspendProcessor {
    /**
     * Null in fragment mode. emitPairs and the activity branch of process dereference it, so they
     * need the activity constructor.
     */
    public final AiPortraitActivity activity;
    /**
     * When non-null, process goes to processGroups before the activity is touched.
     */
    public final HomeAiPortraitItemFragment fragment;

    public PortraitListCollector(AiPortraitActivity aiPortraitActivity) {
        this.activity = aiPortraitActivity;
        this.fragment = null;
    }

    public PortraitListCollector(HomeAiPortraitItemFragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** The portrait page's (has-more, styles) pairs go to its style list; lists go to {@link #process}. */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value instanceof Pair2) {
            return emitPairs(value, continuation);
        }
        return process(value, continuation);
    }

    @Override // unnamed.SuspendProcessor
    public final Object process(Object value, Continuation continuation) {
        if (fragment != null) {
            return processGroups(value, continuation);
        }
        List items = (List) value;
        AiPortraitActivity aiPortraitActivity = this.activity;
        ArrayList inModeGroups = new ArrayList();
        for (Object item : items) {
            TemplateGroup category = (TemplateGroup) item;
            // Keeps groups whose type is not 6 and whose isSingleTemplate equals swapFaceMode, so
            // swap-face mode gets only single-template groups and normal mode only the rest.
            // Example: groups [type 6; single=false with items a, b; single=true with item c] and
            // swapFaceMode false give pages [a, b].
            if (category.type != 6 && category.isSingleTemplate == aiPortraitActivity.swapFaceMode) {
                inModeGroups.add(item);
            }
        }
        ArrayList filterItems = new ArrayList(inModeGroups);
        // Gathers each kept group's items list, in group order, before flattening them into one
        // page list.
        ArrayList itemLists = new ArrayList(CollectionsHelper.sizeOrDefault(filterItems, 10));
        Iterator it = filterItems.iterator();
        while (it.hasNext()) {
            itemLists.add(((TemplateGroup) it.next()).items);
        }
        List flattened = CollectionsKt2.toArrayList(CollectionsHelper.flatten(itemLists));
        List newData = aiPortraitActivity.pages;
        // pages is the list AddPortraitCollector also edits. It is cleared and refilled in place,
        // not replaced, so both see the same contents.
        newData.clear();
        newData.addAll(flattened);
        // If the current mode yields no pages, the activity closes before any index or view work.
        if (newData.isEmpty()) {
            aiPortraitActivity.finish();
            return WL0.a;
        }
        Iterator it2 = newData.iterator();
        boolean tagIsString = false;
        int i = 0;
        // Finds the first page whose name passes the check against sourceFrom; i ends as -1 when
        // none does. Example: pages [a, b] with b matching give currentIndex 1.
        while (true) {
            if (!it2.hasNext()) {
                i = -1;
                break;
            } else if (Intrinsics3.a(((FilterLayerItem) it2.next()).name, aiPortraitActivity.sourceFrom)) {
                break;
            } else {
                i++;
            }
        }
        aiPortraitActivity.currentIndex = i;
        FilterLayerItem currentPage = aiPortraitActivity.getCurrentPage();
        Object tagValue = currentPage != null ? currentPage.tag : null;
        if (tagValue instanceof String) {
            tagIsString = true;
        }
        // Only a String tag yields a path; otherwise path stays null and Glide is given null.
        String tagText = tagIsString ? (String) tagValue : null;
        String path = tagText != null ? Analytics.replace(tagText, StringCodec.decode("", ""), StringCodec.decode("", "")) : null;
        AiPortraitScreenBinding binding = aiPortraitActivity.binding;
        if (binding != null) {
            // The loading animation is stopped before the new request. Unlike in
            // AddPortraitCollector, the image target here gets no TaskProvider.
            binding.animationView.cancelAnimation();
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> load = com.bumptech.glide.Glide.with(aiPortraitActivity).load(path).transform(new CenterCropTransformation());
            AiPortraitScreenBinding binding2 = aiPortraitActivity.binding;
            if (binding2 != null) {
                load.into(new PortraitImageTarget(binding2.backButtonImage, binding2.animationView, null, false, null));
                // In normal mode, the empty view also shows the current page's thumbnail on the
                // left and its mask on the right. This is skipped when emptyView is null or its
                // context is not an AiPortraitActivity, but a null holder reaches the throwing
                // branches.
                if (!aiPortraitActivity.swapFaceMode) {
                    PortraitEmptyView portraitEmptyView = aiPortraitActivity.emptyView;
                    if (portraitEmptyView != null) {
                        String thumbnailPath = currentPage != null ? currentPage.thumbnailPath : null;
                        String maskPath = currentPage != null ? currentPage.maskPath : null;
                        Context context = portraitEmptyView.getContext();
                        AiPortraitActivity hostActivity = context instanceof AiPortraitActivity ? (AiPortraitActivity) context : null;
                        if (hostActivity != null) {
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> leftRequest = com.bumptech.glide.Glide.with(hostActivity).load(thumbnailPath);
                            PortraitEmptyViewHolder portraitEmptyViewHolder = portraitEmptyView.holder;
                            if (portraitEmptyViewHolder != null) {
                                leftRequest.into(portraitEmptyViewHolder.leftImage);
                                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> rightRequest = com.bumptech.glide.Glide.with(hostActivity).load(maskPath);
                                PortraitEmptyViewHolder portraitEmptyViewHolder2 = portraitEmptyView.holder;
                                if (portraitEmptyViewHolder2 != null) {
                                    rightRequest.into(portraitEmptyViewHolder2.rightImage);
                                } else {
                                    Intrinsics3.j(StringCodec.decode("", ""));
                                    throw null;
                                }
                            } else {
                                Intrinsics3.j(StringCodec.decode("", ""));
                                throw null;
                            }
                        }
                    }
                }
                return WL0.a;
            }
            Intrinsics3.j(StringCodec.decode("", ""));
            throw null;
        }
        Intrinsics3.j(StringCodec.decode("", ""));
        throw null;
    }

    public final Object emitPairs(Object value, Continuation continuation) {
        Pair2 pair = (Pair2) value;
        // A false first element drops the batch entirely. The unboxing fails if first is not a
        // Boolean.
        boolean booleanValue = ((Boolean) pair.first).booleanValue();
        if (booleanValue) {
            AiPortraitActivity aiPortraitActivity = activity;
            // Copies second into a new list, so the adapter receives its own list rather than the
            // emitted collection.
            ArrayList styles = new ArrayList();
            styles.addAll((Collection) pair.second);
            PortraitResultPanel portraitContainer = aiPortraitActivity.portraitContainer;
            // Nothing happens when the panel, its adapter or the adapter's items list is null.
            if (portraitContainer != null) {
                BaseItemAdapter baseItemAdapter = portraitContainer.adapter;
                if (baseItemAdapter != null) {
                    List items = baseItemAdapter.items;
                    if (items != null) {
                        // An empty adapter is treated as the first page: its items are replaced
                        // and the list scrolls to the top. Otherwise the batch is appended through
                        // addItems with a PortraitCallback.
                        if (items.isEmpty()) {
                            BaseItemAdapter baseItemAdapter4 = portraitContainer.adapter;
                            Intrinsics.checkNotNull(baseItemAdapter4);
                            baseItemAdapter4.setItems(styles);
                            Intrinsics.checkNotNull(portraitContainer.adapter);
                            PortraitResultBinding portraitBinding = portraitContainer.binding;
                            if (portraitBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            portraitBinding.recyclerView.scrollToPosition(0);
                        } else {
                            BaseItemAdapter baseItemAdapter3 = portraitContainer.adapter;
                            if (baseItemAdapter3 != null) {
                                baseItemAdapter3.addItems(styles, new PortraitCallback(portraitContainer, 3));
                            }
                        }
                        if (styles.isEmpty()) {
                            PortraitResultBinding portraitBinding2 = portraitContainer.binding;
                            if (portraitBinding2 != null) {
                                ViewUtils.setVisible(portraitBinding2.emptyLayout, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } else {
                            PortraitResultBinding portraitBinding3 = portraitContainer.binding;
                            if (portraitBinding3 != null) {
                                ViewUtils.setVisible(portraitBinding3.emptyLayout, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Object processGroups(Object groups, Continuation continuation) {
        Object next;
        String title;
        // Linear search for the first group whose id equals the fragment's groupId under
        // Intrinsics.areEqual, which also treats two nulls as equal; next stays null when nothing
        // matches.
        Iterator it = ((List) groups).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((TemplateGroup) next).id, this.fragment.groupId)) {
                break;
            }
        }
        TemplateGroup templateGroup = (TemplateGroup) next;
        HomeAiPortraitItemFragment owner = this.fragment;
        // With no matching group, items becomes null and the adapter is given null.
        owner.items = templateGroup != null ? templateGroup.items : null;
        ((HomeAiPortraitItemFragment.ItemAdapter) owner.adapter.getValue()).submitItems(owner.items);
        PortraitItemBinding binding = owner.binding;
        String subtitle = null;
        // Titles are set only after the items are submitted, so a null binding throws after the
        // adapter has already been updated.
        if (binding != null) {
            if (templateGroup != null) {
                title = templateGroup.getTitle(owner.requireContext());
            } else {
                title = null;
            }
            binding.titleView.setText(title);
            PortraitItemBinding binding2 = owner.binding;
            if (binding2 != null) {
                if (templateGroup != null) {
                    subtitle = templateGroup.getTitle(owner.requireContext());
                }
                binding2.subtitleView.setText(subtitle);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
