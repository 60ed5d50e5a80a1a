package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/** The error messages the app reports, kept (the latest ones) for the crash log and written to the log. */
public final class ArchViewModel {

    public static final ArchViewModel INSTANCE = new ArchViewModel();
    /** How many messages are kept. */
    public static final int CAPACITY = 64;
    private final ArrayDeque<String> messages = new ArrayDeque<>();

    private ArchViewModel() {
    }

    public synchronized void enqueueMessage(String message) {
        if (message == null) {
            return;
        }
        if (messages.size() == CAPACITY) {
            messages.removeFirst();
        }
        messages.addLast(message);
        Log.w("ArchViewModel", message);
    }

    public synchronized List<String> getMessages() {
        return new ArrayList<>(messages);
    }
}
