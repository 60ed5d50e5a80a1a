package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.AdConfigChecker;
import unnamed.AppContainer2;
import unnamed.CloseableViewModel;
import unnamed.Collector;
import unnamed.DownloadState;
import unnamed.FileNameUtils;
import unnamed.StringDecoder;
import unnamed.Xr;
import unnamed.yA0;

public final class ChangeBgViewModel extends CloseableViewModel {
   public final kotlinx.coroutines.flow.StateFlow changeBgBeans;
   public final kotlinx.coroutines.flow.StateFlow neonBeans;
   public final yA0 uiState;

   static {
      StringDecoder.c("", "");
   }

   public ChangeBgViewModel() {
      AppContainer2 container = AppContainer2.Companion.getContainer();
      ChangeBgViewModel$a changeBgRefresh = new ChangeBgViewModel$a(2, null);
      this.changeBgBeans = Xr.s(Xr.r(container.changeBgItems, changeBgRefresh), FileNameUtils.scopeOf(this), new Collector(0));
      AppContainer2 neonContainer = AppContainer2.Companion.getContainer();
      ChangeBgViewModel$b neonRefresh = new ChangeBgViewModel$b(2, null);
      this.neonBeans = Xr.s(Xr.r(neonContainer.neonItems, neonRefresh), FileNameUtils.scopeOf(this), new Collector(0));
      this.uiState = AdConfigChecker.create(new DownloadState.Progress());
   }
}
