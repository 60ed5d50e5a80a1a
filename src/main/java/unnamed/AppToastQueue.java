package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

public final class AppToastQueue {

    public static final AppToastQueue INSTANCE = new AppToastQueue();

    public static Toast toast;

    public static ToastHandler toastHandler;

    public static AdConfigChecker configChecker = null;

    public static void checkToast() {
        if (toast == null) {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
    }

    public static void setToastPosition(int gravity, int xOffset, int yOffset) {
        checkToast();
        checkToast();
        Toast current = toast;
        Preconditions.checkNotNull(current);
        View view = current.getView();
        Preconditions.checkNotNull(view);
        Context context = view.getContext();
        Preconditions.checkValueNotNull(context, StringDecoder.decode("", ""));
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity,
                context.getResources().getConfiguration().getLayoutDirection());
        Toast target = toast;
        Preconditions.checkNotNull(target);
        target.setGravity(absoluteGravity, xOffset, yOffset);
    }

    public final synchronized void enqueueMessage(String msg1) {
        checkToast();
        Preconditions.checkNotNull(configChecker);
        if (msg1 == null || "".equals(msg1.toString())) {
            return;
        }
        ToastHandler handler = toastHandler;
        Preconditions.checkNotNull(handler);
        // A message already waiting in the queue is not added twice; when the queue is full the oldest one is dropped
        if ((handler.messageQueue.isEmpty() || !handler.messageQueue.contains(msg1))
                && !handler.messageQueue.offer(msg1)) {
            handler.messageQueue.poll();
            handler.messageQueue.offer(msg1);
        }
        if (!handler.isShowing) {
            handler.isShowing = true;
            handler.sendEmptyMessageDelayed(1, 200L);
        }
    }

    /** Queues a message toast (the static form the pages call). */
    public static void show(String message) {
        INSTANCE.enqueueMessage(message);
    }

    /** Shows the message as a toast (the save result page's name of {@link #enqueueMessage}). */
    public final void showMessage(String message) {
        enqueueMessage(message);
    }
}
