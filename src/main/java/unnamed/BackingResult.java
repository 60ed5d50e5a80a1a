package unnamed;

/** A result carried as one int value (see IntPairParcelable). */
public final class BackingResult {
    public final int value;

    public BackingResult(int value) {
        this.value = value;
    }
}
