package com.albedor.threeds.identification.app;

public final class R {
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
        public static int auth_background = 2131230839;
        public static int avd_hide_password = 2131230842;
        public static int avd_show_password = 2131230843;
        public static int bg_tab_navigation = 2131230845;
        public static int btn_checkbox_checked_mtrl = 2131230846;
        public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;
        public static int btn_checkbox_unchecked_mtrl = 2131230848;
        public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;
        public static int btn_radio_off_mtrl = 2131230850;
        public static int btn_radio_off_to_on_mtrl_animation = 2131230851;
        public static int btn_radio_on_mtrl = 2131230852;
        public static int btn_radio_on_to_off_mtrl_animation = 2131230853;
        public static int button_rect_normal = 2131230854;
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
        public static int home_background = 2131230884;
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
        public static int ic_logo_mastercard = 2131230906;
        public static int ic_logo_visa = 2131230907;
        public static int ic_m3_chip_check = 2131230908;
        public static int ic_m3_chip_checked_circle = 2131230909;
        public static int ic_m3_chip_close = 2131230910;
        public static int ic_mtrl_checked_circle = 2131230912;
        public static int ic_mtrl_chip_checked_black = 2131230913;
        public static int ic_mtrl_chip_checked_circle = 2131230914;
        public static int ic_mtrl_chip_close_circle = 2131230915;
        public static int ic_photo_camera = 2131230918;
        public static int ic_search_black_24 = 2131230921;
        public static int img_logo = 2131230925;
        public static int img_oidcappaccess_background = 2131230927;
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
        public static int tpmw_default_background = 2131231010;
        public static int tpmw_disable_text_select_handle = 2131231011;
        public static int tpmw_ic_3ds = 2131231012;
        public static int tpmw_ic_3ds_merchant_whitelist = 2131231013;
        public static int tpmw_ic_3ds_offline_auth = 2131231014;
        public static int tpmw_ic_app_access_biometrics = 2131231015;
        public static int tpmw_ic_app_access_default = 2131231016;
        public static int tpmw_ic_app_access_easy_access = 2131231017;
        public static int tpmw_ic_app_access_lockscreen = 2131231018;
        public static int tpmw_ic_arrow_right = 2131231019;
        public static int tpmw_ic_atm = 2131231020;
        public static int tpmw_ic_back = 2131231021;
        public static int tpmw_ic_block_card = 2131231022;
        public static int tpmw_ic_card = 2131231023;
        public static int tpmw_ic_change_auth_method = 2131231024;
        public static int tpmw_ic_change_pin = 2131231025;
        public static int tpmw_ic_clear = 2131231026;
        public static int tpmw_ic_click_to_pay_mastercard = 2131231027;
        public static int tpmw_ic_close = 2131231028;
        public static int tpmw_ic_confirmation = 2131231029;
        public static int tpmw_ic_content_copy = 2131231030;
        public static int tpmw_ic_credential_loading_error = 2131231031;
        public static int tpmw_ic_date = 2131231032;
        public static int tpmw_ic_earth = 2131231033;
        public static int tpmw_ic_edit = 2131231034;
        public static int tpmw_ic_email = 2131231035;
        public static int tpmw_ic_error = 2131231036;
        public static int tpmw_ic_expand = 2131231037;
        public static int tpmw_ic_explanation = 2131231038;
        public static int tpmw_ic_fast_payment = 2131231039;
        public static int tpmw_ic_fast_payment_notification = 2131231040;
        public static int tpmw_ic_fingerprint = 2131231041;
        public static int tpmw_ic_help = 2131231042;
        public static int tpmw_ic_help_logo = 2131231043;
        public static int tpmw_ic_inactive = 2131231044;
        public static int tpmw_ic_info = 2131231045;
        public static int tpmw_ic_limit = 2131231046;
        public static int tpmw_ic_locked = 2131231047;
        public static int tpmw_ic_notifications = 2131231048;
        public static int tpmw_ic_otp_code = 2131231049;
        public static int tpmw_ic_p2p_payment_finished = 2131231050;
        public static int tpmw_ic_p2p_user = 2131231051;
        public static int tpmw_ic_password = 2131231052;
        public static int tpmw_ic_password_input_toggle_not_visible = 2131231053;
        public static int tpmw_ic_password_input_toggle_visible = 2131231054;
        public static int tpmw_ic_payment_delete = 2131231055;
        public static int tpmw_ic_payment_error = 2131231056;
        public static int tpmw_ic_payment_reload = 2131231057;
        public static int tpmw_ic_payment_restart = 2131231058;
        public static int tpmw_ic_payment_success = 2131231059;
        public static int tpmw_ic_payment_suspend = 2131231060;
        public static int tpmw_ic_payment_tap = 2131231061;
        public static int tpmw_ic_phone = 2131231062;
        public static int tpmw_ic_pin = 2131231063;
        public static int tpmw_ic_pin_input = 2131231064;
        public static int tpmw_ic_push_auth = 2131231065;
        public static int tpmw_ic_quick_action_3ds = 2131231066;
        public static int tpmw_ic_quick_action_block_card = 2131231067;
        public static int tpmw_ic_quick_action_card_details = 2131231068;
        public static int tpmw_ic_quick_action_help = 2131231069;
        public static int tpmw_ic_quick_action_settings = 2131231070;
        public static int tpmw_ic_quick_action_transaction = 2131231071;
        public static int tpmw_ic_quick_action_unblock_card = 2131231072;
        public static int tpmw_ic_register_on_this_device = 2131231073;
        public static int tpmw_ic_reset_wallet = 2131231074;
        public static int tpmw_ic_search = 2131231075;
        public static int tpmw_ic_share = 2131231076;
        public static int tpmw_ic_shrink = 2131231077;
        public static int tpmw_ic_signed_documents = 2131231078;
        public static int tpmw_ic_statements_widget_empty = 2131231079;
        public static int tpmw_ic_switch_to_push_auth = 2131231080;
        public static int tpmw_ic_tooltip_info = 2131231081;
        public static int tpmw_ic_transactions_empty_state = 2131231082;
        public static int tpmw_ic_transactions_widget_empty = 2131231083;
        public static int tpmw_ic_trusted_merchants = 2131231084;
        public static int tpmw_ic_trx_mcc_airline = 2131231085;
        public static int tpmw_ic_trx_mcc_amusement = 2131231086;
        public static int tpmw_ic_trx_mcc_automobile = 2131231087;
        public static int tpmw_ic_trx_mcc_business = 2131231088;
        public static int tpmw_ic_trx_mcc_car_tire_store = 2131231089;
        public static int tpmw_ic_trx_mcc_clothing = 2131231090;
        public static int tpmw_ic_trx_mcc_contracted = 2131231091;
        public static int tpmw_ic_trx_mcc_default = 2131231092;
        public static int tpmw_ic_trx_mcc_government = 2131231093;
        public static int tpmw_ic_trx_mcc_hotels = 2131231094;
        public static int tpmw_ic_trx_mcc_misc = 2131231095;
        public static int tpmw_ic_trx_mcc_moto = 2131231096;
        public static int tpmw_ic_trx_mcc_personal = 2131231097;
        public static int tpmw_ic_trx_mcc_professional = 2131231098;
        public static int tpmw_ic_trx_mcc_repair = 2131231099;
        public static int tpmw_ic_trx_mcc_retail = 2131231100;
        public static int tpmw_ic_trx_mcc_service = 2131231101;
        public static int tpmw_ic_trx_mcc_transportation = 2131231102;
        public static int tpmw_ic_trx_mcc_utilities = 2131231103;
        public static int tpmw_ic_trx_mcc_vehical_rental = 2131231104;
        public static int tpmw_ic_trx_mcc_wholesale = 2131231105;
        public static int tpmw_ic_unlock = 2131231106;
        public static int tpmw_ic_username = 2131231107;
        public static int tpmw_img_card_default_placeholder = 2131231108;
        public static int tpmw_img_empty_state_default = 2131231109;
        public static int tpmw_img_header_background = 2131231110;
        public static int tpmw_img_issuing_account_default_placeholder = 2131231111;
        public static int tpmw_img_issuing_account_empty_state = 2131231112;
        public static int tpmw_img_logo = 2131231113;
        public static int tpmw_img_merchant_whitelist_empty_state = 2131231114;
        public static int tpmw_img_no_card = 2131231115;
        public static int tpmw_img_password_input_toggle = 2131231116;
        public static int tpmw_img_skeleton_card_name = 2131231117;
        public static int tpmw_img_skeleton_card_state = 2131231118;
        public static int tpmw_img_skeleton_issuing_account = 2131231119;
        public static int tpmw_img_skeleton_quick_action = 2131231120;
        public static int tpmw_img_transactions_empty_state = 2131231121;
        public static int tpmw_selector_cards = 2131231122;
        public static int tpmw_selector_issuing_account = 2131231123;
        public static int tpmw_selector_tutorial = 2131231124;
        public static int tpmw_shape_divider = 2131231125;
        public static int tpmw_shape_dot_default = 2131231126;
        public static int tpmw_shape_dot_selected = 2131231127;
        public static int tpmw_shape_rounded_corner_bottom_sheet_background = 2131231128;
        public static int tpmw_shape_trx_background_default = 2131231129;
        public static int tpmw_shape_trx_background_posted = 2131231130;
        public static int tpmw_shape_trx_border_default = 2131231131;
        public static int tpmw_shape_trx_border_posted = 2131231132;
        public static int tpmw_shape_trx_no_border = 2131231133;
        public static int wocr_card_frame_rect_corner_top_left = 2131231134;
        public static int wocr_card_frame_rect_line_top = 2131231135;
        public static int wocr_frame_rect_gradient = 2131231136;
    }
    public static final class fraction {
        public static int tpmw_card_image_default_corner_radius_to_width_fraction = 2131296256;
    }
    /**
    * Each field holds an Android resource ID laid out as 0xPPTTEEEE: package byte 0x7f, type byte,
    * then a 16-bit entry index. Here every ID has type byte 0x0b, so all entries in this class share
    * one resource type. For example, 0x7f0b0046 is package 0x7f, type 0x0b, entry 0x0046 = 70.
    */
    public static final class integer {
        /**
        * The fields are static but not final, so they are not compile-time constants. They cannot be
        * used as switch case labels or in annotation values, and callers read the current value at run
        * time.
        */
        public static int abc_config_activityDefaultDur = 0x7f0b0000;
        public static int abc_config_activityShortDur = 0x7f0b0001;
        public static int app_bar_elevation_anim_duration = 0x7f0b0002;
        public static int bottom_sheet_slide_duration = 0x7f0b0003;
        public static int cancel_button_image_alpha = 0x7f0b0004;
        public static int config_tooltipAnimTime = 0x7f0b0005;
        public static int design_snackbar_text_max_lines = 0x7f0b0006;
        public static int design_tab_indicator_anim_duration_ms = 0x7f0b0007;
        /**
        * This ID points to the integer resource itself, not to its value. Read the number through the
        * resources API; do not compare it with this field.
        */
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
        /**
        * Entries are ordered by name, so the index follows alphabetical position. Inserting a name
        * shifts the index of every later entry. Never store or persist these IDs across builds.
        */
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
        /**
        * The three view-visibility entries take consecutive indices 0x40 to 0x42 only because of their
        * names. Nothing ties their IDs to the visibility constants they may hold as values.
        */
        public static int mtrl_view_gone = 0x7f0b0040;
        public static int mtrl_view_invisible = 0x7f0b0041;
        public static int mtrl_view_visible = 0x7f0b0042;
        public static int qr_scanner_border_corner_radius = 0x7f0b0043;
        public static int qr_scanner_border_line_length = 0x7f0b0044;
        public static int qr_scanner_border_stroke_width = 0x7f0b0045;
        public static int show_password_duration = 0x7f0b0046;
        public static int status_bar_notification_info_maxnum = 0x7f0b0047;
        public static int viewfinder_border_length = 0x7f0b0048;
        public static int viewfinder_border_width = 0x7f0b0049;
    }
    /**
    * All interpolator IDs use type byte 0x0c, one above the integer type in R$integer. The type byte
    * is what tells resource kinds apart when two IDs share a low half.
    */
    public static final class interpolator {
        /**
        * The _0 and _1 suffixes are separate resources with their own indices. Adjacent IDs here do not
        * mean the two are linked at run time.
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
    * Layout IDs use type byte 0x0d. The indices are not contiguous: 0x1b is followed by 0x1d, and
    * 0x25 by 0x28. Never derive one layout ID by adding an offset to another.
    */
    public static final class layout {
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
        * 0x7f0d001d is entry 29. Index 0x1c is not a field of this class, so looping over a range of
        * indices would hit values with no field here.
        */
        public static int activity_explanation = 0x7f0d001d;
        public static int activity_fullscreen_info = 0x7f0d001f;
        public static int activity_home = 0x7f0d0020;
        public static int activity_offline_auth_qr_scan = 0x7f0d0021;
        public static int activity_opensource = 0x7f0d0022;
        public static int activity_registration_manual_code = 0x7f0d0023;
        public static int activity_registration_qr_scan = 0x7f0d0024;
        public static int activity_settings = 0x7f0d0025;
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
        * The jump from 0x39 to 0x3d leaves three indices with no field in this class.
        */
        public static int fingerprint_dialog_layout = 0x7f0d003d;
        public static int fragment_card_details = 0x7f0d003e;
        public static int fragment_card_details_input = 0x7f0d003f;
        public static int fragment_card_details_scan = 0x7f0d0040;
        /**
        * Indices 0x41, 0x43 and 0x44 are also absent between these fields.
        */
        public static int fragment_enter_id_code = 0x7f0d0042;
        public static int otp_fragment = 0x7f0d0120;
        public static int fragment_mtan_confirmation = 0x7f0d0045;
        public static int fragment_new_device = 0x7f0d0046;
        public static int fragment_olb_credentials_identification = 0x7f0d0047;
        public static int fragment_opensource = 0x7f0d0048;
        public static int fragment_request_id_code = 0x7f0d004a;
        public static int fragment_tan_input_auth = 0x7f0d004b;
        public static int fragment_tan_method_chooser = 0x7f0d004c;
        public static int ime_base_split_test_activity = 0x7f0d004d;
        public static int ime_secondary_split_test_activity = 0x7f0d004e;
        public static int layout_cards_switcher_item = 0x7f0d004f;
        public static int layout_home_not_registered = 0x7f0d0050;
        public static int layout_home_registered = 0x7f0d0051;
        public static int layout_progress_bottom_sheet = 0x7f0d0052;
        public static int listheader_opensource = 0x7f0d0053;
        public static int listitem_minimal_opensource = 0x7f0d0054;
        public static int listitem_opensource = 0x7f0d0055;
        public static int listloader_opensource = 0x7f0d0056;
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
        * After 0x98 the next index is 0x9b, and after that 0x9e. These gaps mean a count of fields does
        * not equal the highest index.
        */
        public static int progress_overlay_view_layout = 0x7f0d009b;
        public static int select_dialog_item_material = 0x7f0d009e;
        public static int select_dialog_multichoice_material = 0x7f0d009f;
        public static int select_dialog_singlechoice_material = 0x7f0d00a0;
        public static int support_simple_spinner_dropdown_item = 0x7f0d00a1;
        /**
        * From here the tpmw_ entries run without gaps from 0xa2 to 0xf6. That holds only for the names
        * that exist now; adding or removing one renumbers every entry after it.
        */
        public static int tpmw_activity_3ds_auth = 0x7f0d00a2;
        public static int tpmw_activity_3ds_card_registration = 0x7f0d00a3;
        public static int tpmw_activity_3ds_card_settings = 0x7f0d00a4;
        public static int tpmw_activity_3ds_registration_flow = 0x7f0d00a5;
        public static int tpmw_activity_action_bottom_sheet = 0x7f0d00a6;
        public static int tpmw_activity_app_access = 0x7f0d00a7;
        public static int tpmw_activity_app_authentication_settings = 0x7f0d00a8;
        public static int tpmw_activity_auth_navigator = 0x7f0d00a9;
        public static int tpmw_activity_card_details = 0x7f0d00aa;
        public static int tpmw_activity_documents = 0x7f0d00ab;
        public static int tpmw_activity_header_tabs = 0x7f0d00ac;
        public static int tpmw_activity_illegal_app_instance = 0x7f0d00ad;
        public static int tpmw_activity_logout = 0x7f0d00ae;
        public static int tpmw_activity_mandatory_os_update = 0x7f0d00af;
        public static int tpmw_activity_merchant_whitelist = 0x7f0d00b0;
        public static int tpmw_activity_open_source_licenses = 0x7f0d00b1;
        public static int tpmw_activity_tab_navigation = 0x7f0d00b2;
        public static int tpmw_activity_tutorial = 0x7f0d00b3;
        public static int tpmw_activity_user_locked = 0x7f0d00b4;
        public static int tpmw_bottom_sheet_view_container = 0x7f0d00b5;
        public static int tpmw_confirmation_activity = 0x7f0d00b6;
        public static int tpmw_fragment_biometric_auth = 0x7f0d00b7;
        public static int tpmw_fragment_cards_dashboard = 0x7f0d00b8;
        public static int tpmw_fragment_dashboard = 0x7f0d00b9;
        public static int tpmw_fragment_document_signing_auth = 0x7f0d00ba;
        public static int tpmw_fragment_documents = 0x7f0d00bb;
        public static int tpmw_fragment_lockscreen_auth = 0x7f0d00bc;
        public static int tpmw_fragment_push_notification_auth = 0x7f0d00bd;
        public static int tpmw_fragment_range_input = 0x7f0d00be;
        public static int tpmw_fragment_secret_auth = 0x7f0d00bf;
        public static int tpmw_fragment_selection_auth = 0x7f0d00c0;
        public static int tpmw_fragment_selection_input = 0x7f0d00c1;
        public static int tpmw_fragment_settings = 0x7f0d00c2;
        public static int tpmw_fragment_string_input = 0x7f0d00c3;
        public static int tpmw_fragment_tutorial = 0x7f0d00c4;
        public static int tpmw_layout_auth_warning_card_view = 0x7f0d00c5;
        public static int tpmw_layout_card_details_widget = 0x7f0d00c6;
        public static int tpmw_layout_card_details_widget_v2 = 0x7f0d00c7;
        public static int tpmw_layout_card_registration_auth_selection = 0x7f0d00c8;
        public static int tpmw_layout_cards_dashboard_card_info_state_widget = 0x7f0d00c9;
        public static int tpmw_layout_cards_dashboard_card_state_widget = 0x7f0d00ca;
        public static int tpmw_layout_cards_dashboard_empty_state = 0x7f0d00cb;
        public static int tpmw_layout_cards_dashboard_skeleton = 0x7f0d00cc;
        public static int tpmw_layout_cell = 0x7f0d00cd;
        public static int tpmw_layout_dashboard_section = 0x7f0d00ce;
        public static int tpmw_layout_document_item = 0x7f0d00cf;
        public static int tpmw_layout_document_signing = 0x7f0d00d0;
        public static int tpmw_layout_document_signing_item = 0x7f0d00d1;
        public static int tpmw_layout_empty_state = 0x7f0d00d2;
        public static int tpmw_layout_fullscreen_empty_state = 0x7f0d00d3;
        public static int tpmw_layout_fullscreen_info = 0x7f0d00d4;
        public static int tpmw_layout_help = 0x7f0d00d5;
        public static int tpmw_layout_key_value_divider = 0x7f0d00d6;
        public static int tpmw_layout_launch_app_access_checkbox = 0x7f0d00d7;
        public static int tpmw_layout_line_text_progress = 0x7f0d00d8;
        public static int tpmw_layout_login = 0x7f0d00d9;
        public static int tpmw_layout_login_initial = 0x7f0d00da;
        public static int tpmw_layout_login_item_input = 0x7f0d00db;
        public static int tpmw_layout_login_item_spinner = 0x7f0d00dc;
        public static int tpmw_layout_login_recurrent = 0x7f0d00dd;
        public static int tpmw_layout_open_source_licenses_item = 0x7f0d00de;
        public static int tpmw_layout_pin_entry_bottom_sheet = 0x7f0d00df;
        public static int tpmw_layout_primary_button = 0x7f0d00e0;
        public static int tpmw_layout_primary_progress_button = 0x7f0d00e1;
        public static int tpmw_layout_primary_progress_button_small = 0x7f0d00e2;
        public static int tpmw_layout_primary_text_button = 0x7f0d00e3;
        public static int tpmw_layout_primary_text_progress_button = 0x7f0d00e4;
        public static int tpmw_layout_quick_actions_widget = 0x7f0d00e5;
        public static int tpmw_layout_rename_card = 0x7f0d00e6;
        public static int tpmw_layout_secondary_button = 0x7f0d00e7;
        public static int tpmw_layout_secondary_progress_button = 0x7f0d00e8;
        public static int tpmw_layout_secondary_progress_button_small = 0x7f0d00e9;
        public static int tpmw_layout_secondary_text_button = 0x7f0d00ea;
        public static int tpmw_layout_secondary_text_progress_button = 0x7f0d00eb;
        public static int tpmw_layout_settings_item = 0x7f0d00ec;
        public static int tpmw_layout_settings_item_divider = 0x7f0d00ed;
        public static int tpmw_layout_settings_section_divider = 0x7f0d00ee;
        public static int tpmw_layout_sync_state_view = 0x7f0d00ef;
        public static int tpmw_layout_toolbar_with_nested_scrolling = 0x7f0d00f0;
        public static int tpmw_layout_toolbar_with_swipe_to_refresh = 0x7f0d00f1;
        public static int tpmw_layout_toolbar_with_web_view = 0x7f0d00f2;
        public static int tpmw_layout_top_message = 0x7f0d00f3;
        public static int tpmw_layout_tutorial_item = 0x7f0d00f4;
        public static int tpmw_otp_bottom_sheet = 0x7f0d00f5;
        public static int tpmw_view_card_action = 0x7f0d00f6;
        /**
        * The wocr_ entries sort last, so they take the highest layout indices, 0xf7 and 0xf8. Both
        * values would change if a name sorting after them were added.
        */
        public static int wocr_fragment_scan_card = 0x7f0d00f7;
        public static int wocr_include_card_detection_layout = 0x7f0d00f8;
    }
    /**
    * Menu IDs use type byte 0x0f. Type 0x0e has no class among these files.
    */
    public static final class menu {
        public static int menu_aboutlibs = 0x7f0f0000;
        public static int tpmw_menu_3ds_merchant_whitelist = 0x7f0f0001;
    }
    /**
    * Navigation IDs use type byte 0x11, so type 0x10 is skipped in this set.
    */
    public static final class navigation {
        public static int aboutlibs_navigation = 0x7f110000;
    }
    /**
    * A plurals ID selects the whole quantity set. The quantity is chosen when the string is fetched,
    * not through this value.
    */
    public static final class plurals {
        public static int mtrl_badge_content_description = 0x7f120000;
    }
    /**
    * Raw IDs start at index 2 and skip 4 and 5. Entry numbers alone do not reveal how many raw
    * resources exist.
    */
    public static final class raw {
        public static int firebase_common_keep = 0x7f130002;
        public static int license_apache_2_0 = 0x7f130003;
        public static int wocr_capture_card = 0x7f130006;
    }
    /**
    * XML resource IDs use type byte 0x17. The two entries hold consecutive indices 0 and 1 because
    * their names sort next to each other.
    */
    public static final class xml {
        public static int image_share_filepaths = 0x7f170000;
        public static int shared_file_provider_paths = 0x7f170001;
    }
    public static final class string {
        public static int auth_credentials_invalidCredentialsErrorMessage = 0x7f140039;
        public static int auth_credentials_invalidCredentialsErrorTitle = 0x7f14003a;
        public static int general_action_confirm = 0x7f1401ca;
    }
    public static final class dimen {
        public static int tpmw_spacing_0 = 0x7f070322;
        public static int tpmw_spacing_4 = 0x7f070327;
    }
    public static final class id {
        public static int cancelButton = 0x7f0a009a;
        public static int otpInputLayout = 0x7f0a0480;
        public static int submitButton = 0x7f0a0481;
        public static int otpInput = 0x7f0a0482;
        public static int loadingView = 0x7f0a0483;
        public static int alternativeDescription = 0x7f0a0484;
        public static int alternativeSection = 0x7f0a0485;
        public static int usernameEditText = 0x7f0a0486;
        public static int radioGroup = 0x7f0a0500;
        public static int onlineBankingButton = 0x7f0a0501;
        public static int usernameInputLayout = 0x7f0a0487;
        public static int pinInputLayout = 0x7f0a0488;
        public static int pinEditText = 0x7f0a0255;
        public static int tanNumberLayout = 0x7f0a04e0;
        public static int tanNumberEditText = 0x7f0a04e1;
        public static int answerLayout = 0x7f0a04e2;
        public static int answerEditText = 0x7f0a04e3;
        public static int questionTitle = 0x7f0a04e4;
        public static int registerCardBtn = 0x7f0a04e5;

        public static int scrollView = 0x7f0a02a2;
        public static int webView = 0x7f0a0359;
        public static int image = 0x7f0a0185;
        public static int imageContainer = 0x7f0a04c0;
        public static int tanTextInput = 0x7f0a04c1;
        public static int tanEditText = 0x7f0a04c2;
        public static int explanationButton = 0x7f0a04c3;
        public static int alternativeButton = 2131362673;
        public static int appBarLayout = 2131361898;
        public static int bottomBarrier = 2131362680;
        public static int conjunctionText = 2131362697;
        public static int continueButton = 2131362009;
        public static int description = 2131362036;
        public static int descriptionText = 2131362699;
        public static int explanationDescription = 2131362709;
        public static int explanationTitle = 2131362710;
        public static int idCodeConjunctionText = 2131362728;
        public static int idCodeEditText = 2131362729;
        public static int idCodeInputLayout = 2131362730;
        public static int manualInputButton = 2131362744;
        public static int progressBar = 2131362403;
        public static int scanView = 2131362768;
        public static int title = 2131362594;
        public static int titleText = 2131362783;
        public static int toolbar = 2131362600;
        public static int cardNumber = 0x7f0a0381;
        public static int fragmentContainer = 0x7f0a039b;
        public static int submitCard = 0x7f0a03d9;
    }
}
