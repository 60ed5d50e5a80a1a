/*
 * Callback that pushes each page URL and its matching description into the view model, then
 * launches a retry coroutine in the stored scope when the view model's retry flag is set; invoke
 * ignores its argument and returns the unit value.
 */
package unnamed;

import java.util.List;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

public final class AiBabyLoadAction implements Function1 {
  public final List pages;
  public final AiBabyViewModel viewModel;
  public final List descriptions;
  public final kotlinx.coroutines.CoroutineScope scope;

  public AiBabyLoadAction(List urls, AiBabyViewModel viewModel, List urlsPage2, kotlinx.coroutines.CoroutineScope scope) {
    this.pages = urls;
    this.viewModel = viewModel;
    this.descriptions = urlsPage2;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object obj) {
    int index = 0;
    for (Object url : pages) {
      // Descriptions are read by the same index as pages, so descriptions needs an entry for every
      // page index; the constant 2 is passed for every item.
      viewModel.setItem(index, 2, (String) url, (String) descriptions.get(index));
      index++;
    }
    if (viewModel.needsRetry.get()) {
      kotlinx.coroutines.CoroutineScope scope2 = scope;
      CoroutineLauncher.launch(scope2, null, new RetryLaunchBlock(viewModel, scope2, null), 3);
    }
    return UnitValue.INSTANCE;
  }
}
