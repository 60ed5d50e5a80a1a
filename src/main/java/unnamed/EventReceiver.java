package unnamed;

import android.os.Bundle;

/** Takes an analytics event (its name and parameters) passed on by the analytics listener. */
public interface EventReceiver {
    void handle(Bundle params, String name);
}
