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

    /** The outline page's observer of the page index (kind 2). */
    public OutlineImageFragment outlineFragment;

    public FragmentCallback(OutlineImageFragment fragment, int kind) {
        this.activity = null;
        this.kind = kind;
        this.fragment = null;
        this.outlineFragment = fragment;
    }

    /** The pro page's answer to the daily-limit check (kind 6). */
    public SubsProFragment subsProFragment;

    public FragmentCallback(SubsProFragment fragment, int kind) {
        this.activity = null;
        this.kind = kind;
        this.fragment = null;
        this.subsProFragment = fragment;
    }

    @Override
    public final Unit invoke(Object code) {
        if (subsProFragment != null) {
            // The daily-limit check failed: the pro page takes the purchase state that now holds and stays unpaid otherwise.
            if (subsProFragment.isAdded() && PurchaseState.checkPurchaseState()) {
                FragmentNavigator.popFragmentByClass(subsProFragment.requireActivity(), SubsProFragment.class);
            }
            return Unit.INSTANCE;
        }
        if (outlineFragment != null) {
            // A page over the outline page (pro, unlock) closed (-1): the page shows its saved style choice again.
            if (outlineFragment.isAdded() && code instanceof Integer && ((Integer) code).intValue() == -1) {
                outlineFragment.getStyleAdapter().setSelectedItem(OutlineState.selectedStyle);
            }
            return Unit.INSTANCE;
        }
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
