/*
 * Contract for handling work that arrives either as an Intent or as job parameters, plus a zza
 * check that takes an int id.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobHandler
{
    public abstract void handleIntent( Intent intent );

    public abstract void handleJob( JobParameters params );

    public abstract boolean zza( int id );
}
