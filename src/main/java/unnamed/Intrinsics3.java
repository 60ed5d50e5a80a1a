package unnamed;

/** The Kotlin null checks under the name Intrinsics3 (see Intrinsics). */
public final class Intrinsics3 extends Intrinsics {

    private Intrinsics3() {
    }
}
