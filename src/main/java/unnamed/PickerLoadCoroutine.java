/*
 * Runs one picker load as a resumable state machine: it takes the repository's load lock, runs the
 * photo scan through CoroutineStarters.z, then unlocks. label records how far a run has got (0
 * before locking, 1 waiting for the lock, 2 waiting for the scan), and mutex and repositoryRef
 * keep what the next resume needs. o starts a run by building a fresh instance through q and
 * stepping it with s.
 */
package unnamed;

@SuspendDebugMetadata(c = "melvorio.photoeditor.cartoon.ui.gallery.provider.PickerRepository$load$1", f = "PickerRepository.kt", l = {226,
        61}, m = "invokeSuspend")
public final class PickerLoadCoroutine extends SuspendLambdaAlias implements SuspendFunction2 {
    // The lock being held, saved before each suspension so a resumed step can still unlock it when
    // it fails.
    public kotlinx.coroutines.sync.Mutex mutex;
    // The repository kept across the wait for the lock; set to null once the lock is held, since
    // no later step reads it.
    public AppComponent repositoryRef;
    public int label;
    // The repository whose load lock and scan are used; q hands it to every fresh instance.
    public final AppComponent repository;

    public PickerLoadCoroutine(AppComponent repository, ContinuationAlias<? super PickerLoadCoroutine> completion) {
        super(2, (ContinuationAlias) completion);
        this.repository = repository;
    }

    @Override
    public final Object o(Object obj, Object obj2) {
        CoroutineScopeAlias scope = (CoroutineScopeAlias) obj;
        // Each call runs on its own instance, so one run's label and saved fields never leak into
        // another.
        return ((PickerLoadCoroutine) q((ContinuationAlias) obj2, scope)).s(WL0.a);
    }

    @Override
    public final ContinuationAlias q(ContinuationAlias completion, Object obj) {
        return new PickerLoadCoroutine(this.repository, completion);
    }

    // Holds the repository's load lock for the whole scan and releases it on every exit path.
    @Override
    public final Object s(Object obj) {
        try {
            Object coroutineSingletons = ow.COROUTINE_SUSPENDED;
            int state = this.label;
            kotlinx.coroutines.sync.Mutex mutexLocal;
            Throwable th;
            resumed: {
                AppComponent repo;
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // Any label other than 0, 1 or 2 fails at once with
                            // IllegalStateException.
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        mutexLocal = this.mutex;
                        try {
                            KotlinResults.b(obj);
                            // Resumed after the scan; if checking the resumed result throws, the
                            // lock is released before the throwable propagates.
                            break resumed;
                        } catch (Throwable th2) {
                            th = th2;
                            mutexLocal.unlock(null);
                            throw th;
                        }
                    }
                    repo = this.repositoryRef;
                    mutexLocal = this.mutex;
                    KotlinResults.b(obj);
                } else {
                    KotlinResults.b(obj);
                    repo = this.repository;
                    kotlinx.coroutines.sync.Mutex loadLock = repo.loadLock;
                    mutexLocal = loadLock;
                    this.mutex = mutexLocal;
                    this.repositoryRef = repo;
                    // label becomes 1 before lock is called, so a suspended lock resumes this
                    // object straight into the scan step; a lock taken at once falls through
                    // without suspending.
                    this.label = 1;
                    if (loadLock.lock(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    this.mutex = mutexLocal;
                    this.repositoryRef = null;
                    // label 2 is stored before the scan starts, so a resume after suspension lands
                    // in the branch that finishes and unlocks.
                    this.label = 2;
                    AppComponent.Companion companion = AppComponent.Tracker;
                    repo.getClass();
                    Object result = CoroutineStarters.z(fE.b, new ScanPhotoContinuation(repo, null), this);
                    // Any result other than the suspend marker counts as done, so only a real
                    // suspension returns early.
                    if ((result != coroutineSingletons ? WL0.a : result) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Throwable th3) {
                    th = th3;
                    mutexLocal.unlock(null);
                    throw th;
                }
            }
            try {
                Object unit = WL0.a;
            } catch (Throwable th4) {
                th = th4;
                mutexLocal.unlock(null);
                throw th;
            }
            // Normal exit: the lock is released here once, whether the scan finished without
            // suspending or resumed in state 2.
            mutexLocal.unlock(null);
            return WL0.a;
        } catch (Throwable thrown) {
            // Throwables, checked ones included, leave s as they are, with no wrapping.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable as it is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
