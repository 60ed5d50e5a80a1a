/*
 * Shows a list of FilterLayerItem entries in a RecyclerView that reports a thousand copies of the
 * list, mapping each position back to an item by taking it modulo the list size. Binding loads the
 * item's tag through Glide and sets which views are visible. Attaching a holder whose item has
 * type 6 puts a newly built MediaSurfaceView into its container and records the holder in the
 * HolderRegistry singleton under its layout position. Detaching it releases that surface view and
 * removes the entry.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.widget.ResizableImageView;

public final class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {
    /**
     * Backing list for every lookup; with an empty list the count is zero, so no position is
     * bound.
     */
    public ArrayList<FilterLayerItem> items = new ArrayList<>();

    public MediaAdapter() {
    }

    /**
     * With 3 items the count is 3000, and position 1234 maps to item 1234 % 3 = 1.
     */
    @Override
    public final int getItemCount() {
        // the items repeat so the list seems endless
        return this.items.size() * 1000;
    }

    @Override
    public final MediaHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.i_, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode("", ""));
        return new MediaHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(MediaHolder mediaHolder, int i) {
        Intrinsics.checkNotNullParameter(mediaHolder, "holder");
        // Position 2005 in a list of 4 items binds item 2005 % 4 = 1.
        FilterLayerItem telegramStickerItem = this.items.get(i % this.items.size());
        Intrinsics.checkNotNullParameter(telegramStickerItem, "bean");
        Logger2.log(StringDecoder.decode("", ""), "bind: " + telegramStickerItem.tag);
        // The tag is expected to be a String; it serves both as the null-or-empty test and as the
        // image source.
        String resUrl = (String) telegramStickerItem.tag;
        String obj = resUrl;
        // The badge is hidden on every bind, since holders are reused for other positions.
        ViewUtils.setVisible(mediaHolder.getBadgeIcon(), false);
        if (!(obj == null || obj.length() == 0)) {
            // A tag containing the marker string is parsed into a Uri; any other tag goes to Glide
            // as the plain string.
            Object source = StringExtensions.contains(resUrl, StringDecoder.decode("", ""), false) ? Uri.parse(resUrl) : obj;
            Glide.with(mediaHolder.itemView.getContext()).load(source).into(mediaHolder.getImageView());
            ViewUtils.setVisible(mediaHolder.getImageView(), true);
        }
        // These visibility settings run whether or not an image was loaded, so an empty tag still
        // leaves the image view shown along with the progress bar.
        ViewUtils.setVisible((AppCompatImageView) mediaHolder.iconView.getValue(), false);
        ViewUtils.setVisible(mediaHolder.getProgressBar(), true);
        ViewUtils.setVisible(mediaHolder.getImageView(), true);
        mediaHolder.getContainer().setOnClickListener(new ClickHandler(mediaHolder, 3));
    }

    @Override
    public final void onViewAttachedToWindow(MediaHolder mediaHolder) {
        Intrinsics.checkNotNullParameter(mediaHolder, "holder");
        Logger2.log(StringDecoder.decode("", ""), "onViewAttachedToWindow: " + mediaHolder.getLayoutPosition());
        int telegramStickerType = this.items.get(mediaHolder.getLayoutPosition() % this.items.size()).type;
        // type 6 items get a surface view with a media player
        if (telegramStickerType == 6) {
            Context context = mediaHolder.itemView.getContext();
            // A new surface view and MediaPlayer are built on every attach, starting unprepared at
            // position 0 with video id -1.
            MediaSurfaceView textureSurfaceView = new MediaSurfaceView(context, null, 0);
            textureSurfaceView.prepared = false;
            textureSurfaceView.previousPosition = 0;
            textureSurfaceView.videoResId = -1;
            textureSurfaceView.context = context;
            textureSurfaceView.player = new MediaPlayer();
            // -2 is PixelFormat.TRANSPARENT, so the surface is see-through where nothing is drawn.
            textureSurfaceView.getHolder().setFormat(-2);
            textureSurfaceView.getHolder().addCallback(new SurfaceCallback(textureSurfaceView, context));
            textureSurfaceView.player.setOnVideoSizeChangedListener(new VideoSizeListener(textureSurfaceView));
            textureSurfaceView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            // Clearing the container drops whatever it held, including a surface view from an
            // earlier attach.
            mediaHolder.getContainer().removeAllViews();
            ViewParent parent = textureSurfaceView.getParent();
            ViewGroup viewGroup = null;
            if (parent instanceof ViewGroup) {
                viewGroup = (ViewGroup) parent;
            }
            // addView throws if the child already has a parent, so any parent is detached first.
            if (viewGroup != null) {
                viewGroup.removeView(textureSurfaceView);
            }
            mediaHolder.getContainer().addView(textureSurfaceView);
            HolderRegistry.Companion companion = HolderRegistry.Companion;
            HolderRegistry companion2 = HolderRegistry.Companion.getInstance();
            int layoutPosition = mediaHolder.getLayoutPosition();
            companion2.getClass();
            // Keyed by layout position; onViewDetachedFromWindow looks the holder up under the
            // same key, so both must see the same position.
            companion2.holders.put(Integer.valueOf(layoutPosition), mediaHolder);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(MediaHolder mediaHolder) {
        Intrinsics.checkNotNullParameter(mediaHolder, "holder");
        Logger2.log(StringDecoder.decode("", ""), "onViewDetachedFromWindow: " + mediaHolder.getLayoutPosition());
        // The same type 6 test as in attach decides whether cleanup runs.
        super.onViewDetachedFromWindow(mediaHolder);
        if (this.items.get(mediaHolder.getLayoutPosition() % this.items.size()).type == 6) {
            HolderRegistry.Companion companion = HolderRegistry.Companion;
            HolderRegistry registry = HolderRegistry.Companion.getInstance();
            int layoutPosition = mediaHolder.getLayoutPosition();
            MediaSurfaceView surfaceView = registry.findSurfaceView(layoutPosition);
            if (surfaceView != null) {
                surfaceView.release();
            }
            // Removing the entry keeps the registry from holding holders that are off screen.
            registry.holders.remove(Integer.valueOf(layoutPosition));
        }
    }

    /**
     * Each view field wraps a supplier built from the item view; the getters fetch the value, fail
     * on null and cast it to the expected widget type, while iconView is read directly in
     * onBindViewHolder.
     */
    public final class MediaHolder extends RecyclerView.ViewHolder {
        public final LazyValue badgeIcon;
        public final LazyValue container;
        public final LazyValue iconView;
        public final LazyValue imageView;
        public final LazyValue progressBar;

        public MediaHolder(View view) {
            super(view);
            StringDecoder.decode("", "");
            this.imageView = new LazyValue<>(new ActivityValueSupplier3(view, 13));
            this.iconView = new LazyValue<>(new ExtraValueSupplier(view, 14));
            this.container = new LazyValue<>(new ActivityLazyProvider(view, 14));
            this.progressBar = new LazyValue<>(new ActivityTaskSupplier(view, 12));
            this.badgeIcon = new LazyValue<>(new IntentExtraSupplier(view, 15));
        }

        public final AppCompatImageView getBadgeIcon() {
            Object obj = this.badgeIcon.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
            return (AppCompatImageView) obj;
        }

        public final ResizableImageView getImageView() {
            Object obj = this.imageView.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
            return (ResizableImageView) obj;
        }

        public final FrameLayout getContainer() {
            Object obj = this.container.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
            return (FrameLayout) obj;
        }

        public final ProgressBar getProgressBar() {
            Object obj = this.progressBar.getValue();
            Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode("", ""));
            return (ProgressBar) obj;
        }
    }
}
