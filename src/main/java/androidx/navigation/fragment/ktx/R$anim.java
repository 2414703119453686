package androidx.navigation.fragment.ktx;

/**
 * Animation resource ids. The values must match the ids compiled into the resource table.
 */
public final class R$anim {
    public static int fragment_fast_out_extra_slow_in = 2130771996;
}
