package androidx.navigation.fragment.ktx;

/**
 * Integer resource id for the notification info count limit.
 */
public final class R$integer {
    public static int status_bar_notification_info_maxnum = 2131427399;
}
