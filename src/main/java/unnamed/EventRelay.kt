package unnamed

/** A stream of one-off repository events (a state change, a finished download) that screens collect. */
class EventRelay : EventChannel<Any?>(), Observable<Any?>
