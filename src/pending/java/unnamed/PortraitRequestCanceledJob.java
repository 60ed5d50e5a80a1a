/*
 * Coroutine body for a pending portrait request. If a request id is set and progress is at least
 * 10 and below 100, it posts that id in a one-entry map through NetworkUtils.postDataAsync with
 * RetryFunction and logs the reply at priority 6. Any exception is printed and then ignored. In
 * every case the job ends by sending ErrorEvent code 1040 on the view model's eventChannel. state
 * is 1 while waiting for the post and 2 while waiting for the send.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

import melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel;

@CoroutineDebugInfo(c = "melvorio.photoeditor.cartoon.viewmodel.PortraitViewModel$onRequestCanceled$1", f = "PortraitViewModel.kt", l = {616, 626}, m = "invokeSuspend")
public final class PortraitRequestCanceledJob extends SuspendLambdaAlias implements BinaryFunction {
    public int state;
    public final PortraitViewModel label;

    public PortraitRequestCanceledJob(PortraitViewModel portraitViewModel, ContinuationAlias<? super PortraitRequestCanceledJob> continuation) {
        super(2, (ContinuationAlias) continuation);
        this.label = portraitViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return ((PortraitRequestCanceledJob) q((ContinuationAlias) obj2, (CoroutineScope2) obj)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias continuation, Object obj) {
        return new PortraitRequestCanceledJob(this.label, continuation);
    }

    @Override
    public final Object s(Object obj) {
        ow coroutineSingletons = ow.COROUTINE_SUSPENDED;
        int i = this.state;
        PortraitViewModel portraitViewModel = this.label;
        Exception failure = null;
        boolean responseReceived = false;
        if (i == 0) {
            KotlinResults.b(obj);
            if (!TextUtils.isEmpty(portraitViewModel.requestId)) {
                int i2 = portraitViewModel.progress;
                // Progress of 5 or 100 skips the post; values 10 through 99 send it.
                if (10 <= i2 && i2 < 100) {
                    String c = StringDecoder.decode("", "");
                    String str = portraitViewModel.requestId;
                    Map singletonMap = CollectionUtils.toSingletonMap(new Pair2<>(c, str));
                    try {
                        String c2 = StringDecoder.decode("", "");
                        RetryFunction retryFunction = RetryFunction.INSTANCE;
                        this.state = 1;
                        obj = NetworkUtils.postDataAsync(c2, singletonMap, retryFunction, this);
                        // When the post suspends, s resumes with state 1 and the reply in obj.
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        responseReceived = true;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
        } else if (i == 1) {
            // An exception raised while resuming at state 1 is kept in failure, and the reply is
            // then not logged.
            try {
                KotlinResults.b(obj);
                responseReceived = true;
            } catch (Exception e) {
                failure = e;
            }
        } else if (i == 2) {
            KotlinResults.b(obj);
            return WL0.a;
        } else {
            throw new IllegalStateException(StringDecoder.decode("", ""));
        }
        if (responseReceived) {
            try {
                Cs0 responseBody = (Cs0) obj;
                PlatformHelper.consume(Logger2.logWithPriority(6, StringDecoder.decode("", ""), "".concat(responseBody.o())));
            } catch (Exception e) {
                failure = e;
            }
        }
        if (failure != null) {
            failure.printStackTrace();
            WL0 unit = WL0.a;
        }
        // Reached after a skipped, failed or successful post alike, so the error event is sent
        // every time the job runs this far.
        EventChannel eventChannel = portraitViewModel.eventChannel;
        ViewEvent.ErrorEvent errorEvent = new ViewEvent.ErrorEvent(1040, StringDecoder.decode("", ""));
        this.state = 2;
        if (eventChannel.send(errorEvent, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return WL0.a;
    }
}
