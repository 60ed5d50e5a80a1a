package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class jE0 implements fu0 {
    public final lE0 m;

    public jE0(final lE0 db) {
        Intrinsics3.e(db, "db");
        this.m = db;
    }

    @Override
    public final rE0 A0(final String sql) {
        Intrinsics3.e(sql, "sql");
        final lE0 db = this.m;
        Intrinsics3.e(db, "db");
        final String upper = TextFunctions.S(sql).toString().toUpperCase(Locale.ROOT);
        Intrinsics3.d(upper, "toUpperCase(...)");
        // Find the first character that is neither whitespace nor part of a comment.
        final int limit = upper.length() - 2;
        // limit is the length minus 2, so the scan stops two characters early and reading the
        // character after a - or / stays in range. Text shorter than three characters runs no scan
        // and leaves start at -1. For example, "AB" gives limit 0.
        int start = -1;
        if (limit >= 0) {
            int pos = 0;
            // Example: "-- note\nselect 1" becomes "-- NOTE\nSELECT 1". The -- jumps pos to the
            // newline, pos++ steps past it, and S becomes start, giving "SEL".
            scan: while (pos < limit) {
                final char ch = upper.charAt(pos);
                // Only characters that compare above 32 are examined; the rest fall through to
                // pos++ and are skipped as whitespace.
                if (Intrinsics3.g(ch, 32) > 0) {
                    if (ch != '-') {
                        if (ch == '/') {
                            int end = pos + 1;
                            if (upper.charAt(end) == '*') {
                                int next;
                                do {
                                    end++;
                                    end = TextFunctions.B(upper, '*', end, 4);
                                    if (end < 0) {
                                        break scan;
                                    }
                                    next = end + 1;
                                } while (next < limit && upper.charAt(next) != '/');
                                pos = end + 2;
                                continue;
                            }
                        }
                        start = pos;
                        break;
                    }
                    // A single - is real text, but -- begins a line comment. pos moves to the
                    // value TextFunctions.B gives for '\n', and a negative result ends the scan.
                    if (upper.charAt(pos + 1) != '-') {
                        start = pos;
                        break;
                    }
                    pos += 2;
                    pos = TextFunctions.B(upper, '\n', pos, 4);
                    if (pos < 0) {
                        break;
                    }
                }
                pos++;
            }
        }
        String prefix;
        if (start >= 0 && start <= upper.length()) {
            prefix = upper.substring(start, Math.min(start + 3, upper.length()));
            Intrinsics3.d(prefix, "substring(...)");
        } else {
            prefix = null;
        }
        rE0 statement;
        if (prefix == null) {
            statement = new rE0.b(db, sql);
        } else {
            // The hash codes narrow the choice to one of the three prefixes and equals confirms
            // it, so a different prefix with the same hash still gets rE0.b.
            final int hashCode = prefix.hashCode();
            // Statements starting with PRAGMA, SELECT or WITH get the query statement type.
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && prefix.equals("WIT") : prefix.equals("SEL")
                    : prefix.equals("PRA")) {
                final rE0.a_2 query = new rE0.a_2(db, sql);
                statement = query;
                // The query type starts with zero-length int, long, double, String and byte[]
                // arrays in p through t rather than nulls.
                query.p = new int[0];
                query.q = new long[0];
                query.r = new double[0];
                query.s = new String[0];
                query.t = new byte[0][];
            } else {
                statement = new rE0.b(db, sql);
            }
        }
        return statement;
    }

    @Override
    public final void close() throws IOException {
        this.m.close();
    }
}
