package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * A page's reaction to a shared event of the EventViewModel, by kind and page. Kind 0 on the beauty
 * edit page (its page index): index 20 says the reward ad that unlocks saving was watched, so the
 * page saves (asking for storage access first) and clears the index.
 * The other pages' kinds (the image result page's 0, the result page's 1, the double portrait edit
 * page's 2) are theirs to add here.
 */
public final class EventCallback implements xP<Object, Object> {
    public static final int PAGE_SAVE_UNLOCKED = 20;

    public final Object host;
    public final int kind;

    public EventCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (kind == 0 && host instanceof AiBeautyEditActivity) {
            Integer index = (Integer) value;
            if (index != null && index == PAGE_SAVE_UNLOCKED) {
                AiBeautyEditActivity page = (AiBeautyEditActivity) host;
                page.adShown = true;
                page.runWithStoragePermission();
                ((EventViewModel) page.eventViewModel.getValue()).resetPageIndex();
            }
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no event reaction written for kind " + kind + " on " + host.getClass().getName());
    }
}
