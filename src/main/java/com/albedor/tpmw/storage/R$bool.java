package com.albedor.tpmw.storage;

/**
 * Boolean resource ids have type byte 0x05. The indices skip 0x06, so this class holds only part
 * of the bool type's entries and ids cannot be guessed by counting.
 */
public final class R$bool {
  public static int abc_action_bar_embed_tabs = 0x7f050000;
  public static int abc_config_actionMenuItemAllCaps = 0x7f050001;
  /**
   * The values of these defaults are read from resources at run time. The field gives only the
   * lookup key.
   */
  public static int enable_system_alarm_service_default = 0x7f050002;
  public static int enable_system_foreground_service_default = 0x7f050003;
  public static int enable_system_job_service_default = 0x7f050004;
  public static int mtrl_btn_textappearance_all_caps = 0x7f050005;
  /**
   * Index 0x07 follows the gap at 0x06. Never derive a neighbour's id by adding 1.
   */
  public static int workmanager_test_configuration = 0x7f050007;
}
