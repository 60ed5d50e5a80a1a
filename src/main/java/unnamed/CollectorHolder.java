package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

/** The sharing strategy the app keeps in a companion under the name CollectorHolder: lazily started sharing. */
public final class CollectorHolder {
    public static final Companion Companion = new Companion();

    private CollectorHolder() {
    }

    public static final class Companion {
        /** Starts sharing with the first subscriber and never stops. */
        public final SharingStarted collector = new Collector(1);

        private Companion() {
        }
    }
}
