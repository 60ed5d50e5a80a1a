package unnamed;

/** The Kotlin null checks under the name G20 (see Intrinsics). */
public final class G20 extends Intrinsics {

    private G20() {
    }
}
