/*
 * Runs coroutine state machines written as Java classes through the app's launcher and checks them
 * against kotlinx-coroutines behaviour under Robolectric. A launched block runs on the lifecycle
 * scope, delay resumes on the main looper once its time passes, and a cancelled job never resumes.
 * withContext runs a block on the IO dispatcher and resumes the caller on main with the block's
 * result. The suspending machines keep a label that is set to 1 before they suspend, so the
 * resumed call skips to the code after the suspension. Main-looper time only moves when
 * ShadowLooper advances it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's Java coroutines (SuspendLambda state machines) run on kotlinx-coroutines. */
@RunWith(RobolectricTestRunner.class)
public class CoroutineRuntimeTest {

    /**
     * Rebuilt before each test; its lifecycle scope is the scope every launch uses.
     */
    private ComponentActivity activity;
    /**
     * Log the blocks append to; tests compare it with exact lists.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    /** In the app's form: waits in delay, then records that it resumed and on which thread. */
    static final class DelayThenRecord extends SuspendLambda implements BinaryFunction {
        /**
         * Resume point: 0 on first entry, 1 once the delay has been started.
         */
        public int label;
        final List<String> events;

        DelayThenRecord(List<String> events, Continuation completion) {
            // Arity 2, matching invoke's scope and completion arguments.
            super(2, completion);
            this.events = events;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // create makes a fresh instance bound to the completion, which is then started with
            // Unit. Each launch therefore gets its own label and never reuses this instance's
            // state.
            return ((DelayThenRecord) create((Continuation) completion, (CoroutineScope2) scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            // The copy shares the same events list, so whichever instance runs logs into the
            // test's list.
            return new DelayThenRecord(events, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (label == 0) {
                // A failed result is rethrown before any step runs, so an exception delivered here
                // ends the coroutine.
                ResultKt.throwOnFailure(result);
                // Set before calling delay, so that after a suspension the resume lands in the
                // else branch instead of starting a second delay.
                label = 1;
                // The suspended marker is returned up to the runtime, which later calls
                // invokeSuspend again with label 1.
                if (CoroutineUtilsKt.delay(500L, this) == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            // Reached either directly, if delay did not suspend, or after the resume. It records
            // whether this code runs on the main looper.
            events.add("resumed on main: " + (Looper.myLooper() == Looper.getMainLooper()));
            return Unit.INSTANCE;
        }
    }

    /** In the app's own form (SuspendLambdaAlias/SuspendFunction2/ContinuationAlias/ow/WL0): reports the thread it runs on. */
    static final class ThreadOfBlock extends SuspendLambdaAlias implements SuspendFunction2 {
        ThreadOfBlock(ContinuationAlias completion) {
            super(2, completion);
        }

        @Override
        public Object o(Object scope, Object completion) {
            // Same pattern as invoke: q creates a fresh instance for the completion and s runs it.
            return ((ThreadOfBlock) q((ContinuationAlias) completion, (CoroutineScopeAlias) scope)).s(WL0.a);
        }

        @Override
        public ContinuationAlias q(ContinuationAlias completion, Object value) {
            return new ThreadOfBlock(completion);
        }

        @Override
        public Object s(Object result) {
            KotlinResults.b(result);
            // Returns the running thread as the block's value without suspending, so withContext
            // gets it from whichever thread ran the block.
            return Thread.currentThread();
        }
    }

    /** In the app's form: switches to IO with withContext and records where each half ran. */
    static final class SwitchToIo extends SuspendLambda implements BinaryFunction {
        public int label;
        final List<String> events;

        SwitchToIo(List<String> events, Continuation completion) {
            super(2, completion);
            this.events = events;
        }

        @Override
        public Object apply(Object scope, Object completion) {
            // Same start pattern: a fresh instance from create, started with Unit.
            return ((SwitchToIo) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            return new SwitchToIo(events, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = ow.COROUTINE_SUSPENDED;
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                // The block runs on ioDispatcher. If this call suspends, the coroutine resumes
                // later with the block's Thread as its result.
                result = CoroutineLauncher.withContext(CoroutineDispatchers.ioDispatcher, new ThreadOfBlock(null), this);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            // On either path, result now holds the Thread the block returned.
            Thread io = (Thread) result;
            // Compared with the main looper's thread: the IO half must have run elsewhere.
            events.add("io thread is main: " + (io == Looper.getMainLooper().getThread()));
            events.add("back on main: " + (Looper.myLooper() == Looper.getMainLooper()));
            return Unit.INSTANCE;
        }
    }

    @Test
    public void launchOnLifecycleScopeRunsTheLambda() {
        // The block wraps a callback that logs "finished"; idling the main looper runs it to
        // completion.
        LaunchedJobHandle job = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null,
                new SaveCallbackCoroutine(() -> {
                    events.add("finished");
                    return Unit.INSTANCE;
                }, null), 3);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("finished"), events);
        assertTrue(job.isCompleted());
    }

    @Test
    public void delaySuspendsAndResumesOnTheMainDispatcherAfterItsTime() {
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, new DelayThenRecord(events, null), 3);
        ShadowLooper.idleMainLooper();
        // 499 ms is one short of the 500 ms delay, so nothing may have resumed yet.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS);
        assertTrue(events.isEmpty());

        // The last millisecond reaches exactly 500 ms, and the delayed resume runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(List.of("resumed on main: true"), events);
    }

    @Test
    public void cancelledJobsDoNotResume() {
        // Two jobs with the same 500 ms delay; only the first is kept, so it can be cancelled.
        LaunchedJobHandle job = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, new DelayThenRecord(events, null), 3);
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, new DelayThenRecord(events, null), 3);
        ShadowLooper.idleMainLooper();

        job.cancel();
        // 1.1 s in total passes both delays; the cancelled job must still log nothing.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(job.isCancelled());
        assertEquals("only the job left running resumes", List.of("resumed on main: true"), events);
    }

    @Test
    public void withContextRunsTheBlockOnIoAndResumesOnMainWithItsResult() throws InterruptedException {
        LaunchedJobHandle job = CoroutineLauncher.launch(LifecycleScopes.lifecycleScope(activity), null, new SwitchToIo(events, null), 3);
        // Polls up to 500 times at 10 ms, about 5 s. The IO half runs on a real background thread,
        // so the test sleeps and idles the main looper to deliver the resume.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertEquals(List.of("io thread is main: false", "back on main: true"), events);
    }
}
