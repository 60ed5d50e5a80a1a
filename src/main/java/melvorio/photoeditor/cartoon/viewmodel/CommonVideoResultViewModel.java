/*
 * Builds the ContentValues record for a saved video from the file and one time value; besides that
 * static method, the class holds only a tag constant.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.content.ContentValues;
import android.os.Build;

import java.io.File;

import unnamed.CloseableViewModel;
import unnamed.ResultFileUtils;
import unnamed.StringDecoder;

public final class CommonVideoResultViewModel extends CloseableViewModel {
   public static final String TAG = StringDecoder.c("", "");

   public static ContentValues buildVideoValues(File file, long time) {
      ContentValues values = new ContentValues();
      // The first pair is added only on API 29 and above; older releases get the record without
      // it.
      if (Build.VERSION.SDK_INT >= 29) {
         values.put(StringDecoder.c("", ""), StringDecoder.c("", ""));
      }

      // One generated name fills two keys.
      String fileName = ResultFileUtils.generateFileName(StringDecoder.c("", ""), StringDecoder.c("", ""));
      values.put(StringDecoder.c("", ""), fileName);
      values.put(StringDecoder.c("", ""), fileName);
      values.put(StringDecoder.c("", ""), StringDecoder.c("", ""));
      // The one time value fills three keys.
      values.put(StringDecoder.c("", ""), Long.valueOf(time));
      values.put(StringDecoder.c("", ""), Long.valueOf(time));
      values.put(StringDecoder.c("", ""), Long.valueOf(time));
      // The size in bytes comes from File.length(), which is 0 when the file does not exist.
      values.put(StringDecoder.c("", ""), Long.valueOf(file.length()));
      return values;
   }
}
