/*
 * Holds a constant array of ten integer attribute ids, exposed as THEME_ATTRS.
 */
package app.ui.attrs;

public final class StyleableIds {
   public static final int[] THEME_ATTRS = new int[]{2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131, 2130969132};
}
