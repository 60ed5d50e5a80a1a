package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A stream of one-off repository events (a state change, a finished download) that screens collect;
 * a sink that keeps its last value for those who collect later is given a flow with a replay.
 */
class EventRelay(flow: MutableSharedFlow<Any?> = MutableSharedFlow()) : EventChannel<Any?>(flow), Observable<Any?>
