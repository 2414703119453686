package androidx.navigation.fragment.ktx;

/**
 * Layout resource ids for the dialog and notification templates.
 */
public final class R$layout {
    public static int custom_dialog = 2131558442;
    public static int notification_action = 2131558538;
    public static int notification_action_tombstone = 2131558539;
    public static int notification_template_custom_big = 2131558546;
    public static int notification_template_icon_group = 2131558547;
    public static int notification_template_part_chronometer = 2131558551;
    public static int notification_template_part_time = 2131558552;
}
