/*
 * Runs one callback for a UI screen, chosen by the case index given with its target. The cases
 * refresh rows of a video list, react to a gallery event, react to integer codes on the cartoon
 * and effect pages, or clean up after the subscription page. invoke casts both the target and its
 * single argument to the types its case expects, so a mismatched pairing fails at call time. Any
 * throwable that escapes a case is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Dialog;
import java.util.Iterator;
import kotlin.Unit;
import melvorio.photoeditor.cartoon.photoproc.editorview.aicartoon.CartoonEditorView;
import melvorio.photoeditor.cartoon.ui.activity.GalleryActivity;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

/** Made with a target and a case, it runs that case's action. */
public final class TaskDispatcher implements Function1 {

    public final int caseIndex;
    public final Object target;

    public TaskDispatcher(Object o, int i) {
        caseIndex = i;
        target = o;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            Object target = this.target;
            switch (caseIndex) {
                // Each row is notified at most once. Status 0 or 1 is always notified. Status 2
                // takes exactly one of two branches, split on whether completedTime plus
                // 32,400,000 ms is still in the future. Other statuses are skipped. For a row
                // completed at time t, a call at t plus 8 hours takes the first branch and a call
                // at t plus 9 hours takes the second.
                case 0:
                    {
                        Long timestamp = (Long) o;
                        String screenName = AiVideoFragment.screenName;
                        AiVideoFragment fragment = (AiVideoFragment) target;
                        Iterator<ItemModel> iterator = fragment.getAdapter().items.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // index starts at 0 and only grows, so it can turn negative only after
                            // int overflow. That case is reported instead of notifying a bad
                            // position.
                            if (index < 0) {
                                ArrayUtils.throwIndexOverflow();
                                throw null;
                            }
                            ItemModel model = (ItemModel) item;
                            if (ArrayUtils.listOf(new Integer[]{0, 1}).contains(model.status)) {
                                fragment.getAdapter().notifyItemChanged(index, StringDecoder.decode("", ""));
                            }
                            if (model.status == 2 && model.completedTime + 32400000 > System.currentTimeMillis()) {
                                fragment.getAdapter().notifyItemChanged(index, StringDecoder.decode("", ""));
                            } else if (model.status == 2 && model.completedTime + 32400000 <= System.currentTimeMillis()) {
                                fragment.getAdapter().notifyItemChanged(index, StringDecoder.decode("", ""));
                            }
                            index = nextIndex;
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        ((Integer) o).getClass();
                        // The Integer argument is only checked for null; its value is never used.
                        GalleryActivity activity = (GalleryActivity) target;
                        String message = activity.getResources().getString(2131886154);
                        Preconditions.checkNotNullExpressionValue(message, StringDecoder.decode("", ""));
                        String logTag = GalleryActivity.logTag;
                        activity.showInfoDialog(message);
                        GalleryLayoutBinding binding = activity.binding;
                        // An unset binding throws after the dialog has already been shown, so the
                        // header stays visible in that case.
                        if (binding == null) {
                            Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                            throw null;
                        }
                        ViewUtils.setVisible(binding.headerFrame, false);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        Integer integer = (Integer) o;
                        String tag = AiCartoonFragment.tag;
                        AiCartoonFragment fragment = (AiCartoonFragment) target;
                        // Code 8 reselects the current style, shows progress with a random value
                        // from nextInt(5, 9), and posts an InitRunnable on the root view 200 ms
                        // later. Code 12 only refreshes the watermark, and only when an editor
                        // view exists. Null and every other code do neither. All paths then reset
                        // the page index.
                        if (integer == null || integer.intValue() != 8) {
                            if (integer != null && integer.intValue() == 12) {
                                CartoonEditorView view = fragment.editorView;
                                if (view != null) {
                                    view.refreshWatermark();
                                }
                            }
                        } else {
                            fragment.getStyleAdapter().selectPosition(fragment.getStyleAdapter().adjustPosition(fragment.getStyleAdapter().positionOf(fragment.selectedStyle)));
                            fragment.showProgress(RandomUtils.nextInt(5, 9));
                            AiCartoonBinding binding = fragment.binding;
                            if (binding == null) {
                                Preconditions.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
                                throw null;
                            }
                            InitRunnable l = new InitRunnable(fragment, 5);
                            binding.root.postDelayed(l, 200L);
                        }
                        ((EventViewModel) fragment.eventViewModelProvider.getValue()).resetPageIndex();
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Integer integer = (Integer) o;
                        EffectListFragment.Companion companion = EffectListFragment.Companion;
                        EffectListFragment fragment = (EffectListFragment) target;
                        // Code 4 opens the pending item only when selectedPosition is 0 or more.
                        // The page index is reset for every value, null included.
                        if (integer != null && integer.intValue() == 4 && fragment.selectedPosition > -1) {
                            fragment.openPendingItem();
                        }
                        ((EventViewModel) fragment.viewModel.getValue()).resetPageIndex();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        ((Boolean) o).booleanValue();
                        // Every index not listed above, 1 included, comes here. Unboxing throws on
                        // a null argument, and the Boolean's value is unused. The toast task runs
                        // at most once because the field is cleared after it runs. The progress
                        // dialog, if there is one, is dismissed.
                        SubscribeProFragment fragment = (SubscribeProFragment) target;
                        SubscribeProFragment.ToastRunnable toast = fragment.toastTask;
                        if (toast != null) {
                            toast.run();
                        }
                        fragment.toastTask = null;
                        Dialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Erasure makes the cast a no-op, so a checked throwable leaves invoke without being wrapped.
     * The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
