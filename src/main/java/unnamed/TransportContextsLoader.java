/*
 * logEvent joins two strings into the label of an analytics action; appendAll appends an int, a
 * string, an int and a string to a builder, in that order.
 */
package unnamed;

import android.content.Context;

public final class TransportContextsLoader {

    public static void logEvent(String str, String str2, Context context, AnalyticsEvent event) {
        Analytics2.logActionWithLabel(context, event, str + str2);

    }

    public static void appendAll(StringBuilder sb, int part1, String part2, int part3, String part4) {
        sb.append(part1);
        sb.append(part2);
        sb.append(part3);
        sb.append(part4);
    }
}
