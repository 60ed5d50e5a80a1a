package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Date strings for upload folders: a date in a pattern, with one separator swapped for another. */
public final class DateFormatter {
    /** The pattern of {@link #format(long)}. */
    public static final String DAY_PATTERN = "yyyy-MM-dd";

    private DateFormatter() {
    }

    public static Date fromMillis(long millis) {
        return new Date(millis);
    }

    public static Date toDate(long millis) {
        return fromMillis(millis);
    }

    /** The day of the given time, as {@link #DAY_PATTERN}. */
    public static String format(long millis) {
        return new SimpleDateFormat(DAY_PATTERN, Locale.US).format(new Date(millis));
    }

    /** The date in the given pattern, with every {@code oldValue} replaced by {@code newValue}. */
    public static String format(Date date, String pattern, String oldValue, String newValue) {
        String text = new SimpleDateFormat(pattern, Locale.US).format(date);
        return oldValue.isEmpty() ? text : text.replace(oldValue, newValue);
    }

    /**
     * A day string made by {@link #format(long)}, written again in the given pattern (kept as is when
     * the pattern is empty or does not apply), with every {@code oldValue} replaced by {@code newValue}.
     */
    public static String replace(String day, String pattern, String oldValue, String newValue) {
        String text = day;
        if (!pattern.isEmpty()) {
            try {
                Date date = new SimpleDateFormat(DAY_PATTERN, Locale.US).parse(day);
                if (date != null) {
                    text = new SimpleDateFormat(pattern, Locale.US).format(date);
                }
            } catch (ParseException | IllegalArgumentException e) {
                text = day;
            }
        }
        return oldValue.isEmpty() ? text : text.replace(oldValue, newValue);
    }
}
