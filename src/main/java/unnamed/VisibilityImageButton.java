/*
 * An image button that keeps two visibilities: the one currently applied and the last one set on
 * the user path. Public setVisibility counts as a user change, while internalSetVisibility with
 * fromUser false changes what is shown without touching the recorded value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

@SuppressLint({"AppCompatCustomView"})
public class VisibilityImageButton extends ImageButton {
   public int userVisibility;

   public VisibilityImageButton(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Starts the recorded value from whatever visibility the super constructor left, such as one
      // given in layout attributes.
      this.userVisibility = this.getVisibility();
   }

   // Only changes made by the user are remembered as the user-set visibility
   public final void internalSetVisibility(int visibility, boolean fromUser) {
      super.setVisibility(visibility);
      if (fromUser) {
         this.userVisibility = visibility;
      }

   }

   public final int getUserSetVisibility() {
      return this.userVisibility;
   }

   public void setVisibility(int visibility) {
      this.internalSetVisibility(visibility, true);
   }
}
