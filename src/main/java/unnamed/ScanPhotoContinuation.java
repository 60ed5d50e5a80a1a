/*
 * Suspending coroutine body that loads the photo list, then runs face detection over one album and
 * streams the photos with faces into component.flow. It starts a FaceDetector, stores and emits
 * component.loadedPhotos, republishes album items already counted with faces, then walks the
 * album, detecting faces on each uncounted thumbnail and recording counts in component.counts.
 * Photos with faces gather in a batch that is published at most once a second and once more at the
 * end. label and the L$/I$ fields carry the position and locals across six suspension points, and
 * the detector is released on every return or throw.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import a.bd.jniutils.Config;
import a.bd.jniutils.FaceLandmarksUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.gallery.provider.PickerRepository$scanPhoto$2", f = "PickerRepository.kt", l = {82, 93, 130, 133, 147, 150}, m = "invokeSuspend")
public final class ScanPhotoContinuation extends SuspendLambda implements Function2 {
   // These fields keep the locals alive across a suspension; which ones hold values depends on the
   // label that was set just before suspending, as the resume cases below show.
   public FaceDetector L$1;
   public Object L$2;
   public Object L$3;
   public LongHolder L$4;
   public BooleanHolder L$5;
   public AppComponent L$6;
   public Iterator L$7;
   public int I$0;
   // Selects where invokeSuspend resumes: 0 is a fresh start, 1 follows the photo emit, 2 the
   // album republish, 3 and 4 a batch publish, 5 and 6 the final publish.
   public int label;
   // Holds the CoroutineScope passed to create; the path that sets label 6 stores the FaceDetector
   // here instead, because only the detector is needed after that point.
   public Object L$0;
   // Component whose repository, loadedPhotos, events, counts and flow the scan reads and updates.
   public final AppComponent this$0;

   public ScanPhotoContinuation(AppComponent component, Continuation<? super ScanPhotoContinuation> completion) {
      super(2, (Continuation) completion);
      this.this$0 = component;
   }

   // Builds a fresh continuation bound to the given scope and runs it from label 0.
   @Override
   public final Object invoke(Object scope, Object completion) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      return ((ScanPhotoContinuation) this.create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   // The value argument is the CoroutineScope; it is kept in L$0 so case 0 can read it.
   @Override
   public final Continuation create(Continuation completion, Object value) {
      ScanPhotoContinuation continuation = new ScanPhotoContinuation(this.this$0, completion);
      continuation.L$0 = value;
      return continuation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         Object unwrap = CoroutineSingletons.COROUTINE_SUSPENDED;
         int index = this.label;
         AppComponent component = this.this$0;
         // State flow that receives every list of found photos published by this scan.
         StateFlowImpl sharedList = component.flow;
         FaceDetector faceDetector;
         Throwable error;
         // Labeled blocks act as jump targets: break failure releases the detector and rethrows,
         // break done and break published return Unit, break finalFlush runs flushPhotos first,
         // and break loopStart re-enters the scan loop with locals already restored.
         failure: {
            done: {
               published: {
                  kotlinx.coroutines.CoroutineScope coroutineScope;
                  finalFlush: {
                     LongHolder timeHolder;
                     ValueHolder mutableList;
                     int currentIndex;
                     Iterator iterator;
                     AppComponent list;
                     BooleanHolder flag;
                     Collection psList;
                     loopStart: {
                        PickerData data;
                        prepareScan: {
                           albumPublished: {
                              photosLoaded: {
                                 // resume at the suspension point stored in label
                                 switch (index) {
                                    // Fresh start: set up the detector, load photos, then fall
                                    // into the album lookup.
                                    case 0:
                                       {
                                          ResultKt.throwOnFailure(result);
                                          coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                          MelvoRioApplication application = MelvoRioApplication.instance;
                                          Context appContext = MelvoRioApplication.Companion.getApplicationContext();
                                          StringDecoder.decode("", "");
                                          // The detector exists before model loading, so every
                                          // later exit can call release on it even if
                                          // initialisation fails.
                                          faceDetector = new FaceDetector();
                                          float minFace = 0.6F;
                                          float minOverlap = 0.4F;
                                          int maxFaces = 10;
                                          int mode = 1;
                                          boolean onlyLargest = true;
                                          boolean debugEnabled = false;
                                          int defaultMask = 32;
                                          Config faceConfig = new Config(minFace, minOverlap, maxFaces, mode,
                                                                         onlyLargest, debugEnabled, defaultMask, null);
                                          // A failure of any Exception or Error while loading
                                          // models is printed and recorded, not rethrown; handle
                                          // is then left unassigned and the scan still goes on.
                                          try {
                                             FaceLandmarksUtils landmarksUtils = FaceLandmarksUtils.INSTANCE;
                                             String rootPath = Assertions.readAsset(
                                                   appContext.getAssets(),
                                                   StringDecoder.decode("", "")
                                             );
                                             Preconditions.checkNotNullExpressionValue(rootPath, StringDecoder.decode("", ""));
                                             ModelPaths models = ModelPaths.INSTANCE;
                                             faceDetector.handle = landmarksUtils.initModel(appContext, rootPath,
                                                   models.getDetectorPath(appContext), models.getLandmarkPath(appContext), faceConfig);
                                          } catch (Exception ex) {
                                             ex.printStackTrace();
                                             AppUtils.recordException2(ex);
                                          } catch (Error err) {
                                             err.printStackTrace();
                                             AppUtils.recordException2(err);
                                          }
                                          AppComponent.Companion tracker = AppComponent.Tracker;
                                          Unit unit;
                                          try {
                                             // Photos are stored on the component before emitting
                                             // because the album lookup reads
                                             // component.loadedPhotos; if the scope is no longer
                                             // active the detector is released and Unit is
                                             // returned without emitting.
                                             component.loadedPhotos = component.repository.loadPhotos();
                                             if (CoroutineActiveCheck.isActive(coroutineScope)) {
                                                EventChannel event = component.events;
                                                ArrayList snapshot = component.loadedPhotos;
                                                this.L$0 = coroutineScope;
                                                this.L$1 = faceDetector;
                                                this.label = 1;
                                                // label 1 is set before emit, so a suspended emit
                                                // resumes in case 1 and then continues at the album
                                                // lookup after photosLoaded.
                                                if (event.emit(snapshot, this) == unwrap) {
                                                   return unwrap;
                                                }
                                                break photosLoaded;
                                             }
                                             unit = Unit.INSTANCE;
                                          } catch (Throwable caught) {
                                             error = caught;
                                             break failure;
                                          }
                                          faceDetector.release();
                                          return unit;
                                       }
                                    // Each resume case restores the locals its suspension point
                                    // saved and calls throwOnFailure, which routes a failed result
                                    // to the failure path.
                                    case 1:
                                       faceDetector = this.L$1;
                                       coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          break photosLoaded;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    case 2:
                                       psList = (List) this.L$3;
                                       data = (PickerData) this.L$2;
                                       faceDetector = this.L$1;
                                       coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          break albumPublished;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    // Follows a sorted batch publish, so it makes the same
                                    // flushPhotos call that the non-suspending path makes right
                                    // after publishing; the switch break then leads to break
                                    // loopStart.
                                    case 3:
                                       currentIndex = this.I$0;
                                       iterator = this.L$7;
                                       list = this.L$6;
                                       flag = this.L$5;
                                       timeHolder = this.L$4;
                                       mutableList = (ValueHolder) this.L$3;
                                       psList = (List) this.L$2;
                                       faceDetector = this.L$1;
                                       coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          AppComponent.flushPhotos(list, coroutineScope);
                                          break;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    // Follows an unsorted batch publish; the locals, including the
                                    // already advanced index in I$0, are restored and the loop
                                    // resumes at the next item.
                                    case 4:
                                       currentIndex = this.I$0;
                                       iterator = this.L$7;
                                       list = this.L$6;
                                       flag = this.L$5;
                                       timeHolder = this.L$4;
                                       mutableList = (ValueHolder) this.L$3;
                                       psList = (List) this.L$2;
                                       faceDetector = this.L$1;
                                       coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          break;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    // Follows the sorted final publish; break finalFlush still
                                    // runs flushPhotos before the normal return.
                                    case 5:
                                       faceDetector = this.L$1;
                                       coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          break finalFlush;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    // Follows the unsorted final publish, where only the detector
                                    // was kept, in L$0.
                                    case 6:
                                       faceDetector = (FaceDetector) this.L$0;
                                       try {
                                          ResultKt.throwOnFailure(result);
                                          break published;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                    // Any other label means the continuation was resumed in an
                                    // impossible state.
                                    default:
                                       throw new IllegalStateException(
                                          StringDecoder.decode("", "")
                                       );
                                 }
                                 break loopStart;
                              }
                              Unit unit;
                              cancelled: {
                                 Unit notFound;
                                 try {
                                    // A cancelled scope ends the scan here, releasing the detector
                                    // and returning Unit.
                                    if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                       unit = Unit.INSTANCE;
                                       break cancelled;
                                    }
                                    // Takes the first loaded album whose name TextUtils.equals the
                                    // decoded name; if none matches, the detector is released and
                                    // Unit is returned.
                                    Iterator albums = component.loadedPhotos.iterator();
                                    Object candidate;
                                    do {
                                       if (!albums.hasNext()) {
                                          candidate = null;
                                          break;
                                       }
                                       candidate = albums.next();
                                    } while (!TextUtils.equals(((PickerData) candidate).name,
                                          StringDecoder.decode("", "")));
                                    data = (PickerData) candidate;
                                    if (data != null) {
                                       // Keeps only counted photos with more than zero faces that
                                       // belong to this album; for example counts {a:2, b:0, c:1}
                                       // and album items {a, b} give psList [a].
                                       LinkedHashMap counts = component.counts;
                                       LinkedHashMap map = new LinkedHashMap<>();
                                       for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                                          if (((Number) entry.getValue()).intValue() > 0
                                                && data.items.contains(entry.getKey())) {
                                             map.put(entry.getKey(), entry.getValue());
                                          }
                                       }
                                       psList = CollectionUtils2.toList(map.keySet());
                                       // An empty filtered list skips the republish and goes
                                       // straight to the scan setup.
                                       if (!psList.isEmpty()) {
                                          // Locals are saved and label set to 2 before publishing,
                                          // so a resume in case 2 goes straight to the scan setup
                                          // with the album and psList restored.
                                          this.L$0 = coroutineScope;
                                          this.L$1 = faceDetector;
                                          this.L$2 = data;
                                          this.L$3 = psList;
                                          this.label = 2;
                                          sharedList.updateState(null, psList);
                                          if (Unit.INSTANCE == unwrap) {
                                             return unwrap;
                                          }
                                          break albumPublished;
                                       }
                                       break prepareScan;
                                    }
                                    notFound = Unit.INSTANCE;
                                 } catch (Throwable caught) {
                                    error = caught;
                                    break failure;
                                 }
                                 faceDetector.release();
                                 return notFound;
                              }
                              AppComponent.Companion tracker = AppComponent.Tracker;
                              faceDetector.release();
                              return unit;
                           }
                        }
                        try {
                           // Scan state: a batch list in a ValueHolder, the last publish time from
                           // elapsedRealtime, a sort flag starting false, an iterator over the
                           // album items and index 0.
                           mutableList = new ValueHolder<>();
                           mutableList.value = new ArrayList<>();
                           timeHolder = new LongHolder();
                           timeHolder.value = SystemClock.elapsedRealtime();
                           flag = new BooleanHolder();
                           iterator = data.items.iterator();
                           currentIndex = 0;
                           list = component;
                        } catch (Throwable caught) {
                           error = caught;
                           break failure;
                        }
                     }
                     // One pass per album item; the skip and no-work paths advance currentIndex at
                     // the bottom, while a batch publish sets it itself and jumps past that step.
                     while (true) {
                        Unit loopResult;
                        loopCancelled: {
                           continueLoop: {
                              int nextIndex;
                              advanceIndex: {
                                 skipPhoto: {
                                    MediaFileInfo fileInfo;
                                    Bitmap bitmap;
                                    detectFaces: {
                                       Unit earlyResult;
                                       cancelledBeforeDetect: {
                                          Unit finalResult;
                                          try {
                                             if (iterator.hasNext()) {
                                                Object next = iterator.next();
                                                nextIndex = currentIndex + 1;
                                                // A negative index means the counter wrapped past
                                                // Integer.MAX_VALUE, which ends the scan with an
                                                // index overflow error.
                                                if (currentIndex < 0) {
                                                   ArrayUtils.throwIndexOverflow();
                                                   throw null;
                                                }
                                                fileInfo = (MediaFileInfo) next;
                                                // Cancellation is checked per item, so a stopped
                                                // scope ends the loop before any more thumbnails
                                                // load.
                                                if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                                   loopResult = Unit.INSTANCE;
                                                   break loopCancelled;
                                                }
                                                // Photos already in counts, including those recorded
                                                // with zero faces, are not detected again.
                                                if (!list.counts.containsKey(fileInfo)) {
                                                   MelvoRioApplication application = MelvoRioApplication.instance;
                                                   // A thumbnail that fails isBitmapValid is skipped
                                                   // without recording a count, so a later scan tries
                                                   // it again.
                                                   bitmap = BitmapThumbnailLoader.loadThumbnail(MelvoRioApplication.Companion.getApplicationContext(), fileInfo.fileUri);
                                                   if (ImageUtils.isBitmapValid(bitmap)) {
                                                      // Both sides must exceed 32 pixels: 33x33 goes to
                                                      // detection, while 32x100 is skipped and, like an
                                                      // invalid bitmap, left out of counts.
                                                      if (bitmap.getWidth() > 32 && bitmap.getHeight() > 32) {
                                                         if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                                            earlyResult = Unit.INSTANCE;
                                                            break cancelledBeforeDetect;
                                                         }
                                                         break detectFaces;
                                                      }
                                                      break skipPhoto;
                                                   }
                                                }
                                                break advanceIndex;
                                             }
                                             // The iterator is exhausted here; an empty batch
                                             // means nothing is left to publish, so the scan
                                             // returns without a final publish.
                                             if (((Collection) mutableList.value).isEmpty()) {
                                                break done;
                                             }
                                             // If the scope is inactive at the end, the remaining
                                             // batch is dropped and the detector released.
                                             if (CoroutineActiveCheck.isActive(coroutineScope)) {
                                                Collection current = (Collection) sharedList.getValue();
                                                // mergedList is CollectionUtils2.minus of the batch
                                                // and the flow's current value.
                                                ArrayList mergedList = CollectionUtils2.minus((Iterable) mutableList.value, current);
                                                // When the flag is set the final list is sorted with
                                                // PhotoDateComparator and published under label 5,
                                                // which leads on to flushPhotos.
                                                if (flag.value) {
                                                   List sorted = CollectionUtils2.sortedWith(mergedList, new PhotoDateComparator<>());
                                                   this.L$0 = coroutineScope;
                                                   this.L$1 = faceDetector;
                                                   // The loop locals are cleared because nothing after
                                                   // the final publish needs them, so the continuation
                                                   // keeps only the scope and detector.
                                                   this.L$2 = null;
                                                   this.L$3 = null;
                                                   this.L$4 = null;
                                                   this.L$5 = null;
                                                   this.L$6 = null;
                                                   this.L$7 = null;
                                                   this.label = 5;
                                                   sharedList.updateState(null, sorted);
                                                   if (Unit.INSTANCE == unwrap) {
                                                      return unwrap;
                                                   }
                                                   break;
                                                }
                                                // Unsorted final publish under label 6; only the
                                                // detector is saved, in L$0, since the resume just
                                                // releases it and returns.
                                                this.L$0 = faceDetector;
                                                this.L$1 = null;
                                                this.L$2 = null;
                                                this.L$3 = null;
                                                this.L$4 = null;
                                                this.L$5 = null;
                                                this.L$6 = null;
                                                this.L$7 = null;
                                                this.label = 6;
                                                sharedList.updateState(null, mergedList);
                                                if (Unit.INSTANCE == unwrap) {
                                                   return unwrap;
                                                }
                                                break published;
                                             }
                                             // Reached only when the scope became inactive at the
                                             // end of the album.
                                             finalResult = Unit.INSTANCE;
                                          } catch (Throwable caught) {
                                             error = caught;
                                             break failure;
                                          }
                                          AppComponent.Companion tracker = AppComponent.Tracker;
                                          faceDetector.release();
                                          return finalResult;
                                       }
                                       faceDetector.release();
                                       return earlyResult;
                                    }
                                    int faceCount = 0;
                                    try {
                                       try {
                                          // Any Exception from detection is swallowed and leaves
                                          // faceCount at 0, so the photo is recorded as having no
                                          // faces.
                                          faceCount = faceDetector.detectFaceCount(bitmap);
                                       } catch (Exception ignored) {
                                       }
                                    } catch (Throwable caught) {
                                       error = caught;
                                       break failure;
                                    }
                                    Unit cancelResult;
                                    cancelledAfterDetect: {
                                       try {
                                          Integer count = new Integer(faceCount);
                                          // Every detected photo goes into counts, even with zero
                                          // faces, which is what lets the check above skip it on
                                          // later scans.
                                          list.counts.put(fileInfo, count);
                                          if (faceCount <= 0) {
                                             break skipPhoto;
                                          }
                                          // Cancellation after detection keeps the new count but
                                          // returns before the photo joins the batch.
                                          if (!CoroutineActiveCheck.isActive(coroutineScope)) {
                                             cancelResult = Unit.INSTANCE;
                                             break cancelledAfterDetect;
                                          }
                                          // The sort flag is raised when psList is non-empty and
                                          // the index trails counts; e.g. currentIndex 2 with
                                          // counts size 5 gives 2 < 4, so the next publish is
                                          // sorted.
                                          if (!psList.isEmpty() && currentIndex < list.counts.size() - 1) {
                                             Logger2.log(3, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                                             flag.value = true;
                                          }
                                          ((List) mutableList.value).add(fileInfo);
                                          // The photo joins the batch, and publishing waits until
                                          // more than 1000 ms have passed since the last one; a
                                          // photo found 800 ms later just waits, one found 1200 ms
                                          // later triggers a publish.
                                          if (SystemClock.elapsedRealtime() - timeHolder.value <= 1000L) {
                                             break advanceIndex;
                                          }
                                          // The timer restarts at the moment of publishing, so the
                                          // next batch again waits at least a second.
                                          timeHolder.value = SystemClock.elapsedRealtime();
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                       // publish the photos found so far, at most once a second
                                       StateFlowImpl flow = list.flow;
                                       Unit flushResult;
                                       try {
                                          // The batch is compared with the value currently in the
                                          // flow and then replaced with an empty list, so each
                                          // found photo is handed over in only one batch.
                                          Collection current = (Collection) flow.getValue();
                                          ArrayList mergedList = CollectionUtils2.minus((Iterable) mutableList.value, current);
                                          mutableList.value = new ArrayList<>();
                                          if (CoroutineActiveCheck.isActive(coroutineScope)) {
                                             // Clearing the flag means later batches are published
                                             // unsorted unless another photo sets it again.
                                             if (flag.value) {
                                                flag.value = false;
                                                List sorted = CollectionUtils2.sortedWith(mergedList, new PhotoDateComparatorAlt<>());
                                                this.L$0 = coroutineScope;
                                                this.L$1 = faceDetector;
                                                this.L$2 = psList;
                                                this.L$3 = mutableList;
                                                this.L$4 = timeHolder;
                                                this.L$5 = flag;
                                                this.L$6 = list;
                                                // All loop locals and nextIndex are saved before a
                                                // possible suspension, so case 3 restores them and
                                                // continues with the following item.
                                                this.L$7 = iterator;
                                                this.I$0 = nextIndex;
                                                this.label = 3;
                                                flow.updateState(null, sorted);
                                                if (Unit.INSTANCE == unwrap) {
                                                   return unwrap;
                                                }
                                                // flushPhotos runs after a sorted publish on both
                                                // the direct path and the resume path through case
                                                // 3.
                                                AppComponent.flushPhotos(list, coroutineScope);
                                                currentIndex = nextIndex;
                                                break continueLoop;
                                             }
                                             // Unsorted batch publish under label 4; case 4
                                             // restores the same locals without calling
                                             // flushPhotos.
                                             this.L$0 = coroutineScope;
                                             this.L$1 = faceDetector;
                                             this.L$2 = psList;
                                             this.L$3 = mutableList;
                                             this.L$4 = timeHolder;
                                             this.L$5 = flag;
                                             this.L$6 = list;
                                             this.L$7 = iterator;
                                             this.I$0 = nextIndex;
                                             this.label = 4;
                                             flow.updateState(null, mergedList);
                                             if (Unit.INSTANCE == unwrap) {
                                                return unwrap;
                                             }
                                             currentIndex = nextIndex;
                                             break continueLoop;
                                          }
                                          // An inactive scope at publish time ends the scan; the
                                          // batch was already emptied, so those photos are not
                                          // published, though their counts remain.
                                          flushResult = Unit.INSTANCE;
                                       } catch (Throwable caught) {
                                          error = caught;
                                          break failure;
                                       }
                                       faceDetector.release();
                                       return flushResult;
                                    }
                                    faceDetector.release();
                                    return cancelResult;
                                 }
                              }
                              // Skipped or already counted items and batched photos that did not
                              // trigger a publish advance the index here.
                              currentIndex = nextIndex;
                           }
                           continue;
                        }
                        // Cancellation seen at the top of an iteration ends the scan with the
                        // detector released.
                        AppComponent.Companion tracker = AppComponent.Tracker;
                        faceDetector.release();
                        return loopResult;
                     }
                  }
                  // Reached only after the sorted final publish, directly or through case 5.
                  try {
                     AppComponent.flushPhotos(component, coroutineScope);
                  } catch (Throwable caught) {
                     error = caught;
                     break failure;
                  }
               }
            }
            // Normal completion, reached after the final publish or when the last batch was empty;
            // the detector is released before returning Unit.
            AppComponent.Companion tracker = AppComponent.Tracker;
            faceDetector.release();
            return Unit.INSTANCE;
         }
         // Every caught failure ends here, so the detector is released before the original
         // throwable is rethrown.
         AppComponent.Companion tracker = AppComponent.Tracker;
         faceDetector.release();
         throw error;
      } catch (Throwable thrown) {
         // Rethrows without wrapping, so callers see the original exception type even where it is
         // checked.
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
