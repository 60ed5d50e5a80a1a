package unnamed;

import android.content.Context;
import androidx.appcompat.app.AppCompatDialog;

/** Missing class, written from its caller: the window of the star rating dialog. */
public class RatingDialog extends AppCompatDialog {
    public RatingDialog(Context context, int theme) {
        super(context, theme);
    }
}
