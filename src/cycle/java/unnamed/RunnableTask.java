package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.Semaphore;

public final class RunnableTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public RunnableTask(int i, Object obj, Object obj2) {
        this.kind = i;

        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                ((ComponentActivity) this.target).addObserverForBackInvoker((OnBackPressedDispatcher) this.payload);
                break;
            case 1:
                OutlineImageFragment outlineImageFragment = (OutlineImageFragment) this.target;
                RecyclerView.SmoothScroller smoothScroller = outlineImageFragment.zoomHelper;
                if (smoothScroller != null) {
                    smoothScroller.setTargetPosition(((ScrollTarget) this.payload).getPosition());
                }
                RecyclerView.LayoutManager layoutManager = outlineImageFragment.horizontalLayoutManager;
                if (layoutManager != null) {
                    layoutManager.startSmoothScroll(outlineImageFragment.zoomHelper);
                    break;
                }
                break;
            default:
                Runnable task = (Runnable) this.payload;
                ConcurrencyLimitingExecutor executor = (ConcurrencyLimitingExecutor) this.target;
                Semaphore sem = executor.semaphore;

                try {
                    task.run();
                } finally {
                    sem.release();
                    executor.drainQueue();
                }

                break;
        }
    }
}
