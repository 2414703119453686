package androidx.navigation.fragment.ktx;

/**
 * Dimension resource ids used to size compat buttons and notification templates. Each field must
 * keep the value from the generated resource table.
 */
public final class R$dimen {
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
