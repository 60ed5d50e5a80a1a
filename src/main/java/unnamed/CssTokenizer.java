/*
 * Splits CSS text held in a byte buffer into tokens. readToken first drops whitespace and block
 * comments through skipWhitespaceAndComments, then takes the longest identifier run via
 * readIdentifier, or else a single byte as a one-character token. Both readers advance the
 * buffer's position as they consume it, so callers pass the same buffer and builder across
 * successive calls. The two patterns match a voice tag and a number followed by a px, em or %
 * unit.
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssTokenizer {
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * The fractional part before the digits is optional, so "1.5em" captures "1.5" and "em" and
     * ".5px" also matches, while "1.em" fails because digits must follow the dot.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ParsableByteArray buffer = new ParsableByteArray();
    public final StringBuilder stringBuilder = new StringBuilder();

    /**
     * Scans from the current position without moving it, collecting letters, digits and # - . _
     * into sb, then skips exactly the scanned count. It returns "" and leaves the position
     * unchanged when the first byte is not such a character.
     */
    public static String readIdentifier(ParsableByteArray parsableByteArray, StringBuilder sb) {
        sb.setLength(0);
        int position = parsableByteArray.position;
        int limit = parsableByteArray.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) parsableByteArray.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                position++;
                sb.append(c);
            } else {
                done = true;
            }
        }
        parsableByteArray.skipBytes(position - parsableByteArray.position);
        return sb.toString();
    }

    /**
     * Returns null only when nothing but whitespace and comments remains. For "{color" it returns
     * "{" first, since the brace is not an identifier character, and "color" on the next call.
     */
    public static String readToken(ParsableByteArray parsableByteArray, StringBuilder sb) {
        skipWhitespaceAndComments(parsableByteArray);
        if (parsableByteArray.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(parsableByteArray, sb);
        if (!"".equals(identifier)) {
            return identifier;
        }
        // The byte is read as unsigned, so any value maps to a char without sign extension.
        return "" + ((char) parsableByteArray.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ParsableByteArray parsableByteArray) {
        boolean skipping = true;
        while (parsableByteArray.bytesLeft() > 0 && skipping) {
            int position = parsableByteArray.position;
            byte[] data = parsableByteArray.data;
            byte current = data[position];
            char c = (char) current;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                parsableByteArray.skipBytes(1);
                continue;
            }
            int limit = parsableByteArray.limit;
            int searchPosition = position + 2;
            // searchPosition <= limit makes sure both '/' and '*' lie inside the buffer before
            // data[position + 1] is read.
            if (searchPosition <= limit && current == '/' && data[position + 1] == '*') {
                // Skip past the closing "*/", or to the end when the comment is not closed
                while (searchPosition + 1 < limit) {
                    if ((char) data[searchPosition] == '*' && (char) data[searchPosition + 1] == '/') {
                        limit = searchPosition + 2;
                        break;
                    }
                    searchPosition++;
                }
                // For an unclosed comment, limit keeps the buffer's limit, so everything left is
                // consumed.
                parsableByteArray.skipBytes(limit - parsableByteArray.position);
                continue;
            }
            skipping = false;
        }
    }
}
