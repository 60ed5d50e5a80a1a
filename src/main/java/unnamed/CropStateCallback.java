package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

/**
 * The face crop screen hears how its frame covers the face: only a fine frame (state 1) can be saved;
 * otherwise the hint tells the user to move or zoom the frame.
 */
public final class CropStateCallback implements CropStateListener {
    public final Object host;

    public CropStateCallback(Object host) {
        this.host = host;
    }

    @Override
    public void onCropStateChanged(int state) {
        SwapFaceCropBinding binding = ((SwapFaceCropActivity) this.host).binding;
        if (binding == null) {
            return;
        }
        boolean fine = state == 1;
        binding.saveText.setEnabled(fine);
        ViewUtils.setVisible(binding.hintText, !fine);
    }
}
