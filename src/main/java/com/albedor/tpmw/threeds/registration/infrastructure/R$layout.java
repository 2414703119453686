package com.albedor.tpmw.threeds.registration.infrastructure;

/**
 * Layout resource identifiers. Pass them to LayoutInflater.inflate or setContentView rather than
 * treating them as views or view ids.
 */
public final class R$layout {
  /** The time picker dialog. */
  public static int material_timepicker_dialog = 2131558504;

  /**
   * The fields are non-final ints, so a switch statement cannot use them as case labels. Compare
   * them with if/else instead.
   */
  public static int abc_action_bar_title_item = 2131558400;

  public static int abc_action_bar_up_container = 2131558401;

  public static int abc_action_menu_item_layout = 2131558402;

  public static int abc_action_menu_layout = 2131558403;

  public static int abc_action_mode_bar = 2131558404;

  public static int abc_action_mode_close_item_material = 2131558405;

  public static int abc_activity_chooser_view = 2131558406;

  public static int abc_activity_chooser_view_list_item = 2131558407;

  public static int abc_alert_dialog_button_bar_material = 2131558408;

  public static int abc_alert_dialog_material = 2131558409;

  public static int abc_alert_dialog_title_material = 2131558410;

  public static int abc_cascading_menu_item_layout = 2131558411;

  public static int abc_dialog_title_material = 2131558412;

  public static int abc_expanded_menu_layout = 2131558413;

  public static int abc_list_menu_item_checkbox = 2131558414;

  public static int abc_list_menu_item_icon = 2131558415;

  public static int abc_list_menu_item_layout = 2131558416;

  public static int abc_list_menu_item_radio = 2131558417;

  public static int abc_popup_menu_header_item_layout = 2131558418;

  public static int abc_popup_menu_item_layout = 2131558419;

  public static int abc_screen_content_include = 2131558420;

  public static int abc_screen_simple = 2131558421;

  public static int abc_screen_simple_overlay_action_mode = 2131558422;

  public static int abc_screen_toolbar = 2131558423;

  public static int abc_search_dropdown_item_icons_2line = 2131558424;

  public static int abc_search_view = 2131558425;

  public static int abc_select_dialog_material = 2131558426;

  public static int abc_tooltip = 2131558427;

  /**
   * Identifiers are grouped by the prefix of the library that defines them (abc, design, m3,
   * material, mtrl, notification). Similarly named layouts from different prefixes are distinct
   * resources.
   */
  public static int browser_actions_context_menu_page = 2131558440;

  public static int browser_actions_context_menu_row = 2131558441;

  public static int custom_dialog = 2131558442;

  public static int design_bottom_navigation_item = 2131558443;

  public static int design_bottom_sheet_dialog = 2131558444;

  public static int design_layout_snackbar = 2131558445;

  public static int design_layout_snackbar_include = 2131558446;

  public static int design_layout_tab_icon = 2131558447;

  public static int design_layout_tab_text = 2131558448;

  public static int design_menu_item_action_area = 2131558449;

  public static int design_navigation_item = 2131558450;

  public static int design_navigation_item_header = 2131558451;

  public static int design_navigation_item_separator = 2131558452;

  public static int design_navigation_item_subheader = 2131558453;

  public static int design_navigation_menu = 2131558454;

  public static int design_navigation_menu_item = 2131558455;

  public static int design_text_input_end_icon = 2131558456;

  public static int design_text_input_start_icon = 2131558457;

  public static int fingerprint_dialog_layout = 2131558461;

  /**
   * The split test activity layouts are ordinary layout identifiers here. Nothing in this class
   * ties them to a particular activity.
   */
  public static int ime_base_split_test_activity = 2131558477;

  public static int ime_secondary_split_test_activity = 2131558478;

  public static int m3_alert_dialog = 2131558487;

  public static int m3_alert_dialog_actions = 2131558488;

  public static int m3_alert_dialog_title = 2131558489;

  public static int m3_auto_complete_simple_item = 2131558490;

  public static int m3_side_sheet_dialog = 2131558491;

  public static int material_chip_input_combo = 2131558492;

  public static int material_clock_display = 2131558493;

  public static int material_clock_display_divider = 2131558494;

  public static int material_clock_period_toggle = 2131558495;

  /**
   * The land variant is its own resource identifier. It is not picked automatically by orientation
   * through this field.
   */
  public static int material_clock_period_toggle_land = 2131558496;

  public static int material_clockface_textview = 2131558497;

  public static int material_clockface_view = 2131558498;

  public static int material_radial_view_group = 2131558499;

  public static int material_textinput_timepicker = 2131558500;

  /** Time chip view. */
  public static int material_time_chip = 2131558501;

  public static int material_time_input = 2131558502;

  /** The time picker view. */
  public static int material_timepicker = 2131558503;

  /**
   * The text input display layout is distinct from material_textinput_timepicker and
   * material_timepicker. Inflating the wrong one gives a different view tree.
   */
  public static int material_timepicker_textinput_display = 2131558505;

  public static int mtrl_alert_dialog = 2131558506;

  public static int mtrl_alert_dialog_actions = 2131558507;

  public static int mtrl_alert_dialog_title = 2131558508;

  public static int mtrl_alert_select_dialog_item = 2131558509;

  public static int mtrl_alert_select_dialog_multichoice = 2131558510;

  public static int mtrl_alert_select_dialog_singlechoice = 2131558511;

  public static int mtrl_auto_complete_simple_item = 2131558512;

  public static int mtrl_calendar_day = 2131558513;

  public static int mtrl_calendar_day_of_week = 2131558514;

  public static int mtrl_calendar_days_of_week = 2131558515;

  public static int mtrl_calendar_horizontal = 2131558516;

  public static int mtrl_calendar_month = 2131558517;

  public static int mtrl_calendar_month_labeled = 2131558518;

  public static int mtrl_calendar_month_navigation = 2131558519;

  public static int mtrl_calendar_months = 2131558520;

  public static int mtrl_calendar_vertical = 2131558521;

  public static int mtrl_calendar_year = 2131558522;

  public static int mtrl_layout_snackbar = 2131558523;

  public static int mtrl_layout_snackbar_include = 2131558524;

  public static int mtrl_navigation_rail_item = 2131558525;

  public static int mtrl_picker_actions = 2131558526;

  /**
   * The dialog and fullscreen picker layouts each come with matching header layouts below. Choose
   * the header that matches the container.
   */
  public static int mtrl_picker_dialog = 2131558527;

  public static int mtrl_picker_fullscreen = 2131558528;

  public static int mtrl_picker_header_dialog = 2131558529;

  public static int mtrl_picker_header_fullscreen = 2131558530;

  public static int mtrl_picker_header_selection_text = 2131558531;

  public static int mtrl_picker_header_title_text = 2131558532;

  public static int mtrl_picker_header_toggle = 2131558533;

  public static int mtrl_picker_text_input_date = 2131558534;

  public static int mtrl_picker_text_input_date_range = 2131558535;

  public static int mtrl_search_bar = 2131558536;

  public static int mtrl_search_view = 2131558537;

  /**
   * The notification layouts identify templates and their parts. Inflating a part on its own gives
   * only that fragment.
   */
  public static int notification_action = 2131558538;

  public static int notification_action_tombstone = 2131558539;

  public static int notification_media_action = 2131558540;

  public static int notification_media_cancel_action = 2131558541;

  public static int notification_template_big_media = 2131558542;

  public static int notification_template_big_media_custom = 2131558543;

  public static int notification_template_big_media_narrow = 2131558544;

  public static int notification_template_big_media_narrow_custom = 2131558545;

  public static int notification_template_custom_big = 2131558546;

  public static int notification_template_icon_group = 2131558547;

  public static int notification_template_lines_media = 2131558548;

  public static int notification_template_media = 2131558549;

  public static int notification_template_media_custom = 2131558550;

  public static int notification_template_part_chronometer = 2131558551;

  public static int notification_template_part_time = 2131558552;

  public static int select_dialog_item_material = 2131558558;

  public static int select_dialog_multichoice_material = 2131558559;

  public static int select_dialog_singlechoice_material = 2131558560;

  /**
   * The spinner dropdown item layout is intended for adapter rows, not for a whole screen.
   */
  public static int support_simple_spinner_dropdown_item = 2131558561;
}
