package melvorio.photoeditor.cartoon.viewmodel;

import unnamed.AdConfigChecker;
import unnamed.CloudStoreRepository;
import unnamed.CloseableViewModel;
import unnamed.Collector;
import unnamed.DownloadState;
import unnamed.FileNameUtils;
import unnamed.StringDecoder;
import unnamed.FlowOperators;

public final class ChangeBgViewModel extends CloseableViewModel {
   public final kotlinx.coroutines.flow.StateFlow changeBgBeans;
   public final kotlinx.coroutines.flow.StateFlow neonBeans;
   public final kotlinx.coroutines.flow.MutableStateFlow uiState;

   static {
      StringDecoder.c("", "");
   }

   public ChangeBgViewModel() {
      CloudStoreRepository container = CloudStoreRepository.getInstance();
      ChangeBgViewModel$a changeBgRefresh = new ChangeBgViewModel$a(2, null);
      this.changeBgBeans = FlowOperators.s(FlowOperators.r(container.changeBgItems, changeBgRefresh), FileNameUtils.scopeOf(this), new Collector(0));
      CloudStoreRepository neonContainer = CloudStoreRepository.getInstance();
      ChangeBgViewModel$b neonRefresh = new ChangeBgViewModel$b(2, null);
      this.neonBeans = FlowOperators.s(FlowOperators.r(neonContainer.neonItems, neonRefresh), FileNameUtils.scopeOf(this), new Collector(0));
      this.uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new DownloadState.Progress());
   }

   /**
    * Fetches a background style's pack (a zip beside the neon pack list) into the style's neon folder
    * and unpacks it there; uiState then tells Done, or Error when the address, the download or the
    * unpacking fails. Blocks: call it off the main thread.
    */
   public final void downloadStyle(unnamed.NeonInfo style, String packageName) {
      String zipName = unnamed.AssetUrls.append(packageName, ".zip");
      String url = unnamed.AppUtils.resolveUrl("melvorio/neon/" + zipName);
      java.io.File dir = new java.io.File(unnamed.AssetPaths.neonPath(style.catePackName));
      java.io.File zip = new java.io.File(dir, zipName);
      boolean done = url != null && !url.isEmpty() && (dir.isDirectory() || dir.mkdirs())
            && unnamed.ConfigUtils.downloadFile(zip, url) != null && unnamed.AdManager2.unzip(zip, dir);
      zip.delete();
      this.uiState.setValue(done ? new DownloadState.Done(packageName) : new DownloadState.Error(packageName));
   }

   /**
    * Fetches a background picture into the app's .change_bg folder (where the page looks for it);
    * uiState then tells Done, or Error when the address or the download fails. Blocks.
    */
   public final void downloadChangeBgCoroutine(unnamed.TemplateItem item) {
      String url = unnamed.AppUtils.resolveUrl(item.sourcePath);
      java.io.File dir = unnamed.CloudStoreRepository.CacheFiles.Companion.fileInAppDir(".change_bg");
      java.io.File file = new java.io.File(dir, item.name);
      boolean done = url != null && !url.isEmpty() && (dir.isDirectory() || dir.mkdirs())
            && unnamed.ConfigUtils.downloadFile(file, url) != null;
      if (!done) file.delete();
      this.uiState.setValue(done ? new DownloadState.Done(item.name) : new DownloadState.Error(item.name));
   }

   /** The chosen background for the photo: Done when its picture is stored, else Error. */
   public final void loadPhotoResult(unnamed.TemplateItem item) {
      boolean stored = unnamed.CloudStoreRepository.CacheFiles.resolveChangeBgFile(item);
      this.uiState.setValue(stored ? new DownloadState.Done(item.name) : new DownloadState.Error(item.name));
   }

   /** Fills the page's list with the backgrounds known now. */
   public final void loadChangeBgData(unnamed.ChangeBgFragment2 fragment) {
      Object beans = this.changeBgBeans.getValue();
      if (beans instanceof java.util.List) {
         fragment.getAdapter().setNewInstance((java.util.List) beans);
      }
   }
}
