/*
 * Receives each PriceInfo from the price flow and writes a formatted price into the fragment's
 * tvPrice view, but only while fragment.K() returns true. When AppConfig.loaded is true, the
 * chosen string takes both yearlyDiscount50 and yearly. Otherwise isSubscribed chooses between two
 * strings that each take one price: yearlyDiscount50 if a pro purchase is recorded, and yearly if
 * not. emit returns Unit, so collection goes on with the next value.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class UnlockStateCollector<T> implements SuspendProcessor {
   public UnlockStateCollector(SubsUnlockEffectFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, ContinuationHandle continuation) {
      PriceInfo priceInfo = (PriceInfo) value;
      String eventKey = SubsUnlockEffectFragment.eventKey;
      SubsUnlockEffectFragment fragment = this.fragment;
      if (fragment.K()) {
         UnlockEffectBinding binding;
         String priceText;
         AppConfig.Companion.getClass();
         if (AppConfig.loaded) {
            binding = fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
               throw null;
            }

            priceText = fragment.getString(2131886357, priceInfo.yearlyDiscount50, priceInfo.yearly);
            ((AppCompatTextView) binding.tvPrice).setText(priceText);
         } else if (BillingPreferences.isSubscribed()) {
            binding = fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
               throw null;
            }

            // Example: loaded false, subscribed true and isProPurchased true fills the 2131886896
            // string with yearlyDiscount50.
            priceText = fragment.getString(2131886896, BillingPreferences.isProPurchased() ? priceInfo.yearlyDiscount50 : priceInfo.yearly);
            ((AppCompatTextView) binding.tvPrice).setText(priceText);
         } else {
            binding = fragment.binding;
            if (binding == null) {
               NullChecks.throwUninitializedProperty(StringDecoder.decode("", ""));
               throw null;
            }

            priceText = fragment.getString(2131886784, BillingPreferences.isProPurchased() ? priceInfo.yearlyDiscount50 : priceInfo.yearly);
            ((AppCompatTextView) binding.tvPrice).setText(priceText);
         }
      }

      return UnitValue.INSTANCE;
   }

   /**
    * Set once by the constructor and read on every emit.
    */
   public final SubsUnlockEffectFragment fragment;
}
