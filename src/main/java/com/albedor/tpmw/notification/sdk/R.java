package com.albedor.tpmw.notification.sdk;

public final class R {
    /**
    * Each value packs three parts: 0x7f010000 is package 0x7f, resource type 0x01 and entry index
    * 0x0000. Every field in this class shares type byte 0x01, and the entry index rises by one per
    * field in name order, ending at 0x2b. The fields are static but not final, so javac does not
    * inline them. A reference reads whatever value is stored here at run time. They also cannot serve
    * as case labels in a switch statement; compare with if/else instead.
    */
    public static final class anim {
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
        /**
        * Only the low 16 bits change from field to field, so the index here is 0x1c (28). Code should
        * pass the whole int to the resource APIs and never build one of these values by hand.
        */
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
    * Type byte 0x02 separates these ids from the anim ids above. An animator id and an anim id with
    * the same index, such as 0x7f020000 and 0x7f010000, are still different resources and cannot be
    * swapped.
    */
    public static final class animator {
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
        /**
        * The collapse and expand specs sit next to each other, at 0x10 and 0x11. Pass the one that
        * matches the direction of the size change.
        */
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
        /**
        * The last index is 0x21, so this class holds 34 entries, numbered 0 to 33.
        */
        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }
    /**
    * These are array resources under type byte 0x03. Each id points to a whole array, so read it with
    * an array getter rather than a single-value getter.
    */
    public static final class array {
        public static int assume_strong_biometrics_models = 0x7f030000;
        public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;
        public static int crypto_fingerprint_fallback_vendors = 0x7f030002;
        public static int delay_showing_prompt_models = 0x7f030003;
        public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
    }
    /**
    * The type byte is 0x05. Index 0x06 is skipped, so the fields here are not densely numbered. Never
    * derive one id by adding an offset to another.
    */
    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f050000;
        public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
        public static int enable_system_alarm_service_default = 0x7f050002;
        public static int enable_system_foreground_service_default = 0x7f050003;
        public static int enable_system_job_service_default = 0x7f050004;
        public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
        /**
        * Index 0x07 comes after the gap at 0x06. This shows that neighbouring fields do not always
        * differ by one.
        */
        public static int workmanager_test_configuration = 0x7f050007;
    }
    /**
    * The type byte is 0x08 and the first index shown is 0x28 (40), not 0. Indices 0 to 39 belong to
    * drawables that have no field in this class.
    */
    public static final class drawable {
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
        * The next field jumps from 0x76 to 0x7a. Ids 0x77 to 0x79 have no field here, so code must not
        * step through drawables by incrementing an id.
        */
        public static int abc_vector_test = 0x7f080076;
        public static int avd_hide_password = 0x7f08007a;
        public static int avd_show_password = 0x7f08007b;
        /**
        * Another gap, at 0x7c and 0x7d, comes before this entry.
        */
        public static int btn_checkbox_checked_mtrl = 0x7f08007e;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;
        public static int btn_checkbox_unchecked_mtrl = 0x7f080080;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;
        public static int btn_radio_off_mtrl = 0x7f080082;
        public static int btn_radio_off_to_on_mtrl_animation = 0x7f080083;
        public static int btn_radio_on_mtrl = 0x7f080084;
        public static int btn_radio_on_to_off_mtrl_animation = 0x7f080085;
        /**
        * Indices 0x86 and 0x87 are skipped before this field.
        */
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
        /**
        * The ids jump from 0xa3 to 0xa6 here, and again from 0xae to 0xb5 two fields below. Contiguous
        * names do not mean contiguous ids.
        */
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
        /**
        * The ids skip from 0xb5 to 0xbc. In the lines that follow, 0xbf and 0xc4 to 0xc8 are also
        * absent.
        */
        public static int ic_m3_chip_check = 0x7f0800bc;
        public static int ic_m3_chip_checked_circle = 0x7f0800bd;
        public static int ic_m3_chip_close = 0x7f0800be;
        public static int ic_mtrl_checked_circle = 0x7f0800c0;
        public static int ic_mtrl_chip_checked_black = 0x7f0800c1;
        public static int ic_mtrl_chip_checked_circle = 0x7f0800c2;
        public static int ic_mtrl_chip_close_circle = 0x7f0800c3;
        public static int ic_search_black_24 = 0x7f0800c9;
        /**
        * The ids resume at 0xd0 after a gap that starts at 0xca.
        */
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
        /**
        * The ten switch thumb fields, 0xfd to 0x106, share a prefix and sit next to each other. Their
        * order is still fixed by name sorting, not by any state meaning, so do not infer a state from
        * the index.
        */
        public static int mtrl_switch_thumb = 0x7f0800fd;
        public static int mtrl_switch_thumb_checked = 0x7f0800fe;
        public static int mtrl_switch_thumb_checked_pressed = 0x7f0800ff;
        /**
        * The index reaches 0x100 (256) here. It still fits in the 16-bit entry field, so the value
        * stays 0x7f080100 and the type byte is not touched.
        */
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
        * After 0x117 the ids jump to 0x11f, leaving seven indices from 0x118 to 0x11e without fields.
        * The class ends at 0x121.
        */
        public static int test_level_drawable = 0x7f08011f;
        public static int tooltip_frame_dark = 0x7f080120;
        public static int tooltip_frame_light = 0x7f080121;
    }
    /**
    * Resource IDs for integer values in the library's merged resource set. Each field is an int
    * handle to pass to Resources.getInteger, not the integer value itself. Fields are public static
    * and not final, so library code reads the ID at run time and the app build can assign the final
    * numbers when it merges resources.
    */
    public static final class integer {
        /**
        * The two bytes after 0x7f give the resource type, 0x0b here for every entry. The last four hex
        * digits index the entry within that type, so 0x7f0b0000 is the first integer entry.
        */
        public static int abc_config_activityDefaultDur = 0x7f0b0000;
        public static int abc_config_activityShortDur = 0x7f0b0001;
        public static int app_bar_elevation_anim_duration = 0x7f0b0002;
        public static int bottom_sheet_slide_duration = 0x7f0b0003;
        public static int cancel_button_image_alpha = 0x7f0b0004;
        public static int config_tooltipAnimTime = 0x7f0b0005;
        public static int design_snackbar_text_max_lines = 0x7f0b0006;
        public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
        public static int google_play_services_version = 0x7f0b0008;
        public static int hide_password_duration = 0x7f0b0009;
        public static int m3_badge_max_number = 0x7f0b000a;
        public static int m3_btn_anim_delay_ms = 0x7f0b000b;
        public static int m3_btn_anim_duration_ms = 0x7f0b000c;
        public static int m3_card_anim_delay_ms = 0x7f0b000d;
        public static int m3_card_anim_duration_ms = 0x7f0b000e;
        public static int m3_chip_anim_duration = 0x7f0b000f;
        public static int m3_sys_motion_duration_extra_long1 = 0x7f0b0010;
        public static int m3_sys_motion_duration_extra_long2 = 0x7f0b0011;
        public static int m3_sys_motion_duration_extra_long3 = 0x7f0b0012;
        public static int m3_sys_motion_duration_extra_long4 = 0x7f0b0013;
        public static int m3_sys_motion_duration_long1 = 0x7f0b0014;
        public static int m3_sys_motion_duration_long2 = 0x7f0b0015;
        public static int m3_sys_motion_duration_long3 = 0x7f0b0016;
        public static int m3_sys_motion_duration_long4 = 0x7f0b0017;
        public static int m3_sys_motion_duration_medium1 = 0x7f0b0018;
        public static int m3_sys_motion_duration_medium2 = 0x7f0b0019;
        public static int m3_sys_motion_duration_medium3 = 0x7f0b001a;
        public static int m3_sys_motion_duration_medium4 = 0x7f0b001b;
        public static int m3_sys_motion_duration_short1 = 0x7f0b001c;
        public static int m3_sys_motion_duration_short2 = 0x7f0b001d;
        public static int m3_sys_motion_duration_short3 = 0x7f0b001e;
        public static int m3_sys_motion_duration_short4 = 0x7f0b001f;
        public static int m3_sys_motion_path = 0x7f0b0020;
        public static int m3_sys_shape_corner_extra_large_corner_family = 0x7f0b0021;
        public static int m3_sys_shape_corner_extra_small_corner_family = 0x7f0b0022;
        public static int m3_sys_shape_corner_full_corner_family = 0x7f0b0023;
        public static int m3_sys_shape_corner_large_corner_family = 0x7f0b0024;
        public static int m3_sys_shape_corner_medium_corner_family = 0x7f0b0025;
        public static int m3_sys_shape_corner_small_corner_family = 0x7f0b0026;
        public static int material_motion_duration_long_1 = 0x7f0b0027;
        public static int material_motion_duration_long_2 = 0x7f0b0028;
        public static int material_motion_duration_medium_1 = 0x7f0b0029;
        public static int material_motion_duration_medium_2 = 0x7f0b002a;
        public static int material_motion_duration_short_1 = 0x7f0b002b;
        public static int material_motion_duration_short_2 = 0x7f0b002c;
        public static int material_motion_path = 0x7f0b002d;
        public static int mtrl_badge_max_character_count = 0x7f0b002e;
        public static int mtrl_btn_anim_delay_ms = 0x7f0b002f;
        public static int mtrl_btn_anim_duration_ms = 0x7f0b0030;
        public static int mtrl_calendar_header_orientation = 0x7f0b0031;
        public static int mtrl_calendar_selection_text_lines = 0x7f0b0032;
        public static int mtrl_calendar_year_selector_span = 0x7f0b0033;
        public static int mtrl_card_anim_delay_ms = 0x7f0b0034;
        public static int mtrl_card_anim_duration_ms = 0x7f0b0035;
        public static int mtrl_chip_anim_duration = 0x7f0b0036;
        public static int mtrl_switch_thumb_motion_duration = 0x7f0b0037;
        public static int mtrl_switch_thumb_post_morphing_duration = 0x7f0b0038;
        public static int mtrl_switch_thumb_pre_morphing_duration = 0x7f0b0039;
        public static int mtrl_switch_thumb_pressed_duration = 0x7f0b003a;
        public static int mtrl_switch_thumb_viewport_center_coordinate = 0x7f0b003b;
        public static int mtrl_switch_thumb_viewport_size = 0x7f0b003c;
        public static int mtrl_switch_track_viewport_height = 0x7f0b003d;
        public static int mtrl_switch_track_viewport_width = 0x7f0b003e;
        public static int mtrl_tab_indicator_anim_duration_ms = 0x7f0b003f;
        public static int mtrl_view_gone = 0x7f0b0040;
        public static int mtrl_view_invisible = 0x7f0b0041;
        public static int mtrl_view_visible = 0x7f0b0042;
        /**
        * The index jumps from 0x0042 to 0x0046, so entries 0x0043 to 0x0045 exist in the table without
        * a field in this class. IDs do not have to be consecutive, and no code should compute one ID
        * from another.
        */
        public static int show_password_duration = 0x7f0b0046;
        /**
        * This is the last entry at 0x0047. Adding a field by hand will not create a resource; the ID
        * must match an entry in the compiled resource table.
        */
        public static int status_bar_notification_info_maxnum = 0x7f0b0047;
    }
    /**
    * Resource IDs for interpolator resources, all of type 0x0c. Each one is a handle for loading an
    * interpolator, typically through AnimationUtils.loadInterpolator, and holds no curve data itself.
    */
    public static final class interpolator {
        /**
        * The _0 and _1 suffixes are separate resources with their own IDs, 0x7f0c0000 and 0x7f0c0001,
        * not two settings of one resource.
        */
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0 = 0x7f0c0000;
        public static int btn_checkbox_checked_mtrl_animation_interpolator_1 = 0x7f0c0001;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 0x7f0c0002;
        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 0x7f0c0003;
        public static int btn_radio_to_off_mtrl_animation_interpolator_0 = 0x7f0c0004;
        public static int btn_radio_to_on_mtrl_animation_interpolator_0 = 0x7f0c0005;
        public static int fast_out_slow_in = 0x7f0c0006;
        public static int m3_sys_motion_easing_emphasized = 0x7f0c0007;
        public static int m3_sys_motion_easing_emphasized_accelerate = 0x7f0c0008;
        public static int m3_sys_motion_easing_emphasized_decelerate = 0x7f0c0009;
        public static int m3_sys_motion_easing_linear = 0x7f0c000a;
        public static int m3_sys_motion_easing_standard = 0x7f0c000b;
        public static int m3_sys_motion_easing_standard_accelerate = 0x7f0c000c;
        public static int m3_sys_motion_easing_standard_decelerate = 0x7f0c000d;
        public static int mtrl_fast_out_linear_in = 0x7f0c000e;
        public static int mtrl_fast_out_slow_in = 0x7f0c000f;
        public static int mtrl_linear = 0x7f0c0010;
        public static int mtrl_linear_out_slow_in = 0x7f0c0011;
    }
    /**
    * Resource IDs for layout resources, all of type 0x0d, used as arguments to LayoutInflater.inflate
    * or setContentView. The field name matches the layout file name without its extension.
    */
    public static final class layout {
        /**
        * This starts at index 0x0000. The index then runs in name order, with gaps where layouts in the
        * table have no field here.
        */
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
        * The index jumps from 0x001b to 0x0028, so twelve entries lie in between. Because of such gaps,
        * a layout's position in this list says nothing about its numeric ID.
        */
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
        /**
        * After 0x0039 the next ID is 0x003d, and after this one it is 0x004d. Each field keeps its own
        * explicit value, so deleting or reordering fields leaves the other IDs unchanged.
        */
        public static int fingerprint_dialog_layout = 0x7f0d003d;
        public static int ime_base_split_test_activity = 0x7f0d004d;
        public static int ime_secondary_split_test_activity = 0x7f0d004e;
        /**
        * After 0x004e the IDs resume at 0x0057. The values must stay in step with the compiled resource
        * table; if a value is edited by hand, inflate can load a different layout or throw
        * Resources.NotFoundException.
        */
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
        /**
        * The notification_ layouts run in a consecutive block from 0x008a to 0x0098. They are inflated
        * into RemoteViews for notifications, so they are read by the system process as well as by the
        * app.
        */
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
        /**
        * Indices 0x0099 to 0x009d are skipped before this entry. The final entry here is 0x00a1.
        */
        public static int select_dialog_item_material = 0x7f0d009e;
        public static int select_dialog_multichoice_material = 0x7f0d009f;
        public static int select_dialog_singlechoice_material = 0x7f0d00a0;
        public static int support_simple_spinner_dropdown_item = 0x7f0d00a1;
    }
    /**
    * The resource ID for a plurals resource of type 0x12. It is read with
    * Resources.getQuantityString, which chooses the form for the count it is given.
    */
    public static final class plurals {
        public static int mtrl_badge_content_description = 0x7f120000;
    }
}
