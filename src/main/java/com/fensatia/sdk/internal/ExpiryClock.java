/*
 * Supplies dates from a UTC calendar. getDate returns the current instant. getDateFor returns the
 * instant six calendar months after the millisecond timestamp held in a query's nonce field.
 */
package com.fensatia.sdk.internal;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Supplies the current UTC date and a date six months after a query's time.
 */
public final class ExpiryClock implements DateProvider {

    public static final Sentinel Companion = new Sentinel((byte) 0);
    private static Calendar createUtcCalendar() {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar calendar = Calendar.getInstance(timeZone);
        return calendar;
    }

    @Override
    public final Date getDateFor(DateQuery query) {
        Calendar calendar = createUtcCalendar();
        calendar.setTimeInMillis(query.nonce);
        // Calendar.add clamps the day of month, so a day past the end of the target month becomes
        // that month's last day.
        calendar.add(Calendar.MONTH, 6);
        Date date = calendar.getTime();
        return date;
    }

    @Override
    public final Date getDate() {
        Date result;
        Calendar calendar = createUtcCalendar();
        Date date = calendar.getTime();
        result = date;
        return result;
    }

    public static final class Sentinel {
        public Sentinel(byte marker) {
            this();
        }

        private Sentinel() {
        }
    }
}
