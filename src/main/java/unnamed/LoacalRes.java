package unnamed;

/** A local resource entry of an {@link ItemBundle}. */
public final class LoacalRes {
}
