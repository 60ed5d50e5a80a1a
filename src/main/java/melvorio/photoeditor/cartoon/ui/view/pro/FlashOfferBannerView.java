/*
 * Pro offer banner that cycles its offer views in a ViewFlipper and shows a countdown as a single
 * hh:mm:ss string. The constructor sets the flipper's enter and exit animations and its interval.
 * Callers then start and stop the cycling and update the remaining time.
 */
package melvorio.photoeditor.cartoon.ui.view.pro;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatTextView;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

import unnamed.ExtKt;

public final class FlashOfferBannerView extends FrameLayout {
   public final AppCompatTextView countDownText;
   public final ViewFlipper offerFlipper;


   public FlashOfferBannerView(Context context, AttributeSet set) {
      super(context, set, 0);
      View.inflate(context, R.layout.my, this);
      this.offerFlipper = (ViewFlipper) this.findViewById(R.id.ak2);
      this.countDownText = (AppCompatTextView) this.findViewById(R.id.aed);
      ViewFlipper flipper = this.offerFlipper;
      flipper.setInAnimation(this.getContext(), R.anim.r);
      flipper = this.offerFlipper;
      flipper.setOutAnimation(this.getContext(), R.anim.ar);
      flipper = this.offerFlipper;
      // The interval is in milliseconds, so each offer stays on screen for three seconds before
      // the next one slides in.
      flipper.setFlipInterval(3000);
   }

   public final void startFlipping() {
      ViewFlipper flipper = this.offerFlipper;
      // The isFlipping checks make repeated start or stop calls do nothing. The flipper is only
      // toggled when its state actually changes.
      if (flipper != null && !flipper.isFlipping()) {
         flipper.startFlipping();
      }

   }

   public final void stopFlipping() {
      ViewFlipper flipper = this.offerFlipper;
      if (flipper != null && flipper.isFlipping()) {
         flipper.stopFlipping();
      }

   }

   public final void setCountDownTimeText(long seconds) {
      TextView textView = this.countDownText;
      if (textView != null) {
         long perUnit = 60;
         // For 3725 seconds, totalMinutes is 62, which gives hours 1, minutes 2 and seconds 5
         // before padding. Hours are not wrapped at 24, so 90000 seconds shows 25 hours.
         long totalMinutes = seconds / perUnit;
         String hours = String.valueOf(totalMinutes / perUnit);
         String minutes = String.valueOf(totalMinutes % perUnit);
         String secs = String.valueOf(seconds % perUnit);
         textView.setText(ExtKt.padTwoDigits(hours) + ":" + ExtKt.padTwoDigits(minutes) + ":" + ExtKt.padTwoDigits(secs));
      }
   }
}
