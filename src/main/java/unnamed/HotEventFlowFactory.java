package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** The factory of {@link HotEventFlow} (MutableSharedFlow) under the app's short name. */
public final class HotEventFlowFactory {

    private HotEventFlowFactory() {
    }

    /** A flow with no replay and no extra buffer (the defaults {@code defaults} stands for). */
    public static HotEventFlow f(int defaults) {
        return new HotEventFlow(0, 0, BufferOverflow.SUSPEND);
    }
}
