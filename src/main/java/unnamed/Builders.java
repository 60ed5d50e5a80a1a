package unnamed;

import com.google.common.collect.ImmutableList;

/** Guava's ImmutableList under the release build's name; the code names only its builder. */
public final class Builders {
    private Builders() {
    }

    /** ImmutableList.Builder: collects the elements in order, build() gives the immutable list. */
    public static final class ImmutableListBuilder<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public ImmutableListBuilder<E> add(E element) {
            builder.add(element);
            return this;
        }

        public ImmutableList<E> build() {
            return builder.build();
        }
    }
}
