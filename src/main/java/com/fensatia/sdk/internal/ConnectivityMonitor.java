/*
 * Reports whether the device has a usable network and, once a listener is set, passes
 * airplane-mode and readiness state to it on each connectivity-change broadcast. isReady first
 * looks for an active network and, if there is none, checks the Wi-Fi and mobile networks
 * separately. The receiver is an inner class so that it can read the enclosing monitor's airplane
 * probe and call its isReady.
 */
package com.fensatia.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

public final class ConnectivityMonitor implements StatusChecker {
   private final AirplaneModeProbe airplaneModeProbe;
   /**
    * Shared by all instances; it matches only the connectivity-change broadcast action.
    */
   private static final IntentFilter connectivityFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
   private final Context context;
   private final ConnectivityManager connectivityManager;

   public ConnectivityMonitor(Context context) {
      this.context = context;
      // This may be null, and isReady then reports false instead of dereferencing it.
      this.connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
      this.airplaneModeProbe = new SettingsAirplaneModeProbe(context.getContentResolver());
   }

   // Checks the Wi-Fi (type 1) and mobile (type 0) networks.
   private boolean hasNetworkConnection() {
      NetworkInfo wifiInfo = this.connectivityManager.getNetworkInfo(1);
      NetworkInfo mobileInfo = this.connectivityManager.getNetworkInfo(0);
      // A network that is still connecting counts as connected, so it already satisfies isReady.
      return wifiInfo != null && wifiInfo.isConnectedOrConnecting() || mobileInfo != null && mobileInfo.isConnectedOrConnecting();
   }

   private boolean isActiveNetworkConnected() {
      return this.connectivityManager.getActiveNetworkInfo() != null;
   }

   public final boolean isReady() {
      // Any active network info counts as ready, even if not yet connected; the per-type check
      // runs only when that info is null.
      return this.connectivityManager != null ? (this.isActiveNetworkConnected() ? true : this.hasNetworkConnection()) : false;
   }

   public final void setListener(StatusChecker.ResultListener listener) {
      this.context.registerReceiver(new ConnectivityMonitor.ConnectivityReceiver(listener), connectivityFilter);
   }

   static final class SettingsAirplaneModeProbe implements AirplaneModeProbe {
      private final ContentResolver resolver;

      SettingsAirplaneModeProbe(ContentResolver resolver) {
         this.resolver = resolver;
      }

      public final boolean isAirplaneModeOn() {
         // A missing setting defaults to 0, which reads as off.
         return Settings.Global.getInt(this.resolver, "airplane_mode_on", 0) != 0;
      }
   }

   interface AirplaneModeProbe {
      boolean isAirplaneModeOn();
   }

   final class ConnectivityReceiver extends BroadcastReceiver {
      private final StatusChecker.ResultListener listener;

      ConnectivityReceiver(StatusChecker.ResultListener listener) {
         this.listener = listener;
      }

      public final void onReceive(Context context, Intent intent) {
         if (intent != null) {
            if (intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
               // The listener gets airplane mode first and then network readiness, both computed
               // again when the broadcast arrives.
               this.listener.onResult(ConnectivityMonitor.this.airplaneModeProbe.isAirplaneModeOn(), ConnectivityMonitor.this.isReady());
            }
         }

      }
   }
}
