package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/** The factory of {@link ry0} (MutableSharedFlow) under the app's short name. */
public final class HotEventFlowFactory {

    private HotEventFlowFactory() {
    }

    /** A flow with no replay and no extra buffer (the defaults {@code defaults} stands for). */
    public static ry0 f(int defaults) {
        return new ry0(0, 0, BufferOverflow.SUSPEND);
    }
}
