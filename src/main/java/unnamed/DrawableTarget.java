/*
 * Wraps a Drawable as a resource whose size estimate is intrinsic width times height times 4
 * bytes; clear does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends DrawableResource<Drawable> {
	@Override
	public final void clear() {
	}

	@Override
	public final int getSize() {
		Drawable drawable = this.drawable;
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		// A 100 by 50 drawable gives 20000. A drawable with no intrinsic size reports -1, which
		// can make the product negative, so the floor of 1 applies.
		return Math.max(1, width * height * 4);
	}

	@Override
	public final Class<Drawable> getResourceClass() {
		return (Class<Drawable>) this.drawable.getClass();
	}

	public DrawableTarget(Drawable drawable) {
		super(drawable);
	}
}
