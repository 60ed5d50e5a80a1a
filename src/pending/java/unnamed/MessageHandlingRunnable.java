/*
 * A Runnable whose work depends on which constructor built it: mode 0 sends a
 * handled-acknowledgement for a received message intent, and mode 1 writes or removes one value in
 * a result repository's data source. The three object fields mean different things per mode, and
 * run casts them back to the types that constructor stored. In mode 0 the latch goes to a
 * LatchCompleteListener on the resulting task whether or not a message id was found.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class MessageHandlingRunnable implements Runnable {
    public final int mode;
    public final Object source;
    public final Object target;
    public final AbstractSafeParcelable payload;

    public MessageHandlingRunnable(Context context, IntentParcelable intentParcelable, CountDownLatch countDownLatch) {
        this.mode = 0;
        this.source = context;
        this.payload = intentParcelable;
        this.target = countDownLatch;
    }

    @Override
    public final void run() {
        Task task;
        switch (this.mode) {
            case 0:
                IntentParcelable intentParcelable = (IntentParcelable) this.payload;
                Intent intent = intentParcelable.intent;
                String messageId = intent.getStringExtra("google.message_id");
                // The id is google.message_id, falling back to message_id; when neither is present
                // or the id is empty, no request is sent and the task comes from
                // FutureAwaiter.forResult(null), so a listener is still attached.
                if (TextUtils.isEmpty(messageId == null ? intent.getStringExtra("message_id") : messageId)) {
                    task = FutureAwaiter.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent2 = intentParcelable.intent;
                    String messageId2 = intent2.getStringExtra("google.message_id");
                    // Reads the id again with the same fallback to put it in the bundle.
                    bundle.putString("google.message_id", messageId2 == null ? intent2.getStringExtra("message_id") : messageId2);
                    Intent intent3 = intentParcelable.intent;
                    Integer num = null;
                    // product_id is copied only when the extra exists, so a missing one is left
                    // out instead of being sent as 0.
                    if (intent3.hasExtra("google.product_id")) {
                        num = Integer.valueOf(intent3.getIntExtra("google.product_id", 0));
                    }
                    if (num != null) {
                        bundle.putInt("google.product_id", num.intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    MessageCounter instance = MessageCounter.getInstance((Context) this.source);
                    int i;
                    // nextId is read and advanced under the counter's lock, giving each request
                    // its own id across threads; for example, nextId 7 sends 7 and leaves 8.
                    synchronized (instance) {
                        i = instance.nextId;
                        instance.nextId = i + 1;
                    }
                    task = instance.send(new MessageRequest(i, 2, bundle));
                }
                task.addOnCompleteListener(DirectExecutor.INSTANCE, new LatchCompleteListener((CountDownLatch) this.target));
                return;
            default:
                ((ResultRepository) this.target).dataSource.prepare();
                MediaType type = (MediaType) this.source;
                if (type.getValue() == null) {
                    ((ResultRepository) this.target).dataSource.removeValue(type.key, (SessionData2) this.payload);
                    return;
                } else {
                    ((ResultRepository) this.target).dataSource.storeValue(type, (SessionData2) this.payload);
                    return;
                }
        }
    }

    public MessageHandlingRunnable(ResultRepository resultRepository, MediaType mediaType, SessionData2 sessionData2) {
        this.mode = 1;
        this.source = mediaType;
        this.payload = sessionData2;
        // A null repository is rejected at construction, so run never gets one.
        Objects.requireNonNull(resultRepository);
        this.target = resultRepository;
    }
}
