package androidx.navigation.fragment.ktx;

/**
 * Each int[] is a styleable: a list of attribute ids, and each matching _name field is an index
 * into that list. Arrays must stay sorted ascending, since platform ids (0x0101....) sort before
 * app ids (0x7f....), and the indices must be updated whenever an array changes.
 */
public final class R$styleable {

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
