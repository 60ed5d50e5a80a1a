/*
 * The target's expected type depends on kind, so the creator must pair each kind with a matching
 * target or a cast fails. As a listener event it forwards a playback state or playback info to a
 * player listener. As an item-click listener it scrolls an AiCartoonFragment to the first item of
 * the clicked category. As a task continuation it either runs a Runnable or finishes activating
 * fetched remote config.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONArray;
import org.json.JSONException;

// One class serves several callbacks; kind selects the behaviour
public final class CallbackDispatcher2 implements TaskContinuation, ListenerRegistry.Event, ItemClickListener {
   public final int kind;
   public final Object target;

   public CallbackDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void accept(Object listener) {
      int kind = this.kind;
      PlayerHandle.Listener playerListener = (PlayerHandle.Listener) listener;
      // Kind 1 expects a PlaybackState target; every other kind treats the target as PlaybackInfo.
      switch (kind) {
         case 1: {
            playerListener.onPlaybackStateChanged((PlaybackState) this.target);
            return;
         }
         default: {
            playerListener.onPlaybackInfoChanged((PlaybackInfo) this.target);
            return;
         }
      }
   }

   @Override
   public void onPositionSelected(FaceDataHolder adapter, View view, int position) {
      String tag = AiCartoonFragment.tag;
      StringDecoder.decode("", "");
      StringDecoder.decode("", "");
      // A position of -1 marks no valid item, so the click is ignored.
      if (position != -1) {
         AiCartoonFragment fragment = (AiCartoonFragment)this.target;
         AiCartoonBinding binding = fragment.binding;
         // A null binding means the fragment's view is not set up; the throw null after
         // throwUninitialized stops the method even if that call returns.
         if (binding == null) {
            Preconditions.throwUninitialized(StringDecoder.decode("", ""));
            throw null;
         }

         // Clicks are ignored while the category list is disabled.
         if (binding.categoryList.isEnabled()) {
            fragment.autoSelect = true;
            fragment.pendingIndex = 0;

            // Sum the item counts of all categories before the selected one
            for(int i = 0; i < position; ++i) {
               // Example: with categories holding 3 and 5 items, position 2 gives pendingIndex 0 +
               // 3 + 5 = 8, the first item of the third category.
               int offset = fragment.pendingIndex;
               fragment.pendingIndex = ((AvatarImage)fragment.categories.get(i)).items.size() + offset;
            }

            fragment.scrollToPosition(fragment.pendingIndex);
            AiCartoonFragment.CategoryAdapter categoryAdapter = fragment.getCategoryAdapter();
            // Stores the new selection and redraws every row through notifyDataSetChanged.
            categoryAdapter.selectedPosition = position;
            categoryAdapter.notifyDataSetChanged();
         }
      }

   }

   @Override
   public Object then(Task task) {
      // Kind 0 runs the target Runnable and returns an already completed task with a null result;
      // every other kind treats the target as BillingState and activates config from the finished
      // task.
      switch (this.kind) {
         case 0:
            ((Runnable)this.target).run();
            return FutureAwaiter.completed(null);
         default:
            BillingState state = (BillingState)this.target;
            // getClass throws NullPointerException for a null target before any work.
            state.getClass();
            boolean activated;
            // A failed task skips all activation work and returns false.
            if (task.isSuccessful()) {
               ConfigStorage configStorage = state.configStorage;
               // The stored fetch task is replaced by a completed null task while holding the
               // storage's lock, and the file named by the ConfigFile is then deleted from app
               // storage under that object's lock.
               synchronized(configStorage) {
                  configStorage.fetchTask = FutureAwaiter.completed(null);
               }

               ConfigFile file = configStorage.storage;
               synchronized(file) {
                  file.context.deleteFile(file.fileName);
               }

               ConfigContainer container = (ConfigContainer)task.getResult();
               // A null container is only logged; the method still returns true because the task
               // itself succeeded.
               if (container != null) {
                  JSONArray experiments = container.abtExperiments;
                  ExperimentUpdater abt = state.abt;
                  // Experiment errors are logged and do not stop the rollouts step below.
                  if (abt != null) {
                     try {
                        abt.updateExperiments(BillingState.parseExperiments(experiments));
                     } catch (JSONException e) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                     } catch (ExperimentUpdateException e) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                     }
                  }

                  RolloutsPublisher publisher = state.publisher;

                  try {
                     RolloutsState rolloutsState = publisher.stateFactory.create(container);

                     // Every subscriber receives the same RolloutsState, each delivery handed to
                     // the publisher's executor rather than called directly.
                     for(OnEventListener subscriber : publisher.subscribers) {
                        publisher.executor.execute(new CallbackRunnable(4, subscriber, rolloutsState));
                     }
                  } catch (ConfigClientException e) {
                     Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", e);
                  }
               } else {
                  Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
               }

               activated = true;
            } else {
               activated = false;
            }

            return activated;
      }
   }
}
