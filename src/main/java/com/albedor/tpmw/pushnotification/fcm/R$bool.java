package com.albedor.tpmw.pushnotification.fcm;

/**
 * Holds the resource IDs of boolean resources, under type byte 0x05. The fields are non-final, so
 * they cannot serve as constant expressions.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;

  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static int enable_system_alarm_service_default = 0x7f050002;

  public static int enable_system_foreground_service_default = 0x7f050003;

  public static int enable_system_job_service_default = 0x7f050004;

  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;

  /**
   * The index jumps from 0x0005 to 0x0007. Loops over the IDs in this class must not assume they
   * are consecutive.
   */
  public static int workmanager_test_configuration = 0x7f050007;
}
