package unnamed;

/**
 * An event of the player's media that its listeners are handed (the analytics listener's decoder
 * event, the media event listener's load event; media3's exoplayer module, where these live, is not
 * served). The listeners here read none of its values.
 */
public final class MediaEvent {
}
