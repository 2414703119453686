package com.fensatia.authapp.sparkasse;

public final class R {
    public static final class integer {
        public static int abc_config_activityDefaultDur=0x7f0b0000;
        public static int abc_config_activityShortDur=0x7f0b0001;
        public static int app_bar_elevation_anim_duration=0x7f0b0002;
        public static int bottom_sheet_slide_duration=0x7f0b0003;
        public static int cancel_button_image_alpha=0x7f0b0004;
        public static int config_tooltipAnimTime=0x7f0b0005;
        public static int design_snackbar_text_max_lines=0x7f0b0006;
        public static int design_tab_indicator_anim_duration_ms=0x7f0b0007;
        public static int google_play_services_version=0x7f0b0008;
        public static int hide_password_duration=0x7f0b0009;
        public static int m3_badge_max_number=0x7f0b000a;
        public static int m3_btn_anim_delay_ms=0x7f0b000b;
        public static int m3_btn_anim_duration_ms=0x7f0b000c;
        public static int m3_card_anim_delay_ms=0x7f0b000d;
        public static int m3_card_anim_duration_ms=0x7f0b000e;
        public static int m3_chip_anim_duration=0x7f0b000f;
        public static int m3_sys_motion_duration_extra_long1=0x7f0b0010;
        public static int m3_sys_motion_duration_extra_long2=0x7f0b0011;
        public static int m3_sys_motion_duration_extra_long3=0x7f0b0012;
        public static int m3_sys_motion_duration_extra_long4=0x7f0b0013;
        public static int m3_sys_motion_duration_long1=0x7f0b0014;
        public static int m3_sys_motion_duration_long2=0x7f0b0015;
        public static int m3_sys_motion_duration_long3=0x7f0b0016;
        public static int m3_sys_motion_duration_long4=0x7f0b0017;
        public static int m3_sys_motion_duration_medium1=0x7f0b0018;
        public static int m3_sys_motion_duration_medium2=0x7f0b0019;
        public static int m3_sys_motion_duration_medium3=0x7f0b001a;
        public static int m3_sys_motion_duration_medium4=0x7f0b001b;
        public static int m3_sys_motion_duration_short1=0x7f0b001c;
        public static int m3_sys_motion_duration_short2=0x7f0b001d;
        public static int m3_sys_motion_duration_short3=0x7f0b001e;
        public static int m3_sys_motion_duration_short4=0x7f0b001f;
        public static int m3_sys_motion_path=0x7f0b0020;
        public static int m3_sys_shape_corner_extra_large_corner_family=0x7f0b0021;
        public static int m3_sys_shape_corner_extra_small_corner_family=0x7f0b0022;
        public static int m3_sys_shape_corner_full_corner_family=0x7f0b0023;
        public static int m3_sys_shape_corner_large_corner_family=0x7f0b0024;
        public static int m3_sys_shape_corner_medium_corner_family=0x7f0b0025;
        public static int m3_sys_shape_corner_small_corner_family=0x7f0b0026;
        public static int material_motion_duration_long_1=0x7f0b0027;
        public static int material_motion_duration_long_2=0x7f0b0028;
        public static int material_motion_duration_medium_1=0x7f0b0029;
        public static int material_motion_duration_medium_2=0x7f0b002a;
        public static int material_motion_duration_short_1=0x7f0b002b;
        public static int material_motion_duration_short_2=0x7f0b002c;
        public static int material_motion_path=0x7f0b002d;
        public static int mtrl_badge_max_character_count=0x7f0b002e;
        public static int mtrl_btn_anim_delay_ms=0x7f0b002f;
        public static int mtrl_btn_anim_duration_ms=0x7f0b0030;
        public static int mtrl_calendar_header_orientation=0x7f0b0031;
        public static int mtrl_calendar_selection_text_lines=0x7f0b0032;
        public static int mtrl_calendar_year_selector_span=0x7f0b0033;
        public static int mtrl_card_anim_delay_ms=0x7f0b0034;
        public static int mtrl_card_anim_duration_ms=0x7f0b0035;
        public static int mtrl_chip_anim_duration=0x7f0b0036;
        public static int mtrl_switch_thumb_motion_duration=0x7f0b0037;
        public static int mtrl_switch_thumb_post_morphing_duration=0x7f0b0038;
        public static int mtrl_switch_thumb_pre_morphing_duration=0x7f0b0039;
        public static int mtrl_switch_thumb_pressed_duration=0x7f0b003a;
        public static int mtrl_switch_thumb_viewport_center_coordinate=0x7f0b003b;
        public static int mtrl_switch_thumb_viewport_size=0x7f0b003c;
        public static int mtrl_switch_track_viewport_height=0x7f0b003d;
        public static int mtrl_switch_track_viewport_width=0x7f0b003e;
        public static int mtrl_tab_indicator_anim_duration_ms=0x7f0b003f;
        public static int mtrl_view_gone=0x7f0b0040;
        public static int mtrl_view_invisible=0x7f0b0041;
        public static int mtrl_view_visible=0x7f0b0042;
        public static int qr_scanner_border_corner_radius=0x7f0b0043;
        public static int qr_scanner_border_line_length=0x7f0b0044;
        public static int qr_scanner_border_stroke_width=0x7f0b0045;
        public static int show_password_duration=0x7f0b0046;
        public static int status_bar_notification_info_maxnum=0x7f0b0047;
        public static int viewfinder_border_length=0x7f0b0048;
        public static int viewfinder_border_width=0x7f0b0049;
        public static final int default_expandable_text_view_animation_duration=0x7f0b036a;
        public static final int default_expandable_text_view_max_collapsed_lines=0x7f0b036b;
        public static final int default_progress_circle_duration=0x7f0b036c;
    }
    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0=0x7f0c0000;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1=0x7f0c0001;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0=0x7f0c0002;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1=0x7f0c0003;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0=0x7f0c0004;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0=0x7f0c0005;
        public static int fast_out_slow_in=0x7f0c0006;
        public static int m3_sys_motion_easing_emphasized=0x7f0c0007;
        public static int m3_sys_motion_easing_emphasized_accelerate=0x7f0c0008;
        public static int m3_sys_motion_easing_emphasized_decelerate=0x7f0c0009;
        public static int m3_sys_motion_easing_linear=0x7f0c000a;
        public static int m3_sys_motion_easing_standard=0x7f0c000b;
        public static int m3_sys_motion_easing_standard_accelerate=0x7f0c000c;
        public static int m3_sys_motion_easing_standard_decelerate=0x7f0c000d;
        public static int mtrl_fast_out_linear_in=0x7f0c000e;
        public static int mtrl_fast_out_slow_in=0x7f0c000f;
        public static int mtrl_linear=0x7f0c0010;
        public static int mtrl_linear_out_slow_in=0x7f0c0011;
    }
    public static final class layout {
        public static int abc_action_bar_title_item=0x7f0d0000;
        public static int abc_action_bar_up_container=0x7f0d0001;
        public static int abc_action_menu_item_layout=0x7f0d0002;
        public static int abc_action_menu_layout=0x7f0d0003;
        public static int abc_action_mode_bar=0x7f0d0004;
        public static int abc_action_mode_close_item_material=0x7f0d0005;
        public static int abc_activity_chooser_view=0x7f0d0006;
        public static int abc_activity_chooser_view_list_item=0x7f0d0007;
        public static int abc_alert_dialog_button_bar_material=0x7f0d0008;
        public static int abc_alert_dialog_material=0x7f0d0009;
        public static int abc_alert_dialog_title_material=0x7f0d000a;
        public static int abc_cascading_menu_item_layout=0x7f0d000b;
        public static int abc_dialog_title_material=0x7f0d000c;
        public static int abc_expanded_menu_layout=0x7f0d000d;
        public static int abc_list_menu_item_checkbox=0x7f0d000e;
        public static int abc_list_menu_item_icon=0x7f0d000f;
        public static int abc_list_menu_item_layout=0x7f0d0010;
        public static int abc_list_menu_item_radio=0x7f0d0011;
        public static int abc_popup_menu_header_item_layout=0x7f0d0012;
        public static int abc_popup_menu_item_layout=0x7f0d0013;
        public static int abc_screen_content_include=0x7f0d0014;
        public static int abc_screen_simple=0x7f0d0015;
        public static int abc_screen_simple_overlay_action_mode=0x7f0d0016;
        public static int abc_screen_toolbar=0x7f0d0017;
        public static int abc_search_dropdown_item_icons_2line=0x7f0d0018;
        public static int abc_search_view=0x7f0d0019;
        public static int abc_select_dialog_material=0x7f0d001a;
        public static int abc_tooltip=0x7f0d001b;
        public static int activity_auth_flow_demo=0x7f0d001c;
        public static int activity_explanation=0x7f0d001d;
        public static int activity_faqs=0x7f0d001e;
        public static int activity_fullscreen_info=0x7f0d001f;
        public static int activity_home=0x7f0d0020;
        public static int activity_offline_auth_qr_scan=0x7f0d0021;
        public static int activity_opensource=0x7f0d0022;
        public static int activity_registration_manual_code=0x7f0d0023;
        public static int activity_registration_qr_scan=0x7f0d0024;
        public static int activity_settings=0x7f0d0025;
        public static int activity_sid_card_details=0x7f0d0026;
        public static int activity_sid_home=0x7f0d0027;
        public static int browser_actions_context_menu_page=0x7f0d0028;
        public static int browser_actions_context_menu_row=0x7f0d0029;
        public static int custom_dialog=0x7f0d002a;
        public static int design_bottom_navigation_item=0x7f0d002b;
        public static int design_bottom_sheet_dialog=0x7f0d002c;
        public static int design_layout_snackbar=0x7f0d002d;
        public static int design_layout_snackbar_include=0x7f0d002e;
        public static int design_layout_tab_icon=0x7f0d002f;
        public static int design_layout_tab_text=0x7f0d0030;
        public static int design_menu_item_action_area=0x7f0d0031;
        public static int design_navigation_item=0x7f0d0032;
        public static int design_navigation_item_header=0x7f0d0033;
        public static int design_navigation_item_separator=0x7f0d0034;
        public static int design_navigation_item_subheader=0x7f0d0035;
        public static int design_navigation_menu=0x7f0d0036;
        public static int design_navigation_menu_item=0x7f0d0037;
        public static int design_text_input_end_icon=0x7f0d0038;
        public static int design_text_input_start_icon=0x7f0d0039;
        public static int dialog_threeds_registration_notifications=0x7f0d003a;
        public static int document_signing_header=0x7f0d003b;
        public static int faq_item=0x7f0d003c;
        public static int fingerprint_dialog_layout=0x7f0d003d;
        public static int fragment_card_details=0x7f0d003e;
        public static int fragment_card_details_input=0x7f0d003f;
        public static int fragment_card_details_scan=0x7f0d0040;
        public static int fragment_document_signing=0x7f0d0041;
        public static int fragment_enter_id_code=0x7f0d0042;
        public static int fragment_example_auth=0x7f0d0043;
        public static int fragment_merchant_whitelist_sca=0x7f0d0044;
        public static int fragment_mtan_confirmation=0x7f0d0045;
        public static int fragment_new_device=0x7f0d0046;
        public static int fragment_olb_credentials_identification=0x7f0d0047;
        public static int fragment_opensource=0x7f0d0048;
        public static int fragment_push_tan_two_confirmation=0x7f0d0049;
        public static int fragment_request_id_code=0x7f0d004a;
        public static int fragment_tan_input_auth=0x7f0d004b;
        public static int fragment_tan_method_chooser=0x7f0d004c;
        public static int ime_base_split_test_activity=0x7f0d004d;
        public static int ime_secondary_split_test_activity=0x7f0d004e;
        public static int layout_cards_switcher_item=0x7f0d004f;
        public static int layout_home_not_registered=0x7f0d0050;
        public static int layout_home_registered=0x7f0d0051;
        public static int layout_progress_bottom_sheet=0x7f0d0052;
        public static int listheader_opensource=0x7f0d0053;
        public static int listitem_minimal_opensource=0x7f0d0054;
        public static int listitem_opensource=0x7f0d0055;
        public static int listloader_opensource=0x7f0d0056;
        public static int m3_alert_dialog=0x7f0d0057;
        public static int m3_alert_dialog_actions=0x7f0d0058;
        public static int m3_alert_dialog_title=0x7f0d0059;
        public static int m3_auto_complete_simple_item=0x7f0d005a;
        public static int m3_side_sheet_dialog=0x7f0d005b;
        public static int material_chip_input_combo=0x7f0d005c;
        public static int material_clock_display=0x7f0d005d;
        public static int material_clock_display_divider=0x7f0d005e;
        public static int material_clock_period_toggle=0x7f0d005f;
        public static int material_clock_period_toggle_land=0x7f0d0060;
        public static int material_clockface_textview=0x7f0d0061;
        public static int material_clockface_view=0x7f0d0062;
        public static int material_radial_view_group=0x7f0d0063;
        public static int material_textinput_timepicker=0x7f0d0064;
        public static int material_time_chip=0x7f0d0065;
        public static int material_time_input=0x7f0d0066;
        public static int material_timepicker=0x7f0d0067;
        public static int material_timepicker_dialog=0x7f0d0068;
        public static int material_timepicker_textinput_display=0x7f0d0069;
        public static int mtrl_alert_dialog=0x7f0d006a;
        public static int mtrl_alert_dialog_actions=0x7f0d006b;
        public static int mtrl_alert_dialog_title=0x7f0d006c;
        public static int mtrl_alert_select_dialog_item=0x7f0d006d;
        public static int mtrl_alert_select_dialog_multichoice=0x7f0d006e;
        public static int mtrl_alert_select_dialog_singlechoice=0x7f0d006f;
        public static int mtrl_auto_complete_simple_item=0x7f0d0070;
        public static int mtrl_calendar_day=0x7f0d0071;
        public static int mtrl_calendar_day_of_week=0x7f0d0072;
        public static int mtrl_calendar_days_of_week=0x7f0d0073;
        public static int mtrl_calendar_horizontal=0x7f0d0074;
        public static int mtrl_calendar_month=0x7f0d0075;
        public static int mtrl_calendar_month_labeled=0x7f0d0076;
        public static int mtrl_calendar_month_navigation=0x7f0d0077;
        public static int mtrl_calendar_months=0x7f0d0078;
        public static int mtrl_calendar_vertical=0x7f0d0079;
        public static int mtrl_calendar_year=0x7f0d007a;
        public static int mtrl_layout_snackbar=0x7f0d007b;
        public static int mtrl_layout_snackbar_include=0x7f0d007c;
        public static int mtrl_navigation_rail_item=0x7f0d007d;
        public static int mtrl_picker_actions=0x7f0d007e;
        public static int mtrl_picker_dialog=0x7f0d007f;
        public static int mtrl_picker_fullscreen=0x7f0d0080;
        public static int mtrl_picker_header_dialog=0x7f0d0081;
        public static int mtrl_picker_header_fullscreen=0x7f0d0082;
        public static int mtrl_picker_header_selection_text=0x7f0d0083;
        public static int mtrl_picker_header_title_text=0x7f0d0084;
        public static int mtrl_picker_header_toggle=0x7f0d0085;
        public static int mtrl_picker_text_input_date=0x7f0d0086;
        public static int mtrl_picker_text_input_date_range=0x7f0d0087;
        public static int mtrl_search_bar=0x7f0d0088;
        public static int mtrl_search_view=0x7f0d0089;
        public static int notification_action=0x7f0d008a;
        public static int notification_action_tombstone=0x7f0d008b;
        public static int notification_media_action=0x7f0d008c;
        public static int notification_media_cancel_action=0x7f0d008d;
        public static int notification_template_big_media=0x7f0d008e;
        public static int notification_template_big_media_custom=0x7f0d008f;
        public static int notification_template_big_media_narrow=0x7f0d0090;
        public static int notification_template_big_media_narrow_custom=0x7f0d0091;
        public static int notification_template_custom_big=0x7f0d0092;
        public static int notification_template_icon_group=0x7f0d0093;
        public static int notification_template_lines_media=0x7f0d0094;
        public static int notification_template_media=0x7f0d0095;
        public static int notification_template_media_custom=0x7f0d0096;
        public static int notification_template_part_chronometer=0x7f0d0097;
        public static int notification_template_part_time=0x7f0d0098;
        public static int onesignal_bgimage_notif_layout=0x7f0d0099;
        public static int permissions_reminder_activity=0x7f0d009a;
        public static int progress_overlay_view_layout=0x7f0d009b;
        public static int registered_cards_activity=0x7f0d009c;
        public static int registered_cards_item=0x7f0d009d;
        public static int select_dialog_item_material=0x7f0d009e;
        public static int select_dialog_multichoice_material=0x7f0d009f;
        public static int select_dialog_singlechoice_material=0x7f0d00a0;
        public static int support_simple_spinner_dropdown_item=0x7f0d00a1;
        public static int tpmw_activity_3ds_auth=0x7f0d00a2;
        public static int tpmw_activity_3ds_card_registration=0x7f0d00a3;
        public static int tpmw_activity_3ds_card_settings=0x7f0d00a4;
        public static int tpmw_activity_3ds_registration_flow=0x7f0d00a5;
        public static int tpmw_activity_action_bottom_sheet=0x7f0d00a6;
        public static int tpmw_activity_app_access=0x7f0d00a7;
        public static int tpmw_activity_app_authentication_settings=0x7f0d00a8;
        public static int tpmw_activity_auth_navigator=0x7f0d00a9;
        public static int tpmw_activity_card_details=0x7f0d00aa;
        public static int tpmw_activity_documents=0x7f0d00ab;
        public static int tpmw_activity_header_tabs=0x7f0d00ac;
        public static int tpmw_activity_illegal_app_instance=0x7f0d00ad;
        public static int tpmw_activity_logout=0x7f0d00ae;
        public static int tpmw_activity_mandatory_os_update=0x7f0d00af;
        public static int tpmw_activity_merchant_whitelist=0x7f0d00b0;
        public static int tpmw_activity_open_source_licenses=0x7f0d00b1;
        public static int tpmw_activity_tab_navigation=0x7f0d00b2;
        public static int tpmw_activity_tutorial=0x7f0d00b3;
        public static int tpmw_activity_user_locked=0x7f0d00b4;
        public static int tpmw_bottom_sheet_view_container=0x7f0d00b5;
        public static int tpmw_confirmation_activity=0x7f0d00b6;
        public static int tpmw_fragment_biometric_auth=0x7f0d00b7;
        public static int tpmw_fragment_cards_dashboard=0x7f0d00b8;
        public static int tpmw_fragment_dashboard=0x7f0d00b9;
        public static int tpmw_fragment_document_signing_auth=0x7f0d00ba;
        public static int tpmw_fragment_documents=0x7f0d00bb;
        public static int tpmw_fragment_lockscreen_auth=0x7f0d00bc;
        public static int tpmw_fragment_push_notification_auth=0x7f0d00bd;
        public static int tpmw_fragment_range_input=0x7f0d00be;
        public static int tpmw_fragment_secret_auth=0x7f0d00bf;
        public static int tpmw_fragment_selection_auth=0x7f0d00c0;
        public static int tpmw_fragment_selection_input=0x7f0d00c1;
        public static int tpmw_fragment_settings=0x7f0d00c2;
        public static int tpmw_fragment_string_input=0x7f0d00c3;
        public static int tpmw_fragment_tutorial=0x7f0d00c4;
        public static int tpmw_layout_auth_warning_card_view=0x7f0d00c5;
        public static int tpmw_layout_card_details_widget=0x7f0d00c6;
        public static int tpmw_layout_card_details_widget_v2=0x7f0d00c7;
        public static int tpmw_layout_card_registration_auth_selection=0x7f0d00c8;
        public static int tpmw_layout_cards_dashboard_card_info_state_widget=0x7f0d00c9;
        public static int tpmw_layout_cards_dashboard_card_state_widget=0x7f0d00ca;
        public static int tpmw_layout_cards_dashboard_empty_state=0x7f0d00cb;
        public static int tpmw_layout_cards_dashboard_skeleton=0x7f0d00cc;
        public static int tpmw_layout_cell=0x7f0d00cd;
        public static int tpmw_layout_dashboard_section=0x7f0d00ce;
        public static int tpmw_layout_document_item=0x7f0d00cf;
        public static int tpmw_layout_document_signing=0x7f0d00d0;
        public static int tpmw_layout_document_signing_item=0x7f0d00d1;
        public static int tpmw_layout_empty_state=0x7f0d00d2;
        public static int tpmw_layout_fullscreen_empty_state=0x7f0d00d3;
        public static int tpmw_layout_fullscreen_info=0x7f0d00d4;
        public static int tpmw_layout_help=0x7f0d00d5;
        public static int tpmw_layout_key_value_divider=0x7f0d00d6;
        public static int tpmw_layout_launch_app_access_checkbox=0x7f0d00d7;
        public static int tpmw_layout_line_text_progress=0x7f0d00d8;
        public static int tpmw_layout_login=0x7f0d00d9;
        public static int tpmw_layout_login_initial=0x7f0d00da;
        public static int tpmw_layout_login_item_input=0x7f0d00db;
        public static int tpmw_layout_login_item_spinner=0x7f0d00dc;
        public static int tpmw_layout_login_recurrent=0x7f0d00dd;
        public static int tpmw_layout_open_source_licenses_item=0x7f0d00de;
        public static int tpmw_layout_pin_entry_bottom_sheet=0x7f0d00df;
        public static int tpmw_layout_primary_button=0x7f0d00e0;
        public static int tpmw_layout_primary_progress_button=0x7f0d00e1;
        public static int tpmw_layout_primary_progress_button_small=0x7f0d00e2;
        public static int tpmw_layout_primary_text_button=0x7f0d00e3;
        public static int tpmw_layout_primary_text_progress_button=0x7f0d00e4;
        public static int tpmw_layout_quick_actions_widget=0x7f0d00e5;
        public static int tpmw_layout_rename_card=0x7f0d00e6;
        public static int tpmw_layout_secondary_button=0x7f0d00e7;
        public static int tpmw_layout_secondary_progress_button=0x7f0d00e8;
        public static int tpmw_layout_secondary_progress_button_small=0x7f0d00e9;
        public static int tpmw_layout_secondary_text_button=0x7f0d00ea;
        public static int tpmw_layout_secondary_text_progress_button=0x7f0d00eb;
        public static int tpmw_layout_settings_item=0x7f0d00ec;
        public static int tpmw_layout_settings_item_divider=0x7f0d00ed;
        public static int tpmw_layout_settings_section_divider=0x7f0d00ee;
        public static int tpmw_layout_sync_state_view=0x7f0d00ef;
        public static int tpmw_layout_toolbar_with_nested_scrolling=0x7f0d00f0;
        public static int tpmw_layout_toolbar_with_swipe_to_refresh=0x7f0d00f1;
        public static int tpmw_layout_toolbar_with_web_view=0x7f0d00f2;
        public static int tpmw_layout_top_message=0x7f0d00f3;
        public static int tpmw_layout_tutorial_item=0x7f0d00f4;
        public static int tpmw_otp_bottom_sheet=0x7f0d00f5;
        public static int tpmw_view_card_action=0x7f0d00f6;
        public static int wocr_fragment_scan_card=0x7f0d00f7;
        public static int wocr_include_card_detection_layout=0x7f0d00f8;
        public static final int activity_auth=0x7f0d00f9;
        public static final int activity_main=0x7f0d00fa;
        public static final int activity_welcome=0x7f0d00fb;
        public static final int fingerprint_dialog_content=0x7f0d00fd;
        public static final int fragment_auth=0x7f0d00fe;
        public static final int fragment_frequently_asked_questions=0x7f0d00ff;
        public static final int fragment_help_and_about=0x7f0d0100;
        public static final int fragment_home=0x7f0d0101;
        public static final int fragment_welcome=0x7f0d0102;
        public static final int widget_expandable_text_view=0x7f0d010b;
        public static final int widget_list_item=0x7f0d010c;
        public static final int widget_offline_auth_pin=0x7f0d010d;
        public static final int widget_pin=0x7f0d010e;
        public static final int widget_toast=0x7f0d010f;
    }
    public static final class menu {
        public static int menu_aboutlibs=0x7f0f0000;
        public static int tpmw_menu_3ds_merchant_whitelist=0x7f0f0001;
        public static final int dalsalio=0x7f0f0002;
    }
    public static final class mipmap {
        public static int ic_launcher=0x7f100000;
    }
    public static final class navigation {
        public static int aboutlibs_navigation=0x7f110000;
    }
    public static final class plurals {
        public static int mtrl_badge_content_description=0x7f120000;
    }
    public static final class raw {
        public static int consumer_onesignal_keep=0x7f130000;
        public static int data_protection=0x7f130001;
        public static int firebase_common_keep=0x7f130002;
        public static int license_apache_2_0=0x7f130003;
        public static int main=0x7f130004;
        public static int stage=0x7f130005;
        public static int wocr_capture_card=0x7f130006;
        public static final int faqs=0x7f130007;
    }
    public static final class xml {
        public static int image_share_filepaths=0x7f170000;
        public static int shared_file_provider_paths=0x7f170001;
    }
    /**
    * Each field holds an Android resource ID for a drawable, laid out as 0xPPTTEEEE: package byte,
    * type byte, then a 16-bit entry index. For example, 0x7f080077 splits into package 0x7f (the
    * app's own package), type 0x08 (the drawable type in this table) and entry 0x0077, which is 119.
    * The fields are static but not final, so they are not compile-time constants. They cannot be used
    * as case labels in a switch statement; compare them with if/else instead. Each value must match
    * the entry with the same name in the packaged resource table. Changing a number here makes
    * Resources lookups return a different drawable or throw Resources.NotFoundException.
    */
    public static final class drawable {
        /**
        * Entries are ordered by name, and their IDs rise by one per field. Inserting or renaming a
        * field without the matching resource shifts which ID belongs to which name.
        */
        public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;

        public static int abc_action_bar_item_background_material = 0x7f080029;

        public static int abc_btn_borderless_material = 0x7f08002a;

        public static int abc_btn_check_material = 0x7f08002b;

        public static int abc_btn_check_material_anim = 0x7f08002c;

        public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002d;

        public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002e;

        public static int abc_btn_colored_material = 0x7f08002f;

        public static int abc_btn_default_mtrl_shape = 0x7f080030;

        public static int abc_btn_radio_material = 0x7f080031;

        public static int abc_btn_radio_material_anim = 0x7f080032;

        public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080033;

        public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080034;

        public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080035;

        public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080036;

        public static int abc_cab_background_internal_bg = 0x7f080037;

        public static int abc_cab_background_top_material = 0x7f080038;

        public static int abc_cab_background_top_mtrl_alpha = 0x7f080039;

        public static int abc_control_background_material = 0x7f08003a;

        public static int abc_dialog_material_background = 0x7f08003b;

        public static int abc_edit_text_material = 0x7f08003c;

        public static int abc_ic_ab_back_material = 0x7f08003d;

        public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003e;

        public static int abc_ic_clear_material = 0x7f08003f;

        public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f080040;

        public static int abc_ic_go_search_api_material = 0x7f080041;

        public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080042;

        public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080043;

        public static int abc_ic_menu_overflow_material = 0x7f080044;

        public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080045;

        public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080046;

        public static int abc_ic_menu_share_mtrl_alpha = 0x7f080047;

        public static int abc_ic_search_api_material = 0x7f080048;

        public static int abc_ic_voice_search_api_material = 0x7f080049;

        public static int abc_item_background_holo_dark = 0x7f08004a;

        public static int abc_item_background_holo_light = 0x7f08004b;

        public static int abc_list_divider_material = 0x7f08004c;

        public static int abc_list_divider_mtrl_alpha = 0x7f08004d;

        public static int abc_list_focused_holo = 0x7f08004e;

        public static int abc_list_longpressed_holo = 0x7f08004f;

        public static int abc_list_pressed_holo_dark = 0x7f080050;

        public static int abc_list_pressed_holo_light = 0x7f080051;

        public static int abc_list_selector_background_transition_holo_dark = 0x7f080052;

        public static int abc_list_selector_background_transition_holo_light = 0x7f080053;

        public static int abc_list_selector_disabled_holo_dark = 0x7f080054;

        public static int abc_list_selector_disabled_holo_light = 0x7f080055;

        public static int abc_list_selector_holo_dark = 0x7f080056;

        public static int abc_list_selector_holo_light = 0x7f080057;

        public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080058;

        public static int abc_popup_background_mtrl_mult = 0x7f080059;

        public static int abc_ratingbar_indicator_material = 0x7f08005a;

        public static int abc_ratingbar_material = 0x7f08005b;

        public static int abc_ratingbar_small_material = 0x7f08005c;

        public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005d;

        public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005e;

        public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005f;

        public static int abc_scrubber_primary_mtrl_alpha = 0x7f080060;

        public static int abc_scrubber_track_mtrl_alpha = 0x7f080061;

        public static int abc_seekbar_thumb_material = 0x7f080062;

        public static int abc_seekbar_tick_mark_material = 0x7f080063;

        public static int abc_seekbar_track_material = 0x7f080064;

        public static int abc_spinner_mtrl_am_alpha = 0x7f080065;

        public static int abc_spinner_textfield_background_material = 0x7f080066;

        public static int abc_star_black_48dp = 0x7f080067;

        public static int abc_star_half_black_48dp = 0x7f080068;

        public static int abc_switch_thumb_material = 0x7f080069;

        public static int abc_switch_track_mtrl_alpha = 0x7f08006a;

        public static int abc_tab_indicator_material = 0x7f08006b;

        public static int abc_tab_indicator_mtrl_alpha = 0x7f08006c;

        public static int abc_text_cursor_material = 0x7f08006d;

        public static int abc_text_select_handle_left_mtrl = 0x7f08006e;

        public static int abc_text_select_handle_middle_mtrl = 0x7f08006f;

        public static int abc_text_select_handle_right_mtrl = 0x7f080070;

        public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;

        public static int abc_textfield_default_mtrl_alpha = 0x7f080072;

        public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;

        public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;

        public static int abc_textfield_search_material = 0x7f080075;

        /**
        * This name and test_level_drawable below are ordinary entries. Their IDs follow the same
        * sequence as their neighbours, and code that resolves drawables by ID treats them no
        * differently.
        */
        public static int abc_vector_test = 0x7f080076;

        /**
        * Past the abc_ entries the sequence carries on without a gap: 0x7f080076 is followed by
        * 0x7f080077. The app's own drawables therefore share one numbering with the library ones.
        */
        public static int auth_background = 0x7f080077;

        public static int authentication_img_logo = 0x7f080078;

        public static int authentication_logo = 0x7f080079;

        public static int avd_hide_password = 0x7f08007a;

        public static int avd_show_password = 0x7f08007b;

        public static int bg_launch = 0x7f08007c;

        public static int bg_tab_navigation = 0x7f08007d;

        public static int btn_checkbox_checked_mtrl = 0x7f08007e;

        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;

        public static int btn_checkbox_unchecked_mtrl = 0x7f080080;

        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;

        public static int btn_radio_off_mtrl = 0x7f080082;

        public static int btn_radio_off_to_on_mtrl_animation = 0x7f080083;

        public static int btn_radio_on_mtrl = 0x7f080084;

        public static int btn_radio_on_to_off_mtrl_animation = 0x7f080085;

        public static int button_rect_normal = 0x7f080086;

        public static int card_ic_arrow_right = 0x7f080087;

        public static int common_full_open_on_phone = 0x7f080088;

        /**
        * The common_google_signin_btn_ group comes in dark, light and disabled variants. Each shown
        * variant has its own ID, and choosing a different state means passing a different ID.
        */
        public static int common_google_signin_btn_icon_dark = 0x7f080089;

        public static int common_google_signin_btn_icon_dark_focused = 0x7f08008a;

        public static int common_google_signin_btn_icon_dark_normal = 0x7f08008b;

        public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08008c;

        public static int common_google_signin_btn_icon_disabled = 0x7f08008d;

        public static int common_google_signin_btn_icon_light = 0x7f08008e;

        public static int common_google_signin_btn_icon_light_focused = 0x7f08008f;

        public static int common_google_signin_btn_icon_light_normal = 0x7f080090;

        public static int common_google_signin_btn_icon_light_normal_background = 0x7f080091;

        public static int common_google_signin_btn_text_dark = 0x7f080092;

        public static int common_google_signin_btn_text_dark_focused = 0x7f080093;

        public static int common_google_signin_btn_text_dark_normal = 0x7f080094;

        public static int common_google_signin_btn_text_dark_normal_background = 0x7f080095;

        public static int common_google_signin_btn_text_disabled = 0x7f080096;

        public static int common_google_signin_btn_text_light = 0x7f080097;

        public static int common_google_signin_btn_text_light_focused = 0x7f080098;

        public static int common_google_signin_btn_text_light_normal = 0x7f080099;

        public static int common_google_signin_btn_text_light_normal_background = 0x7f08009a;

        public static int design_fab_background = 0x7f08009b;

        public static int design_ic_visibility = 0x7f08009c;

        public static int design_ic_visibility_off = 0x7f08009d;

        public static int design_password_eye = 0x7f08009e;

        public static int design_snackbar_background = 0x7f08009f;

        public static int fingerprint_dialog_error = 0x7f0800a0;

        public static int fingerprint_dialog_fp_icon = 0x7f0800a1;

        public static int googleg_disabled_color_18 = 0x7f0800a2;

        public static int googleg_standard_color_18 = 0x7f0800a3;

        public static int home_background = 0x7f0800a4;

        public static int home_ic_question = 0x7f0800a5;

        public static int ic_arrow_back_black_24 = 0x7f0800a6;

        public static int ic_call_answer = 0x7f0800a7;

        public static int ic_call_answer_low = 0x7f0800a8;

        public static int ic_call_answer_video = 0x7f0800a9;

        public static int ic_call_answer_video_low = 0x7f0800aa;

        public static int ic_call_decline = 0x7f0800ab;

        public static int ic_call_decline_low = 0x7f0800ac;

        public static int ic_clear_black_24 = 0x7f0800ad;

        public static int ic_clock_black_24dp = 0x7f0800ae;

        public static int ic_document = 0x7f0800af;

        public static int ic_error = 0x7f0800b0;

        public static int ic_help = 0x7f0800b1;

        public static int ic_home_help = 0x7f0800b2;

        public static int ic_imprint = 0x7f0800b3;

        public static int ic_info = 0x7f0800b4;

        public static int ic_keyboard_black_24dp = 0x7f0800b5;

        public static int ic_launcher_background = 0x7f0800b6;

        public static int ic_lock = 0x7f0800b7;

        public static int ic_login_password = 0x7f0800b8;

        public static int ic_login_username = 0x7f0800b9;

        public static int ic_logo_mastercard = 0x7f0800ba;

        public static int ic_logo_visa = 0x7f0800bb;

        public static int ic_m3_chip_check = 0x7f0800bc;

        public static int ic_m3_chip_checked_circle = 0x7f0800bd;

        public static int ic_m3_chip_close = 0x7f0800be;

        public static int ic_menu = 0x7f0800bf;

        public static int ic_mtrl_checked_circle = 0x7f0800c0;

        public static int ic_mtrl_chip_checked_black = 0x7f0800c1;

        public static int ic_mtrl_chip_checked_circle = 0x7f0800c2;

        public static int ic_mtrl_chip_close_circle = 0x7f0800c3;

        public static int ic_notification = 0x7f0800c4;

        public static int ic_os_notification_fallback_white_24dp = 0x7f0800c5;

        public static int ic_photo_camera = 0x7f0800c6;

        public static int ic_refresh = 0x7f0800c7;

        public static int ic_reset_wallet = 0x7f0800c8;

        public static int ic_search_black_24 = 0x7f0800c9;

        public static int ic_security = 0x7f0800ca;

        public static int ic_support = 0x7f0800cb;

        /**
        * img_logo, img_login_logo and img_logo_splash are separate IDs. Replacing one of them in a
        * layout or in code does not affect the other two.
        */
        public static int img_login_logo = 0x7f0800cc;

        public static int img_logo = 0x7f0800cd;

        public static int img_logo_splash = 0x7f0800ce;

        public static int img_oidcappaccess_background = 0x7f0800cf;

        public static int m3_avd_hide_password = 0x7f0800d0;

        public static int m3_avd_show_password = 0x7f0800d1;

        public static int m3_bottom_sheet_drag_handle = 0x7f0800d2;

        public static int m3_password_eye = 0x7f0800d3;

        public static int m3_popupmenu_background_overlay = 0x7f0800d4;

        public static int m3_radiobutton_ripple = 0x7f0800d5;

        public static int m3_selection_control_ripple = 0x7f0800d6;

        public static int m3_tabs_background = 0x7f0800d7;

        public static int m3_tabs_line_indicator = 0x7f0800d8;

        public static int m3_tabs_rounded_line_indicator = 0x7f0800d9;

        public static int m3_tabs_transparent_background = 0x7f0800da;

        public static int material_cursor_drawable = 0x7f0800db;

        public static int material_ic_calendar_black_24dp = 0x7f0800dc;

        public static int material_ic_clear_black_24dp = 0x7f0800dd;

        public static int material_ic_edit_black_24dp = 0x7f0800de;

        public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800df;

        public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800e0;

        public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800e1;

        public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800e2;

        public static int material_ic_menu_arrow_down_black_24dp = 0x7f0800e3;

        public static int material_ic_menu_arrow_up_black_24dp = 0x7f0800e4;

        public static int mtrl_bottomsheet_drag_handle = 0x7f0800e5;

        public static int mtrl_checkbox_button = 0x7f0800e6;

        public static int mtrl_checkbox_button_checked_unchecked = 0x7f0800e7;

        public static int mtrl_checkbox_button_icon = 0x7f0800e8;

        public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0800e9;

        public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0800ea;

        public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0800eb;

        public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0800ec;

        public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0800ed;

        public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0800ee;

        public static int mtrl_checkbox_button_unchecked_checked = 0x7f0800ef;

        public static int mtrl_dialog_background = 0x7f0800f0;

        public static int mtrl_dropdown_arrow = 0x7f0800f1;

        public static int mtrl_ic_arrow_drop_down = 0x7f0800f2;

        public static int mtrl_ic_arrow_drop_up = 0x7f0800f3;

        public static int mtrl_ic_cancel = 0x7f0800f4;

        public static int mtrl_ic_check_mark = 0x7f0800f5;

        public static int mtrl_ic_checkbox_checked = 0x7f0800f6;

        public static int mtrl_ic_checkbox_unchecked = 0x7f0800f7;

        public static int mtrl_ic_error = 0x7f0800f8;

        public static int mtrl_ic_indeterminate = 0x7f0800f9;

        public static int mtrl_navigation_bar_item_background = 0x7f0800fa;

        public static int mtrl_popupmenu_background = 0x7f0800fb;

        public static int mtrl_popupmenu_background_overlay = 0x7f0800fc;

        public static int mtrl_switch_thumb = 0x7f0800fd;

        public static int mtrl_switch_thumb_checked = 0x7f0800fe;

        public static int mtrl_switch_thumb_checked_pressed = 0x7f0800ff;

        public static int mtrl_switch_thumb_checked_unchecked = 0x7f080100;

        public static int mtrl_switch_thumb_pressed = 0x7f080101;

        public static int mtrl_switch_thumb_pressed_checked = 0x7f080102;

        public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080103;

        public static int mtrl_switch_thumb_unchecked = 0x7f080104;

        public static int mtrl_switch_thumb_unchecked_checked = 0x7f080105;

        public static int mtrl_switch_thumb_unchecked_pressed = 0x7f080106;

        public static int mtrl_switch_track = 0x7f080107;

        public static int mtrl_switch_track_decoration = 0x7f080108;

        public static int mtrl_tabs_default_indicator = 0x7f080109;

        public static int navigation_empty_icon = 0x7f08010a;

        public static int notification_action_background = 0x7f08010b;

        public static int notification_bg = 0x7f08010c;

        public static int notification_bg_low = 0x7f08010d;

        public static int notification_bg_low_normal = 0x7f08010e;

        public static int notification_bg_low_pressed = 0x7f08010f;

        public static int notification_bg_normal = 0x7f080110;

        public static int notification_bg_normal_pressed = 0x7f080111;

        public static int notification_icon_background = 0x7f080112;

        public static int notification_oversize_large_icon_bg = 0x7f080113;

        public static int notification_template_icon_bg = 0x7f080114;

        public static int notification_template_icon_low_bg = 0x7f080115;

        public static int notification_tile_bg = 0x7f080116;

        public static int notify_panel_notification_icon_bg = 0x7f080117;

        /**
        * The numbering crosses the 0x00ff to 0x0100 entry boundary earlier, at
        * mtrl_switch_thumb_checked_pressed (0x7f0800ff) and mtrl_switch_thumb_checked_unchecked
        * (0x7f080100). Any code that stores these IDs therefore needs the full 32 bits; truncating to a
        * byte corrupts them.
        */
        public static int sid_cog_outline = 0x7f080118;

        public static int sid_ic_notifications = 0x7f080119;

        public static int sid_ic_tooltip_help = 0x7f08011a;

        public static int sid_ic_trusted_merchants = 0x7f08011b;

        public static int sid_img_tutorial_no_connection = 0x7f08011c;

        public static int sid_img_tutorial_transaction_control = 0x7f08011d;

        public static int sid_img_tutorial_two_factor_authentication = 0x7f08011e;

        public static int test_level_drawable = 0x7f08011f;

        public static int tooltip_frame_dark = 0x7f080120;

        public static int tooltip_frame_light = 0x7f080121;

        public static int tpmw_default_background = 0x7f080122;

        public static int tpmw_disable_text_select_handle = 0x7f080123;

        public static int tpmw_ic_3ds = 0x7f080124;

        public static int tpmw_ic_3ds_merchant_whitelist = 0x7f080125;

        public static int tpmw_ic_3ds_offline_auth = 0x7f080126;

        public static int tpmw_ic_app_access_biometrics = 0x7f080127;

        public static int tpmw_ic_app_access_default = 0x7f080128;

        public static int tpmw_ic_app_access_easy_access = 0x7f080129;

        public static int tpmw_ic_app_access_lockscreen = 0x7f08012a;

        public static int tpmw_ic_arrow_right = 0x7f08012b;

        public static int tpmw_ic_atm = 0x7f08012c;

        public static int tpmw_ic_back = 0x7f08012d;

        public static int tpmw_ic_block_card = 0x7f08012e;

        public static int tpmw_ic_card = 0x7f08012f;

        public static int tpmw_ic_change_auth_method = 0x7f080130;

        public static int tpmw_ic_change_pin = 0x7f080131;

        public static int tpmw_ic_clear = 0x7f080132;

        public static int tpmw_ic_click_to_pay_mastercard = 0x7f080133;

        public static int tpmw_ic_close = 0x7f080134;

        public static int tpmw_ic_confirmation = 0x7f080135;

        public static int tpmw_ic_content_copy = 0x7f080136;

        public static int tpmw_ic_credential_loading_error = 0x7f080137;

        public static int tpmw_ic_date = 0x7f080138;

        public static int tpmw_ic_earth = 0x7f080139;

        public static int tpmw_ic_edit = 0x7f08013a;

        public static int tpmw_ic_email = 0x7f08013b;

        public static int tpmw_ic_error = 0x7f08013c;

        public static int tpmw_ic_expand = 0x7f08013d;

        public static int tpmw_ic_explanation = 0x7f08013e;

        public static int tpmw_ic_fast_payment = 0x7f08013f;

        public static int tpmw_ic_fast_payment_notification = 0x7f080140;

        public static int tpmw_ic_fingerprint = 0x7f080141;

        public static int tpmw_ic_help = 0x7f080142;

        public static int tpmw_ic_help_logo = 0x7f080143;

        public static int tpmw_ic_inactive = 0x7f080144;

        public static int tpmw_ic_info = 0x7f080145;

        public static int tpmw_ic_limit = 0x7f080146;

        public static int tpmw_ic_locked = 0x7f080147;

        public static int tpmw_ic_notifications = 0x7f080148;

        public static int tpmw_ic_otp_code = 0x7f080149;

        public static int tpmw_ic_p2p_payment_finished = 0x7f08014a;

        public static int tpmw_ic_p2p_user = 0x7f08014b;

        public static int tpmw_ic_password = 0x7f08014c;

        public static int tpmw_ic_password_input_toggle_not_visible = 0x7f08014d;

        public static int tpmw_ic_password_input_toggle_visible = 0x7f08014e;

        public static int tpmw_ic_payment_delete = 0x7f08014f;

        public static int tpmw_ic_payment_error = 0x7f080150;

        public static int tpmw_ic_payment_reload = 0x7f080151;

        public static int tpmw_ic_payment_restart = 0x7f080152;

        public static int tpmw_ic_payment_success = 0x7f080153;

        public static int tpmw_ic_payment_suspend = 0x7f080154;

        public static int tpmw_ic_payment_tap = 0x7f080155;

        public static int tpmw_ic_phone = 0x7f080156;

        public static int tpmw_ic_pin = 0x7f080157;

        public static int tpmw_ic_pin_input = 0x7f080158;

        public static int tpmw_ic_push_auth = 0x7f080159;

        public static int tpmw_ic_quick_action_3ds = 0x7f08015a;

        public static int tpmw_ic_quick_action_block_card = 0x7f08015b;

        public static int tpmw_ic_quick_action_card_details = 0x7f08015c;

        public static int tpmw_ic_quick_action_help = 0x7f08015d;

        public static int tpmw_ic_quick_action_settings = 0x7f08015e;

        public static int tpmw_ic_quick_action_transaction = 0x7f08015f;

        public static int tpmw_ic_quick_action_unblock_card = 0x7f080160;

        public static int tpmw_ic_register_on_this_device = 0x7f080161;

        public static int tpmw_ic_reset_wallet = 0x7f080162;

        public static int tpmw_ic_search = 0x7f080163;

        public static int tpmw_ic_share = 0x7f080164;

        public static int tpmw_ic_shrink = 0x7f080165;

        public static int tpmw_ic_signed_documents = 0x7f080166;

        public static int tpmw_ic_statements_widget_empty = 0x7f080167;

        public static int tpmw_ic_switch_to_push_auth = 0x7f080168;

        public static int tpmw_ic_tooltip_info = 0x7f080169;

        public static int tpmw_ic_transactions_empty_state = 0x7f08016a;

        public static int tpmw_ic_transactions_widget_empty = 0x7f08016b;

        public static int tpmw_ic_trusted_merchants = 0x7f08016c;

        /**
        * The tpmw_ic_trx_mcc_ icons run from 0x7f08016d to 0x7f080181, one per name. Code mapping
        * categories to icons should refer to the fields by name and not compute IDs by offset, because
        * adding a resource shifts the later numbers.
        */
        public static int tpmw_ic_trx_mcc_airline = 0x7f08016d;

        public static int tpmw_ic_trx_mcc_amusement = 0x7f08016e;

        public static int tpmw_ic_trx_mcc_automobile = 0x7f08016f;

        public static int tpmw_ic_trx_mcc_business = 0x7f080170;

        public static int tpmw_ic_trx_mcc_car_tire_store = 0x7f080171;

        public static int tpmw_ic_trx_mcc_clothing = 0x7f080172;

        public static int tpmw_ic_trx_mcc_contracted = 0x7f080173;

        public static int tpmw_ic_trx_mcc_default = 0x7f080174;

        public static int tpmw_ic_trx_mcc_government = 0x7f080175;

        public static int tpmw_ic_trx_mcc_hotels = 0x7f080176;

        public static int tpmw_ic_trx_mcc_misc = 0x7f080177;

        public static int tpmw_ic_trx_mcc_moto = 0x7f080178;

        public static int tpmw_ic_trx_mcc_personal = 0x7f080179;

        public static int tpmw_ic_trx_mcc_professional = 0x7f08017a;

        public static int tpmw_ic_trx_mcc_repair = 0x7f08017b;

        public static int tpmw_ic_trx_mcc_retail = 0x7f08017c;

        public static int tpmw_ic_trx_mcc_service = 0x7f08017d;

        public static int tpmw_ic_trx_mcc_transportation = 0x7f08017e;

        public static int tpmw_ic_trx_mcc_utilities = 0x7f08017f;

        /**
        * The field name is spelled as it appears in the resource table. Correcting the spelling here
        * alone breaks the name-to-ID match.
        */
        public static int tpmw_ic_trx_mcc_vehical_rental = 0x7f080180;

        public static int tpmw_ic_trx_mcc_wholesale = 0x7f080181;

        public static int tpmw_ic_unlock = 0x7f080182;

        public static int tpmw_ic_username = 0x7f080183;

        public static int tpmw_img_card_default_placeholder = 0x7f080184;

        public static int tpmw_img_empty_state_default = 0x7f080185;

        public static int tpmw_img_header_background = 0x7f080186;

        public static int tpmw_img_issuing_account_default_placeholder = 0x7f080187;

        public static int tpmw_img_issuing_account_empty_state = 0x7f080188;

        public static int tpmw_img_logo = 0x7f080189;

        public static int tpmw_img_merchant_whitelist_empty_state = 0x7f08018a;

        public static int tpmw_img_no_card = 0x7f08018b;

        public static int tpmw_img_password_input_toggle = 0x7f08018c;

        public static int tpmw_img_skeleton_card_name = 0x7f08018d;

        public static int tpmw_img_skeleton_card_state = 0x7f08018e;

        public static int tpmw_img_skeleton_issuing_account = 0x7f08018f;

        public static int tpmw_img_skeleton_quick_action = 0x7f080190;

        public static int tpmw_img_transactions_empty_state = 0x7f080191;

        public static int tpmw_selector_cards = 0x7f080192;

        public static int tpmw_selector_issuing_account = 0x7f080193;

        public static int tpmw_selector_tutorial = 0x7f080194;

        public static int tpmw_shape_divider = 0x7f080195;

        public static int tpmw_shape_dot_default = 0x7f080196;

        public static int tpmw_shape_dot_selected = 0x7f080197;

        public static int tpmw_shape_rounded_corner_bottom_sheet_background = 0x7f080198;

        public static int tpmw_shape_trx_background_default = 0x7f080199;

        public static int tpmw_shape_trx_background_posted = 0x7f08019a;

        public static int tpmw_shape_trx_border_default = 0x7f08019b;

        public static int tpmw_shape_trx_border_posted = 0x7f08019c;

        public static int tpmw_shape_trx_no_border = 0x7f08019d;

        public static int wocr_card_frame_rect_corner_top_left = 0x7f08019e;

        public static int wocr_card_frame_rect_line_top = 0x7f08019f;

        /**
        * This is the last drawable entry: 0x01a0, which is 416.
        */
        public static int wocr_frame_rect_gradient = 0x7f0801a0;
        public static final int fingerprint_error=0x7f0801a1;
        public static final int fingerprint_neutral=0x7f0801a2;
        public static final int fingerprint_success=0x7f0801a3;
        public static final int ic_alert_error=0x7f0801a4;
        public static final int qr_code=0x7f0801a5;
    }
    public static final class fraction {
        /**
        * Type byte 0x09 marks a fraction resource. Read it with Resources.getFraction, not
        * getDimension.
        */
        public static int tpmw_card_image_default_corner_radius_to_width_fraction = 0x7f090000;
    }
    /**
     * Ids, strings and styles that the FAQ and help screens read, with the numbers public.xml pins.
     */
    public static final class id {
        public static int acceptButton = 0x7f0a036b;
        public static int declineButton = 0x7f0a038a;
        public static int loadingView=0x7f0a0483;
        public static final int content=0x7f0a00d6;
        public static final int faqs=0x7f0a0398;
        public static int maskedPan=0x7f0a03b9;
        public static int openRegisteredCards=0x7f0a0450;
        public static int openSettings=0x7f0a0451;
        public static int openThreeDsHome=0x7f0a0452;
        public static int openCardSettings=0x7f0a03c3;
        public static int settingsButton=0x7f0a05a4;
        public static final int title=0x7f0a0322;
        public static int toolbar=0x7f0a0328;
        public static int progress=0x7f0a0262;
        public static int documentsView=0x7f0a038d;
        public static int subtitle=0x7f0a02ef;
        public static int updateSubtitle=0x7f0a03e3;

        public static int appBarLayout=0x7f0a006a;
        public static int cardDetailsTitleText=0x7f0a037e;
        public static int cardSettingsDescriptionText=0x7f0a0382;
        public static int topSectionDivider=0x7f0a03e1;
        public static int infoMessagesViewGroup=0x7f0a03ae;
        public static int infoMessagesText=0x7f0a03ad;
        public static int infoMessagesSwitch=0x7f0a03ac;
        public static int merchantsWhitelistingViewGroup=0x7f0a03bf;
        public static int merchantsWhitelistingText=0x7f0a03be;
        public static int merchantsWhitelistingBtn=0x7f0a03bd;
        public static int cardDetailsProgressView=0x7f0a037d;
        public static int recyclerView=0x7f0a03ca;
        public static int progressView=0x7f0a03c9;
        public static int stateView=0x7f0a0540;
        public static int descriptionText=0x7f0a038b;
        public static int error=0x7f0a012e;
        public static final int icon=0x7f0a017b;
        public static int titleText=0x7f0a03df;
        public static int bankLogo=0x7f0a0377;
        public static int topText=0x7f0a03e2;
        public static int menuButton=0x7f0a03ba;
        public static int registerCard=0x7f0a03cb;
        public static int registeredStateContainer=0x7f0a03cc;
        public static int showCardsButton=0x7f0a03d7;
        public static int separator=0x7f0a03d4;
        public static int otpButton=0x7f0a03c4;
        public static int versionName=0x7f0a034a;
        public static int cardDetailsButton=0x7f0a037b;
        public static int enterCredentialsButton=0x7f0a0390;
        public static int mTanConfirmationButton=0x7f0a03b7;
        public static int chipTanOpticButton=0x7f0a0384;
        public static int chipTanQrCodeButton=0x7f0a0385;
        public static int enterIdCodeButton=0x7f0a0391;
        public static int chipTanManualButton=0x7f0a0383;
        public static int tanMethodChooserButton=0x7f0a03da;
        public static int requestIdCodeButton=0x7f0a03cf;
        public static int newDeviceButton=0x7f0a03c0;
        public static int confirmationSimple=0x7f0a0388;
        public static int confirmationFull=0x7f0a0387;
        public static int documentSigningButton=0x7f0a038c;
        public static int permissionsReminderButton=0x7f0a03c6;
        public static final int about_icon=0x7f0a036a;
        public static final int action_help=0x7f0a036c;
        public static final int action_next=0x7f0a036d;
        public static final int action_submit=0x7f0a036e;
        public static final int auth_message=0x7f0a0375;
        public static final int auth_title=0x7f0a0376;
        public static final int button_layout=0x7f0a0379;
        public static final int enter_code=0x7f0a0392;
        public static final int expand_collapse=0x7f0a0393;
        public static final int expandable_text=0x7f0a0394;
        public static final int faq=0x7f0a0397;
        public static final int fensatia_watermark=0x7f0a0399;
        public static final int fingerprint_description=0x7f0a0140;
        public static final int fingerprint_icon=0x7f0a0142;
        public static final int fingerprint_status=0x7f0a039a;
        public static final int fragments=0x7f0a039c;
        public static final int frequently_asked_questions=0x7f0a039d;
        public static final int home_add_card=0x7f0a03a0;
        public static final int home_add_card_unregistered=0x7f0a03a1;
        public static final int home_banner=0x7f0a03a2;
        public static final int home_banner_text=0x7f0a03a3;
        public static final int home_call_support=0x7f0a03a4;
        public static final int home_em_cert_id=0x7f0a03a5;
        public static final int home_email_support=0x7f0a03a6;
        public static final int home_generate_otp=0x7f0a03a7;
        public static final int indicator=0x7f0a03ab;
        public static final int input=0x7f0a03af;
        public static final int key_values=0x7f0a03b0;
        public static final int list_item=0x7f0a01b2;
        public static final int list_item_icon=0x7f0a03b1;
        public static final int list_item_text=0x7f0a03b2;
        public static final int offline=0x7f0a03c1;
        public static final int offline_auth_otp=0x7f0a03c2;
        public static final int pager=0x7f0a03c5;
        public static final int privacy_policy=0x7f0a03c7;
        public static final int progressBar=0x7f0a0263;
        public static final int scan_offline_auth_qr=0x7f0a03d1;
        public static final int service_name=0x7f0a03d5;
        public static final int skip=0x7f0a03d8;
        public static final int terms_and_conditions=0x7f0a03dd;
        public static final int text_boxes=0x7f0a03de;
        public static final int version=0x7f0a0349;
        public static final int view_welcome_screens=0x7f0a03e5;
    }
    public static final class string {
        public static int general_action_back=0x7f1401c6;
        public static int android_sid_cardSettings_description=0x7f140679;
        public static int sid_syleRenTwo_notConfirmedMessage=0x7f1406c4;
        public static int general_action_close=0x7f1401c8;
        public static int general_action_ok=0x7f1401d6;
        public static int fig_settings_helpServicePhoneMessage=0x7f14069f;
        public static int sid_documentSigning_description=0x7f1406aa;
        public static int sid_documentSigning_update_description=0x7f1406ab;
        public static int sid_faq_BcsLink=0x7f1406ac;
        public static int sid_faq_PcsInfoMessagesTrustedMerchantsDescription=0x7f1406ad;
        public static int sid_faq_PcsInfoMessagesTrustedMerchantsTitle=0x7f1406ae;
        public static int sid_faq_PlusCardLink=0x7f1406af;
        public static int sid_faq_description1=0x7f1406b0;
        public static int sid_faq_description2=0x7f1406b1;
        public static int sid_faq_description3=0x7f1406b2;
        public static int sid_faq_linkTitle=0x7f1406b3;
        public static int sid_faq_title1=0x7f1406b4;
        public static int sid_faq_title2=0x7f1406b5;
        public static int sid_faq_title3=0x7f1406b6;
        public static int sid_home_registeredCards=0x7f140750;
        public static int sid_home_settings=0x7f140751;
        public static int sid_home_threeDs=0x7f140752;
        public static int sid_settings_faqs=0x7f1406b9;
        public static int sid_settings_helpBcsLink=0x7f1406bb;
        public static int sid_settings_helpBcsPhone=0x7f1406bc;
        public static int sid_settings_helpPluscardLink=0x7f1406bd;
        public static int sid_settings_helpPluscardPhone=0x7f1406be;
        public static int sid_settings_helpServicePhoneMessage=0x7f1406bf;
        public static int sid_settings_helpServicePhoneTitle=0x7f1406c0;
        public static int sid_settings_selectCard=0x7f1406c1;
        public static int sid_tutorial_description1=0x7f1406c5;
        public static int sid_tutorial_description2=0x7f1406c6;
        public static int sid_tutorial_description3=0x7f1406c7;
        public static int sid_tutorial_title1=0x7f1406c8;
        public static int sid_tutorial_title2=0x7f1406c9;
        public static int sid_tutorial_title3=0x7f1406ca;
        public static int sid_settings_tutorial=0x7f1406c3;
        public static int sid_settings_termsAndConditions=0x7f1406c2;
        public static int sid_settings_dataProtection=0x7f1406b7;
        public static int sid_settings_help=0x7f1406ba;
        public static int sid_settings_emCertID=0x7f1406b8;
        public static int threeDS_error_invalidAuthTitle=0x7f1405e9;
        public static int threeDS_error_invalidAuthMessage=0x7f1405e8;
        public static int threeDS_error_internalErrorTitle=0x7f1405e7;
        public static int threeDS_error_internalErrorMessage=0x7f1405e6;
        public static int general_action_continue=0x7f1401cb;
        public static int general_error_notAuthenticatedTitle=0x7f1401e2;
        public static int general_error_notAuthenticatedMessage=0x7f1401e1;
        public static int general_error_unknownTitle=0x7f1401ea;
        public static int general_error_unknownMessage=0x7f1401e9;
        public static int general_error_serverNotReachableTitle=0x7f1401e4;
        public static int general_error_serverNotReachableMessage=0x7f1401e3;
        public static final int add_card=0x7f140676;
        public static final int add_card_offline_icon=0x7f140677;
        public static final int add_card_offline_text=0x7f140678;
        public static final int app_long_name=0x7f14067a;
        public static final int app_name=0x7f14067b;
        public static final int app_pin_enrol_title=0x7f14067c;
        public static final int app_pin_enter_title=0x7f14067d;
        public static final int auth_error_message=0x7f14067e;
        public static final int auth_error_title=0x7f14067f;
        public static final int auth_notification=0x7f140680;
        public static final int auth_textbox_error_message=0x7f140681;
        public static final int auth_textbox_error_title=0x7f140682;
        public static final int banner_registered=0x7f140683;
        public static final int banner_unregistered=0x7f140684;
        public static final int call_support=0x7f140685;
        public static final int call_support_fallback_text=0x7f140686;
        public static final int call_support_number=0x7f140687;
        public static final int cancel=0x7f140688;
        public static final int copied_to_clipboard_content=0x7f140689;
        public static final int copied_to_clipboard_title=0x7f14068a;
        public static final int default_expandable_text_view_collapse_text=0x7f140694;
        public static final int default_expandable_text_view_expand_text=0x7f140695;
        public static final int done=0x7f140698;
        public static final int em_cert_id_description=0x7f140699;
        public static final int email_support_content=0x7f14069a;
        public static final int email_support_subject=0x7f14069b;
        public static final int email_support_text=0x7f14069c;
        public static final int enter_pin=0x7f14069d;
        public static final int faqs=0x7f14069e;
        public static final int fingerprint_recognized=0x7f1406a0;
        public static final int fingerprint_touch=0x7f1406a1;
        public static final int generate_otp=0x7f1406a2;
        public static final int help_and_about=0x7f1406a3;
        public static final int offline_auth=0x7f1406a4;
        public static final int offline_auth_qr_error=0x7f1406a5;
        public static final int ok=0x7f1406a6;
        public static final int privacy_policy_chooser_error=0x7f1406a7;
        public static final int privacy_policy_chooser_text=0x7f1406a8;
        public static final int privacy_policy_url=0x7f1406a9;
        public static final int skip=0x7f1406cb;
        public static final int terms_and_conditions=0x7f1406cc;
        public static final int terms_and_conditions_text=0x7f1406cd;
        public static final int version_info=0x7f1406ce;
    }
    public static final class style {
        public static int FullScreenDialogTheme = 0x7f150376;
        public static int Tpmw_AlertDialogTheme=0x7f150377;
    }
    public static final class bool {
        public static final int default_expandable_text_view_collapsed=0x7f050008;
    }
    public static final class color {
        public static final int dalsalio_white=0x7f06034a;
        public static final int default_progress_circle_border_color=0x7f06034b;
        public static final int default_progress_circle_countdown_color=0x7f06034c;
        public static final int default_progress_circle_text_color=0x7f06034d;
        public static final int hint_color=0x7f06034e;
        public static final int offline_auth_pin=0x7f06034f;
        public static final int primary=0x7f060350;
        public static final int selector_gray=0x7f060352;
        public static final int selector_green=0x7f060353;
        public static final int selector_red=0x7f060354;
        public static final int success_fingerprint=0x7f060355;
        public static final int warning_fingerprint=0x7f060356;
    }
    public static final class dimen {
        public static final int activity_vertical_margin=0x7f07031d;
        public static final int default_progress_circle_border_width=0x7f07031e;
        public static final int view_finder_size=0x7f07032a;
        public static final int view_finder_width=0x7f07032b;
    }
}
