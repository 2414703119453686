/*
 * Supplies the current time as a new java.util.Date on each call to getTimestamp.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

public final class ClockDateSource implements Timestamped {
   private static int sequence = 1;
   private static int lastSequence;

   @Override
   public final Date getTimestamp() {
      Date now = new Date();
      int next = sequence + 103;
      lastSequence = next % 128;
      if ((next % 2 != 0 ? 81 : 87) != 87) {
         int trap = 67 / 0;
      }

      return now;
   }
}
