package unnamed;

import android.widget.Toast;

public final class ToastHelper extends Toast {
  public static final int FLAG_NONE = 0;

  protected ToastHelper() {
    super(null);
  }

  static {
    StringDecoder.decode("", "");
  }

  /** Shows a short message to the user (queued on the app's toast). */
  public static void show(String message) {
    ToastManager.show(message);
  }
}
