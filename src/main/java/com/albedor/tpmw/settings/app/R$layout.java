package com.albedor.tpmw.settings.app;

/**
 * Resource IDs for layouts, which are passed to LayoutInflater.inflate or setContentView. Each
 * type gets its own prefix, shown in the third byte of the ID; 0x7f0d marks layouts. The gaps in
 * the numbering, for example between 0x7f0d001b and 0x7f0d001f, mean no ID can be computed from
 * its neighbours, so always refer to a layout by its field name.
 */
public final class R$layout {
  public static int abc_action_bar_title_item = 0x7f0d0000;
  
  public static int abc_action_bar_up_container = 0x7f0d0001;
  
  public static int abc_action_menu_item_layout = 0x7f0d0002;
  
  public static int abc_action_menu_layout = 0x7f0d0003;
  
  public static int abc_action_mode_bar = 0x7f0d0004;
  
  public static int abc_action_mode_close_item_material = 0x7f0d0005;
  
  public static int abc_activity_chooser_view = 0x7f0d0006;
  
  public static int abc_activity_chooser_view_list_item = 0x7f0d0007;
  
  public static int abc_alert_dialog_button_bar_material = 0x7f0d0008;
  
  public static int abc_alert_dialog_material = 0x7f0d0009;
  
  public static int abc_alert_dialog_title_material = 0x7f0d000a;
  
  public static int abc_cascading_menu_item_layout = 0x7f0d000b;
  
  public static int abc_dialog_title_material = 0x7f0d000c;
  
  public static int abc_expanded_menu_layout = 0x7f0d000d;
  
  public static int abc_list_menu_item_checkbox = 0x7f0d000e;
  
  public static int abc_list_menu_item_icon = 0x7f0d000f;
  
  public static int abc_list_menu_item_layout = 0x7f0d0010;
  
  public static int abc_list_menu_item_radio = 0x7f0d0011;
  
  public static int abc_popup_menu_header_item_layout = 0x7f0d0012;
  
  public static int abc_popup_menu_item_layout = 0x7f0d0013;
  
  public static int abc_screen_content_include = 0x7f0d0014;
  
  public static int abc_screen_simple = 0x7f0d0015;
  
  public static int abc_screen_simple_overlay_action_mode = 0x7f0d0016;
  
  public static int abc_screen_toolbar = 0x7f0d0017;
  
  public static int abc_search_dropdown_item_icons_2line = 0x7f0d0018;
  
  public static int abc_search_view = 0x7f0d0019;
  
  public static int abc_select_dialog_material = 0x7f0d001a;
  
  public static int abc_tooltip = 0x7f0d001b;
  
  /**
   * This jumps from 0x7f0d001b to 0x7f0d001f, which is another gap in the numbering.
   */
  public static int activity_fullscreen_info = 0x7f0d001f;
  
  public static int activity_opensource = 0x7f0d0022;
  
  public static int browser_actions_context_menu_page = 0x7f0d0028;
  
  public static int browser_actions_context_menu_row = 0x7f0d0029;
  
  public static int custom_dialog = 0x7f0d002a;
  
  public static int design_bottom_navigation_item = 0x7f0d002b;
  
  public static int design_bottom_sheet_dialog = 0x7f0d002c;
  
  public static int design_layout_snackbar = 0x7f0d002d;
  
  public static int design_layout_snackbar_include = 0x7f0d002e;
  
  public static int design_layout_tab_icon = 0x7f0d002f;
  
  public static int design_layout_tab_text = 0x7f0d0030;
  
  public static int design_menu_item_action_area = 0x7f0d0031;
  
  public static int design_navigation_item = 0x7f0d0032;
  
  public static int design_navigation_item_header = 0x7f0d0033;
  
  public static int design_navigation_item_separator = 0x7f0d0034;
  
  public static int design_navigation_item_subheader = 0x7f0d0035;
  
  public static int design_navigation_menu = 0x7f0d0036;
  
  public static int design_navigation_menu_item = 0x7f0d0037;
  
  public static int design_text_input_end_icon = 0x7f0d0038;
  
  public static int design_text_input_start_icon = 0x7f0d0039;
  
  public static int fingerprint_dialog_layout = 0x7f0d003d;
  
  public static int fragment_opensource = 0x7f0d0048;
  
  /**
   * These two layouts come as a pair, one base and one secondary. Each has its own ID, and the two
   * are not interchangeable.
   */
  public static int ime_base_split_test_activity = 0x7f0d004d;
  
  public static int ime_secondary_split_test_activity = 0x7f0d004e;
  
  public static int layout_progress_bottom_sheet = 0x7f0d0052;
  
  public static int listheader_opensource = 0x7f0d0053;
  
  public static int listitem_minimal_opensource = 0x7f0d0054;
  
  public static int listitem_opensource = 0x7f0d0055;
  
  public static int listloader_opensource = 0x7f0d0056;
  
  public static int m3_alert_dialog = 0x7f0d0057;
  
  public static int m3_alert_dialog_actions = 0x7f0d0058;
  
  public static int m3_alert_dialog_title = 0x7f0d0059;
  
  public static int m3_auto_complete_simple_item = 0x7f0d005a;
  
  public static int m3_side_sheet_dialog = 0x7f0d005b;
  
  public static int material_chip_input_combo = 0x7f0d005c;
  
  public static int material_clock_display = 0x7f0d005d;
  
  public static int material_clock_display_divider = 0x7f0d005e;
  
  public static int material_clock_period_toggle = 0x7f0d005f;
  
  public static int material_clock_period_toggle_land = 0x7f0d0060;
  
  public static int material_clockface_textview = 0x7f0d0061;
  
  public static int material_clockface_view = 0x7f0d0062;
  
  public static int material_radial_view_group = 0x7f0d0063;
  
  public static int material_textinput_timepicker = 0x7f0d0064;
  
  public static int material_time_chip = 0x7f0d0065;
  
  public static int material_time_input = 0x7f0d0066;
  
  public static int material_timepicker = 0x7f0d0067;
  
  public static int material_timepicker_dialog = 0x7f0d0068;
  
  public static int material_timepicker_textinput_display = 0x7f0d0069;
  
  public static int mtrl_alert_dialog = 0x7f0d006a;
  
  public static int mtrl_alert_dialog_actions = 0x7f0d006b;
  
  public static int mtrl_alert_dialog_title = 0x7f0d006c;
  
  public static int mtrl_alert_select_dialog_item = 0x7f0d006d;
  
  public static int mtrl_alert_select_dialog_multichoice = 0x7f0d006e;
  
  public static int mtrl_alert_select_dialog_singlechoice = 0x7f0d006f;
  
  public static int mtrl_auto_complete_simple_item = 0x7f0d0070;
  
  public static int mtrl_calendar_day = 0x7f0d0071;
  
  public static int mtrl_calendar_day_of_week = 0x7f0d0072;
  
  public static int mtrl_calendar_days_of_week = 0x7f0d0073;
  
  public static int mtrl_calendar_horizontal = 0x7f0d0074;
  
  public static int mtrl_calendar_month = 0x7f0d0075;
  
  public static int mtrl_calendar_month_labeled = 0x7f0d0076;
  
  public static int mtrl_calendar_month_navigation = 0x7f0d0077;
  
  public static int mtrl_calendar_months = 0x7f0d0078;
  
  public static int mtrl_calendar_vertical = 0x7f0d0079;
  
  public static int mtrl_calendar_year = 0x7f0d007a;
  
  public static int mtrl_layout_snackbar = 0x7f0d007b;
  
  public static int mtrl_layout_snackbar_include = 0x7f0d007c;
  
  public static int mtrl_navigation_rail_item = 0x7f0d007d;
  
  public static int mtrl_picker_actions = 0x7f0d007e;
  
  public static int mtrl_picker_dialog = 0x7f0d007f;
  
  public static int mtrl_picker_fullscreen = 0x7f0d0080;
  
  public static int mtrl_picker_header_dialog = 0x7f0d0081;
  
  public static int mtrl_picker_header_fullscreen = 0x7f0d0082;
  
  public static int mtrl_picker_header_selection_text = 0x7f0d0083;
  
  public static int mtrl_picker_header_title_text = 0x7f0d0084;
  
  public static int mtrl_picker_header_toggle = 0x7f0d0085;
  
  public static int mtrl_picker_text_input_date = 0x7f0d0086;
  
  public static int mtrl_picker_text_input_date_range = 0x7f0d0087;
  
  public static int mtrl_search_bar = 0x7f0d0088;
  
  public static int mtrl_search_view = 0x7f0d0089;
  
  public static int notification_action = 0x7f0d008a;
  
  public static int notification_action_tombstone = 0x7f0d008b;
  
  public static int notification_media_action = 0x7f0d008c;
  
  public static int notification_media_cancel_action = 0x7f0d008d;
  
  public static int notification_template_big_media = 0x7f0d008e;
  
  public static int notification_template_big_media_custom = 0x7f0d008f;
  
  public static int notification_template_big_media_narrow = 0x7f0d0090;
  
  public static int notification_template_big_media_narrow_custom = 0x7f0d0091;
  
  public static int notification_template_custom_big = 0x7f0d0092;
  
  public static int notification_template_icon_group = 0x7f0d0093;
  
  public static int notification_template_lines_media = 0x7f0d0094;
  
  public static int notification_template_media = 0x7f0d0095;
  
  public static int notification_template_media_custom = 0x7f0d0096;
  
  public static int notification_template_part_chronometer = 0x7f0d0097;
  
  public static int notification_template_part_time = 0x7f0d0098;
  
  public static int progress_overlay_view_layout = 0x7f0d009b;
  
  public static int select_dialog_item_material = 0x7f0d009e;
  
  public static int select_dialog_multichoice_material = 0x7f0d009f;
  
  public static int select_dialog_singlechoice_material = 0x7f0d00a0;
  
  public static int support_simple_spinner_dropdown_item = 0x7f0d00a1;
  
  /**
   * Layouts prefixed with tpmw_ are listed in this same class alongside the library layouts. A
   * name that clashes with a library layout resolves to a single ID, so renaming needs care.
   */
  public static int tpmw_activity_action_bottom_sheet = 0x7f0d00a6;
  
  public static int tpmw_activity_app_access = 0x7f0d00a7;
  
  public static int tpmw_activity_app_authentication_settings = 0x7f0d00a8;
  
  public static int tpmw_activity_auth_navigator = 0x7f0d00a9;
  
  public static int tpmw_activity_documents = 0x7f0d00ab;
  
  public static int tpmw_activity_header_tabs = 0x7f0d00ac;
  
  public static int tpmw_activity_illegal_app_instance = 0x7f0d00ad;
  
  public static int tpmw_activity_logout = 0x7f0d00ae;
  
  public static int tpmw_activity_mandatory_os_update = 0x7f0d00af;
  
  public static int tpmw_activity_open_source_licenses = 0x7f0d00b1;
  
  public static int tpmw_activity_tab_navigation = 0x7f0d00b2;
  
  public static int tpmw_activity_tutorial = 0x7f0d00b3;
  
  public static int tpmw_activity_user_locked = 0x7f0d00b4;
  
  public static int tpmw_bottom_sheet_view_container = 0x7f0d00b5;
  
  public static int tpmw_confirmation_activity = 0x7f0d00b6;
  
  public static int tpmw_fragment_biometric_auth = 0x7f0d00b7;
  
  public static int tpmw_fragment_dashboard = 0x7f0d00b9;
  
  public static int tpmw_fragment_document_signing_auth = 0x7f0d00ba;
  
  public static int tpmw_fragment_documents = 0x7f0d00bb;
  
  public static int tpmw_fragment_lockscreen_auth = 0x7f0d00bc;
  
  public static int tpmw_fragment_push_notification_auth = 0x7f0d00bd;
  
  public static int tpmw_fragment_range_input = 0x7f0d00be;
  
  public static int tpmw_fragment_secret_auth = 0x7f0d00bf;
  
  public static int tpmw_fragment_selection_auth = 0x7f0d00c0;
  
  public static int tpmw_fragment_selection_input = 0x7f0d00c1;
  
  public static int tpmw_fragment_settings = 0x7f0d00c2;
  
  public static int tpmw_fragment_string_input = 0x7f0d00c3;
  
  public static int tpmw_fragment_tutorial = 0x7f0d00c4;
  
  /**
   * This jumps from 0x7f0d00c4 to 0x7f0d00cd. Code must not iterate over ranges of IDs.
   */
  public static int tpmw_layout_cell = 0x7f0d00cd;
  
  public static int tpmw_layout_dashboard_section = 0x7f0d00ce;
  
  public static int tpmw_layout_document_item = 0x7f0d00cf;
  
  public static int tpmw_layout_document_signing = 0x7f0d00d0;
  
  public static int tpmw_layout_document_signing_item = 0x7f0d00d1;
  
  public static int tpmw_layout_empty_state = 0x7f0d00d2;
  
  public static int tpmw_layout_fullscreen_empty_state = 0x7f0d00d3;
  
  public static int tpmw_layout_fullscreen_info = 0x7f0d00d4;
  
  public static int tpmw_layout_help = 0x7f0d00d5;
  
  public static int tpmw_layout_key_value_divider = 0x7f0d00d6;
  
  public static int tpmw_layout_launch_app_access_checkbox = 0x7f0d00d7;
  
  public static int tpmw_layout_line_text_progress = 0x7f0d00d8;
  
  public static int tpmw_layout_login = 0x7f0d00d9;
  
  public static int tpmw_layout_login_initial = 0x7f0d00da;
  
  public static int tpmw_layout_login_item_input = 0x7f0d00db;
  
  public static int tpmw_layout_login_item_spinner = 0x7f0d00dc;
  
  public static int tpmw_layout_login_recurrent = 0x7f0d00dd;
  
  public static int tpmw_layout_open_source_licenses_item = 0x7f0d00de;
  
  public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d00df;
  
  public static int tpmw_layout_primary_button = 0x7f0d00e0;
  
  public static int tpmw_layout_primary_progress_button = 0x7f0d00e1;
  
  public static int tpmw_layout_primary_progress_button_small = 0x7f0d00e2;
  
  public static int tpmw_layout_primary_text_button = 0x7f0d00e3;
  
  public static int tpmw_layout_primary_text_progress_button = 0x7f0d00e4;
  
  public static int tpmw_layout_quick_actions_widget = 0x7f0d00e5;
  
  public static int tpmw_layout_secondary_button = 0x7f0d00e7;
  
  public static int tpmw_layout_secondary_progress_button = 0x7f0d00e8;
  
  public static int tpmw_layout_secondary_progress_button_small = 0x7f0d00e9;
  
  public static int tpmw_layout_secondary_text_button = 0x7f0d00ea;
  
  public static int tpmw_layout_secondary_text_progress_button = 0x7f0d00eb;
  
  public static int tpmw_layout_settings_item = 0x7f0d00ec;
  
  public static int tpmw_layout_settings_item_divider = 0x7f0d00ed;
  
  public static int tpmw_layout_settings_section_divider = 0x7f0d00ee;
  
  public static int tpmw_layout_sync_state_view = 0x7f0d00ef;
  
  public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7f0d00f0;
  
  public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7f0d00f1;
  
  public static int tpmw_layout_toolbar_with_web_view = 0x7f0d00f2;
  
  public static int tpmw_layout_top_message = 0x7f0d00f3;
  
  public static int tpmw_layout_tutorial_item = 0x7f0d00f4;
  
  /**
   * This is the last layout ID here, at 0x7f0d00f5. New layouts get IDs assigned by the build, not
   * by hand.
   */
  public static int tpmw_otp_bottom_sheet = 0x7f0d00f5;
}
