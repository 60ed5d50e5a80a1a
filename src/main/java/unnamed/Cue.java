package unnamed;

/** A subtitle cue. */
public final class Cue {
    public static final class Builder {
        public CharSequence text;
        /** Text size type. */
        public int j = Integer.MIN_VALUE;
        /** Text size. */
        public float k = -3.4028235E38f;
    }
}
