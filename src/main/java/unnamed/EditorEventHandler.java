/*
 * Handles a one-argument callback whose meaning depends on kind. Kind 0 treats target as an
 * ImageEnhanceSubNewFragment and the value as an Integer event code. Any other kind treats target
 * as a PortraitDoubleEditActivity and the value as a Long countdown. Both paths return WL0.a. The
 * activity path switches its screen between a running countdown and the pro view by toggling views
 * in its binding.
 */
package unnamed;

import melvorio.photoeditor.cartoon.photoproc.editorview.DragCompareView;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class EditorEventHandler implements Function1Alias<Object, kotlin.Unit> {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as (target, kind); kind 0 selects the fragment path and every other value
     * selects the activity path.
     */
    public EditorEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final kotlin.Unit b(Object value) {
        kotlin.Unit result;
        String str;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                Integer num = (Integer) value;
                str = ImageEnhanceSubNewFragment.TAG;
                ImageEnhanceSubNewFragment imageEnhanceSubNewFragment = (ImageEnhanceSubNewFragment) receiver;
                // Events are dropped while isReady is false, and so is the page-index reset that
                // follows.
                if (imageEnhanceSubNewFragment.isReady()) {
                    // Code 7 launches EnhanceEventJob in the fragment's lifecycle scope, and code
                    // 12 turns on watermark drawing in compareView when it exists. Null or any
                    // other code does neither, but resetPageIndex still runs.
                    if (num != null && num.intValue() == 7) {
                        CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(imageEnhanceSubNewFragment), null, new EnhanceEventJob(imageEnhanceSubNewFragment, null), 3);
                    } else if (num != null && num.intValue() == 12) {
                        DragCompareView dragCompareView = imageEnhanceSubNewFragment.compareView;
                        if (dragCompareView != null) {
                            dragCompareView.setMDrawWatermark(true);
                        }
                    }
                    ((EventViewModel) imageEnhanceSubNewFragment.eventViewModelLazy.getValue()).resetPageIndex();
                }
                return WL0.a;
            default:
                long longValue = ((Long) value).longValue();
                str = PortraitDoubleEditActivity.logTag;
                PortraitDoubleEditActivity portraitDoubleEditActivity = (PortraitDoubleEditActivity) receiver;
                // Both -1 and 0 end the countdown: flipping stops, the countdown view is hidden,
                // and proView is shown exactly when BillingPreferences.checkPurchaseState()
                // returns false.
                if (longValue == -1 || longValue == 0) {
                    PortraitBinding binding = portraitDoubleEditActivity.binding;
                    // binding is read again before each use; if it is null, Intrinsics3.j is
                    // called and the method throws, so this callback must only fire after binding
                    // is set.
                    if (binding == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding.countDownView.stopFlipping();
                    PortraitBinding binding2 = portraitDoubleEditActivity.binding;
                    if (binding2 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    BillingPreferences.INSTANCE.getClass();
                    boolean z = !BillingPreferences.checkPurchaseState();
                    ViewUtils.setVisible(binding2.proView, z);
                    PortraitBinding binding3 = portraitDoubleEditActivity.binding;
                    if (binding3 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding3.countDownView, false);
                    result = WL0.a;
                } else {
                    PortraitBinding binding4 = portraitDoubleEditActivity.binding;
                    if (binding4 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding4.countDownView.startFlipping();
                    PortraitBinding binding5 = portraitDoubleEditActivity.binding;
                    if (binding5 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding5.proView, false);
                    PortraitBinding binding6 = portraitDoubleEditActivity.binding;
                    if (binding6 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    ViewUtils.setVisible(binding6.countDownView, true);
                    PortraitBinding binding7 = portraitDoubleEditActivity.binding;
                    if (binding7 == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    binding7.countDownView.setCountDownTimeText(longValue);
                    result = WL0.a;
                }
                return result;
        }
    }
}
