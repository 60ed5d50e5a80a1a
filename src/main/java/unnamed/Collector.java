package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * kotlinx's started-eagerly and started-lazily sharing strategies, one class under the app's name
 * Collector: kind 0 starts sharing at once, kind 1 with the first subscriber; neither stops.
 */
public final class Collector implements SharingStarted {
    public final int kind;

    public Collector(int kind) {
        this.kind = kind;
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        SharingStarted started = kind == 0 ? SharingStarted.Companion.getEagerly() : SharingStarted.Companion.getLazily();
        return started.command(subscriptionCount);
    }

    @Override
    public String toString() {
        return kind == 0 ? "SharingStarted.Eagerly" : "SharingStarted.Lazily";
    }
}
