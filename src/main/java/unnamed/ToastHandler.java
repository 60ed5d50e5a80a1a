/*
 * Shows queued texts one after another in a single Toast, driven by messages on the main looper.
 * What 1 shows the head of the queue and schedules what 2. What 2 removes that head after its
 * display time, then chains to what 1 or clears isShowing. What 3 clears everything and cancels
 * the toast. A toast must be attached first, because the handler requires currentToast to be
 * non-null whenever it shows or cancels.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;

public final class ToastHandler extends Handler {
    public volatile boolean isShowing;
    /**
     * Holds at most three pending texts; the head is the one currently on screen.
     */
    public final ArrayBlockingQueue messageQueue = new ArrayBlockingQueue(3);
    public Toast currentToast;

    public ToastHandler() {
        super(Looper.getMainLooper());
    }

    public final void installSafeHandler(Toast toast) {
        this.currentToast = toast;
        // The toast's inner handler is replaced only below API level 30; if reflection fails the
        // error is printed and the toast keeps its own handler.
        if (Build.VERSION.SDK_INT < 30) {
            try {
                Field declaredField = Toast.class.getDeclaredField(StringDecoder.decode("", ""));
                declaredField.setAccessible(true);
                Object obj = declaredField.get(toast);
                Field declaredField2 = declaredField.getType().getDeclaredField(StringDecoder.decode("", ""));
                declaredField2.setAccessible(true);
                Object obj2 = declaredField2.get(obj);
                Preconditions.checkNotNullWithMessage(obj2, StringDecoder.decode("", ""));
                declaredField2.set(obj, new SafeHandler((Handler) obj2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Preconditions.checkParameterNotNull(message, "msg");
        int i = message.what;
        // The head is only peeked, so it stays queued until the matching what-2 message removes
        // it.
        if (i == 1) {
            CharSequence charSequence = (CharSequence) this.messageQueue.peek();
            if (charSequence != null) {
                Toast toast = this.currentToast;
                Preconditions.checkNotNull(toast);
                toast.setText(charSequence);
                Toast toast2 = this.currentToast;
                Preconditions.checkNotNull(toast2);
                toast2.show();
                // Display time: 20 characters or fewer gives 2000 + 200 = 2200 ms, and 21 or more
                // gives 3200 ms.
                sendEmptyMessageDelayed(2, ((long) (charSequence.length() <= 20 ? 2000 : 3000)) + 200);
                return;
            }
            // Empty queue, so there is nothing left to show.
            this.isShowing = false;
        } else if (i != 2) {
            // Other what codes are ignored.
            if (i == 3) {
                this.isShowing = false;
                this.messageQueue.clear();
                Toast toast3 = this.currentToast;
                Preconditions.checkNotNull(toast3);
                toast3.cancel();
            }
        } else {
            // The shown text's time is up: remove it, then show the next one if any remain.
            this.messageQueue.poll();
            if (!this.messageQueue.isEmpty()) {
                sendEmptyMessage(1);
            } else {
                this.isShowing = false;
            }
        }
    }

    /** Makes {@code toast} show through this handler (see installSafeHandler). */
    public final void attach(Toast toast) {
        installSafeHandler(toast);
    }
}
