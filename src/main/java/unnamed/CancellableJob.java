/*
 * Declares a job that can also hand back the CancellationException describing its cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Job {
    CancellationException getCancellationException2();
}
