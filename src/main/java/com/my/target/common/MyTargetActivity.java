/*
 * Hosts a full-screen activity whose behaviour comes from an a_2 delegate that is handed over
 * through the static field e before launch. onCreate moves that delegate into a, clears e and
 * builds a FrameLayout root. On new-enough platforms it wraps the root in a b container with four
 * edge views, and an InsetsHandler receives both. The delegate's f then fills the root, and later
 * lifecycle callbacks (pause, resume, stop, destroy, back press, window attach) are each forwarded
 * to one delegate method. The window insets controller is held in d only between window attach and
 * detach.
 */
package com.my.target.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import unnamed.DarkNavigationBarHelper;
import unnamed.DarkStatusBarHelper;
import unnamed.InsetsHandler;
import unnamed.InsetsListenerWrapper;
import unnamed.LightNavigationBarHelper;
import unnamed.LightStatusBarHelper;
import unnamed.WindowLayoutHelper;

@SuppressWarnings("WeakerAccess")
public class MyTargetActivity extends Activity {

    /**
     * Hand-off slot read once by the next onCreate; it must be set before the activity starts, or
     * that onCreate finishes the activity at once.
     */
    public static a_2 e;
    /**
     * Edge-inset container; it stays null unless both SDK checks pass, and that decides whether it
     * or b becomes the content view.
     */
    public b c;
    public FrameLayout b;
    /**
     * Delegate for this instance; it is null after a failed onCreate, so each lifecycle forward
     * checks it first.
     */
    public a_2 a;
    /**
     * Insets controller, set in onAttachedToWindow on new platforms and cleared in
     * onDetachedFromWindow.
     */
    public WindowInsetsController d;

    /**
     * Callbacks the activity forwards to: d on window attach, f once at creation with the root
     * frame, g on pause, h on resume, b on stop, e on destroy, and c on back press.
     */
    public interface a_2 {

        void d(MyTargetActivity myTargetActivity);

        void f(MyTargetActivity myTargetActivity, Intent intent,
               FrameLayout rootView);

        void e();

        void g();

        void h();

        void b();

        boolean c();
    }

    @Override
    public final void onBackPressed() {
        a_2 delegate = this.a;
        // The back press goes through only when there is no delegate or its c() returns true;
        // false consumes it.
        if (delegate != null && !delegate.c()) return;
        super.onBackPressed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (a != null) a.g();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (a != null) a.h();
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (a != null) a.b();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (a != null) a.e();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // Takes the pending delegate and clears the static slot, so a later launch cannot pick up
        // the same delegate.
        a = e;
        e = null;

        // Without a delegate or an intent there is nothing to show, so the activity closes before
        // any view is built.
        if (a == null || intent == null) {
            finish();
            return;
        }

        b = new FrameLayout(this);

        // Requires both the app's target SDK and the running device to be at VANILLA_ICE_CREAM or
        // later; otherwise c stays null and the bare frame is used.
        if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            c = new b(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            c.setLayoutParams(layoutParams);
            b.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The content frame is added first so the four edge views added after it draw on top,
            // since FrameLayout draws later children above earlier ones.
            c.addView(b);

            FrameLayout.LayoutParams topViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
            c.a.setLayoutParams(topViewLayoutParams);
            c.addView(c.a);

            FrameLayout.LayoutParams rightViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
            c.b.setLayoutParams(rightViewLayoutParams);
            c.addView(c.b);

            FrameLayout.LayoutParams bottomViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            c.c.setLayoutParams(bottomViewLayoutParams);
            c.addView(c.c);

            FrameLayout.LayoutParams leftViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
            c.d.setLayoutParams(leftViewLayoutParams);
            c.addView(c.d);

            // Window insets reaching the container go to InsetsHandler, which is given both the
            // container and the content frame.
            c.setOnApplyWindowInsetsListener(new InsetsListenerWrapper(new InsetsHandler(c, b)));
        }
        // The delegate fills the frame before it is set as content, so its views exist by the time
        // the window attaches.
        a.f(this, intent, b);
        ViewGroup contentView = c != null ? c : b;
        setContentView(contentView);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (a != null) {
            if (getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowLayoutHelper.prepare(getWindow());
                d = getWindow().getInsetsController();
                if (c != null) {
                    // Black at alpha 0xCC, painted on all four edge views.
                    int color = Color.argb(0xCC, Color.red(Color.BLACK), Color.green(Color.BLACK), Color.blue(Color.BLACK));
                    c.a.setBackground(new ColorDrawable(color));
                    c.d.setBackground(new ColorDrawable(color));
                    c.b.setBackground(new ColorDrawable(color));
                    c.c.setBackground(new ColorDrawable(color));

                    if (d != null) {
                        float red = Color.red(color);
                        float green = Color.green(color);
                        float blue = Color.blue(color);
                        // Weighted sum of squared channels compared with (0.5 x 255)^2 = 16256.25;
                        // for this black colour every channel is 0, the sum is 0, so the dark
                        // status and navigation bar helpers are applied.
                        float luminance = 0.299f * red * red + 0.587f * green * green + 0.114f * blue * blue;
                        boolean isBright = luminance > (0.5f * 0.5f * 255f * 255f);
                        if (isBright) {
                            LightStatusBarHelper.apply(d);
                            LightNavigationBarHelper.apply(d);
                        } else {
                            DarkStatusBarHelper.apply(d);
                            DarkNavigationBarHelper.apply(d);
                        }
                    }
                }
            }
            // Called on every attach while a delegate exists, whatever the platform level.
            a.d(this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops the controller reference before the window goes away.
        d = null;
        super.onDetachedFromWindow();
    }

    /**
     * Container holding four plain Views in a, b, c and d, which onCreate places along the top,
     * right, bottom and left edges.
     */
    public final class b
            extends FrameLayout {
        public final View a;
        public final View b;
        public final View c;
        public final View d;

        public b(MyTargetActivity activity) {
            super(activity, null, 0, 0);
            a = new View(getContext());
            b = new View(getContext());
            c = new View(getContext());
            d = new View(getContext());
        }
    }
}
