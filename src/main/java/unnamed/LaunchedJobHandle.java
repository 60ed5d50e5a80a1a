package unnamed;

/** The job CoroutineLauncher hands back, under all of the job's names. */
public final class LaunchedJobHandle implements FaceSwapJob {
    public final kotlinx.coroutines.Job job;

    public LaunchedJobHandle(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    @Override
    public kotlinx.coroutines.Job getJob() {
        return job;
    }

    /** Runs the handler once the job completes (invokeOnCompletion, under the name the photo pages call). */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.DisposableHandle r0(Function1 handler) {
        return job.invokeOnCompletion((kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>) handler);
    }
}
