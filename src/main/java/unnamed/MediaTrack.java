package unnamed;

/** A track of a media file: id, type, time scale and duration. */
public final class MediaTrack {
    public final int id;
    public final int type;
    public final long timescale;
    public final long durationUs;

    public MediaTrack(int id, int type, long timescale, long durationUs) {
        this.id = id;
        this.type = type;
        this.timescale = timescale;
        this.durationUs = durationUs;
    }
}
