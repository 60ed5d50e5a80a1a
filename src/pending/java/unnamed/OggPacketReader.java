/*
 * Assembles Ogg packets from pages: readPacket reads a page header into header, walks that page's
 * table of segment lengths, and appends segment bytes to payload until an entry below 255 ends the
 * packet. segmentIndex keeps the position in the table between loop turns and calls, with -1
 * meaning a new page header must be read first. A packet spanning pages is joined because payload
 * is cleared only at the start of the call after a packet completed.
 */
package unnamed;

import java.io.EOFException;

public final class OggPacketReader {
    public int lacingBytesRead;
    public boolean continuedPacket;
    public final Sh0 header = new Sh0();
    /**
     * 65025 is 255 segments of 255 bytes each, the most one Ogg page can carry.
     */
    public final dk0 payload = new dk0(new byte[65025], 0);
    public int segmentIndex = -1;

    /**
     * Sums table entries from offset while each equals 255, stopping after the first smaller one
     * or at the table's end; lacingBytesRead counts the entries used, e.g. 255, 255, 10 gives 520
     * over 3 entries.
     */
    public final int readSegmentLength(int offset) {
        int laceValue;
        this.lacingBytesRead = 0;
        int total = 0;
        do {
            int read = this.lacingBytesRead;
            Sh0 pageHeader = this.header;
            int index = offset + read;
            if (index < pageHeader.c) {
                int[] laceValues = pageHeader.f;
                this.lacingBytesRead = read + 1;
                laceValue = laceValues[index];
                total += laceValue;
            } else {
                return total;
            }
        } while (laceValue == 255);
        return total;
    }

    public final boolean readPacket(FB extractorInput) throws MalformedMediaException {
        MediaChecks.d(extractorInput != null);
        // A true flag means the last call finished a packet, so its bytes are dropped before a new
        // one is gathered.
        if (this.continuedPacket) {
            this.continuedPacket = false;
            this.payload.C(0);
        }
        while (true) {
            boolean continued = this.continuedPacket;
            Sh0 pageHeader = this.header;
            if (continued) {
                return true;
            }
            int segment = this.segmentIndex;
            if (segment < 0) {
                if (!pageHeader.b(extractorInput, -1L) || !pageHeader.a(extractorInput, true)) {
                    return false;
                }
                int bytesToSkip = pageHeader.d;
                // A page flagged as continuing a packet, with nothing yet buffered, starts with
                // the tail of a packet never read, so that tail is skipped along with the header.
                if ((pageHeader.a & 1) == 1 && this.payload.c == 0) {
                    bytesToSkip += readSegmentLength(0);
                    segment = this.lacingBytesRead;
                } else {
                    segment = 0;
                }
                try {
                    // lets the EOFException be caught although the call declares no exceptions
                    if (false) {
                        throw (EOFException) null;
                    }
                    // End of input while skipping means no packet can be read, answered as false
                    // rather than thrown.
                    extractorInput.k(bytesToSkip);
                    this.segmentIndex = segment;
                } catch (EOFException e) {
                    return false;
                }
            }
            int segmentLength = readSegmentLength(this.segmentIndex);
            int nextSegment = this.segmentIndex + this.lacingBytesRead;
            if (segmentLength > 0) {
                dk0 payload = this.payload;
                payload.b(payload.c + segmentLength);
                byte[] data = payload.a;
                int limit = payload.c;
                try {
                    if (false) {
                        throw (EOFException) null;
                    }
                    extractorInput.b(data, limit, segmentLength, false);
                } catch (EOFException e) {
                    return false;
                }
                payload.E(payload.c + segmentLength);
                // A last entry below 255 marks the packet complete; 255 means it goes on in the
                // next run of segments or page.
                this.continuedPacket = pageHeader.f[nextSegment - 1] != 255;
            }
            // Past the last entry the index becomes -1, so the next turn of the loop reads a fresh
            // page header.
            if (nextSegment == pageHeader.c) {
                nextSegment = -1;
            }
            this.segmentIndex = nextSegment;
        }
    }
}
