/*
 * Immutable value of two int prerequisites and a flag, exposed through SizedSource. getWidth
 * returns clickPrerequisite, getHeight returns impressionPrerequisite and isReady returns
 * notificationFlowEnabled.
 */
package unnamed;

public final class OfflineAdConfig extends SizedSource {
  public final int impressionPrerequisite;
  public final int clickPrerequisite;
  public final boolean notificationFlowEnabled;

  public OfflineAdConfig(int impressionPrerequisite, int clickPrerequisite, boolean notificationFlowEnabled) {
    this.impressionPrerequisite = impressionPrerequisite;
    this.clickPrerequisite = clickPrerequisite;
    this.notificationFlowEnabled = notificationFlowEnabled;
  }

  @Override
  public final int getWidth() {
    return clickPrerequisite;
  }

  @Override
  public final int getHeight() {
    return impressionPrerequisite;
  }

  @Override
  public final boolean isReady() {
    return notificationFlowEnabled;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the SizedSource accessors, so any SizedSource reporting the same height,
    // width and readiness counts as equal.
    if (o instanceof SizedSource) {
      SizedSource that = (SizedSource) o;
      return this.impressionPrerequisite == that.getHeight()
          && this.clickPrerequisite == that.getWidth()
          && this.notificationFlowEnabled == that.isReady();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes impression, then click, then the flag, multiplying by 1000003 and XOR-ing in each
    // step, and int overflow simply wraps. The flag contributes 1231 for true and 1237 for false.
    int h = 1;
    h *= 1000003;
    h ^= this.impressionPrerequisite;
    h *= 1000003;
    h ^= this.clickPrerequisite;
    h *= 1000003;
    h ^= (notificationFlowEnabled ? 1231 : 1237);
    return h;
  }

  @Override
  public final String toString() {
    return "OfflineAdConfig{"
        + "impressionPrerequisite=" + impressionPrerequisite + ", "
        + "clickPrerequisite=" + clickPrerequisite + ", "
        + "notificationFlowEnabled=" + notificationFlowEnabled
        + "}";
  }
}
