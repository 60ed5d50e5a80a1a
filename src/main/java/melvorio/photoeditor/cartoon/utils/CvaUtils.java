/*
 * Singleton exposing one native method that takes a bitmap, a point, a flag and two Paths; its
 * library is loaded once, when the class is first initialized.
 */
package melvorio.photoeditor.cartoon.utils;

import android.graphics.Bitmap;
import android.graphics.Path;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

@Keep
public final class CvaUtils {
   public static final CvaUtils INSTANCE = new CvaUtils();
   private static boolean loaded;

   // Loads the native library that backs getPath.
   static {
      try {
         System.loadLibrary(StringDecoder.c("", ""));
         // Set only when loading succeeds; a failure is printed and swallowed, so a later getPath
         // call throws UnsatisfiedLinkError.
         loaded = true;
      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   private CvaUtils() {
   }

   @Keep
   public final native void getPath(Bitmap bitmap, float x, float y, boolean flag, Path path, Path otherPath);
}
