package unnamed;

/** The default random source (kotlin.random.Random.Default under the app's names). */
public final class RandomSource {

    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final DefaultRandom random = DEFAULT;

    private RandomSource() {
    }

    /** Draws from kotlin.random.Random.Default. */
    public static final class DefaultRandom {

        public int nextInt() {
            return kotlin.random.Random.Default.nextInt();
        }

        /** From from (included) to until (excluded). */
        public int nextInt(int from, int until) {
            return kotlin.random.Random.Default.nextInt(from, until);
        }
    }
}
