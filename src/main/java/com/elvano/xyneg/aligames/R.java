package com.elvano.xyneg.aligames;

public final class R {
    public static final class styleable {
        public static final int HorizSeekPreference_pref_labelText = 0x00000000;
        public static final int HorizSeekPreference_pref_labelTextColor = 0x00000001;
        public static final int HorizSeekPreference_pref_labelTextSize = 0x00000002;
        public static final int HorizSeekPreference_pref_max = 0x00000003;
        public static final int HorizSeekPreference_pref_progress = 0x00000004;
        public static final int[] HorizSeekPreference = new int[]{
                0x7f030025,
                0x7f030026,
                0x7f030027,
                0x7f030028,
                0x7f030029,
        };
        public static final int LiveVideoPanel_live_videoFrameColor = 0x00000000;
        public static final int LiveVideoPanel_live_videoFrameSize = 0x00000001;
        public static final int[] LiveVideoPanel = new int[]{
                0x7f030021,
                0x7f030022,
        };
        public static final int LoadingViewYz_item_1_color = 0x00000000;
        public static final int LoadingViewYz_item_2_color = 0x00000001;
        public static final int LoadingViewYz_item_3_color = 0x00000002;
        public static final int LoadingViewYz_item_4_color = 0x00000003;
        public static final int LoadingViewYz_item_dimen = 0x00000004;
        public static final int[] LoadingViewYz = new int[]{
                0x7f03001c,
                0x7f03001d,
                0x7f03001e,
                0x7f03001f,
                0x7f030020,
        };
        public static final int PullToRefresh_ptrAdapterViewBackground = 0x00000000;
        public static final int PullToRefresh_ptrAnimationStyle = 0x00000001;
        public static final int PullToRefresh_ptrDrawable = 0x00000002;
        public static final int PullToRefresh_ptrDrawableBottom = 0x00000003;
        public static final int PullToRefresh_ptrDrawableEnd = 0x00000004;
        public static final int PullToRefresh_ptrDrawableStart = 0x00000005;
        public static final int PullToRefresh_ptrDrawableTop = 0x00000006;
        public static final int PullToRefresh_ptrHeaderBackground = 0x00000007;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 0x00000008;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 0x00000009;
        public static final int PullToRefresh_ptrHeaderTextColor = 0x0000000a;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 0x0000000b;
        public static final int PullToRefresh_ptrMode = 0x0000000c;
        public static final int PullToRefresh_ptrOverScroll = 0x0000000d;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0x0000000e;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 0x0000000f;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 0x00000010;
        public static final int PullToRefresh_ptrShowIndicator = 0x00000011;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 0x00000012;
        public static final int[] PullToRefresh = new int[]{
                0x7f03002a,
                0x7f03002b,
                0x7f03002c,
                0x7f03002d,
                0x7f03002e,
                0x7f03002f,
                0x7f030030,
                0x7f030031,
                0x7f030032,
                0x7f030033,
                0x7f030034,
                0x7f030035,
                0x7f030036,
                0x7f030037,
                0x7f030038,
                0x7f030039,
                0x7f03003a,
                0x7f03003b,
                0x7f03003c,
        };
        public static final int RedDotImageButton_dot_visible = 0x00000000;
        public static final int[] RedDotImageButton = new int[]{
                0x7f030006,
        };
        public static final int StrokeTextView_stroke_color = 0x00000000;
        public static final int StrokeTextView_stroke_width = 0x00000001;
        public static final int[] StrokeTextView = new int[]{
                0x7f030040,
                0x7f030041,
        };
        public static final int Switch_background_color_close = 0x00000000;
        public static final int Switch_background_color_open = 0x00000001;
        public static final int Switch_border_color_close = 0x00000002;
        public static final int Switch_border_color_open = 0x00000003;
        public static final int Switch_border_width = 0x00000004;
        public static final int Switch_def_state = 0x00000005;
        public static final int Switch_round_color_close = 0x00000006;
        public static final int Switch_round_color_open = 0x00000007;
        public static final int Switch_round_padding = 0x00000008;
        public static final int[] Switch = new int[]{
                0x7f030000,
                0x7f030001,
                0x7f030002,
                0x7f030003,
                0x7f030004,
                0x7f030005,
                0x7f03003d,
                0x7f03003e,
                0x7f03003f,
        };
        public static final int TagFlowLayout_max_select = 0x00000000;
        public static final int TagFlowLayout_tag_gravity = 0x00000001;
        public static final int[] TagFlowLayout = new int[]{
                0x7f030023,
                0x7f030042,
        };
        public static final int WipeMaskImageView_wipe_mask = 0x00000000;
        public static final int WipeMaskImageView_wipe_src = 0x00000001;
        public static final int[] WipeMaskImageView = new int[]{
                0x7f030050,
                0x7f030051,
        };
        public static final int YZIOSActionSheet_ias_background = 0x00000000;
        public static final int YZIOSActionSheet_ias_cancelButtonMarginTop = 0x00000001;
        public static final int YZIOSActionSheet_ias_cancelButtonTextColor = 0x00000002;
        public static final int YZIOSActionSheet_ias_cancleButtonTextSize = 0x00000003;
        public static final int YZIOSActionSheet_ias_checkButtonTextColor = 0x00000004;
        public static final int YZIOSActionSheet_ias_chooseBackground = 0x00000005;
        public static final int YZIOSActionSheet_ias_lineHeight = 0x00000006;
        public static final int YZIOSActionSheet_ias_otherButtonTextColor = 0x00000007;
        public static final int YZIOSActionSheet_ias_otherButtonTextSize = 0x00000008;
        public static final int YZIOSActionSheet_ias_padding = 0x00000009;
        public static final int YZIOSActionSheet_ias_radius = 0x0000000a;
        public static final int YZIOSActionSheet_ias_subTitleTextSize = 0x0000000b;
        public static final int YZIOSActionSheet_ias_titleTextColor = 0x0000000c;
        public static final int YZIOSActionSheet_ias_titleTextSize = 0x0000000d;
        public static final int YZIOSActionSheet_ias_warningButtonTextColor = 0x0000000e;
        public static final int YZIOSActionSheet_ias_warningButtonTextSize = 0x0000000f;
        public static final int[] YZIOSActionSheet = new int[]{
                0x7f030007,
                0x7f030008,
                0x7f030009,
                0x7f03000a,
                0x7f03000b,
                0x7f03000c,
                0x7f03000d,
                0x7f03000e,
                0x7f03000f,
                0x7f030010,
                0x7f030011,
                0x7f030012,
                0x7f030013,
                0x7f030014,
                0x7f030015,
                0x7f030016,
        };
        public static final int YZLiveAvatarImageView_img_drawImageReplace = 0x00000000;
        public static final int YZLiveAvatarImageView_img_foregroundColorPressed = 0x00000001;
        public static final int YZLiveAvatarImageView_img_roundCorner = 0x00000002;
        public static final int YZLiveAvatarImageView_img_strokeColor = 0x00000003;
        public static final int YZLiveAvatarImageView_img_strokeWidth = 0x00000004;
        public static final int[] YZLiveAvatarImageView = new int[]{
                0x7f030017,
                0x7f030018,
                0x7f030019,
                0x7f03001a,
                0x7f03001b,
        };
        public static final int YZLiveRichTextView_text_compoundLeftHeight = 0x00000000;
        public static final int YZLiveRichTextView_text_compoundLeftWidth = 0x00000001;
        public static final int YZLiveRichTextView_text_compoundRightHeight = 0x00000002;
        public static final int YZLiveRichTextView_text_compoundRightWidth = 0x00000003;
        public static final int YZLiveRichTextView_text_roundedCorner = 0x00000004;
        public static final int YZLiveRichTextView_text_strokeColor = 0x00000005;
        public static final int YZLiveRichTextView_text_strokeWidth = 0x00000006;
        public static final int[] YZLiveRichTextView = new int[]{
                0x7f030043,
                0x7f030044,
                0x7f030045,
                0x7f030046,
                0x7f030047,
                0x7f030048,
                0x7f030049,
        };
        public static final int YZPickerView_wheelview_dividerColor = 0x00000000;
        public static final int YZPickerView_wheelview_gravity = 0x00000001;
        public static final int YZPickerView_wheelview_lineSpacingMultiplier = 0x00000002;
        public static final int YZPickerView_wheelview_textColorCenter = 0x00000003;
        public static final int YZPickerView_wheelview_textColorOut = 0x00000004;
        public static final int YZPickerView_wheelview_textSize = 0x00000005;
        public static final int[] YZPickerView = new int[]{
                0x7f03004a,
                0x7f03004b,
                0x7f03004c,
                0x7f03004d,
                0x7f03004e,
                0x7f03004f,
        };
        public static final int YzTextView_max_size = 0x00000000;
        public static final int[] YzTextView = new int[]{
                0x7f030024,
        };
    }

    public static final class xml {
        public static final int lebian_network_security_config = 0x7f110002;
        public static final int network_security_config = 0x7f110000;
        public static final int sdk_file_paths = 0x7f110003;
        public static final int yzl_export_files = 0x7f110001;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f0f0000;
        public static final int AppTheme = 0x7f0f0001;
        public static final int LebianMainAppTheme = 0x7f0f0021;
        public static final int LebianNextChapterTheme = 0x7f0f0022;
        public static final int LebianNoActionBarFullscreenTheme = 0x7f0f0023;
        public static final int LebianNoActionBarNoAnimation = 0x7f0f0024;
        public static final int LebianPromptTheme = 0x7f0f0025;
        public static final int LebianTranslucentNoActionBarFullscreenTheme = 0x7f0f0026;
        public static final int LebianTranslucentNoActionBarNoAnimationTheme = 0x7f0f0027;
        public static final int LebianTranslucentNoActionBarTheme = 0x7f0f0028;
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
        public static final int lebian_note_down_tv = 0x7f0f0029;
        public static final int mobcommon_DialogStyle = 0x7f0f001a;
        public static final int mobcommon_TranslucentTheme = 0x7f0f001b;
        public static final int popupwindow_anim_style = 0x7f0f001c;
        public static final int smssdk_DialogStyle = 0x7f0f001d;
        public static final int yzc_anim_popup_dir = 0x7f0f001e;
        public static final int yzc_search_edittext = 0x7f0f001f;
        public static final int yzc_share_dialog = 0x7f0f0020;
    }

    public static final class string {
        public static final int action_settings = 0x7f0e0000;
        public static final int app_name = 0x7f0e0001;
        public static final int app_picker_name = 0x7f0e0002;
        public static final int bookmark_picker_name = 0x7f0e0003;
        public static final int button_add_calendar = 0x7f0e0004;
        public static final int button_add_contact = 0x7f0e0005;
        public static final int button_book_search = 0x7f0e0006;
        public static final int button_cancel = 0x7f0e0007;
        public static final int button_custom_product_search = 0x7f0e0008;
        public static final int button_dial = 0x7f0e0009;
        public static final int button_email = 0x7f0e000a;
        public static final int button_get_directions = 0x7f0e000b;
        public static final int button_mms = 0x7f0e000c;
        public static final int button_ok = 0x7f0e000d;
        public static final int button_open_browser = 0x7f0e000e;
        public static final int button_product_search = 0x7f0e000f;
        public static final int button_search_book_contents = 0x7f0e0010;
        public static final int button_share_app = 0x7f0e0011;
        public static final int button_share_bookmark = 0x7f0e0012;
        public static final int button_share_by_email = 0x7f0e0013;
        public static final int button_share_by_sms = 0x7f0e0014;
        public static final int button_share_clipboard = 0x7f0e0015;
        public static final int button_share_contact = 0x7f0e0016;
        public static final int button_show_map = 0x7f0e0017;
        public static final int button_sms = 0x7f0e0018;
        public static final int button_web_search = 0x7f0e0019;
        public static final int button_wifi = 0x7f0e001a;
        public static final int commit = 0x7f0e001b;
        public static final int commit_num = 0x7f0e001c;
        public static final int contents_contact = 0x7f0e001d;
        public static final int contents_email = 0x7f0e001e;
        public static final int contents_location = 0x7f0e001f;
        public static final int contents_phone = 0x7f0e0020;
        public static final int contents_sms = 0x7f0e0021;
        public static final int contents_text = 0x7f0e0022;
        public static final int h5sdk_error_load_error = 0x7f0e0023;
        public static final int h5sdk_error_network = 0x7f0e0024;
        public static final int h5sdk_error_refresh = 0x7f0e0025;
        public static final int h5sdk_picker_all_images = 0x7f0e0026;
        public static final int h5sdk_picker_complete = 0x7f0e0027;
        public static final int h5sdk_picker_piece = 0x7f0e0028;
        public static final int h5sdk_picker_select_complete = 0x7f0e0029;
        public static final int h5sdk_picker_you_have_a_select_limit = 0x7f0e002a;
        public static final int h5sdk_player_no_url = 0x7f0e002b;
        public static final int h5sdk_player_replay = 0x7f0e002c;
        public static final int h5sdk_player_tips_not_wifi = 0x7f0e002d;
        public static final int h5sdk_player_tips_not_wifi_cancel = 0x7f0e002e;
        public static final int h5sdk_player_tips_not_wifi_confirm = 0x7f0e002f;
        public static final int hello_world = 0x7f0e0030;
        public static final int history_clear_one_history_text = 0x7f0e0031;
        public static final int history_clear_text = 0x7f0e0032;
        public static final int history_email_title = 0x7f0e0033;
        public static final int history_empty = 0x7f0e0034;
        public static final int history_empty_detail = 0x7f0e0035;
        public static final int history_send = 0x7f0e0036;
        public static final int history_title = 0x7f0e0037;
        public static final int menu_encode_mecard = 0x7f0e0038;
        public static final int menu_encode_vcard = 0x7f0e0039;
        public static final int menu_help = 0x7f0e003a;
        public static final int menu_history = 0x7f0e003b;
        public static final int menu_settings = 0x7f0e003c;
        public static final int menu_share = 0x7f0e003d;
        public static final int mobcommon_authorize_dialog_accept = 0x7f0e003e;
        public static final int mobcommon_authorize_dialog_content = 0x7f0e003f;
        public static final int mobcommon_authorize_dialog_reject = 0x7f0e0040;
        public static final int mobcommon_authorize_dialog_title = 0x7f0e0041;
        public static final int msg_bulk_mode_scanned = 0x7f0e0042;
        public static final int msg_camera_framework_bug = 0x7f0e0043;
        public static final int msg_default_format = 0x7f0e0044;
        public static final int msg_default_meta = 0x7f0e0045;
        public static final int msg_default_mms_subject = 0x7f0e0046;
        public static final int msg_default_status = 0x7f0e0047;
        public static final int msg_default_time = 0x7f0e0048;
        public static final int msg_default_type = 0x7f0e0049;
        public static final int msg_encode_contents_failed = 0x7f0e004a;
        public static final int msg_error = 0x7f0e004b;
        public static final int msg_google_books = 0x7f0e004c;
        public static final int msg_google_product = 0x7f0e004d;
        public static final int msg_intent_failed = 0x7f0e004e;
        public static final int msg_invalid_value = 0x7f0e004f;
        public static final int msg_maxi_capacity = 0x7f0e0050;
        public static final int msg_no_camera = 0x7f0e0051;
        public static final int msg_redirect = 0x7f0e0052;
        public static final int msg_sbc_book_not_searchable = 0x7f0e0053;
        public static final int msg_sbc_failed = 0x7f0e0054;
        public static final int msg_sbc_no_page_returned = 0x7f0e0055;
        public static final int msg_sbc_page = 0x7f0e0056;
        public static final int msg_sbc_results = 0x7f0e0057;
        public static final int msg_sbc_searching_book = 0x7f0e0058;
        public static final int msg_sbc_snippet_unavailable = 0x7f0e0059;
        public static final int msg_share_explanation = 0x7f0e005a;
        public static final int msg_share_text = 0x7f0e005b;
        public static final int msg_sure = 0x7f0e005c;
        public static final int msg_unmount_usb = 0x7f0e005d;
        public static final int photos_num = 0x7f0e005e;
        public static final int preferences_actions_title = 0x7f0e005f;
        public static final int preferences_auto_focus_title = 0x7f0e0060;
        public static final int preferences_auto_open_web_title = 0x7f0e0061;
        public static final int preferences_bulk_mode_summary = 0x7f0e0062;
        public static final int preferences_bulk_mode_title = 0x7f0e0063;
        public static final int preferences_copy_to_clipboard_title = 0x7f0e0064;
        public static final int preferences_custom_product_search_summary = 0x7f0e0065;
        public static final int preferences_custom_product_search_title = 0x7f0e0066;
        public static final int preferences_decode_1D_industrial_title = 0x7f0e0067;
        public static final int preferences_decode_1D_product_title = 0x7f0e0068;
        public static final int preferences_decode_Aztec_title = 0x7f0e0069;
        public static final int preferences_decode_Data_Matrix_title = 0x7f0e006a;
        public static final int preferences_decode_PDF417_title = 0x7f0e006b;
        public static final int preferences_decode_QR_title = 0x7f0e006c;
        public static final int preferences_device_bug_workarounds_title = 0x7f0e006d;
        public static final int preferences_disable_barcode_scene_mode_title = 0x7f0e006e;
        public static final int preferences_disable_continuous_focus_summary = 0x7f0e006f;
        public static final int preferences_disable_continuous_focus_title = 0x7f0e0070;
        public static final int preferences_disable_exposure_title = 0x7f0e0071;
        public static final int preferences_disable_metering_title = 0x7f0e0072;
        public static final int preferences_front_light_auto = 0x7f0e0073;
        public static final int preferences_front_light_off = 0x7f0e0074;
        public static final int preferences_front_light_on = 0x7f0e0075;
        public static final int preferences_front_light_summary = 0x7f0e0076;
        public static final int preferences_front_light_title = 0x7f0e0077;
        public static final int preferences_general_title = 0x7f0e0078;
        public static final int preferences_invert_scan_summary = 0x7f0e0079;
        public static final int preferences_invert_scan_title = 0x7f0e007a;
        public static final int preferences_name = 0x7f0e007b;
        public static final int preferences_orientation_title = 0x7f0e007c;
        public static final int preferences_play_beep_title = 0x7f0e007d;
        public static final int preferences_remember_duplicates_summary = 0x7f0e007e;
        public static final int preferences_remember_duplicates_title = 0x7f0e007f;
        public static final int preferences_result_title = 0x7f0e0080;
        public static final int preferences_scanning_title = 0x7f0e0081;
        public static final int preferences_search_country = 0x7f0e0082;
        public static final int preferences_supplemental_summary = 0x7f0e0083;
        public static final int preferences_supplemental_title = 0x7f0e0084;
        public static final int preferences_vibrate_title = 0x7f0e0085;
        public static final int rc_init_failed = 0x7f0e0086;
        public static final int rc_media_message_default_save_path = 0x7f0e0087;
        public static final int rc_notification_new_msg = 0x7f0e0088;
        public static final int rc_notification_new_plural_msg = 0x7f0e0089;
        public static final int rc_notification_ticker_text = 0x7f0e008a;
        public static final int rc_quit_custom_service = 0x7f0e008b;
        public static final int result_address_book = 0x7f0e008c;
        public static final int result_calendar = 0x7f0e008d;
        public static final int result_email_address = 0x7f0e008e;
        public static final int result_geo = 0x7f0e008f;
        public static final int result_isbn = 0x7f0e0090;
        public static final int result_product = 0x7f0e0091;
        public static final int result_sms = 0x7f0e0092;
        public static final int result_tel = 0x7f0e0093;
        public static final int result_text = 0x7f0e0094;
        public static final int result_uri = 0x7f0e0095;
        public static final int result_wifi = 0x7f0e0096;
        public static final int sbc_name = 0x7f0e0097;
        public static final int sharesdk_agreement_dialog_consent = 0x7f0e0098;
        public static final int sharesdk_agreement_dialog_content = 0x7f0e0099;
        public static final int sharesdk_agreement_dialog_refuse = 0x7f0e009a;
        public static final int shipped_ffmpeg_version = 0x7f0e009b;
        public static final int smssdk_authorize_dialog_accept = 0x7f0e009c;
        public static final int smssdk_authorize_dialog_reject = 0x7f0e009d;
        public static final int smssdk_authorize_dialog_title = 0x7f0e009e;
        public static final int smssdk_authorize_msg_sms = 0x7f0e009f;
        public static final int smssdk_error_desc_206 = 0x7f0e00a0;
        public static final int smssdk_error_desc_400 = 0x7f0e00a1;
        public static final int smssdk_error_desc_401 = 0x7f0e00a2;
        public static final int smssdk_error_desc_402 = 0x7f0e00a3;
        public static final int smssdk_error_desc_403 = 0x7f0e00a4;
        public static final int smssdk_error_desc_404 = 0x7f0e00a5;
        public static final int smssdk_error_desc_405 = 0x7f0e00a6;
        public static final int smssdk_error_desc_406 = 0x7f0e00a7;
        public static final int smssdk_error_desc_407 = 0x7f0e00a8;
        public static final int smssdk_error_desc_408 = 0x7f0e00a9;
        public static final int smssdk_error_desc_418 = 0x7f0e00aa;
        public static final int smssdk_error_desc_419 = 0x7f0e00ab;
        public static final int smssdk_error_desc_420 = 0x7f0e00ac;
        public static final int smssdk_error_desc_450 = 0x7f0e00ad;
        public static final int smssdk_error_desc_451 = 0x7f0e00ae;
        public static final int smssdk_error_desc_452 = 0x7f0e00af;
        public static final int smssdk_error_desc_453 = 0x7f0e00b0;
        public static final int smssdk_error_desc_454 = 0x7f0e00b1;
        public static final int smssdk_error_desc_455 = 0x7f0e00b2;
        public static final int smssdk_error_desc_456 = 0x7f0e00b3;
        public static final int smssdk_error_desc_457 = 0x7f0e00b4;
        public static final int smssdk_error_desc_458 = 0x7f0e00b5;
        public static final int smssdk_error_desc_459 = 0x7f0e00b6;
        public static final int smssdk_error_desc_460 = 0x7f0e00b7;
        public static final int smssdk_error_desc_461 = 0x7f0e00b8;
        public static final int smssdk_error_desc_462 = 0x7f0e00b9;
        public static final int smssdk_error_desc_463 = 0x7f0e00ba;
        public static final int smssdk_error_desc_464 = 0x7f0e00bb;
        public static final int smssdk_error_desc_465 = 0x7f0e00bc;
        public static final int smssdk_error_desc_466 = 0x7f0e00bd;
        public static final int smssdk_error_desc_467 = 0x7f0e00be;
        public static final int smssdk_error_desc_468 = 0x7f0e00bf;
        public static final int smssdk_error_desc_469 = 0x7f0e00c0;
        public static final int smssdk_error_desc_470 = 0x7f0e00c1;
        public static final int smssdk_error_desc_471 = 0x7f0e00c2;
        public static final int smssdk_error_desc_472 = 0x7f0e00c3;
        public static final int smssdk_error_desc_473 = 0x7f0e00c4;
        public static final int smssdk_error_desc_474 = 0x7f0e00c5;
        public static final int smssdk_error_desc_475 = 0x7f0e00c6;
        public static final int smssdk_error_desc_476 = 0x7f0e00c7;
        public static final int smssdk_error_desc_477 = 0x7f0e00c8;
        public static final int smssdk_error_desc_478 = 0x7f0e00c9;
    }

}
