package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The pro carousel's timer (SubsProFragment3): a message schedules the next automatic page turn. */
public final class DelayedHandler extends Handler {
    public final SubsProFragment3 fragment;

    public DelayedHandler(SubsProFragment3 fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        this.fragment.scheduleAutoScroll();
    }
}
