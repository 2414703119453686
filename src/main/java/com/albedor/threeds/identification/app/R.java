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
}
