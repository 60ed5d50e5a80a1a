package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The panel of the portrait page (swap-face mode) that lists the results made so far (R.layout.mx). */
public final class PortraitResultPanel extends FrameLayout {

    public PortraitResultBinding binding;
    public RecyclerView recyclerView;
    public PortraitStyleResultAdapter adapter;

    public PortraitResultPanel(Context context) {
        super(context);
    }
}
