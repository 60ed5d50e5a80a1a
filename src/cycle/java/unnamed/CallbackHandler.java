package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import melvorio.photoeditor.cartoon.ui.activity.main.MainActivity;

public final class CallbackHandler implements TaskCalls.CompletionHandler, DatabaseFunction, AdDisplay.LoadCallback, AdapterListeners.ItemClickListener, ValueConsumer {
   public final int kind;
   public final Object target;

   public CallbackHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void handle(Object listener, Object source) {
      CompletionListener completionListener = (CompletionListener)listener;
      TaskResult.Source taskSource = (TaskResult.Source)source;
      TaskResult task = (TaskResult)this.target;
      TaskTracker.shared.track(task);
      completionListener.onComplete(task);
   }

   public final void accept(Object value) {
      TimeSpan span = (TimeSpan)value;
      Builders.ImmutableListBuilder builder = (Builders.ImmutableListBuilder)this.target;
      builder.add(span);
   }

   public final void apply(Object listener) {
      int kind = this.kind;
      PlayerEvents.Listener eventListener = (PlayerEvents.Listener)listener;
      switch (kind) {
         case 0:
            PlayerStateInfo info = (PlayerStateInfo)this.target;
            boolean playWhenReady = info.playWhenReady;
            eventListener.onPlaybackStateChanged(info.playbackState, playWhenReady);
            return;
         default:
            eventListener.onTimedEntriesChanged((TimedEntries)this.target);
      }
   }

   public final void onItemClick(BaseItemAdapter adapter, View view, int position) {
      String tag = TemplateListFragment.TAG;
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      TemplateListFragment fragment = (TemplateListFragment)this.target;
      ArrayList templates = fragment.templates;
      if (templates != null) {
         TemplateItem template = (TemplateItem)CollectionUtils.getOrNull(position, templates);
         if (template != null) {
            FragmentActivity hostActivity = fragment.h0();
            MainActivity activity = hostActivity instanceof MainActivity ? (MainActivity)hostActivity : null;
            if (activity != null) {
               // Mask 16 leaves the argument passed as null at its default value
               MainActivity.openTemplate(activity, template.key, template.title, template.source, position, null, 16);
            }
         }
      }
   }

   public final void onResult(boolean shown) {
      AdType2 type = (AdType2)this.target;
      if (!shown) {
         AdAnalyticsUtils.logAdEvent("" + type + ": \u5185\u90e8\u9519\u8bef");
         FullAdManager.Listener listener = FullAdManager.listener;
         if (listener != null) {
            listener.onShowFailed(type);
         }
      } else {
         Context context = AdManager2.context;
         if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
         }

         long now = System.currentTimeMillis();
         Intrinsics.checkNotNullParameter(type, "type");
         SharedPreferences preferences = context.getSharedPreferences("collage_ad", 0);
         Intrinsics.checkNotNullExpressionValue(preferences, "getSharedPreferences(...)");
         preferences.edit().putLong("FullLastShowTime_" + type.name(), now).apply();
         AdAnalyticsUtils.logAdEvent("\u5168\u5c4f\u5e7f\u544a\u5c55\u793a\u6210\u529f-" + type);
         FullAdManager.onAdShown(FullAdManager.loadedAds.get(type));
      }
   }

   /** {@link #onResult} under the full-screen manager's name. */
   public final void invoke(boolean shown) {
      onResult(shown);
   }
}
