/*
 * Groups several small callbacks in one class: a function that turns a Bundle into a media3 Cue, a
 * two-argument action that tells a ProgressCallback it has finished, and a one-argument action
 * over an AnalyticsListener. It also holds static helpers for mode checks, string building and a
 * zero check. The kind field is fixed by whichever constructor runs and selects the branch taken
 * in accept(Object).
 */
package unnamed;

import android.os.Bundle;


public final class BundleSpanParser implements ValueFunction, ListenerGroup.PairAction, ListenerQueue.Action {

  public final int kind;

  public BundleSpanParser(int kind) {
    this.kind = kind;
  }

  /**
   * The time and event arguments are not stored; this constructor only sets kind to 1.
   */
  public BundleSpanParser(int i, long timeUs, AnalyticsListener.EventTime eventTime) {
    this.kind = 1;
  }

  public BundleSpanParser(AnalyticsListener.EventTime eventTime) {
    this.kind = 2;
  }

  /**
   * Maps 1 to 4 onto themselves; any other value reaches throw null, which throws a
   * NullPointerException.
   */
  public static int checkMode(int transitionMode) {
    if (transitionMode != 1) {
      if (transitionMode != 2) {
        if (transitionMode != 3) {
          if (transitionMode == 4) {
            return 4;
          }
          throw null;
        }
        return 3;
      }
      return 2;
    }
    return 1;
  }

  /**
   * For example, concat(7, "n=", "px") returns a builder holding n=7px, still open for more
   * appends.
   */
  public static StringBuilder concat(int value, String prefix, String suffix) {
    return new StringBuilder(prefix).append(value).append(suffix);
  }

  /**
   * A zero argument fails with a NullPointerException that goes through
   * NullChecks.sanitizeStackTrace before it is thrown.
   */
  public static void checkNonZero(int i) {
    if (i == 0) {
      NullPointerException e = new NullPointerException();
      NullChecks.sanitizeStackTrace(e, NullChecks.class.getName());
      throw e;
    }
  }

  @Override
  public final void accept(Object context, Object reason) {
    ((ProgressCallback) context).onFinished();
  }

  @Override
  public final Object apply(Object bundle) {
    return androidx.media3.common.text.Cue.fromBundle((Bundle) bundle);
  }

  @Override
  public final void accept(Object visitor) {
    switch (this.kind) {
      case 1:
        ((AnalyticsListener) visitor).getClass();
        return;
      default:
        ((AnalyticsListener) visitor).getClass();
        return;
    }
  }
}
