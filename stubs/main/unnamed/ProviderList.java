package unnamed;

import java.util.Collections;
import java.util.List;

/*
 * STAND-IN for the Play services measurement flag registry that the flag readers touch before they
 * read a flag (the SDK is not served; its flags come from Google's servers): no flag is registered.
 */
public final class ProviderList {
    public static final List providers = Collections.emptyList();
    public static final List entries = providers;

    private ProviderList() {
    }
}
