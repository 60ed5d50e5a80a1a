package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IndentUtils extends FontMetadataHelper {
    protected IndentUtils() {
        super(0);
    }

    public static String indentLines(String str) {
        Preconditions.checkParam(str, "<this>");
        LineSequence lineSequence = new LineSequence(str);
        CallbackDispatcher indenter = new CallbackDispatcher("    ", 5);
        return IterableUtils.joinToString(new MappedIterable<>(lineSequence, indenter), "\n");
    }

    public static String trimIndent(String str) {
        Preconditions.checkParam(str, "<this>");
        LineIterator lineIterator = new LineIterator(str);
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
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringUtils.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsHelper.collectionSizeOrDefault(arrayList, 10));
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str3 = (String) it2.next();
            int length = str3.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (!ViewFinder.isWhitespace(str3.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = str3.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Iterator it3 = arrayList2.iterator();
        Integer num;
        if (!it3.hasNext()) {
            num = null;
        } else {
            Comparable comparable = (Comparable) it3.next();
            while (it3.hasNext()) {
                Comparable comparable2 = (Comparable) it3.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
            num = (Integer) comparable;
        }
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        list.size();
        int lastIndex = ArrayUtils.getLastIndex(list);
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj : list) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String str4 = (String) obj;
            String reindented;
            if ((i2 != 0 && i2 != lastIndex) || !StringUtils.isBlank(str4)) {
                reindented = IndentHelper.reindentLine(intValue, str4);
            } else {
                reindented = null;
            }
            if (reindented != null) {
                arrayList3.add(reindented);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length2);
        CollectionUtils2.appendTo(arrayList3, sb);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        Preconditions.checkParam(str, "<this>");
        if (StringUtils.isBlank("|")) {
            throw new IllegalArgumentException("marginPrefix must be non-blank string.");
        }
        LineIterator lineIterator = new LineIterator(str);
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
        int length = str.length();
        list.size();
        int lastIndex = ArrayUtils.getLastIndex(list);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            String str4 = null;
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            String str5 = (String) obj;
            if ((i != 0 && i != lastIndex) || !StringUtils.isBlank(str5)) {
                int length2 = str5.length();
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        i3 = -1;
                        break;
                    } else if (!ViewFinder.isWhitespace(str5.charAt(i3))) {
                        break;
                    } else {
                        i3++;
                    }
                }
                if (i3 != -1 && Analytics.startsWithAt(str5, i3, "|", false)) {
                    str4 = str5.substring("|".length() + i3);
                    Preconditions.checkExpression(str4, "substring(...)");
                }
                if (str4 == null) {
                    str4 = str5;
                }
            }
            if (str4 != null) {
                arrayList.add(str4);
            }
            i = i2;
        }
        StringBuilder sb = new StringBuilder(length);
        CollectionUtils2.appendTo(arrayList, sb);
        return sb.toString();
    }
}
