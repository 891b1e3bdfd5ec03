package com.lorletix.Integration;

@SuppressWarnings("javadoc")
public final class R {

    public static final class attr {
        
        public static final int tw__image_aspect_ratio = 0x7f010000;
        
        public static final int tw__image_dimension_to_adjust = 0x7f010001;
        
        public static final int tw__twitter_logo = 0x7f010002;
    }

    public static final class color {

        public static final int alignment_marker_color = 0x7f09000f;
        public static final int daydreamblue = 0x7f09000e;
        
        public static final int tw__blue_default = 0x7f090000;
        public static final int tw__blue_pressed = 0x7f090001;
        public static final int tw__blue_pressed_light = 0x7f090002;
        public static final int tw__composer_black = 0x7f090007;
        public static final int tw__composer_blue = 0x7f090008;
        
        public static final int tw__composer_blue_text = 0x7f090009;
        public static final int tw__composer_deep_gray = 0x7f09000a;
        public static final int tw__composer_light_gray = 0x7f09000b;
        public static final int tw__composer_red = 0x7f09000c;
        public static final int tw__composer_white = 0x7f09000d;
        public static final int tw__light_gray = 0x7f090003;
        public static final int tw__medium_gray = 0x7f090004;
        public static final int tw__solid_white = 0x7f090005;
        public static final int tw__transparent = 0x7f090006;
        public static final int white_transparent = 0x7f090010;
    }

    public static final class dimen {
        
        public static final int alignment_marker_height = 0x7f080020;
        public static final int alignment_marker_thickness = 0x7f080021;
        public static final int transition_bottom_bar_height = 0x7f080022;
        public static final int tw__btn_bar_margin_left = 0x7f080006;
        
        public static final int tw__btn_bar_margin_right = 0x7f080007;
        public static final int tw__card_font_size_medium = 0x7f08000c;
        public static final int tw__card_font_size_small = 0x7f08000d;
        public static final int tw__card_maximum_width = 0x7f08000e;
        public static final int tw__card_radius_medium = 0x7f08000f;
        public static final int tw__card_radius_small = 0x7f080010;
        public static final int tw__card_spacing_large = 0x7f080011;
        public static final int tw__card_spacing_medium = 0x7f080012;
        public static final int tw__card_spacing_small = 0x7f080013;
        public static final int tw__composer_avatar_size = 0x7f080014;
        
        public static final int tw__composer_char_count_height = 0x7f080015;
        
        public static final int tw__composer_close_size = 0x7f080016;
        
        public static final int tw__composer_divider_height = 0x7f080017;
        public static final int tw__composer_font_size_small = 0x7f080018;
        public static final int tw__composer_logo_height = 0x7f080019;
        public static final int tw__composer_logo_width = 0x7f08001a;
        public static final int tw__composer_spacing_large = 0x7f08001b;
        public static final int tw__composer_spacing_medium = 0x7f08001c;
        public static final int tw__composer_spacing_small = 0x7f08001d;
        public static final int tw__composer_tweet_btn_height = 0x7f08001e;
        public static final int tw__composer_tweet_btn_radius = 0x7f08001f;
        public static final int tw__login_btn_drawable_padding = 0x7f080000;
        public static final int tw__login_btn_height = 0x7f080001;
        public static final int tw__login_btn_left_padding = 0x7f080002;
        public static final int tw__login_btn_radius = 0x7f080008;
        public static final int tw__login_btn_right_padding = 0x7f080003;
        public static final int tw__login_btn_text_size = 0x7f080004;
        public static final int tw__padding_permission_horizontal_container = 0x7f080005;
        public static final int tw__padding_permission_vertical_container = 0x7f080009;
        public static final int tw__permission_description_text_size = 0x7f08000a;
        public static final int tw__permission_title_text_size = 0x7f08000b;
    }

    public static final class drawable {

        public static final int app_banner = 0x7f020000;
        public static final int app_icon = 0x7f020001;

        public static final int not_icon = 0x7f020002;
        public static final int quantum_ic_close_white_24 = 0x7f020003;
        public static final int quantum_ic_settings_white_24 = 0x7f020004;

        public static final int rippleable = 0x7f020005;
        public static final int transition = 0x7f020006;

        public static final int tw__app_info_layout_border = 0x7f020007;
        public static final int tw__btn_composer_tweet = 0x7f020008;
        public static final int tw__ic_dialog_close = 0x7f020009;
        public static final int tw__ic_logo_blue = 0x7f02000a;
        public static final int tw__ic_logo_default = 0x7f02000b;
        public static final int tw__ic_logo_white = 0x7f02000c;

        public static final int tw__install_button_border = 0x7f02000d;
        public static final int tw__login_btn = 0x7f02000e;
        public static final int tw__login_btn_default = 0x7f02000f;
        public static final int tw__login_btn_default_light = 0x7f020010;
        public static final int tw__login_btn_disabled = 0x7f020011;
        public static final int tw__login_btn_light = 0x7f020012;
        public static final int tw__login_btn_pressed = 0x7f020013;
        public static final int tw__login_btn_pressed_light = 0x7f020014;
        public static final int tw__login_btn_text_color_light = 0x7f020015;
        public static final int tw__share_email_header = 0x7f020016;
        
        public static final int tw__transparent = 0x7f020017;
        public static final int vr_icon_back = 0x7f020018;
        public static final int vr_icon_front = 0x7f020019;
    }

    public static final class id {

        public static final int height = 0x7f0a0000;
        public static final int width = 0x7f0a0001;
        public static final int return_button = 0x7f0a0002;
        public static final int back_button = 0x7f0a0003;
        public static final int permission_settings = 0x7f0a0004;
        public static final int transition_frame = 0x7f0a0005;
        public static final int transition_top_frame = 0x7f0a0006;
        public static final int transition_icon = 0x7f0a0007;
        public static final int transition_text = 0x7f0a0008;
        public static final int transition_bottom_frame = 0x7f0a0009;
        public static final int transition_question_text = 0x7f0a000a;
        public static final int divider = 0x7f0a000b;
        public static final int transition_switch_action = 0x7f0a000c;
        public static final int tw__composer_view = 0x7f0a000d;
        public static final int tw__web_view = 0x7f0a000e;
        public static final int tw__spinner = 0x7f0a000f;
        public static final int imageView = 0x7f0a0010;
        
        public static final int tw__share_email_desc = 0x7f0a0011;
        public static final int tw__not_now_btn = 0x7f0a0012;
        public static final int tw__allow_btn = 0x7f0a0013;
        public static final int tw__app_image = 0x7f0a0014;
        public static final int tw__app_info_layout = 0x7f0a0015;
        public static final int tw__app_install_button = 0x7f0a0016;
        public static final int tw__app_name = 0x7f0a0017;
        public static final int tw__app_store_name = 0x7f0a0018;
        public static final int tw__composer_header = 0x7f0a0019;
        public static final int tw__composer_close = 0x7f0a001a;
        public static final int tw__twitter_logo = 0x7f0a001b;
        public static final int tw__author_avatar = 0x7f0a001c;
        public static final int tw__composer_profile_divider = 0x7f0a001d;
        public static final int tw__composer_scroll_view = 0x7f0a001e;
        public static final int tw__edit_tweet = 0x7f0a001f;
        public static final int tw__card_view = 0x7f0a0020;
        public static final int tw__composer_toolbar_divider = 0x7f0a0021;
        public static final int tw__composer_toolbar = 0x7f0a0022;
        public static final int tw__char_count = 0x7f0a0023;
        public static final int tw__post_tweet = 0x7f0a0024;
        
        public static final int ui_back_button = 0x7f0a0025;
        public static final int ui_alignment_marker = 0x7f0a0026;
        public static final int ui_settings_button = 0x7f0a0027;
    }

    public static final class integer {

        public static final int google_play_services_version = 0x7f070000;
    }

    public static final class layout {

        public static final int back_button = 0x7f030000;
        public static final int dialog = 0x7f030001;
        public static final int settings_button = 0x7f030002;
        public static final int transition_view = 0x7f030003;
        public static final int tw__activity_composer = 0x7f030004;
        public static final int tw__activity_oauth = 0x7f030005;
        public static final int tw__activity_share_email = 0x7f030006;
        public static final int tw__app_card = 0x7f030007;
        public static final int tw__composer_view = 0x7f030008;
        
        public static final int ui_layer = 0x7f030009;
        public static final int ui_layer_with_portrait_support = 0x7f03000a;
    }

    public static final class raw {

        public static final int airplane_mode = 0x7f040000;
        public static final int battery_fill = 0x7f040001;
        public static final int battery_indicator = 0x7f040002;
        public static final int burgundy = 0x7f040003;
        public static final int charcoal = 0x7f040004;
        public static final int click = 0x7f040005;
        public static final int color_ramp_battery = 0x7f040006;
        public static final int color_ramp_timer = 0x7f040007;
        public static final int darkgreen = 0x7f040008;
        public static final int efigs = 0x7f040009;
        public static final int efigs_sdf = 0x7f04000a;
        public static final int gaze_cursor = 0x7f04000b;
        public static final int gaze_cursor_cross = 0x7f04000c;
        public static final int gaze_cursor_cross_hi = 0x7f04000d;
        public static final int gaze_cursor_dot = 0x7f04000e;
        public static final int gaze_cursor_dot_hi = 0x7f04000f;
        public static final int gaze_cursor_hand = 0x7f040010;
        public static final int gaze_cursor_hi = 0x7f040011;
        public static final int gaze_cursor_timer = 0x7f040012;
        public static final int globalmenu_floor_plane = 0x7f040013;
        public static final int grey = 0x7f040014;
        public static final int header_bluetooth = 0x7f040015;
        public static final int header_signal_0 = 0x7f040016;
        public static final int header_signal_1 = 0x7f040017;
        public static final int header_signal_2 = 0x7f040018;
        public static final int header_signal_3 = 0x7f040019;
        public static final int header_signal_4 = 0x7f04001a;
        public static final int header_stub = 0x7f04001b;
        public static final int header_wifi_0 = 0x7f04001c;
        public static final int header_wifi_1 = 0x7f04001d;
        public static final int header_wifi_2 = 0x7f04001e;
        public static final int header_wifi_3 = 0x7f04001f;
        public static final int header_wifi_4 = 0x7f040020;
        public static final int loading_indicator = 0x7f040021;
        public static final int mustard = 0x7f040022;
        public static final int nav_arrow_down = 0x7f040023;
        public static final int nav_brightness_off = 0x7f040024;
        public static final int nav_brightness_on = 0x7f040025;
        public static final int nav_comfort_off = 0x7f040026;
        public static final int nav_comfort_on = 0x7f040027;
        public static final int nav_disturb_off = 0x7f040028;
        public static final int nav_disturb_on = 0x7f040029;
        public static final int nav_home_off = 0x7f04002a;
        public static final int nav_home_on = 0x7f04002b;
        public static final int nav_passthru_off = 0x7f04002c;
        public static final int nav_passthru_on = 0x7f04002d;
        public static final int nav_reorient_off = 0x7f04002e;
        public static final int nav_reorient_on = 0x7f04002f;
        public static final int orange = 0x7f040030;
        public static final int panel = 0x7f040031;
        public static final int panel_hi = 0x7f040032;
        public static final int panel_hi_square = 0x7f040033;
        public static final int panel_square = 0x7f040034;
        public static final int purple = 0x7f040035;
        public static final int seablue = 0x7f040036;
        public static final int slider_bar = 0x7f040037;
        public static final int slider_base_vert = 0x7f040038;
        public static final int slider_bubble_vert = 0x7f040039;
        public static final int slider_caret = 0x7f04003a;
        public static final int slider_caret_hi = 0x7f04003b;
        public static final int slider_scrubber = 0x7f04003c;
        public static final int slider_track_full_vert = 0x7f04003d;
        public static final int slider_track_vert = 0x7f04003e;
        public static final int sound_assets = 0x7f04003f;
        public static final int sv_active_to_drag = 0x7f040040;
        public static final int sv_deselect = 0x7f040041;
        public static final int sv_focusgained = 0x7f040042;
        public static final int sv_panel_touch_down = 0x7f040043;
        public static final int sv_panel_touch_up = 0x7f040044;
        public static final int sv_release = 0x7f040045;
        public static final int sv_release_active = 0x7f040046;
        public static final int sv_select = 0x7f040047;
        public static final int sv_simple_swipe = 0x7f040048;
        public static final int sv_swipe = 0x7f040049;
        public static final int sv_touch_active = 0x7f04004a;
        public static final int sv_touch_inactive = 0x7f04004b;
        public static final int tw__cacerts = 0x7f04004c;
        public static final int ui_panel_test_256x64 = 0x7f04004d;
        public static final int volume_bg = 0x7f04004e;
        public static final int volume_icon = 0x7f04004f;
        public static final int volume_tick_off = 0x7f040050;
        public static final int volume_tick_on = 0x7f040051;
        public static final int wrap_left = 0x7f040052;
    }

    public static final class string {

        public static final int app_name = 0x7f05002f;

        public static final int back_button_content_description = 0x7f050032;
        public static final int cancel_button = 0x7f050033;
        public static final int dialog_button_got_it = 0x7f050034;
        public static final int dialog_button_open_help_center = 0x7f050035;
        public static final int dialog_message_incompatible_phone = 0x7f050036;
        public static final int dialog_message_no_cardboard = 0x7f050037;
        public static final int dialog_message_setup = 0x7f050038;
        public static final int dialog_title = 0x7f050039;
        public static final int dialog_title_incompatible_phone = 0x7f05003a;
        public static final int dialog_title_vr_core_not_enabled = 0x7f05003b;
        public static final int dialog_title_vr_core_not_installed = 0x7f05003c;
        public static final int dialog_title_warning = 0x7f05003d;
        public static final int dialog_vr_core_not_enabled = 0x7f05003e;
        public static final int dialog_vr_core_not_installed = 0x7f05003f;
        public static final int go_to_playstore_button = 0x7f050040;
        public static final int go_to_vr_listeners_settings_button = 0x7f050041;
        public static final int gvr_vr_mode_component = 0x7f050042;
        
        public static final int permission_settings = 0x7f050030;
        
        public static final int no = 0x7f05001b;
        public static final int yes = 0x7f05001a;

        public static final int brightness = 0x7f050009;
        public static final int comfort_mode_off = 0x7f050004;
        public static final int comfort_mode_on = 0x7f050003;
        public static final int do_not_disturb_off = 0x7f050002;
        public static final int do_not_disturb_on = 0x7f050001;
        public static final int exit_to_home = 0x7f050019;
        public static final int font_name = 0x7f050000;
        public static final int health_safty_warning_description1 = 0x7f050020;
        public static final int health_safty_warning_description2 = 0x7f050021;
        public static final int health_safty_warning_description3 = 0x7f050022;
        public static final int health_safty_warning_title = 0x7f05001f;
        public static final int instr1_cool_down_l1 = 0x7f05001c;
        public static final int instr2_cool_down_l1 = 0x7f05001d;
        public static final int instr_back_btn = 0x7f050018;
        public static final int instr_brightness = 0x7f050010;
        public static final int instr_comfort_mode = 0x7f050014;
        public static final int instr_cool_down_l2 = 0x7f05001e;
        public static final int instr_do_not_disturb = 0x7f050012;
        public static final int instr_home = 0x7f05000c;
        public static final int instr_passthrough_camera = 0x7f050016;
        public static final int instr_reaching_global_menu = 0x7f05000a;
        public static final int instr_reorient = 0x7f05000e;
        public static final int kit_name = 0x7f050029;
        public static final int lib_name = 0x7f050031;
        public static final int no_browser_text = 0x7f050043;
        public static final int oculus_home = 0x7f050008;
        public static final int passthrough_camera_off = 0x7f050006;
        public static final int passthrough_camera_on = 0x7f050005;
        public static final int place_your_phone_into_cardboard = 0x7f050044;
        public static final int place_your_viewer_into_viewer_format = 0x7f050045;
        public static final int reorient = 0x7f050007;
        public static final int settings_button_content_description = 0x7f050046;
        public static final int setup_button = 0x7f050047;
        public static final int swipe_to_browse = 0x7f050023;
        public static final int switch_viewer_action = 0x7f050048;
        public static final int switch_viewer_prompt = 0x7f050049;
        public static final int title_back_btn = 0x7f050017;
        public static final int title_brightness = 0x7f05000f;
        public static final int title_comfort_mode = 0x7f050013;
        public static final int title_do_not_disturb = 0x7f050011;
        public static final int title_home = 0x7f05000b;
        public static final int title_passthrough_camera = 0x7f050015;
        public static final int title_reorient = 0x7f05000d;
        public static final int tw__allow_btn_txt = 0x7f050024;
        public static final int tw__composer_hint = 0x7f05002a;
        public static final int tw__install = 0x7f05002b;
        public static final int tw__login_btn_txt = 0x7f050025;
        public static final int tw__max_tweet_chars = 0x7f05002c;
        public static final int tw__not_now_btn_txt = 0x7f050026;
        public static final int tw__play_store = 0x7f05002d;
        public static final int tw__post_tweet = 0x7f05002e;
        public static final int tw__share_email_desc = 0x7f050027;
        public static final int tw__share_email_title = 0x7f050028;
    }

    public static final class style {

        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
        public static final int tw__Button = 0x7f060002;
        public static final int tw__Button_Light = 0x7f060003;
        public static final int tw__ButtonBar = 0x7f060004;
        public static final int tw__Permission_Container = 0x7f060005;
        public static final int tw__Permission_Description = 0x7f060006;
        public static final int tw__Permission_Title = 0x7f060007;
        public static final int ComposerDark = 0x7f060008;
        public static final int ComposerLight = 0x7f060009;
        public static final int tw__CardAppInfoLayout = 0x7f06000a;
        public static final int tw__CardAppName = 0x7f06000b;
        public static final int tw__CardAppStoreName = 0x7f06000c;
        public static final int tw__CardInstallButton = 0x7f06000d;
        public static final int tw__ComposerAvatar = 0x7f06000e;
        public static final int tw__ComposerCharCount = 0x7f06000f;
        public static final int tw__ComposerCharCountOverflow = 0x7f060010;
        public static final int tw__ComposerClose = 0x7f060011;
        public static final int tw__ComposerDivider = 0x7f060012;
        public static final int tw__ComposerToolbar = 0x7f060013;
        public static final int tw__ComposerTweetButton = 0x7f060014;
        public static final int tw__EditTweet = 0x7f060015;
        public static final int GvrDialogTheme = 0x7f060016;
        public static final int NoSystemUI = 0x7f060017;
        public static final int UiButton = 0x7f060018;
        public static final int VrActivityTheme = 0x7f060019;
        public static final int Theme_VrTheme = 0x7f06001a;
        public static final int UnityThemeSelector = 0x7f06001b;
    }

    public static final class styleable {
        public static final int tw__AspectRatioImageView_tw__image_aspect_ratio = 0x00000000;
        public static final int tw__AspectRatioImageView_tw__image_dimension_to_adjust = 0x00000001;
        public static final int[] tw__AspectRatioImageView = {0x7f010000, 0x7f010001};
    }
}
