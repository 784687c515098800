package com.elvivo.xxyneg;

public final class R {

    public static final class string {
        public static final int yzplay_cancel_id = 0x7f0e0239;
        public static final int yzplay_cancel_it = 0x7f0e023a;
        public static final int yzplay_cancel_pl = 0x7f0e023b;
        public static final int yzplay_cancel_pt = 0x7f0e023c;
        public static final int yzplay_cancel_ru = 0x7f0e023d;
        public static final int yzplay_cancel_th = 0x7f0e023e;
        public static final int yzplay_cancel_tr = 0x7f0e023f;
        public static final int yzplay_cancel_vi = 0x7f0e0240;
        public static final int yzplay_cancel_zh = 0x7f0e0241;
        public static final int yzplay_cancel_zh_Hant_CN = 0x7f0e0242;
        public static final int yzplay_confirm = 0x7f0e0243;
        public static final int yzplay_confirm_close = 0x7f0e0244;
        public static final int yzplay_confirm_close_de = 0x7f0e0245;
        public static final int yzplay_confirm_close_en = 0x7f0e0246;
        public static final int yzplay_confirm_close_es = 0x7f0e0247;
        public static final int yzplay_confirm_close_fr = 0x7f0e0248;
        public static final int yzplay_confirm_close_id = 0x7f0e0249;
        public static final int yzplay_confirm_close_it = 0x7f0e024a;
        public static final int yzplay_confirm_close_pl = 0x7f0e024b;
        public static final int yzplay_confirm_close_pt = 0x7f0e024c;
        public static final int yzplay_confirm_close_ru = 0x7f0e024d;
        public static final int yzplay_confirm_close_th = 0x7f0e024e;
        public static final int yzplay_confirm_close_tr = 0x7f0e024f;
        public static final int yzplay_confirm_close_vi = 0x7f0e0250;
        public static final int yzplay_confirm_close_zh = 0x7f0e0251;
        public static final int yzplay_confirm_close_zh_Hant_CN = 0x7f0e0252;
        public static final int yzplay_confirm_de = 0x7f0e0253;
        public static final int yzplay_confirm_en = 0x7f0e0254;
        public static final int yzplay_confirm_es = 0x7f0e0255;
        public static final int yzplay_confirm_fr = 0x7f0e0256;
        public static final int yzplay_confirm_id = 0x7f0e0257;
        public static final int yzplay_confirm_it = 0x7f0e0258;
        public static final int yzplay_confirm_pl = 0x7f0e0259;
        public static final int yzplay_confirm_pt = 0x7f0e025a;
        public static final int yzplay_confirm_ru = 0x7f0e025b;
        public static final int yzplay_confirm_th = 0x7f0e025c;
        public static final int yzplay_confirm_tr = 0x7f0e025d;
        public static final int yzplay_confirm_vi = 0x7f0e025e;
        public static final int yzplay_confirm_zh = 0x7f0e025f;
        public static final int yzplay_confirm_zh_Hant_CN = 0x7f0e0260;
        public static final int yzplay_copy_success = 0x7f0e0261;
        public static final int yzplay_copy_success_de = 0x7f0e0262;
        public static final int yzplay_copy_success_en = 0x7f0e0263;
        public static final int yzplay_copy_success_es = 0x7f0e0264;
        public static final int yzplay_copy_success_fr = 0x7f0e0265;
        public static final int yzplay_copy_success_id = 0x7f0e0266;
        public static final int yzplay_copy_success_it = 0x7f0e0267;
        public static final int yzplay_copy_success_pl = 0x7f0e0268;
        public static final int yzplay_copy_success_pt = 0x7f0e0269;
        public static final int yzplay_copy_success_ru = 0x7f0e026a;
        public static final int yzplay_copy_success_th = 0x7f0e026b;
        public static final int yzplay_copy_success_tr = 0x7f0e026c;
        public static final int yzplay_copy_success_vi = 0x7f0e026d;
        public static final int yzplay_copy_success_zh = 0x7f0e026e;
        public static final int yzplay_copy_success_zh_Hant_CN = 0x7f0e026f;
        public static final int yzplay_errorhtml_msg = 0x7f0e0270;
        public static final int yzplay_errorhtml_msg_de = 0x7f0e0271;
        public static final int yzplay_errorhtml_msg_en = 0x7f0e0272;
        public static final int yzplay_errorhtml_msg_es = 0x7f0e0273;
        public static final int yzplay_errorhtml_msg_fr = 0x7f0e0274;
        public static final int yzplay_errorhtml_msg_id = 0x7f0e0275;
        public static final int yzplay_errorhtml_msg_it = 0x7f0e0276;
        public static final int yzplay_errorhtml_msg_pl = 0x7f0e0277;
        public static final int yzplay_errorhtml_msg_pt = 0x7f0e0278;
        public static final int yzplay_errorhtml_msg_ru = 0x7f0e0279;
        public static final int yzplay_errorhtml_msg_th = 0x7f0e027a;
        public static final int yzplay_errorhtml_msg_tr = 0x7f0e027b;
        public static final int yzplay_errorhtml_msg_vi = 0x7f0e027c;
        public static final int yzplay_errorhtml_msg_zh = 0x7f0e027d;
        public static final int yzplay_errorhtml_msg_zh_Hant_CN = 0x7f0e027e;
        public static final int yzplay_reach_limit = 0x7f0e027f;
        public static final int yzplay_reach_limit_de = 0x7f0e0280;
        public static final int yzplay_reach_limit_en = 0x7f0e0281;
        public static final int yzplay_reach_limit_es = 0x7f0e0282;
        public static final int yzplay_reach_limit_fr = 0x7f0e0283;
        public static final int yzplay_reach_limit_id = 0x7f0e0284;
        public static final int yzplay_reach_limit_it = 0x7f0e0285;
        public static final int yzplay_reach_limit_pl = 0x7f0e0286;
        public static final int yzplay_reach_limit_pt = 0x7f0e0287;
        public static final int yzplay_reach_limit_ru = 0x7f0e0288;
        public static final int yzplay_reach_limit_th = 0x7f0e0289;
        public static final int yzplay_reach_limit_tr = 0x7f0e028a;
        public static final int yzplay_reach_limit_vi = 0x7f0e028b;
        public static final int yzplay_reach_limit_zh = 0x7f0e028c;
        public static final int yzplay_reach_limit_zh_Hant_CN = 0x7f0e028d;
        public static final int yzplay_save_success = 0x7f0e028e;
        public static final int yzplay_save_success_de = 0x7f0e028f;
        public static final int yzplay_save_success_en = 0x7f0e0290;
        public static final int yzplay_save_success_es = 0x7f0e0291;
        public static final int yzplay_save_success_fr = 0x7f0e0292;
        public static final int yzplay_save_success_id = 0x7f0e0293;
        public static final int yzplay_save_success_it = 0x7f0e0294;
        public static final int yzplay_save_success_pl = 0x7f0e0295;
        public static final int yzplay_save_success_pt = 0x7f0e0296;
        public static final int yzplay_save_success_ru = 0x7f0e0297;
        public static final int yzplay_save_success_th = 0x7f0e0298;
        public static final int yzplay_save_success_tr = 0x7f0e0299;
        public static final int yzplay_save_success_vi = 0x7f0e029a;
        public static final int yzplay_save_success_zh = 0x7f0e029b;
        public static final int yzplay_save_success_zh_Hant_CN = 0x7f0e029c;
        public static final int yzplay_search_text = 0x7f0e029d;
        public static final int yzplay_search_text_de = 0x7f0e029e;
        public static final int yzplay_search_text_en = 0x7f0e029f;
        public static final int yzplay_search_text_es = 0x7f0e02a0;
        public static final int yzplay_search_text_fr = 0x7f0e02a1;
        public static final int yzplay_search_text_id = 0x7f0e02a2;
        public static final int yzplay_search_text_it = 0x7f0e02a3;
        public static final int yzplay_search_text_pl = 0x7f0e02a4;
        public static final int yzplay_search_text_pt = 0x7f0e02a5;
        public static final int yzplay_search_text_ru = 0x7f0e02a6;
        public static final int yzplay_search_text_th = 0x7f0e02a7;
        public static final int yzplay_search_text_tr = 0x7f0e02a8;
        public static final int yzplay_search_text_vi = 0x7f0e02a9;
        public static final int yzplay_search_text_zh = 0x7f0e02aa;
        public static final int yzplay_search_text_zh_Hant_CN = 0x7f0e02ab;
        public static final int yzplay_share_to = 0x7f0e02ac;
        public static final int yzplay_share_to_de = 0x7f0e02ad;
        public static final int yzplay_share_to_en = 0x7f0e02ae;
        public static final int yzplay_share_to_es = 0x7f0e02af;
        public static final int yzplay_share_to_fr = 0x7f0e02b0;
        public static final int yzplay_share_to_id = 0x7f0e02b1;
        public static final int yzplay_share_to_it = 0x7f0e02b2;
        public static final int yzplay_share_to_pl = 0x7f0e02b3;
        public static final int yzplay_share_to_pt = 0x7f0e02b4;
        public static final int yzplay_share_to_ru = 0x7f0e02b5;
        public static final int yzplay_share_to_th = 0x7f0e02b6;
        public static final int yzplay_share_to_tr = 0x7f0e02b7;
        public static final int yzplay_share_to_vi = 0x7f0e02b8;
        public static final int yzplay_share_to_zh = 0x7f0e02b9;
        public static final int yzplay_share_to_zh_Hant_CN = 0x7f0e02ba;
        public static final int yzplay_submit = 0x7f0e02bb;
        public static final int yzplay_submit_de = 0x7f0e02bc;
        public static final int yzplay_submit_en = 0x7f0e02bd;
        public static final int yzplay_submit_es = 0x7f0e02be;
        public static final int yzplay_submit_fr = 0x7f0e02bf;
        public static final int yzplay_submit_id = 0x7f0e02c0;
        public static final int yzplay_submit_it = 0x7f0e02c1;
        public static final int yzplay_submit_pl = 0x7f0e02c2;
        public static final int yzplay_submit_pt = 0x7f0e02c3;
        public static final int yzplay_submit_ru = 0x7f0e02c4;
        public static final int yzplay_submit_th = 0x7f0e02c5;
        public static final int yzplay_submit_tr = 0x7f0e02c6;
        public static final int yzplay_submit_vi = 0x7f0e02c7;
        public static final int yzplay_submit_zh = 0x7f0e02c8;
        public static final int yzplay_submit_zh_Hant_CN = 0x7f0e02c9;
        public static final int yzplay_uninstall_qq = 0x7f0e02ca;
        public static final int yzplay_uninstall_wechat = 0x7f0e02cb;
        public static final int yzplay_uninstall_weibo = 0x7f0e02cc;
        public static final int yzplay_uninstall_whatapp = 0x7f0e02cd;
        public static final int yzplay_wifi_warning = 0x7f0e02ce;
        public static final int yzplay_wifi_warning_de = 0x7f0e02cf;
        public static final int yzplay_wifi_warning_en = 0x7f0e02d0;
        public static final int yzplay_wifi_warning_es = 0x7f0e02d1;
        public static final int yzplay_wifi_warning_fr = 0x7f0e02d2;
        public static final int yzplay_wifi_warning_id = 0x7f0e02d3;
        public static final int yzplay_wifi_warning_it = 0x7f0e02d4;
        public static final int yzplay_wifi_warning_pl = 0x7f0e02d5;
        public static final int yzplay_wifi_warning_pt = 0x7f0e02d6;
        public static final int yzplay_wifi_warning_ru = 0x7f0e02d7;
        public static final int yzplay_wifi_warning_th = 0x7f0e02d8;
        public static final int yzplay_wifi_warning_tr = 0x7f0e02d9;
        public static final int yzplay_wifi_warning_vi = 0x7f0e02da;
        public static final int yzplay_wifi_warning_zh = 0x7f0e02db;
        public static final int yzplay_wifi_warning_zh_Hant_CN = 0x7f0e02dc;

        private string() {}
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0f0000;
        public static final int AppTheme = 0x7f0f0001;
        public static final int YzlIosActionsheet = 0x7f0f0015;
        public static final int YzlPickerView = 0x7f0f0016;
        public static final int Yzl_Button_Alert_Negative = 0x7f0f0002;
        public static final int Yzl_Button_Alert_Negative_Landscape = 0x7f0f0003;
        public static final int Yzl_Button_Alert_Positive = 0x7f0f0004;
        public static final int Yzl_Button_Alert_Positive_Landscape = 0x7f0f0005;
        public static final int Yzl_Button_Home_Furious_Sort = 0x7f0f0006;
        public static final int Yzl_Button_Icon = 0x7f0f0007;
        public static final int Yzl_Button_Icon_Landscape = 0x7f0f0008;
        public static final int Yzl_Button_Live = 0x7f0f0009;
        public static final int Yzl_Button_Live_Studio_Amount = 0x7f0f000a;
        public static final int Yzl_Button_Live_Studio_GiftBatter = 0x7f0f000b;
        public static final int Yzl_Dialog = 0x7f0f000c;
        public static final int Yzl_Dialog_Home = 0x7f0f000d;
        public static final int Yzl_ImageButton_Home = 0x7f0f000e;
        public static final int Yzl_ImageButton_Home_Popup_Icon = 0x7f0f000f;
        public static final int Yzl_Line_Home_Mine = 0x7f0f0010;
        public static final int Yzl_Line_Studio_Divider_GiftBatter = 0x7f0f0011;
        public static final int Yzl_Line_Studio_Divider_RankingsHeader = 0x7f0f0012;
        public static final int Yzl_Studio_Rankings_HeaderSpan = 0x7f0f0013;
        public static final int Yzl_TextView_Home_Mine_Category = 0x7f0f0014;
        public static final int h5sdk_player_jc_popup_toast_anim = 0x7f0f0017;
        public static final int h5sdk_player_jc_style_dialog_progress = 0x7f0f0018;
        public static final int inoutformbottom = 0x7f0f0019;
        public static final int mobcommon_DialogStyle = 0x7f0f001a;
        public static final int mobcommon_TranslucentTheme = 0x7f0f001b;
        public static final int popupwindow_anim_style = 0x7f0f001c;
        public static final int smssdk_DialogStyle = 0x7f0f001d;
        public static final int yzc_anim_popup_dir = 0x7f0f001e;
        public static final int yzc_search_edittext = 0x7f0f001f;
        public static final int yzc_share_dialog = 0x7f0f0020;

        private style() {}
    }

    public static final class styleable {
        public static final int HorizSeekPreference_pref_labelText = 0;
        public static final int HorizSeekPreference_pref_labelTextColor = 1;
        public static final int HorizSeekPreference_pref_labelTextSize = 2;
        public static final int HorizSeekPreference_pref_max = 3;
        public static final int HorizSeekPreference_pref_progress = 4;
        public static final int LiveVideoPanel_live_videoFrameColor = 0;
        public static final int LiveVideoPanel_live_videoFrameSize = 1;
        public static final int LoadingViewYz_item_1_color = 0;
        public static final int LoadingViewYz_item_2_color = 1;
        public static final int LoadingViewYz_item_3_color = 2;
        public static final int LoadingViewYz_item_4_color = 3;
        public static final int LoadingViewYz_item_dimen = 4;
        public static final int PullToRefresh_ptrAdapterViewBackground = 0;
        public static final int PullToRefresh_ptrAnimationStyle = 1;
        public static final int PullToRefresh_ptrDrawable = 2;
        public static final int PullToRefresh_ptrDrawableBottom = 3;
        public static final int PullToRefresh_ptrDrawableEnd = 4;
        public static final int PullToRefresh_ptrDrawableStart = 5;
        public static final int PullToRefresh_ptrDrawableTop = 6;
        public static final int PullToRefresh_ptrHeaderBackground = 7;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 8;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 9;
        public static final int PullToRefresh_ptrHeaderTextColor = 10;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 11;
        public static final int PullToRefresh_ptrMode = 12;
        public static final int PullToRefresh_ptrOverScroll = 13;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 14;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 16;
        public static final int PullToRefresh_ptrShowIndicator = 17;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 18;
        public static final int RedDotImageButton_dot_visible = 0;
        public static final int StrokeTextView_stroke_color = 0;
        public static final int StrokeTextView_stroke_width = 1;
        public static final int Switch_background_color_close = 0;
        public static final int Switch_background_color_open = 1;
        public static final int Switch_border_color_close = 2;
        public static final int Switch_border_color_open = 3;
        public static final int Switch_border_width = 4;
        public static final int Switch_def_state = 5;
        public static final int Switch_round_color_close = 6;
        public static final int Switch_round_color_open = 7;
        public static final int Switch_round_padding = 8;
        public static final int TagFlowLayout_max_select = 0;
        public static final int TagFlowLayout_tag_gravity = 1;
        public static final int WipeMaskImageView_wipe_mask = 0;
        public static final int WipeMaskImageView_wipe_src = 1;
        public static final int YZIOSActionSheet_ias_background = 0;
        public static final int YZIOSActionSheet_ias_cancelButtonMarginTop = 1;
        public static final int YZIOSActionSheet_ias_cancelButtonTextColor = 2;
        public static final int YZIOSActionSheet_ias_cancleButtonTextSize = 3;
        public static final int YZIOSActionSheet_ias_checkButtonTextColor = 4;
        public static final int YZIOSActionSheet_ias_chooseBackground = 5;
        public static final int YZIOSActionSheet_ias_lineHeight = 6;
        public static final int YZIOSActionSheet_ias_otherButtonTextColor = 7;
        public static final int YZIOSActionSheet_ias_otherButtonTextSize = 8;
        public static final int YZIOSActionSheet_ias_padding = 9;
        public static final int YZIOSActionSheet_ias_radius = 10;
        public static final int YZIOSActionSheet_ias_subTitleTextSize = 11;
        public static final int YZIOSActionSheet_ias_titleTextColor = 12;
        public static final int YZIOSActionSheet_ias_titleTextSize = 13;
        public static final int YZIOSActionSheet_ias_warningButtonTextColor = 14;
        public static final int YZIOSActionSheet_ias_warningButtonTextSize = 15;
        public static final int YZLiveAvatarImageView_img_drawImageReplace = 0;
        public static final int YZLiveAvatarImageView_img_foregroundColorPressed = 1;
        public static final int YZLiveAvatarImageView_img_roundCorner = 2;
        public static final int YZLiveAvatarImageView_img_strokeColor = 3;
        public static final int YZLiveAvatarImageView_img_strokeWidth = 4;
        public static final int YZLiveRichTextView_text_compoundLeftHeight = 0;
        public static final int YZLiveRichTextView_text_compoundLeftWidth = 1;
        public static final int YZLiveRichTextView_text_compoundRightHeight = 2;
        public static final int YZLiveRichTextView_text_compoundRightWidth = 3;
        public static final int YZLiveRichTextView_text_roundedCorner = 4;
        public static final int YZLiveRichTextView_text_strokeColor = 5;
        public static final int YZLiveRichTextView_text_strokeWidth = 6;
        public static final int YZPickerView_wheelview_dividerColor = 0;
        public static final int YZPickerView_wheelview_gravity = 1;
        public static final int YZPickerView_wheelview_lineSpacingMultiplier = 2;
        public static final int YZPickerView_wheelview_textColorCenter = 3;
        public static final int YZPickerView_wheelview_textColorOut = 4;
        public static final int YZPickerView_wheelview_textSize = 5;
        public static final int YzTextView_max_size = 0;
        public static final int[] HorizSeekPreference = {
                0x7f030025, 0x7f030026, 0x7f030027, 0x7f030028, 0x7f030029
        };
        public static final int[] LiveVideoPanel = {
                0x7f030021, 0x7f030022
        };
        public static final int[] LoadingViewYz = {
                0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020
        };
        public static final int[] PullToRefresh = {
                0x7f03002a, 0x7f03002b, 0x7f03002c, 0x7f03002d, 0x7f03002e,
                0x7f03002f, 0x7f030030, 0x7f030031, 0x7f030032, 0x7f030033,
                0x7f030034, 0x7f030035, 0x7f030036, 0x7f030037, 0x7f030038,
                0x7f030039, 0x7f03003a, 0x7f03003b, 0x7f03003c
        };
        public static final int[] RedDotImageButton = {
                0x7f030006
        };
        public static final int[] StrokeTextView = {
                0x7f030040, 0x7f030041
        };
        public static final int[] Switch = {
                0x7f030000, 0x7f030001, 0x7f030002, 0x7f030003, 0x7f030004,
                0x7f030005, 0x7f03003d, 0x7f03003e, 0x7f03003f
        };
        public static final int[] TagFlowLayout = {
                0x7f030023, 0x7f030042
        };
        public static final int[] WipeMaskImageView = {
                0x7f030050, 0x7f030051
        };
        public static final int[] YZIOSActionSheet = {
                0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b,
                0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03000f, 0x7f030010,
                0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015,
                0x7f030016
        };
        public static final int[] YZLiveAvatarImageView = {
                0x7f030017, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001b
        };
        public static final int[] YZLiveRichTextView = {
                0x7f030043, 0x7f030044, 0x7f030045, 0x7f030046, 0x7f030047,
                0x7f030048, 0x7f030049
        };
        public static final int[] YZPickerView = {
                0x7f03004a, 0x7f03004b, 0x7f03004c, 0x7f03004d, 0x7f03004e,
                0x7f03004f
        };
        public static final int[] YzTextView = {
                0x7f030024
        };

        private styleable() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f110000;
        public static final int yzl_export_files = 0x7f110001;

        private xml() {}
    }
}
