/*
 * One Function1Alias whose behaviour depends on kind, with target cast to the type that case
 * expects, so the constructor's kind and target must agree. Kind 0 handles back presses for an
 * AiExpressionActivity. Kind 2 shows a toast for a ConsumePurchasesFragment and dismisses its
 * progress dialog. Any other kind compares the argument with a target MediaFileInfo. Checked
 * exceptions thrown inside are rethrown through sneakyThrow without being wrapped.
 */
package unnamed;

import android.app.Dialog;

import melvorio.photoeditor.cartoon.ui.activity.expression.AiExpressionActivity;

public final class MultiActionLambda implements Function1Alias {
    /**
     * Chooses the case in b: 0 for back press, 2 for the purchase toast, any other value for the
     * equality test.
     */
    public final int kind;
    public final Object target;

    public MultiActionLambda(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object b(Object arg) {
        try {
            Object target = this.target;
            switch (kind) {
                case 0: {
                    androidx.activity.OnBackPressedCallback callback = (androidx.activity.OnBackPressedCallback) arg;
                    Intrinsics3.e(callback, StringDecoder.decode("", ""));
                    AiExpressionActivity activity = (AiExpressionActivity) target;
                    AiExpressionScreenBinding binding = activity.binding;
                    // A missing binding ends in Intrinsics3.j followed by throw null, so the panel
                    // checks below never run without a binding.
                    if (binding == null) {
                        Intrinsics3.j(StringDecoder.decode("", ""));
                        throw null;
                    }
                    // Back press closes the innermost open thing: the visible panel animates away
                    // first, then an open gallery panel collapses, and the activity finishes only
                    // when neither is open.
                    if (ViewUtils.isVisible(binding.panelLayout)) {
                        activity.animatePanel(0.0F, 1.0F, false);
                    } else if (FragmentUtils.isFragmentAdded(activity, ImageGalleryFragment.class)) {
                        ImageGalleryFragment fragment = (ImageGalleryFragment) FragmentUtils.findFragment(activity, ImageGalleryFragment.class);
                        if (fragment != null && fragment.isPanelVisible()) {
                            fragment.collapsePanel();
                        } else {
                            // The finish path is the same as the branch below: finish, then the
                            // ah/ai transition pair.
                            activity.finish();
                            activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                                    melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
                        }
                    } else {
                        activity.finish();
                        activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                                melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
                    }
                    return WL0.a;
                }
                case 2: {
                    boolean active = AppState.isActive();
                    ConsumePurchasesFragment fragment = (ConsumePurchasesFragment) target;
                    // AppState.isActive chooses which of the two string resources is shown.
                    if (active) {
                        ToastUtils.show(fragment.getString(2131886704));
                    } else {
                        ToastUtils.show(fragment.getString(2131886658));
                    }
                    // Dismissed after either toast, so the dialog closes whatever the state.
                    Dialog dialog = fragment.progressDialog;
                    Intrinsics3.b(dialog);
                    dialog.dismiss();
                    return WL0.a;
                }
                default: {
                    // Returns a boxed Boolean telling whether arg equals the target MediaFileInfo;
                    // kind 1 also lands here.
                    MediaFileInfo item = (MediaFileInfo) arg;
                    Intrinsics3.e(item, StringDecoder.decode("", ""));
                    return item.equals((MediaFileInfo) target);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
