package androidx.navigation.fragment.ktx;

/**
 * Style resource ids for compat notification text and action widgets.
 */
public final class R$style {
    public static int TextAppearance_Compat_Notification = 2132083147;
    public static int TextAppearance_Compat_Notification_Info = 2132083148;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083150;
    public static int TextAppearance_Compat_Notification_Time = 2132083153;
    public static int TextAppearance_Compat_Notification_Title = 2132083155;
    public static int Widget_Compat_NotificationActionContainer = 2132083572;
    public static int Widget_Compat_NotificationActionText = 2132083573;
}
