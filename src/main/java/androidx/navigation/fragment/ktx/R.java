package androidx.navigation.fragment.ktx;

public final class R {
    /**
    * Animation resource ids. The values must match the ids compiled into the resource table.
    */
    public static final class anim {
        public static int fragment_fast_out_extra_slow_in = 2130771996;
    }
    /**
    * Attribute resource ids. The styleable arrays in R$styleable refer to these same numbers, so both
    * must change together.
    */
    public static final class attr {
        public static int action = 2130968601;
        public static int alpha = 2130968646;
        public static int argType = 2130968657;
        public static int data = 2130968976;
        public static int dataPattern = 2130968977;
        public static int defaultNavHost = 2130968984;
        public static int destination = 2130968991;
        public static int enterAnim = 2130969045;
        public static int exitAnim = 2130969056;
        public static int font = 2130969126;
        public static int fontProviderAuthority = 2130969128;
        public static int fontProviderCerts = 2130969129;
        public static int fontProviderFetchStrategy = 2130969130;
        public static int fontProviderFetchTimeout = 2130969131;
        public static int fontProviderPackage = 2130969132;
        public static int fontProviderQuery = 2130969133;
        public static int fontStyle = 2130969135;
        public static int fontVariationSettings = 2130969136;
        public static int fontWeight = 2130969137;
        public static int graph = 2130969145;
        public static int launchSingleTop = 2130969242;
        public static int mimeType = 2130969409;
        public static int navGraph = 2130969468;
        public static int nullable = 2130969478;
        public static int popEnterAnim = 2130969522;
        public static int popExitAnim = 2130969523;
        public static int popUpTo = 2130969524;
        public static int popUpToInclusive = 2130969525;
        /**
        * The NavGraphNavigator styleable array holds this value as its only entry.
        */
        public static int startDestination = 2130969632;
        public static int targetPackage = 2130969703;
        public static int ttcIndex = 2130969925;
        public static int uri = 2130969927;
    }
    /**
    * Color resource ids used by the compat notification layouts.
    */
    public static final class color {
        public static int notification_action_color_filter = 2131100421;
        public static int notification_icon_bg_color = 2131100422;
        public static int ripple_material_light = 2131100435;
        public static int secondary_text_default_material_light = 2131100437;
    }
    /**
    * Dimension resource ids used to size compat buttons and notification templates. Each field must
    * keep the value from the generated resource table.
    */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165276;
        public static int compat_button_inset_vertical_material = 2131165277;
        public static int compat_button_padding_horizontal_material = 2131165278;
        public static int compat_button_padding_vertical_material = 2131165279;
        public static int compat_control_corner_material = 2131165280;
        public static int compat_notification_large_icon_max_height = 2131165281;
        public static int compat_notification_large_icon_max_width = 2131165282;
        /**
        * The notification dimensions form one contiguous id block, 2131165966 through 2131165980.
        */
        public static int notification_action_icon_size = 2131165966;
        public static int notification_action_text_size = 2131165967;
        public static int notification_big_circle_margin = 2131165968;
        public static int notification_content_margin_start = 2131165969;
        public static int notification_large_icon_height = 2131165970;
        public static int notification_large_icon_width = 2131165971;
        public static int notification_main_column_padding_top = 2131165972;
        public static int notification_media_narrow_margin = 2131165973;
        public static int notification_right_icon_size = 2131165974;
        public static int notification_right_side_padding_top = 2131165975;
        public static int notification_small_icon_background_padding = 2131165976;
        public static int notification_small_icon_size_as_large = 2131165977;
        public static int notification_subtext_size = 2131165978;
        public static int notification_top_pad = 2131165979;
        public static int notification_top_pad_large_text = 2131165980;
    }
    /**
    * Drawable resource ids for notification backgrounds. Ids 2131230987 to 2131230999 are consecutive
    * except that 2131230995 is skipped.
    */
    public static final class drawable {
        public static int notification_action_background = 2131230987;
        public static int notification_bg = 2131230988;
        public static int notification_bg_low = 2131230989;
        public static int notification_bg_low_normal = 2131230990;
        public static int notification_bg_low_pressed = 2131230991;
        public static int notification_bg_normal = 2131230992;
        public static int notification_bg_normal_pressed = 2131230993;
        public static int notification_icon_background = 2131230994;
        public static int notification_template_icon_bg = 2131230996;
        public static int notification_template_icon_low_bg = 2131230997;
        public static int notification_tile_bg = 2131230998;
        public static int notify_panel_notification_icon_bg = 2131230999;
    }
    /**
    * View id constants shared with the navigation, fragment and compat libraries.
    */
    public static final class id {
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
    /**
    * Integer resource id for the notification info count limit.
    */
    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427399;
    }
    /**
    * Layout resource ids for the dialog and notification templates.
    */
    public static final class layout {
        public static int custom_dialog = 2131558442;
        public static int notification_action = 2131558538;
        public static int notification_action_tombstone = 2131558539;
        public static int notification_template_custom_big = 2131558546;
        public static int notification_template_icon_group = 2131558547;
        public static int notification_template_part_chronometer = 2131558551;
        public static int notification_template_part_time = 2131558552;
    }
    /**
    * String resource id paired with the notification info count limit in R$integer.
    */
    public static final class string {
        public static int status_bar_notification_info_overflow = 2132018596;
    }
    /**
    * Style resource ids for compat notification text and action widgets.
    */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132083147;
        public static int TextAppearance_Compat_Notification_Info = 2132083148;
        public static int TextAppearance_Compat_Notification_Line2 = 2132083150;
        public static int TextAppearance_Compat_Notification_Time = 2132083153;
        public static int TextAppearance_Compat_Notification_Title = 2132083155;
        public static int Widget_Compat_NotificationActionContainer = 2132083572;
        public static int Widget_Compat_NotificationActionText = 2132083573;
    }
    /**
    * Each int[] is a styleable: a list of attribute ids, and each matching _name field is an index
    * into that list. Arrays must stay sorted ascending, since platform ids (0x0101....) sort before
    * app ids (0x7f....), and the indices must be updated whenever an array changes.
    */
    public static final class styleable {
        /**
        * android:name comes first as the smallest id, so ActivityNavigator_android_name keeps its
        * default value of 0.
        */
        public static int[] ActivityNavigator = {16842755, 2130968601, 2130968976, 2130968977, 2130969703};
        public static int ActivityNavigator_action = 1;
        /**
        * A field with no initializer defaults to index 0.
        */
        public static int ActivityNavigator_android_name;
        public static int ActivityNavigator_data = 2;
        public static int ActivityNavigator_dataPattern = 3;
        public static int ActivityNavigator_targetPackage = 4;
        /**
        * The two lStar entries differ: index 2 is the platform attribute and index 4 is the app
        * attribute.
        */
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968646, 2130969233};
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int[] DialogFragmentNavigator = {16842755};
        public static int DialogFragmentNavigator_android_name;
        /**
        * Index 6 (2130969134) has no field in R$attr here. It is only reachable through
        * FontFamily_fontProviderSystemFontFamily.
        */
        public static int[] FontFamily = {2130969128, 2130969129, 2130969130, 2130969131, 2130969132, 2130969133,
        2130969134};
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        /**
        * The platform font attributes sit at 0-4 in id order, not name order. For example,
        * android_fontWeight is index 1 and android_fontStyle is index 2.
        */
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969126, 2130969135,
        2130969136, 2130969137, 2130969925};
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        /**
        * For example, obtaining these attributes puts android:name at 0, android:id at 1 and
        * android:tag at 2.
        */
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] FragmentNavigator = {16842755};
        public static int FragmentNavigator_android_name;
        /**
        * The indices follow ascending id order. For example, android_endColor = 1 but
        * android_centerColor = 7.
        */
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        /**
        * android:id (16842960) is smaller than every app attribute, so it takes index 0.
        */
        public static int[] NavAction = {16842960, 2130968991, 2130969045, 2130969056, 2130969242, 2130969522, 2130969523,
        2130969524, 2130969525};
        public static int NavAction_android_id;
        public static int NavAction_destination = 1;
        public static int NavAction_enterAnim = 2;
        public static int NavAction_exitAnim = 3;
        public static int NavAction_launchSingleTop = 4;
        public static int NavAction_popEnterAnim = 5;
        public static int NavAction_popExitAnim = 6;
        public static int NavAction_popUpTo = 7;
        public static int NavAction_popUpToInclusive = 8;
        public static int[] NavArgument = {16842755, 16843245, 2130968657, 2130969478};
        public static int NavArgument_android_defaultValue = 1;
        public static int NavArgument_android_name;
        public static int NavArgument_argType = 2;
        public static int NavArgument_nullable = 3;
        /**
        * android:autoVerify is the only platform attribute here, so it sits at index 0 before action,
        * mimeType and uri.
        */
        public static int[] NavDeepLink = {16844014, 2130968601, 2130969409, 2130969927};
        public static int NavDeepLink_action = 1;
        public static int NavDeepLink_android_autoVerify;
        public static int NavDeepLink_mimeType = 2;
        public static int NavDeepLink_uri = 3;
        public static int[] NavGraphNavigator = {2130969632};
        public static int NavGraphNavigator_startDestination;
        public static int[] NavHost = {2130969468};
        public static int NavHost_navGraph;
        public static int[] NavHostFragment = {2130968984};
        public static int NavHostFragment_defaultNavHost;
        public static int[] NavInclude = {2130969145};
        public static int NavInclude_graph;
        /**
        * android:label (16842753) sorts before android:id (16842960), so label is index 0 and id is
        * index 1.
        */
        public static int[] Navigator = {16842753, 16842960};
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label;
    }
}
