package unnamed;

/** Hears how a crop frame covers the faces: 1 fine, 2 every face larger than the frame, 3 zoomed out too far, 4 no face covered. */
public interface CropStateListener {
    void onCropStateChanged(int state);

    default void onStateChanged(int state) {
        onCropStateChanged(state);
    }

    /** The other name of onCropStateChanged the crop views call. */
    default void setState(int state) {
        onCropStateChanged(state);
    }
}
