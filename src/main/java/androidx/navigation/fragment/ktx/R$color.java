package androidx.navigation.fragment.ktx;

/**
 * Color resource ids used by the compat notification layouts.
 */
public final class R$color {
    public static int notification_action_color_filter = 2131100421;
    public static int notification_icon_bg_color = 2131100422;
    public static int ripple_material_light = 2131100435;
    public static int secondary_text_default_material_light = 2131100437;
}
