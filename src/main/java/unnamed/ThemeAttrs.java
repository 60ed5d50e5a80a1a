/*
 * Holds a constant two-element int array shared as ATTRS.
 */
package unnamed;

public final class ThemeAttrs {
    public static final int[] ATTRS = {2130968770, 2130968771};
}
