package unnamed;

import java.util.List;

import melvorio.photoeditor.cartoon.viewmodel.AiBabyViewModel;

public final class AiBabyLoadAction implements Function1 {
  public final List pages;
  public final AiBabyViewModel viewModel;
  public final List descriptions;
  public final CoroutineScope2 scope;

  public AiBabyLoadAction(List urls, AiBabyViewModel viewModel, List urlsPage2, CoroutineScope2 scope) {
    this.pages = urls;
    this.viewModel = viewModel;
    this.descriptions = urlsPage2;
    this.scope = scope;
  }

  @Override
  public final Object invoke(Object obj) {
    int index = 0;
    for (Object url : pages) {
      viewModel.setItem(index, 2, (String) url, (String) descriptions.get(index));
      index++;
    }
    if (viewModel.needsRetry.get()) {
      CoroutineScope2 scope2 = scope;
      CoroutineLauncher.launch(scope2, null, new RetryLaunchBlock(viewModel, scope2, null), 3);
    }
    return UnitValue.INSTANCE;
  }
}
