/*
 * Pops AiVideoFragment off the navigator that the fragment's h0() returns once the image message
 * dialog is dismissed.
 */
package unnamed;

public final class ActivityDismissListener implements ImageMessageDialog.DismissListener {
    public final AiVideoFragment fragment;

    public ActivityDismissListener(AiVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        AiVideoFragment aiVideoFragment = this.fragment;
        FragmentNavigator.popFragmentByClass(aiVideoFragment.h0(), AiVideoFragment.class);
    }
}
