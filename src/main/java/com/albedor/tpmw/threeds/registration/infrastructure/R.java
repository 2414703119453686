package com.albedor.tpmw.threeds.registration.infrastructure;

public final class R {
    /**
    * Holds the IDs of animation resources as int fields. The fields are static but not final, so they
    * are not compile-time constants. Java will not accept them as switch case labels or annotation
    * values, and every use reads the field at run time instead of inlining the number.
    */
    public static final class anim {
        /**
        * The value follows the Android resource ID layout 0xPPTTEEEE. For 0x7f010000 that is package
        * 0x7f, type 0x01 (shared by every field in this class) and entry 0x0000. Compare IDs only
        * against R fields, never against hard-coded numbers.
        */
        public static int abc_fade_in = 0x7f010000;
        public static int abc_fade_out = 0x7f010001;
        public static int abc_grow_fade_in_from_bottom = 0x7f010002;
        public static int abc_popup_enter = 0x7f010003;
        public static int abc_popup_exit = 0x7f010004;
        public static int abc_shrink_fade_out_from_bottom = 0x7f010005;
        public static int abc_slide_in_bottom = 0x7f010006;
        public static int abc_slide_in_top = 0x7f010007;
        public static int abc_slide_out_bottom = 0x7f010008;
        public static int abc_slide_out_top = 0x7f010009;
        public static int abc_tooltip_enter = 0x7f01000a;
        public static int abc_tooltip_exit = 0x7f01000b;
        public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01000c;
        public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f01000d;
        public static int btn_checkbox_to_checked_icon_null_animation = 0x7f01000e;
        public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f01000f;
        public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010010;
        public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010011;
        public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010012;
        public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010013;
        public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010014;
        public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010015;
        public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010016;
        public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f010017;
        public static int design_bottom_sheet_slide_in = 0x7f010018;
        public static int design_bottom_sheet_slide_out = 0x7f010019;
        public static int design_snackbar_in = 0x7f01001a;
        public static int design_snackbar_out = 0x7f01001b;
        public static int fragment_fast_out_extra_slow_in = 0x7f01001c;
        public static int linear_indeterminate_line1_head_interpolator = 0x7f01001d;
        public static int linear_indeterminate_line1_tail_interpolator = 0x7f01001e;
        public static int linear_indeterminate_line2_head_interpolator = 0x7f01001f;
        public static int linear_indeterminate_line2_tail_interpolator = 0x7f010020;
        public static int m3_bottom_sheet_slide_in = 0x7f010021;
        public static int m3_bottom_sheet_slide_out = 0x7f010022;
        public static int m3_motion_fade_enter = 0x7f010023;
        public static int m3_motion_fade_exit = 0x7f010024;
        public static int m3_side_sheet_enter_from_left = 0x7f010025;
        public static int m3_side_sheet_enter_from_right = 0x7f010026;
        public static int m3_side_sheet_exit_to_left = 0x7f010027;
        public static int m3_side_sheet_exit_to_right = 0x7f010028;
        public static int mtrl_bottom_sheet_slide_in = 0x7f010029;
        public static int mtrl_bottom_sheet_slide_out = 0x7f01002a;
        public static int mtrl_card_lowers_interpolator = 0x7f01002b;
    }
    /**
    * Holds the IDs of animator resources. This is a separate resource type from the R$anim entries,
    * so every value here carries type byte 0x02 instead of 0x01. An ID from one class cannot stand in
    * for the other, even where the names look alike.
    */
    public static final class animator {
        /**
        * As in the other R classes, these fields are non-final. Code must read them at run time and
        * cannot use them as case labels.
        */
        public static int design_appbar_state_list_animator = 0x7f020000;
        public static int design_fab_hide_motion_spec = 0x7f020001;
        public static int design_fab_show_motion_spec = 0x7f020002;
        public static int fragment_close_enter = 0x7f020003;
        public static int fragment_close_exit = 0x7f020004;
        public static int fragment_fade_enter = 0x7f020005;
        public static int fragment_fade_exit = 0x7f020006;
        public static int fragment_open_enter = 0x7f020007;
        public static int fragment_open_exit = 0x7f020008;
        public static int m3_appbar_state_list_animator = 0x7f020009;
        public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;
        public static int m3_btn_state_list_anim = 0x7f02000b;
        public static int m3_card_elevated_state_list_anim = 0x7f02000c;
        public static int m3_card_state_list_anim = 0x7f02000d;
        public static int m3_chip_state_list_anim = 0x7f02000e;
        public static int m3_elevated_chip_state_list_anim = 0x7f02000f;
        public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;
        public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;
        public static int m3_extended_fab_hide_motion_spec = 0x7f020012;
        public static int m3_extended_fab_show_motion_spec = 0x7f020013;
        public static int m3_extended_fab_state_list_animator = 0x7f020014;
        public static int mtrl_btn_state_list_anim = 0x7f020015;
        public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;
        public static int mtrl_card_state_list_anim = 0x7f020017;
        public static int mtrl_chip_state_list_anim = 0x7f020018;
        public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;
        public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;
        public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;
        public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;
        public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;
        public static int mtrl_fab_hide_motion_spec = 0x7f02001e;
        public static int mtrl_fab_show_motion_spec = 0x7f02001f;
        public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;
        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }
    /**
    * Holds the IDs of array resources (type byte 0x03). Each field is only an ID, so the array itself
    * must be loaded through Resources.
    */
    public static final class array {
        public static int assume_strong_biometrics_models = 0x7f030000;
        public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;
        public static int crypto_fingerprint_fallback_vendors = 0x7f030002;
        public static int delay_showing_prompt_models = 0x7f030003;
        public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
    }
    /**
    * Holds the IDs of boolean resources (type byte 0x05). Entry indices need not be consecutive: the
    * last field jumps from 0x0005 to 0x0007.
    */
    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f050000;
        public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static int enable_system_alarm_service_default = 0x7f050002;
        public static int enable_system_foreground_service_default = 0x7f050003;
        public static int enable_system_job_service_default = 0x7f050004;
        public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
        public static int workmanager_test_configuration = 0x7f050007;
    }
    /**
    * Holds the IDs of drawable resources, all with type byte 0x08. Entry indices here start at 0x0028
    * and skip values, for example from 0x0076 to 0x007a and from 0x0121 back at 0x011f. An ID
    * therefore cannot be worked out from a field's name or its position in this class. Always
    * reference the field. The fields are non-final, so they cannot serve as switch case labels.
    */
    public static final class drawable {
        /**
        * 0x7f080028 splits into package 0x7f, type 0x08 and entry 0x0028. The build assigns these
        * numbers, so adding or removing drawables can shift them. An ID written to storage in one build
        * should not be read back as a drawable in another.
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
        public static int abc_vector_test = 0x7f080076;
        public static int avd_hide_password = 0x7f08007a;
        public static int avd_show_password = 0x7f08007b;
        public static int btn_checkbox_checked_mtrl = 0x7f08007e;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;
        public static int btn_checkbox_unchecked_mtrl = 0x7f080080;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;
        public static int btn_radio_off_mtrl = 0x7f080082;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f080083;
        public static int btn_radio_on_mtrl = 0x7f080084;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f080085;
        public static int common_full_open_on_phone = 0x7f080088;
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
        public static int ic_arrow_back_black_24 = 0x7f0800a6;
        public static int ic_call_answer = 0x7f0800a7;
        public static int ic_call_answer_low = 0x7f0800a8;
        public static int ic_call_answer_video = 0x7f0800a9;
        public static int ic_call_answer_video_low = 0x7f0800aa;
        public static int ic_call_decline = 0x7f0800ab;
        public static int ic_call_decline_low = 0x7f0800ac;
        public static int ic_clear_black_24 = 0x7f0800ad;
        public static int ic_clock_black_24dp = 0x7f0800ae;
        public static int ic_keyboard_black_24dp = 0x7f0800b5;
        public static int ic_m3_chip_check = 0x7f0800bc;
        public static int ic_m3_chip_checked_circle = 0x7f0800bd;
        public static int ic_m3_chip_close = 0x7f0800be;
        public static int ic_mtrl_checked_circle = 0x7f0800c0;
        public static int ic_mtrl_chip_checked_black = 0x7f0800c1;
        public static int ic_mtrl_chip_checked_circle = 0x7f0800c2;
        public static int ic_mtrl_chip_close_circle = 0x7f0800c3;
        public static int ic_search_black_24 = 0x7f0800c9;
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
        public static int test_level_drawable = 0x7f08011f;
        public static int tooltip_frame_dark = 0x7f080120;
        public static int tooltip_frame_light = 0x7f080121;
    }
    /**
    * These fields hold Android resource identifiers, not the integer values themselves. Read a value
    * through Resources.getInteger with the identifier; using the field directly yields the
    * identifier, not a duration or count.
    */
    public static final class integer {
        /**
        * The fields are not final, so their values are not compile-time constants. Code should read the
        * field rather than copy the number, because identifiers can change whenever resources are
        * regenerated.
        */
        public static int mtrl_view_gone = 2131427392;
        public static int mtrl_view_invisible = 2131427393;
        public static int mtrl_view_visible = 2131427394;
        /**
        * The maximum badge character count is a resource value. Look it up at runtime instead of
        * assuming a fixed number of characters.
        */
        public static int mtrl_badge_max_character_count = 2131427374;
        public static int mtrl_tab_indicator_anim_duration_ms = 2131427391;
        public static int m3_chip_anim_duration = 2131427343;
        /**
        * The switch thumb motion, morphing and pressed durations are separate resources. Each is
        * resolved on its own, so changing one leaves the others as they are.
        */
        public static int mtrl_switch_thumb_motion_duration = 2131427383;
        /**
        * The viewport centre, viewport size and track viewport width and height identify integer
        * resources used as drawing coordinates, not as times.
        */
        public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427387;
        public static int mtrl_switch_thumb_viewport_size = 2131427388;
        public static int mtrl_switch_thumb_post_morphing_duration = 2131427384;
        public static int mtrl_switch_thumb_pre_morphing_duration = 2131427385;
        /** The duration of the thumb pressed state. */
        public static int mtrl_switch_thumb_pressed_duration = 2131427386;
        public static int mtrl_switch_track_viewport_width = 2131427390;
        public static int mtrl_switch_track_viewport_height = 2131427389;
        public static int m3_btn_anim_delay_ms = 2131427339;
        public static int m3_btn_anim_duration_ms = 2131427340;
        public static int abc_config_activityDefaultDur = 2131427328;
        public static int abc_config_activityShortDur = 2131427329;
        /**
        * This identifies the integer resource that holds the Play services version. Compare against the
        * resolved value, never against this identifier.
        */
        public static int google_play_services_version = 2131427336;
        public static int bottom_sheet_slide_duration = 2131427331;
        public static int hide_password_duration = 2131427337;
        public static int show_password_duration = 2131427398;
        /**
        * The cancel button alpha is stored as an integer resource. Resolve it before applying it as an
        * alpha value.
        */
        public static int cancel_button_image_alpha = 2131427332;
        public static int app_bar_elevation_anim_duration = 2131427330;
        public static int m3_card_anim_delay_ms = 2131427341;
        public static int m3_card_anim_duration_ms = 2131427342;
        public static int config_tooltipAnimTime = 2131427333;
        /**
        * The snackbar line limit and the calendar line and span entries below are counts, not
        * durations.
        */
        public static int design_snackbar_text_max_lines = 2131427334;
        public static int design_tab_indicator_anim_duration_ms = 2131427335;
        /**
        * The system motion durations run in numbered steps within each group (short, medium, long and
        * extra long). Their identifiers are adjacent, but the order of the identifiers says nothing
        * about the order of the resolved durations.
        */
        public static int m3_sys_motion_duration_extra_long1 = 2131427344;
        public static int m3_sys_motion_duration_extra_long2 = 2131427345;
        public static int m3_sys_motion_duration_extra_long3 = 2131427346;
        public static int m3_sys_motion_duration_extra_long4 = 2131427347;
        public static int m3_sys_motion_duration_long1 = 2131427348;
        public static int m3_sys_motion_duration_long2 = 2131427349;
        public static int m3_sys_motion_duration_long3 = 2131427350;
        public static int m3_sys_motion_duration_long4 = 2131427351;
        public static int m3_sys_motion_duration_medium1 = 2131427352;
        public static int m3_sys_motion_duration_medium2 = 2131427353;
        public static int m3_sys_motion_duration_medium3 = 2131427354;
        public static int m3_sys_motion_duration_medium4 = 2131427355;
        public static int m3_sys_motion_duration_short1 = 2131427356;
        public static int m3_sys_motion_duration_short2 = 2131427357;
        public static int m3_sys_motion_duration_short3 = 2131427358;
        public static int m3_sys_motion_duration_short4 = 2131427359;
        /**
        * These corner family entries are integer resources that select a corner family, not a size in
        * pixels.
        */
        public static int m3_sys_shape_corner_extra_large_corner_family = 2131427361;
        public static int m3_sys_shape_corner_extra_small_corner_family = 2131427362;
        public static int m3_sys_shape_corner_full_corner_family = 2131427363;
        public static int m3_sys_shape_corner_large_corner_family = 2131427364;
        public static int m3_sys_shape_corner_medium_corner_family = 2131427365;
        public static int m3_sys_shape_corner_small_corner_family = 2131427366;
        public static int m3_sys_motion_path = 2131427360;
        public static int m3_badge_max_number = 2131427338;
        public static int material_motion_duration_long_1 = 2131427367;
        public static int material_motion_duration_long_2 = 2131427368;
        public static int material_motion_duration_medium_1 = 2131427369;
        public static int material_motion_duration_medium_2 = 2131427370;
        public static int material_motion_duration_short_1 = 2131427371;
        public static int material_motion_duration_short_2 = 2131427372;
        public static int material_motion_path = 2131427373;
        public static int mtrl_btn_anim_delay_ms = 2131427375;
        public static int mtrl_btn_anim_duration_ms = 2131427376;
        public static int mtrl_calendar_header_orientation = 2131427377;
        public static int mtrl_calendar_selection_text_lines = 2131427378;
        public static int mtrl_calendar_year_selector_span = 2131427379;
        public static int mtrl_card_anim_delay_ms = 2131427380;
        public static int mtrl_card_anim_duration_ms = 2131427381;
        public static int mtrl_chip_anim_duration = 2131427382;
        /**
        * Notification info maximum. Resolve it with Resources.getInteger before comparing it with a
        * count.
        */
        public static int status_bar_notification_info_maxnum = 2131427399;
    }
    /**
    * Interpolator resource identifiers. Load them with AnimationUtils.loadInterpolator, because the
    * field value itself is not an interpolator.
    */
    public static final class interpolator {
        /**
        * The numbered suffixes distinguish separate interpolator resources for one checkbox or radio
        * animation. Each one must be loaded separately.
        */
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        public static int fast_out_slow_in = 2131492870;
        /** The easing interpolator used for the emphasized easing. */
        public static int m3_sys_motion_easing_emphasized = 2131492871;
        /**
        * The accelerate and decelerate variants are separate resources from the base easing. Pick the
        * one that matches the animation direction.
        */
        public static int m3_sys_motion_easing_emphasized_accelerate = 2131492872;
        public static int m3_sys_motion_easing_emphasized_decelerate = 2131492873;
        public static int m3_sys_motion_easing_linear = 2131492874;
        public static int m3_sys_motion_easing_standard = 2131492875;
        public static int m3_sys_motion_easing_standard_accelerate = 2131492876;
        public static int m3_sys_motion_easing_standard_decelerate = 2131492877;
        public static int mtrl_fast_out_linear_in = 2131492878;
        public static int mtrl_fast_out_slow_in = 2131492879;
        public static int mtrl_linear = 2131492880;
        public static int mtrl_linear_out_slow_in = 2131492881;
    }
    /**
    * Layout resource identifiers. Pass them to LayoutInflater.inflate or setContentView rather than
    * treating them as views or view ids.
    */
    public static final class layout {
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
    /**
    * Plurals identifiers. Resolve them with Resources.getQuantityString, passing the count, so the
    * correct plural form is picked.
    */
    public static final class plurals {
        public static int mtrl_badge_content_description = 2131886080;
    }
}
