package unnamed;

import android.app.Activity;

import melvorio.photoeditor.cartoon.ui.activity.ImageResultNewActivity;

/**
 * The pages' small callbacks of this name, by kind: 5 the gallery's folders were (re)loaded, its
 * progress goes; 6 the new result page's recommended template cover is shown, its row with it;
 * 9 the face-swap result page's result type, from its start intent (6: a video).
 */
@SuppressWarnings("rawtypes")
public final class FolderObserver implements Function0 {
    public final Object owner;
    public final int kind;

    public FolderObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                ((ImageGalleryFragment) owner).showProgress(false);
                return kotlin.Unit.INSTANCE;
            case 6: {
                FragmentImageSuperBinding binding = ((ImageResultNewActivity) owner).binding;
                if (binding != null) {
                    ViewUtils.setVisible(binding.layoutRecommend, true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9:
                return ((Activity) owner).getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            default:
                throw new IllegalArgumentException("no callback " + kind);
        }
    }
}
