package unnamed;

import melvorio.photoeditor.cartoon.cartoonphotoeditor.R;

/** Attribute sets of the app's custom views; each index read by a view is its place here. */
public final class SeekBarStyleable {

    private SeekBarStyleable() {
    }

    /** GradientSeekBar: 0 stroke width .. 14 start colour. */
    public static final int[] GradientSeekBar = {
            R.attr.gsb_strokeWidth, R.attr.gsb_thumbRadius, R.attr.gsb_labelColor, R.attr.gsb_labelCornerRadius,
            R.attr.gsb_labelSize, R.attr.gsb_labelTextSize, R.attr.gsb_unused6, R.attr.gsb_showLabel,
            R.attr.gsb_showThumb, R.attr.gsb_roundCap, R.attr.gsb_endColor, R.attr.gsb_max,
            R.attr.gsb_dotRadius, R.attr.gsb_min, R.attr.gsb_startColor};

    /** CenterSeekBar2: background colour, marker length, progress colour, thumb colour. */
    public static final int[] attrs = {
            R.attr.csb_backgroundColor, R.attr.csb_markerLength, R.attr.csb_progressColor, R.attr.csb_thumbColor};

    /** DividerView: dash on, dash off, width, colour, orientation. */
    public static final int[] dividerViewAttrs = {
            R.attr.dv_dashOn, R.attr.dv_dashOff, R.attr.dv_width, R.attr.dv_color, R.attr.dv_orientation};

    /** LineRecyclerPageIndicator. */
    public static final int[] lineIndicator = {
            android.R.attr.background, R.attr.lpi_centered, R.attr.lpi_drawAll, R.attr.lpi_gapWidth,
            R.attr.lpi_lineWidth, R.attr.lpi_roundCap, R.attr.lpi_selectedColor, R.attr.lpi_snap,
            R.attr.lpi_strokeWidth, R.attr.lpi_unselectedColor};

    /** ScrollRecyclerView: scroll speed (ms per dp). */
    public static final int[] scrollRecyclerViewAttrs = {R.attr.srv_scrollSpeed};

    /** SeekBarWithTextView: 0 layout style, 1 show title, 2 title text, 3 title size. */
    public static final int[] ATTRS = {
            R.attr.sbt_layoutStyle, R.attr.sbt_showText, R.attr.sbt_text, R.attr.sbt_textSize};

    /** VideoView: 0 scale mode. */
    public static final int[] videoViewAttributes = {R.attr.vv_scaleMode};
}
