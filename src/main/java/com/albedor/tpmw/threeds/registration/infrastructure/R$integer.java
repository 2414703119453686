package com.albedor.tpmw.threeds.registration.infrastructure;

/**
 * These fields hold Android resource identifiers, not the integer values themselves. Read a value
 * through Resources.getInteger with the identifier; using the field directly yields the
 * identifier, not a duration or count.
 */
public final class R$integer {
  /**
   * The fields are not final, so their values are not compile-time constants. Code should read the
   * field rather than copy the number, because identifiers can change whenever resources are
   * regenerated.
   */
  public static int mtrl_view_gone = 2131427392;

  public static int mtrl_view_invisible = 2131427393;

  public static int mtrl_view_visible = 2131427394;

  /**
   * The maximum badge character count is a resource value. Look it up at runtime instead of
   * assuming a fixed number of characters.
   */
  public static int mtrl_badge_max_character_count = 2131427374;

  public static int mtrl_tab_indicator_anim_duration_ms = 2131427391;

  public static int m3_chip_anim_duration = 2131427343;

  /**
   * The switch thumb motion, morphing and pressed durations are separate resources. Each is
   * resolved on its own, so changing one leaves the others as they are.
   */
  public static int mtrl_switch_thumb_motion_duration = 2131427383;

  /**
   * The viewport centre, viewport size and track viewport width and height identify integer
   * resources used as drawing coordinates, not as times.
   */
  public static int mtrl_switch_thumb_viewport_center_coordinate = 2131427387;

  public static int mtrl_switch_thumb_viewport_size = 2131427388;

  public static int mtrl_switch_thumb_post_morphing_duration = 2131427384;

  public static int mtrl_switch_thumb_pre_morphing_duration = 2131427385;

  /** The duration of the thumb pressed state. */
  public static int mtrl_switch_thumb_pressed_duration = 2131427386;

  public static int mtrl_switch_track_viewport_width = 2131427390;

  public static int mtrl_switch_track_viewport_height = 2131427389;

  public static int m3_btn_anim_delay_ms = 2131427339;

  public static int m3_btn_anim_duration_ms = 2131427340;

  public static int abc_config_activityDefaultDur = 2131427328;

  public static int abc_config_activityShortDur = 2131427329;

  /**
   * This identifies the integer resource that holds the Play services version. Compare against the
   * resolved value, never against this identifier.
   */
  public static int google_play_services_version = 2131427336;

  public static int bottom_sheet_slide_duration = 2131427331;

  public static int hide_password_duration = 2131427337;

  public static int show_password_duration = 2131427398;

  /**
   * The cancel button alpha is stored as an integer resource. Resolve it before applying it as an
   * alpha value.
   */
  public static int cancel_button_image_alpha = 2131427332;

  public static int app_bar_elevation_anim_duration = 2131427330;

  public static int m3_card_anim_delay_ms = 2131427341;

  public static int m3_card_anim_duration_ms = 2131427342;

  public static int config_tooltipAnimTime = 2131427333;

  /**
   * The snackbar line limit and the calendar line and span entries below are counts, not
   * durations.
   */
  public static int design_snackbar_text_max_lines = 2131427334;

  public static int design_tab_indicator_anim_duration_ms = 2131427335;

  /**
   * The system motion durations run in numbered steps within each group (short, medium, long and
   * extra long). Their identifiers are adjacent, but the order of the identifiers says nothing
   * about the order of the resolved durations.
   */
  public static int m3_sys_motion_duration_extra_long1 = 2131427344;

  public static int m3_sys_motion_duration_extra_long2 = 2131427345;

  public static int m3_sys_motion_duration_extra_long3 = 2131427346;

  public static int m3_sys_motion_duration_extra_long4 = 2131427347;

  public static int m3_sys_motion_duration_long1 = 2131427348;

  public static int m3_sys_motion_duration_long2 = 2131427349;

  public static int m3_sys_motion_duration_long3 = 2131427350;

  public static int m3_sys_motion_duration_long4 = 2131427351;

  public static int m3_sys_motion_duration_medium1 = 2131427352;

  public static int m3_sys_motion_duration_medium2 = 2131427353;

  public static int m3_sys_motion_duration_medium3 = 2131427354;

  public static int m3_sys_motion_duration_medium4 = 2131427355;

  public static int m3_sys_motion_duration_short1 = 2131427356;

  public static int m3_sys_motion_duration_short2 = 2131427357;

  public static int m3_sys_motion_duration_short3 = 2131427358;

  public static int m3_sys_motion_duration_short4 = 2131427359;

  /**
   * These corner family entries are integer resources that select a corner family, not a size in
   * pixels.
   */
  public static int m3_sys_shape_corner_extra_large_corner_family = 2131427361;

  public static int m3_sys_shape_corner_extra_small_corner_family = 2131427362;

  public static int m3_sys_shape_corner_full_corner_family = 2131427363;

  public static int m3_sys_shape_corner_large_corner_family = 2131427364;

  public static int m3_sys_shape_corner_medium_corner_family = 2131427365;

  public static int m3_sys_shape_corner_small_corner_family = 2131427366;

  public static int m3_sys_motion_path = 2131427360;

  public static int m3_badge_max_number = 2131427338;

  public static int material_motion_duration_long_1 = 2131427367;

  public static int material_motion_duration_long_2 = 2131427368;

  public static int material_motion_duration_medium_1 = 2131427369;

  public static int material_motion_duration_medium_2 = 2131427370;

  public static int material_motion_duration_short_1 = 2131427371;

  public static int material_motion_duration_short_2 = 2131427372;

  public static int material_motion_path = 2131427373;

  public static int mtrl_btn_anim_delay_ms = 2131427375;

  public static int mtrl_btn_anim_duration_ms = 2131427376;

  public static int mtrl_calendar_header_orientation = 2131427377;

  public static int mtrl_calendar_selection_text_lines = 2131427378;

  public static int mtrl_calendar_year_selector_span = 2131427379;

  public static int mtrl_card_anim_delay_ms = 2131427380;

  public static int mtrl_card_anim_duration_ms = 2131427381;

  public static int mtrl_chip_anim_duration = 2131427382;

  /**
   * Notification info maximum. Resolve it with Resources.getInteger before comparing it with a
   * count.
   */
  public static int status_bar_notification_info_maxnum = 2131427399;
}
