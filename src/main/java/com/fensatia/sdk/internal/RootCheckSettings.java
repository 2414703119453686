/*
 * Root-check settings for the whole process, reached through one lazily created instance. The
 * enabled flag starts false and can change only while no client session is connected.
 */
package com.fensatia.sdk.internal;

public final class RootCheckSettings implements app.auth.sdk.CheckSettings {
   private boolean enabled = false;
   private String settingValue;
   private static RootCheckSettings instance;

   private RootCheckSettings() {
   }

   public static RootCheckSettings getInstance() {
      if (instance == null) {
         instance = new RootCheckSettings();
      }

      return instance;
   }

   public final String getSettingValue() {
      return this.settingValue;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void setEnabled(boolean enabled) {
      ClientSession session = ClientSession.current();
      // If there is no current session, or the session is not connected, the change is allowed.
      if (session != null && session.isConnected()) {
         throw new IllegalStateException(Logger2.joinMessages("Legacy root check settings should not be set while DalsalioSDK is connected"));
      }

      this.enabled = enabled;
   }
}
