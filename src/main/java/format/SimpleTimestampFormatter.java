/*
 * Formats a Timestamp's milliseconds as text with a SimpleDateFormat pattern in the default
 * locale, using "dd.MM.yyyy" when no pattern is given. One formatter instance is shared by all
 * calls, and format is synchronized because SimpleDateFormat is not thread-safe.
 */
package format;

import com.google.common.base.Optional;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.time.Timestamp;

public final class SimpleTimestampFormatter implements TimestampFormatter {

    private final SimpleDateFormat formatter;
    /**
     * Set to absent by the constructor; while absent, format leaves the formatter's time zone as
     * it is.
     */
    private final Optional timeZone;

    private SimpleTimestampFormatter(String format) {
        this.formatter = new SimpleDateFormat(format, Locale.getDefault());
        this.timeZone = Optional.absent();
    }

    public static TimestampFormatter defaultFormatter() {
        return withPattern("dd.MM.yyyy");
    }

    public static TimestampFormatter withPattern(String pattern) {
        return new SimpleTimestampFormatter(pattern);
    }

    @Override
    public synchronized String format(Timestamp timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp.getMillis());

        if (timeZone.isPresent()) {
            formatter.setTimeZone((TimeZone) timeZone.get());
        }

        return formatter.format(calendar.getTime());
    }
}
