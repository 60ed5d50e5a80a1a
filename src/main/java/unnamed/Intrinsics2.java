package unnamed;

/** The Kotlin null checks under the name Intrinsics2 (see Intrinsics). */
public final class Intrinsics2 extends Intrinsics {

    private Intrinsics2() {
    }
}
