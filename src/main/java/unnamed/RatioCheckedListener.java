package unnamed;

import android.widget.RadioGroup;

import melvorio.photoeditor.cartoon.ui.activity.SwapFaceCropActivity;

/** The face crop screen's ratio choice: the original ratio, or the square frame the swap uses. */
public final class RatioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SwapFaceCropActivity activity;

    public RatioCheckedListener(SwapFaceCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SwapFaceCropBinding binding = this.activity.binding;
        if (binding == null) {
            return;
        }
        binding.cropView.setOriginal(checkedId == binding.originalRatioButton.getId());
    }
}
