package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/**
 * A row of style thumbnails (outline styles, backgrounds, portrait styles): each item is an asset
 * picture; one is selected (ringed). The outline panel reads its styles from an asset folder and
 * keeps the last folder's list until it asks for a fresh read.
 */
public final class StyleAdapter extends BaseItemAdapter<Object, BaseViewHolder> {
    public int selectedPosition = -1;
    public int selectedColor;
    public int cachedCount;
    public String templatesPath;
    public Object itemClickHandler;
    public final List<Object> cache = new ArrayList<>();

    public StyleAdapter(Context context) {
        super(R.layout.style_item, new ArrayList<>());
    }

    /** Shows the pictures of an asset folder (sorted by name); the list read last is kept. */
    public final void loadTemplates(Context context, String assetPath) {
        ArrayList<Object> paths = new ArrayList<>();
        if (assetPath != null) {
            try {
                String[] names = context.getAssets().list(assetPath);
                if (names != null) {
                    java.util.Arrays.sort(names);
                    for (String name : names) {
                        paths.add(assetPath + "/" + name);
                    }
                }
            } catch (IOException e) {
                paths.clear();
            }
        }
        if (!paths.equals(cache)) {
            cachedCount = cache.size();
            cache.clear();
            cache.addAll(paths);
        }
        templatesPath = assetPath;
        setList(paths);
    }

    /** Shows the list read last again. */
    public final void refreshCache() {
        setList(new ArrayList<>(cache));
    }

    public final void setSelectedItem(int position) {
        setSelected(position);
    }

    public final void selectPosition(int position) {
        setSelected(position);
    }

    public final void setSelectedPosition(int position) {
        setSelected(position);
    }

    public final void select(int position) {
        setSelected(position);
    }

    /** No style selected. */
    public final void clearSelection() {
        setSelected(-1);
    }

    public final void setSelected(int position) {
        int previous = selectedPosition;
        selectedPosition = position;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        if (position >= 0) {
            notifyItemChanged(position);
        }
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ImageView image = holder.getView(R.id.style_item_image);
        View mark = holder.getView(R.id.style_item_selected);
        Bitmap bitmap = null;
        if (item instanceof String) {
            try (InputStream in = getContext().getAssets().open((String) item)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        image.setImageBitmap(bitmap);
        mark.setVisibility(holder.getLayoutPosition() == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
