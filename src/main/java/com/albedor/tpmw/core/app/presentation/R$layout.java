package com.albedor.tpmw.core.app.presentation;

/**
 * Layout resource IDs, with type byte 0x0D, for LayoutInflater or setContentView. The low 16 bits
 * are the entry index, so 0x7F0D00A6 is entry 166.
 */
public final class R$layout {
    /**
     * These fields are non-final, so each lookup reads the ID at run time. Keep them out of switch
     * case labels, which need compile-time constants; use if/else chains instead.
     */
    public static int abc_action_bar_title_item = 0x7F0D0000;
    public static int abc_action_bar_up_container = 0x7F0D0001;
    public static int abc_action_menu_item_layout = 0x7F0D0002;
    public static int abc_action_menu_layout = 0x7F0D0003;
    public static int abc_action_mode_bar = 0x7F0D0004;
    public static int abc_action_mode_close_item_material = 0x7F0D0005;
    public static int abc_activity_chooser_view = 0x7F0D0006;
    public static int abc_activity_chooser_view_list_item = 0x7F0D0007;
    public static int abc_alert_dialog_button_bar_material = 0x7F0D0008;
    public static int abc_alert_dialog_material = 0x7F0D0009;
    public static int abc_alert_dialog_title_material = 0x7F0D000A;
    public static int abc_cascading_menu_item_layout = 0x7F0D000B;
    public static int abc_dialog_title_material = 0x7F0D000C;
    public static int abc_expanded_menu_layout = 0x7F0D000D;
    public static int abc_list_menu_item_checkbox = 0x7F0D000E;
    public static int abc_list_menu_item_icon = 0x7F0D000F;
    public static int abc_list_menu_item_layout = 0x7F0D0010;
    public static int abc_list_menu_item_radio = 0x7F0D0011;
    public static int abc_popup_menu_header_item_layout = 0x7F0D0012;
    public static int abc_popup_menu_item_layout = 0x7F0D0013;
    public static int abc_screen_content_include = 0x7F0D0014;
    public static int abc_screen_simple = 0x7F0D0015;
    public static int abc_screen_simple_overlay_action_mode = 0x7F0D0016;
    public static int abc_screen_toolbar = 0x7F0D0017;
    public static int abc_search_dropdown_item_icons_2line = 0x7F0D0018;
    public static int abc_search_view = 0x7F0D0019;
    public static int abc_select_dialog_material = 0x7F0D001A;
    public static int abc_tooltip = 0x7F0D001B;
    /**
     * Indices skip from 0x1B to 0x1F here, and elsewhere in this table, because numbering covers
     * every layout in the app. Never derive one layout ID by adding an offset to another.
     */
    public static int activity_fullscreen_info = 0x7F0D001F;
    public static int activity_opensource = 0x7F0D0022;
    public static int browser_actions_context_menu_page = 0x7F0D0028;
    public static int browser_actions_context_menu_row = 0x7F0D0029;
    public static int custom_dialog = 0x7F0D002A;
    public static int design_bottom_navigation_item = 0x7F0D002B;
    public static int design_bottom_sheet_dialog = 0x7F0D002C;
    public static int design_layout_snackbar = 0x7F0D002D;
    public static int design_layout_snackbar_include = 0x7F0D002E;
    public static int design_layout_tab_icon = 0x7F0D002F;
    public static int design_layout_tab_text = 0x7F0D0030;
    public static int design_menu_item_action_area = 0x7F0D0031;
    public static int design_navigation_item = 0x7F0D0032;
    public static int design_navigation_item_header = 0x7F0D0033;
    public static int design_navigation_item_separator = 0x7F0D0034;
    public static int design_navigation_item_subheader = 0x7F0D0035;
    public static int design_navigation_menu = 0x7F0D0036;
    public static int design_navigation_menu_item = 0x7F0D0037;
    public static int design_text_input_end_icon = 0x7F0D0038;
    public static int design_text_input_start_icon = 0x7F0D0039;
    public static int fingerprint_dialog_layout = 0x7F0D003D;
    public static int fragment_opensource = 0x7F0D0048;
    public static int ime_base_split_test_activity = 0x7F0D004D;
    public static int ime_secondary_split_test_activity = 0x7F0D004E;
    public static int layout_progress_bottom_sheet = 0x7F0D0052;
    public static int listheader_opensource = 0x7F0D0053;
    public static int listitem_minimal_opensource = 0x7F0D0054;
    public static int listitem_opensource = 0x7F0D0055;
    public static int listloader_opensource = 0x7F0D0056;
    public static int m3_alert_dialog = 0x7F0D0057;
    public static int m3_alert_dialog_actions = 0x7F0D0058;
    public static int m3_alert_dialog_title = 0x7F0D0059;
    public static int m3_auto_complete_simple_item = 0x7F0D005A;
    public static int m3_side_sheet_dialog = 0x7F0D005B;
    public static int material_chip_input_combo = 0x7F0D005C;
    public static int material_clock_display = 0x7F0D005D;
    public static int material_clock_display_divider = 0x7F0D005E;
    public static int material_clock_period_toggle = 0x7F0D005F;
    public static int material_clock_period_toggle_land = 0x7F0D0060;
    public static int material_clockface_textview = 0x7F0D0061;
    public static int material_clockface_view = 0x7F0D0062;
    public static int material_radial_view_group = 0x7F0D0063;
    public static int material_textinput_timepicker = 0x7F0D0064;
    public static int material_time_chip = 0x7F0D0065;
    public static int material_time_input = 0x7F0D0066;
    public static int material_timepicker = 0x7F0D0067;
    public static int material_timepicker_dialog = 0x7F0D0068;
    public static int material_timepicker_textinput_display = 0x7F0D0069;
    public static int mtrl_alert_dialog = 0x7F0D006A;
    public static int mtrl_alert_dialog_actions = 0x7F0D006B;
    public static int mtrl_alert_dialog_title = 0x7F0D006C;
    public static int mtrl_alert_select_dialog_item = 0x7F0D006D;
    public static int mtrl_alert_select_dialog_multichoice = 0x7F0D006E;
    public static int mtrl_alert_select_dialog_singlechoice = 0x7F0D006F;
    public static int mtrl_auto_complete_simple_item = 0x7F0D0070;
    public static int mtrl_calendar_day = 0x7F0D0071;
    public static int mtrl_calendar_day_of_week = 0x7F0D0072;
    public static int mtrl_calendar_days_of_week = 0x7F0D0073;
    public static int mtrl_calendar_horizontal = 0x7F0D0074;
    public static int mtrl_calendar_month = 0x7F0D0075;
    public static int mtrl_calendar_month_labeled = 0x7F0D0076;
    public static int mtrl_calendar_month_navigation = 0x7F0D0077;
    public static int mtrl_calendar_months = 0x7F0D0078;
    public static int mtrl_calendar_vertical = 0x7F0D0079;
    public static int mtrl_calendar_year = 0x7F0D007A;
    public static int mtrl_layout_snackbar = 0x7F0D007B;
    public static int mtrl_layout_snackbar_include = 0x7F0D007C;
    public static int mtrl_navigation_rail_item = 0x7F0D007D;
    public static int mtrl_picker_actions = 0x7F0D007E;
    public static int mtrl_picker_dialog = 0x7F0D007F;
    public static int mtrl_picker_fullscreen = 0x7F0D0080;
    public static int mtrl_picker_header_dialog = 0x7F0D0081;
    public static int mtrl_picker_header_fullscreen = 0x7F0D0082;
    public static int mtrl_picker_header_selection_text = 0x7F0D0083;
    public static int mtrl_picker_header_title_text = 0x7F0D0084;
    public static int mtrl_picker_header_toggle = 0x7F0D0085;
    public static int mtrl_picker_text_input_date = 0x7F0D0086;
    public static int mtrl_picker_text_input_date_range = 0x7F0D0087;
    public static int mtrl_search_bar = 0x7F0D0088;
    public static int mtrl_search_view = 0x7F0D0089;
    public static int notification_action = 0x7F0D008A;
    public static int notification_action_tombstone = 0x7F0D008B;
    public static int notification_media_action = 0x7F0D008C;
    public static int notification_media_cancel_action = 0x7F0D008D;
    public static int notification_template_big_media = 0x7F0D008E;
    public static int notification_template_big_media_custom = 0x7F0D008F;
    public static int notification_template_big_media_narrow = 0x7F0D0090;
    public static int notification_template_big_media_narrow_custom = 0x7F0D0091;
    public static int notification_template_custom_big = 0x7F0D0092;
    public static int notification_template_icon_group = 0x7F0D0093;
    public static int notification_template_lines_media = 0x7F0D0094;
    public static int notification_template_media = 0x7F0D0095;
    public static int notification_template_media_custom = 0x7F0D0096;
    public static int notification_template_part_chronometer = 0x7F0D0097;
    public static int notification_template_part_time = 0x7F0D0098;
    public static int progress_overlay_view_layout = 0x7F0D009B;
    public static int select_dialog_item_material = 0x7F0D009E;
    public static int select_dialog_multichoice_material = 0x7F0D009F;
    public static int select_dialog_singlechoice_material = 0x7F0D00A0;
    public static int support_simple_spinner_dropdown_item = 0x7F0D00A1;
    /**
     * IDs are ordered by resource name within the type. Adding or renaming a layout can therefore
     * shift the index of later entries. Always refer to the field, never a copied literal.
     */
    public static int tpmw_activity_action_bottom_sheet = 0x7F0D00A6;
    public static int tpmw_activity_header_tabs = 0x7F0D00AC;
    public static int tpmw_activity_logout = 0x7F0D00AE;
    public static int tpmw_activity_mandatory_os_update = 0x7F0D00AF;
    public static int tpmw_activity_open_source_licenses = 0x7F0D00B1;
    public static int tpmw_activity_tab_navigation = 0x7F0D00B2;
    public static int tpmw_activity_tutorial = 0x7F0D00B3;
    public static int tpmw_bottom_sheet_view_container = 0x7F0D00B5;
    public static int tpmw_confirmation_activity = 0x7F0D00B6;
    public static int tpmw_fragment_dashboard = 0x7F0D00B9;
    public static int tpmw_fragment_range_input = 0x7F0D00BE;
    public static int tpmw_fragment_selection_input = 0x7F0D00C1;
    public static int tpmw_fragment_settings = 0x7F0D00C2;
    public static int tpmw_fragment_string_input = 0x7F0D00C3;
    public static int tpmw_fragment_tutorial = 0x7F0D00C4;
    /**
     * An ID is only stable within one build. Stored outside the process, for example in
     * preferences, it can point at a different layout after the app is rebuilt.
     */
    public static int tpmw_layout_cell = 0x7F0D00CD;
    public static int tpmw_layout_dashboard_section = 0x7F0D00CE;
    public static int tpmw_layout_document_item = 0x7F0D00CF;
    public static int tpmw_layout_document_signing = 0x7F0D00D0;
    public static int tpmw_layout_document_signing_item = 0x7F0D00D1;
    public static int tpmw_layout_empty_state = 0x7F0D00D2;
    public static int tpmw_layout_fullscreen_empty_state = 0x7F0D00D3;
    public static int tpmw_layout_fullscreen_info = 0x7F0D00D4;
    public static int tpmw_layout_help = 0x7F0D00D5;
    public static int tpmw_layout_key_value_divider = 0x7F0D00D6;
    public static int tpmw_layout_line_text_progress = 0x7F0D00D8;
    public static int tpmw_layout_open_source_licenses_item = 0x7F0D00DE;
    public static int tpmw_layout_pin_entry_bottom_sheet = 0x7F0D00DF;
    public static int tpmw_layout_primary_button = 0x7F0D00E0;
    public static int tpmw_layout_primary_progress_button = 0x7F0D00E1;
    public static int tpmw_layout_primary_progress_button_small = 0x7F0D00E2;
    public static int tpmw_layout_primary_text_button = 0x7F0D00E3;
    public static int tpmw_layout_primary_text_progress_button = 0x7F0D00E4;
    public static int tpmw_layout_quick_actions_widget = 0x7F0D00E5;
    public static int tpmw_layout_secondary_button = 0x7F0D00E7;
    public static int tpmw_layout_secondary_progress_button = 0x7F0D00E8;
    public static int tpmw_layout_secondary_progress_button_small = 0x7F0D00E9;
    public static int tpmw_layout_secondary_text_button = 0x7F0D00EA;
    public static int tpmw_layout_secondary_text_progress_button = 0x7F0D00EB;
    public static int tpmw_layout_settings_item = 0x7F0D00EC;
    public static int tpmw_layout_settings_item_divider = 0x7F0D00ED;
    public static int tpmw_layout_settings_section_divider = 0x7F0D00EE;
    public static int tpmw_layout_sync_state_view = 0x7F0D00EF;
    public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7F0D00F0;
    public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7F0D00F1;
    public static int tpmw_layout_toolbar_with_web_view = 0x7F0D00F2;
    public static int tpmw_layout_top_message = 0x7F0D00F3;
    public static int tpmw_layout_tutorial_item = 0x7F0D00F4;
}
