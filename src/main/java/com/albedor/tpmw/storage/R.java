package com.albedor.tpmw.storage;

public final class R {
    /**
    * Resource ids for the anim type. Each value packs three parts: the top byte 0x7f is the app
    * package, the next byte 0x01 is the type, and the low 16 bits are the entry index. For example,
    * 0x7f01002b is entry 0x2b (43) of type 0x01.
    */
    public static final class anim {
        /**
        * Fields are static but not final, so javac cannot inline them into callers. Code must read the
        * field at run time and must not copy a literal, because the numbers can change whenever
        * resources are merged again.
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
        /**
        * In this file the entry indices run without gaps from 0x00 to 0x2b, so every anim entry in the
        * type has a field here. That is unlike the drawable ids further on.
        */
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
        /**
        * The interpolator names sit in the anim type too. Look them up through these ids, not through
        * any other resource type.
        */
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
        /**
        * This is the last index, 0x2b. Adding an anim resource gives it a new index, and sorting by
        * name may shift every index after it.
        */
        public static int mtrl_card_lowers_interpolator = 0x7f01002b;
    }
    /**
    * Resource ids for the animator type, whose type byte is 0x02. As in the anim class, the low 16
    * bits are the entry index, running from 0x00 to 0x21 (33) with no gaps.
    */
    public static final class animator {
        /**
        * Animator ids live in a different type from the anim ids above. A value taken from one class is
        * never valid where the other type is expected, even when the low 16 bits match.
        */
        public static int design_appbar_state_list_animator = 0x7f020000;
        public static int design_fab_hide_motion_spec = 0x7f020001;
        public static int design_fab_show_motion_spec = 0x7f020002;
        /**
        * These fields are non-final like the others, so the values seen at run time are whatever the
        * final app build assigns. Never hardcode 0x7f020003 or a similar literal.
        */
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
        * Ids with matching names under the m3 and mtrl prefixes are separate entries with different
        * indices. Swapping one for the other picks up a different resource.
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
        public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
    }
    /**
    * Array ids have type byte 0x03, with entry indices 0 to 4. Each field names a resource array that
    * is resolved at run time.
    */
    public static final class array {
        /**
        * This is an id only. The array contents come from the resources, not from this class.
        */
        public static int assume_strong_biometrics_models = 0x7f030000;
        public static int crypto_fingerprint_fallback_prefixes = 0x7f030001;
        public static int crypto_fingerprint_fallback_vendors = 0x7f030002;
        public static int delay_showing_prompt_models = 0x7f030003;
        public static int hide_fingerprint_instantly_prefixes = 0x7f030004;
    }
    /**
    * Boolean resource ids have type byte 0x05. The indices skip 0x06, so this class holds only part
    * of the bool type's entries and ids cannot be guessed by counting.
    */
    public static final class bool {
        public static int abc_action_bar_embed_tabs = 0x7f050000;
        public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
        /**
        * The values of these defaults are read from resources at run time. The field gives only the
        * lookup key.
        */
        public static int enable_system_alarm_service_default = 0x7f050002;
        public static int enable_system_foreground_service_default = 0x7f050003;
        public static int enable_system_job_service_default = 0x7f050004;
        public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
        /**
        * Index 0x07 follows the gap at 0x06. Never derive a neighbour's id by adding 1.
        */
        public static int workmanager_test_configuration = 0x7f050007;
    }
    /**
    * Drawable ids have type byte 0x08. Indices begin at 0x28, not 0, and skip in many places (for
    * example 0x76 to 0x7a, and 0x85 to 0x9b). This class lists only some of the drawable entries, so
    * an id cannot be computed from its neighbours and has to be read from its field.
    */
    public static final class drawable {
        /**
        * The first listed index is 0x28 (40). Entries below it belong to the drawable type but have no
        * field here.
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
        * Here the index jumps from 0x76 to 0x7a. The skipped ids exist in the type but are not named in
        * this class.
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
        * This is a large jump, from 0x85 to 0x9b, which is 22 indices with no field here.
        */
        public static int design_fab_background = 0x7f08009b;
        public static int design_ic_visibility = 0x7f08009c;
        public static int design_ic_visibility_off = 0x7f08009d;
        public static int design_password_eye = 0x7f08009e;
        public static int design_snackbar_background = 0x7f08009f;
        /**
        * These ids name the drawables only. What the drawable holds is decided by the merged resources,
        * not by this class.
        */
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
        * Index 0x11f follows 0x117, skipping 7 entries. The last listed index is 0x121.
        */
        public static int test_level_drawable = 0x7f08011f;
        public static int tooltip_frame_dark = 0x7f080120;
        public static int tooltip_frame_light = 0x7f080121;
    }
    /**
    * Holds identifiers of integer resources, one per field. A field stores the identifier, not the
    * integer. To get the value, pass the field to a Resources lookup such as getInteger.
    */
    public static final class integer {
        /**
        * These fields are static but not final, so they are not compile-time constants. They cannot be
        * used as switch case labels, and each use reads the field at run time instead of inlining the
        * number.
        */
        public static int abc_config_activityDefaultDur;

        public static int abc_config_activityShortDur;

        public static int app_bar_elevation_anim_duration;

        public static int bottom_sheet_slide_duration;

        public static int cancel_button_image_alpha;

        public static int config_tooltipAnimTime;

        public static int design_snackbar_text_max_lines;

        public static int design_tab_indicator_anim_duration_ms;

        public static int hide_password_duration;

        public static int m3_badge_max_number;

        public static int m3_btn_anim_delay_ms;

        public static int m3_btn_anim_duration_ms;

        public static int m3_card_anim_delay_ms;

        public static int m3_card_anim_duration_ms;

        public static int m3_chip_anim_duration;

        public static int m3_sys_motion_duration_extra_long1;

        public static int m3_sys_motion_duration_extra_long2;

        public static int m3_sys_motion_duration_extra_long3;

        public static int m3_sys_motion_duration_extra_long4;

        public static int m3_sys_motion_duration_long1;

        public static int m3_sys_motion_duration_long2;

        public static int m3_sys_motion_duration_long3;

        public static int m3_sys_motion_duration_long4;

        public static int m3_sys_motion_duration_medium1;

        public static int m3_sys_motion_duration_medium2;

        public static int m3_sys_motion_duration_medium3;

        public static int m3_sys_motion_duration_medium4;

        public static int m3_sys_motion_duration_short1;

        public static int m3_sys_motion_duration_short2;

        public static int m3_sys_motion_duration_short3;

        public static int m3_sys_motion_duration_short4;

        public static int m3_sys_motion_path;

        public static int m3_sys_shape_corner_extra_large_corner_family;

        public static int m3_sys_shape_corner_extra_small_corner_family;

        public static int m3_sys_shape_corner_full_corner_family;

        public static int m3_sys_shape_corner_large_corner_family;

        public static int m3_sys_shape_corner_medium_corner_family;

        public static int m3_sys_shape_corner_small_corner_family;

        public static int material_motion_duration_long_1;

        public static int material_motion_duration_long_2;

        public static int material_motion_duration_medium_1;

        public static int material_motion_duration_medium_2;

        public static int material_motion_duration_short_1;

        public static int material_motion_duration_short_2;

        public static int material_motion_path;

        public static int mtrl_badge_max_character_count;

        public static int mtrl_btn_anim_delay_ms;

        public static int mtrl_btn_anim_duration_ms;

        public static int mtrl_calendar_header_orientation;

        public static int mtrl_calendar_selection_text_lines;

        public static int mtrl_calendar_year_selector_span;

        public static int mtrl_card_anim_delay_ms;

        public static int mtrl_card_anim_duration_ms;

        public static int mtrl_chip_anim_duration;

        public static int mtrl_switch_thumb_motion_duration;

        public static int mtrl_switch_thumb_post_morphing_duration;

        public static int mtrl_switch_thumb_pre_morphing_duration;

        public static int mtrl_switch_thumb_pressed_duration;

        public static int mtrl_switch_thumb_viewport_center_coordinate;

        public static int mtrl_switch_thumb_viewport_size;

        public static int mtrl_switch_track_viewport_height;

        public static int mtrl_switch_track_viewport_width;

        public static int mtrl_tab_indicator_anim_duration_ms;

        /**
        * These three hold identifiers such as 2131427392, not visibility flags. Resolve them through
        * Resources before comparing them with anything.
        */
        public static int mtrl_view_gone;

        public static int mtrl_view_invisible;

        public static int mtrl_view_visible;

        public static int show_password_duration;

        public static int status_bar_notification_info_maxnum;

        static {
        // Reading any field first runs this block once, so normal access never sees the default of
        // zero. Values start at 2131427328 and rise by one in alphabetical field order.
        abc_config_activityDefaultDur = 2131427328;
        abc_config_activityShortDur = 2131427329;
        app_bar_elevation_anim_duration = 2131427330;
        bottom_sheet_slide_duration = 2131427331;
        cancel_button_image_alpha = 2131427332;
        config_tooltipAnimTime = 2131427333;
        design_snackbar_text_max_lines = 2131427334;
        design_tab_indicator_anim_duration_ms = 2131427335;
        // The numbering has gaps. The previous field is 2131427335 and this one is 2131427337, so no
        // field here holds 2131427336. Never derive an identifier by adding to a neighbour's value.
        hide_password_duration = 2131427337;
        m3_badge_max_number = 2131427338;
        m3_btn_anim_delay_ms = 2131427339;
        m3_btn_anim_duration_ms = 2131427340;
        m3_card_anim_delay_ms = 2131427341;
        m3_card_anim_duration_ms = 2131427342;
        m3_chip_anim_duration = 2131427343;
        m3_sys_motion_duration_extra_long1 = 2131427344;
        m3_sys_motion_duration_extra_long2 = 2131427345;
        m3_sys_motion_duration_extra_long3 = 2131427346;
        m3_sys_motion_duration_extra_long4 = 2131427347;
        m3_sys_motion_duration_long1 = 2131427348;
        m3_sys_motion_duration_long2 = 2131427349;
        m3_sys_motion_duration_long3 = 2131427350;
        m3_sys_motion_duration_long4 = 2131427351;
        m3_sys_motion_duration_medium1 = 2131427352;
        m3_sys_motion_duration_medium2 = 2131427353;
        m3_sys_motion_duration_medium3 = 2131427354;
        m3_sys_motion_duration_medium4 = 2131427355;
        m3_sys_motion_duration_short1 = 2131427356;
        m3_sys_motion_duration_short2 = 2131427357;
        m3_sys_motion_duration_short3 = 2131427358;
        m3_sys_motion_duration_short4 = 2131427359;
        m3_sys_motion_path = 2131427360;
        m3_sys_shape_corner_extra_large_corner_family = 2131427361;
        m3_sys_shape_corner_extra_small_corner_family = 2131427362;
        m3_sys_shape_corner_full_corner_family = 2131427363;
        m3_sys_shape_corner_large_corner_family = 2131427364;
        m3_sys_shape_corner_medium_corner_family = 2131427365;
        m3_sys_shape_corner_small_corner_family = 2131427366;
        material_motion_duration_long_1 = 2131427367;
        material_motion_duration_long_2 = 2131427368;
        material_motion_duration_medium_1 = 2131427369;
        material_motion_duration_medium_2 = 2131427370;
        material_motion_duration_short_1 = 2131427371;
        material_motion_duration_short_2 = 2131427372;
        material_motion_path = 2131427373;
        mtrl_badge_max_character_count = 2131427374;
        mtrl_btn_anim_delay_ms = 2131427375;
        mtrl_btn_anim_duration_ms = 2131427376;
        mtrl_calendar_header_orientation = 2131427377;
        mtrl_calendar_selection_text_lines = 2131427378;
        mtrl_calendar_year_selector_span = 2131427379;
        mtrl_card_anim_delay_ms = 2131427380;
        mtrl_card_anim_duration_ms = 2131427381;
        mtrl_chip_anim_duration = 2131427382;
        mtrl_switch_thumb_motion_duration = 2131427383;
        mtrl_switch_thumb_post_morphing_duration = 2131427384;
        mtrl_switch_thumb_pre_morphing_duration = 2131427385;
        mtrl_switch_thumb_pressed_duration = 2131427386;
        mtrl_switch_thumb_viewport_center_coordinate = 2131427387;
        mtrl_switch_thumb_viewport_size = 2131427388;
        mtrl_switch_track_viewport_height = 2131427389;
        mtrl_switch_track_viewport_width = 2131427390;
        mtrl_tab_indicator_anim_duration_ms = 2131427391;
        mtrl_view_gone = 2131427392;
        mtrl_view_invisible = 2131427393;
        mtrl_view_visible = 2131427394;
        // Another gap: mtrl_view_visible is 2131427394 and this is 2131427398, so no field in this
        // class holds 2131427395 to 2131427397.
        show_password_duration = 2131427398;
        status_bar_notification_info_maxnum = 2131427399;
        }
    }
    /**
    * Identifiers of interpolator resources. Pass one to a loader such as
    * AnimationUtils.loadInterpolator to get the Interpolator object.
    */
    public static final class interpolator {
        public static int btn_checkbox_checked_mtrl_animation_interpolator_0;

        public static int btn_checkbox_checked_mtrl_animation_interpolator_1;

        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_0;

        public static int btn_checkbox_unchecked_mtrl_animation_interpolator_1;

        public static int btn_radio_to_off_mtrl_animation_interpolator_0;

        public static int btn_radio_to_on_mtrl_animation_interpolator_0;

        public static int fast_out_slow_in;

        public static int m3_sys_motion_easing_emphasized;

        public static int m3_sys_motion_easing_emphasized_accelerate;

        public static int m3_sys_motion_easing_emphasized_decelerate;

        public static int m3_sys_motion_easing_linear;

        public static int m3_sys_motion_easing_standard;

        public static int m3_sys_motion_easing_standard_accelerate;

        public static int m3_sys_motion_easing_standard_decelerate;

        public static int mtrl_fast_out_linear_in;

        public static int mtrl_fast_out_slow_in;

        public static int mtrl_linear;

        public static int mtrl_linear_out_slow_in;

        static {
        // Values run without gaps from 2131492864 to 2131492881, one per field in declaration order.
        // The first value is exactly 65536 above the first value in R$integer.
        btn_checkbox_checked_mtrl_animation_interpolator_0 = 2131492864;
        btn_checkbox_checked_mtrl_animation_interpolator_1 = 2131492865;
        btn_checkbox_unchecked_mtrl_animation_interpolator_0 = 2131492866;
        btn_checkbox_unchecked_mtrl_animation_interpolator_1 = 2131492867;
        btn_radio_to_off_mtrl_animation_interpolator_0 = 2131492868;
        btn_radio_to_on_mtrl_animation_interpolator_0 = 2131492869;
        fast_out_slow_in = 2131492870;
        m3_sys_motion_easing_emphasized = 2131492871;
        m3_sys_motion_easing_emphasized_accelerate = 2131492872;
        m3_sys_motion_easing_emphasized_decelerate = 2131492873;
        m3_sys_motion_easing_linear = 2131492874;
        m3_sys_motion_easing_standard = 2131492875;
        m3_sys_motion_easing_standard_accelerate = 2131492876;
        m3_sys_motion_easing_standard_decelerate = 2131492877;
        mtrl_fast_out_linear_in = 2131492878;
        mtrl_fast_out_slow_in = 2131492879;
        mtrl_linear = 2131492880;
        mtrl_linear_out_slow_in = 2131492881;
        }
    }
    /**
    * Identifiers of layout resources. Each is the argument that LayoutInflater.inflate or
    * setContentView expects, not a view or a view id.
    */
    public static final class layout {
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
    /**
    * Identifier of a plural string. Resolve it with getQuantityString, which picks the form by count.
    */
    public static final class plurals {
        public static int mtrl_badge_content_description;

        static {
        mtrl_badge_content_description = 2131886080;
        }
    }
    /**
    * Each field maps a string resource name to its integer id, so code and layouts can look up the
    * text without holding the text itself. The ids are assigned by the resource build step. If one
    * changes here without the packaged resource table changing to match, lookups return the wrong
    * string or fail at run time.
    */
    public static final class string {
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
    /**
    * Each id refers to an XML resource file, such as the path configuration a file provider uses.
    */
    public static final class xml {
        /**
        * The 0x7f17 prefix is the xml resource type.
        */
        public static int image_share_filepaths = 0x7f170000;
        public static int shared_file_provider_paths = 0x7f170001;
    }
}
