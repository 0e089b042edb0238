/*
 * Declares a flat table of named int constants inside one final class, with no methods, no mutable
 * state and no call order for a caller to respect. All 326 values share the upper half 0x7f06 and
 * differ only in their low 16 bits, which rise with each declaration from 0x0002 to 0x0158, so no
 * two constants are equal. The names run in ASCII order, so sorting by name and sorting by value
 * give the same sequence. Each field is static, final and set from a literal, which makes it a
 * compile-time constant that Java copies into every class that reads it.
 */
package app.res.dimen;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or hide constants. Every
 * member is static, so a reader writes the class name followed by the field name and never needs
 * an instance. Because the compiler inlines these values wherever they are used, changing a number
 * here leaves already-compiled callers holding the old number until they are rebuilt as well.
 */
public final class Dimen {
    /**
     * This is the smallest value in the table. 0x7f060000 is 2131099648, so adding the low half
     * 0x0002 gives 2131099650. Masking it with 0xffff yields 2, and shifting it right by 16 yields
     * 0x7f06, the upper half that every constant here shares. The table starts at 0x0002 rather
     * than 0x0000, so no constant here has a zero low half.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f060002;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f060003;
    public static final int abc_action_bar_default_height_material = 0x7f060004;
    public static final int abc_action_bar_default_padding_end_material = 0x7f060005;
    public static final int abc_action_bar_default_padding_start_material = 0x7f060006;
    public static final int abc_action_bar_elevation_material = 0x7f060007;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060008;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f060009;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f06000a;
    public static final int abc_action_bar_stacked_max_height = 0x7f06000b;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f06000c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06000d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06000e;
    public static final int abc_action_button_min_height_material = 0x7f06000f;
    public static final int abc_action_button_min_width_material = 0x7f060010;
    /**
     * Through this stretch each value is exactly one more than the one before it: 0x7f06000f,
     * 0x7f060010, 0x7f060011. The low half carries from 0x0f to 0x10 without touching the shared
     * upper half. Even so, no rule in the class ties a name to its neighbour's value, so each
     * constant has to be read by its own name.
     */
    public static final int abc_action_button_min_width_overflow_material = 0x7f060011;
    public static final int abc_alert_dialog_button_bar_height = 0x7f060012;
    public static final int abc_alert_dialog_button_dimen = 0x7f060013;
    public static final int abc_button_inset_horizontal_material = 0x7f060014;
    public static final int abc_button_inset_vertical_material = 0x7f060015;
    public static final int abc_button_padding_horizontal_material = 0x7f060016;
    public static final int abc_button_padding_vertical_material = 0x7f060017;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f060018;
    public static final int abc_config_prefDialogWidth = 0x7f060019;
    public static final int abc_control_corner_material = 0x7f06001a;
    public static final int abc_control_inset_material = 0x7f06001b;
    public static final int abc_control_padding_material = 0x7f06001c;
    public static final int abc_dialog_corner_radius_material = 0x7f06001d;
    public static final int abc_dialog_fixed_height_major = 0x7f06001e;
    public static final int abc_dialog_fixed_height_minor = 0x7f06001f;
    public static final int abc_dialog_fixed_width_major = 0x7f060020;
    public static final int abc_dialog_fixed_width_minor = 0x7f060021;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060022;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f060023;
    public static final int abc_dialog_min_width_major = 0x7f060024;
    public static final int abc_dialog_min_width_minor = 0x7f060025;
    public static final int abc_dialog_padding_material = 0x7f060026;
    public static final int abc_dialog_padding_top_material = 0x7f060027;
    public static final int abc_dialog_title_divider_material = 0x7f060028;
    /**
     * This entry sorts after abc_dialog_title_divider_material because "dis" follows "dia" at the
     * third letter. Its value, 0x7f060029, is one more than that neighbour's 0x7f060028, which
     * shows name order and value order moving together.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f060029;
    public static final int abc_disabled_alpha_material_light = 0x7f06002a;
    public static final int abc_dropdownitem_icon_width = 0x7f06002b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f06002c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f06002d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f06002e;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f06002f;
    public static final int abc_edit_text_inset_top_material = 0x7f060030;
    public static final int abc_floating_window_z = 0x7f060031;
    public static final int abc_list_item_height_large_material = 0x7f060032;
    public static final int abc_list_item_height_material = 0x7f060033;
    public static final int abc_list_item_height_small_material = 0x7f060034;
    public static final int abc_list_item_padding_horizontal_material = 0x7f060035;
    public static final int abc_panel_menu_list_width = 0x7f060036;
    public static final int abc_progress_bar_height_material = 0x7f060037;
    public static final int abc_search_view_preferred_height = 0x7f060038;
    public static final int abc_search_view_preferred_width = 0x7f060039;
    public static final int abc_seekbar_track_background_height_material = 0x7f06003a;
    public static final int abc_seekbar_track_progress_height_material = 0x7f06003b;
    public static final int abc_select_dialog_padding_start_material = 0x7f06003c;
    public static final int abc_switch_padding = 0x7f06003d;
    public static final int abc_text_size_body_1_material = 0x7f06003e;
    public static final int abc_text_size_body_2_material = 0x7f06003f;
    public static final int abc_text_size_button_material = 0x7f060040;
    public static final int abc_text_size_caption_material = 0x7f060041;
    public static final int abc_text_size_display_1_material = 0x7f060042;
    public static final int abc_text_size_display_2_material = 0x7f060043;
    public static final int abc_text_size_display_3_material = 0x7f060044;
    public static final int abc_text_size_display_4_material = 0x7f060045;
    public static final int abc_text_size_headline_material = 0x7f060046;
    public static final int abc_text_size_large_material = 0x7f060047;
    public static final int abc_text_size_medium_material = 0x7f060048;
    public static final int abc_text_size_menu_header_material = 0x7f060049;
    public static final int abc_text_size_menu_material = 0x7f06004a;
    public static final int abc_text_size_small_material = 0x7f06004b;
    public static final int abc_text_size_subhead_material = 0x7f06004c;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f06004d;
    public static final int abc_text_size_title_material = 0x7f06004e;
    /**
     * This is the last of the 78 names that start with abc_, which run from 0x7f060002 to
     * 0x7f06004f (0x4f minus 0x02 is 77, plus one). Its shorter sibling without the _toolbar
     * ending sits directly above at 0x7f06004e, because a name that is a prefix of another sorts
     * first.
     */
    public static final int abc_text_size_title_material_toolbar = 0x7f06004f;
    /**
     * The values jump here from 0x7f06004f to 0x7f060050 and then to 0x7f060054 on the next entry,
     * skipping 0x51 to 0x53. Values are therefore not contiguous, and code that derives one
     * constant by adding an offset to another would land on a number no field here holds.
     */
    public static final int action_bar_size = 0x7f060050;
    /**
     * Another jump follows, from 0x54 to 0x58. A new name inserted between two neighbours keeps
     * the ascending order only if its value falls strictly between theirs. That is possible only
     * where a gap like this one exists, not between neighbours that differ by one.
     */
    public static final int appcompat_dialog_background_inset = 0x7f060054;
    public static final int cardview_compat_inset_shadow = 0x7f060058;
    public static final int cardview_default_elevation = 0x7f060059;
    public static final int cardview_default_radius = 0x7f06005a;
    public static final int compat_button_inset_horizontal_material = 0x7f06005b;
    public static final int compat_button_inset_vertical_material = 0x7f06005c;
    public static final int compat_button_padding_horizontal_material = 0x7f06005d;
    public static final int compat_button_padding_vertical_material = 0x7f06005e;
    public static final int compat_control_corner_material = 0x7f06005f;
    public static final int compat_notification_large_icon_max_height = 0x7f060060;
    public static final int compat_notification_large_icon_max_width = 0x7f060061;
    /**
     * Every value here is a positive int. The largest, 0x7f060158, is well below Integer.MAX_VALUE
     * (0x7fffffff), so signed comparison, unsigned comparison and sorting by value all give the
     * same order.
     */
    public static final int default_dimension = 0x7f060062;
    /**
     * This is the first of 46 names beginning with design_, covering 0x7f060063 through 0x7f060090
     * without a break: 0x90 minus 0x63 is 0x2d, or 45, and adding one gives 46.
     */
    public static final int design_appbar_elevation = 0x7f060063;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f060064;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f060065;
    public static final int design_bottom_navigation_active_text_size = 0x7f060066;
    public static final int design_bottom_navigation_elevation = 0x7f060067;
    public static final int design_bottom_navigation_height = 0x7f060068;
    public static final int design_bottom_navigation_icon_size = 0x7f060069;
    public static final int design_bottom_navigation_item_max_width = 0x7f06006a;
    public static final int design_bottom_navigation_item_min_width = 0x7f06006b;
    public static final int design_bottom_navigation_margin = 0x7f06006c;
    public static final int design_bottom_navigation_shadow_height = 0x7f06006d;
    public static final int design_bottom_navigation_text_size = 0x7f06006e;
    public static final int design_bottom_sheet_elevation = 0x7f06006f;
    public static final int design_bottom_sheet_modal_elevation = 0x7f060070;
    public static final int design_bottom_sheet_peek_height_min = 0x7f060071;
    public static final int design_fab_border_width = 0x7f060072;
    public static final int design_fab_elevation = 0x7f060073;
    public static final int design_fab_image_size = 0x7f060074;
    public static final int design_fab_size_mini = 0x7f060075;
    public static final int design_fab_size_normal = 0x7f060076;
    public static final int design_fab_translation_z_hovered_focused = 0x7f060077;
    public static final int design_fab_translation_z_pressed = 0x7f060078;
    public static final int design_navigation_elevation = 0x7f060079;
    public static final int design_navigation_icon_padding = 0x7f06007a;
    public static final int design_navigation_icon_size = 0x7f06007b;
    public static final int design_navigation_item_horizontal_padding = 0x7f06007c;
    public static final int design_navigation_item_icon_padding = 0x7f06007d;
    public static final int design_navigation_max_width = 0x7f06007e;
    public static final int design_navigation_padding_bottom = 0x7f06007f;
    public static final int design_navigation_separator_vertical_padding = 0x7f060080;
    /**
     * Each field is a compile-time constant, so any of them can serve as a case label in a switch.
     * Because all values differ, a switch that lists several of them never triggers the compiler's
     * duplicate-label error.
     */
    public static final int design_snackbar_action_inline_max_width = 0x7f060081;
    public static final int design_snackbar_action_text_color_alpha = 0x7f060082;
    public static final int design_snackbar_background_corner_radius = 0x7f060083;
    public static final int design_snackbar_elevation = 0x7f060084;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f060085;
    public static final int design_snackbar_max_width = 0x7f060086;
    public static final int design_snackbar_min_width = 0x7f060087;
    public static final int design_snackbar_padding_horizontal = 0x7f060088;
    public static final int design_snackbar_padding_vertical = 0x7f060089;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f06008a;
    public static final int design_snackbar_text_size = 0x7f06008b;
    public static final int design_tab_max_width = 0x7f06008c;
    public static final int design_tab_scrollable_min_width = 0x7f06008d;
    public static final int design_tab_text_size = 0x7f06008e;
    public static final int design_tab_text_size_2line = 0x7f06008f;
    /**
     * This closes the design_ run at 0x7f060090. design_textinput_ follows design_tab_ because
     * "te" sorts after "ta", and its value is one past design_tab_text_size_2line.
     */
    public static final int design_textinput_caption_translate_y = 0x7f060090;
    public static final int disabled_alpha_material_dark = 0x7f060091;
    public static final int disabled_alpha_material_light = 0x7f060092;
    public static final int fastscroll_default_thickness = 0x7f060093;
    public static final int fastscroll_margin = 0x7f060094;
    public static final int fastscroll_minimum_range = 0x7f060095;
    public static final int highlight_alpha_material_colored = 0x7f060096;
    public static final int highlight_alpha_material_dark = 0x7f060097;
    public static final int highlight_alpha_material_light = 0x7f060098;
    public static final int hint_alpha_material_dark = 0x7f060099;
    public static final int hint_alpha_material_light = 0x7f06009a;
    public static final int hint_pressed_alpha_material_dark = 0x7f06009b;
    public static final int hint_pressed_alpha_material_light = 0x7f06009c;
    /**
     * The sequence skips one value here, going from 0x7f06009c on the entry above to 0x7f06009e.
     * No field in this class holds 0x7f06009d.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f06009e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f06009f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0600a0;
    public static final int material_emphasis_disabled = 0x7f0600a1;
    public static final int material_emphasis_high_type = 0x7f0600a2;
    public static final int material_emphasis_medium = 0x7f0600a3;
    public static final int material_text_view_test_line_height = 0x7f0600a4;
    public static final int material_text_view_test_line_height_override = 0x7f0600a5;
    /**
     * This is the first of 145 names starting with mtrl_, contiguous from 0x7f0600a6 to
     * 0x7f060136: 0x136 minus 0xa6 is 0x90, or 144, and adding one gives 145.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0600a6;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0600a7;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0600a8;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0600a9;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0600aa;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0600ab;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0600ac;
    public static final int mtrl_badge_radius = 0x7f0600ad;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0600ae;
    public static final int mtrl_badge_text_size = 0x7f0600af;
    public static final int mtrl_badge_with_text_radius = 0x7f0600b0;
    /**
     * This name sorts ahead of mtrl_bottomappbar_fab_bottom_margin because the uppercase 'O'
     * (0x4f) comes before the underscore (0x5f) in ASCII. A case-insensitive sort would put these
     * two in the other order, which would break the match between name order and value order.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0600b1;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0600b2;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0600b3;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0600b4;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0600b5;
    public static final int mtrl_bottomappbar_height = 0x7f0600b6;
    /**
     * This opens the mtrl_btn_ run, which starts at 0x7f0600b7. mtrl_btn_ follows
     * mtrl_bottomappbar_ because 't' comes after 'o' at the second letter of the third word.
     */
    public static final int mtrl_btn_corner_radius = 0x7f0600b7;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0600b8;
    public static final int mtrl_btn_disabled_elevation = 0x7f0600b9;
    public static final int mtrl_btn_disabled_z = 0x7f0600ba;
    public static final int mtrl_btn_elevation = 0x7f0600bb;
    public static final int mtrl_btn_focused_z = 0x7f0600bc;
    public static final int mtrl_btn_hovered_z = 0x7f0600bd;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0600be;
    public static final int mtrl_btn_icon_padding = 0x7f0600bf;
    public static final int mtrl_btn_inset = 0x7f0600c0;
    public static final int mtrl_btn_letter_spacing = 0x7f0600c1;
    public static final int mtrl_btn_padding_bottom = 0x7f0600c2;
    public static final int mtrl_btn_padding_left = 0x7f0600c3;
    public static final int mtrl_btn_padding_right = 0x7f0600c4;
    public static final int mtrl_btn_padding_top = 0x7f0600c5;
    public static final int mtrl_btn_pressed_z = 0x7f0600c6;
    public static final int mtrl_btn_stroke_size = 0x7f0600c7;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0600c8;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0600c9;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0600ca;
    public static final int mtrl_btn_text_size = 0x7f0600cb;
    /**
     * This is the last mtrl_btn_ entry, because 'z' sorts after "text_size". The run holds 22
     * constants from 0x7f0600b7 to 0x7f0600cc: 0xcc minus 0xb7 is 21, plus one.
     */
    public static final int mtrl_btn_z = 0x7f0600cc;
    public static final int mtrl_calendar_action_height = 0x7f0600cd;
    public static final int mtrl_calendar_action_padding = 0x7f0600ce;
    public static final int mtrl_calendar_bottom_padding = 0x7f0600cf;
    public static final int mtrl_calendar_content_padding = 0x7f0600d0;
    public static final int mtrl_calendar_day_corner = 0x7f0600d1;
    public static final int mtrl_calendar_day_height = 0x7f0600d2;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0600d3;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0600d4;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0600d5;
    public static final int mtrl_calendar_day_width = 0x7f0600d6;
    /**
     * This comes after mtrl_calendar_day_width because, at the fourth letter, the underscore
     * (0x5f) in "day_" sorts before the 's' (0x73) in "days". That places days_of_week one value
     * higher, at 0x7f0600d7.
     */
    public static final int mtrl_calendar_days_of_week_height = 0x7f0600d7;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0600d8;
    public static final int mtrl_calendar_header_content_padding = 0x7f0600d9;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0600da;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0600db;
    public static final int mtrl_calendar_header_height = 0x7f0600dc;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0600dd;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0600de;
    public static final int mtrl_calendar_header_text_padding = 0x7f0600df;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0600e0;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0600e1;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0600e2;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0600e3;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0600e4;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0600e5;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0600e6;
    public static final int mtrl_calendar_navigation_height = 0x7f0600e7;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0600e8;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0600e9;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0600ea;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0600eb;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0600ec;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0600ed;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0600ee;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0600ef;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0600f0;
    public static final int mtrl_calendar_year_corner = 0x7f0600f1;
    public static final int mtrl_calendar_year_height = 0x7f0600f2;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0600f3;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0600f4;
    /**
     * This closes the mtrl_calendar_ group at 0x7f0600f5. The group covers 41 values from
     * 0x7f0600cd: 0xf5 minus 0xcd is 0x28, or 40, plus one.
     */
    public static final int mtrl_calendar_year_width = 0x7f0600f5;
    public static final int mtrl_card_checked_icon_margin = 0x7f0600f6;
    public static final int mtrl_card_checked_icon_size = 0x7f0600f7;
    public static final int mtrl_card_corner_radius = 0x7f0600f8;
    public static final int mtrl_card_dragged_z = 0x7f0600f9;
    public static final int mtrl_card_elevation = 0x7f0600fa;
    public static final int mtrl_card_spacing = 0x7f0600fb;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0600fc;
    public static final int mtrl_chip_text_size = 0x7f0600fd;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0600fe;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0600ff;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f060100;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f060101;
    public static final int mtrl_extended_fab_corner_radius = 0x7f060102;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f060103;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f060104;
    public static final int mtrl_extended_fab_elevation = 0x7f060105;
    public static final int mtrl_extended_fab_end_padding = 0x7f060106;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f060107;
    /**
     * The extended_fab names here sit in ASCII order, with end_padding before end_padding_icon and
     * icon_size before icon_text_spacing. The values stay consecutive, from 0x7f060101 up to
     * 0x7f060111.
     */
    public static final int mtrl_extended_fab_icon_size = 0x7f060108;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f060109;
    public static final int mtrl_extended_fab_min_height = 0x7f06010a;
    public static final int mtrl_extended_fab_min_width = 0x7f06010b;
    public static final int mtrl_extended_fab_start_padding = 0x7f06010c;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f06010d;
    public static final int mtrl_extended_fab_top_padding = 0x7f06010e;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f06010f;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f060110;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f060111;
    public static final int mtrl_fab_elevation = 0x7f060112;
    public static final int mtrl_fab_min_touch_target = 0x7f060113;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f060114;
    public static final int mtrl_fab_translation_z_pressed = 0x7f060115;
    public static final int mtrl_high_ripple_default_alpha = 0x7f060116;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f060117;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f060118;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f060119;
    public static final int mtrl_large_touch_target = 0x7f06011a;
    public static final int mtrl_low_ripple_default_alpha = 0x7f06011b;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f06011c;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f06011d;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f06011e;
    /**
     * The touch-target names do not sit together. mtrl_fab_min_touch_target,
     * mtrl_large_touch_target and this one land at 0x7f060113, 0x7f06011a and 0x7f06011f, because
     * their full names sort apart.
     */
    public static final int mtrl_min_touch_target_size = 0x7f06011f;
    public static final int mtrl_navigation_elevation = 0x7f060120;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f060121;
    public static final int mtrl_navigation_item_icon_padding = 0x7f060122;
    public static final int mtrl_navigation_item_icon_size = 0x7f060123;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f060124;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f060125;
    public static final int mtrl_shape_corner_size_large_component = 0x7f060126;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f060127;
    public static final int mtrl_shape_corner_size_small_component = 0x7f060128;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060129;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f06012a;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f06012b;
    public static final int mtrl_snackbar_margin = 0x7f06012c;
    public static final int mtrl_switch_thumb_elevation = 0x7f06012d;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f06012e;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f06012f;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f060130;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f060131;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f060132;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f060133;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f060134;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f060135;
    /**
     * This closes the mtrl_ run at 0x7f060136. The next entry jumps to 0x7f060138, so 0x7f060137
     * appears in no field here.
     */
    public static final int mtrl_toolbar_default_height = 0x7f060136;
    /**
     * This is the first of 15 names beginning with notification_, contiguous from 0x7f060138 to
     * 0x7f060146: 0x146 minus 0x138 is 14, plus one.
     */
    public static final int notification_action_icon_size = 0x7f060138;
    public static final int notification_action_text_size = 0x7f060139;
    public static final int notification_big_circle_margin = 0x7f06013a;
    public static final int notification_content_margin_start = 0x7f06013b;
    public static final int notification_large_icon_height = 0x7f06013c;
    public static final int notification_large_icon_width = 0x7f06013d;
    public static final int notification_main_column_padding_top = 0x7f06013e;
    public static final int notification_media_narrow_margin = 0x7f06013f;
    public static final int notification_right_icon_size = 0x7f060140;
    public static final int notification_right_side_padding_top = 0x7f060141;
    public static final int notification_small_icon_background_padding = 0x7f060142;
    public static final int notification_small_icon_size_as_large = 0x7f060143;
    public static final int notification_subtext_size = 0x7f060144;
    public static final int notification_top_pad = 0x7f060145;
    public static final int notification_top_pad_large_text = 0x7f060146;
    /**
     * This is the widest jump in the table. It goes from 0x7f060146 straight to 0x7f06014f,
     * skipping the eight values 0x147 through 0x14e. The name sorts between notification_ and
     * tooltip_ because 't' follows 'n' and "te" precedes "to".
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f06014f;
    /**
     * One more single-value skip follows, from 0x14f to 0x151. This starts the eight tooltip_
     * constants, which run without a break through 0x7f060158.
     */
    public static final int tooltip_corner_radius = 0x7f060151;
    public static final int tooltip_horizontal_padding = 0x7f060152;
    public static final int tooltip_margin = 0x7f060153;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f060154;
    public static final int tooltip_precise_anchor_threshold = 0x7f060155;
    public static final int tooltip_vertical_padding = 0x7f060156;
    public static final int tooltip_y_offset_non_touch = 0x7f060157;
    /**
     * This is the largest value, 0x7f060158. Adding its low half of 344 to 2131099648 gives
     * 2131099992. The range 0x0002 to 0x0158 has room for 343 values; 326 are used, and the 17
     * left over match the skips seen above: 3, 3, 1, 1, 8 and 1.
     */
    public static final int tooltip_y_offset_touch = 0x7f060158;
}
