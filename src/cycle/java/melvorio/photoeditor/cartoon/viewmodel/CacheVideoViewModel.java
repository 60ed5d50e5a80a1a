package melvorio.photoeditor.cartoon.viewmodel;

import java.util.LinkedHashMap;

import unnamed.CloseableViewModel;
import unnamed.Flow3;
import unnamed.NetworkUtils;

public final class CacheVideoViewModel extends CloseableViewModel {
   public final Flow3 cacheChannel = NetworkUtils.createFlow(7);
   public final LinkedHashMap cacheMap = new LinkedHashMap<>();
}
