package unnamed;

/** One item of a stored artifact (see ArtifactRef). */
public final class ArtifactItem {
}
