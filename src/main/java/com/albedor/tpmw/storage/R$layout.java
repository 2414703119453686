package com.albedor.tpmw.storage;

/**
 * Identifiers of layout resources. Each is the argument that LayoutInflater.inflate or
 * setContentView expects, not a view or a view id.
 */
public final class R$layout {
  /**
   * As in the other resource classes, these fields are static but not final. They are read at run
   * time and cannot be case labels in a switch.
   */
  public static int abc_action_bar_title_item;
  
  public static int abc_action_bar_up_container;
  
  public static int abc_action_menu_item_layout;
  
  public static int abc_action_menu_layout;
  
  public static int abc_action_mode_bar;
  
  public static int abc_action_mode_close_item_material;
  
  public static int abc_activity_chooser_view;
  
  public static int abc_activity_chooser_view_list_item;
  
  public static int abc_alert_dialog_button_bar_material;
  
  public static int abc_alert_dialog_material;
  
  public static int abc_alert_dialog_title_material;
  
  public static int abc_cascading_menu_item_layout;
  
  public static int abc_dialog_title_material;
  
  public static int abc_expanded_menu_layout;
  
  public static int abc_list_menu_item_checkbox;
  
  public static int abc_list_menu_item_icon;
  
  public static int abc_list_menu_item_layout;
  
  public static int abc_list_menu_item_radio;
  
  public static int abc_popup_menu_header_item_layout;
  
  public static int abc_popup_menu_item_layout;
  
  public static int abc_screen_content_include;
  
  public static int abc_screen_simple;
  
  public static int abc_screen_simple_overlay_action_mode;
  
  public static int abc_screen_toolbar;
  
  public static int abc_search_dropdown_item_icons_2line;
  
  public static int abc_search_view;
  
  public static int abc_select_dialog_material;
  
  public static int abc_tooltip;
  
  public static int browser_actions_context_menu_page;
  
  public static int browser_actions_context_menu_row;
  
  public static int custom_dialog;
  
  public static int design_bottom_navigation_item;
  
  public static int design_bottom_sheet_dialog;
  
  public static int design_layout_snackbar;
  
  public static int design_layout_snackbar_include;
  
  public static int design_layout_tab_icon;
  
  public static int design_layout_tab_text;
  
  public static int design_menu_item_action_area;
  
  public static int design_navigation_item;
  
  public static int design_navigation_item_header;
  
  public static int design_navigation_item_separator;
  
  public static int design_navigation_item_subheader;
  
  public static int design_navigation_menu;
  
  public static int design_navigation_menu_item;
  
  public static int design_text_input_end_icon;
  
  public static int design_text_input_start_icon;
  
  public static int fingerprint_dialog_layout;
  
  public static int ime_base_split_test_activity;
  
  public static int ime_secondary_split_test_activity;
  
  public static int m3_alert_dialog;
  
  public static int m3_alert_dialog_actions;
  
  public static int m3_alert_dialog_title;
  
  public static int m3_auto_complete_simple_item;
  
  public static int m3_side_sheet_dialog;
  
  public static int material_chip_input_combo;
  
  public static int material_clock_display;
  
  public static int material_clock_display_divider;
  
  public static int material_clock_period_toggle;
  
  public static int material_clock_period_toggle_land;
  
  public static int material_clockface_textview;
  
  public static int material_clockface_view;
  
  public static int material_radial_view_group;
  
  public static int material_textinput_timepicker;
  
  public static int material_time_chip;
  
  public static int material_time_input;
  
  public static int material_timepicker;
  
  public static int material_timepicker_dialog;
  
  public static int material_timepicker_textinput_display;
  
  public static int mtrl_alert_dialog;
  
  public static int mtrl_alert_dialog_actions;
  
  public static int mtrl_alert_dialog_title;
  
  public static int mtrl_alert_select_dialog_item;
  
  public static int mtrl_alert_select_dialog_multichoice;
  
  public static int mtrl_alert_select_dialog_singlechoice;
  
  public static int mtrl_auto_complete_simple_item;
  
  public static int mtrl_calendar_day;
  
  public static int mtrl_calendar_day_of_week;
  
  public static int mtrl_calendar_days_of_week;
  
  public static int mtrl_calendar_horizontal;
  
  public static int mtrl_calendar_month;
  
  public static int mtrl_calendar_month_labeled;
  
  public static int mtrl_calendar_month_navigation;
  
  public static int mtrl_calendar_months;
  
  public static int mtrl_calendar_vertical;
  
  public static int mtrl_calendar_year;
  
  public static int mtrl_layout_snackbar;
  
  public static int mtrl_layout_snackbar_include;
  
  public static int mtrl_navigation_rail_item;
  
  public static int mtrl_picker_actions;
  
  public static int mtrl_picker_dialog;
  
  public static int mtrl_picker_fullscreen;
  
  public static int mtrl_picker_header_dialog;
  
  public static int mtrl_picker_header_fullscreen;
  
  public static int mtrl_picker_header_selection_text;
  
  public static int mtrl_picker_header_title_text;
  
  public static int mtrl_picker_header_toggle;
  
  public static int mtrl_picker_text_input_date;
  
  public static int mtrl_picker_text_input_date_range;
  
  public static int mtrl_search_bar;
  
  public static int mtrl_search_view;
  
  public static int notification_action;
  
  public static int notification_action_tombstone;
  
  public static int notification_media_action;
  
  public static int notification_media_cancel_action;
  
  public static int notification_template_big_media;
  
  public static int notification_template_big_media_custom;
  
  public static int notification_template_big_media_narrow;
  
  public static int notification_template_big_media_narrow_custom;
  
  public static int notification_template_custom_big;
  
  public static int notification_template_icon_group;
  
  public static int notification_template_lines_media;
  
  public static int notification_template_media;
  
  public static int notification_template_media_custom;
  
  public static int notification_template_part_chronometer;
  
  public static int notification_template_part_time;
  
  public static int select_dialog_item_material;
  
  public static int select_dialog_multichoice_material;
  
  public static int select_dialog_singlechoice_material;
  
  public static int support_simple_spinner_dropdown_item;
  
  static {
    // Reading any field first runs this block once. Numbering starts at 2131558400, which is 65536
    // above the first value in R$interpolator, and rises by one in alphabetical field order until
    // the first gap.
    abc_action_bar_title_item = 2131558400;
    abc_action_bar_up_container = 2131558401;
    abc_action_menu_item_layout = 2131558402;
    abc_action_menu_layout = 2131558403;
    abc_action_mode_bar = 2131558404;
    abc_action_mode_close_item_material = 2131558405;
    abc_activity_chooser_view = 2131558406;
    abc_activity_chooser_view_list_item = 2131558407;
    abc_alert_dialog_button_bar_material = 2131558408;
    abc_alert_dialog_material = 2131558409;
    abc_alert_dialog_title_material = 2131558410;
    abc_cascading_menu_item_layout = 2131558411;
    abc_dialog_title_material = 2131558412;
    abc_expanded_menu_layout = 2131558413;
    abc_list_menu_item_checkbox = 2131558414;
    abc_list_menu_item_icon = 2131558415;
    abc_list_menu_item_layout = 2131558416;
    abc_list_menu_item_radio = 2131558417;
    abc_popup_menu_header_item_layout = 2131558418;
    abc_popup_menu_item_layout = 2131558419;
    abc_screen_content_include = 2131558420;
    abc_screen_simple = 2131558421;
    abc_screen_simple_overlay_action_mode = 2131558422;
    abc_screen_toolbar = 2131558423;
    abc_search_dropdown_item_icons_2line = 2131558424;
    abc_search_view = 2131558425;
    abc_select_dialog_material = 2131558426;
    abc_tooltip = 2131558427;
    // First gap: abc_tooltip is 2131558427 and this field is 2131558440, so 2131558428 to
    // 2131558439 belong to no field here. Refer to every layout by its field name; adding an
    // offset to a neighbour's value gives a wrong or unassigned identifier.
    browser_actions_context_menu_page = 2131558440;
    browser_actions_context_menu_row = 2131558441;
    custom_dialog = 2131558442;
    design_bottom_navigation_item = 2131558443;
    design_bottom_sheet_dialog = 2131558444;
    design_layout_snackbar = 2131558445;
    design_layout_snackbar_include = 2131558446;
    design_layout_tab_icon = 2131558447;
    design_layout_tab_text = 2131558448;
    design_menu_item_action_area = 2131558449;
    design_navigation_item = 2131558450;
    design_navigation_item_header = 2131558451;
    design_navigation_item_separator = 2131558452;
    design_navigation_item_subheader = 2131558453;
    design_navigation_menu = 2131558454;
    design_navigation_menu_item = 2131558455;
    design_text_input_end_icon = 2131558456;
    design_text_input_start_icon = 2131558457;
    // Gap of three: 2131558458 to 2131558460 are held by no field in this class.
    fingerprint_dialog_layout = 2131558461;
    // Gap of fifteen: 2131558462 to 2131558476 are unused here.
    ime_base_split_test_activity = 2131558477;
    ime_secondary_split_test_activity = 2131558478;
    // Gap of eight: 2131558479 to 2131558486 are unused here.
    m3_alert_dialog = 2131558487;
    m3_alert_dialog_actions = 2131558488;
    m3_alert_dialog_title = 2131558489;
    m3_auto_complete_simple_item = 2131558490;
    m3_side_sheet_dialog = 2131558491;
    material_chip_input_combo = 2131558492;
    material_clock_display = 2131558493;
    material_clock_display_divider = 2131558494;
    material_clock_period_toggle = 2131558495;
    material_clock_period_toggle_land = 2131558496;
    material_clockface_textview = 2131558497;
    material_clockface_view = 2131558498;
    material_radial_view_group = 2131558499;
    material_textinput_timepicker = 2131558500;
    material_time_chip = 2131558501;
    material_time_input = 2131558502;
    material_timepicker = 2131558503;
    material_timepicker_dialog = 2131558504;
    material_timepicker_textinput_display = 2131558505;
    mtrl_alert_dialog = 2131558506;
    mtrl_alert_dialog_actions = 2131558507;
    mtrl_alert_dialog_title = 2131558508;
    mtrl_alert_select_dialog_item = 2131558509;
    mtrl_alert_select_dialog_multichoice = 2131558510;
    mtrl_alert_select_dialog_singlechoice = 2131558511;
    mtrl_auto_complete_simple_item = 2131558512;
    mtrl_calendar_day = 2131558513;
    mtrl_calendar_day_of_week = 2131558514;
    mtrl_calendar_days_of_week = 2131558515;
    mtrl_calendar_horizontal = 2131558516;
    mtrl_calendar_month = 2131558517;
    mtrl_calendar_month_labeled = 2131558518;
    mtrl_calendar_month_navigation = 2131558519;
    mtrl_calendar_months = 2131558520;
    mtrl_calendar_vertical = 2131558521;
    mtrl_calendar_year = 2131558522;
    mtrl_layout_snackbar = 2131558523;
    mtrl_layout_snackbar_include = 2131558524;
    mtrl_navigation_rail_item = 2131558525;
    mtrl_picker_actions = 2131558526;
    mtrl_picker_dialog = 2131558527;
    mtrl_picker_fullscreen = 2131558528;
    mtrl_picker_header_dialog = 2131558529;
    mtrl_picker_header_fullscreen = 2131558530;
    mtrl_picker_header_selection_text = 2131558531;
    mtrl_picker_header_title_text = 2131558532;
    mtrl_picker_header_toggle = 2131558533;
    mtrl_picker_text_input_date = 2131558534;
    mtrl_picker_text_input_date_range = 2131558535;
    mtrl_search_bar = 2131558536;
    mtrl_search_view = 2131558537;
    notification_action = 2131558538;
    notification_action_tombstone = 2131558539;
    notification_media_action = 2131558540;
    notification_media_cancel_action = 2131558541;
    notification_template_big_media = 2131558542;
    notification_template_big_media_custom = 2131558543;
    notification_template_big_media_narrow = 2131558544;
    notification_template_big_media_narrow_custom = 2131558545;
    notification_template_custom_big = 2131558546;
    notification_template_icon_group = 2131558547;
    notification_template_lines_media = 2131558548;
    notification_template_media = 2131558549;
    notification_template_media_custom = 2131558550;
    notification_template_part_chronometer = 2131558551;
    notification_template_part_time = 2131558552;
    // Gap of five: 2131558553 to 2131558557 are unused here.
    select_dialog_item_material = 2131558558;
    select_dialog_multichoice_material = 2131558559;
    select_dialog_singlechoice_material = 2131558560;
    // The last identifier is 2131558561. The class's 119 fields span 162 values, and the 43
    // skipped numbers make up the difference.
    support_simple_spinner_dropdown_item = 2131558561;
  }
}
