package com.elvivo.xxyneg;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int anim_entry_from_bottom     = 0x7f010000;
        public static final int anim_leave_from_bottom     = 0x7f010001;
        public static final int h5sdk_picker_bottom_in     = 0x7f010002;
        public static final int h5sdk_picker_bottom_out    = 0x7f010003;
        public static final int h5sdk_picker_fade_in       = 0x7f010004;
        public static final int h5sdk_picker_fade_out      = 0x7f010005;
        public static final int h5sdk_picker_hide2bottom   = 0x7f010006;
        public static final int h5sdk_picker_left_in       = 0x7f010007;
        public static final int h5sdk_picker_left_out      = 0x7f010008;
        public static final int h5sdk_picker_right_in      = 0x7f010009;
        public static final int h5sdk_picker_right_out     = 0x7f01000a;
        public static final int h5sdk_picker_scale_in      = 0x7f01000b;
        public static final int h5sdk_picker_scale_out     = 0x7f01000c;
        public static final int h5sdk_picker_show_from_bottom = 0x7f01000d;
        public static final int h5sdk_picker_top_in        = 0x7f01000e;
        public static final int h5sdk_picker_top_out       = 0x7f01000f;
        public static final int h5sdk_player_quit_fullscreen = 0x7f010010;
        public static final int h5sdk_player_start_fullscreen = 0x7f010011;
        public static final int yzc_imagepicker_slide_in   = 0x7f010012;
        public static final int yzc_imagepicker_slide_out  = 0x7f010013;
        public static final int yzc_pulltorefresh_slide_in_from_bottom = 0x7f010014;
        public static final int yzc_pulltorefresh_slide_in_from_top = 0x7f010015;
        public static final int yzc_pulltorefresh_slide_out_to_bottom = 0x7f010016;
        public static final int yzc_pulltorefresh_slide_out_to_top = 0x7f010017;

        private anim() {
        }
    }

    public static final class array {
        public static final int smssdk_country_group_a     = 0x7f020000;
        public static final int smssdk_country_group_b     = 0x7f020001;
        public static final int smssdk_country_group_c     = 0x7f020002;
        public static final int smssdk_country_group_d     = 0x7f020003;
        public static final int smssdk_country_group_e     = 0x7f020004;
        public static final int smssdk_country_group_f     = 0x7f020005;
        public static final int smssdk_country_group_g     = 0x7f020006;
        public static final int smssdk_country_group_h     = 0x7f020007;
        public static final int smssdk_country_group_i     = 0x7f020008;
        public static final int smssdk_country_group_j     = 0x7f020009;
        public static final int smssdk_country_group_k     = 0x7f02000a;
        public static final int smssdk_country_group_l     = 0x7f02000b;
        public static final int smssdk_country_group_m     = 0x7f02000c;
        public static final int smssdk_country_group_n     = 0x7f02000d;
        public static final int smssdk_country_group_o     = 0x7f02000e;
        public static final int smssdk_country_group_p     = 0x7f02000f;
        public static final int smssdk_country_group_q     = 0x7f020010;
        public static final int smssdk_country_group_r     = 0x7f020011;
        public static final int smssdk_country_group_s     = 0x7f020012;
        public static final int smssdk_country_group_t     = 0x7f020013;
        public static final int smssdk_country_group_u     = 0x7f020014;
        public static final int smssdk_country_group_v     = 0x7f020015;
        public static final int smssdk_country_group_w     = 0x7f020016;
        public static final int smssdk_country_group_x     = 0x7f020017;
        public static final int smssdk_country_group_y     = 0x7f020018;
        public static final int smssdk_country_group_z     = 0x7f020019;

        private array() {
        }
    }

    public static final class attr {
        public static final int background_color_close     = 0x7f030000;
        public static final int background_color_open     = 0x7f030001;
        public static final int border_color_close         = 0x7f030002;
        public static final int border_color_open          = 0x7f030003;
        public static final int border_width               = 0x7f030004;
        public static final int def_state                  = 0x7f030005;
        public static final int dot_visible                = 0x7f030006;
        public static final int ias_background             = 0x7f030007;
        public static final int ias_cancelButtonMarginTop  = 0x7f030008;
        public static final int ias_cancelButtonTextColor  = 0x7f030009;
        public static final int ias_cancleButtonTextSize   = 0x7f03000a;
        public static final int ias_checkButtonTextColor   = 0x7f03000b;
        public static final int ias_chooseBackground       = 0x7f03000c;
        public static final int ias_lineHeight             = 0x7f03000d;
        public static final int ias_otherButtonTextColor   = 0x7f03000e;
        public static final int ias_otherButtonTextSize    = 0x7f03000f;
        public static final int ias_padding                = 0x7f030010;
        public static final int ias_radius                 = 0x7f030011;
        public static final int ias_subTitleTextSize       = 0x7f030012;
        public static final int ias_titleTextColor         = 0x7f030013;
        public static final int ias_titleTextSize          = 0x7f030014;
        public static final int ias_warningButtonTextColor = 0x7f030015;
        public static final int ias_warningButtonTextSize  = 0x7f030016;
        public static final int img_drawImageReplace       = 0x7f030017;
        public static final int img_foregroundColorPressed = 0x7f030018;
        public static final int img_roundCorner            = 0x7f030019;
        public static final int img_strokeColor            = 0x7f03001a;
        public static final int img_strokeWidth            = 0x7f03001b;
        public static final int item_1_color               = 0x7f03001c;
        public static final int item_2_color               = 0x7f03001d;
        public static final int item_3_color               = 0x7f03001e;
        public static final int item_4_color               = 0x7f03001f;
        public static final int item_dimen                 = 0x7f030020;
        public static final int live_videoFrameColor       = 0x7f030021;
        public static final int live_videoFrameSize        = 0x7f030022;
        public static final int max_select                 = 0x7f030023;
        public static final int max_size                   = 0x7f030024;
        public static final int pref_labelText             = 0x7f030025;
        public static final int pref_labelTextColor        = 0x7f030026;
        public static final int pref_labelTextSize         = 0x7f030027;
        public static final int pref_max                   = 0x7f030028;
        public static final int pref_progress              = 0x7f030029;
        public static final int ptrAdapterViewBackground   = 0x7f03002a;
        public static final int ptrAnimationStyle          = 0x7f03002b;
        public static final int ptrDrawable                = 0x7f03002c;
        public static final int ptrDrawableBottom          = 0x7f03002d;
        public static final int ptrDrawableEnd             = 0x7f03002e;
        public static final int ptrDrawableStart           = 0x7f03002f;
        public static final int ptrDrawableTop             = 0x7f030030;
        public static final int ptrHeaderBackground        = 0x7f030031;
        public static final int ptrHeaderSubTextColor      = 0x7f030032;
        public static final int ptrHeaderTextAppearance    = 0x7f030033;
        public static final int ptrHeaderTextColor         = 0x7f030034;
        public static final int ptrListViewExtrasEnabled   = 0x7f030035;
        public static final int ptrMode                    = 0x7f030036;
        public static final int ptrOverScroll              = 0x7f030037;
        public static final int ptrRefreshableViewBackground = 0x7f030038;
        public static final int ptrRotateDrawableWhilePulling = 0x7f030039;
        public static final int ptrScrollingWhileRefreshingEnabled = 0x7f03003a;
        public static final int ptrShowIndicator           = 0x7f03003b;
        public static final int ptrSubHeaderTextAppearance = 0x7f03003c;
        public static final int round_color_close          = 0x7f03003d;
        public static final int round_color_open           = 0x7f03003e;
        public static final int round_padding              = 0x7f03003f;
        public static final int stroke_color               = 0x7f030040;
        public static final int stroke_width               = 0x7f030041;
        public static final int tag_gravity                = 0x7f030042;
        public static final int text_compoundLeftHeight    = 0x7f030043;
        public static final int text_compoundLeftWidth     = 0x7f030044;
        public static final int text_compoundRightHeight   = 0x7f030045;
        public static final int text_compoundRightWidth    = 0x7f030046;
        public static final int text_roundedCorner         = 0x7f030047;
        public static final int text_strokeColor           = 0x7f030048;
        public static final int text_strokeWidth           = 0x7f030049;
        public static final int wheelview_dividerColor     = 0x7f03004a;
        public static final int wheelview_gravity          = 0x7f03004b;
        public static final int wheelview_lineSpacingMultiplier = 0x7f03004c;
        public static final int wheelview_textColorCenter  = 0x7f03004d;
        public static final int wheelview_textColorOut     = 0x7f03004e;
        public static final int wheelview_textSize         = 0x7f03004f;
        public static final int wipe_mask                  = 0x7f030050;
        public static final int wipe_src                   = 0x7f030051;

        private attr() {
        }
    }

    public static final class bool {
        public static final int rc_typing_status           = 0x7f040000;

        private bool() {
        }
    }

    public static final class color {
        public static final int bg_floder_press            = 0x7f050000;
        public static final int colorAccent                = 0x7f050001;
        public static final int colorPrimary               = 0x7f050002;
        public static final int colorPrimaryDark           = 0x7f050003;
        public static final int contents_text              = 0x7f050004;
        public static final int default_text_color         = 0x7f050005;
        public static final int encode_view                = 0x7f050006;
        public static final int floder_name_color_selector = 0x7f050007;
        public static final int h5sdk_error_text           = 0x7f050008;
        public static final int h5sdk_picker_black         = 0x7f050009;
        public static final int h5sdk_picker_dark          = 0x7f05000a;
        public static final int h5sdk_picker_oval_brown    = 0x7f05000b;
        public static final int h5sdk_picker_oval_light_blue = 0x7f05000c;
        public static final int h5sdk_picker_oval_light_green = 0x7f05000d;
        public static final int h5sdk_picker_oval_light_yellow = 0x7f05000e;
        public static final int h5sdk_picker_oval_pink     = 0x7f05000f;
        public static final int h5sdk_picker_oval_purple   = 0x7f050010;
        public static final int h5sdk_picker_tab_main_text_1 = 0x7f050011;
        public static final int h5sdk_picker_tab_main_text_2 = 0x7f050012;
        public static final int h5sdk_picker_tab_top2_text_1 = 0x7f050013;
        public static final int h5sdk_picker_tab_top2_text_2 = 0x7f050014;
        public static final int h5sdk_picker_tab_top_text_1 = 0x7f050015;
        public static final int h5sdk_picker_tab_top_text_2 = 0x7f050016;
        public static final int h5sdk_picker_text_5e       = 0x7f050017;
        public static final int h5sdk_picker_theme_body    = 0x7f050018;
        public static final int h5sdk_picker_theme_body_dark = 0x7f050019;
        public static final int h5sdk_picker_white         = 0x7f05001a;
        public static final int h5sdk_progress_text        = 0x7f05001b;
        public static final int possible_result_points     = 0x7f05001c;
        public static final int result_minor_text          = 0x7f05001d;
        public static final int result_points              = 0x7f05001e;
        public static final int result_text                = 0x7f05001f;
        public static final int result_view                = 0x7f050020;
        public static final int smssdk_common_black        = 0x7f050021;
        public static final int smssdk_common_line_gray    = 0x7f050022;
        public static final int smssdk_common_main_color   = 0x7f050023;
        public static final int smssdk_common_text_gray    = 0x7f050024;
        public static final int smssdk_common_transparent  = 0x7f050025;
        public static final int smssdk_common_white        = 0x7f050026;
        public static final int status_text                = 0x7f050027;
        public static final int transparent                = 0x7f050028;
        public static final int viewfinder_laser           = 0x7f050029;
        public static final int viewfinder_mask            = 0x7f05002a;
        public static final int white                      = 0x7f05002b;
        public static final int yzc_biz_audio_progress_bg  = 0x7f05002c;
        public static final int yzc_biz_audio_progress_first = 0x7f05002d;
        public static final int yzc_biz_audio_progress_second = 0x7f05002e;
        public static final int yzc_black_a10_color        = 0x7f05002f;
        public static final int yzc_default_bg             = 0x7f050030;
        public static final int yzc_white_fafaf8           = 0x7f050031;
        public static final int yzl_alert_network_text     = 0x7f050032;
        public static final int yzl_alert_text             = 0x7f050033;
        public static final int yzl_black_alpha_CC         = 0x7f050034;
        public static final int yzl_brown_732              = 0x7f050035;
        public static final int yzl_brown_F39              = 0x7f050036;
        public static final int yzl_cyan_04B               = 0x7f050037;
        public static final int yzl_gold_88D               = 0x7f050038;
        public static final int yzl_green_300              = 0x7f050039;
        public static final int yzl_green_86B              = 0x7f05003a;
        public static final int yzl_green_D50              = 0x7f05003b;
        public static final int yzl_green_dark_A0C         = 0x7f05003c;
        public static final int yzl_home_grid_item_bg      = 0x7f05003d;
        public static final int yzl_home_grid_item_border  = 0x7f05003e;
        public static final int yzl_home_listarea_titletext = 0x7f05003f;
        public static final int yzl_home_topbar_titletext  = 0x7f050040;
        public static final int yzl_home_view_bg           = 0x7f050041;
        public static final int yzl_home_view_stroke       = 0x7f050042;
        public static final int yzl_home_view_text         = 0x7f050043;
        public static final int yzl_live_icon_background_end = 0x7f050044;
        public static final int yzl_live_icon_background_start = 0x7f050045;
        public static final int yzl_live_icon_bg_color     = 0x7f050046;
        public static final int yzl_live_studio_icon_text  = 0x7f050047;
        public static final int yzl_live_studio_toolbar_background = 0x7f050048;
        public static final int yzl_live_studio_toolbar_text = 0x7f050049;
        public static final int yzl_liveview_home_mine     = 0x7f05004a;
        public static final int yzl_orange_B65             = 0x7f05004b;
        public static final int yzl_orange_CD4             = 0x7f05004c;
        public static final int yzl_orange_CD4_CC          = 0x7f05004d;
        public static final int yzl_red_A1B                = 0x7f05004e;
        public static final int yzl_red_E1B                = 0x7f05004f;
        public static final int yzl_studio_barrage_input   = 0x7f050050;
        public static final int yzl_studio_icon_button_text = 0x7f050051;
        public static final int yzl_studio_prefs_label     = 0x7f050052;
        public static final int yzl_studio_prefs_seek_bg   = 0x7f050053;
        public static final int yzl_studio_prefs_seek_progress = 0x7f050054;
        public static final int yzl_studio_present_bg      = 0x7f050055;
        public static final int yzl_studio_rankings_text   = 0x7f050056;
        public static final int yzl_studio_report_text     = 0x7f050057;
        public static final int yzl_yellow_074             = 0x7f050058;
        public static final int yzl_yellow_19F             = 0x7f050059;
        public static final int yzl_yellow_3C7             = 0x7f05005a;
        public static final int yzl_yellow_47B             = 0x7f05005b;
        public static final int yzl_yellow_B65             = 0x7f05005c;
        public static final int yzl_yellow_D60             = 0x7f05005d;
        public static final int yzl_yellow_D8F             = 0x7f05005e;
        public static final int yzl_yellow_D93             = 0x7f05005f;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f060000;
        public static final int activity_vertical_margin   = 0x7f060001;
        public static final int h5sdk_picker_image_cover_size = 0x7f060002;
        public static final int h5sdk_player_jc_start_button_w_h_fullscreen = 0x7f060003;
        public static final int h5sdk_player_jc_start_button_w_h_normal = 0x7f060004;
        public static final int half_padding               = 0x7f060005;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060006;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060007;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f060008;
        public static final int smssdk_authorize_text_size_l = 0x7f060009;
        public static final int smssdk_authorize_text_size_m = 0x7f06000a;
        public static final int smssdk_authorize_text_size_s = 0x7f06000b;
        public static final int standard_padding           = 0x7f06000c;
        public static final int yzc_activity_horizontal_margin = 0x7f06000d;
        public static final int yzc_activity_vertical_margin = 0x7f06000e;
        public static final int yzc_dimen_chat_avatar_radiu = 0x7f06000f;
        public static final int yzc_dimen_chat_avatar_to_screen = 0x7f060010;
        public static final int yzc_dimen_chat_avatar_width = 0x7f060011;
        public static final int yzc_dimen_chat_icon_width  = 0x7f060012;
        public static final int yzc_dimen_chat_image_height = 0x7f060013;
        public static final int yzc_dimen_chat_image_width = 0x7f060014;
        public static final int yzc_dimen_chat_inputbar_height = 0x7f060015;
        public static final int yzc_dimen_chat_inputbar_icon_width = 0x7f060016;
        public static final int yzc_dimen_chat_message_radiu = 0x7f060017;
        public static final int yzc_dimen_chat_message_spacing = 0x7f060018;
        public static final int yzc_dimen_chat_message_state_image = 0x7f060019;
        public static final int yzc_dimen_chat_msg_bottom  = 0x7f06001a;
        public static final int yzc_dimen_chat_msg_notice_top = 0x7f06001b;
        public static final int yzc_dimen_chat_msg_time_top = 0x7f06001c;
        public static final int yzc_dimen_chat_msg_top     = 0x7f06001d;
        public static final int yzc_dimen_chat_text_radius = 0x7f06001e;
        public static final int yzc_dimen_search_edittext_height = 0x7f06001f;
        public static final int yzc_dimen_titlebar_height  = 0x7f060020;
        public static final int yzc_header_footer_left_right_padding = 0x7f060021;
        public static final int yzc_header_footer_top_bottom_padding = 0x7f060022;
        public static final int yzc_indicator_corner_radius = 0x7f060023;
        public static final int yzc_indicator_internal_padding = 0x7f060024;
        public static final int yzc_indicator_right_padding = 0x7f060025;
        public static final int yzc_media_controller_view_height = 0x7f060026;
        public static final int yzl_live_icon_bg_radius    = 0x7f060027;
        public static final int yzl_live_icon_height       = 0x7f060028;
        public static final int yzl_live_icon_width        = 0x7f060029;
        public static final int yzl_live_navbar_avatar_height = 0x7f06002a;
        public static final int yzl_live_navbar_avatar_margin_end = 0x7f06002b;
        public static final int yzl_live_navbar_avatar_width = 0x7f06002c;
        public static final int yzl_live_navbar_icon_height = 0x7f06002d;
        public static final int yzl_live_navbar_icon_size  = 0x7f06002e;
        public static final int yzl_live_navbar_icon_text  = 0x7f06002f;
        public static final int yzl_live_navbar_icon_width = 0x7f060030;
        public static final int yzl_live_navbar_margin_end = 0x7f060031;
        public static final int yzl_live_navbar_padding_horiz = 0x7f060032;
        public static final int yzl_live_navbar_profile_name_text = 0x7f060033;
        public static final int yzl_live_navbar_size       = 0x7f060034;
        public static final int yzl_live_navbar_studio_views_text = 0x7f060035;
        public static final int yzl_live_navibar_height    = 0x7f060036;
        public static final int yzl_live_studio_gift_avatar_size = 0x7f060037;
        public static final int yzl_live_studio_gift_pick_thumbnail_size = 0x7f060038;
        public static final int yzl_live_studio_gift_present_size = 0x7f060039;
        public static final int yzl_live_studio_input_barrage_text = 0x7f06003a;
        public static final int yzl_live_studio_settings_minimum_width = 0x7f06003b;
        public static final int yzl_live_studio_stream_frame_bottom = 0x7f06003c;
        public static final int yzl_live_studio_stream_frame_left = 0x7f06003d;
        public static final int yzl_live_studio_stream_frame_right = 0x7f06003e;
        public static final int yzl_live_studio_stream_frame_top = 0x7f06003f;
        public static final int yzl_live_studio_stream_tools_width = 0x7f060040;
        public static final int yzl_live_toolbar_bottom_size = 0x7f060041;
        public static final int yzl_studio_anchor_details_avatar_size = 0x7f060042;
        public static final int yzl_studio_rankings_avatar_size = 0x7f060043;
        public static final int yzl_studio_video_frame_size = 0x7f060044;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int action_btn                 = 0x7f070000;
        public static final int bg_camera_selector         = 0x7f070001;
        public static final int btn_back                   = 0x7f070002;
        public static final int btn_select_selector        = 0x7f070003;
        public static final int btn_selected               = 0x7f070004;
        public static final int btn_unselected             = 0x7f070005;
        public static final int h5sdk_button_refresh       = 0x7f070006;
        public static final int h5sdk_close                = 0x7f070007;
        public static final int h5sdk_closeshare           = 0x7f070008;
        public static final int h5sdk_drawable_wvback      = 0x7f070009;
        public static final int h5sdk_drawable_wvforward   = 0x7f07000a;
        public static final int h5sdk_icon_back            = 0x7f07000b;
        public static final int h5sdk_icon_back_disable    = 0x7f07000c;
        public static final int h5sdk_icon_back_to_game    = 0x7f07000d;
        public static final int h5sdk_icon_close           = 0x7f07000e;
        public static final int h5sdk_icon_forward         = 0x7f07000f;
        public static final int h5sdk_icon_forward_disable = 0x7f070010;
        public static final int h5sdk_icon_refresh         = 0x7f070011;
        public static final int h5sdk_leaf                 = 0x7f070012;
        public static final int h5sdk_load_error           = 0x7f070013;
        public static final int h5sdk_network_error        = 0x7f070014;
        public static final int h5sdk_picker_bg_btn_dis    = 0x7f070015;
        public static final int h5sdk_picker_bg_btn_nor    = 0x7f070016;
        public static final int h5sdk_picker_bg_btn_pre    = 0x7f070017;
        public static final int h5sdk_picker_default_check = 0x7f070018;
        public static final int h5sdk_picker_default_img   = 0x7f070019;
        public static final int h5sdk_picker_head_photo_preview_circle_mask = 0x7f07001a;
        public static final int h5sdk_picker_ic_back       = 0x7f07001b;
        public static final int h5sdk_picker_ic_camera     = 0x7f07001c;
        public static final int h5sdk_picker_ic_media_item_nor = 0x7f07001d;
        public static final int h5sdk_picker_ic_media_item_sel = 0x7f07001e;
        public static final int h5sdk_picker_sel_back_press = 0x7f07001f;
        public static final int h5sdk_picker_sel_grid_camera_bg = 0x7f070020;
        public static final int h5sdk_picker_sel_media_item_checked = 0x7f070021;
        public static final int h5sdk_picker_sel_top_ok    = 0x7f070022;
        public static final int h5sdk_picker_text_indicator = 0x7f070023;
        public static final int h5sdk_player_jc_add_volume = 0x7f070024;
        public static final int h5sdk_player_jc_back_normal = 0x7f070025;
        public static final int h5sdk_player_jc_back_pressed = 0x7f070026;
        public static final int h5sdk_player_jc_back_tiny_normal = 0x7f070027;
    }
}
