/*
 * Holds a HashSet of rollout assignments as a ComponentSpec; a() hands out that same set rather
 * than a copy, and toString prints it.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class nh extends ComponentSpec {
    public final HashSet a;

    public nh(HashSet rolloutAssignments) {
        this.a = rolloutAssignments;
    }

    @Override
    public final Set<nt0> a() {
        return this.a;
    }

    /**
     * Any ComponentSpec whose a() set equals this set counts as equal, whatever its class;
     * hashCode is the set's hash XOR 1000003.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ComponentSpec) {
                return this.a.equals(((ComponentSpec) obj).a());
            }
        } else return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return this.a.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.a + "}";
    }
}
