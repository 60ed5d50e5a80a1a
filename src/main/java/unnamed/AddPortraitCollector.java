/*
 * Turns each value emitted on the portrait view model's addPortraitFlow into a new page on
 * AiPortraitActivity and switches the screen to it. process builds a FilterLayerItem from the
 * pair, drops at most one existing page that passes a name check against a decoded constant,
 * appends the new page and makes it current, and turns on swap-face mode. It then resets the
 * screen: hides two views, shows a status string, plays the Lottie animation and loads the new
 * page's cached image. Only then does it rebuild the result view and ask the view model to reload
 * pages.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

public final class AddPortraitCollector<T> implements SuspendProcessor {
    public final AiPortraitActivity activity;

    public AddPortraitCollector(AiPortraitActivity aiPortraitActivity) {
        this.activity = aiPortraitActivity;
    }

    @Override // unnamed.SuspendProcessor
    public final Object process(Object obj, kotlin.coroutines.Continuation continuation) {
        // The pair's m becomes the page tag, read back below as the image key; n must be a String,
        // or the cast at the ratio step fails.
        PairOfValues pair = (PairOfValues) obj;
        FilterLayerItem vb = new FilterLayerItem();
        vb.tag = pair.m;
        vb.name = StringCodec.decode("", "");
        vb.layerType = 5;
        vb.label = StringCodec.decode("", "");
        String second = (String) pair.n;
        // An empty or matching ratio string gives 4:5, anything else 9:16.
        vb.blendConfig = second.length() == 0 ? new ImageSize(4, 5) : second.equals(StringCodec.decode("", "")) ? new ImageSize(4, 5) : new ImageSize(9, 16);
        AiPortraitActivity aiPortraitActivity = this.activity;
        List<FilterLayerItem> list = aiPortraitActivity.pages;
        Iterator<FilterLayerItem> it = list.iterator();
        FilterLayerItem prePage;
        // Linear search for the first matching page. If none matches, prePage stays null and the
        // list only grows by one. Example: pages [A, B, C] with B matching become [A, C, new], and
        // currentIndex becomes 2.
        while (true) {
            if (!it.hasNext()) {
                prePage = null;
                break;
            }
            FilterLayerItem next = it.next();
            if (Intrinsics3.a(next.name, StringCodec.decode("", ""))) {
                prePage = next;
                break;
            }
        }
        if (prePage != null) {
            list.remove(prePage);
        }
        list.add(vb);
        // PortraitListCollector keeps only groups whose isSingleTemplate equals this flag, so it
        // must be set before the next page list arrives.
        aiPortraitActivity.swapFaceMode = true;
        aiPortraitActivity.sourceFrom = StringCodec.decode("", "");
        aiPortraitActivity.currentIndex = list.size() - 1;
        FilterLayerItem currentPage = aiPortraitActivity.getCurrentPage();
        // A missing page or a non-String tag falls back to an empty key, so the cache lookup still
        // runs.
        Object obj2 = currentPage != null ? currentPage.tag : null;
        if (!(obj2 instanceof String)) {
            obj2 = null;
        }
        String str = (String) obj2;
        if (str == null) {
            str = "";
        }
        AiPortraitScreenBinding portraitController = aiPortraitActivity.binding;
        // The binding is rechecked before each view access; a null at any depth goes to the
        // matching throwing branch instead of touching views.
        if (portraitController != null) {
            ViewUtils.setVisible(portraitController.overlayStart, false);
            AiPortraitScreenBinding portraitController2 = aiPortraitActivity.binding;
            if (portraitController2 != null) {
                ViewUtils.setVisible(portraitController2.slotD, false);
                AiPortraitScreenBinding portraitController3 = aiPortraitActivity.binding;
                if (portraitController3 != null) {
                    portraitController3.statusText.setText(aiPortraitActivity.getString(2131886622));
                    AiPortraitScreenBinding portraitController4 = aiPortraitActivity.binding;
                    if (portraitController4 != null) {
                        LottieAnimationView lottieAnimationView = portraitController4.animationView;
                        lottieAnimationView.playAnimation();
                        ImageRequests requests = (ImageRequests) com.bumptech.glide.a_2.c(aiPortraitActivity).c(aiPortraitActivity);
                        BitmapLoader.instance.getClass();
                        // The getClass call throws NullPointerException if the loader instance is
                        // null. The cached image is center-cropped into a target that also holds
                        // the animation view and a TaskProvider bound to the activity.
                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> load = requests.loadSource(BitmapLoader.loadFromCache(str)).transform(new CenterCropTransformation());
                        AiPortraitScreenBinding portraitController5 = aiPortraitActivity.binding;
                        if (portraitController5 != null) {
                            load.into(new PortraitImageTarget(portraitController5.backButtonImage, portraitController5.animationView, null, false, new TaskProvider(aiPortraitActivity, 1)));
                            aiPortraitActivity.setupResultView();
                            aiPortraitActivity.getViewModel().loadPages();
                            return WL0.a;
                        }
                        Intrinsics3.j(StringCodec.decode("", ""));
                        throw null;
                    }
                    Intrinsics3.j(StringCodec.decode("", ""));
                    throw null;
                }
                Intrinsics3.j(StringCodec.decode("", ""));
                throw null;
            }
            Intrinsics3.j(StringCodec.decode("", ""));
            throw null;
        }
        Intrinsics3.j(StringCodec.decode("", ""));
        throw null;
    }
}
