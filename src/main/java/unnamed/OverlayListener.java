package unnamed;

/**
 * The adjust page's touch on the picture itself: while a finger is down the original shows, on
 * release the adjusted picture again (as the compare button does).
 */
public final class OverlayListener extends OverlayTouchListener.Action {
    public final ImageAdjustFragment fragment;

    public OverlayListener(ImageAdjustFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPress() {
        fragment.setShowCompare(true);
    }

    @Override
    public void onRelease() {
        fragment.setShowCompare(false);
    }
}
