/*
 * A job that, when created, records whether any job up its parent chain is already done, and from
 * then on reports that recorded answer from isDone.
 */
package unnamed;

public class CompletableFlag extends Deferred2 {
    public final boolean hasCompletedRoot;

    public CompletableFlag(Job parentJob) {
        super(true);
        initParentJob(parentJob);

        JobNode node = null;
        Object state = Deferred2.stateUpdater.get(this);
        if (state instanceof CancelHandlerImpl) {
            node = (CancelHandlerImpl) state;
        }

        // Walk up the parent chain until a job reports done or the chain ends
        boolean rootComplete = false;
        // Each step follows the current job's handler to its job; the walk stops at the first done
        // job or at one whose state is not a CancelHandlerImpl.
        if (node != null) {
            Deferred2 root = node.getJob();
            while (true) {
                if (root.isDone()) {
                    rootComplete = true;
                    break;
                }
                Object rootState = Deferred2.stateUpdater.get(root);
                JobNode rootNode = null;
                if (rootState instanceof CancelHandlerImpl) {
                    rootNode = (CancelHandlerImpl) rootState;
                }
                if (rootNode == null) {
                    break;
                }
                root = rootNode.getJob();
            }
        }
        this.hasCompletedRoot = rootComplete;
    }

    @Override
    public final boolean isDone() {
        return this.hasCompletedRoot;
    }

    /**
     * Reports itself terminal in every case, regardless of the recorded flag.
     */
    @Override
    public final boolean isTerminal() {
        return true;
    }
}
