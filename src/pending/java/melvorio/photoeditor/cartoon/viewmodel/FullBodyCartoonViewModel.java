/*
 * A ViewModel whose constructor passes the container's fullBodyCartoonList and a
 * FullBodyCartoonViewModel$a through FlowOperators.r. It then passes the result through
 * FlowOperators.s with the ViewModel's scope and a Collector(0). onCleared adds nothing when the
 * ViewModel is cleared.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AppContainer2;
import unnamed.CloseableViewModel;
import unnamed.Collector;
import unnamed.FileNameUtils;
import unnamed.NetworkUtils;
import unnamed.StringDecoder;
import unnamed.FlowOperators;

public final class FullBodyCartoonViewModel extends CloseableViewModel {
   static {
      StringDecoder.c("", "");
   }

   public FullBodyCartoonViewModel() {
      NetworkUtils.createFlow(6);
      new AtomicBoolean(false);
      AppContainer2 container = AppContainer2.Companion.getContainer();
      // Arity 2 and a null completion make a template; q gives each run its own copy.
      FullBodyCartoonViewModel$a refresh = new FullBodyCartoonViewModel$a(2, null);
      FlowOperators.s(FlowOperators.r(container.fullBodyCartoonList, refresh), FileNameUtils.scopeOf(this), new Collector(0));
   }

   @Override
   public final void onCleared() {
   }
}
