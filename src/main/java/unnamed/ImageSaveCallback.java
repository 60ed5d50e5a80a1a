package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;
import melvorio.photoeditor.cartoon.ui.activity.AiImageResultActivity;
import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

/**
 * Small callbacks of several screens merged into one class, told apart by {@code index} (the
 * value each caller passes): a lazy value, a permission-granted action, a change listener or the
 * end of a save.
 */
public final class ImageSaveCallback implements Producer, NoArgFunction, ChangeCallback {
    public final Object owner;
    public final int index;

    public ImageSaveCallback(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** The save of the result page ended (the callback of case 0). */
    public final void onSaveFinished() {
        invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // The result page's save ended: the page shows its result in sm (SaveResultCoroutine shows how it went).
                AiImageResultActivity activity = (AiImageResultActivity) this.owner;
                activity.resultBitmap = BitmapLoader.loadFromCache(activity.imagePath);
                com.bumptech.glide.Glide.with(activity).load(activity.resultBitmap).into(activity.binding.editButton);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Media access was granted: the gallery reloads its folders as it does on start.
                ImageGalleryFragment fragment = (ImageGalleryFragment) this.owner;
                fragment.getViewModel().refresh(new FolderObserver(fragment, 5));
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // The change-background page's pro panel: the neon page's jz in the screen's view.
                return ((ChangeBgFragment) this.owner).h0().findViewById(R.id.jz);
            case 8: {
                // The template tab's source key, from its arguments (none when it was opened without).
                Bundle arguments = ((Fragment) this.owner).getArguments();
                return arguments != null ? arguments.getString(StringDecoder.decode("", ""), "") : "";
            }
            case 9: {
                // The crop frame was moved: the reset button can bring it back.
                SwapFaceCropActivity activity = (SwapFaceCropActivity) this.owner;
                if (activity.binding != null) {
                    ViewUtils.setVisible(activity.binding.resetButton, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10:
                // The result page's type, from the intent that opened it (0 when not given).
                return ((Activity) this.owner).getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            default:
                // Case 7 (portrait item view): which view it returns is not in the code.
                throw new IllegalStateException("ImageSaveCallback case " + this.index + " of "
                        + (this.owner instanceof View ? "a view" : this.owner.getClass().getName()));
        }
    }
}
