/*
 * Holds one static check over the four curve point arrays in a FilterParams' pathMotion; the class
 * keeps no state.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.PointF;

import unnamed.CloseableViewModel;
import unnamed.FilterParams;

public final class CurveViewModel extends CloseableViewModel {
   // True when the channel's curve is missing, empty or the straight line from (0,0) to (1,1).
   public static boolean isIdentityCurve(FilterParams filterProperty, int channel) {
      boolean identity = true;
      PointF[] points;
      // Channels 0 to 3 pick a curve; any other channel leaves points null, and that counts as
      // identity.
      switch (channel) {
      case 0:
         points = filterProperty.pathMotion.firstCurve;
         break;
      case 1:
         points = filterProperty.pathMotion.secondCurve;
         break;
      case 2:
         points = filterProperty.pathMotion.thirdCurve;
         break;
      case 3:
         points = filterProperty.pathMotion.fourthCurve;
         break;
      default:
         points = null;
      }

      if (points != null && points.length != 0) {
         // Floats are compared exactly on exactly two points: (0,0),(0.5,0.5),(1,1) lies on the
         // same line yet returns false, and so does (0,0),(1,0.999).
         if (points.length == 2) {
            PointF first = points[0];
            if (first.x == 0.0F && first.y == 0.0F) {
               PointF last = points[1];
               if (last.x == 1.0F && last.y == 1.0F) {
                  return identity;
               }
            }
         }

         identity = false;
      }

      return identity;
   }
}
