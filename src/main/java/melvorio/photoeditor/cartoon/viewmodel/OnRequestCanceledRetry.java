/*
 * Runs after a request is cancelled. If the view model holds a task id and its progress is from 10
 * to 99, it posts that task id to the server and logs the response body. Whether the post is
 * skipped, succeeds or fails, it then sends error event 1040 on the view model's request channel;
 * a failed post is only printed.
 */
package melvorio.photoeditor.cartoon.viewmodel;

import android.text.TextUtils;

import java.util.Map;

import unnamed.CollectionUtils;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import unnamed.DebugMetadata;
import unnamed.EventChannel;
import unnamed.Function2;
import unnamed.Function4;
import unnamed.FunctionReferenceImpl;
import unnamed.Logger2;
import unnamed.NetworkUtils;
import unnamed.Pair;
import unnamed.PlatformHelper;
import okhttp3.ResponseBody;
import unnamed.ResultKt;
import unnamed.StoreUtils;
import unnamed.StringDecoder;
import unnamed.SuspendLambda;
import kotlin.Unit;
import unnamed.ViewEvent;

@DebugMetadata(c = "melvorio.photoeditor.cartoon.viewmodel.AiAgeViewModel$onRequestCanceled$1$1", f = "AiAgeViewModel.kt", l = {345, 355}, m = "invokeSuspend")
public final class OnRequestCanceledRetry extends SuspendLambda implements Function2 {
	public int label;
	// The view model whose taskId, progress and channel this coroutine reads.
	public final AiAgeViewModel viewModel;

	public OnRequestCanceledRetry(AiAgeViewModel model, Continuation<? super OnRequestCanceledRetry> nv) {
		super(2, (Continuation) nv);
		this.viewModel = model;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		CoroutineScope scope2 = (CoroutineScope) obj;
		OnRequestCanceledRetry cancel = (OnRequestCanceledRetry) this.create((Continuation) obj2, scope2);
		return cancel.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation nv, Object obj2) {
		return new OnRequestCanceledRetry(this.viewModel, nv);
	}

	@Override
	public final Object invokeSuspend(Object data) {
		final class FetchRequestFunction extends FunctionReferenceImpl implements Function4 {
			public static final unnamed.FetchRequestFunction fetchFunction = unnamed.FetchRequestFunction.INSTANCE;

			/**
			 * Adapts four untyped arguments to StoreUtils.postRequest, unboxing the third as a
			 * long.
			 */
			@Override
			public final Object invoke(Object o, Object o2, Object o3, Object o4) {
				return StoreUtils.postRequest((String) o, (Map) o2, ((Number) o3).longValue(), (Continuation) o4);
			}

			public FetchRequestFunction(int arity, Class owner, String name, String signature, int flags) {
				super(arity, owner, name, signature, flags);
			}
		}
		
		CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Label 0 is the first run, 1 resumes after the post, and 2 resumes after the final event
		// send.
		int state = this.label;
		AiAgeViewModel model = this.viewModel;
		l1: {
			Throwable error;
			l2: {
				if (state != 0) {
					if (state != 1) {
						if (state != 2) {
							throw new IllegalStateException(StringDecoder.decode("", ""));
						}
						ResultKt.throwOnFailure(data);
						return Unit.INSTANCE;
					}
					try {
						ResultKt.throwOnFailure(data);
					} catch (Exception e) {
						error = e;
						break l2;
					}
				} else {
					ResultKt.throwOnFailure(data);
					// Only notify the server while a task is still in progress
					if (TextUtils.isEmpty(model.taskId)) {
						break l1;
					}
					int progress = model.progress;
					// Progress outside 10 to 99 skips the post; the initial value 100 skips it,
					// while 45 lets it go ahead.
					if (10 > progress || progress >= 100) {
						break l1;
					}
					// The body is a single-entry map holding taskId under a decoded key.
					Map params = CollectionUtils.toSingletonMap(new Pair<>(StringDecoder.decode("", ""), model.taskId));
					try {
						String postUrl = StringDecoder.decode("", "");
						unnamed.FetchRequestFunction fetchRequestFunction = FetchRequestFunction.fetchFunction;
						this.label = 1;
						data = NetworkUtils.postDataAsync(postUrl, params, fetchRequestFunction, this);
						if (data == coroutineSuspended) {
							return coroutineSuspended;
						}
					} catch (Exception e) {
						error = e;
						break l2;
					}
				}
				try {
					ResponseBody resBody = (ResponseBody) data;
					// Reads the whole response body as a string for the log; a failure to cast or
					// read goes to the printed-error path.
					PlatformHelper.report(Logger2.log(6, StringDecoder.decode("", ""), "".concat(resBody.string())));
					break l1;
				} catch (Exception e) {
					error = e;
				}
			}
			error.printStackTrace();
		}
		
		EventChannel requestChannel = model.requestChannel;
		// Sent after every outcome above, so the UI always gets event 1040 for a cancel handled
		// here.
		ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", ""));
		
		this.label = 2;
		if (requestChannel.send(errorEvent, this) == coroutineSuspended) {
			return coroutineSuspended;
		}

		return Unit.INSTANCE;
	}
}
