package unnamed;

/** The Kotlin null checks under the name Preconditions (see Intrinsics). */
public final class Preconditions extends Intrinsics {

    private Preconditions() {
    }
}
