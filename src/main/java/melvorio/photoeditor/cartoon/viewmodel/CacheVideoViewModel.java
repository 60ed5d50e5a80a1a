/*
 * Holds an event channel and an insertion-ordered map as state shared with its users; it has no
 * methods of its own.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.LinkedHashMap;

import unnamed.CloseableViewModel;
import unnamed.EventChannel;
import unnamed.Flow3;
import unnamed.NetworkUtils;

public final class CacheVideoViewModel extends CloseableViewModel {
   public final EventChannel cacheChannel = new EventChannel();
   public final LinkedHashMap cacheMap = new LinkedHashMap<>();
}
