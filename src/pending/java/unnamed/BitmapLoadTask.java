/*
 * Decodes the image file named by the holder's path and, if the result is a usable bitmap, posts a
 * UI-thread step that sets it on the holder's ImageView. The bitmap is stored in the shared holder
 * and written under holder.lock; the UI step reads it again later without taking that lock.
 */
package unnamed;

import android.graphics.BitmapFactory;

import melvorio.photoeditor.cartoon.ui.activity.DummyActivity;

public final class BitmapLoadTask implements Runnable {

    public final BitmapHolder holder;

    public final DummyActivity activity;

    public BitmapLoadTask(BitmapHolder holder, DummyActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // The whole decode runs under the lock, so other code that locks holder.lock waits for
            // it to finish.
            synchronized(holder.lock) {
                holder.bitmap = BitmapFactory.decodeFile(holder.path.value);
                // decodeFile returns null when the file cannot be decoded, and in that case
                // nothing is posted.
                if (holder.bitmap != null && ! holder.bitmap.isRecycled()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            // Checked again on the UI thread because the view or the bitmap may
                            // have changed, or the bitmap been recycled, between posting and
                            // running.
                            if (holder.imageView != null &&
                                    holder.bitmap != null &&
                                    !holder.bitmap.isRecycled()) {
                                try {
                                    holder.imageView.setImageBitmap(holder.bitmap);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        } catch (Throwable t) {
            // Any failure, including errors such as OutOfMemoryError during decoding, is printed
            // and swallowed, so the task ends without throwing.
            t.printStackTrace();
        }
    }

}
