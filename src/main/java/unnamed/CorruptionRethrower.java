package unnamed;

/** Answers a store's corruption: the value to go on with, or it throws. */
public interface CorruptionRethrower {
    Object throwUnchecked(CorruptionException exception);
}
