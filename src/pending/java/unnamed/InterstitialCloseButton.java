/*
 * Frame layout holding one image button; a click on either the frame or the button sets H on the
 * m61 host and finishes its m. The constructor picks the button image from a string setting and
 * sizes and pads the button from the b91 config. When a positive duration setting is read, it
 * fades the button in from transparent, optionally with an rm listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbde;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * Close button for interstitials.
 */
public final class InterstitialCloseButton extends FrameLayout implements View.OnClickListener {

    public final ImageButton closeButton;

    /**
     * May be null, in which case onClick does nothing.
     */
    public final m61 host;

    public InterstitialCloseButton(Context context, b91 closeButtonConfig,
                                   m61 host) {
        super(context);

        this.host = host;

        setOnClickListener(this);
        closeButton = new ImageButton(context);
        String closeButtonAsset =
                (String) tY0.d.c.zzb(zzbde.zzbo);
        // An empty setting or the literal default uses the platform dialog icon.
        if (TextUtils.isEmpty(closeButtonAsset) || "default".equals(closeButtonAsset)) {
            closeButton.setImageResource(android.R.drawable.btn_dialog);
        } else {
            Resources context_resources =
                    y91.D.h.zze();
            Drawable closebuttonresource = null;
            // Only white and black map to drawables. Any other value, null Resources or a missing
            // drawable leaves closebuttonresource null, which falls back to the platform icon
            // below.
            if (context_resources != null) {
                try {
                    if ("white".equals(closeButtonAsset)) {
                        closebuttonresource = context_resources.getDrawable(R.drawable.by);
                    } else if ("black".equals(closeButtonAsset)) {
                        closebuttonresource = context_resources.getDrawable(R.drawable.bx);
                    }
                } catch (Resources.NotFoundException notfoundexception) {
                    p71.b("Close button resource not found, falling back to default.");
                }
            }

            if (closebuttonresource == null) {
                closeButton.setImageResource(android.R.drawable.btn_dialog);
            } else {
                closeButton.setImageDrawable(closebuttonresource);
                closeButton.setScaleType(ImageView.ScaleType.CENTER);
            }
        }

        // Color 0 is fully transparent, so only the image shows.
        closeButton.setBackgroundColor(0);
        closeButton.setOnClickListener(this);
        // Horizontal padding comes from a on the left and b on the right. Vertical padding is 0 on
        // top and c at the bottom. The left value goes through v21.b with the context, and the
        // others through v21.m with the display metrics.
        closeButton.setPadding(
                v21.b(context, closeButtonConfig.a),
                v21.m(context.getResources().getDisplayMetrics(), 0),
                v21.m(context.getResources().getDisplayMetrics(), closeButtonConfig.b),
                v21.m(
                        context.getResources().getDisplayMetrics(),
                        closeButtonConfig.c));
        closeButton.setContentDescription("Interstitial close button");
        // The button box is d plus the padding on each axis: width from d+a+b and height from d+c,
        // centered in the frame.
        addView(closeButton,
                new LayoutParams(
                        v21.m(context.getResources().getDisplayMetrics(),
                                closeButtonConfig.d
                                        + closeButtonConfig.a
                                        + closeButtonConfig.b),
                        v21.m(
                                context.getResources().getDisplayMetrics(),
                                closeButtonConfig.d + closeButtonConfig.c),
                        Gravity.CENTER));
        long animationDuration = (Long) tY0.d.c
                .zzb(zzbde.zzbp);
        // A zero or negative duration skips the fade, so the button stays at full alpha.
        if (animationDuration <= 0) {
            return;
        }

        rm animationListener = null;
        if (((Boolean) tY0.d.c.zzb(zzbde.zzbq))
                .booleanValue()) {
            animationListener = new rm(this);
        }

        // Alpha is zeroed just before animating so the fade starts from invisible. The listener
        // stays null unless the boolean setting is true.
        closeButton.setAlpha(0.0F);
        closeButton.animate().alpha(1.0f).setDuration(animationDuration)
                .setListener(animationListener);
    }

    @Override
    public final void onClick(View v) {
        if (host != null) {
            host.H = 2;
            host.m.finish();
        }
    }
}
