package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.PortraitResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.beauty.AiBeautyEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/**
 * A page's reaction to a shared event of the EventViewModel (its page index), by kind and page; each
 * clears the index after it. Kind 0 on the beauty edit page: index 21 says the reward ad that unlocks
 * saving was watched, so the page saves (asking for storage access first). Index 12 is the result
 * unlocked (the rewarded result unlock page RewardUnlockFragment2 posts it): kind 0 on the image result
 * page saves its result again as it does once the user is pro after asking for it (saveNoWatermark);
 * kind 1 on a result page (ResultActivity) that has its save path saves its result there again without
 * the watermark (saveImage); kind 5 on the portrait result page saves its result again (its doSave with
 * the defaults). Index 8 is the reward unlock page's answer (RewardUnlockFragment): kind 2 on the double
 * portrait edit page starts the swap it holds behind a reward ad.
 */
public final class EventCallback implements Function1Alias<Object, Object> {
    public static final int PAGE_SAVE_UNLOCKED = 21;
    public static final int PAGE_RESULT_UNLOCKED = 12;
    public static final int PAGE_REWARD_UNLOCKED = 8;

    public final Object host;
    public final int kind;

    public EventCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        Integer index = (Integer) value;
        switch (kind) {
            case 0:
                if (host instanceof AiImageResultActivity) {
                    AiImageResultActivity resultPage = (AiImageResultActivity) host;
                    if (index != null && index == PAGE_RESULT_UNLOCKED && resultPage.savePending) {
                        resultPage.saveNoWatermark();
                    }
                    ((EventViewModel) resultPage.eventViewModel.getValue()).resetPageIndex();
                    return kotlin.Unit.INSTANCE;
                }
                if (index != null && index == PAGE_SAVE_UNLOCKED) {
                    AiBeautyEditActivity page = (AiBeautyEditActivity) host;
                    page.adShown = true;
                    page.runWithStoragePermission();
                    ((EventViewModel) page.eventViewModel.getValue()).resetPageIndex();
                }
                return kotlin.Unit.INSTANCE;
            case 1: {
                ResultActivity page = (ResultActivity) host;
                if (index != null && index == PAGE_RESULT_UNLOCKED && page.imagePath != null) {
                    page.saveImage();
                }
                ((EventViewModel) page.eventViewModel.getValue()).resetPageIndex();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                PortraitDoubleEditActivity page = (PortraitDoubleEditActivity) host;
                if (index != null && index == PAGE_REWARD_UNLOCKED) {
                    page.startSwap();
                }
                page.getEventVm().resetPageIndex();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                PortraitResultActivity page = (PortraitResultActivity) host;
                if (index != null && index == PAGE_RESULT_UNLOCKED) {
                    PortraitResultActivity.launchAction(page, null, 3);
                }
                ((EventViewModel) page.eventViewModelDelegate.getValue()).resetPageIndex();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("no event reaction written for kind " + kind + " on " + host.getClass().getName());
        }
    }
}
