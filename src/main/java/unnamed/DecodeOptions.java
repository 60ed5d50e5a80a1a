package unnamed;

import com.bumptech.glide.load.Options;

/** The options a decode runs with (Glide's request options). */
public final class DecodeOptions {
    public final Options options;

    public DecodeOptions(Options options) {
        this.options = options;
    }
}
