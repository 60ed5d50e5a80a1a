package unnamed;

import androidx.core.provider.FontRequest;

import java.util.List;

/** A downloadable font request: the served androidx request it stands for. */
public final class FontRequestHolder {
    public final FontRequest request;

    public FontRequestHolder(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
