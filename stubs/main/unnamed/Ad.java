package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/* STAND-IN for the Play in-app update manager (its library is not served here): no store is
 * reachable, so it never offers an update and no install state ever changes. */
public final class Ad {

    /** Told when the state of a (flexible) update download changes. */
    public interface StateListener {
        void onStateUpdate(int installStatus);
    }

    public final Context context;
    private final List<StateListener> listeners = new ArrayList<>();

    public Ad(Context context) {
        this.context = context;
    }

    public final synchronized void addListener(StateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** Asks the store whether an update is offered: none is reachable here, so the task fails. */
    public final PendingTask requestUpdateInfo() {
        return PendingTask.forFailure(new IllegalStateException("update service unavailable"));
    }
}
