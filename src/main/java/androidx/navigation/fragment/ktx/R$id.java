package androidx.navigation.fragment.ktx;

/**
 * View id constants shared with the navigation, fragment and compat libraries.
 */
public final class R$id {
    /**
     * The accessibility_custom_action ids follow string order, so action_10 sorts before action_2.
     * Nothing may assume id order equals numeric order.
     */
    public static int accessibility_action_clickable_span = 2131361820;
    public static int accessibility_custom_action_0 = 2131361821;
    public static int accessibility_custom_action_1 = 2131361822;
    public static int accessibility_custom_action_10 = 2131361823;
    public static int accessibility_custom_action_11 = 2131361824;
    public static int accessibility_custom_action_12 = 2131361825;
    public static int accessibility_custom_action_13 = 2131361826;
    public static int accessibility_custom_action_14 = 2131361827;
    public static int accessibility_custom_action_15 = 2131361828;
    public static int accessibility_custom_action_16 = 2131361829;
    public static int accessibility_custom_action_17 = 2131361830;
    public static int accessibility_custom_action_18 = 2131361831;
    public static int accessibility_custom_action_19 = 2131361832;
    public static int accessibility_custom_action_2 = 2131361833;
    public static int accessibility_custom_action_20 = 2131361834;
    public static int accessibility_custom_action_21 = 2131361835;
    public static int accessibility_custom_action_22 = 2131361836;
    public static int accessibility_custom_action_23 = 2131361837;
    public static int accessibility_custom_action_24 = 2131361838;
    public static int accessibility_custom_action_25 = 2131361839;
    public static int accessibility_custom_action_26 = 2131361840;
    public static int accessibility_custom_action_27 = 2131361841;
    public static int accessibility_custom_action_28 = 2131361842;
    public static int accessibility_custom_action_29 = 2131361843;
    public static int accessibility_custom_action_3 = 2131361844;
    public static int accessibility_custom_action_30 = 2131361845;
    public static int accessibility_custom_action_31 = 2131361846;
    public static int accessibility_custom_action_4 = 2131361847;
    public static int accessibility_custom_action_5 = 2131361848;
    public static int accessibility_custom_action_6 = 2131361849;
    public static int accessibility_custom_action_7 = 2131361850;
    public static int accessibility_custom_action_8 = 2131361851;
    public static int accessibility_custom_action_9 = 2131361852;
    public static int action_container = 2131361866;
    public static int action_divider = 2131361868;
    public static int action_image = 2131361869;
    public static int action_text = 2131361876;
    public static int actions = 2131361877;
    public static int async = 2131361903;
    public static int blocking = 2131361920;
    public static int chronometer = 2131361978;
    public static int dialog_button = 2131362044;
    public static int forever = 2131362124;
    /**
     * This id and the other *_tag ids are used as view tag keys. They must stay unique among tag
     * keys on the same view.
     */
    public static int fragment_container_view_tag = 2131362126;
    public static int icon = 2131362171;
    public static int icon_group = 2131362172;
    public static int info = 2131362187;
    public static int italic = 2131362195;
    public static int line1 = 2131362219;
    public static int line3 = 2131362220;
    public static int nav_controller_view_tag = 2131362313;
    public static int nav_host_fragment_container = 2131362314;
    public static int normal = 2131362333;
    public static int notification_background = 2131362335;
    public static int notification_main_column = 2131362336;
    public static int notification_main_column_container = 2131362337;
    public static int right_icon = 2131362448;
    public static int right_side = 2131362449;
    public static int tag_accessibility_actions = 2131362554;
    public static int tag_accessibility_clickable_spans = 2131362555;
    public static int tag_accessibility_heading = 2131362556;
    public static int tag_accessibility_pane_title = 2131362557;
    public static int tag_screen_reader_focusable = 2131362561;
    public static int tag_transition_group = 2131362563;
    public static int tag_unhandled_key_event_manager = 2131362564;
    public static int tag_unhandled_key_listeners = 2131362565;
    public static int text = 2131362574;
    public static int text2 = 2131362575;
    public static int time = 2131362593;
    public static int title = 2131362594;
    public static int visible_removing_fragment_view_tag = 2131362647;
}
