/*
 * Offer banner with a title drawn in gradient text and a countdown split across separate hour,
 * minute and second views. The constructor inflates the layout and styles the title once. After
 * that, callers only call setCountDownTimeText with a remaining number of seconds.
 */
package melvorio.photoeditor.cartoon.ui.view.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ExtKt;
import unnamed.TripleOfValues;
import unnamed.ViewUtils;

public final class MainOfferBannerView extends FrameLayout {
   public final AppCompatTextView hoursText;
   public final AppCompatTextView minutesText;
   public final AppCompatTextView secondsText;
   public final AppCompatTextView titleText;


   public MainOfferBannerView(Context context, AttributeSet set) {
      super(context, set, 0);
      View.inflate(context, R.layout.n0, this);
      AppCompatTextView title = (AppCompatTextView) this.findViewById(R.id.ae4);
      this.titleText = title;
      this.hoursText = (AppCompatTextView) this.findViewById(R.id.aee);
      this.minutesText = (AppCompatTextView) this.findViewById(R.id.aef);
      this.secondsText = (AppCompatTextView) this.findViewById(R.id.aeg);
      // The gradient is applied a single time here, so later changes to the title text do not go
      // through this styling.
      ViewUtils.setGradientText(title, 2131886870, -1, -41638);
   }

   public final void setCountDownTimeText(long seconds) {
      // ExtKt.formatDuration does the splitting, and its three parts are shown in the hour, minute
      // and second views in that order. Each view is skipped if the lookup did not find it.
      TripleOfValues parts = ExtKt.formatDuration(seconds);
      String hours = (String) parts.m;
      String minutes = (String) parts.n;
      String secs = (String) parts.o;
      TextView textView = this.hoursText;
      if (textView != null) {
         textView.setText(hours);
      }

      textView = this.minutesText;
      if (textView != null) {
         textView.setText(minutes);
      }

      textView = this.secondsText;
      if (textView != null) {
         textView.setText(secs);
      }

   }
}
