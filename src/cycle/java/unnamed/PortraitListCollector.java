package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class PortraitListCollector<T> implements SuspendProcessor {
    public final AiPortraitActivity activity;

    public PortraitListCollector(AiPortraitActivity aiPortraitActivity) {
        this.activity = aiPortraitActivity;
    }

    @Override // unnamed.SuspendProcessor
    public final Object process(Object obj, Nv continuation) {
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
            } else if (G20.a(((FilterLayerItem) it2.next()).name, aiPortraitActivity.sourceFrom)) {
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
        PortraitController portraitController = aiPortraitActivity.binding;
        if (portraitController != null) {
            LottieAnimationView lottieAnimationView = portraitController.animationView;
            lottieAnimationView.f();
            ImageRequest load = GlideHelper.applyDefaults(((ImageRequests) com.bumptech.glide.a_2.c(aiPortraitActivity).c(aiPortraitActivity)).loadPath(path)).transform(new CenterCropTransformation());
            PortraitController portraitController2 = aiPortraitActivity.binding;
            if (portraitController2 != null) {
                load.intoTarget(new PortraitImageTarget(portraitController2.backButtonImage, portraitController2.animationView, null, false, new DelayedAction(aiPortraitActivity, 3)), load);
                if (!aiPortraitActivity.swapFaceMode) {
                    PortraitEmptyView portraitEmptyView = aiPortraitActivity.emptyView;
                    if (portraitEmptyView != null) {
                        String str2 = currentPage != null ? currentPage.thumbnailPath : null;
                        String str3 = currentPage != null ? currentPage.maskPath : null;
                        Context context = portraitEmptyView.getContext();
                        AiPortraitActivity aiPortraitActivity2 = context instanceof AiPortraitActivity ? (AiPortraitActivity) context : null;
                        if (aiPortraitActivity2 != null) {
                            ImageRequest leftRequest = RequestStyle.apply(GlideHelper.applyDefaults(((ImageRequests) com.bumptech.glide.a_2.c(aiPortraitActivity2).c(aiPortraitActivity2)).loadPath(str2)));
                            PortraitEmptyViewHolder portraitEmptyViewHolder = portraitEmptyView.holder;
                            if (portraitEmptyViewHolder != null) {
                                leftRequest.into(portraitEmptyViewHolder.leftImage);
                                ImageRequest rightRequest = RequestStyle.apply(GlideHelper.applyDefaults(((ImageRequests) com.bumptech.glide.a_2.c(aiPortraitActivity2).c(aiPortraitActivity2)).loadPath(str3)));
                                PortraitEmptyViewHolder portraitEmptyViewHolder2 = portraitEmptyView.holder;
                                if (portraitEmptyViewHolder2 != null) {
                                    rightRequest.into(portraitEmptyViewHolder2.rightImage);
                                } else {
                                    G20.j(StringCodec.decode("", ""));
                                    throw null;
                                }
                            } else {
                                G20.j(StringCodec.decode("", ""));
                                throw null;
                            }
                        }
                    }
                }
                return WL0.a;
            }
            G20.j(StringCodec.decode("", ""));
            throw null;
        }
        G20.j(StringCodec.decode("", ""));
        throw null;
    }
}
