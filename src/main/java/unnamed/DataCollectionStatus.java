/*
 * Holds an immutable value: the collection state for performance, the one for crashlytics, and a
 * session sampling rate, compared by value in equals and hashCode.
 */
package unnamed;

public final class DataCollectionStatus {

  public final CollectionState performanceStatus;
  public final CollectionState crashlyticsStatus;
  public final double sessionSamplingRate;

  public DataCollectionStatus() {
    this(CollectionState.COLLECTION_SDK_NOT_INSTALLED, CollectionState.COLLECTION_SDK_NOT_INSTALLED, 1.0d);
  }

  public DataCollectionStatus(CollectionState performance, CollectionState crashlytics, double samplingRate) {
    // Both states are rejected here when null, so hashCode and equals below can use them without a
    // null guard. The rate is not range-checked.
    NullChecks.checkParameter(performance, "performance");
    NullChecks.checkParameter(crashlytics, "crashlytics");
    this.performanceStatus = performance;
    this.crashlyticsStatus = crashlytics;
    this.sessionSamplingRate = samplingRate;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DataCollectionStatus)) {
      return false;
    }
    DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
    // States are compared with ==. Double.compare counts NaN as equal to NaN and 0.0 as different
    // from -0.0, which == would not.
    return this.performanceStatus == dataCollectionStatus.performanceStatus && this.crashlyticsStatus == dataCollectionStatus.crashlyticsStatus && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
  }

  @Override
  public final int hashCode() {
    // Computes (performance hash * 31 + crashlytics hash) * 31 + rate hash over the same fields
    // equals compares, so equal objects hash alike.
    return Double.hashCode(this.sessionSamplingRate) + ((this.crashlyticsStatus.hashCode() + (this.performanceStatus.hashCode() * 31)) * 31);
  }

  @Override
  public final String toString() {
    return "DataCollectionStatus(performance=" + this.performanceStatus + ", crashlytics=" + this.crashlyticsStatus + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
  }
}
