/*
 * Groups the tone curve panel's views as fields: four color radio buttons, four text labels, a
 * hint text and a divider. There is no inflate or bind, so whoever builds it looks the views up
 * and passes them in. getRoot returns rootLayout.
 */
package unnamed;

import android.view.View;
import melvorio.photoeditor.cartoon.ui.widget.ColorRadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the tone curve panel: channel buttons, hint and channel labels. */
public final class FragmentCurveBinding {
    public final ConstraintLayout rootLayout;
    public final ColorRadioButton radioButtonOne;
    public final ColorRadioButton radioButtonTwo;
    public final ColorRadioButton radioButtonThree;
    public final ColorRadioButton radioButtonFour;
    public final TextView hintButton;
    public final View dividerView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * The eleven arguments are stored in order without checks. The radio buttons are four of one
     * type and the labels four of another, so swapping two of them compiles but binds the wrong
     * view.
     */
    public FragmentCurveBinding(ConstraintLayout rootLayout, ColorRadioButton radioButtonOne, ColorRadioButton radioButtonTwo, ColorRadioButton radioButtonThree, ColorRadioButton radioButtonFour, TextView hintButton, View dividerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootLayout = rootLayout;
        this.radioButtonOne = radioButtonOne;
        this.radioButtonTwo = radioButtonTwo;
        this.radioButtonThree = radioButtonThree;
        this.radioButtonFour = radioButtonFour;
        this.hintButton = hintButton;
        this.dividerView = dividerView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
