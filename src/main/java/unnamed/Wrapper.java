/*
 * Holds one string, set once at construction and never changed.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class Wrapper {
  public final String value;

  public Wrapper(@RecentlyNonNull String value) {
    this.value = value;
  }
}
