package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** What the portrait page shows before any result: the current template's sample beside its mask. */
public final class PortraitEmptyView extends FrameLayout {

    public PortraitEmptyViewHolder holder;

    public PortraitEmptyView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.portraita_portrait_empty, this, true);
        ImageView left = findViewById(R.id.portraitA_empty_left);
        ImageView right = findViewById(R.id.portraitA_empty_right);
        holder = new PortraitEmptyViewHolder(left, right);
    }
}
