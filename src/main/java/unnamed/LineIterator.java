package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the lines of a text, split at \r\n, \n or \r; a text ending in a line break yields a last empty line. */
public final class LineIterator implements Iterator<String> {

    private final CharSequence text;

    /** Start of the next line, or -1 when all lines have been returned. */
    private int start;

    public LineIterator(CharSequence text) {
        this.text = text;
        this.start = 0;
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        int i = start;
        while (i < length) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                String line = text.subSequence(start, i).toString();
                start = (c == '\r' && i + 1 < length && text.charAt(i + 1) == '\n') ? i + 2 : i + 1;
                return line;
            }
            i++;
        }
        String line = text.subSequence(start, length).toString();
        start = -1;
        return line;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
