/*
 * Packs several unrelated callbacks into one class. The int kind chosen at construction picks the
 * branch that invoke runs, and target holds the object that branch casts and acts on, so the
 * caller must pair each kind with a target of the matching type. The branches handle a back press
 * on an age-edit screen, end a loading state on a baby-edit event, switch a flash-offer banner on
 * or off from a countdown, react to an app-update check, and indent a line of text. Every branch
 * except the indent branch returns Unit.INSTANCE. The two MatrixAnimationCallback methods have
 * empty bodies.
 */
package unnamed;

import kotlin.Unit;

import melvorio.photoeditor.cartoon.ui.activity.ImageEditNewActivity;
import melvorio.photoeditor.cartoon.ui.activity.age.AiAgeEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.baby.AiBabyEditActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.CheckAppUpdateCoroutine;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;
import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity$UpdateListener;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class CallbackDispatcher implements Function1, MatrixAnimationCallback {

    /**
     * Selects the branch of invoke. Values 0, 1, 3 and 4 have their own cases, and every other
     * value, 2 included, falls through to the line-indenting default.
     */
    public final int kind;
    /**
     * Object that each branch casts to its own type. For the default branch it is the indent
     * string, and the one-argument constructor leaves it null.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts arg and target by kind, so a kind paired with the wrong target or argument type fails
     * with a ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object arg) {
        final Object obj = this.target;
        switch (kind) {
            case 0: {
                String tag = AiAgeEditActivity.TAG;
                AiAgeEditActivity activity = (AiAgeEditActivity) obj;
                // The checks run in a fixed order and only the first fragment found is handled. An
                // open EventFragment therefore wins over both purchase screens, and the activity
                // finishes only when none of the three is shown.
                if (PlatformHelper.hasFragment(activity, EventFragment.class)) {
                    EventFragment eventFragment = (EventFragment) FragmentNavigator.findFragment(activity, EventFragment.class);
                    // The age request is cancelled only when handleBack(false) returns true;
                    // otherwise the back press ends here with nothing else done.
                    if (eventFragment != null && eventFragment.handleBack(false)) {
                        activity.getAiAgeViewModel().cancelRequest();
                    }
                } else if (PlatformHelper.hasFragment(activity, SubscribeProFragment.class)) {
                    androidx.fragment.app.Fragment fragment = FragmentNavigator.findFragment(activity, SubscribeProFragment.class);
                    ((SubscribeProFragment) fragment).onBackPressed();
                } else if (PlatformHelper.hasFragment(activity, AdsFreeUpgradeProFragment.class)) {
                    androidx.fragment.app.Fragment fragment = FragmentNavigator.findFragment(activity, AdsFreeUpgradeProFragment.class);
                    ((AdsFreeUpgradeProFragment) fragment).handleProceed();
                } else {
                    activity.finish();
                    // Called right after finish so that these two animations apply to the closing
                    // screen.
                    activity.overridePendingTransition(melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ah,
                            melvorio.photoeditor.cartoon.cartoonphotoeditor.R.anim.ai);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FormattedArgs event = (FormattedArgs) arg;
                String tag = AiBabyEditActivity.TAG;
                // Any other code is ignored. Only this code dismisses the loading dialog, clears
                // isPurchasePriority and clears the event held by the EventViewModel.
                if (event.code == 4103) {
                    AiBabyEditActivity activity = (AiBabyEditActivity) obj;
                    AiBabyEditActivity.dismissLoadingDialog(activity);
                    activity.isPurchasePriority = false;
                    ((EventViewModel) activity.eventViewModel$delegate.getValue()).clearEvent();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxing a null arg throws a NullPointerException here. The values -1 and 0 take
                // the hiding branch.
                long countDown = (Long) arg;
                String tag = ImageEditNewActivity.TAG;
                ImageEditNewActivity activity = (ImageEditNewActivity) obj;
                Unit result;
                // For a countdown of 120, the banner starts flipping, the pro button hides and the
                // banner shows 120 as its time. For 0 or -1, the else branch hides the banner and
                // may restore the pro button.
                if (countDown != -1L && countDown != 0L) {
                    ImageEditContentBinding binding = activity.contentBinding;
                    // contentBinding is re-read and null-checked before every use. If it was never
                    // set, the call ends at this first check, before any view changes.
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    binding.flashOfferBanner.startFlipping();
                    binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    ViewUtils.setVisible(binding.proButton, false);
                    binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    ViewUtils.setVisible(binding.flashOfferBanner, true);
                    binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    binding.flashOfferBanner.setCountDownTimeText(countDown);
                    result = Unit.INSTANCE;
                } else {
                    ImageEditContentBinding binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    // The pro button comes back only when ProStatus reports no purchase; otherwise
                    // it stays hidden after the banner goes away.
                    boolean showProEntry = !ProStatus.isPurchased();
                    ViewUtils.setVisible(binding.proButton, showProEntry);
                    binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    binding.flashOfferBanner.stopFlipping();
                    binding = activity.contentBinding;
                    if (binding == null) {
                        Preconditions.throwUninitialized(StringCipher.decode("", ""));
                        throw null;
                    }

                    ViewUtils.setVisible(binding.flashOfferBanner, false);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 4: {
                UpdateInfo updateInfo = (UpdateInfo) arg;
                String tag = MainActivity.TAG;
                int availability = updateInfo.availability;
                MainActivity activity = (MainActivity) obj;
                // Only availability 2 can lead to the update dialog. Any other value, or a null
                // update intent, falls through to the rating check.
                if (availability == 2) {
                    // Both update options are required before an update intent can be requested
                    byte setFlags = (byte) ((byte) (0 | 1) | 2);
                    if (setFlags != 3) {
                        StringBuilder builder = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            builder.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            builder.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
                    }
                    // The event is logged, the check coroutine launched and the dialog shown only
                    // when this call returns a non-null intent for these options.
                    if (updateInfo.getUpdateIntent(new AppUpdateOptionsValue(false)) != null) {
                        EventLogger.logEvent(activity, AnalyticsEvent.UPDATE_AVAILABLE, StringCipher.decode("", ""));
                        CoroutineLauncher.launch(LifecycleScopes.of(activity), null, new CheckAppUpdateCoroutine(2, null), 3);
                        BaseDialogFragment created = FragmentNavigator.createFragment(activity, UpdateDialogFragment.class, null);
                        StringCipher.decode("", "");
                        UpdateDialogFragment dialog = (UpdateDialogFragment) created;
                        dialog.showSafely(activity.getSupportFragmentManager());
                        // The listener is attached after showSafely and holds both the activity
                        // and updateInfo.
                        dialog.updateListener = new MainActivity$UpdateListener(activity, updateInfo);
                        // Returning here skips the rating check, so one call never opens both the
                        // update dialog and the rating dialog.
                        return Unit.INSTANCE;
                    }
                }
                // Reached only when no update dialog was opened; RemoteSettings decides whether to
                // prompt for a rating.
                if (RemoteSettings.shouldShowRating()) {
                    RateDialog.Companion.show(activity);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Prepends the indent to non-blank lines; blank lines become the longer of the two
                String line = (String) arg;
                boolean blank = StringExtensions.isBlank(line);
                String indent = (String) obj;
                // With the indent "  ", the line "abc" becomes "  abc". A blank empty line becomes
                // "  ". A blank line of four spaces is already longer than the indent, so it is
                // kept as it is.
                if (blank) {
                    if (line.length() < indent.length()) {
                        line = indent;
                    }
                } else {
                    line = StringHelper.concat(indent, line);
                }
                return line;
            }
        }
    }

    /**
     * A dispatcher without a target: kind 9 is the face crop view's matrix animation, kind 11 the swap
     * face view's; neither needs a step of its own (each view's rect animators remap and redraw it on
     * every frame).
     */
    public CallbackDispatcher(int kind) {
        this(null, kind);
    }

    @Override
    public final void onMatrixUpdated() {
    }

    @Override
    public final void onAnimationFinished() {
    }
}
