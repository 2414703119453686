package com.albedor.tpmw.core.app.presentation;

/**
 * Holds the integer handles that Android resource lookups (such as Resources.getDrawable or
 * ContextCompat.getDrawable) take for each drawable, one field per name. An ID is looked up in the
 * app's packaged resource table, so a value here only works while it matches that table. Editing a
 * number by hand makes lookups return another drawable or throw Resources.NotFoundException.
 */
public final class R$drawable {

    /**
     * Each ID follows the platform layout 0xPPTTEEEE: package byte, type byte, then a 16-bit entry
     * index. For example, 0x7f080028 splits into package 0x7f, type 0x08 and entry 0x0028 (decimal
     * 40). All fields in this class share the 0x7f08 prefix, so they differ only in the low 16
     * bits.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080028;
    public static int abc_action_bar_item_background_material = 0x7f080029;
    public static int abc_btn_borderless_material = 0x7f08002A;
    public static int abc_btn_check_material = 0x7f08002B;
    public static int abc_btn_check_material_anim = 0x7f08002C;
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08002D;
    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08002E;
    public static int abc_btn_colored_material = 0x7f08002F;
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
    public static int abc_control_background_material = 0x7f08003A;
    public static int abc_dialog_material_background = 0x7f08003B;
    public static int abc_edit_text_material = 0x7f08003C;
    public static int abc_ic_ab_back_material = 0x7f08003D;
    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08003E;
    public static int abc_ic_clear_material = 0x7f08003F;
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
    public static int abc_item_background_holo_dark = 0x7f08004A;
    public static int abc_item_background_holo_light = 0x7f08004B;
    public static int abc_list_divider_material = 0x7f08004C;
    public static int abc_list_divider_mtrl_alpha = 0x7f08004D;
    public static int abc_list_focused_holo = 0x7f08004E;
    public static int abc_list_longpressed_holo = 0x7f08004F;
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
    public static int abc_ratingbar_indicator_material = 0x7f08005A;
    public static int abc_ratingbar_material = 0x7f08005B;
    public static int abc_ratingbar_small_material = 0x7f08005C;
    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08005D;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005E;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08005F;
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
    public static int abc_switch_track_mtrl_alpha = 0x7f08006A;
    public static int abc_tab_indicator_material = 0x7f08006B;
    public static int abc_tab_indicator_mtrl_alpha = 0x7f08006C;
    public static int abc_text_cursor_material = 0x7f08006D;
    public static int abc_text_select_handle_left_mtrl = 0x7f08006E;
    public static int abc_text_select_handle_middle_mtrl = 0x7f08006F;
    public static int abc_text_select_handle_right_mtrl = 0x7f080070;
    public static int abc_textfield_activated_mtrl_alpha = 0x7f080071;
    public static int abc_textfield_default_mtrl_alpha = 0x7f080072;
    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080073;
    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080074;
    public static int abc_textfield_search_material = 0x7f080075;
    public static int abc_vector_test = 0x7f080076;
    /**
     * The entry index jumps here from 0x0076 to 0x007A. Indices do not need to be contiguous; only
     * the exact value assigned to each name matters.
     */
    public static int avd_hide_password = 0x7f08007A;
    public static int avd_show_password = 0x7f08007B;
    public static int bg_tab_navigation = 0x7f08007D;
    public static int btn_checkbox_checked_mtrl = 0x7f08007E;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007F;
    public static int btn_checkbox_unchecked_mtrl = 0x7f080080;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;
    public static int btn_radio_off_mtrl = 0x7f080082;
    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080083;
    public static int btn_radio_on_mtrl = 0x7f080084;
    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080085;
    public static int button_rect_normal = 0x7f080086;
    /**
     * These names sit in the same type range as the rest and are referenced the same way. Code
     * that picks a drawable by these fields depends on the values matching the shipped resources
     * exactly like any other entry.
     */
    public static int common_full_open_on_phone = 0x7f080088;
    public static int common_google_signin_btn_icon_dark = 0x7f080089;
    public static int common_google_signin_btn_icon_dark_focused = 0x7f08008A;
    public static int common_google_signin_btn_icon_dark_normal = 0x7f08008B;
    public static int common_google_signin_btn_icon_dark_normal_background = 0x7f08008C;
    public static int common_google_signin_btn_icon_disabled = 0x7f08008D;
    public static int common_google_signin_btn_icon_light = 0x7f08008E;
    public static int common_google_signin_btn_icon_light_focused = 0x7f08008F;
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
    public static int common_google_signin_btn_text_light_normal_background = 0x7f08009A;
    public static int design_fab_background = 0x7f08009B;
    public static int design_ic_visibility = 0x7f08009C;
    public static int design_ic_visibility_off = 0x7f08009D;
    public static int design_password_eye = 0x7f08009E;
    public static int design_snackbar_background = 0x7f08009F;
    public static int fingerprint_dialog_error = 0x7f0800A0;
    public static int fingerprint_dialog_fp_icon = 0x7f0800A1;
    public static int googleg_disabled_color_18 = 0x7f0800A2;
    public static int googleg_standard_color_18 = 0x7f0800A3;
    /**
     * The step from 0x00AE to 0x00B5 shows again that neighbouring names need not have
     * neighbouring IDs. Code must never derive one ID from another with arithmetic such as adding
     * 1 to get the next icon.
     */
    public static int ic_arrow_back_black_24 = 0x7f0800A6;
    public static int ic_call_answer = 0x7f0800A7;
    public static int ic_call_answer_low = 0x7f0800A8;
    public static int ic_call_answer_video = 0x7f0800A9;
    public static int ic_call_answer_video_low = 0x7f0800AA;
    public static int ic_call_decline = 0x7f0800AB;
    public static int ic_call_decline_low = 0x7f0800AC;
    public static int ic_clear_black_24 = 0x7f0800AD;
    public static int ic_clock_black_24dp = 0x7f0800AE;
    public static int ic_keyboard_black_24dp = 0x7f0800B5;
    public static int ic_m3_chip_check = 0x7f0800BC;
    public static int ic_m3_chip_checked_circle = 0x7f0800BD;
    public static int ic_m3_chip_close = 0x7f0800BE;
    public static int ic_mtrl_checked_circle = 0x7f0800C0;
    public static int ic_mtrl_chip_checked_black = 0x7f0800C1;
    public static int ic_mtrl_chip_checked_circle = 0x7f0800C2;
    public static int ic_mtrl_chip_close_circle = 0x7f0800C3;
    public static int ic_search_black_24 = 0x7f0800C9;
    public static int m3_avd_hide_password = 0x7f0800D0;
    public static int m3_avd_show_password = 0x7f0800D1;
    public static int m3_bottom_sheet_drag_handle = 0x7f0800D2;
    public static int m3_password_eye = 0x7f0800D3;
    public static int m3_popupmenu_background_overlay = 0x7f0800D4;
    public static int m3_radiobutton_ripple = 0x7f0800D5;
    public static int m3_selection_control_ripple = 0x7f0800D6;
    public static int m3_tabs_background = 0x7f0800D7;
    public static int m3_tabs_line_indicator = 0x7f0800D8;
    public static int m3_tabs_rounded_line_indicator = 0x7f0800D9;
    public static int m3_tabs_transparent_background = 0x7f0800DA;
    public static int material_cursor_drawable = 0x7f0800DB;
    public static int material_ic_calendar_black_24dp = 0x7f0800DC;
    public static int material_ic_clear_black_24dp = 0x7f0800DD;
    public static int material_ic_edit_black_24dp = 0x7f0800DE;
    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f0800DF;
    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f0800E0;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0800E1;
    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f0800E2;
    public static int material_ic_menu_arrow_down_black_24dp = 0x7f0800E3;
    public static int material_ic_menu_arrow_up_black_24dp = 0x7f0800E4;
    public static int mtrl_bottomsheet_drag_handle = 0x7f0800E5;
    public static int mtrl_checkbox_button = 0x7f0800E6;
    public static int mtrl_checkbox_button_checked_unchecked = 0x7f0800E7;
    public static int mtrl_checkbox_button_icon = 0x7f0800E8;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0800E9;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0800EA;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0800EB;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0800EC;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0800ED;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0800EE;
    public static int mtrl_checkbox_button_unchecked_checked = 0x7f0800EF;
    public static int mtrl_dialog_background = 0x7f0800F0;
    public static int mtrl_dropdown_arrow = 0x7f0800F1;
    public static int mtrl_ic_arrow_drop_down = 0x7f0800F2;
    public static int mtrl_ic_arrow_drop_up = 0x7f0800F3;
    public static int mtrl_ic_cancel = 0x7f0800F4;
    public static int mtrl_ic_check_mark = 0x7f0800F5;
    public static int mtrl_ic_checkbox_checked = 0x7f0800F6;
    public static int mtrl_ic_checkbox_unchecked = 0x7f0800F7;
    public static int mtrl_ic_error = 0x7f0800F8;
    public static int mtrl_ic_indeterminate = 0x7f0800F9;
    public static int mtrl_navigation_bar_item_background = 0x7f0800FA;
    public static int mtrl_popupmenu_background = 0x7f0800FB;
    public static int mtrl_popupmenu_background_overlay = 0x7f0800FC;
    public static int mtrl_switch_thumb = 0x7f0800FD;
    public static int mtrl_switch_thumb_checked = 0x7f0800FE;
    public static int mtrl_switch_thumb_checked_pressed = 0x7f0800FF;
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
    public static int navigation_empty_icon = 0x7f08010A;
    public static int notification_action_background = 0x7f08010B;
    public static int notification_bg = 0x7f08010C;
    public static int notification_bg_low = 0x7f08010D;
    public static int notification_bg_low_normal = 0x7f08010E;
    public static int notification_bg_low_pressed = 0x7f08010F;
    public static int notification_bg_normal = 0x7f080110;
    public static int notification_bg_normal_pressed = 0x7f080111;
    public static int notification_icon_background = 0x7f080112;
    public static int notification_oversize_large_icon_bg = 0x7f080113;
    public static int notification_template_icon_bg = 0x7f080114;
    public static int notification_template_icon_low_bg = 0x7f080115;
    public static int notification_tile_bg = 0x7f080116;
    public static int notify_panel_notification_icon_bg = 0x7f080117;
    public static int test_level_drawable = 0x7f08011F;
    public static int tooltip_frame_dark = 0x7f080120;
    public static int tooltip_frame_light = 0x7f080121;
    public static int tpmw_default_background = 0x7f080122;
    public static int tpmw_disable_text_select_handle = 0x7f080123;
    /**
     * These IDs belong to the same 0x7f08 type space as the library drawables above. A lookup
     * cannot tell them apart by prefix, only by the full value.
     */
    public static int tpmw_ic_3ds = 0x7f080124;
    public static int tpmw_ic_3ds_merchant_whitelist = 0x7f080125;
    public static int tpmw_ic_3ds_offline_auth = 0x7f080126;
    public static int tpmw_ic_app_access_biometrics = 0x7f080127;
    public static int tpmw_ic_app_access_default = 0x7f080128;
    public static int tpmw_ic_app_access_easy_access = 0x7f080129;
    public static int tpmw_ic_app_access_lockscreen = 0x7f08012A;
    public static int tpmw_ic_arrow_right = 0x7f08012B;
    public static int tpmw_ic_atm = 0x7f08012C;
    public static int tpmw_ic_back = 0x7f08012D;
    public static int tpmw_ic_block_card = 0x7f08012E;
    public static int tpmw_ic_card = 0x7f08012F;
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
    public static int tpmw_ic_edit = 0x7f08013A;
    public static int tpmw_ic_email = 0x7f08013B;
    public static int tpmw_ic_error = 0x7f08013C;
    public static int tpmw_ic_expand = 0x7f08013D;
    public static int tpmw_ic_explanation = 0x7f08013E;
    public static int tpmw_ic_fast_payment = 0x7f08013F;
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
    public static int tpmw_ic_p2p_payment_finished = 0x7f08014A;
    public static int tpmw_ic_p2p_user = 0x7f08014B;
    public static int tpmw_ic_password = 0x7f08014C;
    public static int tpmw_ic_password_input_toggle_not_visible = 0x7f08014D;
    public static int tpmw_ic_password_input_toggle_visible = 0x7f08014E;
    public static int tpmw_ic_payment_delete = 0x7f08014F;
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
    public static int tpmw_ic_quick_action_3ds = 0x7f08015A;
    public static int tpmw_ic_quick_action_block_card = 0x7f08015B;
    public static int tpmw_ic_quick_action_card_details = 0x7f08015C;
    public static int tpmw_ic_quick_action_help = 0x7f08015D;
    public static int tpmw_ic_quick_action_settings = 0x7f08015E;
    public static int tpmw_ic_quick_action_transaction = 0x7f08015F;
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
    public static int tpmw_ic_transactions_empty_state = 0x7f08016A;
    public static int tpmw_ic_transactions_widget_empty = 0x7f08016B;
    public static int tpmw_ic_trusted_merchants = 0x7f08016C;
    /**
     * Each transaction category icon is a separate ID rather than an offset from a base. Code that
     * maps a category to one of these fields has to name each field explicitly, since the values
     * are not guaranteed to stay consecutive.
     */
    public static int tpmw_ic_trx_mcc_airline = 0x7f08016D;
    public static int tpmw_ic_trx_mcc_amusement = 0x7f08016E;
    public static int tpmw_ic_trx_mcc_automobile = 0x7f08016F;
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
    public static int tpmw_ic_trx_mcc_professional = 0x7f08017A;
    public static int tpmw_ic_trx_mcc_repair = 0x7f08017B;
    public static int tpmw_ic_trx_mcc_retail = 0x7f08017C;
    public static int tpmw_ic_trx_mcc_service = 0x7f08017D;
    public static int tpmw_ic_trx_mcc_transportation = 0x7f08017E;
    public static int tpmw_ic_trx_mcc_utilities = 0x7f08017F;
    /**
     * The field name is used exactly as spelled. Any reference to it has to use this spelling or
     * it will not compile.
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
    public static int tpmw_img_merchant_whitelist_empty_state = 0x7f08018A;
    public static int tpmw_img_no_card = 0x7f08018B;
    public static int tpmw_img_password_input_toggle = 0x7f08018C;
    public static int tpmw_img_skeleton_card_name = 0x7f08018D;
    public static int tpmw_img_skeleton_card_state = 0x7f08018E;
    public static int tpmw_img_skeleton_issuing_account = 0x7f08018F;
    public static int tpmw_img_skeleton_quick_action = 0x7f080190;
    public static int tpmw_img_transactions_empty_state = 0x7f080191;
    /**
     * Selector, shape and image drawables share one ID space with the icons. The field name alone
     * does not tell what kind of drawable the ID resolves to at run time.
     */
    public static int tpmw_selector_cards = 0x7f080192;
    public static int tpmw_selector_issuing_account = 0x7f080193;
    public static int tpmw_selector_tutorial = 0x7f080194;
    public static int tpmw_shape_divider = 0x7f080195;
    public static int tpmw_shape_dot_default = 0x7f080196;
    public static int tpmw_shape_dot_selected = 0x7f080197;
    public static int tpmw_shape_rounded_corner_bottom_sheet_background = 0x7f080198;
    public static int tpmw_shape_trx_background_default = 0x7f080199;
    public static int tpmw_shape_trx_background_posted = 0x7f08019A;
    public static int tpmw_shape_trx_border_default = 0x7f08019B;
    public static int tpmw_shape_trx_border_posted = 0x7f08019C;
    /**
     * This is the highest entry in the class, 0x019D (decimal 413). Because the type byte is 0x08
     * and the entry field is 16 bits wide, indices can grow up to 0xFFFF before running out within
     * this type.
     */
    public static int tpmw_shape_trx_no_border = 0x7f08019D;
}
