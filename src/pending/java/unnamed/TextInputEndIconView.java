/*
 * Horizontal strip inside a TextInputLayout that holds an end icon button and a prefix text view.
 * The constructor inflates the button, styles both children from attribute indices in the given
 * typed array, and adds them. setEndIconDrawable and setEndIconVisible show or hide the icon, and
 * each change recomputes the prefix padding and the strip's visibility. The strip is visible
 * whenever either child is. onMeasure refreshes the padding so it follows the EditText's current
 * paddings.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

@SuppressLint({"ViewConstructor"})
public final class TextInputEndIconView extends LinearLayout {
    public final CheckableImageButton endIconView;
    public ColorStateList endIconTintList;
    public PorterDuff.Mode endIconTintMode;
    public View.OnLongClickListener endIconLongClickListener;
    public final AppCompatTextView prefixTextView;
    public CharSequence prefixText;
    public final TextInputLayout textInputLayout;
    public boolean suppressed;

    public TextInputEndIconView(TextInputLayout textInputLayout, AttributeReader attributeReader) {
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        // Starts GONE (8); updateVisibility later shows the strip if a child is visible.
        setVisibility(8);
        setOrientation(0);
        // Wraps its width, fills the parent's height (-1) and sits at Gravity.START (8388611).
        setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
        LayoutInflater from = LayoutInflater.from(getContext());
        int i = R.layout.ch;
        // Inflated without attaching. addView at the end of the constructor places it before the
        // prefix view.
        CheckableImageButton checkableImageButton = (CheckableImageButton) from.inflate(i, this, false);
        endIconView = checkableImageButton;
        AppCompatTextView appCompatTextView = new AppCompatTextView(getContext(), null);
        prefixTextView = appCompatTextView;
        if (ResourceUtils.isRtl(getContext())) {
            // In right-to-left layouts, the button's end margin is cleared.
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) checkableImageButton.getLayoutParams();
            marginLayoutParams.setMarginEnd(0);
        }
        // The long-click field is still unset at this point, so these calls clear both listeners
        // and pass null to IconHelper twice.
        View.OnLongClickListener onLongClickListener = endIconLongClickListener;
        checkableImageButton.setOnClickListener(null);
        IconHelper.setIconListener(checkableImageButton, onLongClickListener);
        endIconLongClickListener = null;
        checkableImageButton.setOnLongClickListener(null);
        IconHelper.setIconListener(checkableImageButton, null);
        TypedArray typedArray3 = attributeReader.typedArray;
        // Tint list and mode are read before the drawable, because setEndIconDrawable applies
        // whatever they hold at that moment.
        if (typedArray3.hasValue(62)) {
            endIconTintList = ResourceUtils.getColorStateList(getContext(), attributeReader, 62);
        }
        if (typedArray3.hasValue(63)) {
            endIconTintMode = PorterDuffHelper.parseTintMode(typedArray3.getInt(63, -1), null);
        }
        if (typedArray3.hasValue(61)) {
            setEndIconDrawable(attributeReader.getDrawable(61));
            if (typedArray3.hasValue(60)) {
                CharSequence text = typedArray3.getText(60);
                // Compared by reference, so an equal but distinct text is set again.
                if (checkableImageButton.getContentDescription() != text) {
                    checkableImageButton.setContentDescription(text);
                }
            }
            checkableImageButton.setCheckable(typedArray3.getBoolean(59, true));
        }
        appCompatTextView.setVisibility(8);
        AppCompatTextView appCompatTextView2 = appCompatTextView;
        appCompatTextView2.setId(R.id.abp);
        appCompatTextView2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // Live region 1 is polite, so accessibility services announce prefix changes without
        // interrupting.
        appCompatTextView.setAccessibilityLiveRegion(1);
        appCompatTextView.setTextAppearance(typedArray3.getResourceId(55, 0));
        if (typedArray3.hasValue(56)) {
            appCompatTextView.setTextColor(attributeReader.getColorStateList(56));
        }
        CharSequence text2 = typedArray3.getText(54);
        // An empty or missing prefix is stored as null, which keeps the prefix view hidden.
        prefixText = !TextUtils.isEmpty(text2) ? text2 : null;
        appCompatTextView.setText(text2);
        updateVisibility();
        addView(checkableImageButton);
        addView(appCompatTextView);
    }

    public final void setEndIconDrawable(Drawable drawable) {
        CheckableImageButton checkableImageButton = endIconView;
        checkableImageButton.setImageDrawable(drawable);
        // A non-null drawable is tinted, shown and then colored, so the color call sees the icon
        // already visible.
        if (drawable != null) {
            ColorStateList colorStateList = endIconTintList;
            PorterDuff.Mode mode = endIconTintMode;
            TextInputLayout textInputLayout = this.textInputLayout;
            IconHelper.applyEndIconTint(textInputLayout, checkableImageButton, colorStateList, mode);
            setEndIconVisible(true);
            IconHelper.applyEndIconColor(textInputLayout, checkableImageButton, endIconTintList);
        } else {
            // A null drawable hides the icon and removes its listeners and content description.
            setEndIconVisible(false);
            View.OnLongClickListener onLongClickListener = endIconLongClickListener;
            checkableImageButton.setOnClickListener(null);
            IconHelper.setIconListener(checkableImageButton, onLongClickListener);
            endIconLongClickListener = null;
            checkableImageButton.setOnLongClickListener(null);
            IconHelper.setIconListener(checkableImageButton, null);
            if (checkableImageButton.getContentDescription() != null) {
                checkableImageButton.setContentDescription(null);
            }
        }
    }

    public final void setEndIconVisible(boolean z) {
        CheckableImageButton checkableImageButton = endIconView;
        // Acts only on a real change, so repeated calls with the same value skip the padding and
        // visibility work.
        if ((checkableImageButton.getVisibility() == 0) != z) {
            checkableImageButton.setVisibility(z ? 0 : 8);
            updateEndIconPadding();
            updateVisibility();
        }
    }

    public final void updateEndIconPadding() {
        EditText editText = textInputLayout.q;
        // Nothing is done while that field of the layout is null; onMeasure tries again on each
        // measure.
        if (editText == null) {
            return;
        }
        // Start padding is 0 when the icon is visible and the EditText's start padding otherwise.
        // Top and bottom match its compound paddings, so the prefix sits level with the typed
        // text.
        prefixTextView.setPaddingRelative(endIconView.getVisibility() == 0 ? 0 : editText.getPaddingStart(), editText.getCompoundPaddingTop(), getContext().getResources().getDimensionPixelSize(R.dimen.a1c), editText.getCompoundPaddingBottom());
    }

    public final void updateVisibility() {
        AppCompatTextView appCompatTextView = prefixTextView;
        // 8 is GONE and 0 is VISIBLE. The prefix shows only when it has text and is not
        // suppressed, and the strip shows if either child does.
        int i = (prefixText == null || suppressed) ? 8 : 0;
        int i2 = endIconView.getVisibility() == 0 ? 0 : 8;
        setVisibility((i2 == 0 || i == 0) ? 0 : 8);
        appCompatTextView.setVisibility(i);
        textInputLayout.o();
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Re-applied after each measure so that the padding tracks changes to the EditText.
        updateEndIconPadding();
    }
}
