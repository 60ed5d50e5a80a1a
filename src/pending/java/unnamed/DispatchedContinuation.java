/*
 * Wraps a coroutine continuation with a dispatcher so that resumption runs where the dispatcher
 * chooses. resumeWith takes one of three paths. It can store the result in state and hand this
 * task to the dispatcher, or queue it on the thread's active unconfined event loop. Otherwise it
 * resumes directly on the current thread with the coroutine's thread-context elements installed.
 * takeState passes the stored result on once and resets state to UNDEFINED. The static updater
 * gives atomic access to the volatile reusable-continuation field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation<T> extends DispatchedTask<T> implements CoroutineStackFrame, Continuation<T> {
   public static final AtomicReferenceFieldUpdater reusableContinuationUpdater;
   private volatile Object _reusableCancellableContinuation;
   public final CoroutineDispatcher dispatcher;
   public final ContinuationImpl continuation;
   public Object state;
   public final Object countOrElement;

   public DispatchedContinuation(CoroutineDispatcher dispatcher, ContinuationImpl continuation) {
      super(-1);
      this.dispatcher = dispatcher;
      this.continuation = continuation;
      this.state = CoroutineSymbols.UNDEFINED;
      CoroutineContext context = this.getContext();
      // Computed once here and reused on every direct resume to install the context's thread-local
      // elements.
      this.countOrElement = ThreadContext.threadContextElements(context);
   }

   @Override
   public final void cancelResult(Object state, CancellationException exception) {
      if (state instanceof CompletedWithCancellation) {
         ((CompletedWithCancellation) state).getClass();
         throw null;
      }
   }

   @Override
   public final Object takeState() {
      // Resetting to UNDEFINED means a second take without a new resume does not deliver the same
      // result twice.
      Object state = this.state;
      this.state = CoroutineSymbols.UNDEFINED;
      return state;
   }

   @Override
   public final Continuation<T> getDelegate() {
      return this;
   }

   @Override
   public final CoroutineStackFrame getCallerFrame() {
      ContinuationImpl continuation = this.continuation;
      return continuation == null ? null : continuation;
   }

   @Override
   public final void resumeWith(Object result) {
      ContinuationImpl continuation = this.continuation;
      CoroutineContext context = continuation.getContext();
      Object newState = result;
      // A failed result is wrapped as ExceptionState only for the queued paths; the direct path
      // passes the original result to the continuation.
      Throwable exception = ResultUnwrapper.exceptionOrNull(result);
      if (exception != null) {
         newState = new ExceptionState(false, exception);
      }

      CoroutineDispatcher dispatcher = this.dispatcher;
      if (dispatcher.shouldDispatch()) {
         // The state is stored before dispatching, because the dispatched task reads it back
         // through takeState.
         this.state = newState;
         this.resumeMode = 0;
         dispatcher.dispatch(context, this);
      } else {
         EventLoop eventLoop = ThreadLocalEventLoop.get();
         // If an unconfined loop is already running on this thread, the task is queued on it
         // instead of resuming in a nested call.
         if (eventLoop.isUnconfinedLoopActive()) {
            this.state = newState;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
         } else {
            // Marking the loop as in use lets unconfined tasks queued during this resume run in
            // the loop below, on this thread.
            eventLoop.incrementUseCount(true);

            try {
               CoroutineContext currentContext = continuation.getContext();
               Object oldValue = ThreadContext.updateThreadContext(currentContext, this.countOrElement);

               try {
                  continuation.resumeWith(result);
                  Unit unit = Unit.INSTANCE;
               } finally {
                  // The previous thread context is restored even when the continuation throws.
                  ThreadContext.restoreThreadContext(currentContext, oldValue);
               }

               // Run the queued unconfined tasks
               while (eventLoop.processUnconfinedEvent()) {
               }
            } catch (Throwable failure) {
               // A failure goes to handleFatalException. If that also throws, the use count is
               // decremented before rethrowing, so the loop is not left marked busy.
               try {
                  this.handleFatalException(failure, null);
               } catch (Throwable fatal) {
                  eventLoop.decrementUseCount(true);
                  throw fatal;
               }
            }

            // Reached after a normal resume or a handled failure, balancing the increment above.
            eventLoop.decrementUseCount(true);
         }
      }
   }

   @Override
   public final CoroutineContext getContext() {
      return this.continuation.getContext();
   }

   @Override
   public final String toString() {
      return "DispatchedContinuation[" + this.dispatcher + ", " + DebugStrings.toDebugString(this.continuation) + ']';
   }

   static {
      // The updater is tied to the field by name, so renaming _reusableCancellableContinuation
      // breaks class initialization.
      reusableContinuationUpdater = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation");
   }
}
