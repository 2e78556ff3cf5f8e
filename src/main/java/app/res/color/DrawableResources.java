/*
 * Maps drawable names to fixed int identifiers: one public static final int per name, with no
 * methods and nothing computed at run time. Each initializer is a constant expression, so javac
 * treats every field as a compile-time constant. Code elsewhere that reads, say,
 * DrawableResources.china gets 2131230821 copied into its own class file instead of a field read,
 * so a changed value reaches only the callers that are recompiled. Names run in ASCII order, and
 * values rise with them from 2131230727 to 2131231170, with some gaps.
 */
package app.res.color;

/**
 * Declared final, so it cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one, but an instance would hold nothing because every field is static. All
 * 374 fields are constant ints, so any of them can serve as a switch case label or be passed
 * wherever an int is expected.
 */
public final class DrawableResources {
    /**
     * Smallest value in the class, and its name sorts first. Every later field holds a strictly
     * larger value, so no two names share an id. The range up to the last field is 2131231170
     * minus 2131230727, which is 443 steps or 444 integers. Only 374 names exist, so 70 integers
     * in that range belong to no name here.
     */
    public static final int aaa_edittext_border = 2131230727;

    /**
     * Opens an unbroken run that rises by exactly 1 per field through the abc_vector_test entry.
     * That run covers 2131230728 to 2131230806, which is 79 names, so within it a value equals
     * 2131230728 plus the field's position in the run.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

    public static final int abc_action_bar_item_background_material = 2131230729;

    public static final int abc_btn_borderless_material = 2131230730;

    public static final int abc_btn_check_material = 2131230731;

    public static final int abc_btn_check_material_anim = 2131230732;

    /**
     * Names that differ only in a numeric suffix get adjacent ids: _000 holds 2131230733 and _015
     * holds 2131230734. The suffix is part of the identifier only, and nothing in the value is
     * derived from it.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

    public static final int abc_btn_colored_material = 2131230735;

    public static final int abc_btn_default_mtrl_shape = 2131230736;

    public static final int abc_btn_radio_material = 2131230737;

    public static final int abc_btn_radio_material_anim = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

    /**
     * The two suffixes 00001 and 00012 again map to consecutive ids, 2131230741 and 2131230742. A
     * gap between suffix numbers therefore never shows up as a gap between values.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

    public static final int abc_cab_background_internal_bg = 2131230743;

    public static final int abc_cab_background_top_material = 2131230744;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

    public static final int abc_control_background_material = 2131230746;

    public static final int abc_dialog_material_background = 2131230747;

    public static final int abc_edit_text_material = 2131230748;

    public static final int abc_ic_ab_back_material = 2131230749;

    /**
     * Sits between abc_ic_ab_back_material and abc_ic_clear_material, because "ab_" sorts before
     * "arrow" and "arrow" before "clear" character by character.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

    public static final int abc_ic_clear_material = 2131230751;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

    public static final int abc_ic_go_search_api_material = 2131230753;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

    public static final int abc_ic_menu_overflow_material = 2131230756;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

    public static final int abc_ic_search_api_material = 2131230760;

    public static final int abc_ic_voice_search_api_material = 2131230761;

    /**
     * abc_item_ follows every abc_ic_ name because 'c' sorts before 't' at the sixth character,
     * even though the ic names are longer.
     */
    public static final int abc_item_background_holo_dark = 2131230762;

    public static final int abc_item_background_holo_light = 2131230763;

    public static final int abc_list_divider_material = 2131230764;

    public static final int abc_list_divider_mtrl_alpha = 2131230765;

    public static final int abc_list_focused_holo = 2131230766;

    public static final int abc_list_longpressed_holo = 2131230767;

    public static final int abc_list_pressed_holo_dark = 2131230768;

    public static final int abc_list_pressed_holo_light = 2131230769;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

    public static final int abc_list_selector_background_transition_holo_light = 2131230771;

    public static final int abc_list_selector_disabled_holo_dark = 2131230772;

    public static final int abc_list_selector_disabled_holo_light = 2131230773;

    public static final int abc_list_selector_holo_dark = 2131230774;

    public static final int abc_list_selector_holo_light = 2131230775;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

    public static final int abc_popup_background_mtrl_mult = 2131230777;

    public static final int abc_ratingbar_indicator_material = 2131230778;

    public static final int abc_ratingbar_material = 2131230779;

    public static final int abc_ratingbar_small_material = 2131230780;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

    public static final int abc_seekbar_thumb_material = 2131230786;

    public static final int abc_seekbar_tick_mark_material = 2131230787;

    public static final int abc_seekbar_track_material = 2131230788;

    public static final int abc_spinner_mtrl_am_alpha = 2131230789;

    public static final int abc_spinner_textfield_background_material = 2131230790;

    public static final int abc_star_black_48dp = 2131230791;

    public static final int abc_star_half_black_48dp = 2131230792;

    public static final int abc_switch_thumb_material = 2131230793;

    public static final int abc_switch_track_mtrl_alpha = 2131230794;

    public static final int abc_tab_indicator_material = 2131230795;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

    public static final int abc_text_cursor_material = 2131230797;

    public static final int abc_text_select_handle_left_mtrl = 2131230798;

    public static final int abc_text_select_handle_middle_mtrl = 2131230799;

    public static final int abc_text_select_handle_right_mtrl = 2131230800;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

    public static final int abc_textfield_default_mtrl_alpha = 2131230802;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

    public static final int abc_textfield_search_material = 2131230805;

    /**
     * Last name of the abc_ run at 2131230806. The avd_ pair below continues at 2131230807 and
     * 2131230808 with no break.
     */
    public static final int abc_vector_test = 2131230806;

    public static final int avd_hide_password = 2131230807;

    public static final int avd_show_password = 2131230808;

    /**
     * Holds 2131230809. The next field holds 2131230812, so 2131230810 and 2131230811 carry no
     * name in this class. An id cannot be found by adding 1 to its neighbour's.
     */
    public static final int bg_xtoast_default = 2131230809;

    /**
     * Starts a second unbroken run, from 2131230812 to 2131230909 (98 names), ending at
     * fade_light_blue.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230812;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230813;

    public static final int btn_checkbox_unchecked_mtrl = 2131230814;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230815;

    public static final int btn_radio_off_mtrl = 2131230816;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230817;

    public static final int btn_radio_on_mtrl = 2131230818;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230819;

    /**
     * button_bg_selector comes after every btn_ name because at the second character 't' sorts
     * before 'u'.
     */
    public static final int button_bg_selector = 2131230820;

    public static final int china = 2131230821;

    public static final int cycle_bg = 2131230822;

    public static final int design_bottom_navigation_item_background = 2131230823;

    public static final int design_fab_background = 2131230824;

    public static final int design_ic_visibility = 2131230825;

    public static final int design_ic_visibility_off = 2131230826;

    public static final int design_password_eye = 2131230827;

    public static final int design_snackbar_background = 2131230828;

    public static final int dialog_bg = 2131230829;

    /**
     * All exo_ names hold consecutive values from 2131230830 to 2131230908, which is 79 fields in
     * one block.
     */
    public static final int exo_controls_fastforward = 2131230830;

    public static final int exo_controls_fullscreen_enter = 2131230831;

    public static final int exo_controls_fullscreen_exit = 2131230832;

    public static final int exo_controls_next = 2131230833;

    public static final int exo_controls_pause = 2131230834;

    public static final int exo_controls_play = 2131230835;

    public static final int exo_controls_previous = 2131230836;

    public static final int exo_controls_repeat_all = 2131230837;

    public static final int exo_controls_repeat_off = 2131230838;

    public static final int exo_controls_repeat_one = 2131230839;

    public static final int exo_controls_rewind = 2131230840;

    public static final int exo_controls_shuffle_off = 2131230841;

    public static final int exo_controls_shuffle_on = 2131230842;

    public static final int exo_controls_vr = 2131230843;

    public static final int exo_edit_mode_logo = 2131230844;

    public static final int exo_ic_audiotrack = 2131230845;

    public static final int exo_ic_check = 2131230846;

    public static final int exo_ic_chevron_left = 2131230847;

    public static final int exo_ic_chevron_right = 2131230848;

    public static final int exo_ic_default_album_image = 2131230849;

    public static final int exo_ic_forward = 2131230850;

    public static final int exo_ic_fullscreen_enter = 2131230851;

    public static final int exo_ic_fullscreen_exit = 2131230852;

    public static final int exo_ic_pause_circle_filled = 2131230853;

    public static final int exo_ic_play_circle_filled = 2131230854;

    public static final int exo_ic_rewind = 2131230855;

    public static final int exo_ic_settings = 2131230856;

    public static final int exo_ic_skip_next = 2131230857;

    public static final int exo_ic_skip_previous = 2131230858;

    public static final int exo_ic_speed = 2131230859;

    public static final int exo_ic_subtitle_off = 2131230860;

    public static final int exo_ic_subtitle_on = 2131230861;

    /**
     * exo_icon_ names follow every exo_ic_ name because '_' (code 95) sorts before 'o' (code 111).
     * Ordering goes by character codes, not by word boundaries.
     */
    public static final int exo_icon_circular_play = 2131230862;

    public static final int exo_icon_fastforward = 2131230863;

    public static final int exo_icon_fullscreen_enter = 2131230864;

    public static final int exo_icon_fullscreen_exit = 2131230865;

    public static final int exo_icon_next = 2131230866;

    public static final int exo_icon_pause = 2131230867;

    public static final int exo_icon_play = 2131230868;

    public static final int exo_icon_previous = 2131230869;

    public static final int exo_icon_repeat_all = 2131230870;

    public static final int exo_icon_repeat_off = 2131230871;

    public static final int exo_icon_repeat_one = 2131230872;

    public static final int exo_icon_rewind = 2131230873;

    public static final int exo_icon_shuffle_off = 2131230874;

    public static final int exo_icon_shuffle_on = 2131230875;

    public static final int exo_icon_stop = 2131230876;

    public static final int exo_icon_vr = 2131230877;

    /**
     * exo_notification_ follows exo_icon_vr because 'i' sorts before 'n'. Values keep rising by 1
     * across the switch from one prefix to the next.
     */
    public static final int exo_notification_fastforward = 2131230878;

    public static final int exo_notification_next = 2131230879;

    public static final int exo_notification_pause = 2131230880;

    public static final int exo_notification_play = 2131230881;

    public static final int exo_notification_previous = 2131230882;

    public static final int exo_notification_rewind = 2131230883;

    public static final int exo_notification_small_icon = 2131230884;

    public static final int exo_notification_stop = 2131230885;

    public static final int exo_rounded_rectangle = 2131230886;

    public static final int exo_styled_controls_audiotrack = 2131230887;

    public static final int exo_styled_controls_check = 2131230888;

    public static final int exo_styled_controls_fastforward = 2131230889;

    public static final int exo_styled_controls_fullscreen_enter = 2131230890;

    public static final int exo_styled_controls_fullscreen_exit = 2131230891;

    public static final int exo_styled_controls_next = 2131230892;

    public static final int exo_styled_controls_overflow_hide = 2131230893;

    public static final int exo_styled_controls_overflow_show = 2131230894;

    public static final int exo_styled_controls_pause = 2131230895;

    public static final int exo_styled_controls_play = 2131230896;

    public static final int exo_styled_controls_previous = 2131230897;

    public static final int exo_styled_controls_repeat_all = 2131230898;

    public static final int exo_styled_controls_repeat_off = 2131230899;

    public static final int exo_styled_controls_repeat_one = 2131230900;

    public static final int exo_styled_controls_rewind = 2131230901;

    public static final int exo_styled_controls_settings = 2131230902;

    public static final int exo_styled_controls_shuffle_off = 2131230903;

    public static final int exo_styled_controls_shuffle_on = 2131230904;

    public static final int exo_styled_controls_speed = 2131230905;

    public static final int exo_styled_controls_subtitle_off = 2131230906;

    public static final int exo_styled_controls_subtitle_on = 2131230907;

    public static final int exo_styled_controls_vr = 2131230908;

    /**
     * Holds 2131230909. The next value is 2131230911, a gap of one (2131230910).
     */
    public static final int fade_light_blue = 2131230909;

    /**
     * These two names are used exactly as written. They hold 2131230911 and 2131230912, and the
     * next field jumps to 2131230923, skipping ten values (2131230913 to 2131230922).
     */
    public static final int hbtxqr = 2131230911;

    public static final int hbtxsq = 2131230912;

    /**
     * Three consecutive ids, 2131230923 to 2131230925. The next field is 2131230931, which skips
     * five.
     */
    public static final int ic_mtrl_chip_checked_black = 2131230923;

    public static final int ic_mtrl_chip_checked_circle = 2131230924;

    public static final int ic_mtrl_chip_close_circle = 2131230925;

    public static final int ic_video_label_black_24dp = 2131230931;

    /**
     * 2131230932 and 2131230933. The icon_girl_ pair below resumes at 2131230939, which skips
     * 2131230934 through 2131230938.
     */
    public static final int icon_boy_selected = 2131230932;

    public static final int icon_boy_unselect = 2131230933;

    public static final int icon_girl_selected = 2131230939;

    public static final int icon_girl_unselect = 2131230940;

    /**
     * Holds 2131230942 after 2131230940. icon_spinner_tran holds 2131230944. Each of these steps
     * skips one value.
     */
    public static final int icon_search_img = 2131230942;

    public static final int icon_spinner_tran = 2131230944;

    /**
     * Six names from 2131230946 to 2131230951 with no break. lay_progress_ names come before
     * layer_spinner because '_' sorts before 'e'.
     */
    public static final int lay_progress_bg_blue = 2131230946;

    public static final int lay_progress_bg_puple2 = 2131230947;

    public static final int lay_progress_bg_purple = 2131230948;

    public static final int lay_progress_bg_red = 2131230949;

    public static final int layer_spinner = 2131230950;

    public static final int lin_layout_bg_shape = 2131230951;

    /**
     * Holds 2131230953 after 2131230951, skipping 2131230952.
     */
    public static final int lin_layout_bg_shape_gray = 2131230953;

    /**
     * Holds 2131230976, the largest jump in the class. It skips 22 values, 2131230954 through
     * 2131230975.
     */
    public static final int mtrl_tabs_default_indicator = 2131230976;

    /**
     * Starts the longest unbroken run: 89 names from 2131230978 to 2131231066, through
     * selector_bg_blue_button.
     */
    public static final int navigation_empty_icon = 2131230978;

    public static final int notification_action_background = 2131230979;

    public static final int notification_bg = 2131230980;

    public static final int notification_bg_low = 2131230981;

    public static final int notification_bg_low_normal = 2131230982;

    public static final int notification_bg_low_pressed = 2131230983;

    public static final int notification_bg_normal = 2131230984;

    public static final int notification_bg_normal_pressed = 2131230985;

    public static final int notification_icon_background = 2131230986;

    public static final int notification_template_icon_bg = 2131230987;

    public static final int notification_template_icon_low_bg = 2131230988;

    public static final int notification_tile_bg = 2131230989;

    public static final int notify_panel_notification_icon_bg = 2131230990;

    /**
     * Every ps_ name falls inside that run, holding 2131230991 to 2131231051, which is 61
     * consecutive values.
     */
    public static final int ps_album_bg = 2131230991;

    public static final int ps_anim_progress = 2131230992;

    public static final int ps_audio_placeholder = 2131230993;

    public static final int ps_btn_left_bottom_selector = 2131230994;

    public static final int ps_btn_left_normal = 2131230995;

    public static final int ps_btn_left_select = 2131230996;

    public static final int ps_btn_right_bottom_selector = 2131230997;

    public static final int ps_btn_right_normal = 2131230998;

    public static final int ps_btn_right_select = 2131230999;

    public static final int ps_btn_selector = 2131231000;

    public static final int ps_cancel_default_bg = 2131231001;

    public static final int ps_checkbox_selector = 2131231002;

    public static final int ps_default_num_oval_normal = 2131231003;

    public static final int ps_default_num_oval_selected = 2131231004;

    public static final int ps_default_num_selector = 2131231005;

    public static final int ps_dialog_loading_bg = 2131231006;

    public static final int ps_dialog_shadow = 2131231007;

    public static final int ps_gif_tag = 2131231008;

    public static final int ps_ic_audio = 2131231009;

    public static final int ps_ic_audio_placeholder = 2131231010;

    public static final int ps_ic_audio_play = 2131231011;

    public static final int ps_ic_audio_play_cover = 2131231012;

    public static final int ps_ic_audio_stop = 2131231013;

    /**
     * ps_ic_ names follow ps_gif_tag and come before ps_image_placeholder, since 'c' sorts before
     * 'm' at the fifth character.
     */
    public static final int ps_ic_back = 2131231014;

    public static final int ps_ic_black_back = 2131231015;

    public static final int ps_ic_camera = 2131231016;

    public static final int ps_ic_default_arrow = 2131231017;

    public static final int ps_ic_delete = 2131231018;

    public static final int ps_ic_editor = 2131231019;

    public static final int ps_ic_fast_play = 2131231020;

    public static final int ps_ic_grey_arrow = 2131231021;

    public static final int ps_ic_no_data = 2131231022;

    public static final int ps_ic_normal = 2131231023;

    public static final int ps_ic_normal_back = 2131231024;

    public static final int ps_ic_placeholder = 2131231025;

    public static final int ps_ic_preview_selected = 2131231026;

    public static final int ps_ic_progress = 2131231027;

    public static final int ps_ic_seek_bar_thumb = 2131231028;

    public static final int ps_ic_selected = 2131231029;

    public static final int ps_ic_shadow_bg = 2131231030;

    public static final int ps_ic_slow_audio = 2131231031;

    public static final int ps_ic_trans_1px = 2131231032;

    public static final int ps_ic_video = 2131231033;

    public static final int ps_ic_video_play = 2131231034;

    public static final int ps_image_placeholder = 2131231035;

    public static final int ps_item_select_bg = 2131231036;

    public static final int ps_layer_progress = 2131231037;

    public static final int ps_num_oval = 2131231038;

    public static final int ps_orange_oval = 2131231039;

    /**
     * ps_original_checkbox follows ps_orange_oval because "ora" sorts before "ori".
     */
    public static final int ps_original_checkbox = 2131231040;

    public static final int ps_original_wechat_normal = 2131231041;

    public static final int ps_original_wechat_selected = 2131231042;

    public static final int ps_preview_checkbox_selector = 2131231043;

    public static final int ps_preview_gallery_bg = 2131231044;

    public static final int ps_preview_gallery_frame = 2131231045;

    public static final int ps_seek_bar_thumb_normal = 2131231046;

    public static final int ps_seek_bar_thumb_pressed = 2131231047;

    public static final int ps_select_complete_bg = 2131231048;

    public static final int ps_select_complete_normal_bg = 2131231049;

    public static final int ps_view_normal = 2131231050;

    public static final int ps_view_press = 2131231051;

    public static final int register_tv_shape = 2131231052;

    /**
     * seek_orange comes before seekbar_blue because '_' sorts before 'b'. seekbarstyle comes after
     * seekbar_red because '_' sorts before 's'.
     */
    public static final int seek_orange = 2131231053;

    public static final int seekbar_blue = 2131231054;

    public static final int seekbar_red = 2131231055;

    public static final int seekbarstyle = 2131231056;

    public static final int sel_btn = 2131231057;

    public static final int sel_btn_help = 2131231058;

    public static final int sel_btn_info = 2131231059;

    public static final int sel_btn_success = 2131231060;

    public static final int sel_btn_warning = 2131231061;

    public static final int sel_btn_wrong = 2131231062;

    public static final int sel_def_gray = 2131231063;

    public static final int sel_def_gray_left = 2131231064;

    public static final int sel_def_gray_right = 2131231065;

    /**
     * Holds 2131231066. The next field is 2131231068, skipping one value.
     */
    public static final int selector_bg_blue_button = 2131231066;

    /**
     * Unbroken run from 2131231068 to 2131231099, which is 32 names, ending at
     * shape_blue_round_corner_set.
     */
    public static final int selector_button_change = 2131231068;

    public static final int selector_dialog_btn_v1 = 2131231069;

    public static final int selector_dialog_btn_v1_left = 2131231070;

    public static final int selector_dialog_btn_v1_only = 2131231071;

    public static final int selector_dialog_btn_v1_right = 2131231072;

    public static final int selector_kk_submit = 2131231073;

    public static final int selector_pickerview_btn = 2131231074;

    public static final int selector_popup_selectimage_camera = 2131231075;

    public static final int selector_popup_selectimage_canle = 2131231076;

    public static final int selector_popup_selectimage_folder = 2131231077;

    public static final int selector_tab_text_color = 2131231078;

    public static final int selector_text = 2131231079;

    public static final int selector_text_color_change = 2131231080;

    /**
     * sex_ names follow every selector_ name because 'l' sorts before 'x' at the third character.
     * shape_ names come next because 'e' sorts before 'h'.
     */
    public static final int sex_boy_selector = 2131231081;

    public static final int sex_girl_selector = 2131231082;

    public static final int shape_bg_blue = 2131231083;

    public static final int shape_bg_blue_round = 2131231084;

    public static final int shape_bg_item_text = 2131231085;

    public static final int shape_bg_item_text_1 = 2131231086;

    public static final int shape_bg_item_text_2 = 2131231087;

    public static final int shape_bg_item_text_3 = 2131231088;

    public static final int shape_bg_rect = 2131231089;

    public static final int shape_bg_round_white_text = 2131231090;

    public static final int shape_blue_bg_corner_2 = 2131231091;

    public static final int shape_blue_bg_light_round = 2131231092;

    public static final int shape_blue_head_bg = 2131231093;

    public static final int shape_blue_rect = 2131231094;

    public static final int shape_blue_round_bg_3 = 2131231095;

    public static final int shape_blue_round_button = 2131231096;

    public static final int shape_blue_round_corner = 2131231097;

    public static final int shape_blue_round_corner_sample = 2131231098;

    public static final int shape_blue_round_corner_set = 2131231099;

    /**
     * Holds 2131231104 after 2131231099, skipping four values (2131231100 to 2131231103). From
     * here a run of 37 names reaches 2131231140.
     */
    public static final int shape_call_order_bg = 2131231104;

    public static final int shape_corner = 2131231105;

    public static final int shape_corner_gray = 2131231106;

    public static final int shape_corner_gray_bg = 2131231107;

    public static final int shape_corner_no_color_bg = 2131231108;

    public static final int shape_corners_bottom = 2131231109;

    public static final int shape_corners_bottom_normal = 2131231110;

    public static final int shape_cycle_blue = 2131231111;

    public static final int shape_cycle_green = 2131231112;

    public static final int shape_cycle_orange = 2131231113;

    public static final int shape_cycle_red = 2131231114;

    public static final int shape_dialog_bg_v1 = 2131231115;

    public static final int shape_gray_round_corner = 2131231116;

    public static final int shape_item_dialog_device_machine_statues = 2131231117;

    public static final int shape_jianbian_blue_bg = 2131231118;

    public static final int shape_left_bottom = 2131231119;

    public static final int shape_left_bottom_normal = 2131231120;

    public static final int shape_light_blue_rect = 2131231121;

    public static final int shape_logic_edit_bg = 2131231122;

    public static final int shape_no_color_round_corner = 2131231123;

    public static final int shape_order_call_bg = 2131231124;

    public static final int shape_rect_bg = 2131231125;

    public static final int shape_rect_gray = 2131231126;

    public static final int shape_rect_white_bg = 2131231127;

    /**
     * A trailing digit extends the name, so shape_rect_white_bg1 sorts right after
     * shape_rect_white_bg and takes the next id, 2131231128.
     */
    public static final int shape_rect_white_bg1 = 2131231128;

    public static final int shape_red_round_corner = 2131231129;

    public static final int shape_right_bottom = 2131231130;

    public static final int shape_right_bottom_normal = 2131231131;

    public static final int shape_round = 2131231132;

    public static final int shape_round_blue = 2131231133;

    public static final int shape_round_blue_bg = 2131231134;

    public static final int shape_round_corner_blue_bg = 2131231135;

    public static final int shape_round_corner_purple = 2131231136;

    public static final int shape_round_corner_white = 2131231137;

    public static final int shape_round_corner_white_bg = 2131231138;

    public static final int shape_round_light_blue = 2131231139;

    public static final int shape_scan_backgroud = 2131231140;

    /**
     * Holds 2131231142 after 2131231140. Five consecutive values follow, up to 2131231146.
     */
    public static final int shape_tabtitle_background = 2131231142;

    public static final int shape_text_blue_round_bg = 2131231143;

    public static final int shape_three_line_bg = 2131231144;

    public static final int shape_top = 2131231145;

    public static final int shape_white_bg_corner_2 = 2131231146;

    /**
     * Holds 2131231148 after 2131231146. shape_yzm_bg below holds 2131231152 after 2131231149,
     * skipping two.
     */
    public static final int shape_white_round_corner_sample = 2131231148;

    public static final int shape_yellow_round_corner = 2131231149;

    public static final int shape_yzm_bg = 2131231152;

    public static final int submit_solid_backgroud = 2131231153;

    public static final int submit_solid_backgroud_checked = 2131231154;

    /**
     * Holds 2131231158 after 2131231154, skipping three values.
     */
    public static final int test_level_drawable = 2131231158;

    public static final int title_blue_style = 2131231159;

    public static final int tooltip_frame_dark = 2131231160;

    public static final int tooltip_frame_light = 2131231161;

    /**
     * Last and largest value, 2131231170, reached after skipping eight values from 2131231161. All
     * values stay positive and below Integer.MAX_VALUE by 16252477.
     */
    public static final int vc_ysxq_border_nyr = 2131231170;
}
