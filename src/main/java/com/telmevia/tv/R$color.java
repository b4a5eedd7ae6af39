package com.telmevia.tv;

/**
 * Color resource IDs use type byte 0x08. For example, black = 2131230735 is 0x7f08000f, entry 15.
 * An ID is not a color value: it must be resolved through Resources before it can be used as an
 * ARGB int.
 */
public final class R$color {
    public static final int abs__background_holo_dark = 2131230720;
    public static final int abs__background_holo_light = 2131230721;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131230724;
    public static final int abs__bright_foreground_disabled_holo_light = 2131230725;
    public static final int abs__bright_foreground_holo_dark = 2131230722;
    public static final int abs__bright_foreground_holo_light = 2131230723;
    public static final int abs__bright_foreground_inverse_holo_dark = 2131230726;
    public static final int abs__bright_foreground_inverse_holo_light = 2131230727;
    public static final int abs__holo_blue_light = 2131230728;
    public static final int abs__primary_text_disable_only_holo_dark = 2131230739;
    public static final int abs__primary_text_disable_only_holo_light = 2131230740;
    public static final int abs__primary_text_holo_dark = 2131230741;
    public static final int abs__primary_text_holo_light = 2131230742;
    public static final int black = 2131230735;
    public static final int gray_6 = 2131230738;
    public static final int gray_8 = 2131230737;
    public static final int gray_E = 2131230736;
    public static final int translucent = 2131230733;
    public static final int transparent = 2131230732;
    public static final int weibosdk_dialog_title_blue = 2131230731;
    public static final int weibosdk_text_num_gray = 2131230730;
    /**
     * weibosdk_transparent (entry 9) and transparent (entry 12) are separate resources with
     * separate IDs, so swapping one for the other still compiles.
     */
    public static final int weibosdk_transparent = 2131230729;
    public static final int white = 2131230734;
}
