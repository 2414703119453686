package com.albedor.tpmw.pushnotification.sdk;

/**
 * Boolean resource IDs, type byte 0x05. Entry 0x0006 has no field here, so these IDs are not
 * contiguous and code must not derive one ID from another by adding to it.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int enable_system_alarm_service_default = 0x7f050002;

  public static int enable_system_foreground_service_default = 0x7f050003;

  public static int enable_system_job_service_default = 0x7f050004;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

  /**
   * Index 7 follows index 5 directly in this class.
   */
  public static int workmanager_test_configuration = 0x7f050007;
}
