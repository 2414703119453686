package androidx.navigation.fragment.ktx;

/**
 * Drawable resource ids for notification backgrounds. Ids 2131230987 to 2131230999 are consecutive
 * except that 2131230995 is skipped.
 */
public final class R$drawable {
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
