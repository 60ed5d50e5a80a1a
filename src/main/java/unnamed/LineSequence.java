package unnamed;

import java.util.Iterator;

/** The lines of a text as a sequence (see {@link LineIterator}). */
public final class LineSequence implements ObjectIterable<String> {

    public final CharSequence text;

    public LineSequence(CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator<String> iterator() {
        return new LineIterator(text);
    }
}
