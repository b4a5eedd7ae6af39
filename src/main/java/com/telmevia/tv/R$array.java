package com.telmevia.tv;

/**
 * Entry numbers follow resource declaration order, not field order: api_types is entry 0 and
 * examples is entry 1.
 */
public final class R$array {
    public static final int api_types = 2131558400;
    public static final int default_background_array = 2131558404;
    public static final int default_icons_array = 2131558403;
    public static final int default_inner_array = 2131558405;
    public static final int default_tag_array = 2131558402;
    public static final int examples = 2131558401;
    public static final int third_icon_array = 2131558406;
    public static final int third_name_array = 2131558407;
}
