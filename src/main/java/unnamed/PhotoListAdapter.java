/*
 * Shows a list of image file paths as thumbnails, with one extra trailing cell for adding a photo
 * while hasAddButton is true. getItemCount and getItemViewType together place that add cell at
 * index items.size(), and onCreateViewHolder builds an AddViewHolder or a PhotoViewHolder from the
 * view type. Clicks on the add cell go to an AddPhotoClickListener, and clicks on each photo's u_
 * view go to a PhotoActionClickListener; both listeners are given this adapter. onBindViewHolder
 * decodes each file downscaled by a whole-number factor based on a 200-pixel target, turns it
 * upright from its EXIF orientation, and sets it on the photo view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

public final class PhotoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FeedbackBaseActivity listener;
    /**
     * While true, getItemCount reports one extra position for the add cell; the constructor sets
     * it to true.
     */
    public boolean hasAddButton;
    /**
     * Each element is cast to String when bound, so the list is expected to hold file paths.
     */
    public final ArrayList items;
    public final int photoViewType;

    public PhotoListAdapter(ArrayList arrayList, FeedbackBaseActivity feedbackBaseActivity) {
        Preconditions.checkNotNullParameter(arrayList, "data");
        this.items = arrayList;
        this.listener = feedbackBaseActivity;
        this.hasAddButton = true;
        this.photoViewType = 1;
    }

    @Override
    public final int getItemCount() {
        // The add cell adds one to the count; for example, three paths give four positions, 0 to 2
        // for photos and 3 for the add cell.
        return this.hasAddButton ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The index just past the last path is the add cell (type 0). Every other position uses
        // photoViewType, which is 1, matching the else branch in onCreateViewHolder.
        return position == this.items.size() ? 0 : this.photoViewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Bitmap bitmap;
        int rotation;
        int heightRatio;
        Preconditions.checkNotNullParameter(holder, "holder");
        // The add cell has nothing to bind; its click listener is attached once, when it is
        // created.
        if (holder instanceof AddViewHolder) {
            return;
        }
        if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            ImageView imageView = photoViewHolder.photoView;
            String path = (String) this.items.get(position);
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // This first pass reads only the dimensions without allocating pixels, so the
                // sample factor can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;
                int outHeight = options.outHeight;
                // The factor is the larger of height/200 and width/200 using integer division, and
                // at least 1. For 4000 by 3000, that is 3000/200 = 15 and 4000/200 = 20, so 20.
                // BitmapFactory rounds this down to a power of two and decodes at 1/16, about 250
                // pixels wide.
                int sampleSize = 1;
                if (outHeight > 200) {
                    heightRatio = outHeight / 200;
                } else {
                    heightRatio = 1;
                }
                int outWidth = options.outWidth;
                if (outWidth > 200) {
                    sampleSize = outWidth / 200;
                }
                if (heightRatio > sampleSize) {
                    sampleSize = heightRatio;
                }
                options.inSampleSize = sampleSize;
                // A null result from a failed decode skips rotation, and setImageBitmap is not
                // called.
                Bitmap decodeFile = BitmapFactory.decodeFile(path, options);
                if (decodeFile != null) {
                    try {
                        // EXIF orientation codes 3, 6 and 8 map to 180, 90 and 270 degrees. Any
                        // other code, including the default 1 when the tag is absent, means no
                        // rotation.
                        int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 1);
                        if (attributeInt == 3) {
                            rotation = 180;
                        } else if (attributeInt != 6) {
                            if (attributeInt != 8) {
                                rotation = 0;
                            } else {
                                rotation = 270;
                            }
                        } else {
                            rotation = 90;
                        }
                    } catch (IOException exifError) {
                        exifError.printStackTrace();
                        rotation = 0;
                    }
                    if (rotation != 0) {
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        try {
                            // The filter flag smooths pixels in the rotated copy.
                            bitmap = Bitmap.createBitmap(decodeFile, 0, 0, decodeFile.getWidth(), decodeFile.getHeight(), matrix, true);
                        } catch (OutOfMemoryError oomError) {
                            oomError.printStackTrace();
                            bitmap = null;
                        }
                        if (bitmap == null) {
                            bitmap = decodeFile;
                        }
                        // The source is recycled only when a separate rotated copy exists, so the
                        // bitmap handed to the view is never the recycled one.
                        if (decodeFile != bitmap) {
                            decodeFile.recycle();
                        }
                        decodeFile = bitmap;
                    }
                    imageView.setImageBitmap(decodeFile);
                }
            } catch (Throwable error) {
                try {
                    imageView.setImageBitmap(BitmapFactory.decodeFile(path));
                } catch (Throwable fallbackError) {
                    fallbackError.printStackTrace();
                }
                error.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        Preconditions.checkNotNullParameter(viewGroup, "parent");
        // Type 0 is the add cell, as returned by getItemViewType.
        if (viewType == 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.d6, viewGroup, false);
            Preconditions.checkNotNullExpressionValue(inflate, "inflate(...)");
            holder = new AddViewHolder(inflate);
            // The add cell's vs image takes the add click, and its listener receives the adapter
            // rather than a position.
            View findViewById = inflate.findViewById(R.id.vs);
            Preconditions.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ((ImageView) findViewById).setOnClickListener(new AddPhotoClickListener(this));
        } else {
            View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.d4, viewGroup, false);
            Preconditions.checkNotNullExpressionValue(inflate2, "inflate(...)");
            holder = new PhotoViewHolder(inflate2);
            // In the photo layout, the same id vs is the thumbnail, while u_ carries the per-photo
            // click, whose listener gets both the adapter and this holder.
            View findViewById2 = inflate2.findViewById(R.id.vs);
            Preconditions.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            ((PhotoViewHolder) holder).photoView = (ImageView) findViewById2;
            View findViewById3 = inflate2.findViewById(R.id.u_);
            Preconditions.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            ((ImageView) findViewById3).setOnClickListener(new PhotoActionClickListener(this, (PhotoViewHolder) holder));
        }
        return holder;
    }

    public final class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(View view) {
            super(view);
        }
    }

    public final class PhotoViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is assigned in onCreateViewHolder rather than in the constructor, so it stays null
         * until that assignment.
         */
        public ImageView photoView;

        public PhotoViewHolder(View view) {
            super(view);
        }
    }
}
