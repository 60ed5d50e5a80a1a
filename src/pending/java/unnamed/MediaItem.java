/*
 * Immutable description of a playable media item: an id plus local, live, clipping, metadata and
 * request settings, each held in a nested value class. The nested classes are built from
 * constructors or builders and define equals and hashCode over the same fields, and MediaItem
 * combines those in its own equals and hashCode. fromUriString builds default live and clipping
 * settings from fresh builders and adds a local configuration only for a non-null string. The
 * static blocks build default instances when the classes load and call ObjectUtils2.toKey and
 * KeyBatch.create with small integer indexes.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;

public final class MediaItem {
    /**
     * Must be non-null, because hashCode calls mediaId.hashCode() directly even though equals
     * compares it through ObjectUtils2.equal.
     */
    public final String mediaId;
    /**
     * Null when the item has no URI; equals and hashCode both allow null here.
     */
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    /**
     * Typed as the legacy subclass, but its equals and hashCode come from
     * BaseClippingConfiguration and cover only startPositionUs.
     */
    public final LegacyClippingConfiguration clippingConfiguration;
    public final RequestMetadata requestMetadata;

    /**
     * Where to load the media from: a URI, a normalized MIME type, stream keys, a subtitle list
     * and a duration, all fixed at construction.
     */
    public static final class LocalConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final List<StreamKey> streamKeys;
        public final Builders<SubtitleConfiguration> subtitleConfigurations;
        public final long durationMs;

        static {
            KeyBatch.create(0, 1, 2, 3, 4);
            ObjectUtils2.toKey(5);
            ObjectUtils2.toKey(6);
            ObjectUtils2.toKey(7);
        }

        public LocalConfiguration() {
            throw null;
        }

        public LocalConfiguration(Uri uri, String str, DrmConfiguration drmConfiguration, List list, Builders list2, long j) {
            this.uri = uri;
            // The MIME type is normalized before it is stored, so equals and hashCode work on the
            // normalized form.
            this.mimeType = MimeTypes.normalize(str);
            this.streamKeys = list;
            this.subtitleConfigurations = list2;
            Builders.ImmutableListBuilder immutableListBuilder = Builders.builder();
            int i = 0;
            while (i < list2.size()) {
                SubtitleConfiguration subtitleConfiguration = (SubtitleConfiguration) list2.get(i);
                // getClass() throws NullPointerException on a null entry, so the subtitle list
                // must not contain nulls.
                subtitleConfiguration.getClass();
                immutableListBuilder.add(new LegacySubtitleConfiguration());
                i++;
            }
            immutableListBuilder.build();
            this.durationMs = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocalConfiguration)) {
                return false;
            }
            LocalConfiguration localConfiguration = (LocalConfiguration) obj;
            // Fields are compared in the order uri, mimeType, streamKeys, subtitleConfigurations,
            // durationMs. uri, streamKeys and subtitleConfigurations must be non-null, since their
            // equals is called directly. Boxing durationMs into Long and calling equals compares
            // the two values exactly as == would.
            return this.uri.equals(localConfiguration.uri) && ObjectUtils2.equal(this.mimeType, localConfiguration.mimeType) && ObjectUtils2.equal(null, null) && ObjectUtils2.equal(null, null) && this.streamKeys.equals(localConfiguration.streamKeys) && ObjectUtils2.equal(null, null) && this.subtitleConfigurations.equals(localConfiguration.subtitleConfigurations) && ObjectUtils2.equal(null, null) && Long.valueOf(this.durationMs).equals(Long.valueOf(localConfiguration.durationMs));
        }

        @Override
        public final int hashCode() {
            // 29791 is 31*31*31 and 961 is 31*31; the same fields as equals feed the hash.
            int hashCode = this.uri.hashCode() * 31;
            String str = this.mimeType;
            int withMimeType = (hashCode + (str == null ? 0 : str.hashCode())) * 29791;
            int withStreamKeys = (this.streamKeys.hashCode() + withMimeType) * 961;
            // The first *31 is int arithmetic and can wrap; *31L then widens to long, durationMs
            // is added, and the cast keeps the low 32 bits. Example: with every hash 0 and
            // durationMs 5, the result is 5.
            return (int) ((this.subtitleConfigurations.hashCode() + withStreamKeys) * 31 * 31L + this.durationMs);
        }
    }

    /**
     * Three long offsets and two float speed limits, copied from a builder and never changed
     * afterwards.
     */
    public static final class LiveConfiguration {
        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        static {
            new LiveConfigurationBuilder().build();
            ObjectUtils2.toKey(0);
            ObjectUtils2.toKey(1);
            ObjectUtils2.toKey(2);
            ObjectUtils2.toKey(3);
            ObjectUtils2.toKey(4);
        }

        /**
         * The five fields are primitives copied by value, so later changes to the builder do not
         * affect the built object.
         */
        public LiveConfiguration(LiveConfigurationBuilder liveConfigurationBuilder) {
            long j = liveConfigurationBuilder.targetOffsetMs;
            long j2 = liveConfigurationBuilder.minOffsetMs;
            long j3 = liveConfigurationBuilder.maxOffsetMs;
            float f = liveConfigurationBuilder.minPlaybackSpeed;
            float f2 = liveConfigurationBuilder.maxPlaybackSpeed;
            this.targetOffsetMs = j;
            this.minOffsetMs = j2;
            this.maxOffsetMs = j3;
            this.minPlaybackSpeed = f;
            this.maxPlaybackSpeed = f2;
        }

        /**
         * Uses the constructor that leaves fields at zero and then sets all five fields, so
         * build() on the returned builder gives a LiveConfiguration equal to this one.
         */
        public final LiveConfigurationBuilder toBuilder() {
            LiveConfigurationBuilder liveConfigurationBuilder = new LiveConfigurationBuilder(0);
            liveConfigurationBuilder.targetOffsetMs = this.targetOffsetMs;
            liveConfigurationBuilder.minOffsetMs = this.minOffsetMs;
            liveConfigurationBuilder.maxOffsetMs = this.maxOffsetMs;
            liveConfigurationBuilder.minPlaybackSpeed = this.minPlaybackSpeed;
            liveConfigurationBuilder.maxPlaybackSpeed = this.maxPlaybackSpeed;
            return liveConfigurationBuilder;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LiveConfiguration)) {
                return false;
            }
            LiveConfiguration liveConfiguration = (LiveConfiguration) obj;
            // Floats are compared with ==, so 0.0f and -0.0f count as equal here.
            return this.targetOffsetMs == liveConfiguration.targetOffsetMs && this.minOffsetMs == liveConfiguration.minOffsetMs && this.maxOffsetMs == liveConfiguration.maxOffsetMs && this.minPlaybackSpeed == liveConfiguration.minPlaybackSpeed && this.maxPlaybackSpeed == liveConfiguration.maxPlaybackSpeed;
        }

        @Override
        public final int hashCode() {
            long j = this.targetOffsetMs;
            long j2 = this.minOffsetMs;
            long j3 = this.maxOffsetMs;
            float f = this.minPlaybackSpeed;
            // Each long is folded to an int by XOR of its high and low 32 bits, and the parts are
            // combined with 31 multipliers. A zero float, including -0.0f, adds 0, which keeps the
            // hash consistent with the == comparison in equals.
            int partial = ((((int) (j ^ (j >>> 32)) * 31 + (int) (j2 ^ (j2 >>> 32))) * 31 + (int) ((j3 >>> 32) ^ j3)) * 31
                    + (f != 0.0f ? Float.floatToIntBits(f) : 0)) * 31;
            float f2 = this.maxPlaybackSpeed;
            return partial + (f2 != 0.0f ? Float.floatToIntBits(f2) : 0);
        }

        public static final class LiveConfigurationBuilder {
            public long targetOffsetMs;
            public long minOffsetMs;
            public long maxOffsetMs;
            public float minPlaybackSpeed;
            public float maxPlaybackSpeed;

            /**
             * Starts every offset at Long.MIN_VALUE + 1 and both speeds at -Float.MAX_VALUE.
             */
            public LiveConfigurationBuilder() {
                this.targetOffsetMs = -9223372036854775807L;
                this.minOffsetMs = -9223372036854775807L;
                this.maxOffsetMs = -9223372036854775807L;
                this.minPlaybackSpeed = -3.4028235E38f;
                this.maxPlaybackSpeed = -3.4028235E38f;
            }

            /**
             * Each call returns a new LiveConfiguration, so the builder can be changed and built
             * again.
             */
            public final LiveConfiguration build() {
                return new LiveConfiguration(this);
            }

            // Leaves every field at zero; callers fill them in.
            public LiveConfigurationBuilder(int i) {
            }
        }
    }

    /**
     * Has no fields and a hashCode that is always 0; equals returns false for any object that is
     * not a RequestMetadata.
     */
    public static final class RequestMetadata {
        public static final RequestMetadata EMPTY = new RequestMetadata();

        static {
            ObjectUtils2.toKey(0);
            ObjectUtils2.toKey(1);
            ObjectUtils2.toKey(2);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RequestMetadata)) {
                return false;
            }
            ((RequestMetadata) obj).getClass();
            return ObjectUtils2.equal(null, null) && ObjectUtils2.equal(null, null);
        }

        @Override
        public final int hashCode() {
            return 0;
        }
    }

    public static final class DrmConfiguration {
        @Override
        public final boolean equals(Object obj) {
            throw null;
        }
    }

    public static class SubtitleConfiguration {
        public static final class SubtitleBuilder {
        }

        static {
            KeyBatch.create(0, 1, 2, 3, 4);
            ObjectUtils2.toKey(5);
            ObjectUtils2.toKey(6);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof SubtitleConfiguration) {
                ((SubtitleConfiguration) obj).getClass();
                throw null;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            throw null;
        }
    }

    @Deprecated
    public static final class LegacySubtitleConfiguration extends SubtitleConfiguration {
    }

    /**
     * Adds no members to BaseClippingConfiguration; it is the type that ClippingBuilder.build
     * returns and that MediaItem stores.
     */
    @Deprecated
    public static final class LegacyClippingConfiguration extends BaseClippingConfiguration {
        static {
            new ClippingBuilder().build();
        }

        public LegacyClippingConfiguration(ClippingBuilder clippingBuilder) {
            super(clippingBuilder);
        }
    }

    /**
     * Holds only startPositionUs, copied from a ClippingBuilder.
     */
    public static class BaseClippingConfiguration {
        public final long startPositionUs;

        static {
            ClippingBuilder clippingBuilder = new ClippingBuilder();
            new BaseClippingConfiguration(clippingBuilder);
            ObjectUtils2.toKey(0);
            ObjectUtils2.toKey(1);
            ObjectUtils2.toKey(2);
            ObjectUtils2.toKey(3);
            ObjectUtils2.toKey(4);
            ObjectUtils2.toKey(5);
            ObjectUtils2.toKey(6);
        }

        public BaseClippingConfiguration(ClippingBuilder clippingBuilder) {
            // getClass() throws NullPointerException on a null builder before any field is read.
            clippingBuilder.getClass();
            int apiLevel = ObjectUtils2.apiLevel;
            this.startPositionUs = clippingBuilder.startPositionUs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BaseClippingConfiguration)) {
                return false;
            }
            BaseClippingConfiguration baseClippingConfiguration = (BaseClippingConfiguration) obj;
            baseClippingConfiguration.getClass();
            return this.startPositionUs == baseClippingConfiguration.startPositionUs;
        }

        @Override
        public final int hashCode() {
            long j = this.startPositionUs;
            // (int) 0L * 31 is 0, so the result is the folded startPositionUs times 29791.
            // Example: 1 gives 29791; Long.MIN_VALUE folds to Integer.MIN_VALUE, and multiplying
            // that by the odd 29791 wraps back to Integer.MIN_VALUE.
            return (((int) 0L) * 31 + ((int) (j ^ (j >>> 32)))) * 29791;
        }

        public static final class ClippingBuilder {
            public long startPositionUs;

            public ClippingBuilder() {
                // The default start is Long.MIN_VALUE; the int constructor leaves it at 0.
                this.startPositionUs = Long.MIN_VALUE;
            }

            @Deprecated
            public final LegacyClippingConfiguration build() {
                // Each call creates a new configuration that copies the current startPositionUs.
                return new LegacyClippingConfiguration(this);
            }

            public ClippingBuilder(int i) {
            }
        }
    }

    static {
        // Runs when MediaItem loads; building the clipping and live defaults and reading
        // RequestMetadata.EMPTY makes the JVM initialize BaseClippingConfiguration,
        // LegacyClippingConfiguration, LiveConfiguration and RequestMetadata first.
        BaseClippingConfiguration.ClippingBuilder clippingBuilder = new BaseClippingConfiguration.ClippingBuilder();
        DefaultMapping defaultMapping = DefaultMapping.INSTANCE;
        Builders.Empty empty = Builders.EMPTY;
        MediaItemHolder mediaItemHolder = MediaItemHolder.EMPTY;
        Collections.emptyList();
        MediaItemHolder mediaItemHolder2 = MediaItemHolder.EMPTY;
        LiveConfiguration.LiveConfigurationBuilder liveConfigurationBuilder = new LiveConfiguration.LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        clippingBuilder.build();
        liveConfigurationBuilder.build();
        MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
        KeyBatch.create(0, 1, 2, 3, 4);
        ObjectUtils2.toKey(5);
    }

    /**
     * The clipping configuration is the second argument although it is the fifth field; all
     * references are stored as given, with no null checks.
     */
    public MediaItem(String str, LegacyClippingConfiguration legacyClippingConfiguration, LocalConfiguration localConfiguration, LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = str;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = legacyClippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Builds an item with default clipping and live settings from fresh builders,
     * MediaMetadata.EMPTY and RequestMetadata.EMPTY.
     */
    public static MediaItem fromUriString(String str) {
        BaseClippingConfiguration.ClippingBuilder clippingBuilder = new BaseClippingConfiguration.ClippingBuilder();
        DefaultMapping defaultMapping = DefaultMapping.INSTANCE;
        Builders.Empty empty = Builders.EMPTY;
        MediaItemHolder mediaItemHolder = MediaItemHolder.EMPTY;
        List list = Collections.emptyList();
        MediaItemHolder mediaItemHolder2 = MediaItemHolder.EMPTY;
        LiveConfiguration.LiveConfigurationBuilder liveConfigurationBuilder = new LiveConfiguration.LiveConfigurationBuilder();
        RequestMetadata requestMetadata = RequestMetadata.EMPTY;
        // Uri.parse returns a non-null Uri for any non-null string, so the local configuration is
        // absent only when str is null.
        Uri parse = str == null ? null : Uri.parse(str);
        // The local configuration gets no MIME type, no DRM, empty stream keys,
        // MediaItemHolder.EMPTY as its subtitles and a duration of Long.MIN_VALUE + 1.
        LocalConfiguration localConfiguration = parse != null ? new LocalConfiguration(parse, null, null, list, mediaItemHolder2, -9223372036854775807L) : null;
        return new MediaItem("", new LegacyClippingConfiguration(clippingBuilder), localConfiguration, new LiveConfiguration(liveConfigurationBuilder), MediaMetadata.EMPTY, requestMetadata);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItem)) {
            return false;
        }
        MediaItem mediaItem = (MediaItem) obj;
        // clippingConfiguration and liveConfiguration are compared by calling their equals
        // directly, so both must be non-null; the other four fields go through ObjectUtils2.equal.
        return ObjectUtils2.equal(this.mediaId, mediaItem.mediaId) && this.clippingConfiguration.equals(mediaItem.clippingConfiguration) && ObjectUtils2.equal(this.localConfiguration, mediaItem.localConfiguration) && this.liveConfiguration.equals(mediaItem.liveConfiguration) && ObjectUtils2.equal(this.mediaMetadata, mediaItem.mediaMetadata) && ObjectUtils2.equal(this.requestMetadata, mediaItem.requestMetadata);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mediaId.hashCode() * 31;
        LocalConfiguration localConfiguration = this.localConfiguration;
        int withLocal = (hashCode + (localConfiguration != null ? localConfiguration.hashCode() : 0)) * 31;
        int withLive = (this.liveConfiguration.hashCode() + withLocal) * 31;
        int withClipping = (this.clippingConfiguration.hashCode() + withLive) * 31;
        int withMetadata = (this.mediaMetadata.hashCode() + withClipping) * 31;
        // getClass() throws NullPointerException if requestMetadata is null; otherwise that field
        // adds nothing to the hash, and RequestMetadata.hashCode is always 0 in any case.
        this.requestMetadata.getClass();
        return withMetadata;
    }
}
