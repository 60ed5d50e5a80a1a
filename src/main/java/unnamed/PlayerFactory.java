package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

/** Builds the preview's video player on first use (the fragment's player is lazy). */
public final class PlayerFactory implements Function0 {
    public final PreviewFragment fragment;
    public final int kind;

    public PlayerFactory(PreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ExoPlayer.Builder(this.fragment.requireContext()).build();
    }
}
