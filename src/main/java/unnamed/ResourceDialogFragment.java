/*
 * Shows a full-width dialog from R.layout.dj, with its window gravity and animation style set in
 * onCreateDialog. Two views kept in the binding get click listeners bound to this dialog.
 * onCreateView has to succeed first, because onViewCreated reads binding and throws while it is
 * null.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ResourceDialogFragment extends BaseDialogFragment {

	public static final String TAG;
	/**
	 * Set only in onCreateView and holds the root plus the views found at R.id.em and R.id.et.
	 */
	public DialogBinding binding;
	/**
	 * Cleared in V right after the superclass step, so the dialog stops holding the callback from
	 * then on.
	 */
	public Callback listener;

	@Override
	public final String getAnalyticsName() {
		return TAG;
	}

	@Override
	public final boolean isMatchParentWidth() {
		return true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		View view = A().inflate(R.layout.dj, container, false);
		// missingId tracks the id being checked, so the exception names the first absent view.
		// Three of the five checked views are required but not kept.
		int missingId = R.id.em;
		AppCompatTextView titleView = (AppCompatTextView) ov.m(R.id.em, view);
		if (titleView != null) {
			missingId = R.id.et;
			AppCompatTextView messageView = (AppCompatTextView) ov.m(R.id.et, view);
			if (messageView != null) {
				missingId = R.id.x6;
				if ((AppCompatImageView) ov.m(R.id.x6, view) != null) {
					missingId = R.id.aen;
					if ((AppCompatTextView) ov.m(R.id.aen, view) != null) {
						missingId = R.id.ai7;
						if ((AppCompatTextView) ov.m(R.id.ai7, view) != null) {
							ConstraintLayout root = (ConstraintLayout) view;
							binding = new DialogBinding(root, titleView, messageView);
							return root;
						}
					}
				}
			}
		}

		String resourceName = view.getResources().getResourceName(missingId);
		// Any null lookup falls through to here, and the message carries the resource name of the
		// recorded id.
		throw new NullPointerException((new StringBuilder()).append("Missing required view with ID: ").append(resourceName).toString());
	}

	@Override
	public final void V() {
		super.V();
		listener = null;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		Window window = dialog.getWindow();
		// checkNotNull throws if getWindow returned null, before getAttributes is touched.
		Intrinsics.checkNotNull(window);
		WindowManager.LayoutParams attributes = window.getAttributes();
		// Both settings are written into the window's attributes before the dialog is returned.
		attributes.gravity = 80;
		attributes.windowAnimations = R.style.h4;
		return dialog;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Logs TAG as an action event each time the view is created.
		FirebaseEventLogger.logActionEvent(j0(), TAG);
		DialogBinding binding = this.binding;
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		ClickActionListener closeListener = new ClickActionListener(this, 1);
		((AppCompatTextView) binding.closeButton).setOnClickListener(closeListener);
		DialogBinding binding1 = this.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode("", ""));
			throw null;
		}

		ConfirmListener confirmListener = new ConfirmListener(this, 0);
		((AppCompatTextView) binding1.confirmButton).setOnClickListener(confirmListener);
	}

	static {
		TAG = StringDecoder.decode("", "");
	}

	/**
	 * A single-method callback. Listener implements onAction by forwarding to onConfirm, so a
	 * Listener implementer only writes onConfirm.
	 */
	public interface Callback {

		void onAction();
	}

	/** A listener of the dialog's confirm button only. */
	public interface Listener extends Callback {

		void onConfirm();

		@Override
		default void onAction() {
			onConfirm();
		}
	}

}
