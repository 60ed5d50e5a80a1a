package unnamed;

import androidx.core.provider.FontRequest;

/** A downloadable font query: the served androidx font request it stands for. */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(FontRequest request) {
        this.request = request;
    }
}
