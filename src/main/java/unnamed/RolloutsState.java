package unnamed;

import java.util.HashSet;

/** The rollouts a remote configuration assigns. */
public class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet rolloutAssignments) {
        this.rolloutAssignments = rolloutAssignments;
    }
}
