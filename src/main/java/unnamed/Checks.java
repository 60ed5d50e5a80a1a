package unnamed;

/** The Kotlin null checks under the name Checks (see Intrinsics). */
public final class Checks extends Intrinsics {

    private Checks() {
    }
}
