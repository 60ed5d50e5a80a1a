/*
 * Holds two c61 values, a long and a boolean, so that the owner's B can be called later from a
 * Runnable with them unchanged and a null final argument.
 */
package unnamed;

import java.util.Objects;

public final class ScheduledInvokeTask implements Runnable {
    public final c61 primary;
    public final c61 secondary;
    public final long delayMs;
    public final boolean force;
    public final v61 owner;

    public ScheduledInvokeTask(v61 v61Var, c61 c61Var, c61 c61Var2, long j, boolean z) {
        this.primary = c61Var;
        this.secondary = c61Var2;
        this.delayMs = j;
        this.force = z;
        // A null owner fails here at construction rather than later in run.
        Objects.requireNonNull(v61Var);
        this.owner = v61Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.B(this.primary, this.secondary, this.delayMs, this.force, null);
    }

}
