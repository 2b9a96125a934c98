/*
 * Static color ints and pixel sizes for views. The dimen fields are final and are computed by
 * ScreenUtils.dip2px from the application instance when the class is first loaded. For that reason
 * this class must not be first used before AppApplication has an instance.
 */
package unnamed;

import com.obvivex.app.AppApplication;

public class UiColors {
    public static int colorBlue = 0xFF05B0FF;
    public static int colorGreen = 0xFF525D64;
    public static int colorRed = 0xFFF09500;
    public static int colorDarkGray = 0xFF666666;
    public static int colorGray = 0xFF999999;
    public static int colorOrange = 0xFF4A90E2;

    public static int colorNavy = 0xFF01BC93;

    /**
     * colorBlueAlt and colorBlueLight hold the same value as colorBlue but are separate non-final
     * fields, so reassigning one leaves the others unchanged.
     */
    public static int colorBlueAlt = 0xFF05B0FF;
    public static int colorBlueLight = 0xFF05B0FF;
    public static int colorLightGray = 0xFFEEEEEE;

    //dp
    public static final int dimen3dp = ScreenUtils.dip2px(AppApplication.getInstance(), 3);
    /**
     * Each value is the pixel count for its dp size at the device's screen density, fixed once for
     * the life of the process.
     */
    public static final int dimen6dp = ScreenUtils.dip2px(AppApplication.getInstance(), 6);
    public static final int dimen8dp = ScreenUtils.dip2px(AppApplication.getInstance(), 8);
    public static final int dimen12dp = ScreenUtils.dip2px(AppApplication.getInstance(), 12);
    public static final int dimen16dp = ScreenUtils.dip2px(AppApplication.getInstance(), 16);
    public static final int dimen44dp = ScreenUtils.dip2px(AppApplication.getInstance(), 44);
    public static final int dimen152dp = ScreenUtils.dip2px(AppApplication.getInstance(), 152);
    public static final int dimen178dp = ScreenUtils.dip2px(AppApplication.getInstance(), 178);
    public static final int dimen192dp = ScreenUtils.dip2px(AppApplication.getInstance(), 192);
}
