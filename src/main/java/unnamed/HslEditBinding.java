/*
 * Bundles the HSL panel's views: the colour-range list, three gradient seek bars for hue,
 * saturation and lightness, and a text view beside each bar for its value. It only stores what the
 * constructor receives, and getRoot returns the ConstraintLayout that holds them all.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import melvorio.photoeditor.cartoon.ui.widget.GradientSeekBar;

/** View binding of the HSL panel (R.layout.ea): colour list, hue/saturation/lightness bars and their values. */
public final class HslEditBinding {
    public final ConstraintLayout root;
    public final View topView;
    public final RecyclerView recyclerView;
    public final GradientSeekBar hueSeekBar;
    public final GradientSeekBar saturationSeekBar;
    public final GradientSeekBar luminanceSeekBar;
    public final TextView hueValueText;
    public final TextView saturationValueText;
    public final TextView luminanceValueText;
    /**
     * A plain int kept alongside the views; being final, it stays at the value given when the
     * binding is made.
     */
    public final int selectedIndex;

    /**
     * Arguments are kept as given with no null checks, so a missing view only shows up when a
     * caller touches that field.
     */
    public HslEditBinding(ConstraintLayout root, View topView, RecyclerView recyclerView, GradientSeekBar hueSeekBar, GradientSeekBar saturationSeekBar, GradientSeekBar luminanceSeekBar, TextView hueValueText, TextView saturationValueText, TextView luminanceValueText, int selectedIndex) {
        this.root = root;
        this.topView = topView;
        this.recyclerView = recyclerView;
        this.hueSeekBar = hueSeekBar;
        this.saturationSeekBar = saturationSeekBar;
        this.luminanceSeekBar = luminanceSeekBar;
        this.hueValueText = hueValueText;
        this.saturationValueText = saturationValueText;
        this.luminanceValueText = luminanceValueText;
        this.selectedIndex = selectedIndex;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
