package unnamed;

/** Runs once a binding's picture has loaded: kind 6 hides the AI video unlock page's loading animation. */
public final class BindingCallbackAdapter implements Runnable {
    public final Object binding;
    public final int kind;

    public BindingCallbackAdapter(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (binding instanceof AiVideoUnlockBinding) {
            ViewUtils.setVisible(((AiVideoUnlockBinding) binding).loadingAnimation, false);
        }
    }
}
