/*
 * Interface for an output that receives track samples: a format, sample bytes either read from an
 * extractor input or copied from a byte array, and per-sample timing, flags, size, offset and
 * metadata. The two default methods forward to the abstract ones with rearranged arguments, so
 * implementers supply readSampleData and writeSampleData themselves.
 */
package unnamed;

import java.util.Arrays;

public interface SampleTrackOutput {

  final class SampleMetadata {
    public final int flags;
    public final byte[] key;
    public final int offset;
    public final int size;

    public SampleMetadata(int flags, byte[] key, int offset, int size) {
      this.flags = flags;
      this.key = key;
      this.offset = offset;
      this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
      if (this == other) return true;
      // The match requires the exact class rather than instanceof, and the key is compared with
      // Arrays.equals, so distinct arrays holding equal bytes count as equal.
      if (other == null || SampleMetadata.class != other.getClass()) return false;
      SampleMetadata that = (SampleMetadata) other;
      return flags == that.flags
          && offset == that.offset
          && size == that.size
          && Arrays.equals(key, that.key);
    }

    @Override
    public final int hashCode() {
      int result = flags;
      result = 31 * result + Arrays.hashCode(key);
      result = 31 * result + offset;
      result = 31 * result + size;
      return result;
    }
  }

  default void appendSampleData(int length, ParsableByteArray data) {
    // Data appended this way is always written at offset 0.
    writeSampleData(data, length, 0);
  }

  default int readSample(ExtractorInput input, int length, boolean allowEndOfInput) {
      return readSampleData(input, length, allowEndOfInput);
  }

  int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput);

  void setFormat(Format format);

  void writeSampleData(ParsableByteArray data, int length, int offset);

  void writeSampleMetadata(long timeUs, int flags, int size, int offset, SampleMetadata cryptoData);
}
