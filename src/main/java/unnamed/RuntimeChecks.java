package unnamed;

/** The Kotlin null checks under the name RuntimeChecks (see Intrinsics). */
public final class RuntimeChecks extends Intrinsics {

    private RuntimeChecks() {
    }
}
