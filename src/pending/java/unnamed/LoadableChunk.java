/*
 * An abstract Loadable chunk of media. It holds the upstream source wrapped in a
 * WrappedDataSource, the request spec, track data and its startTimeUs to endTimeUs span, and each
 * instance gets a uid from a shared generator. The loading itself is left to subclasses.
 */
package unnamed;

public abstract class LoadableChunk implements TaskLoader.Loadable {
	
	public final WrappedDataSource dataSource;
	
	public final DataRequestSpec format;
	
	public final Object payload;
	
	public final int selectionReason;
	
	public final TrackFormat selectionData;
	
	public final int trackType;
	
	public final long startTimeUs;
	
	public final long endTimeUs;
	public final long uid;

	/**
	 * Parameters land under different names: type goes to selectionReason, trackFormat to
	 * selectionData, trackSelectionReason to trackType and trackSelectionData to payload.
	 */
	public LoadableChunk(UpstreamDataSource dataSource, DataRequestSpec dataSpec, int type, TrackFormat trackFormat, int trackSelectionReason, Object trackSelectionData, long startTimeUs, long endTimeUs) {
		// The source is wrapped once here, so reads made through dataSource go through
		// WrappedDataSource.
		this.dataSource = new WrappedDataSource(dataSource);
		this.format = dataSpec;
		this.selectionReason = type;
		this.selectionData = trackFormat;
		this.trackType = trackSelectionReason;
		this.payload = trackSelectionData;
		this.startTimeUs = startTimeUs;
		this.endTimeUs = endTimeUs;
		// Unique id taken from the shared counter.
		this.uid = RequestHeaders.ID_GENERATOR.getAndIncrement();
	}
}
