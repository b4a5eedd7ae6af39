package com.telmevia.tv;

/**
 * Dimension resource IDs use type byte 0x09. 2131296256 is 0x7f090000, so
 * abs__config_prefDialogWidth is entry 0, and pop_h, 0x7f090093, is entry 147. An ID is not a
 * size: it must be resolved through Resources, for example with getDimensionPixelSize, to get
 * pixels for the current screen density. These numbers are regenerated when resources are added or
 * removed, so an ID should never be stored across builds, such as in preferences or saved files.
 */
public final class R$dimen {
    /**
     * The abs__ entries take IDs 1 to 15 here, after abs__config_prefDialogWidth at 0.
     */
    public static final int abs__action_bar_default_height = 2131296257;
    public static final int abs__action_bar_icon_vertical_padding = 2131296258;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131296262;
    public static final int abs__action_bar_subtitle_text_size = 2131296260;
    public static final int abs__action_bar_subtitle_top_margin = 2131296261;
    public static final int abs__action_bar_title_text_size = 2131296259;
    public static final int abs__action_button_min_width = 2131296263;
    public static final int abs__alert_dialog_title_height = 2131296264;
    public static final int abs__config_prefDialogWidth = 2131296256;
    public static final int abs__dialog_min_width_major = 2131296265;
    public static final int abs__dialog_min_width_minor = 2131296266;
    public static final int abs__dropdownitem_icon_width = 2131296269;
    public static final int abs__dropdownitem_text_padding_left = 2131296267;
    public static final int abs__dropdownitem_text_padding_right = 2131296268;
    public static final int abs__search_view_preferred_width = 2131296271;
    public static final int abs__search_view_text_min_width = 2131296270;
    /**
     * This is entry 16 and differs from abs__action_button_min_width, entry 7. Both names resolve,
     * so using the wrong one compiles without error.
     */
    public static final int action_button_min_width = 2131296272;
    public static final int btn_log_size = 2131296373;
    public static final int btn_popshare_size = 2131296380;
    public static final int check_check_height = 2131296322;
    public static final int check_check_marginRight = 2131296323;
    public static final int check_check_width = 2131296321;
    public static final int content_progress_height = 2131296317;
    public static final int content_progress_width = 2131296316;
    public static final int edit_log_size = 2131296387;
    public static final int edit_seacher_size = 2131296388;
    public static final int edit_share_size = 2131296389;
    public static final int footer_loadmore_content_padding = 2131296354;
    public static final int header_arrow_height = 2131296358;
    public static final int header_arrow_marginLeft = 2131296359;
    public static final int header_arrow_width = 2131296357;
    public static final int header_loading_height = 2131296361;
    public static final int header_loading_marginLeft = 2131296362;
    public static final int header_loading_width = 2131296360;
    public static final int header_refresh_content_height = 2131296355;
    public static final int header_refresh_text_marginLeft = 2131296356;
    public static final int login_btn_height = 2131296287;
    public static final int login_content_marginLeft = 2131296281;
    public static final int login_content_marginRight = 2131296282;
    public static final int login_content_paddingTop = 2131296283;
    public static final int login_etxt_height = 2131296284;
    public static final int login_etxt_marginBottom = 2131296286;
    public static final int login_etxt_marginTop = 2131296285;
    public static final int login_forget_height = 2131296289;
    public static final int login_forget_marginTop = 2131296290;
    public static final int login_forget_width = 2131296288;
    /**
     * nav_height is entry 57 (0x7f090039). nav_seg_marginBottom and nav_seg_marginTop follow it at
     * 58 and 59.
     */
    public static final int nav_height = 2131296313;
    public static final int nav_seg_marginBottom = 2131296314;
    public static final int nav_seg_marginTop = 2131296315;
    public static final int nav_seg_size = 2131296372;
    public static final int nav_title_size = 2131296371;
    public static final int option_arrow_height = 2131296320;
    public static final int option_arrow_width = 2131296319;
    public static final int option_height = 2131296318;
    public static final int padding_large = 2131296275;
    public static final int padding_medium = 2131296274;
    public static final int padding_small = 2131296273;
    public static final int pop_h = 2131296403;
    public static final int popmore_llt_more_height = 2131296364;
    public static final int popmore_llt_more_width = 2131296363;
    public static final int popshare_content_height = 2131296397;
    public static final int popshare_content_padding = 2131296365;
    public static final int popshare_dismiss_height = 2131296368;
    public static final int popshare_grid_height = 2131296399;
    public static final int popshare_third_marginBottom = 2131296366;
    public static final int popshare_third_marginTop = 2131296367;
    public static final int popshare_txt_height = 2131296398;
    public static final int register_btn_height = 2131296297;
    public static final int register_content_marginLeft = 2131296291;
    public static final int register_content_marginRight = 2131296292;
    public static final int register_content_paddingTop = 2131296293;
    public static final int register_etxt_height = 2131296294;
    public static final int register_etxt_marginBottom = 2131296296;
    public static final int register_etxt_marginTop = 2131296295;
    public static final int search_etxt_height = 2131296298;
    public static final int setting_content_padding = 2131296308;
    public static final int setting_txt_height = 2131296309;
    public static final int setting_txt_marginBottom = 2131296310;
    public static final int setting_txt_marginLeft = 2131296311;
    public static final int setting_version_height = 2131296312;
    public static final int shadow_width = 2131296370;
    /**
     * This field sits out of alphabetical order among the share_ fields. Code refers to it by
     * name, so its position in the list has no effect.
     */
    public static final int slidingmenu_offset = 2131296369;
    public static final int share_etxt_paddingLeft = 2131296299;
    public static final int share_etxt_paddingRight = 2131296300;
    public static final int share_etxt_paddingTop = 2131296301;
    public static final int sharegrid_height = 2131296328;
    public static final int sharegrid_icon_height = 2131296331;
    public static final int sharegrid_icon_width = 2131296330;
    public static final int sharegrid_padding = 2131296329;
    public static final int sharegrid_title_height = 2131296333;
    public static final int sharegrid_title_width = 2131296332;
    public static final int sharegrid_width = 2131296327;
    /**
     * show belongs to the dimension type, entry 24 (0x7f090018). Reading it as any other resource
     * type fails at run time.
     */
    public static final int show = 2131296280;
    public static final int slidingmenu_arrow_height = 2131296343;
    public static final int slidingmenu_arrow_width = 2131296342;
    public static final int slidingmenu_background_item_height = 2131296334;
    public static final int slidingmenu_icon_marginBottom = 2131296337;
    public static final int slidingmenu_icon_marginLeft = 2131296338;
    public static final int slidingmenu_icon_marginTop = 2131296336;
    public static final int slidingmenu_icon_width = 2131296335;
    public static final int slidingmenu_section_background_item_height = 2131296345;
    public static final int slidingmenu_section_tag_marginLeft = 2131296344;
    public static final int slidingmenu_tag_height = 2131296340;
    public static final int slidingmenu_tag_marginLeft = 2131296341;
    public static final int slidingmenu_tag_width = 2131296339;
    public static final int span_icon_width = 2131296402;
    public static final int span_suggest_height = 2131296401;
    public static final int span_suggest_width = 2131296400;
    public static final int text_popmore_size = 2131296378;
    public static final int text_popshare_size = 2131296379;
    public static final int text_refreshlist_size = 2131296381;
    public static final int text_setting_size = 2131296375;
    public static final int text_sharegird_size = 2131296382;
    public static final int text_slidingmenu_section_size = 2131296384;
    public static final int text_slidingmenu_size = 2131296383;
    public static final int text_videoinfo_size = 2131296376;
    public static final int text_videolistinfo_size = 2131296385;
    public static final int text_videolisttitle_size = 2131296386;
    public static final int text_videotitle_size = 2131296377;
    /**
     * The field name must match the resource name, so code refers to it exactly as spelled here.
     */
    public static final int txet_pass_size = 2131296374;
    public static final int user_usericon_height = 2131296325;
    public static final int user_usericon_width = 2131296324;
    public static final int user_username_marginLeft = 2131296326;
    public static final int video_content_img_height = 2131296394;
    public static final int video_content_progress_height = 2131296396;
    public static final int video_content_progress_width = 2131296395;
    public static final int video_info_height = 2131296305;
    public static final int video_info_padding = 2131296306;
    public static final int video_info_paddingBottom = 2131296393;
    public static final int video_info_paddingLeft = 2131296390;
    public static final int video_info_paddingRight = 2131296391;
    public static final int video_info_paddingTop = 2131296392;
    public static final int video_scrollview_padding = 2131296303;
    public static final int video_share_width = 2131296307;
    public static final int video_txt_lineSpacingExtra = 2131296304;
    public static final int video_viewoview_height = 2131296302;
    public static final int videolist_background_paddingBottom = 2131296353;
    public static final int videolist_content_padding = 2131296346;
    public static final int videolist_lineSpacingExtra_height = 2131296352;
    public static final int videolist_preview_width = 2131296347;
    public static final int videolist_rlt_paddingBottom = 2131296348;
    public static final int videolist_rlt_paddingLeft = 2131296349;
    public static final int videolist_rlt_paddingRight = 2131296350;
    public static final int videolist_rlt_paddingTop = 2131296351;
    /**
     * The four weibosdk dialog margins are entries 20 to 23, declared left, top, right, bottom,
     * while this list shows them alphabetically.
     */
    public static final int weibosdk_dialog_bottom_margin = 2131296279;
    public static final int weibosdk_dialog_left_margin = 2131296276;
    public static final int weibosdk_dialog_right_margin = 2131296278;
    public static final int weibosdk_dialog_top_margin = 2131296277;
}
