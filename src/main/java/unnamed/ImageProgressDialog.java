/*
 * Shows a full-screen progress dialog fragment with a blurred copy of a preview bitmap, a progress
 * number in progressText and optional tips. The setters store the configuration in inherited
 * fields. onViewCreated then binds the views, loads any bitmap already stored, shows the starting
 * value maxItems and starts the tips coroutine when tips exist. updateProgress rewrites the number
 * and calls r0() once a value above 99 arrives. The close view and the callback setters share
 * dismissListener, and onSaveInstanceState writes the configuration fields into the saved bundle.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Arrays;
import java.util.Locale;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ImageProgressDialog extends BaseFullScreenDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    public static final String fragmentTag = StringDecoder.decode("", "");

    /**
     * Null until onViewCreated binds it, so a bitmap given to setPreviewBitmap before that is only
     * stored, and onViewCreated loads it later.
     */
    public AppCompatImageView imageView;
    public AppCompatTextView progressText;
    public AppCompatTextView titleText;
    public ObjectAnimator progressAnimator;
    public View placeholderView;


    /**
     * Always stores the bitmap. The blurred, scaled copy is loaded through Glide only when the
     * bitmap passes isBitmapValid and K() is true, and the load is skipped while imageView is
     * still null.
     */
    public final void setPreviewBitmap(Bitmap previewBitmap) {
        this.bitmap = previewBitmap;
        if (BitmapUtils3.isBitmapValid(this.bitmap) && K()) {
            BitmapUtils3 instance = BitmapUtils3.INSTANCE;
            Preconditions.checkNotNull(this.bitmap);
            Bitmap blurScaleBitmap = instance.blurScaleBitmap(previewBitmap);
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).load(blurScaleBitmap);
            AppCompatImageView appCompatImageView = imageView;
            if (appCompatImageView == null) {
                return;
            }
            request.into(appCompatImageView);
        }
    }


    /**
     * Compares against maxItems, the starting value, which this method never changes. With
     * maxItems 30, progress 50 shows 50 and progress 20 is ignored. Progress 100 shows 100 and
     * then calls r0(); any value above 99 reaches r0(), even one at or below maxItems.
     */
    public final void updateProgress(int progress) {
        if (!K()) {
            return;
        }
        if (maxItems < progress && progress < 100) {
            setProgressText(progress);
        } else if (progress > 99) {
            setProgressText(progress);
            r0();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.ih, container, false);
    }

    @Override
    public final void V() {
        // Besides super.V(), cancels any running progressAnimator and drops the reference.
        super.V();
        ObjectAnimator objectAnimator = progressAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        progressAnimator = null;
    }

    @Override
    public final void Y() {
        Q = true;
    }

    @Override
    public final void Z() {
        Q = true;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // After the superclass state, writes maxItems, title, items, pageName and cancelable, each
        // under a key from StringDecoder.
        super.onSaveInstanceState(outState);
        outState.putInt(StringDecoder.decode("", ""), maxItems);
        outState.putString(StringDecoder.decode("", ""), title);
        outState.putStringArrayList(StringDecoder.decode("", ""), items);
        outState.putString(StringDecoder.decode("", ""), pageName);
        outState.putBoolean(StringDecoder.decode("", ""), cancelable);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window;
        Preconditions.checkNotNullParameter(view, "view");
        // findViewById gives null for an id that is not in the layout, which the null checks on
        // imageView and progressText below tolerate.
        imageView = (AppCompatImageView) view.findViewById(R.id.tr);
        placeholderView = view.findViewById(R.id.aka);
        progressText = (AppCompatTextView) view.findViewById(R.id.agc);
        titleText = (AppCompatTextView) view.findViewById(R.id.ac4);
        rootView = view.findViewById(R.id.ec);
        // Repeats the load from setPreviewBitmap for a bitmap that was stored before the view
        // existed.
        if (BitmapUtils3.isBitmapValid(this.bitmap) && K()) {
            BitmapUtils3 instance = BitmapUtils3.INSTANCE;
            Bitmap bitmap = this.bitmap;
            Preconditions.checkNotNull(bitmap);
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this).load(instance.blurScaleBitmap(bitmap));
            AppCompatImageView appCompatImageView = imageView;
            if (appCompatImageView != null) {
                request.into(appCompatImageView);
            }
        }
        // Registers this fragment as the click listener on rootView, which onClick recognises by
        // R.id.ec.
        ViewUtils.setClickListeners(this, rootView);
        // Shows the starting value maxItems, formatted with the default locale, before any
        // updateProgress call.
        TextView textView = progressText;
        if (textView != null) {
            Locale locale = Locale.getDefault();
            String decode = StringDecoder.decode("", "");
            Integer valueOf = Integer.valueOf(maxItems);
            String format = String.format(locale, decode, Arrays.copyOf(new Object[]{valueOf}, 1));
            StringDecoder.decode("", "");
            textView.setText(format);
        }
        AppCompatImageView appCompatImageView2 = imageView;
        if (appCompatImageView2 != null) {
            // Posting queues the ShowProgressRunnable on imageView, so it runs after this method
            // has returned.
            appCompatImageView2.post(new ShowProgressRunnable(this, 2));
        }
        // The tips coroutine starts only here and only when items is non-empty, so calling setTips
        // after this point starts nothing. It runs in the fragment's lifecycle scope with a fresh
        // IntRef.
        if (!items.isEmpty()) {
            IntRef intRef = new IntRef();
            CoroutineLauncher.launch(LifecycleScopes.getLifecycleScope(this), null, new ProgressCoroutine(this, null, intRef), 3);
        }
        Dialog dialog = this.v0;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(cancelable);
        }
        Dialog dialog2 = this.v0;
        if (dialog2 != null) {
            window = dialog2.getWindow();
        } else {
            window = null;
        }
        // Fails when this.v0 is null, because window is then null.
        Preconditions.checkNotNull(window);
        window.setBackgroundDrawableResource(R.color.ua);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity 17 is centre, and -1 for width and height is MATCH_PARENT, so the window fills
        // the screen behind a 0.8 dim.
        attributes.gravity = 17;
        attributes.dimAmount = 0.8f;
        attributes.width = -1;
        attributes.height = -1;
        attributes.windowAnimations = R.style.h4;
        // On API 28 and above, the attributes are fetched again, passed through
        // WindowAttributesHelper and applied at once.
        if (Build.VERSION.SDK_INT > 27) {
            WindowManager.LayoutParams attributes1 = window.getAttributes();
            WindowAttributesHelper.configureAttributes(attributes1);
            window.setAttributes(attributes1);
        }
        View decorView = window.getDecorView();
        Preconditions.checkNotNullExpressionValue(decorView, StringDecoder.decode("", ""));
        if (Build.VERSION.SDK_INT > 29) {
            WindowInsetsHelper.configureWindow(window);
        } else {
            decorView.setSystemUiVisibility(1280);
        }
        androidx.fragment.app.FragmentHostActivity activity = h0();
        StringDecoder.decode("", "");
        // When notch info is stored for the host activity, applyTopMargin offsets rootView by it.
        NotchHelper.NotchInfo loadNotchInfo = NotchInfoStore.loadNotchInfo(activity);
        if (loadNotchInfo != null) {
            ViewOffsetUtils.applyTopMargin(rootView, loadNotchInfo);
        }
        Dialog dialog3 = this.v0;
        if (dialog3 != null) {
            dialog3.setOnKeyListener(this);
        }
        // The gravity, dim, size and animation values set above are applied only here, after the
        // key listener is registered.
        window.setAttributes(attributes);
        // 201326592 is 134217728 plus 67108864. After clearing it and adding 134217728 back, the
        // 67108864 bit stays cleared, while 134217728 and Integer.MIN_VALUE end up set.
        window.clearFlags(201326592);
        window.addFlags(134217728);
        window.addFlags(Integer.MIN_VALUE);
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        // Only the view with R.id.ec reacts. It calls onDismiss on dismissListener when one is
        // set, then r0(); any other id does nothing.
        if (v.getId() == R.id.ec) {
            BaseFullScreenDialogFragment.Callback callback = dismissListener;
            if (callback != null) {
                callback.onDismiss();
            }
            r0();
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = j0();
        StringDecoder.decode("", "");
        return new FullScreenDialog(context, R.style.h2);
    }

    @Override
    public final String getAnalyticsName() {
        return fragmentTag;
    }

    /**
     * Formats the value the way onViewCreated formats maxItems and returns this for chaining.
     * While progressText is null, nothing is shown.
     */
    public final BaseFullScreenDialogFragment setProgressText(Integer i) {
        TextView textView = progressText;
        if (textView != null) {
            Locale locale = Locale.getDefault();
            String decode = StringDecoder.decode("", "");
            String format = String.format(locale, decode, Arrays.copyOf(new Object[]{i}, 1));
            StringDecoder.decode("", "");
            textView.setText(format);
        }
        return this;
    }

    public ImageProgressDialog() {
    }

    /**
     * The int argument is ignored, so this builds the same instance as the no-argument
     * constructor.
     */
    public ImageProgressDialog(int i) {
    }

    /**
     * Kept beside dismissListener so that getListener can return the function given to
     * setListener.
     */
    private kotlin.jvm.functions.Function0<kotlin.Unit> cancelAction;

    /** The bitmap shown blurred behind the progress. */
    public final Bitmap getPreviewBitmap() {
        return this.bitmap;
    }

    /** The progress the dialog opens with (shown and saved as maxItems). */
    public final void setInitialProgress(int progress) {
        this.maxItems = progress;
    }

    /** The expression page's name of {@link #setInitialProgress}. */
    public final void setStartProgress(int progress) {
        setInitialProgress(progress);
    }

    /** The beauty page's name of {@link #setInitialProgress}. */
    public final void setProgress(int progress) {
        setInitialProgress(progress);
    }

    /** The tips the dialog cycles through while it waits. */
    public final java.util.List<String> getTips() {
        return this.items;
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the dialog. A null list
     * throws from the ArrayList constructor.
     */
    public final void setTips(java.util.List<String> tips) {
        this.items = new java.util.ArrayList<>(tips);
    }

    /** Whether a touch outside closes the dialog. */
    public final void setDismissible(boolean dismissible) {
        this.cancelable = dismissible;
    }

    /** What runs when the user closes the dialog (the close button calls dismissListener). */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getListener() {
        return cancelAction;
    }

    /**
     * Stores the action and wraps it in a Callback whose onConfirm invokes it. Null clears both
     * fields.
     */
    public final void setListener(final kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.cancelAction = action;
        this.dismissListener = action == null ? null : new BaseFullScreenDialogFragment.Callback() {
            @Override
            public void onConfirm() {
                action.invoke();
            }
        };
    }

    /** The beauty page's name of {@link #getListener}. */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> getOnCancel() {
        return getListener();
    }

    public final void setOnCancel(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        setListener(action);
    }

    /** The age page's form: the close callback itself. */
    public final BaseFullScreenDialogFragment.Callback getCallback() {
        return this.dismissListener;
    }

    /**
     * Drops cancelAction so getListener returns null rather than a function unrelated to the new
     * callback.
     */
    public final void setCallback(BaseFullScreenDialogFragment.Callback callback) {
        this.cancelAction = null;
        this.dismissListener = callback;
    }

    /** Whether the dialog may be closed by a touch outside or back (the lifetime page keeps it). */
    public final void setDialogCancelable(boolean cancelable) {
        setDismissible(cancelable);
    }

    /** Shows the dialog (the tag is its class name, as the pages look it up). */
    public final void showDialog(androidx.fragment.app.FragmentManager fm, String tag) {
        // The tag argument is not used; only fm reaches showSafely.
        showSafely(fm);
    }

    /** Closes the dialog if it is still up (a state already saved is no error). */
    public final void dismissSafely() {
        // Any exception is printed and swallowed, so this method does not throw to its caller.
        try {
            s0(false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
