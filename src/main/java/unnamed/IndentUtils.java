/*
 * String helpers for multi-line text: one indents every line, one removes the common leading
 * whitespace, and one strips a "|" margin marker. trimIndent and trimMargin follow the same steps.
 * They split the text with LineIterator, drop the first and last lines only if blank, and
 * transform every other line. The kept lines are then handed to CollectionUtils2.appendTo with a
 * StringBuilder presized to the input length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndentUtils extends FontMetadataHelper {
    protected IndentUtils() {
        super(0);
    }

    /**
     * Each line is mapped through a CallbackDispatcher built with four spaces and 5, and the
     * results are joined with "\n".
     */
    public static String indentLines(String text) {
        Preconditions.checkParam(text, "<this>");
        LineSequence lineSequence = new LineSequence(text);
        CallbackDispatcher indenter = new CallbackDispatcher("    ", 5);
        return IterableUtils.joinToString(new MappedIterable<>(lineSequence, indenter), "\n");
    }

    public static String trimIndent(String text) {
        Preconditions.checkParam(text, "<this>");
        // The line list is EmptyList for no lines, a single-element list for one line, and an
        // ArrayList otherwise.
        LineIterator lineIterator = new LineIterator(text);
        // Collect the lines into a list
        List list;
        if (!lineIterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                list = ViewFinder.listOf(first);
            } else {
                ArrayList lines = new ArrayList();
                lines.add(first);
                while (lineIterator.hasNext()) {
                    lines.add(lineIterator.next());
                }
                list = lines;
            }
        }
        // Blank lines are left out of the indent measurement, so an empty line cannot pull the
        // common indent down to 0.
        ArrayList nonBlankLines = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object line = it.next();
            if (!StringUtils.isBlank((String) line)) {
                nonBlankLines.add(line);
            }
        }
        ArrayList indents = new ArrayList(CollectionsHelper.collectionSizeOrDefault(nonBlankLines, 10));
        Iterator it2 = nonBlankLines.iterator();
        while (it2.hasNext()) {
            String nonBlankLine = (String) it2.next();
            int length = nonBlankLine.length();
            // Counts leading whitespace characters; a line with no non-whitespace character gets
            // its full length as its indent.
            int indent = 0;
            while (true) {
                if (indent >= length) {
                    indent = -1;
                    break;
                } else if (!ViewFinder.isWhitespace(nonBlankLine.charAt(indent))) {
                    break;
                } else {
                    indent++;
                }
            }
            if (indent == -1) {
                indent = nonBlankLine.length();
            }
            indents.add(Integer.valueOf(indent));
        }
        Iterator it3 = indents.iterator();
        Integer minIndent;
        // With no non-blank lines there is no minimum, and the indent falls back to 0. Example: "
        // a" and "  b" give indents 4 and 2, so the common indent is 2.
        if (!it3.hasNext()) {
            minIndent = null;
        } else {
            Comparable min = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable candidate = (Comparable) it3.next();
                if (min.compareTo(candidate) > 0) {
                    min = candidate;
                }
            }
            minIndent = (Integer) min;
        }
        int minCommonIndent = minIndent != null ? minIndent.intValue() : 0;
        int textLength = text.length();
        list.size();
        int lastIndex = ArrayUtils.getLastIndex(list);
        ArrayList reindentedLines = new ArrayList();
        int index = 0;
        for (Object element : list) {
            int nextIndex = index + 1;
            // The index can only go negative if the counter overflows past Integer.MAX_VALUE.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            String reindented;
            // A blank first or last line is dropped, while blank inner lines are kept and
            // reindented. Example: "\n    a\n      b\n" splits into "", "    a", "      b", "";
            // the outer blanks are dropped and the two inner lines go to IndentHelper.reindentLine
            // with common indent 4.
            if ((index != 0 && index != lastIndex) || !StringUtils.isBlank(line)) {
                reindented = IndentHelper.reindentLine(minCommonIndent, line);
            } else {
                reindented = null;
            }
            if (reindented != null) {
                reindentedLines.add(reindented);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(textLength);
        CollectionUtils2.appendTo(reindentedLines, sb);
        return sb.toString();
    }

    public static String trimMargin(String text) {
        Preconditions.checkParam(text, "<this>");
        if (StringUtils.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        LineIterator lineIterator = new LineIterator(text);
        // Collect the lines into a list
        List list;
        if (!lineIterator.hasNext()) {
            list = EmptyList.INSTANCE;
        } else {
            Object first = lineIterator.next();
            if (!lineIterator.hasNext()) {
                list = ViewFinder.listOf(first);
            } else {
                ArrayList lines = new ArrayList();
                lines.add(first);
                while (lineIterator.hasNext()) {
                    lines.add(lineIterator.next());
                }
                list = lines;
            }
        }
        int length = text.length();
        list.size();
        int lastIndex = ArrayUtils.getLastIndex(list);
        ArrayList trimmedLines = new ArrayList();
        int index = 0;
        for (Object element : list) {
            int nextIndex = index + 1;
            String trimmed = null;
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String line = (String) element;
            // Uses the same first/last blank-line rule as trimIndent; for kept lines it finds the
            // first non-whitespace character.
            if ((index != 0 && index != lastIndex) || !StringUtils.isBlank(line)) {
                int lineLength = line.length();
                int firstNonWhitespace = 0;
                while (true) {
                    if (firstNonWhitespace >= lineLength) {
                        firstNonWhitespace = -1;
                        break;
                    } else if (!ViewFinder.isWhitespace(line.charAt(firstNonWhitespace))) {
                        break;
                    } else {
                        firstNonWhitespace++;
                    }
                }
                // If that character starts "|", everything up to and including it is removed: "
                // |foo" has firstNonWhitespace 3 and becomes substring(4), "foo".
                if (firstNonWhitespace != -1 && Analytics.startsWithAt(line, firstNonWhitespace, "|", false)) {
                    trimmed = line.substring("|".length() + firstNonWhitespace);
                    Preconditions.checkExpression(trimmed, "substring(...)");
                }
                // Lines without the marker are kept whole, leading whitespace included.
                if (trimmed == null) {
                    trimmed = line;
                }
            }
            if (trimmed != null) {
                trimmedLines.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionUtils2.appendTo(trimmedLines, sb);
        return sb.toString();
    }
}
