/*
 * Puts a custom end icon on a TextInputLayout and clears both its click and long-click listeners,
 * so pressing the icon triggers no handler.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconUpdater extends EndIconDelegate {

	public EndIconUpdater(TextInputLayout textInputLayout, int customEndIcon) {
		super(textInputLayout, customEndIcon);
	}

	@Override
	public final void initialize() {
		this.textInputLayout.setEndIconDrawable(this.customEndIcon);
		this.textInputLayout.setEndIconOnClickListener(null);
		this.textInputLayout.setEndIconOnLongClickListener(null);
	}

}
