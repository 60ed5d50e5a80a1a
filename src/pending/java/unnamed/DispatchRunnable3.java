/*
 * Runnable whose action is chosen by kind. Kind 0 passes the ExecutorDispatcher in first, together
 * with Unit, to the ClickHandler2 in second. Any other kind evaluates the script string in second
 * in the WebViewHolder's web view, without a result callback.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ExecutorDispatcher executorDispatcher = (ExecutorDispatcher) this.first;
                Unit unit = Unit.INSTANCE;
                ((ClickHandler2) this.second).handle(executorDispatcher, unit);
                return;
            default:
                ((WebViewHolder) this.first).holder.webView.evaluateJavascript((String) this.second, null);
                return;
        }
    }
}
