/*
 * Handles each result emitted by the swap-face event channel for the activity, working as a
 * resumable state machine. A progress result updates the progress display. A success adds the
 * result path to the activity's images, shows it, emits a full-progress event and then decrements
 * a stored countdown on the IO dispatcher. An error shows a message or the store screen depending
 * on its code, emits full progress and logs the code. HandleResultContinuation carries state
 * across suspensions: label says which call was pending, and resultState keeps the error result.
 */
package unnamed;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity;
import melvorio.photoeditor.cartoon.viewmodel.SwapFaceResultViewModel;

public final class SwapFaceResultCollector<T> implements SuspendProcessor {
        public final PortraitDoubleEditActivity activity;

        public SwapFaceResultCollector(PortraitDoubleEditActivity portraitDoubleEditActivity) {
            this.activity = portraitDoubleEditActivity;
        }

        @Override
        public final Object emit(Object t, Continuation continuation) {
            return handleResult((ResultState2) t, continuation);
        }

        public final Object handleResult(ResultState2 curResult, Continuation<? super Unit> continuation) {
            ResultState2 result = curResult;
            // Each resume re-enters handleResult with this object and a null result, so anything
            // needed after a suspension must be stored here.
            @DebugMetadata(c = "melvorio.photoeditor.cartoon.ui.activity.PortraitDoubleEditActivity$initData$1$1$1", f = "PortraitDoubleEditActivity.kt", l = {325,
                    327, 359}, m = "emit")
            final class HandleResultContinuation extends ContinuationImpl {
                public ResultState2 resultState;
                public Object resumeValue;
                public int label;

                public HandleResultContinuation(Continuation parent) {
                    super(parent);
                }

                @Override
                public final Object invokeSuspend(Object resumeValue) {
                    this.resumeValue = resumeValue;
                    // The sign bit tells handleResult that this call is a resumption. Label 3, for
                    // example, becomes 0x80000003 and is cut back to 3 there.
                    label |= Integer.MIN_VALUE;
                    return SwapFaceResultCollector.this.handleResult(null, this);
                }
            }
            HandleResultContinuation cont;
            // Reuse the continuation when resuming, otherwise start a new one
            resume: {
                if (continuation instanceof HandleResultContinuation) {
                    cont = (HandleResultContinuation) continuation;
                    int flags = cont.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        cont.label = flags - Integer.MIN_VALUE;
                        break resume;
                    }
                }
                cont = new HandleResultContinuation(continuation);
            }
            Object resumeValue = cont.resumeValue;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is a fresh result. Label 1 resumes after the success emit and goes on to the
            // countdown, and label 2 resumes after the countdown and ends. Label 3 resumes after
            // the error emit and goes to logging, and any other value is rejected.
            int label = cont.label;
            logError: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(StringDecoder.decode("", ""));
                            }
                            // curResult is null on resumption, so the error result is restored
                            // from the continuation before logging.
                            result = cont.resultState;
                            ResultKt.throwOnFailure(resumeValue);
                            break logError;
                        }
                        ResultKt.throwOnFailure(resumeValue);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(resumeValue);
                } else {
                    ResultKt.throwOnFailure(resumeValue);
                    boolean isProgress = curResult instanceof ResultState2.ProgressState;
                    PortraitDoubleEditActivity activity = this.activity;
                    if (isProgress) {
                        final int progress = ((ResultState2.ProgressState) curResult).progress;
                        String tag = PortraitDoubleEditActivity.TAG;
                        activity.updateProgress(progress);
                        return Unit.INSTANCE;
                    }
                    boolean isSuccess = curResult instanceof ResultState2.Success;
                    boolean visible = false;
                    ViewModelLazy swapVmLazy = activity.swapVmLazy;
                    if (!isSuccess) {
                        if (!(curResult instanceof ResultState2.ErrorState)) {
                            // A result that is not progress, success or error aborts with
                            // IllegalStateSignal.
                            throw new IllegalStateSignal();
                        }
                        String tag = PortraitDoubleEditActivity.TAG;
                        Fragment fragment = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
                        // If an EventFragment is found and is not visible, its progress is made
                        // visible. When none is found the test is still true, and the second
                        // lookup's null check decides whether anything is called.
                        if ((fragment != null && fragment instanceof EventFragment) ? !((EventFragment) fragment).isVisible() : !visible) {
                            Fragment shown = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
                            if (shown != null) {
                                ((EventFragment) shown).setProgressVisible(true);
                            }
                        }
                        int err = ((ResultState2.ErrorState) curResult).errorCode;
                        // Code 1026 opens the store fragment, 1028 shows one message, 1040 shows
                        // nothing, and any other code shows a general message.
                        if (err != 1026) {
                            ToastManager toastManager = ToastManager.INSTANCE;
                            if (err != 1028) {
                                if (err != 1040) {
                                    activity.getResources().getString(2131886625);
                                    toastManager.enqueueMessage(activity.getString(2131886998));
                                }
                            } else {
                                toastManager.enqueueMessage(activity.getString(2131886999));
                            }
                        } else {
                            DefaultJsonConfig storeFragment = new DefaultJsonConfig();
                            Preconditions.checkNotNullExpressionValue(activity.getString(2131886789), StringDecoder.decode("", ""));
                            FragmentNavigator.showStoreFragment(FragmentNavigator.instance, activity, storeFragment, StringDecoder.decode("", ""), null, null, null, 56);
                        }
                        SwapFaceResultViewModel swapViewModel = (SwapFaceResultViewModel) swapVmLazy.getValue();
                        // The error result is saved and label set to 3 before emitting, so a
                        // resume can still log it.
                        cont.resultState = curResult;
                        cont.label = 3;
                        Object emitted = swapViewModel.dispatcher.emit(new ResultState2.ProgressState(100), cont);
                        // This returns only when emit actually suspended; otherwise control goes
                        // straight to the log.
                        if ((emitted != suspended ? Unit.INSTANCE : emitted) == suspended) {
                            return suspended;
                        }
                        break logError;
                    }
                    String tag = PortraitDoubleEditActivity.TAG;
                    activity.updateProgress(100);
                    Fragment fragment = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
                    if ((fragment != null && fragment instanceof EventFragment) ? !((EventFragment) fragment).isVisible() : !visible) {
                        Fragment shown = FragmentNavigator.findFragmentByClass(activity, EventFragment.class);
                        if (shown != null) {
                            ((EventFragment) shown).setProgressVisible(true);
                        }
                    }
                    ArrayList imagePaths = activity.imagePaths;
                    // The new path is appended and index 1 is selected. It is therefore the image
                    // shown only when the list held exactly one path before.
                    imagePaths.add(((ResultState2.Success) curResult).resultPath);
                    activity.selectedIndex = 1;
                    String path = (String) imagePaths.get(1);
                    activity.currentBitmap = BitmapCache.loadFromCache(path);
                    activity.refreshPreview();
                    SwapFaceResultViewModel swapViewModel = (SwapFaceResultViewModel) swapVmLazy.getValue();
                    // Label 1 is set before emitting, so a resume skips the work above and goes
                    // straight to the countdown.
                    cont.label = 1;
                    Object emitted = swapViewModel.dispatcher.emit(new ResultState2.ProgressState(100), cont);
                    if ((emitted != suspended ? Unit.INSTANCE : emitted) == suspended) {
                        return suspended;
                    }
                }
                // The stored count is read with 3 as the default and handed to CountdownCoroutine,
                // which writes back one less. Only the success path reaches this point.
                IntRef ref = new IntRef();
                ref.value = ((Number) DataStoreHolder.store.getValue(DataStoreHolder.CountKeyProvider.getKey(), new Integer(3))).intValue();
                CoroutineDispatcher dispatcher = CoroutineDispatchers.ioDispatcher;
                CountdownCoroutine countdown = new CountdownCoroutine(ref, null);
                // Label 2 makes the resume after withContext return at once.
                cont.label = 2;
                if (CoroutineLauncher.withContext(dispatcher, countdown, cont) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Reached only from the error path, either directly or after the label-3 resume.
            PlatformHelper.log(Logger2.build(6, StringDecoder.decode("", ""),
                    "request Swap Face error: " + ((ResultState2.ErrorState) result).errorCode));
            return Unit.INSTANCE;
        }
    }
