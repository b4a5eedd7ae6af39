package com.telmevia.tv;

/**
 * Animation resource IDs use type byte 0x04. For example, down = 2130968577 is 0x7f040001, which
 * is entry 1 of this type.
 */
public final class R$anim {
    public static final int anim_mediacontroller = 2130968576;
    public static final int down = 2130968577;
    public static final int in_from_bottom = 2130968578;
    public static final int in_from_right = 2130968579;
    public static final int in_from_scale = 2130968580;
    public static final int none = 2130968581;
    public static final int out_from_bottom = 2130968582;
    public static final int out_from_left = 2130968583;
    public static final int up = 2130968584;
    public static final int w_left = 2130968585;
    public static final int w_right = 2130968586;
}
