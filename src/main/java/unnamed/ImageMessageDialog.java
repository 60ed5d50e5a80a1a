/*
 * A dialog fragment that shows an optional title, message, image, action button, progress bar and
 * close icon, pinned to the bottom of the screen. Callers fill the fields through the setters
 * before showing it. onCreateDialog first restores saved state, then lets the gallery-page fields
 * override it where set. It then inflates one of two layouts, binds the child views, and shows or
 * hides each by whether its content is present. onSaveInstanceState writes the core fields so a
 * recreated dialog can rebuild itself.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ImageMessageDialog extends BaseDialogFragment {

    /**
     * Returned as the dialog's analytics name.
     */
    public static final String TAG;
    public String message;
    public String title;
    /**
     * Null means no image is set; onCreateDialog only sizes and sets the image when this is
     * non-null.
     */
    public Integer imageResId;
    public String secondaryText;
    public boolean showClose;
    public String actionText;
    /**
     * Width and height in dp, converted to pixels when the dialog is built; null leaves the
     * layout's own size.
     */
    public Pair2<Float, Float> imageSize;
    public boolean showProgress;
    public AppCompatImageView imageView;
    public ViewGroup container;
    public TextView titleView;
    public TextView messageView;
    public View closeView;
    public ProgressBar progressBar;
    public TextView actionView;
    public DismissListener dismissListener;
    public ResultCallback resultCallback;
    public final ConfirmClickListener clickListener;
    public final boolean bottomAligned;
    public final boolean dimEnabled;
    /**
     * Applied to the message text only, and only when a message is shown.
     */
    public int gravity;
    public boolean cancelOnTouchOutside;
    /**
     * Value 1 picks layout iz; 0 and every other value pick iy.
     */
    public int layoutType;
    // The same settings under the names the gallery page gives them; a set one wins when the dialog is made.
    public int messageGravity;
    /**
     * Zero means unset; any other value replaces imageResId in onCreateDialog.
     */
    public int imageRes;
    public String imageUrl;
    public String confirmText;
    public boolean showCancelButton;
    public boolean singleAction;
    public View.OnClickListener confirmListener;

    static {
        TAG = StringDecoder.decode("", "");
    }

    public ImageMessageDialog() {
        // Gravity.TOP | Gravity.START
        this.gravity = 8388659;
        this.cancelOnTouchOutside = true;
        this.bottomAligned = true;
        this.dimEnabled = true;
        // One listener instance serves both the action button and the close icon.
        clickListener = new ConfirmClickListener(this, 2);
    }

    @Override
    public final String getAnalyticsName() {
        return TAG;
    }

    @Override
    public final boolean isMatchParentWidth() {
        return true;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Writes the ten fields that onCreateDialog reads back whenever it gets a non-null bundle.
        super.onSaveInstanceState(bundle);
        bundle.putString(StringDecoder.decode("", ""), this.message);
        bundle.putInt(StringDecoder.decode("", ""), this.gravity);
        bundle.putBoolean(StringDecoder.decode("", ""), this.showProgress);
        bundle.putBoolean(StringDecoder.decode("", ""), this.cancelOnTouchOutside);
        bundle.putString(StringDecoder.decode("", ""), this.title);
        String string = StringDecoder.decode("", "");
        Integer num = this.imageResId;
        // A Bundle int cannot hold null, so a missing image is saved as 0.
        bundle.putInt(string, num != null ? num.intValue() : 0);
        bundle.putSerializable(StringDecoder.decode("", ""), this.imageSize);
        bundle.putString(StringDecoder.decode("", ""), this.actionText);
        bundle.putString(StringDecoder.decode("", ""), this.secondaryText);
        bundle.putBoolean(StringDecoder.decode("", ""), this.showClose);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Preconditions.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // The listener is told only when K() is true and both N and x are false; otherwise the
        // dismissal passes silently.
        if (K() && !N && !x) {
            DismissListener dismissListener = this.dismissListener;
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public final void r0() {
        // The superclass call is guarded by the same three checks as the dismiss listener.
        if (K() && !N && !x) {
            super.r0();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        View inflate;
        if (bundle != null) {
            this.message = bundle.getString(StringDecoder.decode("", ""));
            this.gravity = bundle.getInt(StringDecoder.decode("", ""));
            this.showProgress = bundle.getBoolean(StringDecoder.decode("", ""));
            this.cancelOnTouchOutside = bundle.getBoolean(StringDecoder.decode("", ""));
            // A null image saved as 0 comes back as Integer 0 rather than null, so after a restore
            // the image step runs with resource 0.
            this.imageResId = bundle.getInt(StringDecoder.decode("", ""));
            this.imageSize = (Pair2<Float, Float>) bundle.getSerializable(StringDecoder.decode("", ""));
            this.title = bundle.getString(StringDecoder.decode("", ""));
            this.actionText = bundle.getString(StringDecoder.decode("", ""));
            this.secondaryText = bundle.getString(StringDecoder.decode("", ""));
            this.showClose = bundle.getBoolean(StringDecoder.decode("", ""));
        }
        // Each override applies only when it is set: nonzero gravity, nonzero imageRes, non-null
        // confirmText. showCancelButton can turn the close icon on but never off.
        if (messageGravity != 0) {
            this.gravity = messageGravity;
        }
        if (imageRes != 0) {
            this.imageResId = imageRes;
        }
        if (confirmText != null) {
            this.actionText = confirmText;
        }
        if (showCancelButton) {
            this.showClose = true;
        }
        // The base dialog comes from the superclass, and its content view is replaced with the
        // inflated layout below.
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        LayoutInflater from = h0().getLayoutInflater();
        Preconditions.checkNotNullExpressionValue(from, StringDecoder.decode("", ""));
        int i = this.layoutType;
        if (i != 0) {
            if (i != 1) {
                inflate = from.inflate(R.layout.iy, null);
            } else {
                inflate = from.inflate(R.layout.iz, null);
            }
        } else {
            inflate = from.inflate(R.layout.iy, null);
        }
        onCreateDialog.setContentView(inflate);
        Preconditions.checkNotNull(inflate);
        this.container = (ViewGroup) inflate.findViewById(R.id.lz);
        this.imageView = inflate.findViewById(R.id.v4);
        this.titleView = inflate.findViewById(R.id.ai7);
        this.messageView = inflate.findViewById(R.id.ae7);
        this.closeView = inflate.findViewById(R.id.eq);
        this.progressBar = inflate.findViewById(R.id.a45);
        this.actionView = inflate.findViewById(R.id.et);
        TextView textView = actionView;
        ConfirmClickListener confirmClickListener = clickListener;
        if (textView != null) {
            textView.setOnClickListener(confirmClickListener);
        }
        View close = closeView;
        if (close != null) {
            close.setOnClickListener(confirmClickListener);
        }
        // Example: imageSize (120f, 80f) sets the image width to dpToPx of 120 and its height to
        // dpToPx of 80 before the resource is applied.
        Integer num = this.imageResId;
        if (num != null) {
            int intValue = num.intValue();
            Pair2<Float, Float> size = this.imageSize;
            if (size != null) {
                View image = imageView;
                ViewGroup.LayoutParams layoutParams = image != null ? image.getLayoutParams() : null;
                // The image's layout params must exist and be ConstraintLayout params; otherwise
                // the check or the cast throws.
                Preconditions.checkNotNull(layoutParams, StringDecoder.decode("", ""));
                ConstraintLayout.LayoutParams imageParams = (ConstraintLayout.LayoutParams) layoutParams;
                imageParams.width = DensityUtil.dpToPx(z(), ((Number) size.first).floatValue());
                imageParams.height = DensityUtil.dpToPx(z(), ((Number) size.second).floatValue());
                View resizedImage = imageView;
                if (resizedImage != null) {
                    resizedImage.setLayoutParams(imageParams);
                }
            }
            AppCompatImageView appCompatImageView = imageView;
            if (appCompatImageView != null) {
                appCompatImageView.setImageResource(intValue);
            }
        }
        TextView titleText = titleView;
        if (titleText != null) {
            // An empty or null title sets empty text, and the view is then removed from layout
            // with GONE (8).
            titleText.setText(TextUtils.isEmpty(this.title) ? "" : this.title);
        }
        if (!TextUtils.isEmpty(this.title)) {
            View shownTitle = titleView;
            if (shownTitle != null) {
                shownTitle.setVisibility(0);
            }
        } else {
            View hiddenTitle = titleView;
            if (hiddenTitle != null) {
                hiddenTitle.setVisibility(8);
            }
        }
        // The message's gravity and text are set only when the message is non-empty; otherwise the
        // view is GONE.
        if (!TextUtils.isEmpty(this.message)) {
            View shownMessage = messageView;
            if (shownMessage != null) {
                shownMessage.setVisibility(0);
            }
            TextView alignedMessage = messageView;
            if (alignedMessage != null) {
                alignedMessage.setGravity(this.gravity);
            }
            TextView messageText = messageView;
            if (messageText != null) {
                messageText.setText(this.message);
            }
        } else {
            View hiddenMessage = messageView;
            if (hiddenMessage != null) {
                hiddenMessage.setVisibility(8);
            }
        }
        if (TextUtils.isEmpty(this.secondaryText)) {
        }
        // An empty action text makes the button INVISIBLE (4), so it keeps its space, unlike the
        // title and message.
        if (TextUtils.isEmpty(this.actionText)) {
            View hiddenAction = actionView;
            if (hiddenAction != null) {
                hiddenAction.setVisibility(4);
            }
        } else {
            View shownAction = actionView;
            if (shownAction != null) {
                shownAction.setVisibility(0);
            }
            TextView actionText = actionView;
            if (actionText != null) {
                actionText.setText(this.actionText);
            }
        }
        // The progress bar is GONE unless showProgress was set or restored as true.
        if (this.showProgress) {
            View shownProgress = progressBar;
            if (shownProgress != null) {
                shownProgress.setVisibility(0);
            }
        } else {
            View hiddenProgress = progressBar;
            if (hiddenProgress != null) {
                hiddenProgress.setVisibility(8);
            }
        }
        if (this.showClose) {
            View shownClose = closeView;
            if (shownClose != null) {
                shownClose.setVisibility(0);
            }
        } else {
            View hiddenClose = closeView;
            if (hiddenClose != null) {
                hiddenClose.setVisibility(8);
            }
        }
        // The window is made full width, anchored at BOTTOM (80), and dims what lies behind it to
        // 0.8.
        onCreateDialog.setCanceledOnTouchOutside(this.cancelOnTouchOutside);
        Window window = onCreateDialog.getWindow();
        Preconditions.checkNotNull(window);
        window.setBackgroundDrawableResource(R.color.ua);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 80;
        attributes.dimAmount = 0.8f;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.windowAnimations = R.style.h4;
        window.setAttributes(attributes);
        return onCreateDialog;
    }

    public interface DismissListener {
        void onDismiss();
    }

    public interface ResultCallback {
        void onResult(Event2 event2);
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /** Sets the message (the loader's spelling). */
    public final void setMesasge(String message) {
        this.message = message;
    }

    /**
     * Stored apart from gravity, so a zero here leaves the default top-start gravity in place.
     */
    public final void setMessageGravity(int gravity) {
        this.messageGravity = gravity;
    }

    public final void setImageResId(Integer imageResId) {
        this.imageResId = imageResId;
    }

    public final void setImageSize(Pair2<Float, Float> imageSize) {
        this.imageSize = imageSize;
    }

    public final void setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
    }

    public final void setActionText(String actionText) {
        this.actionText = actionText;
    }

    /** What the action button reports to once clicked. */
    public final void setCallback(ResultCallback callback) {
        this.resultCallback = callback;
    }

    /** The image's width and height (the expression page's name of imageSize); null keeps its own size. */
    public final Pair2<Float, Float> getImage() {
        return this.imageSize;
    }

    public final void setImage(Pair2<Float, Float> image) {
        this.imageSize = image;
    }

    /** Whether the close icon shows (the expression page's name of showClose). */
    public final boolean getShowCloseIcon() {
        return this.showClose;
    }

    public final void setShowCloseIcon(boolean showCloseIcon) {
        this.showClose = showCloseIcon;
    }

    /** The action button's text (the expression page's name of confirmText, which the dialog shows). */
    public final String getButtonText() {
        return this.confirmText;
    }

    public final void setButtonText(String buttonText) {
        this.confirmText = buttonText;
    }

    // ---- the portrait unlock page's names of the fields above ----

    /** Whether the dialog tells the user the free uses are out (set by the credit-limit offer). */
    public boolean premiumOut;

    /**
     * Reads layoutType, which picks between the two layouts.
     */
    public final int getStyleType() {
        return this.layoutType;
    }

    public final void setStyleType(int styleType) {
        this.layoutType = styleType;
    }

    public final String getTitle1Text() {
        return this.title;
    }

    public final void setTitle1Text(String title1Text) {
        this.title = title1Text;
    }

    /**
     * The same field as message.
     */
    public final String getTitle21() {
        return this.message;
    }

    public final void setTitle21(String title21) {
        this.message = title21;
    }

    /**
     * Reads messageGravity, which replaces gravity only when nonzero.
     */
    public final int getTitle2Gravity() {
        return this.messageGravity;
    }

    public final void setTitle2Gravity(int title2Gravity) {
        this.messageGravity = title2Gravity;
    }

    /**
     * Reads imageRes, which overrides imageResId when nonzero.
     */
    public final int getImageRes21() {
        return this.imageRes;
    }

    public final void setImageRes21(int imageRes21) {
        this.imageRes = imageRes21;
    }

    /**
     * The same field as secondaryText; it is saved and restored with the dialog's state.
     */
    public final String getTitle22() {
        return this.secondaryText;
    }

    public final void setTitle22(String title22) {
        this.secondaryText = title22;
    }

    /** Whether the image shows: it does while an image is set; false drops it. */
    public final boolean isShowGraphics2() {
        return this.imageRes != 0 || this.imageResId != null;
    }

    public final void setShowGraphics2(boolean showGraphics2) {
        // Passing true does nothing; false clears both image fields, so neither can set an image
        // later.
        if (!showGraphics2) {
            this.imageRes = 0;
            this.imageResId = null;
        }
    }

    public final boolean isShowCloseText1() {
        return this.showClose;
    }

    public final void setShowCloseText1(boolean showCloseText1) {
        // Both fields are set so that a showCancelButton set true earlier cannot switch the close
        // icon back on in onCreateDialog.
        this.showClose = showCloseText1;
        this.showCancelButton = showCloseText1;
    }

    public final boolean isPremiumOut() {
        return this.premiumOut;
    }

    public final void setPremiumOut(boolean premiumOut) {
        this.premiumOut = premiumOut;
    }

    /**
     * Reads confirmText, which replaces actionText at build time when it is non-null.
     */
    public final String getTextButtonPremium() {
        return this.confirmText;
    }

    public final void setTextButtonPremium(String textButtonPremium) {
        this.confirmText = textButtonPremium;
    }

    /**
     * The same field as getButtonListener.
     */
    public final View.OnClickListener getActionPremium() {
        return this.confirmListener;
    }

    public final void setActionPremium(View.OnClickListener actionPremium) {
        this.confirmListener = actionPremium;
    }

    public final DismissListener getOnDismiss() {
        return this.dismissListener;
    }

    public final void setOnDismiss(DismissListener onDismiss) {
        this.dismissListener = onDismiss;
    }

    /** The action button's click (the expression page's name of confirmListener). */
    public final View.OnClickListener getButtonListener() {
        return this.confirmListener;
    }

    public final void setButtonListener(View.OnClickListener buttonListener) {
        this.confirmListener = buttonListener;
    }

    /** Whether the dialog shows its picture (without it only the text and buttons). */
    public final void setShowImage(boolean show) {
        // Only imageResId is cleared; a nonzero imageRes still puts an image in place when the
        // dialog is built.
        if (!show) {
            this.imageResId = null;
        }
    }
}
