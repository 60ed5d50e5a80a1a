package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadRunner {
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    public boolean running;

    // Releases right away unless a release is already running or posting is forced; otherwise defers it to the main looper.
    public final synchronized void dispatch(DecodeResult<?> decodeResult, boolean forcePost) {
        if(running || forcePost) {
            Message obtain = handler.obtainMessage(1, decodeResult);
            obtain.sendToTarget();
        } else {
            running = true;
            decodeResult.release();
            running = false;
        }
    }
    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((DecodeResult<?>)message.obj).release();
                return true;
            }
            return false;
        }
    }
}
