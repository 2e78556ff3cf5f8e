package k.a;

/**
 * Contains all the color definitions
 */
public final class f_2 {

    /**
     * Every field with a literal initializer is a compile-time constant, which javac copies into
     * each class that reads it, so a changed value reaches other classes only when they are
     * recompiled too.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099649;
    /**
     * Names ending in _dark and _light come in pairs whose light value is the dark value plus one,
     * e.g. 2131099649 and 2131099650 here; every such pair in this class keeps that step.
     */
    public static final int abc_background_cache_hint_selector_material_light = 2131099650;
    public static final int abc_btn_colored_borderless_text_material = 2131099651;
    public static final int abc_btn_colored_text_material = 2131099652;
    public static final int abc_color_highlight_material = 2131099653;
    /**
     * Values 2131099654 and 2131099655 are skipped, so the run jumps from 2131099653 to
     * 2131099656.
     */
    public static final int abc_hint_foreground_material_dark = 2131099656;
    public static final int abc_hint_foreground_material_light = 2131099657;
    public static final int abc_primary_text_disable_only_material_dark = 2131099658;
    public static final int abc_primary_text_disable_only_material_light = 2131099659;
    public static final int abc_primary_text_material_dark = 2131099660;
    public static final int abc_primary_text_material_light = 2131099661;
    /**
     * Names appear in character-code order, and values rise strictly with them, so sorting by name
     * or by value gives the same sequence and no two fields share a value.
     */
    public static final int abc_search_url_text = 2131099662;
    public static final int abc_search_url_text_normal = 2131099663;
    public static final int abc_search_url_text_pressed = 2131099664;
    public static final int abc_search_url_text_selected = 2131099665;
    public static final int abc_secondary_text_material_dark = 2131099666;
    public static final int abc_secondary_text_material_light = 2131099667;
    public static final int abc_tint_btn_checkable = 2131099668;
    public static final int abc_tint_default = 2131099669;
    public static final int abc_tint_edittext = 2131099670;
    public static final int abc_tint_seek_thumb = 2131099671;
    public static final int abc_tint_spinner = 2131099672;
    public static final int abc_tint_switch_track = 2131099673;
    public static final int accent_material_dark = 2131099674;
    public static final int accent_material_light = 2131099675;
    /**
     * After accent_material_light at 2131099675 the next value is 2131099680; the four values
     * between are not declared in this class.
     */
    public static final int background_floating_material_dark = 2131099680;
    public static final int background_floating_material_light = 2131099681;
    public static final int background_material_dark = 2131099682;
    public static final int background_material_light = 2131099683;
    /**
     * bg_gray is a blank final assigned in the static block at the end of the class, so it is not
     * a constant expression: other classes read it at run time, which first initializes f_2, and
     * it cannot be used as a switch case label. Its value 2131099686 still falls in order between
     * background_material_light and bright_foreground_disabled_material_dark.
     */
    public static final int bg_gray;

    /**
     * This block resumes at 2131099708, skipping 2131099687 through 2131099707 after bg_gray.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099708;
    public static final int bright_foreground_disabled_material_light = 2131099709;
    public static final int bright_foreground_inverse_material_dark = 2131099710;
    public static final int bright_foreground_inverse_material_light = 2131099711;
    public static final int bright_foreground_material_dark = 2131099712;
    public static final int bright_foreground_material_light = 2131099713;
    /**
     * 2131099714 is not declared, yet button_material_dark and button_material_light at 2131099715
     * and 2131099716 keep the plus-one step.
     */
    public static final int button_material_dark = 2131099715;
    public static final int button_material_light = 2131099716;
    public static final int cardview_dark_background = 2131099717;
    public static final int cardview_light_background = 2131099718;
    public static final int cardview_shadow_end_color = 2131099719;
    public static final int cardview_shadow_start_color = 2131099720;
    /**
     * The three checkbox fields take the consecutive values 2131099721 to 2131099723.
     */
    public static final int checkbox_color = 2131099721;
    public static final int checkbox_themeable_attribute_color = 2131099722;
    public static final int checkbox_unchecked_color = 2131099723;

    /**
     * The three color fields take 2131099725, 2131099727 and 2131099728; 2131099726 is not
     * declared between them.
     */
    public static final int colorAccent = 2131099725;
    public static final int colorPrimary = 2131099727;
    public static final int colorPrimaryDark = 2131099728;

    /**
     * The design fields fill the unbroken run 2131099785 through 2131099822, one per value, 38 in
     * all.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099785;
    public static final int design_box_stroke_color = 2131099786;
    /**
     * Each design_dark_default_color name has a design_default_color match 13 higher, e.g.
     * background 2131099787 against 2131099800 and surface 2131099799 against 2131099812.
     */
    public static final int design_dark_default_color_background = 2131099787;
    public static final int design_dark_default_color_error = 2131099788;
    public static final int design_dark_default_color_on_background = 2131099789;
    public static final int design_dark_default_color_on_error = 2131099790;
    public static final int design_dark_default_color_on_primary = 2131099791;
    public static final int design_dark_default_color_on_secondary = 2131099792;
    public static final int design_dark_default_color_on_surface = 2131099793;
    public static final int design_dark_default_color_primary = 2131099794;
    public static final int design_dark_default_color_primary_dark = 2131099795;
    public static final int design_dark_default_color_primary_variant = 2131099796;
    public static final int design_dark_default_color_secondary = 2131099797;
    public static final int design_dark_default_color_secondary_variant = 2131099798;
    public static final int design_dark_default_color_surface = 2131099799;
    public static final int design_default_color_background = 2131099800;
    public static final int design_default_color_error = 2131099801;
    public static final int design_default_color_on_background = 2131099802;
    public static final int design_default_color_on_error = 2131099803;
    public static final int design_default_color_on_primary = 2131099804;
    public static final int design_default_color_on_secondary = 2131099805;
    public static final int design_default_color_on_surface = 2131099806;
    public static final int design_default_color_primary = 2131099807;
    public static final int design_default_color_primary_dark = 2131099808;
    public static final int design_default_color_primary_variant = 2131099809;
    public static final int design_default_color_secondary = 2131099810;
    public static final int design_default_color_secondary_variant = 2131099811;
    public static final int design_default_color_surface = 2131099812;
    public static final int design_error = 2131099813;
    public static final int design_fab_shadow_end_color = 2131099814;
    public static final int design_fab_shadow_mid_color = 2131099815;
    public static final int design_fab_shadow_start_color = 2131099816;
    public static final int design_fab_stroke_end_inner_color = 2131099817;
    public static final int design_fab_stroke_end_outer_color = 2131099818;
    public static final int design_fab_stroke_top_inner_color = 2131099819;
    public static final int design_fab_stroke_top_outer_color = 2131099820;
    public static final int design_icon_tint = 2131099821;
    public static final int design_snackbar_background_color = 2131099822;

    /**
     * The dim fields use 2131099827 to 2131099830 as two dark/light pairs back to back, after
     * 2131099823 through 2131099826 are skipped.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099827;
    public static final int dim_foreground_disabled_material_light = 2131099828;
    public static final int dim_foreground_material_dark = 2131099829;
    public static final int dim_foreground_material_light = 2131099830;
    public static final int error_color_material_dark = 2131099835;
    public static final int error_color_material_light = 2131099836;
    /**
     * foreground_material_dark at 2131099867 follows error_color_material_light at 2131099836, a
     * jump of 31.
     */
    public static final int foreground_material_dark = 2131099867;
    public static final int foreground_material_light = 2131099868;
    public static final int highlighted_text_material_dark = 2131099885;
    public static final int highlighted_text_material_light = 2131099886;
    /**
     * The material run covers 2131099897 through 2131099918 with only 2131099909 skipped, between
     * material_grey_900 and material_on_background_disabled.
     */
    public static final int material_blue_grey_800 = 2131099897;
    public static final int material_blue_grey_900 = 2131099898;
    public static final int material_blue_grey_950 = 2131099899;
    public static final int material_deep_teal_200 = 2131099900;
    public static final int material_deep_teal_500 = 2131099901;
    public static final int material_grey_100 = 2131099902;
    public static final int material_grey_300 = 2131099903;
    /**
     * material_grey_50 comes after material_grey_300 because names sort by character, and "5"
     * follows "3", so its value 2131099904 is higher than that of the 300 entry.
     */
    public static final int material_grey_50 = 2131099904;
    public static final int material_grey_600 = 2131099905;
    public static final int material_grey_800 = 2131099906;
    public static final int material_grey_850 = 2131099907;
    public static final int material_grey_900 = 2131099908;
    public static final int material_on_background_disabled = 2131099910;
    public static final int material_on_background_emphasis_high_type = 2131099911;
    public static final int material_on_background_emphasis_medium = 2131099912;
    public static final int material_on_primary_disabled = 2131099913;
    public static final int material_on_primary_emphasis_high_type = 2131099914;
    public static final int material_on_primary_emphasis_medium = 2131099915;
    public static final int material_on_surface_disabled = 2131099916;
    public static final int material_on_surface_emphasis_high_type = 2131099917;
    public static final int material_on_surface_emphasis_medium = 2131099918;

    /**
     * The mtrl run starts at 2131099967 and continues across 2131100000 into
     * notification_icon_bg_color at 2131100019.
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099967;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131099968;
    public static final int mtrl_bottom_nav_item_tint = 2131099969;
    public static final int mtrl_bottom_nav_ripple_color = 2131099970;
    public static final int mtrl_btn_bg_color_selector = 2131099971;
    public static final int mtrl_btn_ripple_color = 2131099972;
    public static final int mtrl_btn_stroke_color_selector = 2131099973;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131099974;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099975;
    public static final int mtrl_btn_text_color_disabled = 2131099976;
    public static final int mtrl_btn_text_color_selector = 2131099977;
    public static final int mtrl_btn_transparent_bg_color = 2131099978;
    public static final int mtrl_calendar_item_stroke_color = 2131099979;
    public static final int mtrl_calendar_selected_range = 2131099980;
    public static final int mtrl_card_view_foreground = 2131099981;
    public static final int mtrl_card_view_ripple = 2131099982;
    public static final int mtrl_chip_background_color = 2131099983;
    public static final int mtrl_chip_close_icon_tint = 2131099984;
    public static final int mtrl_chip_ripple_color = 2131099985;
    public static final int mtrl_chip_surface_color = 2131099986;
    public static final int mtrl_chip_text_color = 2131099987;
    public static final int mtrl_choice_chip_background_color = 2131099988;
    public static final int mtrl_choice_chip_ripple_color = 2131099989;
    public static final int mtrl_choice_chip_text_color = 2131099990;
    public static final int mtrl_error = 2131099991;
    /**
     * 2131099992 and 2131099993 are skipped between mtrl_error and mtrl_fab_ripple_color.
     */
    public static final int mtrl_fab_ripple_color = 2131099994;
    public static final int mtrl_filled_background_color = 2131099995;
    public static final int mtrl_filled_icon_tint = 2131099996;
    public static final int mtrl_filled_stroke_color = 2131099997;
    public static final int mtrl_indicator_text_color = 2131099998;
    public static final int mtrl_navigation_item_background_color = 2131099999;
    public static final int mtrl_navigation_item_icon_tint = 2131100000;
    public static final int mtrl_navigation_item_text_color = 2131100001;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100002;
    public static final int mtrl_outlined_icon_tint = 2131100003;
    public static final int mtrl_outlined_stroke_color = 2131100004;
    public static final int mtrl_popupmenu_overlay_color = 2131100005;
    public static final int mtrl_scrim_color = 2131100006;
    public static final int mtrl_tabs_colored_ripple_color = 2131100007;
    public static final int mtrl_tabs_icon_color_selector = 2131100008;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100009;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100010;
    public static final int mtrl_tabs_ripple_color = 2131100011;
    public static final int mtrl_text_btn_text_color_selector = 2131100012;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100013;
    public static final int mtrl_textinput_disabled_color = 2131100014;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100015;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100016;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100017;
    public static final int notification_action_color_filter = 2131100018;
    public static final int notification_icon_bg_color = 2131100019;
    /**
     * After notification_icon_bg_color at 2131100019 the next value is 2131100032, so twelve
     * values are not declared here.
     */
    public static final int primary_dark_material_dark = 2131100032;
    public static final int primary_dark_material_light = 2131100033;
    public static final int primary_material_dark = 2131100034;
    public static final int primary_material_light = 2131100035;
    public static final int primary_text_default_material_dark = 2131100036;
    public static final int primary_text_default_material_light = 2131100037;
    public static final int primary_text_disabled_material_dark = 2131100038;
    public static final int primary_text_disabled_material_light = 2131100039;
    /**
     * ripple_material_dark at 2131100090 follows primary_text_disabled_material_light at
     * 2131100039.
     */
    public static final int ripple_material_dark = 2131100090;
    public static final int ripple_material_light = 2131100091;
    public static final int row_active = 2131100092;
    public static final int search_icon_color = 2131100093;
    public static final int secondary_text_default_material_dark = 2131100094;
    public static final int secondary_text_default_material_light = 2131100095;
    public static final int secondary_text_disabled_material_dark = 2131100096;
    public static final int secondary_text_disabled_material_light = 2131100097;

    /**
     * The switch_thumb fields form three dark/light pairs from 2131100099 to 2131100104, after
     * 2131100098 is skipped.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100099;
    public static final int switch_thumb_disabled_material_light = 2131100100;
    public static final int switch_thumb_material_dark = 2131100101;
    public static final int switch_thumb_material_light = 2131100102;
    public static final int switch_thumb_normal_material_dark = 2131100103;
    public static final int switch_thumb_normal_material_light = 2131100104;
    /**
     * The two test_mtrl_calendar names are consecutive, 2131100105 and 2131100106, though they are
     * not a dark/light pair.
     */
    public static final int test_mtrl_calendar_day = 2131100105;
    public static final int test_mtrl_calendar_day_selected = 2131100106;

    /**
     * tooltip_background_dark begins at 2131100110, skipping 2131100107 through 2131100109.
     */
    public static final int tooltip_background_dark = 2131100110;
    public static final int tooltip_background_light = 2131100111;
    /**
     * transparent_black holds the largest value in the class, 2131100114, two past the last
     * tooltip entry.
     */
    public static final int transparent_black = 2131100114;

    static {
        // The only assignment of bg_gray; a blank static final must be assigned exactly once in a
        // static initializer, so removing or repeating this line fails to compile.
        bg_gray = 2131099686;
    }

}
