/*
 * A Runnable that carries a numeric kind, an optional payload and a target, and picks its action
 * by kind when run. Only kind 9 has an action, so any other kind throws IllegalStateException.
 */
package unnamed;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }

    /**
     * Shorthand for tasks that need no payload.
     */
    public TaskRunnable(Object target, int kind) {
        this(kind, null, target);
    }

    /** Kind 9: the template editor's transition is over, so its tool bar shows again. */
    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ImageTemplatesEditorFragment fragment = (ImageTemplatesEditorFragment) this.target;
                ViewUtils.setVisible(fragment.toolbarView, true);
                return;
            default:
                throw new IllegalStateException("no task of kind " + this.kind);
        }
    }
}
