/*
 * Two delivery modes, each tied to a lowercase text label, with static lookups in both directions.
 * getLabel reads a mode's label, and fromLabel hands off to the companion's find, which scans
 * values() in declaration order using Kotlin's null-safe equality. For example,
 * fromLabel("deferrable") returns DEFERRABLE, while a null label matches neither mode.
 */
package app.auth.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum DeliveryMode {
   STANDARD("standard"),
   DEFERRABLE("deferrable");

   public static final Companion companion;
   private final String label;

   static {
      companion = new Companion((DefaultConstructorMarker)null);
   }

   private DeliveryMode(String label) {
      this.label = label;
   }

   public static final String getLabel(DeliveryMode mode) {
      return mode.label;
   }

   public static final DeliveryMode fromLabel(String label) {
      return companion.find(label);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      // Falls back to STANDARD when no mode carries the given label.
      public final DeliveryMode find(final String label) {
         DeliveryMode[] modes = DeliveryMode.values();

         for(int i = 0; i < modes.length; ++i) {
            DeliveryMode it = modes[i];
            if (Intrinsics.areEqual(label, DeliveryMode.getLabel(it))) {
               return it;
            }
         }

         return DeliveryMode.STANDARD;
      }
   }
}
