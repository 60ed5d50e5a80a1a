package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.portrait.AiPortraitActivity;

/** No usable face on the portrait page's photo (detection error code): the page says so and stops its progress. */
public final class FragmentCallback implements Function1<Object, Unit> {
    public final AiPortraitActivity activity;
    public final int kind;

    public FragmentCallback(AiPortraitActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.fragment = null;
    }

    /** The enhance page's observer of the page tags (kind 3). */
    public final ImageEnhanceNewFragment fragment;

    public FragmentCallback(ImageEnhanceNewFragment fragment, int kind) {
        this.activity = null;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object code) {
        if (fragment != null) {
            // A page (pro, unlock) closed: the enhance page takes the purchase state that now holds.
            if (fragment.isAdded() && PurchaseState.checkPurchaseState()) {
                fragment.setPremium(true);
            }
            return Unit.INSTANCE;
        }
        if (!activity.isFinishing()) {
            activity.showConfirmDialog();
            ViewUtils.setVisible(activity.binding.progressPanel, false);
        }
        return Unit.INSTANCE;
    }
}
