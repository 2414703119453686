package com.albedor.tpmw.threeds.auth.ui;

/** @noinspection all*/
public final class R$id {
  /**
   * Every field here is an Android resource id laid out as 0xPPTTEEEE: package byte, type byte,
   * then a 16-bit entry index. All values in this class share the prefix 0x7f0b, so only the low
   * 16 bits differ between names. For example, BOTTOM_END is 0x7f0b0001, which is entry index 1.
   * The fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels or annotation values; use if/else comparisons against the field
   * instead. Because javac never inlines them, each use reads the field at run time.
   */
  public static int BOTTOM_END = 0x7f0b0001;

  public static int BOTTOM_START = 0x7f0b0002;

  /**
   * Values are not contiguous. BOTTOM_START is 0x7f0b0002 but NO_DEBUG jumps to 0x7f0b0006, and
   * similar gaps recur throughout the class. Code that walks ids by adding 1 to a known id will
   * land on numbers that no field here names.
   */
  public static int NO_DEBUG = 0x7f0b0006;

  public static int SHOW_ALL = 0x7f0b0008;

  public static int SHOW_PATH = 0x7f0b0009;

  public static int SHOW_PROGRESS = 0x7f0b000a;

  public static int TOP_END = 0x7f0b000c;

  public static int TOP_START = 0x7f0b000d;

  /**
   * Upper-case names sort before lower-case ones, so TOP_START (0x7f0b000d) is followed directly
   * by aboutDescription (0x7f0b000e). Ids follow name order, so adding or renaming an id shifts
   * the numbers of everything after it. Treat these values as valid only for the build they come
   * from, and do not write them to files, preferences or anything that outlives the installed app.
   */
  public static int aboutDescription = 0x7f0b000e;

  public static int aboutDivider = 0x7f0b000f;

  public static int aboutIcon = 0x7f0b0010;

  public static int aboutName = 0x7f0b0011;

  /**
   * aboutSpecial1 to aboutSpecial3 are consecutive values (0x7f0b0012 to 0x7f0b0014) only because
   * of where their names sort. Address them by field, not by offset from aboutSpecial1.
   */
  public static int aboutSpecial1 = 0x7f0b0012;

  public static int aboutSpecial2 = 0x7f0b0013;

  public static int aboutSpecial3 = 0x7f0b0014;

  public static int aboutSpecialContainer = 0x7f0b0015;

  public static int aboutVersion = 0x7f0b0016;

  public static int about_headline = 0x7f0b0017;

  public static int about_libraries = 0x7f0b0018;

  public static int about_libraries_dest = 0x7f0b0019;

  public static int accelerate = 0x7f0b001a;

  public static int accessibility_action_clickable_span = 0x7f0b001c;

  public static int accessibility_custom_action_0 = 0x7f0b001d;

  public static int accessibility_custom_action_1 = 0x7f0b001e;

  /**
   * Names are ordered as strings, not by their numeric suffix. So accessibility_custom_action_10
   * (0x7f0b001f) sits between _1 (0x7f0b001e) and _2 (0x7f0b0029). Never compute the id for action
   * n as action_0 plus n. For example, action_0 + 2 gives 0x7f0b001f, which is the id of _10, not
   * _2. Look up each suffix by its own field or keep an explicit table of them.
   */
  public static int accessibility_custom_action_10 = 0x7f0b001f;

  public static int accessibility_custom_action_11 = 0x7f0b0020;

  public static int accessibility_custom_action_12 = 0x7f0b0021;

  public static int accessibility_custom_action_13 = 0x7f0b0022;

  public static int accessibility_custom_action_14 = 0x7f0b0023;

  public static int accessibility_custom_action_15 = 0x7f0b0024;

  public static int accessibility_custom_action_16 = 0x7f0b0025;

  public static int accessibility_custom_action_17 = 0x7f0b0026;

  public static int accessibility_custom_action_18 = 0x7f0b0027;

  public static int accessibility_custom_action_19 = 0x7f0b0028;

  public static int accessibility_custom_action_2 = 0x7f0b0029;

  public static int accessibility_custom_action_20 = 0x7f0b002a;

  public static int accessibility_custom_action_21 = 0x7f0b002b;

  public static int accessibility_custom_action_22 = 0x7f0b002c;

  public static int accessibility_custom_action_23 = 0x7f0b002d;

  public static int accessibility_custom_action_24 = 0x7f0b002e;

  public static int accessibility_custom_action_25 = 0x7f0b002f;

  public static int accessibility_custom_action_26 = 0x7f0b0030;

  public static int accessibility_custom_action_27 = 0x7f0b0031;

  public static int accessibility_custom_action_28 = 0x7f0b0032;

  public static int accessibility_custom_action_29 = 0x7f0b0033;

  public static int accessibility_custom_action_3 = 0x7f0b0034;

  public static int accessibility_custom_action_30 = 0x7f0b0035;

  public static int accessibility_custom_action_31 = 0x7f0b0036;

  public static int accessibility_custom_action_4 = 0x7f0b0037;

  public static int accessibility_custom_action_5 = 0x7f0b0038;

  public static int accessibility_custom_action_6 = 0x7f0b0039;

  public static int accessibility_custom_action_7 = 0x7f0b003a;

  public static int accessibility_custom_action_8 = 0x7f0b003b;

  public static int accessibility_custom_action_9 = 0x7f0b003c;

  /**
   * action (0x7f0b003d) and action0 (0x7f0b003e) are separate entries. Trailing digits form part
   * of the name and are never an index into a group.
   */
  public static int action = 0x7f0b003d;

  /**
   * action0 is a single name, unrelated to the numbered accessibility_custom_action_ series above.
   */
  public static int action0 = 0x7f0b003e;

  public static int actionButton = 0x7f0b003f;

  public static int actionDown = 0x7f0b0040;

  public static int actionDownUp = 0x7f0b0041;

  public static int actionUp = 0x7f0b0042;

  public static int action_bar = 0x7f0b0043;

  public static int action_bar_activity_content = 0x7f0b0044;

  public static int action_bar_container = 0x7f0b0045;

  public static int action_bar_root = 0x7f0b0046;

  public static int action_bar_spinner = 0x7f0b0047;

  public static int action_bar_subtitle = 0x7f0b0048;

  public static int action_bar_title = 0x7f0b0049;

  public static int action_container = 0x7f0b004a;

  public static int action_context_bar = 0x7f0b004b;

  public static int action_divider = 0x7f0b004c;

  public static int action_image = 0x7f0b004d;

  public static int action_menu_divider = 0x7f0b004e;

  public static int action_menu_presenter = 0x7f0b004f;

  public static int action_menu_search = 0x7f0b0050;

  public static int action_mode_bar = 0x7f0b0051;

  public static int action_mode_bar_stub = 0x7f0b0052;

  public static int action_mode_close_button = 0x7f0b0053;

  public static int action_text = 0x7f0b0054;

  public static int actions = 0x7f0b0055;

  public static int activity_chooser_view_content = 0x7f0b0056;

  public static int add = 0x7f0b0057;

  public static int adjust_height = 0x7f0b005a;

  public static int adjust_width = 0x7f0b005b;

  public static int alertTitle = 0x7f0b005c;

  public static int aligned = 0x7f0b005d;

  public static int allStates = 0x7f0b005f;

  public static int animateToEnd = 0x7f0b0064;

  public static int animateToStart = 0x7f0b0065;

  public static int antiClockwise = 0x7f0b0068;

  public static int anticipate = 0x7f0b0069;

  public static int appBarLayout = 0x7f0b006a;

  public static int apply = 0x7f0b006b;

  public static int arc = 0x7f0b006c;

  public static int arrow = 0x7f0b006d;

  public static int asConfigured = 0x7f0b006e;

  public static int async = 0x7f0b006f;

  public static int authDescription = 0x7f0b0070;

  public static int authTitle = 0x7f0b0074;

  public static int authorizationLogo = 0x7f0b0075;

  public static int auto = 0x7f0b0076;

  public static int autoComplete = 0x7f0b0077;

  public static int autoCompleteToEnd = 0x7f0b0078;

  public static int autoCompleteToStart = 0x7f0b0079;

  public static int bankLogo = 0x7f0b007a;

  public static int barrier = 0x7f0b007b;

  public static int baseline = 0x7f0b007c;

  public static int bestChoice = 0x7f0b007f;

  public static int blocking = 0x7f0b0080;

  public static int bottom = 0x7f0b0081;

  public static int bottomDescription = 0x7f0b0083;

  public static int bottomNavigation = 0x7f0b0086;

  public static int bottom_sheet_background = 0x7f0b0087;

  public static int bottom_sheet_behaviour_view = 0x7f0b0088;

  public static int bottom_sheet_container = 0x7f0b0089;

  public static int bounce = 0x7f0b008a;

  public static int browser_actions_header_text = 0x7f0b008e;

  public static int browser_actions_menu_item_icon = 0x7f0b008f;

  public static int browser_actions_menu_item_text = 0x7f0b0090;

  public static int browser_actions_menu_items = 0x7f0b0091;

  public static int browser_actions_menu_view = 0x7f0b0092;

  public static int button = 0x7f0b0093;

  public static int buttonContainer = 0x7f0b0094;

  public static int buttonPanel = 0x7f0b0096;

  public static int callMeasure = 0x7f0b0098;

  public static int cancel = 0x7f0b0099;

  /**
   * cancelButton (0x7f0b009a) and cancel_button (0x7f0b009c) are distinct ids, even though
   * cancel_action (0x7f0b009b) falls between them in name order. findViewById with one of them
   * finds nothing in a layout that declares only the other, and returns null. Match the exact name
   * used in the layout file.
   */
  public static int cancelButton = 0x7f0b009a;

  public static int cancel_action = 0x7f0b009b;

  public static int cancel_button = 0x7f0b009c;

  public static int cardListView = 0x7f0b00a4;

  public static int carryVelocity = 0x7f0b00ab;

  public static int center = 0x7f0b00ac;

  public static int centerCrop = 0x7f0b00ad;

  public static int centerInside = 0x7f0b00ae;

  public static int chain = 0x7f0b00b1;

  public static int chain2 = 0x7f0b00b2;

  public static int checkbox = 0x7f0b00b5;

  public static int checked = 0x7f0b00b6;

  public static int chronometer = 0x7f0b00ba;

  public static int circle_center = 0x7f0b00bb;

  public static int clear_text = 0x7f0b00bd;

  public static int clockwise = 0x7f0b00c0;

  public static int close = 0x7f0b00c1;

  public static int closeIcon = 0x7f0b00c3;

  public static int closest = 0x7f0b00c4;

  public static int codeInputEditText = 0x7f0b00c6;

  public static int codeItemInput = 0x7f0b00c7;

  public static int coil_request_manager = 0x7f0b00c8;

  public static int compress = 0x7f0b00ca;

  /**
   * confirmButton, confirm_button and confirmationButton are three separate ids (0x7f0b00cc,
   * 0x7f0b00cd, 0x7f0b00ce). A lookup with the wrong one returns null rather than the intended
   * button.
   */
  public static int confirmButton = 0x7f0b00cc;

  public static int confirm_button = 0x7f0b00cd;

  public static int confirmationButton = 0x7f0b00ce;

  public static int constraint = 0x7f0b00d2;

  public static int constraintLayout = 0x7f0b00d3;

  public static int contactSection = 0x7f0b00d4;

  public static int container = 0x7f0b00d5;

  public static int content = 0x7f0b00d6;

  public static int contentPanel = 0x7f0b00d7;

  public static int contiguous = 0x7f0b00d8;

  public static int continueButton = 0x7f0b00d9;

  public static int continueButtonContainer = 0x7f0b00da;

  public static int continuousVelocity = 0x7f0b00db;

  public static int coordinator = 0x7f0b00dc;

  public static int cos = 0x7f0b00dd;

  public static int counterclockwise = 0x7f0b00df;

  public static int cradle = 0x7f0b00e0;

  public static int currencyCode = 0x7f0b00e1;

  public static int currentState = 0x7f0b00e2;

  public static int custom = 0x7f0b00e3;

  public static int customPanel = 0x7f0b00e4;

  public static int cut = 0x7f0b00e5;

  public static int dark = 0x7f0b00e6;

  public static int dashboardContainer = 0x7f0b00e7;

  public static int dashboardHeader = 0x7f0b00e8;

  public static int dashboardReplacementLayout = 0x7f0b00e9;

  public static int dashboardWidgets = 0x7f0b00ea;

  public static int date_picker_actions = 0x7f0b00ec;

  public static int decelerate = 0x7f0b00ed;

  public static int decelerateAndComplete = 0x7f0b00ee;

  public static int decor_content_parent = 0x7f0b00f0;

  public static int default_activity_button = 0x7f0b00f1;

  public static int deltaRelative = 0x7f0b00f2;

  public static int description = 0x7f0b00f4;

  public static int design_bottom_sheet = 0x7f0b00f6;

  public static int design_menu_item_action_area = 0x7f0b00f7;

  public static int design_menu_item_action_area_stub = 0x7f0b00f8;

  public static int design_menu_item_text = 0x7f0b00f9;

  public static int design_navigation_view = 0x7f0b00fa;

  public static int dialog_button = 0x7f0b00fc;

  public static int disjoint = 0x7f0b0103;

  public static int divider = 0x7f0b0104;

  public static int documents = 0x7f0b0106;

  public static int dontHaveCodeButton = 0x7f0b0108;

  public static int dragAnticlockwise = 0x7f0b0109;

  public static int dragClockwise = 0x7f0b010a;

  public static int dragDown = 0x7f0b010b;

  public static int dragEnd = 0x7f0b010c;

  public static int dragLeft = 0x7f0b010d;

  public static int dragRight = 0x7f0b010e;

  public static int dragStart = 0x7f0b010f;

  public static int dragUp = 0x7f0b0110;

  public static int dropdown_menu = 0x7f0b0111;

  public static int easeIn = 0x7f0b0112;

  public static int easeInOut = 0x7f0b0113;

  public static int easeOut = 0x7f0b0114;

  public static int east = 0x7f0b0115;

  public static int edge = 0x7f0b0116;

  public static int edit_query = 0x7f0b0118;

  public static int edit_text_id = 0x7f0b0119;

  public static int elastic = 0x7f0b011a;

  public static int emailButton = 0x7f0b011b;

  public static int emailIcon = 0x7f0b011c;

  public static int embed = 0x7f0b011d;

  public static int emptyContainer = 0x7f0b011e;

  public static int end = 0x7f0b0123;

  public static int endItemContainer = 0x7f0b0124;

  public static int endItemPlaceholder = 0x7f0b0125;

  public static int endLabel = 0x7f0b0126;

  public static int endSubLabelContainer = 0x7f0b0127;

  public static int endToStart = 0x7f0b0128;

  public static int end_padder = 0x7f0b0129;

  public static int error = 0x7f0b012e;

  public static int errorIdentifier = 0x7f0b012f;

  public static int expand_activities_button = 0x7f0b0131;

  public static int expanded_menu = 0x7f0b0132;

  public static int fade = 0x7f0b0136;

  public static int faqLink = 0x7f0b0137;

  public static int faqSection = 0x7f0b0138;

  public static int fastadapter_item = 0x7f0b0139;

  public static int fastadapter_item_adapter = 0x7f0b013a;

  public static int fill = 0x7f0b013c;

  public static int filled = 0x7f0b013f;

  public static int fingerprint_description = 0x7f0b0140;

  public static int fingerprint_error = 0x7f0b0141;

  public static int fingerprint_icon = 0x7f0b0142;

  public static int fingerprint_subtitle = 0x7f0b0143;

  public static int fitCenter = 0x7f0b0144;

  public static int fitEnd = 0x7f0b0145;

  public static int fitStart = 0x7f0b0146;

  public static int fitXY = 0x7f0b0148;

  public static int fixed = 0x7f0b0149;

  public static int flip = 0x7f0b014a;

  public static int floating = 0x7f0b014b;

  public static int forever = 0x7f0b014c;

  public static int fragment_container_view_tag = 0x7f0b014e;

  public static int frame_container = 0x7f0b014f;

  public static int frost = 0x7f0b0150;

  public static int fullscreen_header = 0x7f0b0151;

  public static int ghost_view = 0x7f0b0152;

  public static int ghost_view_holder = 0x7f0b0153;

  public static int goToSettings = 0x7f0b0154;

  public static int gone = 0x7f0b0155;

  public static int group_divider = 0x7f0b0158;

  public static int guideline = 0x7f0b015b;

  public static int header = 0x7f0b015c;

  public static int headerCardView = 0x7f0b015e;

  public static int header_item_id = 0x7f0b0160;

  public static int header_title = 0x7f0b0161;

  public static int helpIcon = 0x7f0b0164;

  public static int helpLogo = 0x7f0b0165;

  public static int hide_ime_id = 0x7f0b0166;

  public static int home = 0x7f0b0168;

  public static int homeBackground = 0x7f0b016a;

  public static int homeBankLogo = 0x7f0b016b;

  public static int homeGetStartedTitleText = 0x7f0b016c;

  public static int homeHelpButton = 0x7f0b016d;

  public static int homeNotRegisteredGuideText = 0x7f0b016e;

  public static int homeNotRegisteredLayout = 0x7f0b016f;

  public static int homeNotRegisteredTopText = 0x7f0b0170;

  public static int homeRegisteredLayout = 0x7f0b0171;

  public static int homeRegisteredOfflineHeadingText = 0x7f0b0172;

  public static int homeRegisteredOfflineMessageText = 0x7f0b0173;

  public static int homeRegisteredSeparator = 0x7f0b0174;

  public static int homeRegistrationStatusContainer = 0x7f0b0175;

  public static int homeScanQrCodeBtn = 0x7f0b0176;

  public static int homeScanQrCodeText = 0x7f0b0177;

  public static int homeServiceNameText = 0x7f0b0178;

  public static int honorRequest = 0x7f0b0179;

  public static int horizontal_only = 0x7f0b017a;

  public static int icon = 0x7f0b017b;

  public static int icon_group = 0x7f0b017c;

  public static int icon_only = 0x7f0b017d;

  public static int ignore = 0x7f0b0183;

  public static int ignoreRequest = 0x7f0b0184;

  public static int image = 0x7f0b0185;

  public static int img_logo = 0x7f0b0187;

  public static int immediateStop = 0x7f0b0188;

  public static int included = 0x7f0b0189;

  public static int indeterminate = 0x7f0b018a;

  public static int info = 0x7f0b018b;

  public static int invisible = 0x7f0b0190;

  public static int inward = 0x7f0b0191;

  public static int italic = 0x7f0b0193;

  public static int item_touch_helper_previous_elevation = 0x7f0b0194;

  public static int jumpToEnd = 0x7f0b0195;

  public static int jumpToStart = 0x7f0b0196;

  public static int keyValueItems = 0x7f0b0197;

  public static int labeled = 0x7f0b0198;

  public static int lastSync = 0x7f0b0199;

  public static int layout = 0x7f0b019a;

  public static int left = 0x7f0b019b;

  public static int leftToRight = 0x7f0b019c;

  public static int legacy = 0x7f0b019d;

  public static int libraryArtifactId = 0x7f0b019e;

  public static int libraryBottomDivider = 0x7f0b019f;

  public static int libraryCreator = 0x7f0b01a0;

  public static int libraryDescription = 0x7f0b01a1;

  public static int libraryDescriptionDivider = 0x7f0b01a2;

  public static int libraryLicense = 0x7f0b01a3;

  public static int libraryName = 0x7f0b01a4;

  public static int libraryVersion = 0x7f0b01a5;

  public static int library_item_id = 0x7f0b01a6;

  public static int library_simple_item_id = 0x7f0b01a7;

  public static int licenseNames = 0x7f0b01a8;

  public static int light = 0x7f0b01a9;

  public static int line = 0x7f0b01aa;

  /**
   * line1 is 0x7f0b01ab and line3 is 0x7f0b01ac. No line2 appears between them, so the digit in
   * the name says nothing about the value.
   */
  public static int line1 = 0x7f0b01ab;

  public static int line3 = 0x7f0b01ac;

  public static int lineDividerBottom = 0x7f0b01ad;

  public static int lineDividerTop = 0x7f0b01ae;

  public static int linear = 0x7f0b01af;

  public static int link = 0x7f0b01b0;

  public static int listMode = 0x7f0b01b1;

  public static int list_item = 0x7f0b01b2;

  public static int loader_item_id = 0x7f0b01b3;

  public static int logo = 0x7f0b01ba;

  public static int logoBarrier = 0x7f0b01bb;

  public static int m3_side_sheet = 0x7f0b01bc;

  public static int manualCodeEntryButton = 0x7f0b01be;

  public static int marquee = 0x7f0b01c0;

  public static int masked = 0x7f0b01c1;

  public static int match_constraint = 0x7f0b01c3;

  /**
   * match_parent and wrap_content are ids in this class, not the layout size constants. Do not
   * pass them as a width or height.
   */
  public static int match_parent = 0x7f0b01c4;

  public static int material_clock_display = 0x7f0b01c5;

  public static int material_clock_display_and_toggle = 0x7f0b01c6;

  public static int material_clock_face = 0x7f0b01c7;

  public static int material_clock_hand = 0x7f0b01c8;

  public static int material_clock_level = 0x7f0b01c9;

  public static int material_clock_period_am_button = 0x7f0b01ca;

  public static int material_clock_period_pm_button = 0x7f0b01cb;

  public static int material_clock_period_toggle = 0x7f0b01cc;

  public static int material_hour_text_input = 0x7f0b01cd;

  public static int material_hour_tv = 0x7f0b01ce;

  public static int material_label = 0x7f0b01cf;

  public static int material_minute_text_input = 0x7f0b01d0;

  public static int material_minute_tv = 0x7f0b01d1;

  public static int material_textinput_timepicker = 0x7f0b01d2;

  public static int material_timepicker_cancel_button = 0x7f0b01d3;

  public static int material_timepicker_container = 0x7f0b01d4;

  public static int material_timepicker_mode_button = 0x7f0b01d5;

  public static int material_timepicker_ok_button = 0x7f0b01d6;

  public static int material_timepicker_view = 0x7f0b01d7;

  public static int material_value_index = 0x7f0b01d8;

  public static int matrix = 0x7f0b01d9;

  public static int maximumLabel = 0x7f0b01da;

  public static int maximumValue = 0x7f0b01db;

  public static int media_actions = 0x7f0b01dc;

  public static int message = 0x7f0b01e3;

  public static int middle = 0x7f0b01e4;

  public static int middleDescription = 0x7f0b01e5;

  public static int middleDescriptionContainer = 0x7f0b01e6;

  public static int mini = 0x7f0b01e7;

  public static int minimumLabel = 0x7f0b01e8;

  public static int minimumValue = 0x7f0b01e9;

  public static int month_grid = 0x7f0b01ea;

  public static int month_navigation_bar = 0x7f0b01eb;

  public static int month_navigation_fragment_toggle = 0x7f0b01ec;

  public static int month_navigation_next = 0x7f0b01ed;

  public static int month_navigation_previous = 0x7f0b01ee;

  public static int month_title = 0x7f0b01ef;

  public static int motion_base = 0x7f0b01f0;

  public static int mtrl_anchor_parent = 0x7f0b01f1;

  public static int mtrl_calendar_day_selector_frame = 0x7f0b01f2;

  public static int mtrl_calendar_days_of_week = 0x7f0b01f3;

  public static int mtrl_calendar_frame = 0x7f0b01f4;

  public static int mtrl_calendar_main_pane = 0x7f0b01f5;

  public static int mtrl_calendar_months = 0x7f0b01f6;

  public static int mtrl_calendar_selection_frame = 0x7f0b01f7;

  public static int mtrl_calendar_text_input_frame = 0x7f0b01f8;

  public static int mtrl_calendar_year_selector_frame = 0x7f0b01f9;

  public static int mtrl_card_checked_layer_id = 0x7f0b01fa;

  public static int mtrl_child_content_container = 0x7f0b01fb;

  public static int mtrl_internal_children_alpha_tag = 0x7f0b01fc;

  public static int mtrl_motion_snapshot_view = 0x7f0b01fd;

  public static int mtrl_picker_fullscreen = 0x7f0b01fe;

  public static int mtrl_picker_header = 0x7f0b01ff;

  public static int mtrl_picker_header_selection_text = 0x7f0b0200;

  public static int mtrl_picker_header_title_and_selection = 0x7f0b0201;

  public static int mtrl_picker_header_toggle = 0x7f0b0202;

  public static int mtrl_picker_text_input_date = 0x7f0b0203;

  public static int mtrl_picker_text_input_range_end = 0x7f0b0204;

  public static int mtrl_picker_text_input_range_start = 0x7f0b0205;

  public static int mtrl_picker_title_text = 0x7f0b0206;

  public static int mtrl_view_tag_bottom_padding = 0x7f0b0207;

  public static int multiply = 0x7f0b0208;

  public static int nav_controller_view_tag = 0x7f0b0209;

  public static int nav_host_fragment_container = 0x7f0b020a;

  public static int navigation_bar_item_active_indicator_view = 0x7f0b020b;

  public static int navigation_bar_item_icon_container = 0x7f0b020c;

  public static int navigation_bar_item_icon_view = 0x7f0b020d;

  public static int navigation_bar_item_labels_group = 0x7f0b020e;

  public static int navigation_bar_item_large_label_view = 0x7f0b020f;

  public static int navigation_bar_item_small_label_view = 0x7f0b0210;

  public static int navigation_header_container = 0x7f0b0211;

  public static int negativeButton = 0x7f0b0212;

  public static int nestedScrollView = 0x7f0b0213;

  public static int neutralButton = 0x7f0b0214;

  public static int neverCompleteToEnd = 0x7f0b0216;

  public static int neverCompleteToStart = 0x7f0b0217;

  public static int next = 0x7f0b0219;

  public static int noState = 0x7f0b021b;

  /**
   * none is 0x7f0b021c, a non-zero id. It is not the "no id" value that views report when they
   * have no id assigned.
   */
  public static int none = 0x7f0b021c;

  public static int normal = 0x7f0b021d;

  public static int north = 0x7f0b021e;

  public static int notification_background = 0x7f0b021f;

  public static int notification_main_column = 0x7f0b0220;

  public static int notification_main_column_container = 0x7f0b0221;

  public static int off = 0x7f0b0222;

  public static int on = 0x7f0b0223;

  public static int open_search_bar_text_view = 0x7f0b0229;

  public static int open_search_view_background = 0x7f0b022a;

  public static int open_search_view_clear_button = 0x7f0b022b;

  public static int open_search_view_content_container = 0x7f0b022c;

  public static int open_search_view_divider = 0x7f0b022d;

  public static int open_search_view_dummy_toolbar = 0x7f0b022e;

  public static int open_search_view_edit_text = 0x7f0b022f;

  public static int open_search_view_header_container = 0x7f0b0230;

  public static int open_search_view_root = 0x7f0b0231;

  public static int open_search_view_scrim = 0x7f0b0232;

  public static int open_search_view_search_prefix = 0x7f0b0233;

  public static int open_search_view_status_bar_spacer = 0x7f0b0234;

  public static int open_search_view_toolbar = 0x7f0b0235;

  public static int open_search_view_toolbar_container = 0x7f0b0236;

  public static int options = 0x7f0b0237;

  public static int osInformationContainer = 0x7f0b0238;

  public static int outline = 0x7f0b0243;

  public static int outward = 0x7f0b0244;

  public static int overshoot = 0x7f0b0245;

  public static int packed = 0x7f0b0246;

  public static int parallax = 0x7f0b0247;

  public static int parent = 0x7f0b0248;

  public static int parentPanel = 0x7f0b0249;

  public static int parentRelative = 0x7f0b024a;

  public static int parent_matrix = 0x7f0b024b;

  public static int password_toggle = 0x7f0b024c;

  public static int path = 0x7f0b024d;

  public static int pathRelative = 0x7f0b024e;

  public static int percent = 0x7f0b0250;

  public static int phoneButton = 0x7f0b0252;

  public static int phoneIcon = 0x7f0b0253;

  public static int pin = 0x7f0b0254;

  public static int pinEditText = 0x7f0b0255;

  public static int pinIconTextLayout = 0x7f0b0256;

  public static int position = 0x7f0b0259;

  public static int positiveButton = 0x7f0b025a;

  public static int postLayout = 0x7f0b025b;

  public static int pressed = 0x7f0b025c;

  public static int primary = 0x7f0b025d;

  public static int primaryAction = 0x7f0b025e;

  public static int primaryButton = 0x7f0b025f;

  public static int primarySmall = 0x7f0b0260;

  public static int primaryText = 0x7f0b0261;

  public static int progress = 0x7f0b0262;

  public static int progressBar = 0x7f0b0263;

  /**
   * progressLayover (0x7f0b0264) and progressOverlay (0x7f0b0265) differ by one letter and one in
   * value. They are separate ids, so keep each name exactly as spelled when looking up or
   * constraining against it.
   */
  public static int progressLayover = 0x7f0b0264;

  public static int progressOverlay = 0x7f0b0265;

  public static int progress_circular = 0x7f0b0268;

  public static int progress_horizontal = 0x7f0b0269;

  public static int qrCodeFooter = 0x7f0b026c;

  public static int qrCodeImage = 0x7f0b026d;

  public static int qrScannerContainer = 0x7f0b026e;

  public static int qrScannerContainerLayout = 0x7f0b026f;

  /**
   * quickAction1 to quickAction3 happen to be consecutive (0x7f0b0271 to 0x7f0b0273). Nothing in
   * this class guarantees that ordering, so refer to each one by name.
   */
  public static int quickAction1 = 0x7f0b0271;

  public static int quickAction2 = 0x7f0b0272;

  public static int quickAction3 = 0x7f0b0273;

  public static int quickActionCardView = 0x7f0b0274;

  public static int radio = 0x7f0b0275;

  public static int rectangle = 0x7f0b0279;

  public static int rectangles = 0x7f0b027a;

  public static int registeredAddCardButton = 0x7f0b027f;

  public static int report_drawn = 0x7f0b028a;

  public static int reverseSawtooth = 0x7f0b028d;

  public static int right = 0x7f0b028e;

  public static int rightToLeft = 0x7f0b028f;

  public static int right_icon = 0x7f0b0290;

  public static int right_side = 0x7f0b0291;

  public static int rippleForegroundListenerView = 0x7f0b0292;

  public static int rounded = 0x7f0b0293;

  public static int row_index_key = 0x7f0b0294;

  public static int save_non_transition_alpha = 0x7f0b0296;

  public static int save_overlay_view = 0x7f0b0297;

  public static int sawtooth = 0x7f0b0298;

  public static int scale = 0x7f0b0299;

  public static int scanner_content_frame = 0x7f0b029b;

  public static int scanner_frame_background_image = 0x7f0b029c;

  public static int schemeLogo = 0x7f0b029d;

  public static int screen = 0x7f0b029e;

  public static int scrollIndicatorDown = 0x7f0b02a0;

  public static int scrollIndicatorUp = 0x7f0b02a1;

  public static int scrollView = 0x7f0b02a2;

  public static int scrollable = 0x7f0b02a3;

  public static int scrollableContainer = 0x7f0b02a4;

  public static int search_badge = 0x7f0b02a5;

  public static int search_bar = 0x7f0b02a6;

  public static int search_button = 0x7f0b02a7;

  public static int search_close_btn = 0x7f0b02a8;

  public static int search_edit_frame = 0x7f0b02a9;

  public static int search_go_btn = 0x7f0b02aa;

  public static int search_mag_icon = 0x7f0b02ab;

  public static int search_plate = 0x7f0b02ac;

  public static int search_src_text = 0x7f0b02ad;

  public static int search_voice_btn = 0x7f0b02ae;

  public static int secondary = 0x7f0b02af;

  public static int secondaryAction = 0x7f0b02b0;

  public static int secondaryButton = 0x7f0b02b1;

  public static int secondarySmall = 0x7f0b02b2;

  public static int secondaryText = 0x7f0b02b3;

  public static int section = 0x7f0b02b7;

  public static int seekBar = 0x7f0b02b9;

  public static int select_dialog_listview = 0x7f0b02ba;

  public static int selected = 0x7f0b02bb;

  public static int selection_type = 0x7f0b02bc;

  public static int separatorTextView = 0x7f0b02be;

  public static int serviceName = 0x7f0b02bf;

  public static int settingItems = 0x7f0b02c0;

  public static int settings = 0x7f0b02c1;

  public static int sharedValueSet = 0x7f0b02c2;

  public static int sharedValueUnset = 0x7f0b02c3;

  public static int shortcut = 0x7f0b02c4;

  public static int sin = 0x7f0b02c9;

  public static int skipped = 0x7f0b02cb;

  public static int slide = 0x7f0b02cc;

  public static int snackbar_action = 0x7f0b02cd;

  public static int snackbar_text = 0x7f0b02ce;

  public static int south = 0x7f0b02d1;

  public static int spacer = 0x7f0b02d2;

  public static int special_effects_controller_view_tag = 0x7f0b02d3;

  public static int spline = 0x7f0b02d4;

  public static int split_action_bar = 0x7f0b02d5;

  public static int spread = 0x7f0b02d6;

  public static int spread_inside = 0x7f0b02d7;

  public static int spring = 0x7f0b02d8;

  public static int square = 0x7f0b02d9;

  public static int src_atop = 0x7f0b02da;

  public static int src_in = 0x7f0b02db;

  public static int src_over = 0x7f0b02dc;

  public static int standard = 0x7f0b02dd;

  public static int start = 0x7f0b02de;

  public static int startHorizontal = 0x7f0b02df;

  public static int startItemPlaceholder = 0x7f0b02e0;

  public static int startItemsContainer = 0x7f0b02e1;

  public static int startLabel = 0x7f0b02e2;

  public static int startSubLabelContainer = 0x7f0b02e3;

  public static int startToEnd = 0x7f0b02e4;

  public static int startVertical = 0x7f0b02e5;

  public static int staticLayout = 0x7f0b02e6;

  public static int staticPostLayout = 0x7f0b02e7;

  public static int status_bar_latest_event_content = 0x7f0b02e8;

  public static int stop = 0x7f0b02e9;

  public static int stretch = 0x7f0b02ea;

  public static int submenuarrow = 0x7f0b02eb;

  public static int submit_area = 0x7f0b02ee;

  public static int subtitle = 0x7f0b02ef;

  /**
   * swipeRefresh, swipeRefreshLayout and swipeToRefresh each have their own value (0x7f0b02f3 to
   * 0x7f0b02f5). Code must use the name declared in the layout it inflates; any of the other two
   * will not match that view.
   */
  public static int swipeRefresh = 0x7f0b02f3;

  public static int swipeRefreshLayout = 0x7f0b02f4;

  public static int swipeToRefresh = 0x7f0b02f5;

  public static int syncFailedIcon = 0x7f0b02f6;

  public static int tabLayout = 0x7f0b02f7;

  public static int tabMode = 0x7f0b02f8;

  public static int tabs = 0x7f0b02f9;

  /**
   * The tag_ ids are meant as keys for View.setTag(int, Object) and View.getTag(int). That method
   * rejects keys whose top byte is below 0x02. The 0x7f package byte here passes that check; a
   * hand-made small integer would not. Each key has its own value, so tags stored under different
   * names never overwrite one another on the same view.
   */
  public static int tag_accessibility_actions = 0x7f0b02fa;

  public static int tag_accessibility_clickable_spans = 0x7f0b02fb;

  public static int tag_accessibility_heading = 0x7f0b02fc;

  public static int tag_accessibility_pane_title = 0x7f0b02fd;

  public static int tag_on_apply_window_listener = 0x7f0b02fe;

  public static int tag_on_receive_content_listener = 0x7f0b02ff;

  public static int tag_on_receive_content_mime_types = 0x7f0b0300;

  public static int tag_screen_reader_focusable = 0x7f0b0301;

  public static int tag_state_description = 0x7f0b0302;

  public static int tag_transition_group = 0x7f0b0303;

  public static int tag_unhandled_key_event_manager = 0x7f0b0304;

  public static int tag_unhandled_key_listeners = 0x7f0b0305;

  public static int tag_window_insets_animation_callback = 0x7f0b0306;

  /**
   * text (0x7f0b030e) and text2 (0x7f0b030f) are separate ids. text2 is not derived from text by
   * any rule in this class.
   */
  public static int text = 0x7f0b030e;

  public static int text2 = 0x7f0b030f;

  public static int textSpacerNoButtons = 0x7f0b0313;

  public static int textSpacerNoTitle = 0x7f0b0314;

  public static int text_input_end_icon = 0x7f0b0318;

  public static int text_input_error_icon = 0x7f0b0319;

  public static int text_input_start_icon = 0x7f0b031a;

  public static int textinput_counter = 0x7f0b031b;

  public static int textinput_error = 0x7f0b031c;

  public static int textinput_helper_text = 0x7f0b031d;

  public static int textinput_placeholder = 0x7f0b031e;

  public static int textinput_prefix_text = 0x7f0b031f;

  public static int textinput_suffix_text = 0x7f0b0320;

  public static int time = 0x7f0b0321;

  public static int title = 0x7f0b0322;

  public static int titleDividerNoCustom = 0x7f0b0323;

  public static int titleView = 0x7f0b0325;

  public static int title_template = 0x7f0b0326;

  public static int toolbar = 0x7f0b0328;

  public static int top = 0x7f0b0329;

  public static int topDescription = 0x7f0b032a;

  public static int topMessageDescription = 0x7f0b032b;

  public static int topMessageImage = 0x7f0b032c;

  public static int topMessageRoot = 0x7f0b032d;

  public static int topMessageTitle = 0x7f0b032e;

  public static int topPanel = 0x7f0b032f;

  public static int topView = 0x7f0b0333;

  public static int touch_outside = 0x7f0b0334;

  public static int transition_current_scene = 0x7f0b0337;

  public static int transition_layout_save = 0x7f0b0338;

  public static int transition_position = 0x7f0b0339;

  public static int transition_scene_layoutid_cache = 0x7f0b033a;

  public static int transition_transform = 0x7f0b033b;

  public static int triangle = 0x7f0b033c;

  public static int tutorialScreens = 0x7f0b033d;

  /**
   * unchecked (0x7f0b033e) and checked (0x7f0b00b6) are unrelated values. Neither is derived from
   * the other, and neither is a boolean flag.
   */
  public static int unchecked = 0x7f0b033e;

  public static int uniform = 0x7f0b033f;

  public static int unlabeled = 0x7f0b0340;

  public static int up = 0x7f0b0341;

  public static int value = 0x7f0b0346;

  public static int valueContainer = 0x7f0b0347;

  public static int valueLabel = 0x7f0b0348;

  public static int version = 0x7f0b0349;

  public static int versionName = 0x7f0b034a;

  public static int verticalCenterGuideLine = 0x7f0b034c;

  public static int vertical_only = 0x7f0b034d;

  /**
   * viewPager (0x7f0b034e) and view_pager (0x7f0b0350) are different ids, and view_offset_helper
   * sits between them. findViewById returns null if the name used does not match the layout.
   */
  public static int viewPager = 0x7f0b034e;

  public static int view_offset_helper = 0x7f0b034f;

  public static int view_pager = 0x7f0b0350;

  public static int view_transition = 0x7f0b0351;

  public static int view_tree_lifecycle_owner = 0x7f0b0352;

  public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f0b0353;

  public static int view_tree_saved_state_registry_owner = 0x7f0b0354;

  public static int view_tree_view_model_store_owner = 0x7f0b0355;

  /**
   * visible, invisible and gone are ids here, not the int constants that View.setVisibility
   * expects. Passing one of these fields to setVisibility does not mean VISIBLE, INVISIBLE or
   * GONE.
   */
  public static int visible = 0x7f0b0356;

  public static int visible_removing_fragment_view_tag = 0x7f0b0357;

  public static int warningCardView = 0x7f0b0358;

  public static int webView = 0x7f0b0359;

  public static int west = 0x7f0b035b;

  public static int wide = 0x7f0b035c;

  public static int with_icon = 0x7f0b035e;

  public static int withinBounds = 0x7f0b035f;

  public static int wrap = 0x7f0b0365;

  public static int wrap_content = 0x7f0b0366;

  public static int wrap_content_constrained = 0x7f0b0367;

  public static int x_left = 0x7f0b0368;

  /**
   * x_right is the highest value here, 0x7f0b0369, which is entry index 0x369 = 873. The 16-bit
   * entry field holds up to 0xffff, so the index range has room to spare.
   */
  public static int x_right = 0x7f0b0369;

}
