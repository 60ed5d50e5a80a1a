/*
 * Coroutine dispatcher that hands every block to dispatchDefault on its TaskScheduler, passing 6
 * for normal dispatch and 2 for yields; getExecutor returns that same scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

/** @noinspection NullableProblems*/
public class ExecutorDispatcher2 extends BaseExecutorDispatcher {
    public TaskScheduler executor;

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        // The context is not used; the only difference from dispatchYield is the third argument.
        TaskScheduler.dispatchDefault(executor, block, 6);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        TaskScheduler.dispatchDefault(executor, block, 2);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }
}
