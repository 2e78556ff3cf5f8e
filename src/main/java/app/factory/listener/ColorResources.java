/*
 * Declares a fixed table of named int constants and nothing else: there are no methods and no
 * instance state, and no code in this class reads or changes a value. Each name sorts after the
 * one before it in ASCII order, with uppercase before lowercase, which is why ChinaMapBlue comes
 * first. Each value is greater than the one before it, so no two constants share a number. Callers
 * use these names in place of the raw numbers.
 */
package app.factory.listener;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so the compiler adds
 * a public no-argument one. Any instance would carry no data, since every member is static and is
 * read through the class name.
 */
public final class ColorResources {

    /**
     * Every field here is static, final and set from an int literal, which makes it a constant
     * variable in the Java sense. The compiler copies the number into each class that reads it,
     * and such a read does not trigger this class's initialization. A changed value therefore
     * reaches a caller only when that caller is compiled again. This first value, 2131099648, is
     * also the smallest one declared.
     */
    public final static int ChinaMapBlue = 2131099648;

    /**
     * From here on, neighbouring declarations mostly differ by exactly 1, as with 2131099649 here
     * after 2131099648 above. The places where the step is larger are noted where they occur, so
     * no value should be worked out by counting declarations.
     */
    public final static int abc_background_cache_hint_selector_material_dark = 2131099649;

    public final static int abc_background_cache_hint_selector_material_light = 2131099650;

    public final static int abc_btn_colored_borderless_text_material = 2131099651;

    public final static int abc_btn_colored_text_material = 2131099652;

    public final static int abc_color_highlight_material = 2131099653;

    public final static int abc_decor_view_status_guard = 2131099654;

    public final static int abc_decor_view_status_guard_light = 2131099655;

    public final static int abc_hint_foreground_material_dark = 2131099656;

    public final static int abc_hint_foreground_material_light = 2131099657;

    public final static int abc_primary_text_disable_only_material_dark = 2131099658;

    public final static int abc_primary_text_disable_only_material_light = 2131099659;

    public final static int abc_primary_text_material_dark = 2131099660;

    public final static int abc_primary_text_material_light = 2131099661;

    public final static int abc_search_url_text = 2131099662;

    public final static int abc_search_url_text_normal = 2131099663;

    public final static int abc_search_url_text_pressed = 2131099664;

    public final static int abc_search_url_text_selected = 2131099665;

    public final static int abc_secondary_text_material_dark = 2131099666;

    public final static int abc_secondary_text_material_light = 2131099667;

    public final static int abc_tint_btn_checkable = 2131099668;

    public final static int abc_tint_default = 2131099669;

    public final static int abc_tint_edittext = 2131099670;

    public final static int abc_tint_seek_thumb = 2131099671;

    public final static int abc_tint_spinner = 2131099672;

    public final static int abc_tint_switch_track = 2131099673;

    public final static int accent_material_dark = 2131099674;

    public final static int accent_material_light = 2131099675;

    public final static int androidx_core_ripple_material_light = 2131099676;

    public final static int androidx_core_secondary_text_default_material_light = 2131099677;

    public final static int app_subtitle_color = 2131099678;

    public final static int app_title_color = 2131099679;

    public final static int background_floating_material_dark = 2131099680;

    public final static int background_floating_material_light = 2131099681;

    public final static int background_material_dark = 2131099682;

    public final static int background_material_light = 2131099683;

    public final static int background_tab_pressed = 2131099684;

    public final static int barBlue = 2131099685;

    /**
     * From barBlue at 2131099685 to bg_row_border at 2131099687 the step is 2, so no constant in
     * this class equals 2131099686.
     */
    public final static int bg_row_border = 2131099687;

    public final static int bg_row_normal = 2131099688;

    public final static int bg_row_normal_center = 2131099689;

    public final static int bg_row_normal_end = 2131099690;

    public final static int bg_row_normal_start = 2131099691;

    public final static int bg_row_pressed_center = 2131099692;

    public final static int bg_row_pressed_end = 2131099693;

    public final static int bg_row_pressed_start = 2131099694;

    public final static int black = 2131099695;

    /**
     * black and black_333333 are separate constants with the adjacent values 2131099695 and
     * 2131099696. The digits in a name are part of the identifier only and do not appear in the
     * number it holds, so code that needs the value must read the field rather than parse the
     * name.
     */
    public final static int black_333333 = 2131099696;

    public final static int blu23 = 2131099697;

    public final static int blue = 2131099698;

    public final static int blue1 = 2131099699;

    public final static int blue11 = 2131099700;

    public final static int blue12 = 2131099701;

    public final static int blue2 = 2131099702;

    public final static int blue33 = 2131099703;

    public final static int blue44 = 2131099704;

    public final static int blue7 = 2131099705;

    public final static int blueLine = 2131099706;

    /**
     * blueLine is declared before blue_sign because the uppercase 'L' precedes '_' in ASCII, and
     * the values follow that order: 2131099706, then 2131099707.
     */
    public final static int blue_sign = 2131099707;

    public final static int bright_foreground_disabled_material_dark = 2131099708;

    public final static int bright_foreground_disabled_material_light = 2131099709;

    public final static int bright_foreground_inverse_material_dark = 2131099710;

    public final static int bright_foreground_inverse_material_light = 2131099711;

    public final static int bright_foreground_material_dark = 2131099712;

    public final static int bright_foreground_material_light = 2131099713;

    public final static int budengGray = 2131099714;

    public final static int button_material_dark = 2131099715;

    public final static int button_material_light = 2131099716;

    public final static int cardview_dark_background = 2131099717;

    public final static int cardview_light_background = 2131099718;

    public final static int cardview_shadow_end_color = 2131099719;

    public final static int cardview_shadow_start_color = 2131099720;

    /**
     * From cardview_shadow_start_color at 2131099720 to cl_80c469 at 2131099724 the step is 4, so
     * 2131099721 through 2131099723 are not used by this class.
     */
    public final static int cl_80c469 = 2131099724;

    /**
     * Because all values are distinct, any of these constants can serve together as case labels in
     * a single switch, where the compiler rejects two labels with the same value. A new constant
     * that reused an existing number would make such a switch fail to compile.
     */
    public final static int colorAccent = 2131099725;

    public final static int colorBlue = 2131099726;

    public final static int colorPrimary = 2131099727;

    public final static int colorPrimaryDark = 2131099728;

    /**
     * Names such as color_2a2a2b carry letters and digits after the prefix, but the stored value
     * is the decimal int on the right, 2131099729 here.
     */
    public final static int color_2a2a2b = 2131099729;

    public final static int color_2f4553 = 2131099730;

    public final static int color_343435 = 2131099731;

    public final static int color_35cd8d = 2131099732;

    public final static int color_373b3e = 2131099733;

    public final static int color_489cf9 = 2131099734;

    public final static int color_4b4b4b = 2131099735;

    public final static int color_4d7bf3 = 2131099736;

    public final static int color_4dc060 = 2131099737;

    public final static int color_4ea7ec = 2131099738;

    public final static int color_4fa0f7 = 2131099739;

    public final static int color_545454 = 2131099740;

    public final static int color_555555 = 2131099741;

    public final static int color_597589 = 2131099742;

    public final static int color_686868 = 2131099743;

    public final static int color_70d9a3 = 2131099744;

    public final static int color_72727c = 2131099745;

    public final static int color_787881 = 2131099746;

    public final static int color_845cee = 2131099747;

    public final static int color_858b94 = 2131099748;

    public final static int color_8ceaff = 2131099749;

    public final static int color_91c7af = 2131099750;

    public final static int color_97d045 = 2131099751;

    public final static int color_a8abb3 = 2131099752;

    public final static int color_abaeb6 = 2131099753;

    public final static int color_b99660 = 2131099754;

    public final static int color_c2c2c2 = 2131099755;

    public final static int color_c33531 = 2131099756;

    public final static int color_close = 2131099757;

    public final static int color_d38265 = 2131099758;

    public final static int color_dialog_content = 2131099759;

    public final static int color_dialog_content_prompt = 2131099760;

    public final static int color_dialog_gray = 2131099761;

    public final static int color_dialog_title = 2131099762;

    public final static int color_e1e2e3 = 2131099763;

    public final static int color_eaeaea = 2131099764;

    public final static int color_efeff4 = 2131099765;

    public final static int color_f2f2f4 = 2131099766;

    public final static int color_f6fafb = 2131099767;

    public final static int color_f94094 = 2131099768;

    public final static int color_f9a650 = 2131099769;

    public final static int color_ff591e = 2131099770;

    public final static int color_ffcf55 = 2131099771;

    public final static int color_start = 2131099772;

    public final static int color_stop = 2131099773;

    public final static int color_type_help = 2131099774;

    public final static int color_type_info = 2131099775;

    public final static int color_type_success = 2131099776;

    public final static int color_type_warning = 2131099777;

    public final static int color_type_wrong = 2131099778;

    public final static int crop__button_bar = 2131099779;

    public final static int crop__button_text = 2131099780;

    public final static int crop__selector_focused = 2131099781;

    public final static int crop__selector_pressed = 2131099782;

    public final static int dark = 2131099783;

    public final static int darkgreen = 2131099784;

    public final static int design_bottom_navigation_shadow_color = 2131099785;

    /**
     * design_bottom_navigation_shadow_color holds 2131099785 and design_default_color_primary
     * holds 2131099807, a difference of 22. The 21 values from 2131099786 through 2131099806 are
     * not declared here.
     */
    public final static int design_default_color_primary = 2131099807;

    public final static int design_default_color_primary_dark = 2131099808;

    /**
     * The step from design_default_color_primary_dark at 2131099808 to design_error at 2131099813
     * is 5, so 2131099809 through 2131099812 are unused here.
     */
    public final static int design_error = 2131099813;

    public final static int design_fab_shadow_end_color = 2131099814;

    public final static int design_fab_shadow_mid_color = 2131099815;

    public final static int design_fab_shadow_start_color = 2131099816;

    public final static int design_fab_stroke_end_inner_color = 2131099817;

    public final static int design_fab_stroke_end_outer_color = 2131099818;

    public final static int design_fab_stroke_top_inner_color = 2131099819;

    public final static int design_fab_stroke_top_outer_color = 2131099820;

    /**
     * The step from design_fab_stroke_top_outer_color at 2131099820 to
     * design_snackbar_background_color at 2131099822 is 2, which skips 2131099821.
     */
    public final static int design_snackbar_background_color = 2131099822;

    public final static int dialog_btn_text_v1 = 2131099823;

    public final static int dialog_msg_v1 = 2131099824;

    public final static int dialog_separator_v1 = 2131099825;

    public final static int dialog_title_v1 = 2131099826;

    public final static int dim_foreground_disabled_material_dark = 2131099827;

    public final static int dim_foreground_disabled_material_light = 2131099828;

    public final static int dim_foreground_material_dark = 2131099829;

    public final static int dim_foreground_material_light = 2131099830;

    public final static int divider = 2131099831;

    public final static int drop_down_list_footer_font_color = 2131099832;

    public final static int drop_down_list_header_font_color = 2131099833;

    public final static int drop_down_list_header_second_font_color = 2131099834;

    public final static int error_color_material_dark = 2131099835;

    public final static int error_color_material_light = 2131099836;

    public final static int exo_black_opacity_60 = 2131099837;

    public final static int exo_black_opacity_70 = 2131099838;

    public final static int exo_bottom_bar_background = 2131099839;

    public final static int exo_edit_mode_background_color = 2131099840;

    public final static int exo_error_message_background_color = 2131099841;

    public final static int exo_styled_error_message_background = 2131099842;

    public final static int exo_white = 2131099843;

    public final static int exo_white_opacity_70 = 2131099844;

    /**
     * The fbutton_ names run without a break from 2131099845 to 2131099866: twenty fbutton_color_
     * entries, then fbutton_default_color and fbutton_default_shadow_color. The two default
     * entries come last because 'd' sorts after 'c'.
     */
    public final static int fbutton_color_alizarin = 2131099845;

    public final static int fbutton_color_amethyst = 2131099846;

    public final static int fbutton_color_asbestos = 2131099847;

    public final static int fbutton_color_belize_hole = 2131099848;

    public final static int fbutton_color_carrot = 2131099849;

    public final static int fbutton_color_clouds = 2131099850;

    public final static int fbutton_color_concrete = 2131099851;

    public final static int fbutton_color_emerald = 2131099852;

    public final static int fbutton_color_green_sea = 2131099853;

    public final static int fbutton_color_midnight_blue = 2131099854;

    public final static int fbutton_color_nephritis = 2131099855;

    public final static int fbutton_color_orange = 2131099856;

    public final static int fbutton_color_peter_river = 2131099857;

    public final static int fbutton_color_pomegranate = 2131099858;

    public final static int fbutton_color_pumpkin = 2131099859;

    public final static int fbutton_color_silver = 2131099860;

    public final static int fbutton_color_sun_flower = 2131099861;

    public final static int fbutton_color_turquoise = 2131099862;

    public final static int fbutton_color_wet_asphalt = 2131099863;

    public final static int fbutton_color_wisteria = 2131099864;

    public final static int fbutton_default_color = 2131099865;

    public final static int fbutton_default_shadow_color = 2131099866;

    public final static int foreground_material_dark = 2131099867;

    public final static int foreground_material_light = 2131099868;

    public final static int gray = 2131099869;

    public final static int gray1 = 2131099870;

    /**
     * gray, gray1, gray11 and gray2 show that the order goes by character, not by number. "gray11"
     * sorts before "gray2" because '1' precedes '2', and the values follow suit: 2131099871, then
     * 2131099872.
     */
    public final static int gray11 = 2131099871;

    public final static int gray2 = 2131099872;

    public final static int gray55 = 2131099873;

    public final static int greenMarket = 2131099874;

    /**
     * greenMarket precedes green_11B57C for the same reason, since 'M' comes before '_' in ASCII.
     * They hold 2131099874 and 2131099875.
     */
    public final static int green_11B57C = 2131099875;

    public final static int grey_2 = 2131099876;

    public final static int grey_3 = 2131099877;

    public final static int grey_47 = 2131099878;

    public final static int grey_66 = 2131099879;

    public final static int grey_77 = 2131099880;

    public final static int grey_99 = 2131099881;

    public final static int grey_e2 = 2131099882;

    public final static int grey_f3 = 2131099883;

    public final static int grey_f6 = 2131099884;

    public final static int highlighted_text_material_dark = 2131099885;

    public final static int highlighted_text_material_light = 2131099886;

    public final static int layout_bg = 2131099887;

    public final static int lightBarBlue = 2131099888;

    public final static int lightBlue = 2131099889;

    public final static int light_blue = 2131099890;

    public final static int lineGray = 2131099891;

    public final static int line_DDDDDD = 2131099892;

    public final static int locationBlue = 2131099893;

    public final static int locationYellow = 2131099894;

    public final static int mapBlue = 2131099895;

    public final static int material_blue = 2131099896;

    public final static int material_blue_grey_800 = 2131099897;

    public final static int material_blue_grey_900 = 2131099898;

    public final static int material_blue_grey_950 = 2131099899;

    public final static int material_deep_teal_200 = 2131099900;

    public final static int material_deep_teal_500 = 2131099901;

    public final static int material_grey_100 = 2131099902;

    public final static int material_grey_300 = 2131099903;

    /**
     * material_grey_100, _300, _50 and _600 hold the ascending values 2131099902 through
     * 2131099905 in character order. As an int, material_grey_50 is therefore greater than
     * material_grey_300.
     */
    public final static int material_grey_50 = 2131099904;

    public final static int material_grey_600 = 2131099905;

    public final static int material_grey_800 = 2131099906;

    public final static int material_grey_850 = 2131099907;

    public final static int material_grey_900 = 2131099908;

    public final static int material_light_blue = 2131099909;

    /**
     * This is the widest step in the table. material_light_blue holds 2131099909 and
     * mtrl_bottom_nav_colored_item_tint holds 2131099967, a difference of 58, so 57 values in
     * between are not declared here.
     */
    public final static int mtrl_bottom_nav_colored_item_tint = 2131099967;

    public final static int mtrl_bottom_nav_item_tint = 2131099969;

    /**
     * Within the mtrl_ group the steps vary: 2 from 2131099967 to 2131099969, 2 again to here,
     * then 1, 1, 2, 1, 1, 1 and 5 across the next entries. One of these values must not be
     * computed by adding an offset to another.
     */
    public final static int mtrl_btn_bg_color_selector = 2131099971;

    public final static int mtrl_btn_ripple_color = 2131099972;

    public final static int mtrl_btn_stroke_color_selector = 2131099973;

    public final static int mtrl_btn_text_btn_ripple_color = 2131099975;

    public final static int mtrl_btn_text_color_disabled = 2131099976;

    public final static int mtrl_btn_text_color_selector = 2131099977;

    public final static int mtrl_btn_transparent_bg_color = 2131099978;

    public final static int mtrl_chip_background_color = 2131099983;

    public final static int mtrl_chip_close_icon_tint = 2131099984;

    public final static int mtrl_chip_ripple_color = 2131099985;

    public final static int mtrl_chip_text_color = 2131099987;

    public final static int mtrl_fab_ripple_color = 2131099994;

    /**
     * The step from mtrl_fab_ripple_color at 2131099994 to mtrl_scrim_color at 2131100006 is 12.
     */
    public final static int mtrl_scrim_color = 2131100006;

    public final static int mtrl_tabs_colored_ripple_color = 2131100007;

    public final static int mtrl_tabs_icon_color_selector = 2131100008;

    public final static int mtrl_tabs_icon_color_selector_colored = 2131100009;

    public final static int mtrl_tabs_legacy_text_color_selector = 2131100010;

    public final static int mtrl_tabs_ripple_color = 2131100011;

    public final static int mtrl_text_btn_text_color_selector = 2131100012;

    public final static int mtrl_textinput_default_box_stroke_color = 2131100013;

    public final static int mtrl_textinput_disabled_color = 2131100014;

    public final static int mtrl_textinput_filled_box_default_background_color = 2131100015;

    public final static int mtrl_textinput_hovered_box_stroke_color = 2131100017;

    public final static int notification_action_color_filter = 2131100018;

    public final static int notification_icon_bg_color = 2131100019;

    public final static int notification_material_background_media_default_color = 2131100020;

    public final static int orange = 2131100021;

    /**
     * The step from orange at 2131100021 to possible_result_points at 2131100031 is 10.
     */
    public final static int possible_result_points = 2131100031;

    public final static int primary_dark_material_dark = 2131100032;

    public final static int primary_dark_material_light = 2131100033;

    public final static int primary_material_dark = 2131100034;

    public final static int primary_material_light = 2131100035;

    public final static int primary_text_default_material_dark = 2131100036;

    public final static int primary_text_default_material_light = 2131100037;

    public final static int primary_text_disabled_material_dark = 2131100038;

    public final static int primary_text_disabled_material_light = 2131100039;

    public final static int ps_color_0077F6 = 2131100040;

    public final static int ps_color_20 = 2131100041;

    public final static int ps_color_20c064 = 2131100042;

    public final static int ps_color_33 = 2131100043;

    public final static int ps_color_394a3e = 2131100044;

    public final static int ps_color_4d = 2131100045;

    public final static int ps_color_4e4d4e = 2131100046;

    public final static int ps_color_529BeA = 2131100047;

    public final static int ps_color_53575e = 2131100048;

    public final static int ps_color_66 = 2131100049;

    public final static int ps_color_70 = 2131100050;

    public final static int ps_color_80 = 2131100051;

    public final static int ps_color_8D57FC = 2131100052;

    public final static int ps_color_99_black = 2131100053;

    public final static int ps_color_9b = 2131100054;

    /**
     * ps_color_E4E4E4 sits after ps_color_9b and before ps_color_a83 because in ASCII 'E' falls
     * between '9' and 'a'. Its value, 2131100055, likewise sits between theirs. Java names are
     * case-sensitive, so the case of each letter in these suffixes matters when referring to them.
     */
    public final static int ps_color_E4E4E4 = 2131100055;

    public final static int ps_color_a83 = 2131100056;

    public final static int ps_color_aab2bd = 2131100057;

    public final static int ps_color_ba3 = 2131100058;

    public final static int ps_color_bd = 2131100059;

    public final static int ps_color_bfe85d = 2131100060;

    public final static int ps_color_black = 2131100061;

    public final static int ps_color_blue = 2131100062;

    public final static int ps_color_e = 2131100063;

    public final static int ps_color_e0ff6100 = 2131100064;

    public final static int ps_color_eb = 2131100065;

    public final static int ps_color_ec = 2131100066;

    public final static int ps_color_f0 = 2131100067;

    public final static int ps_color_f2 = 2131100068;

    public final static int ps_color_fa = 2131100069;

    public final static int ps_color_fa632d = 2131100070;

    public final static int ps_color_ff572e = 2131100071;

    public final static int ps_color_ffd042 = 2131100072;

    public final static int ps_color_ffe85d = 2131100073;

    public final static int ps_color_grey = 2131100074;

    public final static int ps_color_grey_3e = 2131100075;

    public final static int ps_color_half_grey = 2131100076;

    public final static int ps_color_half_white = 2131100077;

    public final static int ps_color_light_grey = 2131100078;

    public final static int ps_color_transparent = 2131100079;

    public final static int ps_color_transparent_e0db = 2131100080;

    public final static int ps_color_transparent_white = 2131100081;

    public final static int ps_color_white = 2131100082;

    public final static int purple = 2131100083;

    /**
     * The step from purple at 2131100083 to red at 2131100085 is 2, which skips 2131100084.
     */
    public final static int red = 2131100085;

    public final static int red11 = 2131100086;

    public final static int red2 = 2131100087;

    public final static int red22 = 2131100088;

    public final static int result_view = 2131100089;

    public final static int ripple_material_dark = 2131100090;

    public final static int ripple_material_light = 2131100091;

    /**
     * The step from ripple_material_light at 2131100091 to secondary_text_default_material_dark at
     * 2131100094 is 3.
     */
    public final static int secondary_text_default_material_dark = 2131100094;

    public final static int secondary_text_default_material_light = 2131100095;

    public final static int secondary_text_disabled_material_dark = 2131100096;

    public final static int secondary_text_disabled_material_light = 2131100097;

    public final static int sidebar_item_background_activated_dark = 2131100098;

    public final static int switch_thumb_disabled_material_dark = 2131100099;

    public final static int switch_thumb_disabled_material_light = 2131100100;

    public final static int switch_thumb_material_dark = 2131100101;

    public final static int switch_thumb_material_light = 2131100102;

    public final static int switch_thumb_normal_material_dark = 2131100103;

    public final static int switch_thumb_normal_material_light = 2131100104;

    /**
     * The step from switch_thumb_normal_material_light at 2131100104 to text_color at 2131100107
     * is 3.
     */
    public final static int text_color = 2131100107;

    public final static int text_orange = 2131100108;

    public final static int title_state_bg = 2131100109;

    public final static int tooltip_background_dark = 2131100110;

    public final static int tooltip_background_light = 2131100111;

    public final static int touming = 2131100112;

    /**
     * transparent, at 2131100113, is a different field from ps_color_transparent at 2131100079,
     * despite the similar names. Each name resolves only to its own number.
     */
    public final static int transparent = 2131100113;

    /**
     * The step from transparent at 2131100113 to unclick_btn_bg at 2131100115 is 2, which skips
     * 2131100114.
     */
    public final static int unclick_btn_bg = 2131100115;

    public final static int viewfinder_frame = 2131100116;

    public final static int viewfinder_laser = 2131100117;

    public final static int viewfinder_mask = 2131100118;

    /**
     * white, at 2131100119, is separate from exo_white at 2131099843 and ps_color_white at
     * 2131100082. Substituting one of these for another changes which number a caller receives.
     */
    public final static int white = 2131100119;

    public final static int windowBackground = 2131100120;

    /**
     * yellow holds the largest value, 2131100121. That is 473 above the smallest, 2131099648, and
     * 16383526 below Integer.MAX_VALUE, 2147483647, so every value here is a positive int.
     */
    public final static int yellow = 2131100121;
}
