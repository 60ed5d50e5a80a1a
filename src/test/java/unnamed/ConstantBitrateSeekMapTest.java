package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConstantBitrateSeekMapTest {

    @Test
    public void durationOfAStreamOfKnownLengthIsItsDataTimeAtTheBitrate() {
        // 128 kbit/s: 16,000 bytes of data after a 100-byte header play for one second
        SeekMap seekMap = new ConstantBitrateSeekMap(16_100L, 100L, 128_000, 418, false);
        assertEquals(1_000_000L, seekMap.getDurationUs());
    }
}
