package androidx.navigation.fragment.ktx;

/**
 * String resource id paired with the notification info count limit in R$integer.
 */
public final class R$string {
    public static int status_bar_notification_info_overflow = 2132018596;
}
