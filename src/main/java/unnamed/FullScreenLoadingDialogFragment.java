/*
 * Shows a full-window progress page while a long job runs: a title, an image loaded from the base
 * class's bitmap, a progress bar and a percentage label. T inflates the layout and d0 wires it,
 * restoring the saved count, title and cancel flag and stretching the dialog window under the
 * status and navigation bars. Progress changes go through animateProgress, which animates from the
 * stored maxItems to the new value, and V cancels any running animator. A tap on the root view
 * reports dismissal before calling r0, while a view with id g6 passes a bundle to
 * FragmentNavigator.showMainFragment.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.CircularProgressView;
import melvorio.photoeditor.cartoon.viewmodel.EventViewModel;

public final class FullScreenLoadingDialogFragment extends BaseFullScreenDialogFragment implements View.OnClickListener, DialogInterface.OnKeyListener {
    public static final int DEFAULT_STATE = 0;
    public ObjectAnimator animator;
    public View footerView;
    public AppCompatImageView imageView;
    public ProgressBar progressBar;
    public TextView progressText;
    public AppCompatTextView titleText;
    /**
     * Holds the latest progress animator so V can cancel it; each animateProgress call replaces
     * it.
     */
    public ValueAnimator valueAnimator;
    public final LazyValue viewModelLazy;

    public FullScreenLoadingDialogFragment() {
        LazyFactory2 lazyFactory2 = new LazyFactory2(1);
        this.viewModelLazy = new LazyValue<>(lazyFactory2);
        new ProgressTextUpdater();
    }

    @Override
    public final String getAnalyticsName() {
        // The same pageName also prefixes the "Load_View" event logged in d0 and the bundle value
        // built in onClick.
        return AssetUrls.buildName(this.pageName, "LoadPage");
    }

    @Override
    public final View T(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned view is not yet added to the container; the
        // caller places it.
        return inflater.inflate(R.layout.j4, container, false);
    }

    @Override
    public final void V() {
        super.V();
        // Clears the root view's click listener, the one that d0 set.
        ViewUtils.setClickListener(this.rootView, null);
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            // Both animators are cancelled and then dropped, so no progress animation keeps
            // running once this method has run.
            objectAnimator.cancel();
        }
        this.animator = null;
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.valueAnimator = null;
    }

    @Override
    public final void Y() {
        this.Q = true;
    }

    @Override
    public final void Z() {
        this.Q = true;
    }

    @Override
    public final void a0(Bundle outState) {
        // Each value goes under its own decoded key; d0 reads the progress count, title and cancel
        // flag back from these keys when savedInstanceState is present.
        super.a0(outState);
        outState.putInt(StringCipher.decode("", ""), this.maxItems);
        outState.putString(StringCipher.decode("", ""), this.title);
        outState.putString(StringCipher.decode("", ""), this.pageName);
        outState.putBoolean(StringCipher.decode("", ""), this.cancelable);
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        String str = this.pageName;
        // TextUtils.isEmpty is true for both null and "", so a missing page name logs no view
        // event; otherwise the event is the page name plus "Load_View".
        if (!TextUtils.isEmpty(str)) {
            FirebaseEventLogger.logUserEvent(j0(), str + "Load_View");
        }
        // Restored values replace the current ones before any view is filled, so the title, bar
        // and label below show the saved state.
        if (savedInstanceState != null) {
            this.maxItems = savedInstanceState.getInt(StringCipher.decode("", ""));
            this.title = savedInstanceState.getString(StringCipher.decode("", ""));
            this.cancelable = savedInstanceState.getBoolean(StringCipher.decode("", ""));
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.yk);
        this.titleText = (AppCompatTextView) view.findViewById(R.id.ac4);
        this.imageView = (AppCompatImageView) view.findViewById(R.id.cz);
        this.footerView = view.findViewById(R.id.d1);
        new ArrayList().add(this.title);
        AppCompatTextView appCompatTextView = this.titleText;
        // findViewById can return null when the layout lacks an id, so each view is used only if
        // it was found.
        if (appCompatTextView != null) {
            appCompatTextView.setText(this.title);
        }
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.a45);
        this.progressBar = progressBar;
        if (progressBar != null) {
            // maxItems serves as the current progress value: the bar starts at it, and
            // animateProgress animates away from it.
            progressBar.setProgress(this.maxItems);
        }
        TextView textView2 = (TextView) view.findViewById(R.id.agx);
        this.progressText = textView2;
        if (textView2 != null) {
            // The label shows the same value, formatted through a decoded pattern that takes one
            // integer argument.
            String format = String.format(StringCipher.decode("", ""), Arrays.copyOf(new Object[]{Integer.valueOf(this.maxItems)}, 1));
            StringCipher.decode("", "");
            textView2.setText(format);
        }
        this.rootView = view.findViewById(R.id.s2);
        // The root view, id s2, receives clicks; onClick treats that id as the dismiss tap.
        ViewUtils.setClickListener(this.rootView, this);
        View view2 = this.imageView;
        if (view2 != null) {
            // Posted to the image view's queue, so DeferredUiRunnable kind 8 runs later on the UI
            // thread rather than during this setup.
            view2.post(new DeferredUiRunnable(this, 8));
        }
        com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).load(this.bitmap);
        AppCompatImageView appCompatImageView = this.imageView;
        if (appCompatImageView != null) {
            // Glide starts the load only when into() is called, so without an image view nothing
            // is loaded.
            requestBuilder.into(appCompatImageView);
        }
        Dialog dialog = this.v0;
        if (dialog != null) {
            // cancelable decides whether a touch outside the dialog's window dismisses it.
            dialog.setCanceledOnTouchOutside(this.cancelable);
        }
        Dialog dialog2 = this.v0;
        Window window = dialog2 != null ? dialog2.getWindow() : null;
        Preconditions.checkNotNull(window);
        window.setBackgroundDrawableResource(R.color.ua);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gravity 17 is Gravity.CENTER and -1 is MATCH_PARENT for width and height, so the window
        // fills the whole screen.
        attributes.gravity = 17;
        attributes.dimAmount = 0.8f;
        attributes.width = -1;
        attributes.height = -1;
        int i = Build.VERSION.SDK_INT;
        // Above SDK 27 means API 28 or later, the first level with display-cutout modes, so the
        // short-edge cutout setting is applied only there.
        if (i > 27) {
            WindowManager.LayoutParams attributes2 = window.getAttributes();
            WindowAttributesHelper.applyShortEdgeCutout(attributes2);
            window.setAttributes(attributes2);
        }
        View decorView = window.getDecorView();
        Preconditions.checkNotNullExpressionValue(decorView, StringCipher.decode("", ""));
        // On API 30 and later WindowInsetsHelper sets up edge-to-edge; older versions use flag
        // 1280, which is LAYOUT_STABLE (256) plus LAYOUT_FULLSCREEN (1024), so content lays out
        // under the status bar.
        if (i > 29) {
            WindowInsetsHelper.applyEdgeToEdge(window);
        } else {
            decorView.setSystemUiVisibility(1280);
        }
        androidx.fragment.app.FragmentHostActivity activity = h0();
        StringCipher.decode("", "");
        NotchHelper.NotchInfo loadNotchInfo = NotchInfoStore.loadNotchInfo(activity);
        // Without notch info the root view keeps its margin; with it, applyTopMargin offsets the
        // root view using that data.
        if (loadNotchInfo != null) {
            ViewOffsetUtils.applyTopMargin(this.rootView, loadNotchInfo);
        }
        Dialog dialog3 = this.v0;
        if (dialog3 != null) {
            // Key presses on the dialog go to this fragment's OnKeyListener implementation.
            dialog3.setOnKeyListener(this);
        }
        int color = D().getColor(R.color.sw);
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the window must have for
        // setNavigationBarColor to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(color);
        window.setNavigationBarColor(color);
        // The navigation bar divider color exists only from API 28, so older versions skip it.
        if (i >= 28) {
            window.setNavigationBarDividerColor(color);
        }
        ViewWrapper viewWrapper = new ViewWrapper(view);
        SystemBarsController insetsControllerCompat;
        // Chooses the system bars controller by API level: the Api30 class from API 30 and the
        // legacy class below it.
        if (Build.VERSION.SDK_INT >= 30) {
            insetsControllerCompat = new Api30SystemBarsController(window, viewWrapper);
        } else {
            insetsControllerCompat = new LegacySystemBarsController(window, viewWrapper);
        }
        insetsControllerCompat.release();
        insetsControllerCompat.setUseCompatPadding(true);
        Context context = j0();
        StringCipher.decode("", "");
        Resources resources = context.getResources();
        int dimensionPixelSize = 0;
        // Looks up the platform's navigation_bar_height dimen by name; getIdentifier returns 0
        // when it is not found, and the height then stays 0.
        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (identifier > 0) {
            dimensionPixelSize = resources.getDimensionPixelSize(identifier);
        }
        ProgressBar progressBar2 = this.progressBar;
        ViewGroup.LayoutParams layoutParams = progressBar2 != null ? progressBar2.getLayoutParams() : null;
        ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        if (constraintParams != null) {
            // Lifts the bar clear of the navigation bar that the edge-to-edge window draws over:
            // if 80 dp comes to 240 px and the bar is 126 px, the bottom margin is 366 px.
            constraintParams.bottomMargin = DensityUtil.dpToPx(z(), 80.0f) + dimensionPixelSize;
        }
        ((EventViewModel) this.eventViewModelLazy.getValue()).pageTag.observe(G(), new EventObserver(this));
    }

    @Override
    public final void onClick(View v) {
        Preconditions.checkNotNullParameter(v, "");
        // Only two ids act: g6 builds the bundle below, and s2 (the root) calls the dismiss
        // callback and then r0; any other id does nothing.
        int id = v.getId();
        if (id != R.id.g6) {
            if (id == R.id.s2) {
                BaseFullScreenDialogFragment.Callback callback = this.dismissListener;
                if (callback != null) {
                    callback.onDismiss();
                }
                r0();
                return;
            }
            return;
        }
        Bundle bundle = new Bundle();
        // The bundle carries the page name plus "LoadPage" under a decoded key for the page that
        // showMainFragment opens.
        bundle.putString(StringCipher.decode("", ""), this.pageName + "LoadPage");
        FragmentNavigator fragmentNavigator = FragmentNavigator.instance;
        androidx.fragment.app.FragmentManager y = y();
        Preconditions.checkNotNullExpressionValue(y, StringCipher.decode("", ""));
        Context j0 = j0();
        StringCipher.decode("", "");
        fragmentNavigator.getClass();
        FragmentNavigator.showMainFragment(y, j0, bundle, true);
    }

    /**
     * Animates linearly from maxItems to the given value over 250 ms, handing each step to
     * ProgressAnimationListener; e.g. from 40 to 70 it steps through the ints between them. The
     * animation runs only while K() is true, progress must then be non-null for unboxing, and the
     * method always returns this.
     */
    public final BaseFullScreenDialogFragment animateProgress(Integer progress) {
        AppLog.d(StringCipher.decode("", ""), "progress: " + progress);
        if (K()) {
            ValueAnimator ofInt = ValueAnimator.ofInt(this.maxItems, progress.intValue());
            this.valueAnimator = ofInt;
            if (ofInt != null) {
                ofInt.addUpdateListener(new ProgressAnimationListener(this));
            }
            ValueAnimator valueAnimator = this.valueAnimator;
            if (valueAnimator != null) {
                valueAnimator.setInterpolator(new LinearInterpolator());
            }
            ValueAnimator valueAnimator2 = this.valueAnimator;
            if (valueAnimator2 != null) {
                valueAnimator2.setDuration(250L);
            }
            ValueAnimator valueAnimator3 = this.valueAnimator;
            if (valueAnimator3 != null) {
                valueAnimator3.start();
            }
        }
        return this;
    }

    /** Writes the current progress value into the percentage label. */
    public final class ProgressTextUpdater extends CircularProgressView.ProgressListener {
        @Override
        public final void onProgressChanged(float progress) {
            // The float is cast to int, which drops the fraction, so 72.9 shows as 72.
            TextView textView = FullScreenLoadingDialogFragment.this.progressText;
            if (textView != null) {
                String format = String.format(StringCipher.decode("", ""),
                        Arrays.copyOf(new Object[]{Integer.valueOf((int) progress)}, 1));
                StringCipher.decode("", "");
                textView.setText(format);
            }
        }
    }

    /** The screens' shared event model (its page tags say which page just closed). */
    public final kotlin.Lazy eventViewModelLazy = kotlin.LazyKt.lazy(
            () -> new androidx.lifecycle.ViewModelProvider(h0()).get(EventViewModel.class));
}
