package com.google.android.material;

public final class R {
    /**
    * Holds the integer IDs of drawable resources, reached in Java source as R.drawable; the $ in the
    * file name is the binary name of a nested class. The fields are public static but not final, so
    * the compiler cannot inline them and they cannot serve as case labels in a switch, which needs
    * constant expressions. Read the field at each use and never assign to it, since a lookup with a
    * changed number would resolve to a different drawable or fail.
    */
    public static final class drawable {
        /**
        * Each ID follows the Android resource layout 0xPPTTEEEE: package byte 0x7f, type byte 0x08
        * shared by every field in this class, and a 16-bit entry index. Here the entry index is
        * 0x0028, which is 40. No two fields share a value, because within one type the entry index
        * alone tells drawables apart.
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
        /**
        * Entry indices rise with the alphabetical order of the names but need not be consecutive.
        * This one jumps from 0x0076 to 0x007a, so one drawable's ID must never be derived by adding
        * an offset to another's.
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
        /**
        * The step from 0x0085 to 0x009b is another such gap. The values keep ascending order and
        * uniqueness, not adjacency.
        */
        public static int design_fab_background = 0x7f08009b;
        public static int design_ic_visibility = 0x7f08009c;
        public static int design_ic_visibility_off = 0x7f08009d;
        public static int design_password_eye = 0x7f08009e;
        public static int design_snackbar_background = 0x7f08009f;
        public static int ic_arrow_back_black_24 = 0x7f0800a6;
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
        public static int notification_template_icon_bg = 0x7f080114;
        public static int notification_template_icon_low_bg = 0x7f080115;
        public static int notification_tile_bg = 0x7f080116;
        public static int notify_panel_notification_icon_bg = 0x7f080117;
        /**
        * Every value in this class is nonzero. Android treats 0 as "no resource", so a field holding
        * 0 would make every lookup through it find nothing.
        */
        public static int test_level_drawable = 0x7f08011f;
        public static int tooltip_frame_dark = 0x7f080120;
        /**
        * This is the highest entry index here, 0x0121, which is 289. Indices therefore run from 40 to
        * 289 within type 0x08, and all of them fit well inside the 16 bits the layout allows.
        */
        public static int tooltip_frame_light = 0x7f080121;
    }
}
