package androidx.navigation.fragment.ktx;

/**
 * Attribute resource ids. The styleable arrays in R$styleable refer to these same numbers, so both
 * must change together.
 */
public final class R$attr {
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
