/*
 * Answers seek queries from two parallel arrays, timesUs and positions, in which the same index
 * pairs a time with a position. Each lookup runs ObjectUtils2.binarySearch on one array and reads
 * the other array at the found index. Duration, end position and chunk count are stored values
 * returned as given, and every position is reported as seekable.
 */
package unnamed;

public final class SeekTable implements SeekMap {
  public final long[] timesUs;
  public final long[] positions;
  public final long durationUs;
  public final long endPositionUs;
  public final int chunkCount;

  public SeekTable(long[] timesUs,
      long[] positions,
      long durationUs,
      long endPositionUs,
      int chunkCount) {
    this.timesUs = timesUs;
    this.positions = positions;
    this.durationUs = durationUs;
    this.endPositionUs = endPositionUs;
    this.chunkCount = chunkCount;
  }

  @Override
  public final long getTimeUsForPosition(long position) {
    int index = ObjectUtils2.binarySearch(positions, position, true);
    return timesUs[index];
  }

  @Override
  public final long getEndPositionUs() {
    return endPositionUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointMap.SeekPoints getSeekPoints(long timeUs) {
    // When the found time lies before the requested one and is not the last entry, the next entry
    // becomes the second seek point. For example, with timesUs [0, 1000000, 2000000], a request
    // for 1500000 that yields index 1 returns points at 1000000 and 2000000. Otherwise the found
    // point is returned twice.
    int targetIndex = ObjectUtils2.binarySearch(timesUs, timeUs, true);
    long seekTimeUsFloor = timesUs[targetIndex];
    SeekPoint firstSeekPoint = new SeekPoint(seekTimeUsFloor, positions[targetIndex]);
    if (seekTimeUsFloor < timeUs && targetIndex != timesUs.length - 1) {
      targetIndex++;
      SeekPoint secondSeekPoint = new SeekPoint(timesUs[targetIndex], positions[targetIndex]);
      return new SeekPointMap.SeekPoints(firstSeekPoint, secondSeekPoint);
    } else {
      return new SeekPointMap.SeekPoints(firstSeekPoint, firstSeekPoint);
    }
  }

  @Override
  public final int getChunkCount() {
    return chunkCount;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
