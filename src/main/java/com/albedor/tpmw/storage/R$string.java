package com.albedor.tpmw.storage;

/**
 * Each field maps a string resource name to its integer id, so code and layouts can look up the
 * text without holding the text itself. The ids are assigned by the resource build step. If one
 * changes here without the packaged resource table changing to match, lookups return the wrong
 * string or fail at run time.
 */
public final class R$string
{
    /**
     * The fields are plain static ints, not final, so the compiler cannot inline them into
     * callers. A caller reads the current value when it runs. This lets a library's ids be set
     * when the app is built rather than when the library is compiled.
     */
    public static int abc_action_bar_home_description = 0x7f140000;
    public static int abc_action_bar_up_description = 0x7f140001;
    public static int abc_action_menu_overflow_description = 0x7f140002;
    public static int abc_action_mode_done = 0x7f140003;
    public static int abc_activity_chooser_view_see_all = 0x7f140004;
    public static int abc_activitychooserview_choose_application = 0x7f140005;
    public static int abc_capital_off = 0x7f140006;
    public static int abc_capital_on = 0x7f140007;
    public static int abc_menu_alt_shortcut_label = 0x7f140008;
    public static int abc_menu_ctrl_shortcut_label = 0x7f140009;
    public static int abc_menu_delete_shortcut_label = 0x7f14000A;
    public static int abc_menu_enter_shortcut_label = 0x7f14000B;
    public static int abc_menu_function_shortcut_label = 0x7f14000C;
    public static int abc_menu_meta_shortcut_label = 0x7f14000D;
    public static int abc_menu_shift_shortcut_label = 0x7f14000E;
    public static int abc_menu_space_shortcut_label = 0x7f14000F;
    public static int abc_menu_sym_shortcut_label = 0x7f140010;
    public static int abc_prepend_shortcut_label = 0x7f140011;
    public static int abc_search_hint = 0x7f140012;
    public static int abc_searchview_description_clear = 0x7f140013;
    public static int abc_searchview_description_query = 0x7f140014;
    public static int abc_searchview_description_search = 0x7f140015;
    public static int abc_searchview_description_submit = 0x7f140016;
    public static int abc_searchview_description_voice = 0x7f140017;
    public static int abc_shareactionprovider_share_with = 0x7f140018;
    public static int abc_shareactionprovider_share_with_application = 0x7f140019;
    public static int abc_toolbar_collapse_description = 0x7f14001A;
    /**
     * The numbering jumps here from 0x1A to 0x1D, and there are similar gaps further down. The ids
     * are positions in the whole string table, and only the entries this package uses are listed.
     * A missing number belongs to a string declared outside this class.
     */
    public static int androidx_startup = 0x7f14001D;
    public static int appbar_scrolling_view_behavior = 0x7f14001E;
    /**
     * This name refers to a layout behavior rather than visible text. The same holds for the other
     * fields whose names end in _behavior. Editing the text of such a resource changes which
     * behavior is used.
     */
    public static int bottom_sheet_behavior = 0x7f14007F;
    public static int bottomsheet_action_collapse = 0x7f140080;
    public static int bottomsheet_action_expand = 0x7f140081;
    public static int bottomsheet_action_expand_halfway = 0x7f140082;
    public static int bottomsheet_drag_handle_clicked = 0x7f140083;
    public static int bottomsheet_drag_handle_content_description = 0x7f140084;
    /**
     * The call_notification entries supply the labels and status text for call-style
     * notifications. Translations of the underlying resources change what users see there, but the
     * ids stay the same.
     */
    public static int call_notification_answer_action = 0x7f140085;
    public static int call_notification_answer_video_action = 0x7f140086;
    public static int call_notification_decline_action = 0x7f140087;
    public static int call_notification_hang_up_action = 0x7f140088;
    public static int call_notification_incoming_text = 0x7f140089;
    public static int call_notification_ongoing_text = 0x7f14008A;
    public static int call_notification_screening_text = 0x7f14008B;
    public static int character_counter_content_description = 0x7f1400BE;
    public static int character_counter_overflowed_content_description = 0x7f1400BF;
    public static int character_counter_pattern = 0x7f1400C0;
    public static int clear_text_end_icon_content_description = 0x7f1400C1;
    /**
     * This is the prompt text used when a device credential such as a password is confirmed. The
     * fingerprint and generic_error entries that follow are error and status messages from the
     * same credential flow.
     */
    public static int confirm_device_credential_password = 0x7f14013D;
    public static int copy_toast_msg = 0x7f14013E;
    public static int default_error_msg = 0x7f14016D;
    public static int error_a11y_label = 0x7f1401AF;
    public static int error_icon_content_description = 0x7f1401B0;
    public static int exposed_dropdown_menu_content_description = 0x7f1401B1;
    public static int fab_transformation_scrim_behavior = 0x7f1401B2;
    public static int fab_transformation_sheet_behavior = 0x7f1401B3;
    public static int fallback_menu_item_copy_link = 0x7f1401B4;
    public static int fallback_menu_item_open_in_browser = 0x7f1401B5;
    public static int fallback_menu_item_share_link = 0x7f1401B6;
    public static int fingerprint_dialog_touch_sensor = 0x7f1401BA;
    public static int fingerprint_error_hw_not_available = 0x7f1401BB;
    public static int fingerprint_error_hw_not_present = 0x7f1401BC;
    public static int fingerprint_error_lockout = 0x7f1401BD;
    public static int fingerprint_error_no_fingerprints = 0x7f1401BE;
    public static int fingerprint_error_user_canceled = 0x7f1401BF;
    public static int fingerprint_not_recognized = 0x7f1401C0;
    public static int generic_error_no_device_credential = 0x7f1401EC;
    public static int generic_error_no_keyguard = 0x7f1401ED;
    public static int generic_error_user_canceled = 0x7f1401EE;
    public static int hide_bottom_view_on_scroll_behavior = 0x7f1401F3;
    public static int icon_content_description = 0x7f1401F4;
    public static int item_view_role_description = 0x7f140208;
    public static int m3_exceed_max_badge_text_suffix = 0x7f1404C8;
    public static int m3_ref_typeface_brand_medium = 0x7f1404C9;
    public static int m3_ref_typeface_brand_regular = 0x7f1404CA;
    public static int m3_ref_typeface_plain_medium = 0x7f1404CB;
    public static int m3_ref_typeface_plain_regular = 0x7f1404CC;
    /**
     * The entries from here through the material_motion group hold animation easing values and
     * typeface names as strings. Changing one of these resources changes motion or font, not
     * displayed wording.
     */
    public static int m3_sys_motion_easing_emphasized = 0x7f1404CD;
    public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f1404CE;
    public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f1404CF;
    public static int m3_sys_motion_easing_emphasized_path_data = 0x7f1404D0;
    public static int m3_sys_motion_easing_legacy = 0x7f1404D1;
    public static int m3_sys_motion_easing_legacy_accelerate = 0x7f1404D2;
    public static int m3_sys_motion_easing_legacy_decelerate = 0x7f1404D3;
    public static int m3_sys_motion_easing_linear = 0x7f1404D4;
    public static int m3_sys_motion_easing_standard = 0x7f1404D5;
    public static int m3_sys_motion_easing_standard_accelerate = 0x7f1404D6;
    public static int m3_sys_motion_easing_standard_decelerate = 0x7f1404D7;
    public static int material_clock_display_divider = 0x7f1404D8;
    public static int material_clock_toggle_content_description = 0x7f1404D9;
    public static int material_hour_24h_suffix = 0x7f1404DA;
    public static int material_hour_selection = 0x7f1404DB;
    public static int material_hour_suffix = 0x7f1404DC;
    public static int material_minute_selection = 0x7f1404DD;
    public static int material_minute_suffix = 0x7f1404DE;
    public static int material_motion_easing_accelerated = 0x7f1404DF;
    public static int material_motion_easing_decelerated = 0x7f1404E0;
    public static int material_motion_easing_emphasized = 0x7f1404E1;
    public static int material_motion_easing_linear = 0x7f1404E2;
    public static int material_motion_easing_standard = 0x7f1404E3;
    public static int material_slider_range_end = 0x7f1404E4;
    public static int material_slider_range_start = 0x7f1404E5;
    public static int material_slider_value = 0x7f1404E6;
    public static int material_timepicker_am = 0x7f1404E7;
    public static int material_timepicker_clock_mode_description = 0x7f1404E8;
    public static int material_timepicker_hour = 0x7f1404E9;
    public static int material_timepicker_minute = 0x7f1404EA;
    public static int material_timepicker_pm = 0x7f1404EB;
    public static int material_timepicker_select_time = 0x7f1404EC;
    public static int material_timepicker_text_input_mode_description = 0x7f1404ED;
    public static int mtrl_badge_numberless_content_description = 0x7f1404EE;
    /**
     * These path entries name vector drawable paths used in checkbox animations. The matching
     * drawables look paths up by these names, so a renamed path breaks the animation.
     */
    public static int mtrl_checkbox_button_icon_path_checked = 0x7f1404EF;
    public static int mtrl_checkbox_button_icon_path_group_name = 0x7f1404F0;
    public static int mtrl_checkbox_button_icon_path_indeterminate = 0x7f1404F1;
    public static int mtrl_checkbox_button_icon_path_name = 0x7f1404F2;
    public static int mtrl_checkbox_button_path_checked = 0x7f1404F3;
    public static int mtrl_checkbox_button_path_group_name = 0x7f1404F4;
    public static int mtrl_checkbox_button_path_name = 0x7f1404F5;
    public static int mtrl_checkbox_button_path_unchecked = 0x7f1404F6;
    public static int mtrl_checkbox_state_description_checked = 0x7f1404F7;
    public static int mtrl_checkbox_state_description_indeterminate = 0x7f1404F8;
    public static int mtrl_checkbox_state_description_unchecked = 0x7f1404F9;
    public static int mtrl_chip_close_icon_content_description = 0x7f1404FA;
    public static int mtrl_exceed_max_badge_number_content_description = 0x7f1404FB;
    public static int mtrl_exceed_max_badge_number_suffix = 0x7f1404FC;
    public static int mtrl_picker_a11y_next_month = 0x7f1404FD;
    public static int mtrl_picker_a11y_prev_month = 0x7f1404FE;
    public static int mtrl_picker_announce_current_range_selection = 0x7f1404FF;
    public static int mtrl_picker_announce_current_selection = 0x7f140500;
    public static int mtrl_picker_announce_current_selection_none = 0x7f140501;
    public static int mtrl_picker_cancel = 0x7f140502;
    public static int mtrl_picker_confirm = 0x7f140503;
    public static int mtrl_picker_date_header_selected = 0x7f140504;
    public static int mtrl_picker_date_header_title = 0x7f140505;
    public static int mtrl_picker_date_header_unselected = 0x7f140506;
    public static int mtrl_picker_day_of_week_column_header = 0x7f140507;
    public static int mtrl_picker_end_date_description = 0x7f140508;
    public static int mtrl_picker_invalid_format = 0x7f140509;
    public static int mtrl_picker_invalid_format_example = 0x7f14050A;
    public static int mtrl_picker_invalid_format_use = 0x7f14050B;
    public static int mtrl_picker_invalid_range = 0x7f14050C;
    public static int mtrl_picker_navigate_to_current_year_description = 0x7f14050D;
    public static int mtrl_picker_navigate_to_year_description = 0x7f14050E;
    public static int mtrl_picker_out_of_range = 0x7f14050F;
    public static int mtrl_picker_range_header_only_end_selected = 0x7f140510;
    public static int mtrl_picker_range_header_only_start_selected = 0x7f140511;
    public static int mtrl_picker_range_header_selected = 0x7f140512;
    public static int mtrl_picker_range_header_title = 0x7f140513;
    public static int mtrl_picker_range_header_unselected = 0x7f140514;
    public static int mtrl_picker_save = 0x7f140515;
    public static int mtrl_picker_start_date_description = 0x7f140516;
    public static int mtrl_picker_text_input_date_hint = 0x7f140517;
    public static int mtrl_picker_text_input_date_range_end_hint = 0x7f140518;
    public static int mtrl_picker_text_input_date_range_start_hint = 0x7f140519;
    public static int mtrl_picker_text_input_day_abbr = 0x7f14051A;
    public static int mtrl_picker_text_input_month_abbr = 0x7f14051B;
    public static int mtrl_picker_text_input_year_abbr = 0x7f14051C;
    public static int mtrl_picker_today_description = 0x7f14051D;
    public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f14051E;
    public static int mtrl_picker_toggle_to_day_selection = 0x7f14051F;
    public static int mtrl_picker_toggle_to_text_input_mode = 0x7f140520;
    public static int mtrl_picker_toggle_to_year_selection = 0x7f140521;
    /**
     * The switch thumb and track path names are used in the same way as the checkbox path names
     * above.
     */
    public static int mtrl_switch_thumb_group_name = 0x7f140522;
    public static int mtrl_switch_thumb_path_checked = 0x7f140523;
    public static int mtrl_switch_thumb_path_morphing = 0x7f140524;
    public static int mtrl_switch_thumb_path_name = 0x7f140525;
    public static int mtrl_switch_thumb_path_pressed = 0x7f140526;
    public static int mtrl_switch_thumb_path_unchecked = 0x7f140527;
    public static int mtrl_switch_track_decoration_path = 0x7f140528;
    public static int mtrl_switch_track_path = 0x7f140529;
    public static int mtrl_timepicker_cancel = 0x7f14052A;
    public static int mtrl_timepicker_confirm = 0x7f14052B;
    public static int password_toggle_content_description = 0x7f140543;
    /**
     * These entries hold data for the password visibility icon, not text shown to the user.
     */
    public static int path_password_eye = 0x7f140544;
    public static int path_password_eye_mask_strike_through = 0x7f140545;
    public static int path_password_eye_mask_visible = 0x7f140546;
    public static int path_password_strike_through = 0x7f140547;
    public static int search_menu_title = 0x7f14054F;
    public static int searchbar_scrolling_view_behavior = 0x7f140550;
    public static int searchview_clear_text_content_description = 0x7f140551;
    public static int searchview_navigation_content_description = 0x7f140552;
    public static int side_sheet_accessibility_pane_title = 0x7f140591;
    public static int side_sheet_behavior = 0x7f140592;
    /**
     * This is the text a notification shows when its count exceeds the displayable number.
     */
    public static int status_bar_notification_info_overflow = 0x7f1405A4;
}
