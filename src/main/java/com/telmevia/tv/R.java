package com.telmevia.tv;

public final class R {
    /**
     * Animation resource IDs use type byte 0x04. For example, down = 2130968577 is 0x7f040001, which
     * is entry 1 of this type.
     */
    public static final class anim {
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
    
    /**
     * Entry numbers follow resource declaration order, not field order: api_types is entry 0 and
     * examples is entry 1.
     */
    public static final class array {
        public static final int api_types = 2131558400;
        public static final int default_background_array = 2131558404;
        public static final int default_icons_array = 2131558403;
        public static final int default_inner_array = 2131558405;
        public static final int default_tag_array = 2131558402;
        public static final int examples = 2131558401;
        public static final int third_icon_array = 2131558406;
        public static final int third_name_array = 2131558407;
    }
    
    /**
     * Attribute resource IDs use type byte 0x01. 2130771968 is 0x7f010000, so titleTextStyle is entry
     * 0, and selectorDrawable, 0x7f01006e, is entry 110. Fields appear alphabetically, but IDs follow
     * declaration order, so neighbouring fields need not hold neighbouring IDs. Each constant is a
     * static final int, so Java inlines its value into every class that reads it. After resources
     * change, those classes must be recompiled, or they keep the old number.
     */
    public static final class attr {
        public static final int actionBarDivider = 2130771982;
        public static final int actionBarItemBackground = 2130771983;
        public static final int actionBarSize = 2130771981;
        public static final int actionBarSplitStyle = 2130771979;
        public static final int actionBarStyle = 2130771978;
        public static final int actionBarTabBarStyle = 2130771975;
        public static final int actionBarTabStyle = 2130771974;
        public static final int actionBarTabTextStyle = 2130771976;
        public static final int actionBarWidgetTheme = 2130771980;
        public static final int actionButtonStyle = 2130772026;
        public static final int actionDropDownStyle = 2130772025;
        public static final int actionMenuTextAppearance = 2130771984;
        public static final int actionMenuTextColor = 2130771985;
        public static final int actionModeBackground = 2130771988;
        public static final int actionModeCloseButtonStyle = 2130771987;
        public static final int actionModeCloseDrawable = 2130771990;
        public static final int actionModePopupWindowStyle = 2130771992;
        public static final int actionModeShareDrawable = 2130771991;
        public static final int actionModeSplitBackground = 2130771989;
        public static final int actionModeStyle = 2130771986;
        public static final int actionOverflowButtonStyle = 2130771977;
        public static final int actionSpinnerItemStyle = 2130772031;
        public static final int activatedBackgroundIndicator = 2130772039;
        public static final int activityChooserViewStyle = 2130772038;
        /**
         * background is entry 2 (0x7f010002), right after titleTextStyle at 0 and subtitleTextStyle at
         * 1, even though the three are far apart in this list.
         */
        public static final int background = 2130771970;
        public static final int backgroundSplit = 2130771971;
        public static final int backgroundStacked = 2130772046;
        public static final int behindOffset = 2130772068;
        public static final int behindScrollScale = 2130772070;
        public static final int behindWidth = 2130772069;
        public static final int buttonStyleSmall = 2130771993;
        public static final int customNavigationLayout = 2130772047;
        public static final int displayOptions = 2130772041;
        public static final int divider = 2130771973;
        public static final int dividerVertical = 2130772024;
        public static final int dropDownListViewStyle = 2130772028;
        public static final int dropdownListPreferredItemHeight = 2130772030;
        public static final int expandActivityOverflowButtonDrawable = 2130772062;
        public static final int fadeDegree = 2130772076;
        public static final int fadeEnabled = 2130772075;
        public static final int headerBackground = 2130772056;
        public static final int height = 2130771972;
        public static final int homeAsUpIndicator = 2130772027;
        public static final int homeLayout = 2130772048;
        public static final int horizontalDivider = 2130772054;
        public static final int icon = 2130772044;
        public static final int iconifiedByDefault = 2130772063;
        public static final int indeterminateProgressStyle = 2130772050;
        public static final int initialActivityCount = 2130772061;
        public static final int itemBackground = 2130772057;
        public static final int itemIconDisabledAlpha = 2130772059;
        public static final int itemPadding = 2130772052;
        public static final int itemTextAppearance = 2130772053;
        public static final int listPopupWindowStyle = 2130772037;
        public static final int listPreferredItemHeightSmall = 2130772018;
        public static final int listPreferredItemPaddingLeft = 2130772019;
        public static final int listPreferredItemPaddingRight = 2130772020;
        public static final int logo = 2130772045;
        /**
         * mode (entry 97) through selectorDrawable (entry 110) form one contiguous block of IDs. That
         * block includes viewAbove, viewBehind, behindOffset, touchModeAbove, shadowWidth and
         * fadeDegree, which alphabetical order scatters.
         */
        public static final int mode = 2130772065;
        public static final int navigationMode = 2130772040;
        public static final int popupMenuStyle = 2130772029;
        public static final int preserveIconSpacing = 2130772060;
        public static final int progressBarPadding = 2130772051;
        public static final int progressBarStyle = 2130772049;
        public static final int queryHint = 2130772064;
        public static final int searchAutoCompleteTextView = 2130772004;
        public static final int searchDropdownBackground = 2130772005;
        public static final int searchResultListItemHeight = 2130772015;
        public static final int searchViewCloseIcon = 2130772006;
        public static final int searchViewEditQuery = 2130772010;
        public static final int searchViewEditQueryBackground = 2130772011;
        public static final int searchViewGoIcon = 2130772007;
        public static final int searchViewSearchIcon = 2130772008;
        public static final int searchViewTextField = 2130772012;
        public static final int searchViewTextFieldRight = 2130772013;
        public static final int searchViewVoiceIcon = 2130772009;
        public static final int selectableItemBackground = 2130771994;
        public static final int selectorDrawable = 2130772078;
        public static final int selectorEnabled = 2130772077;
        public static final int shadowDrawable = 2130772073;
        public static final int shadowWidth = 2130772074;
        public static final int spinnerDropDownItemStyle = 2130772003;
        public static final int spinnerItemStyle = 2130772002;
        public static final int subtitle = 2130772043;
        public static final int subtitleTextStyle = 2130771969;
        public static final int textAppearanceLargePopupMenu = 2130771996;
        public static final int textAppearanceListItemSmall = 2130772021;
        public static final int textAppearanceSearchResultSubtitle = 2130772017;
        public static final int textAppearanceSearchResultTitle = 2130772016;
        public static final int textAppearanceSmall = 2130771998;
        public static final int textAppearanceSmallPopupMenu = 2130771997;
        public static final int textColorPrimary = 2130771999;
        public static final int textColorPrimaryDisableOnly = 2130772000;
        public static final int textColorPrimaryInverse = 2130772001;
        public static final int textColorSearchUrl = 2130772014;
        public static final int title = 2130772042;
        /**
         * This is the lowest attribute ID, 0x7f010000. Zero is never a valid resource ID, which is why
         * a lookup that finds nothing can return 0.
         */
        public static final int titleTextStyle = 2130771968;
        public static final int touchModeAbove = 2130772071;
        public static final int touchModeBehind = 2130772072;
        public static final int verticalDivider = 2130772055;
        public static final int viewAbove = 2130772066;
        public static final int viewBehind = 2130772067;
        public static final int windowActionBar = 2130772033;
        public static final int windowActionBarOverlay = 2130772034;
        public static final int windowActionModeOverlay = 2130772035;
        public static final int windowAnimationStyle = 2130772058;
        public static final int windowContentOverlay = 2130771995;
        public static final int windowMinWidthMajor = 2130772022;
        public static final int windowMinWidthMinor = 2130772023;
        public static final int windowNoTitle = 2130772032;
        public static final int windowSplitActionBar = 2130772036;
    }
    
    /**
     * Boolean resource IDs use type byte 0x07. 2131165184 is 0x7f070000, entry 0.
     */
    public static final class bool {
        public static final int abs__action_bar_embed_tabs = 2131165184;
        public static final int abs__action_bar_expanded_action_views_exclusive = 2131165186;
        public static final int abs__config_actionMenuItemAllCaps = 2131165188;
        public static final int abs__config_allowActionMenuItemTextWithIcon = 2131165189;
        public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131165187;
        public static final int abs__split_action_bar_is_narrow = 2131165185;
    }
    
    /**
     * Color resource IDs use type byte 0x08. For example, black = 2131230735 is 0x7f08000f, entry 15.
     * An ID is not a color value: it must be resolved through Resources before it can be used as an
     * ARGB int.
     */
    public static final class color {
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
    
    /**
     * Dimension resource IDs use type byte 0x09. 2131296256 is 0x7f090000, so
     * abs__config_prefDialogWidth is entry 0, and pop_h, 0x7f090093, is entry 147. An ID is not a
     * size: it must be resolved through Resources, for example with getDimensionPixelSize, to get
     * pixels for the current screen density. These numbers are regenerated when resources are added or
     * removed, so an ID should never be stored across builds, such as in preferences or saved files.
     */
    public static final class dimen {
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
    
    public static final class drawable {
        public static final int back_bg_selector = 0x7f020000;
        public static final int btn_selector_back = 0x7f020001;
        public static final int btn_selector_more = 0x7f020002;
        public static final int btn_selector_publish = 0x7f020003;
        public static final int drawer_highlight = 0x7f020004;
        public static final int icon_channel_sina = 0x7f020005;
        public static final int icon_channel_wx_cct = 0x7f020006;
        public static final int icon_channel_wx_friend = 0x7f020007;
        public static final int icon_drawer = 0x7f020008;
        public static final int icon_favorite_normal = 0x7f020009;
        public static final int icon_favorite_pressed = 0x7f02000a;
        public static final int icon_search = 0x7f02000b;
        public static final int icon_web = 0x7f02000c;
        public static final int setting_item = 0x7f02000d;
        public static final int setting_item_middle = 0x7f02000e;
        public static final int setting_item_top = 0x7f02000f;
        public static final int setting_item_two = 0x7f020010;
        public static final int shadow = 0x7f020011;
        public static final int svg_back_button_icon = 0x7f020012;
    }
    
    public static final class id {
        public static final int backButton = 0x7f060000;
        public static final int bar_left_btn = 0x7f060001;
        public static final int bar_right_btn = 0x7f060002;
        public static final int bar_title = 0x7f060003;
        public static final int category_header_title = 0x7f060004;
        public static final int channelgrid = 0x7f060005;
        public static final int check_check3g = 0x7f060006;
        public static final int contentEdit = 0x7f060007;
        public static final int dropmenu_favorite = 0x7f060008;
        public static final int dropmenu_web = 0x7f060009;
        public static final int email_et_email = 0x7f06000a;
        public static final int email_et_password = 0x7f06000b;
        public static final int footer_content = 0x7f06000c;
        public static final int footer_hint_text = 0x7f06000d;
        public static final int footer_progressbar = 0x7f06000e;
        public static final int header_content = 0x7f06000f;
        public static final int header_hint_text = 0x7f060010;
        public static final int header_iv_back = 0x7f060011;
        public static final int header_progressbar = 0x7f060012;
        public static final int header_tv_title = 0x7f060013;
        public static final int imageView = 0x7f060014;
        public static final int image_item_icon = 0x7f060015;
        public static final int image_poster = 0x7f060016;
        public static final int login_register_btn = 0x7f060017;
        public static final int layout_statistic = 0x7f060018;
        public static final int layout_top_about = 0x7f060019;
        public static final int layout_video_player = 0x7f06001a;
        public static final int list_header_arrow = 0x7f06001b;
        public static final int list_header_icon = 0x7f06001c;
        public static final int list_header_label = 0x7f06001d;
        public static final int list_header_layout = 0x7f06001e;
        public static final int login_btn = 0x7f06001f;
        public static final int main_fl_content = 0x7f060020;
        public static final int menu = 0x7f060021;
        public static final int multiFunctionListView = 0x7f060022;
        public static final int multi_function_list_view = 0x7f060023;
        public static final int multi_function_progress_bar = 0x7f060024;
        public static final int password_btn = 0x7f060025;
        public static final int progressBar = 0x7f060026;
        public static final int quit_button = 0x7f060027;
        public static final int register_btn = 0x7f060028;
        public static final int register_et_email = 0x7f060029;
        public static final int register_et_name = 0x7f06002a;
        public static final int register_et_password = 0x7f06002b;
        public static final int rightButton = 0x7f06002c;
        public static final int search_et_web = 0x7f06002d;
        public static final int settings_about = 0x7f06002e;
        public static final int settings_check3g = 0x7f06002f;
        public static final int settings_check3g_label = 0x7f060030;
        public static final int settings_item_label = 0x7f060031;
        public static final int settings_login = 0x7f060032;
        public static final int settings_main = 0x7f060033;
        public static final int settings_question = 0x7f060034;
        public static final int settings_share = 0x7f060035;
        public static final int settings_share_channels = 0x7f060036;
        public static final int settings_share_confirm = 0x7f060037;
        public static final int settings_user_name = 0x7f060038;
        public static final int settings_user_name_tv = 0x7f060039;
        public static final int settings_weixin = 0x7f06003a;
        public static final int share_button = 0x7f06003b;
        public static final int textView = 0x7f06003c;
        public static final int text_item_label = 0x7f06003d;
        public static final int text_video_info = 0x7f06003e;
        public static final int titleView = 0x7f06003f;
        public static final int title_back = 0x7f060040;
        public static final int title_menu = 0x7f060041;
        public static final int title_text = 0x7f060042;
        public static final int videoView = 0x7f060043;
        public static final int video_container = 0x7f060044;
        public static final int video_header_layout = 0x7f060045;
        public static final int video_image_view = 0x7f060046;
        public static final int video_list_item_subtitle = 0x7f060047;
        public static final int video_list_item_title = 0x7f060048;
        public static final int video_list_listview = 0x7f060049;
        public static final int video_list_progress = 0x7f06004a;
        public static final int video_title = 0x7f06004b;
        public static final int videoactivity_contain = 0x7f06004c;
        public static final int videoweb_progressbar = 0x7f06004d;
        public static final int webview = 0x7f06004e;
        public static final int video_player_layout = 0x7f060085;
        public static final int video_title_layout = 0x7f06008b;
    }
    
    public static final class layout {
        public static final int abs__action_bar_home = 0x7f030000;
        public static final int abs__action_bar_tab = 0x7f030001;
        public static final int abs__action_bar_tab_bar_view = 0x7f030002;
        public static final int abs__action_bar_title_item = 0x7f030003;
        public static final int abs__action_menu_item_layout = 0x7f030004;
        public static final int abs__action_menu_layout = 0x7f030005;
        public static final int abs__action_mode_bar = 0x7f030006;
        public static final int abs__action_mode_close_item = 0x7f030007;
        public static final int abs__activity_chooser_view = 0x7f030008;
        public static final int abs__activity_chooser_view_list_item = 0x7f030009;
        public static final int abs__dialog_title_holo = 0x7f03000a;
        public static final int abs__list_menu_item_checkbox = 0x7f03000b;
        public static final int abs__list_menu_item_icon = 0x7f03000c;
        public static final int abs__list_menu_item_layout = 0x7f03000d;
        public static final int abs__list_menu_item_radio = 0x7f03000e;
        public static final int abs__popup_menu_item_layout = 0x7f03000f;
        public static final int abs__screen_action_bar = 0x7f030010;
        public static final int abs__screen_action_bar_overlay = 0x7f030011;
        public static final int abs__screen_simple = 0x7f030012;
        public static final int abs__screen_simple_overlay_action_mode = 0x7f030013;
        public static final int abs__search_dropdown_item_icons_2line = 0x7f030014;
        public static final int abs__search_view = 0x7f030015;
        public static final int abs__simple_dropdown_hint = 0x7f030016;
        public static final int activity_about = 0x7f030017;
        public static final int activity_introduce = 0x7f030018;
        public static final int activity_introduce1 = 0x7f030019;
        public static final int activity_introduce2 = 0x7f03001a;
        public static final int activity_introduce3 = 0x7f03001b;
        public static final int activity_introduce4 = 0x7f03001c;
        public static final int activity_link = 0x7f03001d;
        public static final int activity_login = 0x7f03001e;
        public static final int activity_main = 0x7f03001f;
        public static final int activity_password = 0x7f030020;
        public static final int activity_recommend = 0x7f030021;
        public static final int activity_register = 0x7f030022;
        public static final int activity_search = 0x7f030023;
        public static final int activity_share = 0x7f030024;
        public static final int activity_sinasetting = 0x7f030025;
        public static final int activity_slidingmenu = 0x7f030026;
        public static final int activity_video = 0x7f030027;
        public static final int activity_welcome = 0x7f030028;
        public static final int fragment_download = 0x7f030029;
        public static final int fragment_home = 0x7f03002a;
        public static final int fragment_setting = 0x7f03002b;
        public static final int fragment_slidingmenu = 0x7f03002c;
        public static final int fragment_videolist = 0x7f03002d;
        public static final int include_listview_video = 0x7f03002e;
        public static final int include_nav_button = 0x7f03002f;
        public static final int include_nav_text = 0x7f030030;
        public static final int include_option_check = 0x7f030031;
        public static final int include_option_intent = 0x7f030032;
        public static final int include_option_recommend = 0x7f030033;
        public static final int include_option_switch = 0x7f030034;
        public static final int include_option_user = 0x7f030035;
        public static final int include_popwindow_more = 0x7f030036;
        public static final int include_videoview_load = 0x7f030037;
        public static final int include_webview_load = 0x7f030038;
        public static final int item_footer = 0x7f030039;
        public static final int item_header = 0x7f03003a;
        public static final int item_sharegrid = 0x7f03003b;
        public static final int item_slidingmenu = 0x7f03003c;
        public static final int item_slidingmenu_header = 0x7f03003d;
        public static final int item_slidingmenu_section = 0x7f03003e;
        public static final int item_videolist = 0x7f03003f;
        public static final int mediacontroller = 0x7f030040;
        public static final int mediacontroller2 = 0x7f030041;
        public static final int popwindow_nav_btnmore = 0x7f030042;
        public static final int popwindow_video_btnshare = 0x7f030043;
        public static final int refreshlistview_header = 0x7f030044;
        public static final int refreshview_footer = 0x7f030045;
        public static final int sherlock_spinner_dropdown_item = 0x7f030046;
        public static final int sherlock_spinner_item = 0x7f030047;
        public static final int slidingmenumain = 0x7f030048;
        public static final int page_video_list = 0x7f030049;
        public static final int popup_share = 0x7f03004a;
    }
    
    public static final class menu {
        public static final int activity_main = 0x7f0e0000;
    }
    
    public static final class raw {
        public static final int libarm = 0x7f050000;
    }
    
    public static final class string {
        public static final int abs__action_bar_home_description = 0x7f0b0000;
        public static final int abs__action_bar_up_description = 0x7f0b0001;
        public static final int abs__action_menu_overflow_description = 0x7f0b0002;
        public static final int abs__action_mode_done = 0x7f0b0003;
        public static final int abs__activity_chooser_view_see_all = 0x7f0b0004;
        public static final int abs__activity_chooser_view_dialog_title_default = 0x7f0b0005;
        public static final int abs__share_action_provider_share_with = 0x7f0b0006;
        public static final int abs__activitychooserview_choose_application = 0x7f0b0007;
        public static final int abs__shareactionprovider_share_with = 0x7f0b0008;
        public static final int abs__shareactionprovider_share_with_application = 0x7f0b0009;
        public static final int abs__searchview_description_search = 0x7f0b000a;
        public static final int abs__searchview_description_query = 0x7f0b000b;
        public static final int abs__searchview_description_clear = 0x7f0b000c;
        public static final int abs__searchview_description_submit = 0x7f0b000d;
        public static final int abs__searchview_description_voice = 0x7f0b000e;
        public static final int app_name = 0x7f0b000f;
        public static final int menu_settings = 0x7f0b0010;
        public static final int title_activity_main = 0x7f0b0011;
        public static final int weibosdk_attention = 0x7f0b0012;
        public static final int weibosdk_delete_all = 0x7f0b0013;
        public static final int weibosdk_ok = 0x7f0b0014;
        public static final int weibosdk_cancel = 0x7f0b0015;
        public static final int weibosdk_app_name = 0x7f0b0016;
        public static final int weibosdk_send = 0x7f0b0017;
        public static final int weibosdk_photo = 0x7f0b0018;
        public static final int weibosdk_close = 0x7f0b0019;
        public static final int weibosdk_share_dialog_title = 0x7f0b001a;
        public static final int weibosdk_please_login = 0x7f0b001b;
        public static final int weibosdk_send_sucess = 0x7f0b001c;
        public static final int weibosdk_send_failed = 0x7f0b001d;
        public static final int weibosdk_del_pic = 0x7f0b001e;
        public static final int weibosdk_comment = 0x7f0b001f;
        public static final int weibosdk_forward = 0x7f0b0020;
        public static final int weibosdk_fav = 0x7f0b0021;
        public static final int testcontent = 0x7f0b0022;
        public static final int vitamio_name = 0x7f0b0023;
        public static final int vitamio_init_decoders = 0x7f0b0024;
        public static final int vitamio_videoview_error_title = 0x7f0b0025;
        public static final int vitamio_videoview_error_text_invalid_progressive_playback = 0x7f0b0026;
        public static final int vitamio_videoview_error_text_unknown = 0x7f0b0027;
        public static final int vitamio_videoview_error_button = 0x7f0b0028;
        public static final int mediacontroller_play_pause = 0x7f0b0029;
        public static final int login_username_hint = 0x7f0b002a;
        public static final int login_password_hint = 0x7f0b002b;
        public static final int login_register_text = 0x7f0b002c;
        public static final int login_login_text = 0x7f0b002d;
        public static final int login_forget_text = 0x7f0b002e;
        public static final int register_email_hint = 0x7f0b002f;
        public static final int register_password_hint = 0x7f0b0030;
        public static final int register_username_hint = 0x7f0b0031;
        public static final int register_register_text = 0x7f0b0032;
        public static final int search_search_hint = 0x7f0b0033;
        public static final int share_share_text = 0x7f0b0034;
        public static final int settin_user_text = 0x7f0b0035;
        public static final int settin_third_text = 0x7f0b0036;
        public static final int settin_other_text = 0x7f0b0037;
        public static final int settin_version_text = 0x7f0b0038;
        public static final int footer_loadmore_normal_text = 0x7f0b003a;
        public static final int footer_loadmore_ready_text = 0x7f0b0039;
        public static final int header_refresh_loading_text = 0x7f0b003b;
        public static final int header_refresh_ready_text = 0x7f0b003c;
        public static final int header_refresh_normal_text = 0x7f0b003d;
        public static final int popshare_share_text = 0x7f0b003e;
        public static final int popshare_dismiss_text = 0x7f0b003f;
        public static final int nav_left_Description = 0x7f0b0040;
        public static final int nav_right_Description = 0x7f0b0041;
        public static final int seg_center_Description = 0x7f0b0042;
        public static final int list_null_Description = 0x7f0b0043;
        public static final int video_share_Description = 0x7f0b0044;
        public static final int sharegrid_icon_Description = 0x7f0b0045;
        public static final int slidingmenu_icon_Description = 0x7f0b0046;
        public static final int slidingmenu_arrow_Description = 0x7f0b0047;
        public static final int videolist_preview_Description = 0x7f0b0048;
        public static final int header_arrow_Description = 0x7f0b0049;
        public static final int popmore_icon_Description = 0x7f0b004a;
        public static final int user_usericon_Description = 0x7f0b004b;
        public static final int option_arrow_Description = 0x7f0b004c;
        public static final int content_img_ad_Description = 0x7f0b004d;
        public static final int label_view = 0x7f0b004e;
        public static final int label_share = 0x7f0b004f;
        public static final int label_collected = 0x7f0b0050;
        public static final int label_not_collected = 0x7f0b0051;
    }
    
    public static final class style {
        public static final int Theme_Sherlock_Light = 0x7f0c0053;
        public static final int LinearLayout_full = 0x7f0c005c;
        public static final int RelativeLayout_full = 0x7f0c005d;
        public static final int RelativeLayout_horizontal = 0x7f0c005e;
        public static final int RelativeLayout_vertical = 0x7f0c005f;
        public static final int RelativeLayout_Top = 0x7f0c0060;
        public static final int RelativeLayout_Bottom = 0x7f0c0061;
        public static final int RelativeLayout_Left = 0x7f0c0062;
        public static final int RelativeLayout_Right = 0x7f0c0063;
        public static final int apptheme = 0x7f0c0064;
        public static final int LinearLayout_horizontal = 0x7f0c0065;
        public static final int LinearLayout_vertical = 0x7f0c0066;
        public static final int AnimationFade = 0x7f0c0067;
        public static final int Widget = 0x7f0c0000;
        public static final int Widget_Sherlock_ActionBar = 0x7f0c0002;
        public static final int AppTheme = 0x7f0c0059;
        public static final int MediaController_SeekBar = 0x7f0c005a;
        public static final int MediaController_Text = 0x7f0c005b;
        public static final int DialogWindowTitle_Sherlock = 0x7f0c0036;
        public static final int DialogWindowTitle_Sherlock_Light = 0x7f0c0037;
        public static final int Sherlock___TextAppearance_Small = 0x7f0c004a;
        public static final int Sherlock___Theme = 0x7f0c004e;
        public static final int Sherlock___Theme_Light = 0x7f0c004f;
        public static final int Sherlock___Theme_DarkActionBar = 0x7f0c0050;
        public static final int Sherlock___Theme_Dialog = 0x7f0c0051;
        public static final int Sherlock___Widget_ActionBar = 0x7f0c0001;
        public static final int Sherlock___Widget_ActionMode = 0x7f0c0016;
        public static final int Sherlock___Widget_ActivityChooserView = 0x7f0c001e;
        public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0c0029;
        public static final int Sherlock___Widget_Holo_ListView = 0x7f0c0026;
        public static final int Sherlock___Widget_Holo_Spinner = 0x7f0c0023;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0c0033;
        public static final int TextAppearance_Sherlock_DialogWindowTitle = 0x7f0c0048;
        public static final int TextAppearance_Sherlock_Light_DialogWindowTitle = 0x7f0c0049;
        public static final int TextAppearance_Sherlock_Light_Small = 0x7f0c004c;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0c0043;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0c0045;
        public static final int TextAppearance_Sherlock_Small = 0x7f0c004b;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0c0038;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0c0039;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0c003a;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0c003b;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0c003c;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0c003d;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0c003e;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0c003f;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0c0040;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0c0041;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0c0042;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0c0044;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0c0046;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0c0047;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0c004d;
        public static final int Theme_Sherlock = 0x7f0c0052;
        public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0c0054;
        public static final int Theme_Sherlock_NoActionBar = 0x7f0c0055;
        public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0c0056;
        public static final int Theme_Sherlock_Dialog = 0x7f0c0057;
        public static final int Theme_Sherlock_Light_Dialog = 0x7f0c0058;
        public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0c0003;
        public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0c0007;
        public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0c000a;
        public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0c000d;
        public static final int Widget_Sherlock_ActionButton = 0x7f0c0010;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0c0012;
        public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0c0014;
        public static final int Widget_Sherlock_ActionMode = 0x7f0c0017;
        public static final int Widget_Sherlock_ActivityChooserView = 0x7f0c001f;
        public static final int Widget_Sherlock_Button_Small = 0x7f0c0021;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0c0024;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0c002a;
        public static final int Widget_Sherlock_ListView_DropDown = 0x7f0c0027;
        public static final int Widget_Sherlock_ListPopupWindow = 0x7f0c001a;
        public static final int Widget_Sherlock_PopupMenu = 0x7f0c001c;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0c002c;
        public static final int Widget_Sherlock_ProgressBar = 0x7f0c002e;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0c0030;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0c0034;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0c0032;
        public static final int Widget_Sherlock_Light_ActionBar = 0x7f0c0004;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0c0005;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0c0006;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0c0008;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0c0009;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0c000b;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0c000c;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0c000e;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0c000f;
        public static final int Widget_Sherlock_Light_ActionButton = 0x7f0c0011;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0c0013;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0c0015;
        public static final int Widget_Sherlock_Light_ActionMode = 0x7f0c0018;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0c0019;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0c0020;
        public static final int Widget_Sherlock_Light_Button_Small = 0x7f0c0022;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0c0025;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0c002b;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0c0028;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0c001b;
        public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0c001d;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0c002d;
        public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0c002f;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0c0031;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0c0035;
    }
    
}
