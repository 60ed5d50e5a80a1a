package unnamed;

/** The Kotlin null checks under the name NullChecks (see Intrinsics). */
public final class NullChecks extends Intrinsics {

    private NullChecks() {
    }
}
