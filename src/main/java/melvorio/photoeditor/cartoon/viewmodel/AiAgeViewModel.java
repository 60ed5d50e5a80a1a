/*
 * Runs one AI age-style request from start to finish: it caches the chosen face photo, uploads it,
 * posts the generation request, polls for the result image and reports each stage to the UI. Every
 * report is a ViewEvent (progress, image or error) sent on one channel. startRequest binds a style
 * key in the StyleStore and launches the work on the IO dispatcher. processImage ends by calling
 * sendRequest, and sendRequest ends by calling downloadResult; their randomised progress values
 * climb from about 10 to at most 99. The fields progress, taskId, retryCount, lastResult and the
 * upload record are shared state linking these steps to cancellation: cancelRequest cancels the
 * job and reports 100, while onRequestCanceled hands the task id to OnRequestCanceledRetry.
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

import unnamed.AnalyticsEvent;
import unnamed.AnalyticsLogger;
import unnamed.AppConfig;
import unnamed.AppUtils;
import unnamed.BitmapCache;
import unnamed.ChannelFactory;
import unnamed.CloseableViewModel;
import unnamed.CloudStoreRepository;
import unnamed.Collector;
import unnamed.CommonDataResult2;
import unnamed.ContextEventHelper;
import kotlin.coroutines.Continuation;
import unnamed.ContinuationImpl;
import unnamed.CoroutineActiveCheck;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineDispatchers;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.CoroutineUtilsKt;
import unnamed.DebugMetadata;
import unnamed.DensityUtil;
import unnamed.ApiService;
import unnamed.DownloadResultCoroutine;
import unnamed.EventChannel;
import unnamed.ExtKt;
import unnamed.FaceSwapJob;
import unnamed.IoDispatcher;
import unnamed.DensityUtils;
import unnamed.FirebaseEventLogger;
import unnamed.FlowCollectors;
import unnamed.Function2;
import unnamed.GenerateCoroutine;
import unnamed.ImageUtils;
import unnamed.Intrinsics;
import unnamed.Job;
import unnamed.LazyValue;
import unnamed.Logger2;
import unnamed.MapFactory;
import unnamed.NetworkUtils;
import unnamed.Pair;
import unnamed.PathUtils2;
import unnamed.PostRequestFunction;
import unnamed.RandomUtils;
import okhttp3.ResponseBody;
import unnamed.ResultKt;
import unnamed.SendRequestCoroutine;
import unnamed.StartRequestCoroutine;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.StringSearch;
import unnamed.StringUtils;
import unnamed.StyleModel;
import unnamed.StyleStore;
import unnamed.SuspendLambda;
import unnamed.SwapFaceAdapterConfig;
import kotlin.Unit;
import unnamed.UploadProvider;
import unnamed.UploadSession;
import unnamed.UploadStatusBean;
import unnamed.ViewEvent;
import unnamed.ViewModelScopeKt;

/**
 * Every event reaches the UI through requestChannel; uiState only mirrors the repository's
 * aiAgeList and is never written by this class.
 */
public final class AiAgeViewModel extends CloseableViewModel {
	public static final String TAG = StringDecoder.decode("", "");

	/**
	 * Shared from the repository's aiAgeList in viewModelScope; nothing here pushes values into
	 * it.
	 */
	public final kotlinx.coroutines.flow.StateFlow uiState;
	/**
	 * The same channel object as requestChannel, so events sent by the request steps are read
	 * through this field too.
	 */
	public final EventChannel commandChannel;
	public final EventChannel requestChannel;
	/**
	 * Remote object key of the latest successful upload, empty until then; AnalyticsLogger calls
	 * pass it so logged errors name the upload.
	 */
	public String lastResult;
	/**
	 * Key built from the item hash and styleId in startRequest; it is bound into the StyleStore
	 * and used as the key in resultsByStyle.
	 */
	public String currentStyle;
	/**
	 * Created by the first updateRecord call and changed in place afterwards; processImage reads
	 * its mOrgImgUrl into the request parameters.
	 */
	public UploadStatusBean uploadStatusBean;
	/**
	 * Job of the most recent startRequest launch, kept for cancelRequest; null until the first
	 * request.
	 */
	public FaceSwapJob requestJob;
	/**
	 * Count of failed download attempts for the current task; sendRequest resets it to 0, and
	 * downloadResult stops polling once it reaches 30.
	 */
	public int retryCount;
	/**
	 * Task id from an accepted request response; OnRequestCanceledRetry posts it to the server
	 * when a request is cancelled.
	 */
	public String taskId;
	/**
	 * Checked before the upload error event is sent; while true, that event is skipped.
	 */
	public final AtomicBoolean cancelled;
	/**
	 * Maps each currentStyle key to the remote key of its uploaded face, in insertion order.
	 */
	public final LinkedHashMap resultsByStyle;
	public final LazyValue styleStore;
	public String styleId;
	/**
	 * Last progress value sent; it starts at 100 so that a cancel before any request sends no
	 * server notice, because OnRequestCanceledRetry only acts for values from 10 to 99.
	 */
	public int progress;

	public AiAgeViewModel() {
		this.cancelled = new AtomicBoolean(false);
		this.progress = 100;
		this.currentStyle = "";
		this.lastResult = "";
		this.styleId = "";
		this.resultsByStyle = new LinkedHashMap<>();
		
		CloudStoreRepository.cacheFiles.getClass();
		CloudStoreRepository cloudStore = CloudStoreRepository.CacheFiles.getInstance();
		
		CoroutineScope scope = ViewModelScopeKt.viewModelScope(this);
		Collector sharingStarted = new Collector(0);
		this.uiState = FlowCollectors.stateIn(cloudStore.aiAgeList, scope, sharingStarted);
		
		int DEFAULT_CAPACITY = 6;
		// Created with capacity 6; the request steps send every ViewEvent here.
		this.requestChannel = ChannelFactory.createChannel(DEFAULT_CAPACITY);
		this.commandChannel = this.requestChannel;
		
		SwapFaceAdapterConfig initializer = new SwapFaceAdapterConfig(0);
		this.styleStore = new LazyValue<>(initializer);
	}

	/**
	 * Prepares and uploads the face image, records the result, then hands off to sendRequest. The
	 * label in GenerateCoroutine records where to resume: 1, 3 and 4 after progress sends, 2 after
	 * the upload error send, 5 after sendRequest. The L$ fields carry the locals across each
	 * suspension.
	 */
	public static final Object processImage(AiAgeViewModel model, CoroutineScope scope, String imagePath, StyleModel item, ArrayList list, kotlin.coroutines.Continuation pv) {
		GenerateCoroutine cont;
		l1: {
			// A continuation of this method's own type with the top bit of label set means a
			// resume; subtracting Integer.MIN_VALUE clears the bit and restores the saved label.
			// Any other continuation is wrapped in a new GenerateCoroutine that starts at label 0.
			if (pv instanceof GenerateCoroutine) {
				cont = (GenerateCoroutine) pv;
				int label = cont.label;
				if ((label & 0x80000000) != 0) {
					cont.label = label - Integer.MIN_VALUE;
					break l1;
				}
			}
			cont = new GenerateCoroutine(model, pv);
		}
		
		Object result = cont.result;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = cont.label;
		EventChannel channel = model.requestChannel;
		String facePath;
		String remoteKey;
		List savedList;
		StyleModel savedItem;
		CoroutineScope savedScope;
		
		l2: {
			l3: {
				UploadSession session;
				String savedPath;
				List pendingList;
				// Label 0 is the first entry, and label 1 carries on with the upload. Label 2 ends
				// after the upload error send, 3 goes to the last progress step, 4 goes to
				// recording the upload, and 5 returns after sendRequest.
				if (label != 0) {
					if (label != 1) {
						if (label != 2) {
							if (label != 3) {
								if (label != 4) {
									if (label != 5) {
										throw new IllegalStateException(StringDecoder.decode("", ""));
									}
									ResultKt.throwOnFailure(result);
									return Unit.INSTANCE;
								}
								facePath = (String) cont.L$4;
								remoteKey = (String) cont.L$3;
								savedList = (List) cont.L$2;
								savedItem = (StyleModel) cont.L$1;
								savedScope = cont.L$0;
								ResultKt.throwOnFailure(result);
								break l2;
							}
							facePath = (String) cont.L$4;
							remoteKey = (String) cont.L$3;
							savedList = (List) cont.L$2;
							savedItem = (StyleModel) cont.L$1;
							savedScope = cont.L$0;
							ResultKt.throwOnFailure(result);
							break l3;
						}
						// Resumed after the upload error event was sent; only the analytics event
						// remains.
						ResultKt.throwOnFailure(result);
						MelvoRioApplication app = MelvoRioApplication.instance;
						FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
						return Unit.INSTANCE;
					}
					session = (UploadSession) cont.L$4;
					pendingList = (List) cont.L$3;
					savedItem = (StyleModel) cont.L$2;
					savedPath = (String) cont.L$1;
					savedScope = cont.L$0;
					ResultKt.throwOnFailure(result);
				} else {
					ResultKt.throwOnFailure(result);
					StyleStore styleStore = model.getStyleStore();
					String style = model.currentStyle;
					HashMap<String, String> cache = styleStore.cache;
					String cachedPath;
					// A missing key and a null value both give an empty path, which becomes
					// mOrgImgUrl if this call creates the record.
					if (!cache.containsKey(style) || (cachedPath = cache.get(style)) == null) {
						cachedPath = "";
					}
					// Status 0 marks the upload as not yet done; with an existing record, the null
					// third argument clears its remote key.
					model.updateRecord(0, cachedPath, null);
					session = UploadProvider.createSession();
					// First visible progress, from nextInt(10, 23); storing it in progress also
					// lets OnRequestCanceledRetry act, since that needs at least 10.
					int progress = model.progress = RandomUtils.nextInt(10, 23);
					ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
					savedScope = scope;
					// Locals are saved in the continuation before the send so that a suspended
					// send can resume here with them.
					cont.L$0 = scope;
					savedPath = imagePath;
					cont.L$1 = imagePath;
					savedItem = item;
					cont.L$2 = item;
					pendingList = list;
					cont.L$3 = list;
					cont.L$4 = session;
					cont.label = 1;
					if (channel.send(progressEvent, cont) == coroutineSuspended) {
						return coroutineSuspended;
					}
				}
				
				// Remote object key for this upload; it later becomes lastResult and the value
				// stored in resultsByStyle.
				remoteKey = UploadProvider.buildObjectKey(StringDecoder.decode("", ""));
				Bitmap bitmap = BitmapCache.loadBitmap(savedPath);
				
				// Cache the face image under the item's hash so it can be uploaded
				StyleStore faceStore = model.getStyleStore();
				// Throws when no bitmap could be loaded from savedPath, so the step ends before
				// any upload.
				Intrinsics.checkNotNull(bitmap);
				String itemKey = String.valueOf(savedItem.hashCode());
				if (ImageUtils.isBitmapValid(bitmap)) {
					// The file is named after the hash of a random UUID, so each call writes a new
					// file, and the name may start with a minus sign.
					String cacheFullPath = faceStore.getCachePath() + File.separator + UUID.randomUUID().hashCode();
					BitmapCache.saveToFile(bitmap, cacheFullPath);
					faceStore.cache.put(itemKey.concat("_face"), cacheFullPath);
				}
				
				StyleStore lookupStore = model.getStyleStore();
				String lookupKey = String.valueOf(savedItem.hashCode());
				// Read back from the cache rather than taken from cacheFullPath, so after an
				// invalid bitmap this falls back to an older entry for the same item, or to empty.
				facePath = lookupStore.cache.get(lookupKey.concat("_face"));
				if (facePath == null) {
					facePath = "";
				}
				
				// A nonzero return counts as failure, and that code is forwarded in the error
				// event.
				int uploadCode = UploadProvider.upload(session, facePath, remoteKey);
				if (uploadCode != 0) {
					// Sets the record's status to 0 and clears its remote key.
					model.updateRecord(0, null, null);
					// Nothing after the error send needs the saved locals, so they are dropped
					// before suspending at label 2.
					cont.L$0 = null;
					cont.L$1 = null;
					cont.L$2 = null;
					cont.L$3 = null;
					cont.L$4 = null;
					cont.label = 2;
					AtomicBoolean cancelled = model.cancelled;
					Object sendResult;
					// The error event is sent only when cancelled is false and the scope is still
					// active; otherwise the step ends without telling the UI.
					if (!cancelled.get()) {
						cancelled.set(false);
						if (!CoroutineActiveCheck.isActive(savedScope)) {
							sendResult = Unit.INSTANCE;
						} else {
							sendResult = channel.send(new ViewEvent.ErrorEvent(uploadCode, 2), cont);
							// Any result that is not COROUTINE_SUSPENDED becomes Unit, so only a
							// suspended send causes the early return.
							if (sendResult != coroutineSuspended) {
								sendResult = Unit.INSTANCE;
							}
						}
					} else {
						sendResult = Unit.INSTANCE;
					}
					if (sendResult == coroutineSuspended) {
						return coroutineSuspended;
					}
					MelvoRioApplication app = MelvoRioApplication.instance;
					FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
					return Unit.INSTANCE;
				}
				
				// A cancelled scope ends the flow silently after a successful upload.
				if (!CoroutineActiveCheck.isActive(savedScope)) {
					return Unit.INSTANCE;
				}
				// Second progress value, from nextInt(25, 30).
				int progress = model.progress = RandomUtils.nextInt(25, 30);
				ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
				cont.L$0 = savedScope;
				cont.L$1 = savedItem;
				cont.L$2 = pendingList;
				savedList = pendingList;
				cont.L$3 = remoteKey;
				cont.L$4 = facePath;
				cont.label = 3;
				if (channel.send(progressEvent, cont) == coroutineSuspended) {
					return coroutineSuspended;
				}
			}
			
			// Progress from nextInt(30, 35) is stored before the active check, so a cancel here
			// still leaves progress in the range that triggers the server notice.
			model.progress = RandomUtils.nextInt(30, 35);
			if (!CoroutineActiveCheck.isActive(savedScope)) {
				return Unit.INSTANCE;
			}
			ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(model.progress);
			cont.L$0 = savedScope;
			cont.L$1 = savedItem;
			cont.L$2 = savedList;
			cont.L$3 = remoteKey;
			cont.L$4 = facePath;
			cont.label = 4;
			if (channel.send(progressEvent, cont) == coroutineSuspended) {
				return coroutineSuspended;
			}
		}
		
		// With the record already created at label 0, this sets status 2 and mOrgImgUrl to
		// remoteKey, so resultUrl below equals the remote key. For example, a remote key "k"
		// becomes the first parameter's value.
		model.updateRecord(2, facePath, remoteKey);
		// A repeat request with the same style key replaces the earlier remote key.
		model.resultsByStyle.put(model.currentStyle, remoteKey);
		model.lastResult = remoteKey;
		
		// Keeps the part of the store's style before the first match of the decoded separator;
		// when there is no match, the whole style is used.
		int separatorIndex = StringSearch.indexOf(model.getStyleStore().style, StringDecoder.decode("", ""), 0, false, 6);
		String styleName;
		if (separatorIndex != -1) {
			styleName = model.getStyleStore().style.substring(0, separatorIndex);
		} else {
			styleName = model.getStyleStore().style;
		}
		
		UploadStatusBean uploadStatusBean = model.uploadStatusBean;
		String resultUrl = uploadStatusBean != null ? uploadStatusBean.mOrgImgUrl : null;
		// Six parameters: the recorded URL, the style name, the caller's list, the item's paramId
		// and paramName, and the app version.
		Pair[] pairs = new Pair[6];
		pairs[0] = new Pair<>(StringDecoder.decode("", ""), resultUrl);
		pairs[1] = new Pair<>(StringDecoder.decode("", ""), styleName);
		pairs[2] = new Pair<>(StringDecoder.decode("", ""), savedList);
		pairs[3] = new Pair<>(StringDecoder.decode("", ""), Integer.valueOf(savedItem.paramId));
		pairs[4] = new Pair<>(StringDecoder.decode("", ""), savedItem.paramName);
		pairs[5] = new Pair<>(StringDecoder.decode("", ""), AppConfig.versionName);
		Map params = MapFactory.mapOf(pairs);
		Logger2.debug(TAG, "params : " + params);
		
		// Locals are cleared because nothing after sendRequest reads them; label 5 resumes
		// straight to the return.
		cont.L$0 = null;
		cont.L$1 = null;
		cont.L$2 = null;
		cont.L$3 = null;
		cont.L$4 = null;
		cont.label = 5;
		if (model.sendRequest(savedScope, params, cont) == coroutineSuspended) {
			return coroutineSuspended;
		}
		return Unit.INSTANCE;
	}

	/**
	 * UI entry point. It logs the start, builds a style key from the item hash and styleId, binds
	 * that key into the StyleStore, and launches StartRequestCoroutine on the IO dispatcher. The
	 * new job replaces requestJob; an earlier job is not cancelled here.
	 */
	public final void startRequest(String imageCachePath, StyleModel item, ArrayList list) {
		Intrinsics.checkNotNullParameter(imageCachePath, "imageCachePath");
		Intrinsics.checkNotNullParameter(item, "item");
		
		MelvoRioApplication app = MelvoRioApplication.instance;
		AnalyticsEvent eventKey = AnalyticsEvent.AI_AGE;
		String label = StringDecoder.decode("", "");
		FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), eventKey, label);
		
		// Set before the launch, because processImage reads currentStyle for its cache lookup and
		// for the resultsByStyle key.
		this.currentStyle = PathUtils2.buildKey(item.hashCode(), this.styleId, "&");
		
		StyleStore styleStore = this.getStyleStore();
		String style = this.currentStyle;
		// saveResultBitmap and processImage later read the store's style field.
		StyleStore.bindStyle(styleStore, style);
		
		CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(this);
		
		this.requestJob = CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.ioDispatcher, new StartRequestCoroutine(this, imageCachePath, item, list, null), 2);
	}

	/**
	 * Posts the parameters, acts on the server's status and, when the task is accepted, polls for
	 * the image via downloadResult. Labels 1 to 9 mark resume points after each send, the post and
	 * the download. Exceptions from the post onward are gathered into error and handled at the
	 * end.
	 */
	public final Object sendRequest(CoroutineScope scope, Map params, ContinuationImpl pv) {
		SendRequestCoroutine cont;
		l1: {
			if (pv instanceof SendRequestCoroutine) {
				cont = (SendRequestCoroutine) pv;
				int label = cont.label;
				if ((label & 0x80000000) != 0) {
					cont.label = label - Integer.MIN_VALUE;
					break l1;
				}
			}
			cont = new SendRequestCoroutine(this, pv);
		}
		
		Object result = cont.result;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int label = cont.label;
		EventChannel channel = this.requestChannel;
		String tag = TAG;
		
		l2: {
			CoroutineScope activeScope;
			Throwable error;
			l3: {
				l4: {
					String url;
					l5: {
						CommonDataResult2 dataResult;
						l6: {
							l7: {
								Map requestParams;
								l8: {
									// Labels 5 to 8 resume after a final send or after
									// downloadResult. They only rethrow a failed result, which
									// then reaches the error handling; otherwise the request is
									// finished.
									switch (label) {
										case 0: {
											ResultKt.throwOnFailure(result);
											Logger2.debug(tag, StringDecoder.decode("", ""));
											if (!CoroutineActiveCheck.isActive(scope)) {
												return Unit.INSTANCE;
											}
											// Progress from nextInt(35, 40), sent before the post.
											int progress = this.progress = RandomUtils.nextInt(35, 40);
											ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(progress);
											activeScope = scope;
											cont.L$0 = scope;
											requestParams = params;
											cont.L$1 = params;
											cont.label = 1;
											if (channel.send(progressEvent, cont) == coroutineSuspended) {
												return coroutineSuspended;
											}
											break l8;
										}
										case 1:
											requestParams = (Map) cont.L$1;
											activeScope = cont.L$0;
											ResultKt.throwOnFailure(result);
											break l8;
										case 2:
											activeScope = cont.L$0;
											try {
												ResultKt.throwOnFailure(result);
												break l7;
											} catch (Exception e) {
												error = e;
												break l4;
											}
										case 3:
											dataResult = (CommonDataResult2) cont.L$1;
											activeScope = cont.L$0;
											try {
												ResultKt.throwOnFailure(result);
												break l6;
											} catch (Exception e) {
												error = e;
												break l4;
											}
										case 4:
											url = (String) cont.L$1;
											activeScope = cont.L$0;
											try {
												ResultKt.throwOnFailure(result);
												break l5;
											} catch (Exception e) {
												error = e;
												break l4;
											}
										case 5:
											activeScope = cont.L$0;
											break;
										case 6:
											activeScope = cont.L$0;
											break;
										case 7:
											activeScope = cont.L$0;
											break;
										case 8:
											activeScope = cont.L$0;
											break;
										case 9:
											ResultKt.throwOnFailure(result);
											break l2;
										default:
											throw new IllegalStateException(StringDecoder.decode("", ""));
									}
									
									try {
										ResultKt.throwOnFailure(result);
										break l2;
									} catch (Exception e) {
										error = e;
										break l3;
									}
								}
								
								try {
									String postUrl = StringDecoder.decode("", "");
									PostRequestFunction fetchFunction = PostRequestFunction.fetchFunction;
									cont.L$0 = activeScope;
									cont.L$1 = null;
									cont.label = 2;
									// The reply is cast to CommonDataResult2 below, so a reply of
									// another type throws ClassCastException into the error path.
									result = NetworkUtils.postDataAsync(postUrl, requestParams, fetchFunction, cont);
									if (result == coroutineSuspended) {
										return coroutineSuspended;
									}
								} catch (Exception e) {
									error = e;
									break l4;
								}
							}
							
							try {
								dataResult = (CommonDataResult2) result;
								// Progress from nextInt(40, 50), sent once the reply has arrived.
								int progress = this.progress = RandomUtils.nextInt(40, 50);
								ViewEvent.ProgressEvent event = new ViewEvent.ProgressEvent(progress);
								cont.L$0 = activeScope;
								cont.L$1 = dataResult;
								cont.label = 3;
								if (channel.send(event, cont) == coroutineSuspended) {
									return coroutineSuspended;
								}
							} catch (Exception e) {
								error = e;
								break l4;
							}
						}
						
						try {
							Logger2.debug(tag, "dataResult: " + dataResult);
							// If the scope was cancelled during the post, the cancel handling runs
							// instead of any result report.
							if (!CoroutineActiveCheck.isActive(activeScope)) {
								this.onRequestCanceled();
								return Unit.INSTANCE;
							}
							String status = dataResult.status;
							if (status != null) {
								// The status is matched by hash code and then confirmed with
								// equals against a decoded string, so a status that only shares a
								// hash falls through to the generic error.
								switch (status.hashCode()) {
									case 48631: {
										if (!status.equals(StringDecoder.decode("", ""))) {
											break;
										}
										MelvoRioApplication app = MelvoRioApplication.instance;
										FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
										CommonDataResult2.DataBean data;
										// Error 1026 carries the server's message, or null when
										// data is missing.
										ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1026, (data = dataResult.data) != null ? data.message : null);
										cont.L$0 = activeScope;
										cont.L$1 = null;
										cont.label = 6;
										if (channel.send(errorEvent, cont) == coroutineSuspended) {
											return coroutineSuspended;
										}
										break l2;
									}
									case 48632: {
										if (!status.equals(StringDecoder.decode("", ""))) {
											break;
										}
										MelvoRioApplication app = MelvoRioApplication.instance;
										FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
										ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1030, StringDecoder.decode("", ""));
										cont.L$0 = activeScope;
										cont.L$1 = null;
										cont.label = 7;
										if (channel.send(errorEvent, cont) == coroutineSuspended) {
											return coroutineSuspended;
										}
										break l2;
									}
									case 49586: {
										if (!status.equals(StringDecoder.decode("", ""))) {
											break;
										}
										CommonDataResult2.DataBean data = dataResult.data;
										if (data != null) {
											// Only this accepted status leads on to downloading;
											// url and taskId come from data and are null when data
											// is null.
											url = data.url;
										} else {
											url = null;
										}
										this.taskId = data != null ? data.taskId : null;
										// Each accepted task starts its poll budget from zero, so
										// downloadResult gets up to 30 failed attempts per task.
										this.retryCount = 0;
										int progress = this.progress = RandomUtils.nextInt(50, 70);
										ViewEvent.ProgressEvent event = new ViewEvent.ProgressEvent(progress);
										cont.L$0 = activeScope;
										cont.L$1 = url;
										cont.label = 4;
										if (channel.send(event, cont) == coroutineSuspended) {
											return coroutineSuspended;
										}
										break l5;
									}
									default:
										break;
								}
							}
							
							// Reached for a null status, an unmatched status, or a matching hash
							// whose string differs. It reports error 1280 with the raw status,
							// e.g. "request error:null".
							MelvoRioApplication app = MelvoRioApplication.instance;
							FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
							
							Logger2.debug(tag, "onResponse: error data = " + dataResult);
							String errorMsg = "request error:" + dataResult.status;
							
							ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1280, errorMsg);
							cont.L$0 = activeScope;
							cont.L$1 = null;
							cont.label = 8;
							if (channel.send(errorEvent, cont) == coroutineSuspended) {
								return coroutineSuspended;
							}
							break l2;
						} catch (Exception e) {
							error = e;
							break l4;
						}
					}
					
					try {
						// A null or empty url ends the request with no further event.
						if (url != null && url.length() != 0) {
							cont.L$0 = activeScope;
							cont.L$1 = null;
							cont.label = 5;
							if (this.downloadResult(activeScope, url, cont) == coroutineSuspended) {
								return coroutineSuspended;
							}
						}
						break l2;
					} catch (Exception e) {
						error = e;
					}
				}
			}
			
			// Cancellation leads to the cancel notice, not an error event.
			if (error instanceof CancellationException) {
				this.onRequestCanceled();
				return Unit.INSTANCE;
			}
			// Only timeout, JSON and connection failures go to AnalyticsLogger, with lastResult
			// naming the upload.
			if (error instanceof TimeoutException || error instanceof JSONException || error instanceof ConnectException) {
				String message = error.getMessage();
				String exceptionMsg = "request exception: ".concat(message == null ? StringDecoder.decode("", "") : message);
				AnalyticsLogger.log(StringDecoder.decode("", ""), this.lastResult, "", exceptionMsg);
			}
			error.printStackTrace();
			if (!CoroutineActiveCheck.isActive(activeScope)) {
				return Unit.INSTANCE;
			}
			// Every error other than cancellation ends here as event 1029, as long as the scope is
			// still active.
			String errorMsg = StringUtils.join("request exception:", error.getMessage());
			ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1029, errorMsg);
			cont.L$0 = null;
			cont.L$1 = null;
			cont.label = 9;
			if (channel.send(errorEvent, cont) == coroutineSuspended) {
				return coroutineSuspended;
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * Polls for the generated image. It waits 2 seconds, downloads baseUrl plus the path, decodes
	 * and caches the bitmap, and sends an ImageEvent. On failure it increments retryCount, sends a
	 * higher progress value and calls itself again. Attempts repeat until one succeeds or
	 * retryCount reaches 30 (about a minute of waiting), and then error 1028 is sent.
	 */
	public final Object downloadResult(CoroutineScope scope, String imagePath, ContinuationImpl pv) {
		DownloadResultCoroutine cont;
		
		l1: {
			if (pv instanceof DownloadResultCoroutine) {
				cont = (DownloadResultCoroutine) pv;
				int t = cont.label;
				if ((t & 0x80000000) != 0) {
					cont.label = t - Integer.MIN_VALUE;
					break l1;
				}
			}
			cont = new DownloadResultCoroutine(this, pv);
		}
		
		Object r = cont.result;
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int t = cont.label;
		EventChannel requestChannel = this.requestChannel;
		
		l2: {
			String retryPath;
			CoroutineScope retryScope;
			l3: {
				Throwable error;
				l4: {
					Throwable fatalError;
					l5: {
						l6: {
							switch (t) {
								case 0: {
									ResultKt.throwOnFailure(r);
									// Poll for the result until the retry limit is reached
									if (this.retryCount < 30) {
										try {
											cont.L$0 = scope;
											cont.L$1 = imagePath;
											cont.label = 1;
											// The delay precedes every attempt, including the
											// first. An exception here counts as a failed attempt;
											// an OutOfMemoryError counts as fatal.
											if (CoroutineUtilsKt.delay(2000L, cont) == coroutineSuspended) {
												return coroutineSuspended;
											}
											break;
										} catch (Exception e) {
											error = e;
											break l4;
										} catch (OutOfMemoryError e) {
											fatalError = e;
											break l5;
										}
									}
									
									// Retry budget used up: details with the style id, package
									// name and screen density are logged, then error 1028 is
									// reported.
									if (!CoroutineActiveCheck.isActive(scope)) {
										return Unit.INSTANCE;
									}
									
									String eventKey = StringDecoder.decode("", "");
									String lastResult = this.lastResult;
									String styleId = this.styleId;
									String packageName = AppUtils.getAppPackageName();
									MelvoRioApplication app = MelvoRioApplication.instance;
									int density = DensityUtils.getDensity(MelvoRioApplication.ContextHolder.getContext());
									AnalyticsLogger.log(eventKey, lastResult, imagePath,
											ContextEventHelper.buildMessage(StringFormatter.format("Expression, ", styleId, " ", packageName, ":"), density,
											"->\u8d85\u51fa\u6700\u957f\u7b49\u5f85\u65f6\u95f4"));
									
									FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
									
									ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
									
									cont.label = 7;
									if (requestChannel.send(errorEvent, cont) == coroutineSuspended) {
										return coroutineSuspended;
									}
									
									return Unit.INSTANCE;
								}
								case 1:
									imagePath = cont.L$1;
									scope = cont.L$0;
									
									try {
										ResultKt.throwOnFailure(r);
										break;
									} catch (Exception e) {
										error = e;
										break l4;
									} catch (OutOfMemoryError e) {
										fatalError = e;
										break l5;
									}
								case 2:
									imagePath = cont.L$1;
									scope = cont.L$0;
									
									try {
										ResultKt.throwOnFailure(r);
										break l6;
									} catch (Exception e) {
										error = e;
										break l4;
									} catch (OutOfMemoryError e) {
										fatalError = e;
										break l5;
									}
								case 3:
									imagePath = cont.L$1;
									scope = cont.L$0;
									
									try {
										ResultKt.throwOnFailure(r);
										break l2;
									} catch (Exception e) {
										error = e;
										break l4;
									} catch (OutOfMemoryError e) {
										fatalError = e;
										break l5;
									}
								// Label 4 resumes after the retry progress send and goes straight
								// to the recursive call.
								case 4:
									retryPath = cont.L$1;
									retryScope = cont.L$0;
									ResultKt.throwOnFailure(r);
									break l3;
								// Labels 5 and 6 end after the recursive call or after the fatal
								// error send; label 7 ends after the budget error.
								case 5:
								case 6:
									ResultKt.throwOnFailure(r);
									break l2;
								case 7:
									ResultKt.throwOnFailure(r);
									return Unit.INSTANCE;
								default:
									throw new IllegalStateException(StringDecoder.decode("", ""));
							}
							
							try {
								ApiService api = StoreUtils.createApi(-1L);
								// The server's path is appended directly to AppConfig.baseUrl.
								String url = AppConfig.baseUrl + imagePath;
								cont.L$0 = scope;
								cont.L$1 = imagePath;
								cont.label = 2;
								r = api.download(url, cont);
								if (r == coroutineSuspended) {
									return coroutineSuspended;
								}
							} catch (Exception e) {
								error = e;
								break l4;
							} catch (OutOfMemoryError e) {
								fatalError = e;
								break l5;
							}
						}
						
						try {
							ResponseBody responseBody = (ResponseBody) r;
							BufferedInputStream bufferedInputStream = new BufferedInputStream(responseBody.byteStream());
							// decodeStream returns null for data it cannot decode; checkNotNull
							// then throws, which counts as a failed attempt and leads to a retry.
							Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
							IoDispatcher jsonConfig = ExtKt.jsonConfig;
							try {
								// The stream is closed before the checks, so it is released even
								// when decoding failed; a failure to close is only printed.
								bufferedInputStream.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							Intrinsics.checkNotNull(bitmap);
							// The result is cached before the active check, so it is kept even if
							// the scope was cancelled meanwhile.
							this.saveResultBitmap(bitmap);
							if (!CoroutineActiveCheck.isActive(scope)) {
								return Unit.INSTANCE;
							}

							MelvoRioApplication app = MelvoRioApplication.instance;
							
							FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
									
							ViewEvent.ImageEvent imageEvent = new ViewEvent.ImageEvent(bitmap, imagePath);
							cont.L$0 = scope;
							cont.L$1 = imagePath;
							cont.label = 3;
							if (requestChannel.send(imageEvent, cont) == coroutineSuspended) {
								return coroutineSuspended;
							}
							
							break l2;
						} catch (Exception e) {
							error = e;
							break l4;
						} catch (OutOfMemoryError e) {
							fatalError = e;
						}
					}
					
					// An OutOfMemoryError is not retried; it is reported once as error 1028.
					fatalError.printStackTrace();
					if (!CoroutineActiveCheck.isActive(scope)) {
						return Unit.INSTANCE;
					}
					
					ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1028, StringDecoder.decode("", ""));
					cont.L$0 = null;
					cont.L$1 = null;
					cont.label = 6;
					if (requestChannel.send(errorEvent, cont) == coroutineSuspended) {
						return coroutineSuspended;
					}
					break l2;
				}
				
				if (error instanceof CancellationException) {
					this.onRequestCanceled();
					return Unit.INSTANCE;
				}
				
				error.printStackTrace();
				// Counts every failed attempt for this task and is raised before the active check.
				this.retryCount++;
				if (!CoroutineActiveCheck.isActive(scope)) {
					return Unit.INSTANCE;
				}
				
				int retries = this.retryCount;
				// Progress rises with failures. With retryCount 3 it is 70 plus nextInt(3, 8);
				// from retryCount 29 on, the sum reaches at least 99, so the cap holds it at 99.
				this.progress = Math.min(99, RandomUtils.nextInt(retries, retries + 5) + 70);
				ViewEvent.ProgressEvent progressEvent = new ViewEvent.ProgressEvent(this.progress);
				cont.L$0 = scope;
				cont.L$1 = imagePath;
				cont.label = 4;
				if (requestChannel.send(progressEvent, cont) == coroutineSuspended) {
					return coroutineSuspended;
				}
				
				retryScope = scope;
				retryPath = imagePath;
			}
			
			cont.L$0 = null;
			cont.L$1 = null;
			cont.label = 5;
			// The label is 5 without the top bit, so the call starts fresh at label 0, wrapping
			// this continuation; the next attempt again waits 2 seconds and checks the limit.
			if (this.downloadResult(retryScope, retryPath, cont) == coroutineSuspended) {
				return coroutineSuspended;
			}
		}

		return Unit.INSTANCE;
	}

	/**
	 * Cancels the current job, if any, then sends progress 100 from a new coroutine on the IO
	 * dispatcher. The progress field is left unchanged, so a later onRequestCanceled still sees
	 * the last working value.
	 */
	public final void cancelRequest() {
		FaceSwapJob requestJob = this.requestJob;
		if (requestJob != null) {
			requestJob.cancel(null);
		}
		
		// Single-step coroutine: label 0 calls emitFullProgress, and label 1 resumes after that
		// send and finishes.
		@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel$cancelRequest$1", f = "AiAgeViewModel.kt", l = 308, m = "invokeSuspend")
		final class InnerCoroutine extends SuspendLambda implements Function2 {
			public int label;

			public InnerCoroutine(Continuation<? super InnerCoroutine> nv) {
				super(2, (Continuation) nv);
			}

			@Override
			public final Object invoke(Object obj, Object obj2) {
				CoroutineScope scope2 = (CoroutineScope) obj;
				// Creates a new instance bound to the given continuation and runs it from label 0.
				return ((InnerCoroutine) this.create((Continuation) obj2, scope2)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Continuation create(Continuation nv, Object obj2) {
				return new InnerCoroutine(nv);
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch(this.label) {
					case 0:
						ResultKt.throwOnFailure(obj);
						AiAgeViewModel ai = AiAgeViewModel.this;
						this.label = 1;
						if (ai.emitFullProgress(this) == coroutineSuspended) {
							return coroutineSuspended;
						}
						break;
					case 1:
						ResultKt.throwOnFailure(obj);
						break;
					default:
						throw new IllegalStateException(StringDecoder.decode("", ""));
				}

				return Unit.INSTANCE;
			}
		}
		
		CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(this);
		
		CoroutineLauncher.launch(viewModelScope, CoroutineDispatchers.ioDispatcher, new InnerCoroutine(null), 2);
	}

	public final StyleStore getStyleStore() {
		return (StyleStore) this.styleStore.getValue();
	}

	/**
	 * Looks up the cached result file for an item under the current styleId. The key is styleId,
	 * "&", the item hash and "_result"; for example, styleId "old" with hash 42 gives
	 * "old&42_result". Returns empty when there is no entry or the stored value is null.
	 */
	public final String getResultPath(StyleModel item) {
		Intrinsics.checkNotNullParameter(item, "item");
		
		int itemHashCode = item.hashCode();
		StyleStore styleStore = this.getStyleStore();
		StyleStore styleStore2 = this.getStyleStore();
		
		String styleKey = this.styleId + "&" + itemHashCode;
		
		styleStore2.getClass();

		Intrinsics.checkNotNullParameter(styleKey, "style");
		
		String styleResultKey = styleKey + "_result";
		
		styleStore.getClass();
		
		Intrinsics.checkNotNullParameter(styleResultKey, "style");
		
		String stylePath = "";
		
		HashMap<String, String> hashStyleCache = styleStore.cache;
		
		if (hashStyleCache.containsKey(styleResultKey)) {
			String hashStyleCachePath = hashStyleCache.get(styleResultKey);
			
			if (hashStyleCachePath != null) {
				stylePath = hashStyleCachePath;
			}
		}
		
		return stylePath;
	}

	/**
	 * Sends progress 100 on the channel; returns COROUTINE_SUSPENDED when the send suspends, and
	 * Unit otherwise.
	 */
	public final Object emitFullProgress(ContinuationImpl nv) {
		ViewEvent.ProgressEvent event = new ViewEvent.ProgressEvent(100);
		EventChannel requestChannel = this.requestChannel;
		Object emitEvent = requestChannel.send(event, nv);
		if (emitEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return emitEvent;
		}
		
		return Unit.INSTANCE;
	}

	/**
	 * Logs the cancel, then launches in viewModelScope a coroutine that runs
	 * OnRequestCanceledRetry on the IO dispatcher. The caller returns at once; the server notice
	 * and the final error event happen later.
	 */
	public final void onRequestCanceled() {
		MelvoRioApplication app = MelvoRioApplication.instance;
		FirebaseEventLogger.logActionWithLabel(MelvoRioApplication.ContextHolder.getContext(), AnalyticsEvent.AI_AGE, StringDecoder.decode("", ""));
		
		@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel$onRequestCanceled$1", f = "AiAgeViewModel.kt", l = 341, m = "invokeSuspend")
		final class InnerCoroutine extends SuspendLambda implements Function2 {
			public int label;

			public InnerCoroutine(Continuation<? super InnerCoroutine> nv) {
				super(2, (Continuation) nv);
			}

			@Override
			public final Object invoke(Object obj, Object obj2) {
				CoroutineScope scope2 = (CoroutineScope) obj;
				return ((InnerCoroutine) this.create((Continuation) obj2, scope2)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Continuation create(Continuation nv, Object obj2) {
				return new InnerCoroutine(nv);
			}

			@Override
			public final Object invokeSuspend(Object obj) {
				CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				switch(this.label) {
					case 0:
						ResultKt.throwOnFailure(obj);
						CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
						OnRequestCanceledRetry cancel = new OnRequestCanceledRetry(AiAgeViewModel.this, null);
						this.label = 1;
						// Suspends this coroutine until OnRequestCanceledRetry finishes on the IO
						// dispatcher.
						if (CoroutineLauncher.withContext(dispatcher, cancel, this) == coroutineSuspended) {
							return coroutineSuspended;
						}
						break;
					case 1:
						ResultKt.throwOnFailure(obj);
						break;
					default:
						throw new IllegalStateException(StringDecoder.decode("", ""));
				}

				return Unit.INSTANCE;
			}
		}
		
		CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(this);
		
		// No dispatcher is passed here; the switch to IO happens inside through withContext.
		CoroutineLauncher.launch(viewModelScope, null, new InnerCoroutine(null), 3);
	}

	/**
	 * The first call builds the record from all three arguments. Later calls set only the status
	 * and copy the third argument into mOrgImgUrl, ignoring the second; for example, a later
	 * updateRecord(2, "b", "k") leaves status 2 and mOrgImgUrl "k".
	 */
	public final void updateRecord(int uploadStatus, String orgImgUrl, String orgImgUrl2) {
		UploadStatusBean uploadStatusBean = this.uploadStatusBean;
		if (uploadStatusBean == null) {
			this.uploadStatusBean = new UploadStatusBean(orgImgUrl, uploadStatus, orgImgUrl2);
		} else {
			uploadStatusBean.mUploadStatus = uploadStatus;
			Intrinsics.checkNotNull(uploadStatusBean);
			uploadStatusBean.mOrgImgUrl = orgImgUrl2;
		}
	}

	/**
	 * Writes a valid bitmap to a new, randomly named file in the store's cache directory and
	 * records it under the store's style plus "_result", replacing any earlier entry. An invalid
	 * bitmap is dropped and nothing is recorded.
	 */
	public final void saveResultBitmap(Bitmap bitmap) {
		Intrinsics.checkNotNullParameter(bitmap, "bitmap");
		
		StyleStore styleStore = this.getStyleStore();
		if (ImageUtils.isBitmapValid(bitmap)) {
			String cachePath = styleStore.getCachePath();
			
			int hashCode = UUID.randomUUID().hashCode();
			
			String cacheFullPath = cachePath + File.separator + hashCode;
			BitmapCache.saveToCache(bitmap, cacheFullPath);
			
			HashMap<String, String> hashStyle = styleStore.cache;
			String style = styleStore.style;
			
			Intrinsics.checkNotNullParameter(style, "style");
			
			String cacheKey = style + "_result";
			hashStyle.put(cacheKey, cacheFullPath);
		}
	}

	// The unlock screen's name for the chosen age style (styleId).
	public final String getStyle() {
		return this.styleId;
	}

	/**
	 * Affects later startRequest and getResultPath calls, which both build their keys from
	 * styleId.
	 */
	public final void setStyle(String style) {
		this.styleId = style;
	}
}
