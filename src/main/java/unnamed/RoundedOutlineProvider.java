package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
	public final float radius;


	public RoundedOutlineProvider(float radius) {
		this.radius = radius;
	}

	@Override
	public final void getOutline(View view, Outline outline) {
		if (outline != null) {
			int width = view != null ? view.getWidth() : 0;
			int height = view != null ? view.getHeight() : 0;
			float cornerRadius = radius;
			// The outline reaches past the bottom edge so only the top corners look rounded.
			outline.setRoundRect(0, 0, width, height + ((int) cornerRadius), cornerRadius);
		}
	}
}
