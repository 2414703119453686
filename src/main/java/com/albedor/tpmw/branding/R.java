package com.albedor.tpmw.branding;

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
        public static int mtrl_btn_textappearance_all_caps = 2131034117;
    }
    /**
    * Drawable resource IDs for this package, one field per drawable. The fields are static but not
    * final, so Java does not treat them as compile-time constants. Callers read the current value at
    * run time instead of copying it into their own code. This also means a field cannot be used as a
    * case label in a switch; compare with if/else instead. Any code may reassign a field, and every
    * later reader sees the new value.
    */
    public static final class drawable {
        /**
        * Each value packs three parts. The top byte is the package (0x7f), the next byte is the
        * resource type (0x08, shared by every drawable here), and the low 16 bits are the entry index.
        * For example, 0x7f080028 is package 0x7f, type 0x08, entry 0x0028 = 40. Decode with (id >>> 24)
        * & 0xff, (id >>> 16) & 0xff and id & 0xffff.
        */
        public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
        public static int abc_action_bar_item_background_material = 0x7f080029;
        public static int abc_btn_borderless_material = 0x7f08002a;
        public static int abc_btn_check_material = 0x7f08002b;
        public static int abc_btn_check_material_anim = 0x7f08002c;
        /**
        * The numbered suffixes _000 and _015 are kept exactly as named. Any code that builds field
        * names from a prefix plus a number must match these strings literally.
        */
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
        /**
        * The avd_ prefix is used as it stands. Pairs such as avd_hide_password and avd_show_password
        * sit next to each other, so their IDs differ by one (0x7f08007a and 0x7f08007b).
        */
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
        public static int design_fab_background = 0x7f08009b;
        public static int design_ic_visibility = 0x7f08009c;
        public static int design_ic_visibility_off = 0x7f08009d;
        public static int design_password_eye = 0x7f08009e;
        public static int design_snackbar_background = 0x7f08009f;
        public static int fingerprint_dialog_error = 0x7f0800a0;
        public static int fingerprint_dialog_fp_icon = 0x7f0800a1;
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
        /**
        * The m3_ entries have their own IDs, separate from the similarly named entries at 84 to 97. For
        * example, m3_password_eye is 0x7f0800d3 while design_password_eye is 0x7f08009e. Choosing one
        * in place of the other yields a different drawable.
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
        /**
        * The mtrl_checkbox_button_icon_* entries cover every ordered pair of checked, unchecked and
        * indeterminate. Each direction has its own ID, so checked_unchecked (0x7f0800ea) and
        * unchecked_checked (0x7f0800ed) are distinct.
        */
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
        * The mtrl_switch_thumb_* names include both pressed_checked and checked_pressed. These are
        * separate fields with separate values (0x7f080102 and 0x7f0800ff) and must not be treated as
        * interchangeable.
        */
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
        /**
        * From here on, the tpmw_ entries belong to this package's own prefix. They still share type
        * byte 0x08 with the entries above, so the type byte alone cannot tell them apart from the
        * others.
        */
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
        * The tpmw_ic_trx_mcc_* fields form one family, from 0x7f08016d to 0x7f080181, 21 IDs in name
        * order. tpmw_ic_trx_mcc_default at 0x7f080174 lies in the middle of the run, not at either end.
        * Code that picks an icon by range or offset must take this into account. Names are used exactly
        * as spelled, including vehical_rental at 288.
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
        public static int tpmw_ic_trx_mcc_vehical_rental = 0x7f080180;
        public static int tpmw_ic_trx_mcc_wholesale = 0x7f080181;
        public static int tpmw_ic_unlock = 0x7f080182;
        public static int tpmw_ic_username = 0x7f080183;
        /**
        * The tpmw_img_* fields are distinct from the tpmw_ic_* fields even when the subjects overlap.
        * For example, tpmw_img_transactions_empty_state (0x7f080191) and
        * tpmw_ic_transactions_empty_state (0x7f08016a) are different resources.
        */
        public static int tpmw_img_card_default_placeholder = 0x7f080184;
        public static int tpmw_img_empty_state_default = 0x7f080185;
        public static int tpmw_img_header_background = 0x7f080186;
        public static int tpmw_img_issuing_account_default_placeholder = 0x7f080187;
        public static int tpmw_img_issuing_account_empty_state = 0x7f080188;
        public static int tpmw_img_logo = 0x7f080189;
        public static int tpmw_img_merchant_whitelist_empty_state = 0x7f08018a;
        public static int tpmw_img_no_card = 0x7f08018b;
        public static int tpmw_img_password_input_toggle = 0x7f08018c;
        /**
        * The tpmw_img_skeleton_* entries are four consecutive IDs, 0x7f08018d to 0x7f080190, in name
        * order: card_name, card_state, issuing_account, quick_action.
        */
        public static int tpmw_img_skeleton_card_name = 0x7f08018d;
        public static int tpmw_img_skeleton_card_state = 0x7f08018e;
        public static int tpmw_img_skeleton_issuing_account = 0x7f08018f;
        public static int tpmw_img_skeleton_quick_action = 0x7f080190;
        public static int tpmw_img_transactions_empty_state = 0x7f080191;
        /**
        * The tpmw_selector_* entries are separate from the tpmw_shape_dot_* entries at 310 and 311.
        * Pointing a view at a shape ID instead of a selector ID refers to a different resource.
        */
        public static int tpmw_selector_cards = 0x7f080192;
        public static int tpmw_selector_issuing_account = 0x7f080193;
        public static int tpmw_selector_tutorial = 0x7f080194;
        public static int tpmw_shape_divider = 0x7f080195;
        public static int tpmw_shape_dot_default = 0x7f080196;
        public static int tpmw_shape_dot_selected = 0x7f080197;
        public static int tpmw_shape_rounded_corner_bottom_sheet_background = 0x7f080198;
        /**
        * Trx backgrounds and borders come in default and posted pairs, plus a single no_border entry.
        * Each variant has its own ID, so code that switches between states must pick the matching field
        * for each.
        */
        public static int tpmw_shape_trx_background_default = 0x7f080199;
        public static int tpmw_shape_trx_background_posted = 0x7f08019a;
        public static int tpmw_shape_trx_border_default = 0x7f08019b;
        public static int tpmw_shape_trx_border_posted = 0x7f08019c;
        public static int tpmw_shape_trx_no_border = 0x7f08019d;
    }
    public static final class attr {
        public static int tpmwColorDisabled = 2130774016;
        public static int tpmwColorDivider = 2130774017;
        public static int tpmwColorError = 2130774018;
        public static int tpmwColorOnBackground = 2130774020;
        public static int tpmwColorOnBackground2 = 2130774021;
        public static int tpmwColorOnSurface2 = 2130774024;
        public static int tpmwColorOnWarning = 2130774025;
        public static int tpmwColorProminentToolbar = 2130774027;
        public static int tpmwColorSection = 2130774028;
        public static int tpmwColorTextFieldActivated = 2130774029;
        public static int tpmwColorTextFieldDisabled = 2130774030;
        public static int tpmwColorTextFieldNormal = 2130774031;
        public static int tpmwColorWarning = 2130774032;
        public static int tpmwTextStyleBody1 = 2130774033;
        public static int tpmwTextStyleBody2 = 2130774034;
        public static int tpmwTextStyleCaption = 2130774035;
        public static int tpmwTextStyleHeadline1 = 2130774036;
        public static int tpmwTextStyleHeadline2 = 2130774037;
        public static int tpmwTextStyleHeadline3 = 2130774038;
        public static int tpmwTextStyleHeadline4 = 2130774039;
        public static int tpmwTextStyleHeadline5 = 2130774040;
        public static int tpmwTextStyleHeadline6 = 2130774041;
        public static int tpmwTextStyleOverline = 2130774042;
        public static int tpmwTextStyleSubtitle1 = 2130774043;
        public static int tpmwTextStyleSubtitle2 = 2130774044;
    }
    public static final class dimen {
        public static int tpmw_spacing_12 = 0x7f070323;
        public static int tpmw_spacing_16 = 0x7f070324;
        public static int tpmw_spacing_2 = 0x7f070325;
        public static int tpmw_spacing_20 = 0x7f070326;
        public static int tpmw_spacing_4 = 0x7f070327;
        public static int tpmw_spacing_60 = 0x7f070328;
        public static int tpmw_spacing_8 = 0x7f070329;
    }
    public static final class id {
        public static int progressLayover = 2131362404;
    }
    public static final class layout {
        public static int progress_overlay_view_layout = 2131558555;
    }
    public static final class style {
        public static int Tpmw_AppTheme = 2132083576;
    }
}
