/*
 * Maps names of color resources to integer identifiers, one public static final int per name, for
 * other code to pass wherever a color resource id is expected. Nothing here holds state or has
 * behavior; callers only read the fields. The listing is ordered by name in character-code order,
 * and the values rise with it, from 2131099648 to 2131100121, with some numbers skipped. Most
 * fields get their value in the declaration, which makes them compile-time constants that the
 * compiler copies into each class that reads them. Four are blank finals that the static block
 * fills in when the class is initialized.
 */
package app.res.color;

/**
 * Color resource identifiers.
 */
public final class ColorRes {

    /**
     * Lowest value in the class. It comes first because uppercase letters sort before lowercase
     * ones, so it lands ahead of the abc_ entries in this ordering.
     */
    public static final int ChinaMapBlue=2131099648;
    /**
     * Names ending in _dark and _light are two separate identifiers, here the adjacent values
     * 2131099649 and 2131099650. Nothing in this class picks one of a pair, so the caller must
     * choose the id that matches its theme.
     */
    public static final int abc_background_cache_hint_selector_material_dark=2131099649;
    public static final int abc_background_cache_hint_selector_material_light=2131099650;
    public static final int abc_btn_colored_borderless_text_material=2131099651;
    public static final int abc_btn_colored_text_material=2131099652;
    public static final int abc_color_highlight_material=2131099653;
    public static final int abc_decor_view_status_guard=2131099654;
    public static final int abc_decor_view_status_guard_light=2131099655;
    public static final int abc_hint_foreground_material_dark=2131099656;
    public static final int abc_hint_foreground_material_light=2131099657;
    public static final int abc_primary_text_disable_only_material_dark=2131099658;
    public static final int abc_primary_text_disable_only_material_light=2131099659;
    public static final int abc_primary_text_material_dark=2131099660;
    public static final int abc_primary_text_material_light=2131099661;
    /**
     * The plain abc_search_url_text id and its _normal, _pressed and _selected variants are four
     * distinct values, 2131099662 through 2131099665, not one id with states.
     */
    public static final int abc_search_url_text=2131099662;
    public static final int abc_search_url_text_normal=2131099663;
    public static final int abc_search_url_text_pressed=2131099664;
    public static final int abc_search_url_text_selected=2131099665;
    public static final int abc_secondary_text_material_dark=2131099666;
    public static final int abc_secondary_text_material_light=2131099667;
    public static final int abc_tint_btn_checkable=2131099668;
    public static final int abc_tint_default=2131099669;
    public static final int abc_tint_edittext=2131099670;
    public static final int abc_tint_seek_thumb=2131099671;
    public static final int abc_tint_spinner=2131099672;
    public static final int abc_tint_switch_track=2131099673;
    public static final int accent_material_dark=2131099674;
    public static final int accent_material_light=2131099675;
    /**
     * Prefixes such as abc_, androidx_core_, cardview_, design_, mtrl_, exo_ and ps_ are just part
     * of each name as declared and carry no meaning inside this class; every field is handled the
     * same way.
     */
    public static final int androidx_core_ripple_material_light=2131099676;
    public static final int androidx_core_secondary_text_default_material_light=2131099677;
    public static final int app_subtitle_color=2131099678;
    public static final int app_title_color=2131099679;
    public static final int background_floating_material_dark=2131099680;
    public static final int background_floating_material_light=2131099681;
    public static final int background_material_dark=2131099682;
    public static final int background_material_light=2131099683;
    public static final int background_tab_pressed=2131099684;
    /**
     * The next field, bg_row_border, holds 2131099687, so no field here holds 2131099686. Because
     * the sequence has holes like this, read an identifier from its field and never compute it by
     * adding an offset to a neighbor's value.
     */
    public static final int barBlue=2131099685;
    public static final int bg_row_border=2131099687;
    public static final int bg_row_normal=2131099688;
    public static final int bg_row_normal_center=2131099689;
    public static final int bg_row_normal_end=2131099690;
    public static final int bg_row_normal_start=2131099691;
    public static final int bg_row_pressed_center=2131099692;
    public static final int bg_row_pressed_end=2131099693;
    public static final int bg_row_pressed_start=2131099694;
    /**
     * Declared without a value and set to 2131099695 in the static block, which keeps the rising
     * sequence between bg_row_pressed_start and black_333333. Because the initializer is not in
     * the declaration, black is not a constant variable. It cannot serve as a switch case label or
     * an annotation element, it is not copied into other classes at compile time, and reading it
     * from elsewhere first triggers initialization of this class.
     */
    public static final int black;
    /**
     * A different identifier from black, one value higher; the suffix is only part of the name.
     */
    public static final int black_333333=2131099696;
    /**
     * blu23 is used as spelled and sorts ahead of blue because the digit 2 precedes the letter e.
     */
    public static final int blu23=2131099697;
    public static final int blue=2131099698;
    public static final int blue1=2131099699;
    /**
     * Blank final like black, set to 2131099700 in the static block, between blue1 at 2131099699
     * and blue2 at 2131099702; the same constant-variable limits apply.
     */
    public static final int blue11;
    /**
     * Blank final set to 2131099701 in the static block, directly after blue11. Name order here is
     * textual, so blue11 and blue12 sit between blue1 and blue2.
     */
    public static final int blue12;
    public static final int blue2=2131099702;
    public static final int blue33=2131099703;
    public static final int blue44=2131099704;
    public static final int blue7=2131099705;
    public static final int blueLine=2131099706;
    public static final int blue_sign=2131099707;
    public static final int bright_foreground_disabled_material_dark=2131099708;
    public static final int bright_foreground_disabled_material_light=2131099709;
    public static final int bright_foreground_inverse_material_dark=2131099710;
    public static final int bright_foreground_inverse_material_light=2131099711;
    public static final int bright_foreground_material_dark=2131099712;
    public static final int bright_foreground_material_light=2131099713;
    public static final int budengGray=2131099714;
    public static final int button_material_dark=2131099715;
    public static final int button_material_light=2131099716;
    public static final int cardview_dark_background=2131099717;
    public static final int cardview_light_background=2131099718;
    public static final int cardview_shadow_end_color=2131099719;
    public static final int cardview_shadow_start_color=2131099720;
    /**
     * cardview_shadow_start_color ends at 2131099720 and this field starts at 2131099724, so
     * 2131099721 to 2131099723 have no field in this class.
     */
    public static final int cl_80c469=2131099724;
    /**
     * colorAccent, colorBlue, colorPrimary and colorPrimaryDark come before every color_ name
     * because an uppercase letter has a lower character code than the underscore.
     */
    public static final int colorAccent=2131099725;
    public static final int colorBlue=2131099726;
    public static final int colorPrimary=2131099727;
    public static final int colorPrimaryDark=2131099728;
    /**
     * Names made of color_ plus six hex-like characters still hold identifiers, not packed color
     * values. For example, color_2a2a2b holds 2131099729, and the suffix has no arithmetic link to
     * that number, so editing a suffix or a value never changes the other.
     */
    public static final int color_2a2a2b=2131099729;
    public static final int color_2f4553=2131099730;
    public static final int color_343435=2131099731;
    public static final int color_35cd8d=2131099732;
    /**
     * Blank final assigned 2131099733 in the static block, the one value between color_35cd8d at
     * 2131099732 and color_489cf9 at 2131099734. It has the same limits as black.
     */
    public static final int color_373b3e;
    public static final int color_489cf9=2131099734;
    public static final int color_4b4b4b=2131099735;
    public static final int color_4d7bf3=2131099736;
    public static final int color_4dc060=2131099737;
    public static final int color_4ea7ec=2131099738;
    public static final int color_4fa0f7=2131099739;
    public static final int color_545454=2131099740;
    public static final int color_555555=2131099741;
    public static final int color_597589=2131099742;
    public static final int color_686868=2131099743;
    public static final int color_70d9a3=2131099744;
    public static final int color_72727c=2131099745;
    public static final int color_787881=2131099746;
    public static final int color_845cee=2131099747;
    public static final int color_858b94=2131099748;
    public static final int color_8ceaff=2131099749;
    public static final int color_91c7af=2131099750;
    public static final int color_97d045=2131099751;
    public static final int color_a8abb3=2131099752;
    public static final int color_abaeb6=2131099753;
    public static final int color_b99660=2131099754;
    public static final int color_c2c2c2=2131099755;
    public static final int color_c33531=2131099756;
    /**
     * color_close sorts among the hex-like names by character code, after color_c33531 because 3
     * precedes l, so descriptive and hex-like names are interleaved rather than grouped.
     */
    public static final int color_close=2131099757;
    public static final int color_d38265=2131099758;
    public static final int color_dialog_content=2131099759;
    public static final int color_dialog_content_prompt=2131099760;
    public static final int color_dialog_gray=2131099761;
    public static final int color_dialog_title=2131099762;
    public static final int color_e1e2e3=2131099763;
    public static final int color_eaeaea=2131099764;
    public static final int color_efeff4=2131099765;
    public static final int color_f2f2f4=2131099766;
    public static final int color_f6fafb=2131099767;
    public static final int color_f94094=2131099768;
    public static final int color_f9a650=2131099769;
    public static final int color_ff591e=2131099770;
    public static final int color_ffcf55=2131099771;
    public static final int color_start=2131099772;
    public static final int color_stop=2131099773;
    public static final int color_type_help=2131099774;
    /**
     * The five color_type_ identifiers run consecutively from 2131099774 to 2131099778. Code that
     * selects one per type should name each field rather than add an index to color_type_help,
     * since nothing here keeps them adjacent.
     */
    public static final int color_type_info=2131099775;
    public static final int color_type_success=2131099776;
    public static final int color_type_warning=2131099777;
    public static final int color_type_wrong=2131099778;
    /**
     * The double underscore in the crop__ names is part of each name and must be matched exactly
     * by any code that refers to these fields.
     */
    public static final int crop__button_bar=2131099779;
    public static final int crop__button_text=2131099780;
    public static final int crop__selector_focused=2131099781;
    public static final int crop__selector_pressed=2131099782;
    public static final int dark=2131099783;
    public static final int darkgreen=2131099784;
    /**
     * After this field's 2131099785, the next value is 2131099807, leaving 21 values with no field
     * here. design_error at 2131099813 and design_snackbar_background_color at 2131099822 follow
     * further gaps.
     */
    public static final int design_bottom_navigation_shadow_color=2131099785;
    public static final int design_default_color_primary=2131099807;
    public static final int design_default_color_primary_dark=2131099808;
    public static final int design_error=2131099813;
    public static final int design_fab_shadow_end_color=2131099814;
    public static final int design_fab_shadow_mid_color=2131099815;
    public static final int design_fab_shadow_start_color=2131099816;
    public static final int design_fab_stroke_end_inner_color=2131099817;
    public static final int design_fab_stroke_end_outer_color=2131099818;
    public static final int design_fab_stroke_top_inner_color=2131099819;
    public static final int design_fab_stroke_top_outer_color=2131099820;
    public static final int design_snackbar_background_color=2131099822;
    public static final int dialog_btn_text_v1=2131099823;
    public static final int dialog_msg_v1=2131099824;
    public static final int dialog_separator_v1=2131099825;
    public static final int dialog_title_v1=2131099826;
    public static final int dim_foreground_disabled_material_dark=2131099827;
    public static final int dim_foreground_disabled_material_light=2131099828;
    public static final int dim_foreground_material_dark=2131099829;
    public static final int dim_foreground_material_light=2131099830;
    public static final int divider=2131099831;
    public static final int drop_down_list_footer_font_color=2131099832;
    public static final int drop_down_list_header_font_color=2131099833;
    public static final int drop_down_list_header_second_font_color=2131099834;
    public static final int error_color_material_dark=2131099835;
    public static final int error_color_material_light=2131099836;
    /**
     * The exo_ opacity names describe their resources only; each field is an identifier like the
     * rest and holds no alpha value of its own.
     */
    public static final int exo_black_opacity_60=2131099837;
    public static final int exo_black_opacity_70=2131099838;
    public static final int exo_bottom_bar_background=2131099839;
    public static final int exo_edit_mode_background_color=2131099840;
    public static final int exo_error_message_background_color=2131099841;
    public static final int exo_styled_error_message_background=2131099842;
    public static final int exo_white=2131099843;
    public static final int exo_white_opacity_70=2131099844;
    /**
     * Twenty fbutton_color_ identifiers follow with no holes, 2131099845 for alizarin through
     * 2131099864 for wisteria. The two fbutton_default_ entries then continue at 2131099865 and
     * 2131099866.
     */
    public static final int fbutton_color_alizarin=2131099845;
    public static final int fbutton_color_amethyst=2131099846;
    public static final int fbutton_color_asbestos=2131099847;
    public static final int fbutton_color_belize_hole=2131099848;
    public static final int fbutton_color_carrot=2131099849;
    public static final int fbutton_color_clouds=2131099850;
    public static final int fbutton_color_concrete=2131099851;
    public static final int fbutton_color_emerald=2131099852;
    public static final int fbutton_color_green_sea=2131099853;
    public static final int fbutton_color_midnight_blue=2131099854;
    public static final int fbutton_color_nephritis=2131099855;
    public static final int fbutton_color_orange=2131099856;
    public static final int fbutton_color_peter_river=2131099857;
    public static final int fbutton_color_pomegranate=2131099858;
    public static final int fbutton_color_pumpkin=2131099859;
    public static final int fbutton_color_silver=2131099860;
    public static final int fbutton_color_sun_flower=2131099861;
    public static final int fbutton_color_turquoise=2131099862;
    public static final int fbutton_color_wet_asphalt=2131099863;
    public static final int fbutton_color_wisteria=2131099864;
    public static final int fbutton_default_color=2131099865;
    public static final int fbutton_default_shadow_color=2131099866;
    public static final int foreground_material_dark=2131099867;
    public static final int foreground_material_light=2131099868;
    /**
     * gray, gray1, gray11, gray2 and gray55, and the grey_ entries further down, are all separate
     * fields; the two spellings do not alias each other.
     */
    public static final int gray=2131099869;
    public static final int gray1=2131099870;
    public static final int gray11=2131099871;
    public static final int gray2=2131099872;
    public static final int gray55=2131099873;
    public static final int greenMarket=2131099874;
    public static final int green_11B57C=2131099875;
    public static final int grey_2=2131099876;
    public static final int grey_3=2131099877;
    public static final int grey_47=2131099878;
    public static final int grey_66=2131099879;
    public static final int grey_77=2131099880;
    public static final int grey_99=2131099881;
    public static final int grey_e2=2131099882;
    public static final int grey_f3=2131099883;
    public static final int grey_f6=2131099884;
    public static final int highlighted_text_material_dark=2131099885;
    public static final int highlighted_text_material_light=2131099886;
    public static final int layout_bg=2131099887;
    public static final int lightBarBlue=2131099888;
    public static final int lightBlue=2131099889;
    public static final int light_blue=2131099890;
    public static final int lineGray=2131099891;
    public static final int line_DDDDDD=2131099892;
    public static final int locationBlue=2131099893;
    public static final int locationYellow=2131099894;
    public static final int mapBlue=2131099895;
    public static final int material_blue=2131099896;
    public static final int material_blue_grey_800=2131099897;
    public static final int material_blue_grey_900=2131099898;
    public static final int material_blue_grey_950=2131099899;
    public static final int material_deep_teal_200=2131099900;
    public static final int material_deep_teal_500=2131099901;
    public static final int material_grey_100=2131099902;
    public static final int material_grey_300=2131099903;
    public static final int material_grey_50=2131099904;
    public static final int material_grey_600=2131099905;
    public static final int material_grey_800=2131099906;
    public static final int material_grey_850=2131099907;
    public static final int material_grey_900=2131099908;
    public static final int material_light_blue=2131099909;
    /**
     * Values jump here from material_light_blue at 2131099909 to 2131099967. The mtrl_ entries
     * themselves skip numbers such as 2131099968 and 2131099970, so their ids are not contiguous.
     */
    public static final int mtrl_bottom_nav_colored_item_tint=2131099967;
    public static final int mtrl_bottom_nav_item_tint=2131099969;
    public static final int mtrl_btn_bg_color_selector=2131099971;
    public static final int mtrl_btn_ripple_color=2131099972;
    public static final int mtrl_btn_stroke_color_selector=2131099973;
    public static final int mtrl_btn_text_btn_ripple_color=2131099975;
    public static final int mtrl_btn_text_color_disabled=2131099976;
    public static final int mtrl_btn_text_color_selector=2131099977;
    public static final int mtrl_btn_transparent_bg_color=2131099978;
    public static final int mtrl_chip_background_color=2131099983;
    public static final int mtrl_chip_close_icon_tint=2131099984;
    public static final int mtrl_chip_ripple_color=2131099985;
    public static final int mtrl_chip_text_color=2131099987;
    public static final int mtrl_fab_ripple_color=2131099994;
    /**
     * Another jump, from 2131099994 for mtrl_fab_ripple_color to 2131100006. The run then rises by
     * one up to 2131100015 before skipping to 2131100017.
     */
    public static final int mtrl_scrim_color=2131100006;
    public static final int mtrl_tabs_colored_ripple_color=2131100007;
    public static final int mtrl_tabs_icon_color_selector=2131100008;
    public static final int mtrl_tabs_icon_color_selector_colored=2131100009;
    public static final int mtrl_tabs_legacy_text_color_selector=2131100010;
    public static final int mtrl_tabs_ripple_color=2131100011;
    public static final int mtrl_text_btn_text_color_selector=2131100012;
    public static final int mtrl_textinput_default_box_stroke_color=2131100013;
    public static final int mtrl_textinput_disabled_color=2131100014;
    public static final int mtrl_textinput_filled_box_default_background_color=2131100015;
    public static final int mtrl_textinput_hovered_box_stroke_color=2131100017;
    public static final int notification_action_color_filter=2131100018;
    public static final int notification_icon_bg_color=2131100019;
    public static final int notification_material_background_media_default_color=2131100020;
    public static final int orange=2131100021;
    public static final int pickerview_bgColor_default=2131100022;
    public static final int pickerview_bgColor_overlay=2131100023;
    public static final int pickerview_bg_topbar=2131100024;
    public static final int pickerview_timebtn_nor=2131100025;
    public static final int pickerview_timebtn_pre=2131100026;
    public static final int pickerview_topbar_title=2131100027;
    public static final int pickerview_wheelview_textcolor_center=2131100028;
    public static final int pickerview_wheelview_textcolor_divider=2131100029;
    public static final int pickerview_wheelview_textcolor_out=2131100030;
    public static final int possible_result_points=2131100031;
    public static final int primary_dark_material_dark=2131100032;
    public static final int primary_dark_material_light=2131100033;
    public static final int primary_material_dark=2131100034;
    public static final int primary_material_light=2131100035;
    public static final int primary_text_default_material_dark=2131100036;
    public static final int primary_text_default_material_light=2131100037;
    public static final int primary_text_disabled_material_dark=2131100038;
    public static final int primary_text_disabled_material_light=2131100039;
    /**
     * Within the ps_color_ names, uppercase letters also sort first. That is why ps_color_E4E4E4
     * at 2131100055 comes before ps_color_a83 at 2131100056, although ignoring case a would come
     * before e.
     */
    public static final int ps_color_0077F6=2131100040;
    public static final int ps_color_20=2131100041;
    public static final int ps_color_20c064=2131100042;
    public static final int ps_color_33=2131100043;
    public static final int ps_color_394a3e=2131100044;
    public static final int ps_color_4d=2131100045;
    public static final int ps_color_4e4d4e=2131100046;
    public static final int ps_color_529BeA=2131100047;
    public static final int ps_color_53575e=2131100048;
    public static final int ps_color_66=2131100049;
    public static final int ps_color_70=2131100050;
    public static final int ps_color_80=2131100051;
    public static final int ps_color_8D57FC=2131100052;
    public static final int ps_color_99_black=2131100053;
    public static final int ps_color_9b=2131100054;
    public static final int ps_color_E4E4E4=2131100055;
    public static final int ps_color_a83=2131100056;
    public static final int ps_color_aab2bd=2131100057;
    public static final int ps_color_ba3=2131100058;
    public static final int ps_color_bd=2131100059;
    public static final int ps_color_bfe85d=2131100060;
    public static final int ps_color_black=2131100061;
    public static final int ps_color_blue=2131100062;
    public static final int ps_color_e=2131100063;
    public static final int ps_color_e0ff6100=2131100064;
    public static final int ps_color_eb=2131100065;
    public static final int ps_color_ec=2131100066;
    public static final int ps_color_f0=2131100067;
    public static final int ps_color_f2=2131100068;
    public static final int ps_color_fa=2131100069;
    public static final int ps_color_fa632d=2131100070;
    public static final int ps_color_ff572e=2131100071;
    public static final int ps_color_ffd042=2131100072;
    public static final int ps_color_ffe85d=2131100073;
    public static final int ps_color_grey=2131100074;
    public static final int ps_color_grey_3e=2131100075;
    public static final int ps_color_half_grey=2131100076;
    public static final int ps_color_half_white=2131100077;
    public static final int ps_color_light_grey=2131100078;
    public static final int ps_color_transparent=2131100079;
    public static final int ps_color_transparent_e0db=2131100080;
    public static final int ps_color_transparent_white=2131100081;
    public static final int ps_color_white=2131100082;
    public static final int purple=2131100083;
    /**
     * red at 2131100085 follows purple at 2131100083, leaving 2131100084 without a field here;
     * red11, red2 and red22 follow in text order.
     */
    public static final int red=2131100085;
    public static final int red11=2131100086;
    public static final int red2=2131100087;
    public static final int red22=2131100088;
    public static final int result_view=2131100089;
    public static final int ripple_material_dark=2131100090;
    public static final int ripple_material_light=2131100091;
    /**
     * 2131100092 and 2131100093 have no field here; this entry resumes at 2131100094.
     */
    public static final int secondary_text_default_material_dark=2131100094;
    public static final int secondary_text_default_material_light=2131100095;
    public static final int secondary_text_disabled_material_dark=2131100096;
    public static final int secondary_text_disabled_material_light=2131100097;
    public static final int sidebar_item_background_activated_dark=2131100098;
    public static final int switch_thumb_disabled_material_dark=2131100099;
    public static final int switch_thumb_disabled_material_light=2131100100;
    public static final int switch_thumb_material_dark=2131100101;
    public static final int switch_thumb_material_light=2131100102;
    public static final int switch_thumb_normal_material_dark=2131100103;
    public static final int switch_thumb_normal_material_light=2131100104;
    /**
     * text_color resumes at 2131100107 after switch_thumb_normal_material_light at 2131100104.
     */
    public static final int text_color=2131100107;
    public static final int text_orange=2131100108;
    public static final int title_state_bg=2131100109;
    public static final int tooltip_background_dark=2131100110;
    public static final int tooltip_background_light=2131100111;
    public static final int touming=2131100112;
    public static final int transparent=2131100113;
    /**
     * unclick_btn_bg skips 2131100114 after transparent at 2131100113.
     */
    public static final int unclick_btn_bg=2131100115;
    public static final int viewfinder_frame=2131100116;
    public static final int viewfinder_laser=2131100117;
    public static final int viewfinder_mask=2131100118;
    public static final int white=2131100119;
    public static final int windowBackground=2131100120;
    /**
     * Highest identifier in the class, 2131100121, the upper end of the range the listing covers.
     */
    public static final int yellow=2131100121;

    static {
        // Runs once, when the class is first initialized, and holds the only assignments to the
        // four blank finals. Java requires each blank final to be assigned exactly once here, so
        // dropping or repeating one of these lines is a compile error.
        black=2131099695;
        // blue11 and blue12 take the two values between blue1 and blue2, 2131099700 and
        // 2131099701.
        blue11=2131099700;
        blue12=2131099701;
        // color_373b3e takes 2131099733, the value passed over in the field declarations between
        // color_35cd8d and color_489cf9.
        color_373b3e=2131099733;
    }

    /**
     * Instances hold no state, since every field is static; reading a field through an instance
     * gives the same value as reading it through the class.
     */
    public ColorRes() {

    }
}
