package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class PortraitListCollector<T> implements SuspendProcessor {
    public final AiPortraitActivity activity;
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
    public final Object emit(Object obj, Continuation continuation) {
        if (obj instanceof Pair2) {
            return emitPairs(obj, continuation);
        }
        return process(obj, continuation);
    }

    @Override // unnamed.SuspendProcessor
    public final Object process(Object obj, Continuation continuation) {
        if (fragment != null) {
            return processGroups(obj, continuation);
        }
        List items = (List) obj;
        AiPortraitActivity aiPortraitActivity = this.activity;
        String tag = AiPortraitActivity.TAG;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : items) {
            TemplateGroup category = (TemplateGroup) obj2;
            if (category.type != 6 && category.isSingleTemplate == aiPortraitActivity.swapFaceMode) {
                arrayList.add(obj2);
            }
        }
        ArrayList filterItems = new ArrayList(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsHelper.sizeOrDefault(filterItems, 10));
        Iterator it = filterItems.iterator();
        while (it.hasNext()) {
            arrayList2.add(((TemplateGroup) it.next()).items);
        }
        List flattened = CollectionsKt2.toArrayList(CollectionsHelper.flatten(arrayList2));
        List newData = aiPortraitActivity.pages;
        newData.clear();
        newData.addAll(flattened);
        if (newData.isEmpty()) {
            aiPortraitActivity.finish();
            return WL0.a;
        }
        Iterator it2 = newData.iterator();
        boolean z = false;
        int i = 0;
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
        Object obj3 = currentPage != null ? currentPage.tag : null;
        if (obj3 instanceof String) {
            z = true;
        }
        String str = z ? (String) obj3 : null;
        String path = str != null ? Analytics.replace(str, StringCodec.decode("", ""), StringCodec.decode("", "")) : null;
        EditLayoutBinding3 portraitController = aiPortraitActivity.binding;
        if (portraitController != null) {
            LottieAnimationView lottieAnimationView = portraitController.animationView;
            lottieAnimationView.cancelAnimation();
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> load = com.bumptech.glide.Glide.with(aiPortraitActivity).load(path).transform(new CenterCropTransformation());
            EditLayoutBinding3 portraitController2 = aiPortraitActivity.binding;
            if (portraitController2 != null) {
                load.into(new PortraitImageTarget(portraitController2.backButtonImage, portraitController2.animationView, null, false, null));
                if (!aiPortraitActivity.swapFaceMode) {
                    PortraitEmptyView portraitEmptyView = aiPortraitActivity.emptyView;
                    if (portraitEmptyView != null) {
                        String str2 = currentPage != null ? currentPage.thumbnailPath : null;
                        String str3 = currentPage != null ? currentPage.maskPath : null;
                        Context context = portraitEmptyView.getContext();
                        AiPortraitActivity aiPortraitActivity2 = context instanceof AiPortraitActivity ? (AiPortraitActivity) context : null;
                        if (aiPortraitActivity2 != null) {
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> leftRequest = com.bumptech.glide.Glide.with(aiPortraitActivity2).load(str2);
                            PortraitEmptyViewHolder portraitEmptyViewHolder = portraitEmptyView.holder;
                            if (portraitEmptyViewHolder != null) {
                                leftRequest.into(portraitEmptyViewHolder.leftImage);
                                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> rightRequest = com.bumptech.glide.Glide.with(aiPortraitActivity2).load(str3);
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

    public final Object emitPairs(Object obj, Continuation continuation) {
        Pair2 pair = (Pair2) obj;
        boolean booleanValue = ((Boolean) pair.first).booleanValue();
        if (booleanValue) {
            String TAG = AiPortraitActivity.TAG;
            AiPortraitActivity aiPortraitActivity = activity;
            ArrayList arrayList = new ArrayList();
            arrayList.addAll((Collection) pair.second);
            PortraitResultPanel portraitContainer = aiPortraitActivity.portraitContainer;
            if (portraitContainer != null) {
                BaseItemAdapter baseItemAdapter = portraitContainer.adapter;
                if (baseItemAdapter != null) {
                    List items = baseItemAdapter.items;
                    if (items != null) {
                        if (items.isEmpty()) {
                            BaseItemAdapter baseItemAdapter4 = portraitContainer.adapter;
                            Intrinsics.checkNotNull(baseItemAdapter4);
                            baseItemAdapter4.setItems(arrayList);
                            Intrinsics.checkNotNull(portraitContainer.adapter);
                            PortraitResultBinding portraitBinding = portraitContainer.binding;
                            if (portraitBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            ((RecyclerView) portraitBinding.recyclerView).scrollToPosition(0);
                        } else {
                            BaseItemAdapter baseItemAdapter3 = portraitContainer.adapter;
                            if (baseItemAdapter3 != null) {
                                baseItemAdapter3.addItems(arrayList, new PortraitCallback(portraitContainer, 3));
                            }
                        }
                        if (arrayList.isEmpty()) {
                            PortraitResultBinding portraitBinding2 = portraitContainer.binding;
                            if (portraitBinding2 != null) {
                                ViewUtils.setVisible((LinearLayout) portraitBinding2.emptyLayout, false);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                        } else {
                            PortraitResultBinding portraitBinding3 = portraitContainer.binding;
                            if (portraitBinding3 != null) {
                                ViewUtils.setVisible((LinearLayout) portraitBinding3.emptyLayout, true);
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

    public final Object processGroups(Object obj, Continuation continuation) {
        Object next;
        String title;
        Iterator it = ((List) obj).iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            HomeAiPortraitItemFragment owner = this.fragment;
            if (Intrinsics.areEqual(((TemplateGroup) next).id, owner.groupId)) {
                break;
            }
        }
        TemplateGroup templateGroup = (TemplateGroup) next;
        HomeAiPortraitItemFragment owner2 = this.fragment;
        owner2.items = templateGroup != null ? templateGroup.items : null;
        ((HomeAiPortraitItemFragment.ItemAdapter) owner2.adapter.getValue()).submitItems(owner2.items);
        PortraitItemBinding binding = owner2.binding;
        String str = null;
        if (binding != null) {
            if (templateGroup != null) {
                title = templateGroup.getTitle(owner2.requireContext());
            } else {
                title = null;
            }
            binding.titleView.setText(title);
            PortraitItemBinding binding2 = owner2.binding;
            if (binding2 != null) {
                if (templateGroup != null) {
                    str = templateGroup.getTitle(owner2.requireContext());
                }
                binding2.subtitleView.setText(str);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
        throw null;
    }
}
