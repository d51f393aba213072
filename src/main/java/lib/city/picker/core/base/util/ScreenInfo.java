package lib.city.picker.core.base.util;

/** The screen sizes the picker has measured once (0: not yet). */
public class ScreenInfo {
    public static int statusBarHeight;
    public static int screenWidth;
}
