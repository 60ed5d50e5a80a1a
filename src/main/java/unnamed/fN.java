package unnamed;

import androidx.core.provider.FontRequest;

import java.util.List;

/** A downloadable font request: the served androidx request it stands for. */
public final class fN {
    public final FontRequest request;

    public fN(String providerAuthority, String providerPackage, String query, List<List<byte[]>> certificates) {
        this.request = new FontRequest(providerAuthority, providerPackage, query, certificates);
    }
}
