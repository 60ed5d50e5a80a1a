/*
 * Supplies one value on demand, chosen by type: 0 yields a StyleCache, 1 and 2 yield
 * TransportAdapter.toPixelsInteger of 95 and 167, and any other type yields a boolean preference
 * key.
 */
package unnamed;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;
import melvorio.photoeditor.cartoon.viewmodel.AiExpressionViewModel;
import melvorio.photoeditor.cartoon.viewmodel.LifeTimeResultViewModel;

public final class ConfigFactory implements Function0 {
  public final int type;

  public ConfigFactory(int type) {
    this.type = type;
  }

  @Override
  public final Object invoke() {
    switch (this.type) {
      case 0:
        {
          String tag = AiExpressionViewModel.TAG;
          // A new StyleCache is created on each invoke, because the factory keeps no result.
          return new StyleCache();
        }
      case 1:
        {
          int resultType = LifeTimeResultViewModel.DEFAULT_VALUE;
          MelvoRioApplication application = MelvoRioApplication.instance;
          return TransportAdapter.toPixelsInteger(95.0F);
        }
      case 2:
        {
          String tag = LoadingDialogFragment.TAG;
          MelvoRioApplication application = MelvoRioApplication.instance;
          return TransportAdapter.toPixelsInteger(167.0F);
        }
      default:
        return PreferenceKeys.booleanKey(StringDecoder.decode("", ""));
    }
  }
}
