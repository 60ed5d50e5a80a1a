/*
 * Combines several sequential loaders into one, each paired with the list of track types it
 * serves. Next-load position is the minimum over the children, skipping those that report
 * Long.MIN_VALUE, and isLoading is true if any child is loading. continueLoading keeps advancing
 * the children that are furthest behind, or behind the playback position, until a pass makes no
 * progress. Buffered position prefers children serving track type 1, 2 or 4 and caches that value
 * for use when only the other children have data.
 */
package unnamed;

import java.util.List;

public final class CompositeSequenceableLoader implements SequentialLoader {

    /**
     * Immutable list of TrackedLoader, built once in the constructor in input order.
     */
    public final MediaItemHolder loaders;
    /**
     * Last buffered position taken from children serving type 1, 2 or 4; it starts at
     * -9223372036854775807, which getBufferedPosition treats as no cached value.
     */
    public long cachedNextLoadPositionUs;

    /**
     * Forwards each loader call to the wrapped loader and keeps an immutable copy of the track
     * types it serves.
     */
    public static final class TrackedLoader implements SequentialLoader {
        public final SequentialLoader loader;
        public final ReadOnlyList<Integer> trackTypes;

        public TrackedLoader(SequentialLoader loader, List<Integer> list) {
            this.loader = loader;
            this.trackTypes = ReadOnlyList.copyOf(list);
        }

        public final ReadOnlyList<Integer> getTrackTypes() {
            return this.trackTypes;
        }

        @Override
        public final long getNextLoadPosition() {
            return this.loader.getNextLoadPosition();
        }

        @Override
        public final boolean isLoading() {
            return this.loader.isLoading();
        }

        @Override
        public final boolean continueLoading(LoadProgressInfo info) {
            return this.loader.continueLoading(info);
        }

        @Override
        public final long getBufferedPosition() {
            return this.loader.getBufferedPosition();
        }

        @Override
        public final void reevaluate(long positionUs) {
            this.loader.reevaluate(positionUs);
        }
    }

    public CompositeSequenceableLoader(List<? extends SequentialLoader> list, List<List<Integer>> list2) {
        ReadOnlyList.Iter emptyIter = ReadOnlyList.EMPTY_ITER;
        ReadOnlyList.Builder builder = new ReadOnlyList.Builder<>();
        // The two lists must have the same length; entry i of the second list gives the track
        // types of loader i.
        Assertions.checkArgument(list.size() == list2.size());
        for (int i = 0; i < list.size(); i++) {
            builder.add(new TrackedLoader((SequentialLoader) list.get(i), (List) list2.get(i)));
        }
        this.loaders = builder.build();
        this.cachedNextLoadPositionUs = -9223372036854775807L;
    }

    @Override
    public final long getNextLoadPosition() {
        int i = 0;
        long minPosition = Long.MAX_VALUE;
        while (true) {
            MediaItemHolder list = this.loaders;
            if (i >= list.size()) {
                // E.g. children at 500, MIN_VALUE and 300 give 300; if every child reports
                // MIN_VALUE, or there are none, the result is MIN_VALUE.
                return minPosition == Long.MAX_VALUE ? Long.MIN_VALUE : minPosition;
            }
            long position = ((TrackedLoader) list.get(i)).getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
            i++;
        }
    }

    @Override
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            MediaItemHolder list = this.loaders;
            if (i >= list.size()) {
                return false;
            }
            if (((TrackedLoader) list.get(i)).isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override
    public final boolean continueLoading(LoadProgressInfo info) {
        boolean madeProgress = false;
        while (true) {
            // The minimum is recomputed on each pass, because loading moves the children's
            // positions.
            long nextLoadPosition = getNextLoadPosition();
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            boolean madeProgressThisIteration = false;
            int i = 0;
            while (true) {
                MediaItemHolder list = this.loaders;
                if (i >= list.size()) {
                    break;
                }
                long loaderPosition = ((TrackedLoader) list.get(i)).getNextLoadPosition();
                // A child is advanced when it sits at the overall minimum or when its next
                // position is at or before the playback position in info.
                boolean isBehind = loaderPosition != Long.MIN_VALUE && loaderPosition <= info.positionUs;
                if (loaderPosition == nextLoadPosition || isBehind) {
                    madeProgressThisIteration |= ((TrackedLoader) list.get(i)).continueLoading(info);
                }
                i++;
            }
            madeProgress |= madeProgressThisIteration;
            // Stops once a full pass loads nothing, so the loop ends even if the minimum stays the
            // same; the return value is true if any pass made progress.
            if (!madeProgressThisIteration) {
                return madeProgress;
            }
        }
    }

    @Override
    public final long getBufferedPosition() {
        int i = 0;
        long mediaPosition = Long.MAX_VALUE;
        long anyPosition = Long.MAX_VALUE;
        while (true) {
            MediaItemHolder list = this.loaders;
            if (i >= list.size()) {
                break;
            }
            TrackedLoader trackedLoader = (TrackedLoader) list.get(i);
            long position = trackedLoader.getBufferedPosition();
            // Only children serving track type 1, 2 or 4 count toward the preferred minimum; every
            // child with a position counts toward the fallback minimum.
            if ((trackedLoader.getTrackTypes().contains(1) || trackedLoader.getTrackTypes().contains(2) || trackedLoader.getTrackTypes().contains(4)) && position != Long.MIN_VALUE) {
                mediaPosition = Math.min(mediaPosition, position);
            }
            if (position != Long.MIN_VALUE) {
                anyPosition = Math.min(anyPosition, position);
            }
            i++;
        }
        // E.g. a type-2 child at 800 and a child serving other types at 400 give 800, which is
        // also cached.
        if (mediaPosition != Long.MAX_VALUE) {
            this.cachedNextLoadPositionUs = mediaPosition;
            return mediaPosition;
        }
        // With no preferred child buffered, the cached value is returned if one is set, otherwise
        // the minimum over the remaining children; if no child has a position, the result is
        // MIN_VALUE.
        if (anyPosition != Long.MAX_VALUE) {
            long cached = this.cachedNextLoadPositionUs;
            anyPosition = cached != -9223372036854775807L ? cached : anyPosition;
        } else {
            anyPosition = Long.MIN_VALUE;
        }
        return anyPosition;
    }

    @Override
    public final void reevaluate(long positionUs) {
        int i = 0;
        while (true) {
            MediaItemHolder list = this.loaders;
            if (i < list.size()) {
                ((TrackedLoader) list.get(i)).reevaluate(positionUs);
                i++;
            } else {
                return;
            }
        }
    }
}
