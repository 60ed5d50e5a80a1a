package unnamed;

import java.util.concurrent.Executor;

/** Runs the profile installer's work on the calling thread (it is already on a background thread). */
public final class ProfileInstallerExecutor implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
