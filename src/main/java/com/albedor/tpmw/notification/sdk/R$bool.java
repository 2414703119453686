package com.albedor.tpmw.notification.sdk;

/**
 * The type byte is 0x05. Index 0x06 is skipped, so the fields here are not densely numbered. Never
 * derive one id by adding an offset to another.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  public static int enable_system_alarm_service_default = 0x7f050002;
  public static int enable_system_foreground_service_default = 0x7f050003;
  public static int enable_system_job_service_default = 0x7f050004;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
  /**
   * Index 0x07 comes after the gap at 0x06. This shows that neighbouring fields do not always
   * differ by one.
   */
  public static int workmanager_test_configuration = 0x7f050007;
}
