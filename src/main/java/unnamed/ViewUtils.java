/*
 * Static helpers for views and screen measures. The view setters ignore null views and change
 * visibility, enabled state, text or listeners only when needed. Other helpers format text case
 * and highlights, run a shake animation, paint a text gradient and compute sizes. getContentSize
 * builds on getAspectRect and subtracts fixed dimensions, including the bk dimension that
 * getStatusBarHeight(Context, boolean) also returns for users who are neither premium nor on
 * trial. Many of the later methods only forward to earlier ones under other names.
 */
package unnamed;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class ViewUtils {
  public static final String TAG = StringDecoder.decode("", "");
  public static final ViewUtils INSTANCE = new ViewUtils();

  /**
   * Returns the bk dimension, truncated to whole pixels, only for users who are neither premium
   * nor on trial. Every other user gets 0.
   */
  public static int getStatusBarHeight(Context context, boolean inRect) {
    int height = 0;
    AppState.INSTANCE.getClass();
    boolean isPremium = AppState.isPremium();
    boolean isTrial = AppState.isTrial;

    if (!isPremium && !isTrial) {
      if (inRect) {
        // With inRect true, such a user outside a restricted region still gets 0. With inRect
        // false the region is not consulted at all.
        if (!AppUtils.isRestrictedRegion()) {
          return 0;
        }
        float dim = context.getResources().getDimension(R.dimen.bk);
        height = (int) dim;
      } else {
        float dim = context.getResources().getDimension(R.dimen.bk);
        height = (int) dim;
      }
    }

    return height;
  }
  
  /**
   * Looks up a dimension by the decoded name, type and package, and a positive id returns its
   * pixel size. An id of 0 falls back to 24 dp converted by DensityUtil.dpToPx, and so does a
   * NotFoundException after its stack trace is printed.
   */
  public static int getStatusBarHeightOrDefault(Context context) {
      Preconditions.checkNotNullParameter(context, "context");
      Resources resources = context.getResources();

      try {
          String resName = StringDecoder.decode("", "");
          String type = StringDecoder.decode("", "");
          String pkg = StringDecoder.decode("", "");
          int resId = resources.getIdentifier(resName, type, pkg);
          if (resId > 0) {
              return resources.getDimensionPixelSize(resId);
          }
      } catch (Resources.NotFoundException e) {
          e.printStackTrace();
      }

      int size = DensityUtil.dpToPx(context, 24);
      return size;
  }

  public static final String getStringResource(Context context, int resId) {
    String str = context.getResources().getString(resId);
    Preconditions.checkNotNullExpressionValue(str, StringDecoder.decode("", ""));
    return str;
  }

  /**
   * Rewrites the text so that only its first character is upper case and the rest is lower case,
   * using the default locale. For example "hELLO wORLD" becomes "Hello world". A null view, null
   * context, null text or empty text leaves the view untouched.
   */
  public static final void capitalizeFirst(final TextView tv, final Context context) {
    String upperStr;

    if (tv != null && context != null) {
      if (tv.getText() == null) {
        return;
      } else {
        String text = tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
          return;
        } else {
          try {
            String first = text.substring(0, 1);
            Preconditions.checkNotNullExpressionValue(first, StringDecoder.decode("", ""));

            Locale locale = Locale.getDefault();
            Preconditions.checkNotNullExpressionValue(locale, StringDecoder.decode("", ""));
            String upperFirst = first.toUpperCase(locale);
            Preconditions.checkNotNullExpressionValue(upperFirst, StringDecoder.decode("", ""));

            String remainder = text.substring(1);
            Preconditions.checkNotNullExpressionValue(remainder, StringDecoder.decode("", ""));

            Locale locale2 = Locale.getDefault();
            Preconditions.checkNotNullExpressionValue(locale2, StringDecoder.decode("", ""));
            String lowerRemainder = remainder.toLowerCase(locale2);
            Preconditions.checkNotNullExpressionValue(lowerRemainder, StringDecoder.decode("", ""));

            upperStr = upperFirst + lowerRemainder;
          } catch (Exception e) {
            upperStr = text;
            e.printStackTrace();
          }
          // Runs for both the converted text and the fallback text, so after any exception the
          // original characters are set back as a plain String.
          tv.setText(upperStr);
        }
      }
    }
  }

  public static final boolean isVisible(View target) {
    return target != null && target.getVisibility() == View.VISIBLE;
  }

  /**
   * isShown also requires every ancestor to be visible and the view to be attached, whereas
   * isVisible checks only the view's own flag.
   */
  public static final boolean isViewShown(View target) {
    return target != null ? target.isShown() : false;
  }

  public static final void setVisibilityIfChanged(int newVisibility, View target) {
    if (target != null && target.getVisibility() != newVisibility) {
      target.setVisibility(newVisibility);
    }
  }

  /**
   * false maps to GONE, not INVISIBLE, so a hidden view also gives up its layout space.
   */
  public static final void setVisible(View current, boolean isVisible) {
    if (current != null) {
      int newVisibility = isVisible ? View.VISIBLE : View.GONE;
      if (current.getVisibility() != newVisibility) {
        current.setVisibility(newVisibility);
      }
    }
  }

  /**
   * The XOR is true only when the current and requested states differ, so setEnabled runs only on
   * a real change.
   */
  public static final void setEnabledSafely(View target, boolean isEnabled) {
    if (target != null && target.isEnabled() ^ isEnabled) {
      target.setEnabled(isEnabled);
    }
  }

  /**
   * The listener is checked for non-null first. Null entries among the views are skipped, and an
   * empty list does nothing.
   */
  public static final void setClickListeners(View.OnClickListener listener, View... views) {
    Preconditions.checkNotNullParameter(listener, "listener");
    for (View v : views) {
      if (v != null) v.setOnClickListener(listener);
    }
  }

  public static final void setClickListener(View target, View.OnClickListener clickListener) {
    if (target != null) {
      target.setOnClickListener(clickListener);
    }
  }

  /**
   * Locale.ROOT keeps the result independent of the device language, so rules such as the Turkish
   * dotted i never apply.
   */
  public static final void toUpperCaseText(final TextView target, final Context context) {
    if (target != null && context != null) {
      String text = target.getText().toString();
      Locale locale = Locale.ROOT;
      text = text.toUpperCase(locale);
      Preconditions.checkNotNullExpressionValue(text, StringDecoder.decode("", ""));
      target.setText(text);
    }
  }

  public static final void setTextIfNotNull(TextView target, String value) {
    if (target != null && value != null) {
      target.setText(value);
    }
  }

  /**
   * A resId of 0 is taken as no resource and leaves the current text in place.
   */
  public static final void setTextIfValid(TextView target, int resId) {
    if (target != null && resId != 0) {
      target.setText(resId);
    }
  }

  /**
   * Loads the typeface through TypefaceLoader by a decoded name and requires the result to be
   * non-null.
   */
  public static final Typeface loadTypeface(Context context) {
    Typeface font = TypefaceLoader.load(context, StringDecoder.decode("", ""));
    Preconditions.checkNotNullExpressionValue(font, StringDecoder.decode("", ""));
    return font;
  }

  /**
   * Takes the width from the application context's display metrics and the height from
   * DensityUtil.getScreenHeight. Both the measured size and the chosen size are logged.
   */
  public static final Rect getAspectRect(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    DisplayMetrics metrics = DensityUtil.getDisplayMetrics(context.getApplicationContext());
    int displayWidth = metrics.widthPixels;
    int displayHeight = DensityUtil.getScreenHeight(context, true);
    String displaySize = StringFormatter.format(
        displayWidth,
        displayHeight,
        "[displayWidth, displayHeight]=[",
        ", ",
        "]"
    );
    String TAG = ViewUtils.TAG;
    Logger2.d(TAG, displaySize);
    int minSide = Math.min(displayWidth, displayHeight);
    int maxSide = Math.max(displayWidth, displayHeight);
    int aspectWidth = displayWidth;
    int aspectHeight = displayHeight;
    // Screens smaller than "large" always use the portrait orientation
    if ((context.getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK) < Configuration.SCREENLAYOUT_SIZE_LARGE) {
      // For example, a measured 2400 x 1080 on such a screen yields a 1080 x 2400 rect. Large and
      // bigger screens keep the measured orientation.
      aspectWidth = minSide;
      aspectHeight = maxSide;
    }

    String aspectSize = StringFormatter.format(
        aspectWidth,
        aspectHeight,
        "[aspectWidth, aspectHeight]=[",
        ", ",
        "]"
    );
    Logger2.d(TAG, aspectSize);
    return new Rect(0, 0, aspectWidth, aspectHeight);
  }

  /**
   * Starts from getAspectRect's height and subtracts three values, each rounded by
   * TypedValueProvider.roundFloat: the ab6 dimension, the bk dimension for users who are neither
   * premium nor on trial, and the up dimension. For example 2400 - 168 - 150 - 132 = 1950. The
   * width is kept as it is. No region check is made, unlike getStatusBarHeight(Context, true).
   */
  public static Rect getContentSize(Context context) {
    Preconditions.checkNotNullParameter(context, "context");
    Rect aspectRect = getAspectRect(context);

    int height = aspectRect.height()
        - TypedValueProvider.roundFloat(context.getResources().getDimension(R.dimen.ab6));
    AppState.INSTANCE.getClass();
    int displayHeight = height
        - TypedValueProvider.roundFloat(!AppState.isPremium() && !AppState.isTrial
            ? context.getResources().getDimension(R.dimen.bk) : 0.0F)
        - TypedValueProvider.roundFloat(context.getResources().getDimension(R.dimen.up));

    String displaySize = StringFormatter.format(
        aspectRect.width(),
        displayHeight,
        "displaySize-[width, height]=[",
        ", ",
        "]"
    );
    Logger2.d(TAG, displaySize);
    return new Rect(0, 0, aspectRect.width(), displayHeight);
  }

  /**
   * Drives translationX through keyframes at every tenth of the run, swinging left and right with
   * amplitudes shrinking from 30 to 25, 20, 15 and 10 pixels, then ending at 0 so the view comes
   * to rest. At 500 ms each step lasts 50 ms, and any earlier translationX is overwritten.
   */
  public static final void shake(View target) {
    PropertyValuesHolder[] values = new PropertyValuesHolder[1];
    PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe(
        View.TRANSLATION_X,
        Keyframe.ofFloat(0.0f, 0.0f),
        Keyframe.ofFloat(0.1f, -30.0f),
        Keyframe.ofFloat(0.2f, 30.0f),
        Keyframe.ofFloat(0.3f, -25.0f),
        Keyframe.ofFloat(0.4f, 25.0f),
        Keyframe.ofFloat(0.5f, -20.0f),
        Keyframe.ofFloat(0.6f, 20.0f),
        Keyframe.ofFloat(0.7f, -15.0f),
        Keyframe.ofFloat(0.8f, 15.0f),
        Keyframe.ofFloat(0.9f, -10.0f),
        Keyframe.ofFloat(1.0f, 0.0f));

    values[0] = pvhX;
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, values);
    Preconditions.checkNotNullExpressionValue(animator, StringDecoder.decode("", ""));
    animator.setDuration(500);
    animator.start();
  }

  /**
   * Bolds the first case-insensitive match of word in the view's text, and colors it too unless
   * spanColor is -1. Both strings are lower-cased with Locale.ROOT before the search. A result of
   * -1, or an exception during the search (logged with both strings), still resets the text but
   * adds no spans.
   */
  public static void highlightText(TextView textView, String word, int spanColor) {
    SpannableString wordToSpan = new SpannableString(textView.getText());

    int start;
    try {
      String text = textView.getText().toString();
      Locale locale = Locale.ROOT;
      String lowerCase = text.toLowerCase(locale);
      Preconditions.checkNotNullExpressionValue(lowerCase, StringDecoder.decode("", ""));
      String lowerCase2 = word.toLowerCase(locale);
      Preconditions.checkNotNullExpressionValue(lowerCase2, StringDecoder.decode("", ""));
      start = StringUtils.indexOf(lowerCase, lowerCase2, 0, false);
    } catch (Exception e) {
      start = -1;
      String str = "fun setSpannableString: org: " + textView.getText() + " dst: " + word;
      Log.e(TAG, str);
      e.printStackTrace();
    }

    if (start == -1) {
      textView.setText(wordToSpan);
    } else {
      // For example, text "Hello World" with word "world" gives start 6 and end 11, which spans
      // "World".
      int endIndex = start + word.length();

      if (spanColor != -1) {
        // -1 is also the value of opaque white, so that color is never applied. Flag 33 is
        // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not absorbed into the span.
        wordToSpan.setSpan(new ForegroundColorSpan(spanColor), start, endIndex, 33);
      }
      wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), start, endIndex, 33);

      textView.setText(wordToSpan);
    }
  }

  /**
   * Sets the string resource as text, then paints it with a horizontal two-color gradient from x 0
   * to text size times character count, a rough width estimate. For example 40 px text with 5
   * characters spans 0 to 200 px. CLAMP keeps endColor beyond that point, and a null view is
   * ignored.
   */
  public static void setGradientText(TextView tv, int titleRes, int startColor, int endColor) {
    if (tv == null) return;

    int[] col = new int[]{startColor, endColor};
    float[] col_sign = new float[]{0f, 1f};
    tv.setText(tv.getContext().getString(titleRes));
    float textSize = tv.getPaint().getTextSize() * tv.getText().length();
    LinearGradient linearGradient =
        new LinearGradient(
            0f,
            0f,
            textSize,
            0f,
            col,
            col_sign,
            Shader.TileMode.CLAMP
        );
    tv.getPaint().setShader(linearGradient);
  }

  /** The portrait unlock page's name of {@link #setVisible}. */
  public static final void visible(View current, boolean isVisible) {
    setVisible(current, isVisible);
  }
  /** Sets the view's visibility when it differs (the edit page's name of {@link #setVisibilityIfChanged}). */
  public static final void setVisibility(int newVisibility, View target) {
    setVisibilityIfChanged(newVisibility, target);
  }

  /** One click listener on every given view (the edit page's name of {@link #setClickListeners}). */
  public static final void setClickListener(View.OnClickListener listener, View... views) {
    setClickListeners(listener, views);
  }

  /** The screen as a rect from the origin: its width and height in pixels. */
  public static final Rect getScreenRect(Context context) {
    // Reads the resource display metrics directly, unlike getAspectRect, which goes through
    // DensityUtil and applies the portrait rule.
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);
  }

  /** The height of the status bar (statusBar) or of the navigation bar, 0 when the system has none. */
  public static final int getSystemBarHeight(Context context, boolean statusBar) {
    // The status bar value comes from DensityUtil. Only the navigation bar is looked up here, by
    // its platform dimension name.
    if (statusBar) {
      return DensityUtil.getStatusBarHeight(context);
    }
    Resources resources = context.getResources();
    int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
    return id == 0 ? 0 : resources.getDimensionPixelSize(id);
  }

  /** Makes the view clickable or not when that differs (the unlock pages' name). */
  public static final void setClickable(View target, boolean clickable) {
    if (target != null && target.isClickable() != clickable) {
      target.setClickable(clickable);
    }
  }

  /** Enables or disables the view when that differs (the unlock pages' name of {@link #setEnabledSafely}). */
  public static final void setEnabledState(View target, boolean isEnabled) {
    setEnabledSafely(target, isEnabled);
  }

  /** Sets the text when it is not null (the unlock pages' name of {@link #setTextIfNotNull}). */
  public static final void setText(TextView target, String value) {
    setTextIfNotNull(target, value);
  }

  /** One click listener on every given view (the unlock pages' name of {@link #setClickListeners}). */
  public static final void setOnClickListener(View.OnClickListener listener, View... views) {
    setClickListeners(listener, views);
  }

  /** The system status bar's height (the platform dimension, or its default). */
  public static int getStatusBarHeight(Context context) {
    return getStatusBarHeightOrDefault(context);
  }

  /** Shows the string resource in the view (none for id 0). */
  public static void setText(TextView target, int resId) {
    setTextIfValid(target, resId);
  }

  /** One click listener on every given view (the avatar page's name of {@link #setClickListeners}). */
  public static final void setOnClickListeners(View.OnClickListener listener, View... views) {
    setClickListeners(listener, views);
  }

  /** The screen's bounds (the portrait page's name of {@link #getScreenRect}). */
  public static final Rect getScreenBounds(Context context) {
    return getScreenRect(context);
  }

  /** Shows or hides the view (the templates page's name of {@link #setVisible}). */
  public static final void setShown(View target, boolean shown) {
    setVisible(target, shown);
  }

  /** Sets the app's typeface (loaded through the context) on the view (none for a null view). */
  public static final void setTextIfValid(TextView target, Context context) {
    if (target != null && context != null) {
      target.setTypeface(loadTypeface(context));
    }
  }

  /** The click listener of one view (the swap result page's name of {@link #setClickListener}). */
  public static final void setOnClick(View target, View.OnClickListener listener) {
    setClickListener(target, listener);
  }

  /** The banner ad's height the pages keep free at the bottom ({@link #getStatusBarHeight(Context, boolean)}: 0 for pro and trial users). */
  public static int getBannerHeight(Context context, boolean inRect) {
    return getStatusBarHeight(context, inRect);
  }
}
