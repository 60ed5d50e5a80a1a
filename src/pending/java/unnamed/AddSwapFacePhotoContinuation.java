/*
 * Coroutine body that records a photo in the view model's list of recent face-swap photos. It
 * reloads the saved list from the key-value store as JSON, replaces the in-memory list with it,
 * moves the given photo to the front without a duplicate id, emits it on addedPhotoEvents, then
 * calls onSwapFacePhotosChanged. An exception in these steps is printed and reported on
 * errorEvents as a pair of TRUE and an empty list. The label records the resume point: 1 after the
 * added-photo emit, 2 after the error emit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@CoroutineDebugInfo(
   c = "melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel$addSwapFacePhoto$1",
   f = "PortraitViewModel.kt",
   l = {735, 739},
   m = "invokeSuspend"
)
public final class AddSwapFacePhotoContinuation extends SuspendLambda implements Function2 {
   public int label;
   public final PortraitViewModel viewModel;
   public final StyleModel photo;

   public AddSwapFacePhotoContinuation(PortraitViewModel portraitViewModel, StyleModel styleModel, Continuation<? super AddSwapFacePhotoContinuation> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = portraitViewModel;
      this.photo = styleModel;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope2 scope = (CoroutineScope2) p1;
      // create builds a fresh instance with the same view model and photo, so each invocation
      // starts at label 0.
      return ((AddSwapFacePhotoContinuation) create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      return new AddSwapFacePhotoContinuation(this.viewModel, this.photo, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      PortraitViewModel viewModel = this.viewModel;
      // Breaking out of failed runs the error report below it; breaking out of finished skips both
      // the report and the change callback.
      finished: {
         Throwable error;
         failed: {
            switch (this.label) {
            case 0: {
               ResultKt.throwOnFailure(result);

               List savedPhotos;
               try {
                  KeyValueStore store = DataStoreHolder.store;
                  store.getClass();
                  String jsonString = store.getString(StringCipher.decode("", ""), "");
                  // When the stored JSON has no characters the list starts empty instead of being
                  // parsed.
                  if (jsonString.length() == 0) {
                     savedPhotos = ImmutableLists.EMPTY;
                  } else {
                     JsonCodec codec = JsonCodec.DEFAULT;
                     codec.getClass();
                     savedPhotos = codec.decodeFromString(new ListSerializer<>(StyleModel.Companion.serializer()), jsonString);
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               ArrayList currentPhotos = viewModel.swapFacePhotos;
               Iterator iterator;
               try {
                  // Whatever was in memory but not in the saved list is discarded here.
                  currentPhotos.clear();
                  currentPhotos.addAll(savedPhotos);
                  iterator = currentPhotos.iterator();
               } catch (Exception e) {
                  error = e;
                  break failed;
               }

               StyleModel photo = this.photo;
               try {
                  // Position of an earlier copy of the photo, or -1 if there is none
                  int index = -1;
                  int position = 0;
                  // Matching is by id only, so an entry with the same id but other fields is
                  // replaced by the new photo.
                  while (iterator.hasNext()) {
                     if (KotlinChecks.areEqual(((StyleModel) iterator.next()).id, photo.id)) {
                        index = position;
                        break;
                     }
                     position++;
                  }
                  if (index >= 0 && index < currentPhotos.size()) {
                     currentPhotos.remove(index);
                  }
                  // Drop the oldest photo once the list is full
                  if (currentPhotos.size() >= 10) {
                     currentPhotos.remove(currentPhotos.size() - 1);
                  }
                  currentPhotos.add(0, photo);
                  EventChannel addedPhotoEvents = viewModel.addedPhotoEvents;
                  // The label is set before emit so that, if emit suspends, the resumed call
                  // enters case 1 and goes on to the change callback.
                  this.label = 1;
                  if (addedPhotoEvents.emit(photo, this) == coroutineSuspended) {
                     return coroutineSuspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            }
            case 1:
               try {
                  ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
               break;
            case 2:
               // Resuming after the error emit only rethrows a failure and then ends.
               ResultKt.throwOnFailure(result);
               break finished;
            default:
               throw new IllegalStateException(StringCipher.decode("", ""));
            }

            // Reached from case 0 when emit finished without suspending, or from case 1 after
            // resuming.
            try {
               PortraitViewModel.onSwapFacePhotosChanged(viewModel);
               break finished;
            } catch (Exception e) {
               error = e;
            }
         }

         error.printStackTrace();
         EventChannel errorEvents = viewModel.errorEvents;
         // The error event pairs TRUE with a new empty list.
         Pair2 event = new Pair2<>(Boolean.TRUE, new ArrayList<>());
         this.label = 2;
         if (errorEvents.emit(event, this) == coroutineSuspended) {
            return coroutineSuspended;
         }
      }

      return Unit.INSTANCE;
   }
}
