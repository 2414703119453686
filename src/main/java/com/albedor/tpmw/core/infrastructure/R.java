package com.albedor.tpmw.core.infrastructure;

public final class R {

  public static final class anim {

    public static int abc_fade_in = 2130771968;

    public static int abc_fade_out = 2130771969;

    public static int abc_grow_fade_in_from_bottom = 2130771970;

    public static int abc_popup_enter = 2130771971;

    public static int abc_popup_exit = 2130771972;

    public static int abc_shrink_fade_out_from_bottom = 2130771973;

    public static int abc_slide_in_bottom = 2130771974;

    public static int abc_slide_in_top = 2130771975;

    public static int abc_slide_out_bottom = 2130771976;

    public static int abc_slide_out_top = 2130771977;

    public static int abc_tooltip_enter = 2130771978;

    public static int abc_tooltip_exit = 2130771979;

    public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771980;

    public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771981;

    public static int btn_checkbox_to_checked_icon_null_animation = 2130771982;

    public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771983;

    public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771984;

    public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771985;

    public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771986;

    public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771987;

    public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771988;

    public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771989;

    public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771990;

    public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771991;

    public static int design_bottom_sheet_slide_in = 2130771992;

    public static int design_bottom_sheet_slide_out = 2130771993;

    public static int design_snackbar_in = 2130771994;

    public static int design_snackbar_out = 2130771995;

    public static int fragment_fast_out_extra_slow_in = 2130771996;

    public static int linear_indeterminate_line1_head_interpolator = 2130771997;

    public static int linear_indeterminate_line1_tail_interpolator = 2130771998;

    public static int linear_indeterminate_line2_head_interpolator = 2130771999;

    public static int linear_indeterminate_line2_tail_interpolator = 2130772000;

    public static int m3_bottom_sheet_slide_in = 2130772001;

    public static int m3_bottom_sheet_slide_out = 2130772002;

    public static int m3_motion_fade_enter = 2130772003;

    public static int m3_motion_fade_exit = 2130772004;

    public static int m3_side_sheet_enter_from_left = 2130772005;

    public static int m3_side_sheet_enter_from_right = 2130772006;

    public static int m3_side_sheet_exit_to_left = 2130772007;

    public static int m3_side_sheet_exit_to_right = 2130772008;

    public static int mtrl_bottom_sheet_slide_in = 2130772009;

    public static int mtrl_bottom_sheet_slide_out = 2130772010;

    public static int mtrl_card_lowers_interpolator = 2130772011;
  }

  public static final class animator {

    public static int design_appbar_state_list_animator = 2130837504;

    public static int design_fab_hide_motion_spec = 2130837505;

    public static int design_fab_show_motion_spec = 2130837506;

    public static int fragment_close_enter = 2130837507;

    public static int fragment_close_exit = 2130837508;

    public static int fragment_fade_enter = 2130837509;

    public static int fragment_fade_exit = 2130837510;

    public static int fragment_open_enter = 2130837511;

    public static int fragment_open_exit = 2130837512;

    public static int m3_appbar_state_list_animator = 2130837513;

    public static int m3_btn_elevated_btn_state_list_anim = 2130837514;

    public static int m3_btn_state_list_anim = 2130837515;

    public static int m3_card_elevated_state_list_anim = 2130837516;

    public static int m3_card_state_list_anim = 2130837517;

    public static int m3_chip_state_list_anim = 2130837518;

    public static int m3_elevated_chip_state_list_anim = 2130837519;

    public static int m3_extended_fab_change_size_collapse_motion_spec = 2130837520;

    public static int m3_extended_fab_change_size_expand_motion_spec = 2130837521;

    public static int m3_extended_fab_hide_motion_spec = 2130837522;

    public static int m3_extended_fab_show_motion_spec = 2130837523;

    public static int m3_extended_fab_state_list_animator = 2130837524;

    public static int mtrl_btn_state_list_anim = 2130837525;

    public static int mtrl_btn_unelevated_state_list_anim = 2130837526;

    public static int mtrl_card_state_list_anim = 2130837527;

    public static int mtrl_chip_state_list_anim = 2130837528;

    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 2130837529;

    public static int mtrl_extended_fab_change_size_expand_motion_spec = 2130837530;

    public static int mtrl_extended_fab_hide_motion_spec = 2130837531;

    public static int mtrl_extended_fab_show_motion_spec = 2130837532;

    public static int mtrl_extended_fab_state_list_animator = 2130837533;

    public static int mtrl_fab_hide_motion_spec = 2130837534;

    public static int mtrl_fab_show_motion_spec = 2130837535;

    public static int mtrl_fab_transformation_sheet_collapse_spec = 2130837536;

    public static int mtrl_fab_transformation_sheet_expand_spec = 2130837537;
  }

  public static final class array {

    public static int assume_strong_biometrics_models = 2130903040;

    public static int crypto_fingerprint_fallback_prefixes = 2130903041;

    public static int crypto_fingerprint_fallback_vendors = 2130903042;

    public static int delay_showing_prompt_models = 2130903043;

    public static int hide_fingerprint_instantly_prefixes = 2130903044;
  }

  public static final class bool {

    public static int abc_action_bar_embed_tabs = 2131034112;

    public static int abc_config_actionMenuItemAllCaps = 2131034113;

    public static int enable_system_alarm_service_default = 2131034114;

    public static int enable_system_foreground_service_default = 2131034115;

    public static int enable_system_job_service_default = 2131034116;

    public static int mtrl_btn_textappearance_all_caps = 2131034117;

    public static int workmanager_test_configuration = 2131034119;
  }

  public static final class drawable {

    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;

    public static int abc_action_bar_item_background_material = 2131230761;

    public static int abc_btn_borderless_material = 2131230762;

    public static int abc_btn_check_material = 2131230763;

    public static int abc_btn_check_material_anim = 2131230764;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;

    public static int abc_btn_colored_material = 2131230767;

    public static int abc_btn_default_mtrl_shape = 2131230768;

    public static int abc_btn_radio_material = 2131230769;

    public static int abc_btn_radio_material_anim = 2131230770;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;

    public static int abc_cab_background_internal_bg = 2131230775;

    public static int abc_cab_background_top_material = 2131230776;

    public static int abc_cab_background_top_mtrl_alpha = 2131230777;

    public static int abc_control_background_material = 2131230778;

    public static int abc_dialog_material_background = 2131230779;

    public static int abc_edit_text_material = 2131230780;

    public static int abc_ic_ab_back_material = 2131230781;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;

    public static int abc_ic_clear_material = 2131230783;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;

    public static int abc_ic_go_search_api_material = 2131230785;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;

    public static int abc_ic_menu_overflow_material = 2131230788;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;

    public static int abc_ic_search_api_material = 2131230792;

    public static int abc_ic_voice_search_api_material = 2131230793;

    public static int abc_item_background_holo_dark = 2131230794;

    public static int abc_item_background_holo_light = 2131230795;

    public static int abc_list_divider_material = 2131230796;

    public static int abc_list_divider_mtrl_alpha = 2131230797;

    public static int abc_list_focused_holo = 2131230798;

    public static int abc_list_longpressed_holo = 2131230799;

    public static int abc_list_pressed_holo_dark = 2131230800;

    public static int abc_list_pressed_holo_light = 2131230801;

    public static int abc_list_selector_background_transition_holo_dark = 2131230802;

    public static int abc_list_selector_background_transition_holo_light = 2131230803;

    public static int abc_list_selector_disabled_holo_dark = 2131230804;

    public static int abc_list_selector_disabled_holo_light = 2131230805;

    public static int abc_list_selector_holo_dark = 2131230806;

    public static int abc_list_selector_holo_light = 2131230807;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;

    public static int abc_popup_background_mtrl_mult = 2131230809;

    public static int abc_ratingbar_indicator_material = 2131230810;

    public static int abc_ratingbar_material = 2131230811;

    public static int abc_ratingbar_small_material = 2131230812;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;

    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;

    public static int abc_scrubber_track_mtrl_alpha = 2131230817;

    public static int abc_seekbar_thumb_material = 2131230818;

    public static int abc_seekbar_tick_mark_material = 2131230819;

    public static int abc_seekbar_track_material = 2131230820;

    public static int abc_spinner_mtrl_am_alpha = 2131230821;

    public static int abc_spinner_textfield_background_material = 2131230822;

    public static int abc_star_black_48dp = 2131230823;

    public static int abc_star_half_black_48dp = 2131230824;

    public static int abc_switch_thumb_material = 2131230825;

    public static int abc_switch_track_mtrl_alpha = 2131230826;

    public static int abc_tab_indicator_material = 2131230827;

    public static int abc_tab_indicator_mtrl_alpha = 2131230828;

    public static int abc_text_cursor_material = 2131230829;

    public static int abc_text_select_handle_left_mtrl = 2131230830;

    public static int abc_text_select_handle_middle_mtrl = 2131230831;

    public static int abc_text_select_handle_right_mtrl = 2131230832;

    public static int abc_textfield_activated_mtrl_alpha = 2131230833;

    public static int abc_textfield_default_mtrl_alpha = 2131230834;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;

    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;

    public static int abc_textfield_search_material = 2131230837;

    public static int abc_vector_test = 2131230838;

    public static int avd_hide_password = 2131230842;

    public static int avd_show_password = 2131230843;

    public static int btn_checkbox_checked_mtrl = 2131230846;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;

    public static int btn_checkbox_unchecked_mtrl = 2131230848;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;

    public static int btn_radio_off_mtrl = 2131230850;

    public static int btn_radio_off_to_on_mtrl_animation = 2131230851;

    public static int btn_radio_on_mtrl = 2131230852;

    public static int btn_radio_on_to_off_mtrl_animation = 2131230853;

    public static int common_full_open_on_phone = 2131230856;

    public static int common_google_signin_btn_icon_dark = 2131230857;

    public static int common_google_signin_btn_icon_dark_focused = 2131230858;

    public static int common_google_signin_btn_icon_dark_normal = 2131230859;

    public static int common_google_signin_btn_icon_dark_normal_background = 2131230860;

    public static int common_google_signin_btn_icon_disabled = 2131230861;

    public static int common_google_signin_btn_icon_light = 2131230862;

    public static int common_google_signin_btn_icon_light_focused = 2131230863;

    public static int common_google_signin_btn_icon_light_normal = 2131230864;

    public static int common_google_signin_btn_icon_light_normal_background = 2131230865;

    public static int common_google_signin_btn_text_dark = 2131230866;

    public static int common_google_signin_btn_text_dark_focused = 2131230867;

    public static int common_google_signin_btn_text_dark_normal = 2131230868;

    public static int common_google_signin_btn_text_dark_normal_background = 2131230869;

    public static int common_google_signin_btn_text_disabled = 2131230870;

    public static int common_google_signin_btn_text_light = 2131230871;

    public static int common_google_signin_btn_text_light_focused = 2131230872;

    public static int common_google_signin_btn_text_light_normal = 2131230873;

    public static int common_google_signin_btn_text_light_normal_background = 2131230874;

    public static int design_fab_background = 2131230875;

    public static int design_ic_visibility = 2131230876;

    public static int design_ic_visibility_off = 2131230877;

    public static int design_password_eye = 2131230878;

    public static int design_snackbar_background = 2131230879;

    public static int fingerprint_dialog_error = 2131230880;

    public static int fingerprint_dialog_fp_icon = 2131230881;

    public static int googleg_disabled_color_18 = 2131230882;

    public static int googleg_standard_color_18 = 2131230883;

    public static int ic_arrow_back_black_24 = 2131230886;

    public static int ic_call_answer = 2131230887;

    public static int ic_call_answer_low = 2131230888;

    public static int ic_call_answer_video = 2131230889;

    public static int ic_call_answer_video_low = 2131230890;

    public static int ic_call_decline = 2131230891;

    public static int ic_call_decline_low = 2131230892;

    public static int ic_clear_black_24 = 2131230893;

    public static int ic_clock_black_24dp = 2131230894;

    public static int ic_keyboard_black_24dp = 2131230901;

    public static int ic_m3_chip_check = 2131230908;

    public static int ic_m3_chip_checked_circle = 2131230909;

    public static int ic_m3_chip_close = 2131230910;

    public static int ic_mtrl_checked_circle = 2131230912;

    public static int ic_mtrl_chip_checked_black = 2131230913;

    public static int ic_mtrl_chip_checked_circle = 2131230914;

    public static int ic_mtrl_chip_close_circle = 2131230915;

    public static int ic_search_black_24 = 2131230921;

    public static int m3_avd_hide_password = 2131230928;

    public static int m3_avd_show_password = 2131230929;

    public static int m3_bottom_sheet_drag_handle = 2131230930;

    public static int m3_password_eye = 2131230931;

    public static int m3_popupmenu_background_overlay = 2131230932;

    public static int m3_radiobutton_ripple = 2131230933;

    public static int m3_selection_control_ripple = 2131230934;

    public static int m3_tabs_background = 2131230935;

    public static int m3_tabs_line_indicator = 2131230936;

    public static int m3_tabs_rounded_line_indicator = 2131230937;

    public static int m3_tabs_transparent_background = 2131230938;

    public static int material_cursor_drawable = 2131230939;

    public static int material_ic_calendar_black_24dp = 2131230940;

    public static int material_ic_clear_black_24dp = 2131230941;

    public static int material_ic_edit_black_24dp = 2131230942;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230943;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230944;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230945;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230946;

    public static int material_ic_menu_arrow_down_black_24dp = 2131230947;

    public static int material_ic_menu_arrow_up_black_24dp = 2131230948;

    public static int mtrl_bottomsheet_drag_handle = 2131230949;

    public static int mtrl_checkbox_button = 2131230950;

    public static int mtrl_checkbox_button_checked_unchecked = 2131230951;

    public static int mtrl_checkbox_button_icon = 2131230952;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131230953;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131230954;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131230955;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230956;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131230957;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230958;

    public static int mtrl_checkbox_button_unchecked_checked = 2131230959;

    public static int mtrl_dialog_background = 2131230960;

    public static int mtrl_dropdown_arrow = 2131230961;

    public static int mtrl_ic_arrow_drop_down = 2131230962;

    public static int mtrl_ic_arrow_drop_up = 2131230963;

    public static int mtrl_ic_cancel = 2131230964;

    public static int mtrl_ic_check_mark = 2131230965;

    public static int mtrl_ic_checkbox_checked = 2131230966;

    public static int mtrl_ic_checkbox_unchecked = 2131230967;

    public static int mtrl_ic_error = 2131230968;

    public static int mtrl_ic_indeterminate = 2131230969;

    public static int mtrl_navigation_bar_item_background = 2131230970;

    public static int mtrl_popupmenu_background = 2131230971;

    public static int mtrl_popupmenu_background_overlay = 2131230972;

    public static int mtrl_switch_thumb = 2131230973;

    public static int mtrl_switch_thumb_checked = 2131230974;

    public static int mtrl_switch_thumb_checked_pressed = 2131230975;

    public static int mtrl_switch_thumb_checked_unchecked = 2131230976;

    public static int mtrl_switch_thumb_pressed = 2131230977;

    public static int mtrl_switch_thumb_pressed_checked = 2131230978;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131230979;

    public static int mtrl_switch_thumb_unchecked = 2131230980;

    public static int mtrl_switch_thumb_unchecked_checked = 2131230981;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131230982;

    public static int mtrl_switch_track = 2131230983;

    public static int mtrl_switch_track_decoration = 2131230984;

    public static int mtrl_tabs_default_indicator = 2131230985;

    public static int navigation_empty_icon = 2131230986;

    public static int notification_action_background = 2131230987;

    public static int notification_bg = 2131230988;

    public static int notification_bg_low = 2131230989;

    public static int notification_bg_low_normal = 2131230990;

    public static int notification_bg_low_pressed = 2131230991;

    public static int notification_bg_normal = 2131230992;

    public static int notification_bg_normal_pressed = 2131230993;

    public static int notification_icon_background = 2131230994;

    public static int notification_oversize_large_icon_bg = 2131230995;

    public static int notification_template_icon_bg = 2131230996;

    public static int notification_template_icon_low_bg = 2131230997;

    public static int notification_tile_bg = 2131230998;

    public static int notify_panel_notification_icon_bg = 2131230999;

    public static int test_level_drawable = 2131231007;

    public static int tooltip_frame_dark = 2131231008;

    public static int tooltip_frame_light = 2131231009;
  }

}
