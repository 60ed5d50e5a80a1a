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
}
