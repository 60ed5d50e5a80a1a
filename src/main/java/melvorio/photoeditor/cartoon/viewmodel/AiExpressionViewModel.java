/*
 * Runs a face-photo-to-expression request for the UI and reports each step as ProgressEvent,
 * ErrorEvent or ImageEvent values on one event channel. loadStyle sets the style key and launches
 * a loading coroutine on the IO dispatcher. processItem uploads the face image and then calls
 * requestStyleData. On a success status, requestStyleData calls loadImageWithRetry, which
 * downloads, caches and publishes the result image. The three suspend methods keep their locals in
 * continuation objects and use each continuation's label to resume at the right suspension point.
 * They share mutable fields (progress, styleKey, resultPath, retryCount, uploadStatusBean), so
 * each later step reads what an earlier step stored.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;

import melvorio.photoeditor.cartoon.ui.activity.MelvoRioApplication;

import unnamed.AnalyticsLogger;
import unnamed.StringDecoder;
import unnamed.CommonDataResult2;
import okhttp3.ResponseBody;
import unnamed.BitmapCache;
import unnamed.ContextEventHelper;
import unnamed.FirebaseEventLogger;
import unnamed.AppUtils;
import unnamed.Preconditions;
import unnamed.UploadProvider;
import unnamed.MessageFormatter;
import unnamed.DecoderHelper;
import unnamed.AnalyticsEvent;
import unnamed.UploadSessionFactory;
import unnamed.StyleModel;
import unnamed.ResultKt;
import unnamed.Logger2;
import unnamed.StyleCache;
import unnamed.StringUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.RandomUtils;
import unnamed.ExtKt;
import unnamed.NetworkUtils;
import unnamed.IoDispatcher;
import unnamed.Pair2;
import kotlin.Unit;
import unnamed.CoroutineUtilsKt;
import unnamed.FlowCollectors;
import unnamed.MapFactory;
import unnamed.StringFormatter;
import unnamed.ViewModelScopeKt;
import unnamed.ApiService;
import unnamed.ConfigFactory;
import unnamed.CoroutineDispatchers;
import unnamed.StoreUtils;
import unnamed.ViewEvent;
import unnamed.ImageUtils;
import unnamed.RetryContinuation;
import unnamed.FaceSwapJob;
import unnamed.DensityUtil;
import unnamed.OnRequestCanceledCoroutine;
import unnamed.StyleLoadCoroutine;
import unnamed.FetchContinuation;
import unnamed.ResponseParser;
import unnamed.ProcessContinuation;
import unnamed.CoroutineLauncher;
import unnamed.CloudStoreRepository;
import unnamed.CoroutineActiveCheck;
import unnamed.PathUtils2;
import unnamed.ChannelFactory;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.EventChannel;
import unnamed.Collector;
import unnamed.AppConfig;
import unnamed.LazyValue;
import unnamed.UploadStatusBean;
import unnamed.CloseableViewModel;

/**
 * Holds the state of one expression request at a time. Every step writes its outcome into these
 * public fields, and the UI hears about it only through eventChannel, which is also exposed as
 * channel.
 */
public final class AiExpressionViewModel extends CloseableViewModel {
   /**
    * Decoded once when the class loads; requestStyleData uses it as the tag for its debug logs,
    * and TAG exposes the same value.
    */
   public static final String logTag = StringDecoder.decode("", "");
   /**
    * Mirrors the repository's lbItems as a state flow started in the view model scope, so
    * collection ends when that scope ends.
    */
   public final kotlinx.coroutines.flow.StateFlow sharedState;
   /**
    * Points at the same object as eventChannel, assigned in the constructor.
    */
   public final EventChannel channel;
   /**
    * Carries every progress, error and image event. A send can suspend, which is why each send
    * below is also a resume point with its own label.
    */
   public final EventChannel eventChannel;
   /**
    * Read by processItem just before it reports an upload failure; while true, that error event is
    * not sent. Nothing in this class sets it to true.
    */
   public final AtomicBoolean cancelRequested;
   /**
    * Holds the last percentage sent to the UI. It starts at 100, and each step then draws a random
    * value from a higher range: 10–23, 25–30, 30–35, 35–40, 40–50, 50–70, then about 70 and up on
    * download retries, capped at 99.
    */
   public int progress;
   /**
    * Key of the current item, set by loadStyle. processItem uses it to look up the original path
    * in the style cache and to file the uploaded object name in resultMap.
    */
   public String styleKey;
   /**
    * Name of the object uploaded by the latest successful processItem run; also written to
    * analytics on download timeout and on request exceptions.
    */
   public String resultPath;
   /**
    * Maps styleKey to the uploaded object name and keeps insertion order, so entries iterate in
    * the order they were uploaded.
    */
   public final LinkedHashMap resultMap;
   /**
    * Job of the latest loadStyle launch; a new call replaces it without cancelling the earlier
    * job.
    */
   public FaceSwapJob faceSwapJob;
   /**
    * Supplies the StyleCache returned by getStyleCache; all cache keys (item hash plus "_face",
    * style plus "_result", and the current style) live in that cache's map.
    */
   public final LazyValue styleCacheLazy;
   /**
    * Counts failed download attempts for the current result URL. requestStyleData resets it to 0
    * on the success status, and loadImageWithRetry stops trying once it reaches 30.
    */
   public int retryCount;
   /**
    * Task id taken from a successful style response; it becomes null when the response has no
    * data.
    */
   public String taskId;
   /**
    * Null until the first updateUploadStatus call. Its mOrgImgUrl is sent as the image parameter
    * of the style request.
    */
   public UploadStatusBean uploadStatusBean;
   /**
    * Starts empty; forms part of the key built in loadStyle and of the lookup key in
    * getCachedResult.
    */
   public String stylePrefix;

   public AiExpressionViewModel() {
      CloudStoreRepository.cacheFiles.getClass();
      // Shared repository instance whose item flow backs sharedState.
      CloudStoreRepository repository = CloudStoreRepository.CacheFiles.getInstance();
      kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.getViewModelScope(this);
      Collector collector = new Collector(0);
      // The flow is tied to the view model scope, so it stays active only while the view model
      // does.
      this.sharedState = FlowCollectors.stateIn(repository.lbItems, scope, collector);
      this.eventChannel = ChannelFactory.create(6);
      // channel and eventChannel refer to the same channel, so events sent on one are received
      // from the other.
      this.channel = this.eventChannel;
      this.cancelRequested = new AtomicBoolean(false);
      // Starts at 100 so nothing reads as in progress before the first step overwrites it.
      this.progress = 100;
      this.styleKey = "";
      this.resultPath = "";
      this.stylePrefix = "";
      this.resultMap = new LinkedHashMap<>();
      ConfigFactory factory = new ConfigFactory(0);
      // The StyleCache is built from this factory on first access, not in the constructor.
      this.styleCacheLazy = new LazyValue<>(factory);
   }

   // Suspend state machine: uploads the face image, then requests the style result.
   public static final Object processItem(AiExpressionViewModel model, kotlinx.coroutines.CoroutineScope scope, StyleModel item, ArrayList list, Continuation continuation) {
      // Dereferences model, so a null model fails here before any work starts.
      model.getClass();
      ProcessContinuation cont;
      label1: {
         // When the continuation passed in is this method's own and has its top bit set, the
         // method is being resumed. The flag is cleared and the stored label picks the resume
         // point; for example, 0x80000003 becomes 3. Any other continuation is wrapped in a fresh
         // one that starts at label 0.
         if (continuation instanceof ProcessContinuation) {
            cont = (ProcessContinuation) continuation;
            int pendingLabel = cont.label;
            if ((pendingLabel & 0x80000000) != 0) {
               cont.label = pendingLabel - Integer.MIN_VALUE;
               break label1;
            }
         }
         cont = new ProcessContinuation(model, continuation);
      }
      // Holds the value or failure delivered on resume. Each resume branch calls throwOnFailure
      // first, so a failed suspension rethrows before any stored local is used.
      Object result = cont.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = cont.label;
      EventChannel events = model.eventChannel;
      String facePath;
      String objectName;
      List currentList;
      StyleModel currentItem;
      kotlinx.coroutines.CoroutineScope currentScope;
      label2: {
         label3: {
            UploadProvider uploader;
            List pendingList;
            // Label 0 is a fresh call. Labels 1, 3 and 4 resume after progress sends, 2 after the
            // upload-error send, and 5 after requestStyleData.
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     if (label != 3) {
                        if (label != 4) {
                           if (label != 5) {
                              throw new IllegalStateException(StringDecoder.decode("", ""));
                           }
                           // Resumed after requestStyleData finished, so nothing is left to do.
                           ResultKt.throwOnFailure(result);
                           Object unit = Unit.INSTANCE;
                           return unit;
                        }
                        // Resumed after the 30–35 progress send; the stored locals are restored
                        // and control jumps to recording the upload result.
                        facePath = cont.facePath;
                        objectName = (String) cont.extra;
                        currentList = cont.list;
                        currentItem = cont.item;
                        currentScope = cont.scope;
                        ResultKt.throwOnFailure(result);
                        break label2;
                     }
                     // Resumed after the 25–30 progress send; control continues to the 30–35 step.
                     facePath = cont.facePath;
                     objectName = (String) cont.extra;
                     currentList = cont.list;
                     currentItem = cont.item;
                     currentScope = cont.scope;
                     ResultKt.throwOnFailure(result);
                     break label3;
                  }
                  // Resumed after the upload-error event was sent; only the analytics log remains.
                  ResultKt.throwOnFailure(result);
                  MelvoRioApplication app = MelvoRioApplication.instance;
                  FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                  return Unit.INSTANCE;
               }
               // Resumed after the first progress send; the uploader was saved in cont.extra.
               uploader = (UploadProvider) cont.extra;
               pendingList = cont.list;
               currentItem = cont.item;
               currentScope = cont.scope;
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               // A missing key and a null value both fall back to an empty original path.
               StyleCache styleCache = model.getStyleCache();
               String style = model.styleKey;
               styleCache.getClass();
               Preconditions.checkNotNullParameter(style, "style");
               HashMap<String, String> cache = styleCache.cache;
               String originalPath;
               if (!cache.containsKey(style) || (originalPath = cache.get(style)) == null) {
                  originalPath = "";
               }
               // Status 0 marks "not uploaded yet"; no object name exists at this point.
               model.updateUploadStatus(0, originalPath, null);
               // A new upload session is created for each run; it is kept in cont.extra across the
               // first suspension.
               uploader = UploadSessionFactory.create();
               model.progress = RandomUtils.nextInt(10, 23);
               // A cancelled scope ends the run quietly, with no event sent.
               if (!CoroutineActiveCheck.isActive(scope)) {
                  return Unit.INSTANCE;
               }
               ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(model.progress);
               // Each local that is needed after the send is copied into cont, because a suspended
               // call returns and loses its Java locals.
               currentScope = scope;
               cont.scope = scope;
               currentItem = item;
               cont.item = item;
               pendingList = list;
               cont.list = list;
               cont.extra = uploader;
               cont.label = 1;
               if (events.send(progressEvent, cont) == suspended) {
                  return suspended;
               }
            }
            // A fresh object name is made for each run, so a repeated upload does not reuse an
            // earlier name.
            objectName = UploadSessionFactory.buildObjectName(StringDecoder.decode("", ""));
            BitmapCache bitmapCache = BitmapCache.instance;
            String imagePath = currentItem.imagePath;
            bitmapCache.getClass();
            // Loads the face from the bitmap cache by the item's image path; a bitmap missing from
            // that cache stops the run at checkNotNull.
            Bitmap faceBitmap = BitmapCache.loadFromCache(imagePath);
            StyleCache saveCache = model.getStyleCache();
            Preconditions.checkNotNull(faceBitmap);
            String itemHash = String.valueOf(currentItem.hashCode());
            saveCache.getClass();
            Preconditions.checkNotNullParameter(itemHash, "itemHashCode");
            // Only a valid bitmap is written, to a file named after a random UUID's hash in the
            // cache directory. It is keyed by the item hash plus "_face"; for example, hash 12345
            // gives the key "12345_face".
            if (ImageUtils.isBitmapValid(faceBitmap)) {
               String savedPath = saveCache.getDirPath() + File.separator + UUID.randomUUID().hashCode();
               BitmapCache.compressToFile(faceBitmap, savedPath);
               saveCache.cache.put(itemHash.concat("_face"), savedPath);
            }
            StyleCache faceCache = model.getStyleCache();
            String faceKey = String.valueOf(currentItem.hashCode());
            faceCache.getClass();
            Preconditions.checkNotNullParameter(faceKey, "itemHashCode");
            // Reads the path back from the cache. If the bitmap was invalid and no earlier entry
            // exists, the path is empty and that empty path is uploaded.
            facePath = faceCache.cache.get(faceKey.concat("_face"));
            if (facePath == null) {
               facePath = "";
            }
            // A result of 0 continues to the next step; any other code is treated as a failure and
            // is passed on in the error event.
            int uploadCode = UploadSessionFactory.upload(uploader, facePath, objectName);
            if (uploadCode != 0) {
               // Resets the status to 0 and clears both paths, so requestStyleData would send a
               // null image if it were reached next.
               model.updateUploadStatus(0, null, null);
               // These fields are cleared because the label 2 resume only logs and returns.
               cont.scope = null;
               cont.item = null;
               cont.list = null;
               cont.extra = null;
               cont.label = 2;
               AtomicBoolean cancelFlag = model.cancelRequested;
               Object sendResult;
               // The error event is sent only while no cancel was requested and the scope is still
               // active; otherwise the run goes straight to the log.
               if (!cancelFlag.get()) {
                  cancelFlag.set(false);
                  if (!CoroutineActiveCheck.isActive(currentScope)) {
                     sendResult = Unit.INSTANCE;
                  } else {
                     sendResult = events.send(new ViewEvent.ErrorEvent(uploadCode, 2), cont);
                     if (sendResult != suspended) {
                        sendResult = Unit.INSTANCE;
                     }
                  }
               } else {
                  sendResult = Unit.INSTANCE;
               }
               if (sendResult == suspended) {
                  return suspended;
               }
               MelvoRioApplication app = MelvoRioApplication.instance;
               FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
               return Unit.INSTANCE;
            }
            if (!CoroutineActiveCheck.isActive(currentScope)) {
               return Unit.INSTANCE;
            }
            // The upload has succeeded, so progress moves to the 25–30 range.
            int progressValue = model.progress = RandomUtils.nextInt(25, 30);
            ViewEvent.ProgressEvent uploadedEvent = new ViewEvent.ProgressEvent(progressValue);
            cont.scope = currentScope;
            cont.item = currentItem;
            currentList = cont.list = pendingList;
            cont.extra = objectName;
            cont.facePath = facePath;
            cont.label = 3;
            if (events.send(uploadedEvent, cont) == suspended) {
               return suspended;
            }
         }
         // Runs both on direct fall-through and on resume at label 3.
         model.progress = RandomUtils.nextInt(30, 35);
         if (!CoroutineActiveCheck.isActive(currentScope)) {
            return Unit.INSTANCE;
         }
         ViewEvent.ProgressEvent requestEvent = new ViewEvent.ProgressEvent(model.progress);
         cont.scope = currentScope;
         cont.item = currentItem;
         cont.list = currentList;
         cont.extra = objectName;
         cont.facePath = facePath;
         cont.label = 4;
         if (events.send(requestEvent, cont) == suspended) {
            return suspended;
         }
      }
      // By now the bean exists, created at the status 0 step above, so this call sets status 2 and
      // stores objectName in mOrgImgUrl; requestStyleData sends that value as the image.
      model.updateUploadStatus(2, facePath, objectName);
      // Records the upload under the current style key and as the latest result path; timeout and
      // exception analytics read resultPath later.
      model.resultMap.put(model.styleKey, objectName);
      model.resultPath = objectName;
      // Nothing is needed after requestStyleData returns, so the stored locals are dropped before
      // the call. Its completion resumes this method at label 5, which only returns Unit.
      cont.scope = null;
      cont.item = null;
      cont.list = null;
      cont.extra = null;
      cont.facePath = null;
      cont.label = 5;
      if (model.requestStyleData(currentScope, currentItem, currentList, cont) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }

   // Downloads the result image, retrying every two seconds until the retry limit is reached.
   public final Object loadImageWithRetry(kotlinx.coroutines.CoroutineScope scope, String url, Continuation continuation) {
      // Uses the same resume check as processItem, with its own RetryContinuation type.
      RetryContinuation cont;
      label1: {
         if (continuation instanceof RetryContinuation) {
            cont = (RetryContinuation) continuation;
            int pendingLabel = cont.label;
            if ((pendingLabel & 0x80000000) != 0) {
               cont.label = pendingLabel - Integer.MIN_VALUE;
               break label1;
            }
         }
         cont = new RetryContinuation(this, continuation);
      }
      Object result = cont.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = cont.label;
      // Every outcome (image, progress, timeout or memory error) goes through this channel.
      EventChannel events = this.eventChannel;
      label2: {
         String retryUrl;
         kotlinx.coroutines.CoroutineScope retryScope;
         label3: {
            Throwable error;
            label4: {
               Throwable outOfMemory;
               label5: {
                  label6: {
                     switch (label) {
                        // A fresh call first checks the retry limit. With retryCount at 29, one
                        // more attempt runs; if it fails, the count becomes 30, and the next call
                        // reports the timeout instead.
                        case 0:
                           {
                              ResultKt.throwOnFailure(result);
                              if (this.retryCount < 30) {
                                 try {
                                    cont.scope = scope;
                                    cont.url = url;
                                    cont.label = 1;
                                    // The 2 s wait comes before every attempt, including the
                                    // first, so 30 failed attempts take at least 60 s of waiting.
                                    if (CoroutineUtilsKt.delay(2000L, cont) == suspended) {
                                       return suspended;
                                    }
                                    break;
                                 } catch (Exception delayError) {
                                    error = delayError;
                                    break label4;
                                 } catch (OutOfMemoryError delayError) {
                                    outOfMemory = delayError;
                                    break label5;
                                 }
                              }
                              // Limit reached: a cancelled scope ends quietly. Otherwise the
                              // timeout goes to analytics with the result path, the URL, and a
                              // label built from the style prefix, app version and screen density.
                              if (!CoroutineActiveCheck.isActive(scope)) {
                                 return Unit.INSTANCE;
                              }
                              String eventName = StringDecoder.decode("", "");
                              String path = this.resultPath;
                              String prefix = this.stylePrefix;
                              String versionName = AppUtils.getVersionName();
                              MelvoRioApplication app = MelvoRioApplication.instance;
                              int density = DensityUtil.getDensityDpi(MelvoRioApplication.ContextHolder.getContext());
                              AnalyticsLogger.log(eventName, path, url,
                                      ContextEventHelper.join(StringFormatter.concat("Expression, ", prefix, " ", versionName, ":"), density,
                                      "->\u8d85\u51fa\u6700\u957f\u7b49\u5f85\u65f6\u95f4"));
                              FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                              // Error code 1028 is sent at label 7, after which the method ends
                              // with no further attempt.
                              ViewEvent.ErrorEvent timeoutEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
                              cont.label = 7;
                              if (events.send(timeoutEvent, cont) == suspended) {
                                 return suspended;
                              }
                              return Unit.INSTANCE;
                           }
                        // Resumed after the delay; breaking out of the switch leads to the
                        // download.
                        case 1:
                           url = cont.url;
                           scope = cont.scope;
                           try {
                              ResultKt.throwOnFailure(result);
                              break;
                           } catch (Exception resumeError) {
                              error = resumeError;
                              break label4;
                           } catch (OutOfMemoryError resumeError) {
                              outOfMemory = resumeError;
                              break label5;
                           }
                        // Resumed with the response body in result; control jumps to decoding.
                        case 2:
                           url = cont.url;
                           scope = cont.scope;
                           try {
                              ResultKt.throwOnFailure(result);
                              break label6;
                           } catch (Exception resumeError) {
                              error = resumeError;
                              break label4;
                           } catch (OutOfMemoryError resumeError) {
                              outOfMemory = resumeError;
                              break label5;
                           }
                        // Resumed after the image event, so the download is complete.
                        case 3:
                           url = cont.url;
                           scope = cont.scope;
                           try {
                              ResultKt.throwOnFailure(result);
                              break label2;
                           } catch (Exception resumeError) {
                              error = resumeError;
                              break label4;
                           } catch (OutOfMemoryError resumeError) {
                              outOfMemory = resumeError;
                              break label5;
                           }
                        // Resumed after the retry progress event; the stored URL and scope feed
                        // the recursive call.
                        case 4:
                           retryUrl = cont.url;
                           retryScope = cont.scope;
                           ResultKt.throwOnFailure(result);
                           break label3;
                        // Label 5 resumes after the recursive call and label 6 after the
                        // memory-error event; both end here.
                        case 5:
                        case 6:
                           ResultKt.throwOnFailure(result);
                           break label2;
                        case 7:
                           ResultKt.throwOnFailure(result);
                           return Unit.INSTANCE;
                        default:
                           throw new IllegalStateException(StringDecoder.decode("", ""));
                     }
                     try {
                        // The relative url is appended to the configured base URL with no
                        // separator added, so any slash must already be in one of the two parts.
                        ApiService api = StoreUtils.createApi(-1L);
                        AppConfig.instance.getClass();
                        String fullUrl = AppConfig.baseUrl + url;
                        cont.scope = scope;
                        cont.url = url;
                        cont.label = 2;
                        // The body arrives either now or, after suspension, as result at label 2.
                        result = api.download(fullUrl, cont);
                        if (result == suspended) {
                           return suspended;
                        }
                     } catch (Exception downloadError) {
                        error = downloadError;
                        break label4;
                     } catch (OutOfMemoryError downloadError) {
                        outOfMemory = downloadError;
                        break label5;
                     }
                  }
                  try {
                     ResponseBody body = (ResponseBody) result;
                     BufferedInputStream stream = new BufferedInputStream(body.byteStream());
                     // BitmapFactory.decodeStream returns null for data it cannot decode; that
                     // null fails checkNotNull below, and the exception takes the retry path.
                     Bitmap bitmap = BitmapFactory.decodeStream(stream);
                     IoDispatcher ioDispatcher = ExtKt.jsonConfig;
                     // A failure to close the stream is only printed, so it does not fail an image
                     // that was already decoded.
                     try {
                        stream.close();
                     } catch (IOException closeError) {
                        closeError.printStackTrace();
                     }
                     Preconditions.checkNotNull(bitmap);
                     // The bitmap is cached before the scope check and the event, so it is saved
                     // even if the screen has gone.
                     cacheResultBitmap(bitmap);
                     if (!CoroutineActiveCheck.isActive(scope)) {
                        return Unit.INSTANCE;
                     }
                     MelvoRioApplication app = MelvoRioApplication.instance;
                     FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                     ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bitmap, url);
                     cont.scope = scope;
                     cont.url = url;
                     cont.label = 3;
                     if (events.send(imageEvent, cont) == suspended) {
                        return suspended;
                     }
                     break label2;
                  } catch (Exception decodeError) {
                     error = decodeError;
                     break label4;
                  } catch (OutOfMemoryError decodeError) {
                     outOfMemory = decodeError;
                  }
               }
               // Running out of memory is not retried: a 1028 error is sent at label 6 and the
               // method ends.
               outOfMemory.printStackTrace();
               if (!CoroutineActiveCheck.isActive(scope)) {
                  return Unit.INSTANCE;
               }
               ViewEvent.ErrorEvent memoryEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
               cont.scope = null;
               cont.url = null;
               cont.label = 6;
               if (events.send(memoryEvent, cont) == suspended) {
                  return suspended;
               }
               break label2;
            }
            // Cancellation ends the retries and asks for the request to be cancelled through
            // cancelRequest.
            if (error instanceof CancellationException) {
               cancelRequest();
               return Unit.INSTANCE;
            }
            error.printStackTrace();
            // Any other exception counts as one failed attempt. The progress sent afterwards grows
            // with the count so the bar keeps moving.
            this.retryCount++;
            if (!CoroutineActiveCheck.isActive(scope)) {
               return Unit.INSTANCE;
            }
            int count = this.retryCount;
            // For example, with retryCount 3 the value is nextInt(3, 8) + 70, about 73 to 77. At a
            // count of 29 the sum reaches 99 or more and is capped at 99.
            int progressValue = progress = Math.min(99, RandomUtils.nextInt(count, count + 5) + 70);
            ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progressValue);
            cont.scope = scope;
            cont.url = url;
            cont.label = 4;
            if (events.send(progressEvent, cont) == suspended) {
               return suspended;
            }
            retryScope = scope;
            retryUrl = url;
         }
         // Retries by calling itself with the same scope and URL; the new call waits 2 s again
         // before its attempt, and this call resumes at label 5.
         cont.scope = null;
         cont.url = null;
         cont.label = 5;
         if (loadImageWithRetry(retryScope, retryUrl, cont) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Every use of the style cache in this class goes through here, so all of them share the map
    * held by styleCacheLazy.
    */
   public final StyleCache getStyleCache() {
      return (StyleCache) this.styleCacheLazy.getValue();
   }

   /**
    * Looks up the saved result image for an item and returns its file path, or an empty string
    * when none is cached or the entry is null.
    */
   public final String getCachedResult(StyleModel item) {
      Preconditions.checkNotNullParameter(item, "item");
      int hashCode = item.hashCode();
      StyleCache styleCache = getStyleCache();
      StyleCache keyCache = getStyleCache();
      // The key is stylePrefix, "&", the item hash and then "_result"; for example, prefix "p" and
      // hash 42 give "p&42_result".
      String style = this.stylePrefix + "&" + hashCode;
      keyCache.getClass();
      Preconditions.checkNotNullParameter(style, "style");
      String resultKey = style.concat("_result");
      styleCache.getClass();
      Preconditions.checkNotNullParameter(resultKey, "style");
      HashMap<String, String> cache = styleCache.cache;
      if (cache.containsKey(resultKey)) {
         String resultPath = cache.get(resultKey);
         if (resultPath != null) {
            return resultPath;
         }
      }
      return "";
   }

   /**
    * Logs the cancel, then launches OnRequestCanceledCoroutine in the view model scope with a
    * context built from the IO dispatcher; the method returns without waiting for it.
    */
   public final void cancelRequest() {
      MelvoRioApplication app = MelvoRioApplication.instance;
      FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
      kotlinx.coroutines.CoroutineScope scope = ViewModelScopeKt.getViewModelScope(this);
      CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
      CoroutineLauncher.launch(scope, DecoderHelper.createDecoder(dispatcher, dispatcher), new OnRequestCanceledCoroutine(this, null), 2);
   }

   /**
    * Starts loading a style for an item; a null item fails the parameter check before anything is
    * logged or changed.
    */
   public final void loadStyle(StyleModel item, ArrayList list) {
      Preconditions.checkNotNullParameter(item, "item");
      MelvoRioApplication app = MelvoRioApplication.instance;
      FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
      // Builds the key from the item hash, the style prefix and "&"; the same key also becomes the
      // cache's current style on the next line.
      this.styleKey = PathUtils2.join(item.hashCode(), this.stylePrefix, "&");
      // cacheResultBitmap later files the result image under this style plus "_result", and
      // requestStyleData derives its style parameter from it.
      StyleCache.setStyle(getStyleCache(), this.styleKey);
      // Runs the load on the IO dispatcher and keeps the job in faceSwapJob.
      this.faceSwapJob = CoroutineLauncher.launch(ViewModelScopeKt.getViewModelScope(this), CoroutineDispatchers.ioDispatcher, new StyleLoadCoroutine(this, item, list, null), 2);
   }

   // Suspend state machine: posts the style request and reacts to the returned status.
   public final Object requestStyleData(kotlinx.coroutines.CoroutineScope scope, StyleModel item, List list, Continuation continuation) {
      FetchContinuation cont;
      label1: {
         // Uses the same resume check as the other suspend methods, with a FetchContinuation.
         if (continuation instanceof FetchContinuation) {
            cont = (FetchContinuation) continuation;
            int pendingLabel = cont.label;
            if ((pendingLabel & 0x80000000) != 0) {
               cont.label = pendingLabel - Integer.MIN_VALUE;
               break label1;
            }
         }
         cont = new FetchContinuation(this, continuation);
      }
      Object result = cont.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = cont.label;
      EventChannel events = this.eventChannel;
      String tag = AiExpressionViewModel.logTag;
      label2: {
         kotlinx.coroutines.CoroutineScope currentScope;
         Throwable error;
         label3: {
            String imageUrl;
            label4: {
               CommonDataResult2 dataResult;
               label5: {
                  label6: {
                     Map params;
                     label7: {
                        switch (label) {
                           case 0:
                              {
                                 ResultKt.throwOnFailure(result);
                                 // The style parameter is the part of the current style before the
                                 // first separator match; when there is no match, the whole style
                                 // is used.
                                 int separatorIndex = StringUtils.indexOf(getStyleCache().style, StringDecoder.decode("", ""), 0, false, 6);
                                 String style;
                                 if (separatorIndex != -1) {
                                    style = getStyleCache().style.substring(0, separatorIndex);
                                    Preconditions.checkNotNullExpressionValue(style, StringDecoder.decode("", ""));
                                 } else {
                                    style = getStyleCache().style;
                                 }
                                 String imageKey = StringDecoder.decode("", "");
                                 UploadStatusBean statusBean = this.uploadStatusBean;
                                 // With no upload bean, the image parameter is null.
                                 String orgImgUrl = statusBean != null ? statusBean.mOrgImgUrl : null;
                                 // The map has six entries: image, style, the caller's list, the
                                 // item's index, the item's style name and the app channel.
                                 Pair2[] pairs = new Pair2[6];
                                 Pair2 imagePair = new Pair2<>(imageKey, orgImgUrl);
                                 String styleKeyName = StringDecoder.decode("", "");
                                 Pair2 stylePair = new Pair2<>(styleKeyName, style);
                                 String listKey = StringDecoder.decode("", "");
                                 Pair2 listPair = new Pair2<>(listKey, list);
                                 String indexKey = StringDecoder.decode("", "");
                                 int itemIndex = item.itemIndex;
                                 Integer boxedIndex = new Integer(itemIndex);
                                 Pair2 indexPair = new Pair2<>(indexKey, boxedIndex);
                                 String nameKey = StringDecoder.decode("", "");
                                 Pair2 namePair = new Pair2<>(nameKey, item.styleName);
                                 String channelKey = StringDecoder.decode("", "");
                                 AppConfig.instance.getClass();
                                 String appChannel = AppConfig.appChannel;
                                 Pair2 channelPair = new Pair2<>(channelKey, appChannel);
                                 pairs[0] = imagePair;
                                 pairs[1] = stylePair;
                                 pairs[2] = listPair;
                                 pairs[3] = indexPair;
                                 pairs[4] = namePair;
                                 pairs[5] = channelPair;
                                 params = MapFactory.mapOf(pairs);
                                 Logger2.debug(tag, "params : " + params);
                                 Logger2.debug(tag, StringDecoder.decode("", ""));
                                 // A cancelled scope ends the request before any post is made.
                                 if (!CoroutineActiveCheck.isActive(scope)) {
                                    return Unit.INSTANCE;
                                 }
                                 int progressValue = progress = RandomUtils.nextInt(35, 40);
                                 ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progressValue);
                                 currentScope = scope;
                                 cont.scope = scope;
                                 cont.data = params;
                                 cont.label = 1;
                                 if (events.send(progressEvent, cont) == suspended) {
                                    return suspended;
                                 }
                                 break label7;
                              }
                           // Resumed after the 35–40 progress send, with the parameter map
                           // restored from cont.data.
                           case 1:
                              params = (Map) cont.data;
                              currentScope = cont.scope;
                              ResultKt.throwOnFailure(result);
                              break label7;
                           // Resumed with the post result; a failure goes to the shared exception
                           // handling below.
                           case 2:
                              currentScope = cont.scope;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break label6;
                              } catch (Exception resumeError) {
                                 error = resumeError;
                                 break label3;
                              }
                           // Resumed after the 40–50 send, with the parsed result restored from
                           // cont.data.
                           case 3:
                              dataResult = (CommonDataResult2) cont.data;
                              currentScope = cont.scope;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break label5;
                              } catch (Exception resumeError) {
                                 error = resumeError;
                                 break label3;
                              }
                           // Resumed after the 50–70 send, with the image URL restored; control
                           // continues to the download.
                           case 4:
                              imageUrl = (String) cont.data;
                              currentScope = cont.scope;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break label4;
                              } catch (Exception resumeError) {
                                 error = resumeError;
                                 break label3;
                              }
                           // Labels 5 to 8 resume after the download or after one of the three
                           // status error events. Each falls through to the failure check and then
                           // ends.
                           case 5:
                              currentScope = cont.scope;
                              break;
                           case 6:
                              currentScope = cont.scope;
                              break;
                           case 7:
                              currentScope = cont.scope;
                              break;
                           case 8:
                              currentScope = cont.scope;
                              break;
                           // Resumed after the exception error event, the last step of the method.
                           case 9:
                              ResultKt.throwOnFailure(result);
                              break label2;
                           default:
                              throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        try {
                           ResultKt.throwOnFailure(result);
                           break label2;
                        } catch (Exception resumeError) {
                           error = resumeError;
                           break label3;
                        }
                     }
                     try {
                        String endpoint = StringDecoder.decode("", "");
                        ResponseParser parser = ResponseParser.INSTANCE;
                        cont.scope = currentScope;
                        cont.data = null;
                        cont.label = 2;
                        // Posts the parameters and parses the reply with ResponseParser; the
                        // result is a CommonDataResult2, either returned now or delivered later at
                        // label 2.
                        result = NetworkUtils.postDataAsync(endpoint, params, parser, cont);
                        if (result == suspended) {
                           return suspended;
                        }
                     } catch (Exception postError) {
                        error = postError;
                        break label3;
                     }
                  }
                  try {
                     dataResult = (CommonDataResult2) result;
                     int progressValue = progress = RandomUtils.nextInt(40, 50);
                     ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progressValue);
                     cont.scope = currentScope;
                     cont.data = dataResult;
                     cont.label = 3;
                     if (events.send(progressEvent, cont) == suspended) {
                        return suspended;
                     }
                  } catch (Exception sendError) {
                     error = sendError;
                     break label3;
                  }
               }
               try {
                  Logger2.debug(tag, "dataResult: " + dataResult);
                  // Unlike the other checks, a scope that is no longer active here also triggers
                  // cancelRequest before returning.
                  if (!CoroutineActiveCheck.isActive(currentScope)) {
                     cancelRequest();
                     return Unit.INSTANCE;
                  }
                  String status = dataResult.status;
                  if (status != null) {
                     // The switch matches on the string's hash and then confirms with equals; a
                     // hash match whose equals fails breaks out to the generic error.
                     switch (status.hashCode()) {
                        case 48631:
                           {
                              if (!status.equals(StringDecoder.decode("", ""))) {
                                 break;
                              }
                              MelvoRioApplication app = MelvoRioApplication.instance;
                              FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                              CommonDataResult2.DataBean data;
                              // Sends error code 1026 with the response's count, or null when the
                              // data is missing.
                              ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1026, (data = dataResult.data) != null ? data.count : null);
                              cont.scope = currentScope;
                              cont.data = null;
                              cont.label = 6;
                              if (events.send(errorEvent, cont) == suspended) {
                                 return suspended;
                              }
                              break label2;
                           }
                        case 48632:
                           {
                              if (!status.equals(StringDecoder.decode("", ""))) {
                                 break;
                              }
                              MelvoRioApplication app = MelvoRioApplication.instance;
                              FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                              // Sends error code 1030 with a fixed message.
                              ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
                              cont.scope = currentScope;
                              cont.data = null;
                              cont.label = 7;
                              if (events.send(errorEvent, cont) == suspended) {
                                 return suspended;
                              }
                              break label2;
                           }
                        case 49586:
                           {
                              if (!status.equals(StringDecoder.decode("", ""))) {
                                 break;
                              }
                              // The success status takes the result URL and task id from the data;
                              // both become null when the data is missing.
                              CommonDataResult2.DataBean data = dataResult.data;
                              if (data != null) {
                                 imageUrl = data.url;
                              } else {
                                 imageUrl = null;
                              }
                              this.taskId = data != null ? data.taskId : null;
                              // The retry counter is reset so each new result URL gets the full 30
                              // download attempts.
                              retryCount = 0;
                              int progressValue = progress = RandomUtils.nextInt(50, 70);
                              ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progressValue);
                              cont.scope = currentScope;
                              cont.data = imageUrl;
                              cont.label = 4;
                              if (events.send(progressEvent, cont) == suspended) {
                                 return suspended;
                              }
                              break label4;
                           }
                        default:
                           break;
                     }
                  }
                  // Reached for a null status and for any unrecognised one; sends error code 1280
                  // with the status in its message, for example "request error:null".
                  MelvoRioApplication app = MelvoRioApplication.instance;
                  FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_EXPRESSION, StringDecoder.decode("", ""));
                  Logger2.debug(tag, "onResponse: error data = " + dataResult);
                  String errorMessage = "request error:" + dataResult.status;
                  ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1280, errorMessage);
                  cont.scope = currentScope;
                  cont.data = null;
                  cont.label = 8;
                  if (events.send(errorEvent, cont) == suspended) {
                     return suspended;
                  }
                  break label2;
               } catch (Exception statusError) {
                  error = statusError;
                  break label3;
               }
            }
            try {
               // A null or empty URL ends the request with no image and no error event.
               if (imageUrl != null && imageUrl.length() != 0) {
                  cont.scope = currentScope;
                  cont.data = null;
                  cont.label = 5;
                  if (loadImageWithRetry(currentScope, imageUrl, cont) == suspended) {
                     return suspended;
                  }
               }
               break label2;
            } catch (Exception loadError) {
               error = loadError;
            }
         }
         // As in the download path, cancellation is turned into a cancelRequest call rather than
         // an error event.
         if (error instanceof CancellationException) {
            cancelRequest();
            return Unit.INSTANCE;
         }
         // Only timeouts, JSON errors and connection failures also go to analytics, together with
         // the latest result path. A null message is replaced by a decoded fallback.
         if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
            String message = error.getMessage();
            String exceptionText = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
            AnalyticsLogger.log(StringDecoder.decode("", ""), resultPath, "", exceptionText);
         }
         error.printStackTrace();
         if (!CoroutineActiveCheck.isActive(currentScope)) {
            return Unit.INSTANCE;
         }
         // Every exception that is not a cancellation ends with error code 1029 when the scope is
         // still active.
         String errorText = MessageFormatter.join("request exception:", error.getMessage());
         ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, errorText);
         cont.scope = null;
         cont.data = null;
         cont.label = 9;
         if (events.send(errorEvent, cont) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   public final Object emitComplete(Continuation continuation) {
      // Sends a final progress of 100. It returns the suspension marker when the send suspends,
      // and Unit otherwise.
      Object result = eventChannel.send(new ViewEvent.ProgressEvent(100), continuation);
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * On the first call, builds the bean from all three arguments. On later calls, originalPath is
    * not used: only the status changes, and mOrgImgUrl takes objectName, which may be null.
    */
   public final void updateUploadStatus(int status, String originalPath, String objectName) {
      UploadStatusBean statusBean = this.uploadStatusBean;
      if (statusBean == null) {
         this.uploadStatusBean = new UploadStatusBean(originalPath, status, objectName);
      } else {
         statusBean.mUploadStatus = status;
         Preconditions.checkNotNull(statusBean);
         statusBean.mOrgImgUrl = objectName;
      }
   }

   /**
    * Invalid bitmaps are skipped. A valid one is saved under a random file name and filed under
    * the current style plus "_result"; for example, style "s" gives the key "s_result".
    */
   public final void cacheResultBitmap(Bitmap bitmap) {
      Preconditions.checkNotNullParameter(bitmap, "bitmap");
      StyleCache styleCache = getStyleCache();
      styleCache.getClass();
      if (ImageUtils.isBitmapValid(bitmap)) {
         String savedPath = styleCache.getDirPath() + File.separator + UUID.randomUUID().hashCode();
         BitmapCache.saveToCache(bitmap, savedPath);
         HashMap<String, String> cache = styleCache.cache;
         String style = styleCache.style;
         Preconditions.checkNotNullParameter(style, "style");
         cache.put(style.concat("_result"), savedPath);
      }
   }

   // The unlock screen's names for the members above.
   public final String getResultPath(StyleModel item) {
      // Same lookup as getCachedResult.
      return getCachedResult(item);
   }

   public final void requestExpression(StyleModel item, ArrayList list) {
      // Same entry point as loadStyle.
      loadStyle(item, list);
   }

   /** The chosen expression the request and its cache keys are made for. */
   public final String getProcessId() {
      // Returns the prefix used in styleKey and in getCachedResult's key.
      return this.stylePrefix;
   }

   /** The uploaded photo's name on the server, by request key. */
   @SuppressWarnings("unchecked")
   public final LinkedHashMap<String, String> getResultCache() {
      // The cast only changes the declared type; the caller gets the live map, not a copy.
      return (LinkedHashMap<String, String>) this.resultMap;
   }

   /** The log tag under the name the lazy-value factories read it. */
   public static final String TAG = logTag;
}
