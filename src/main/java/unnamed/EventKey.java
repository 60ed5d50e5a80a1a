package unnamed;

/** Analytics events of the unlock and edit funnels. */
public enum EventKey {
    AiAvatar,
    BEAUTY_GENERATE,
    PORTRAIT_SWAP
}
