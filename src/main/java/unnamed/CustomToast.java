package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * The app toast where a toast's own view is not shown (Android 11 and later from the background,
 * or notifications turned off): it shows its message as a plain text toast.
 */
public class CustomToast extends CustomToast2 {

    public CustomToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (messageView == null) {
            super.show();
            return;
        }
        Toast text = Toast.makeText(messageView.getContext().getApplicationContext(), messageView.getText(), getDuration());
        text.setGravity(getGravity(), getXOffset(), getYOffset());
        text.show();
    }
}
