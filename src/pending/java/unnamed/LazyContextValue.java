/*
 * A zero-argument function that reads the ConfigKeys.KEY value through AdListHelper with the
 * stored context on each compute call.
 */
package unnamed;

import android.content.Context;

public final class LazyContextValue extends ArityLambda implements Function0 {
  public final Context context;

  public LazyContextValue(Context context) {
    super(0);
    this.context = context;
  }

  @Override
  public final Object compute() {
    String key = ConfigKeys.KEY;
    return AdListHelper.getValue(context, key);
  }
}
