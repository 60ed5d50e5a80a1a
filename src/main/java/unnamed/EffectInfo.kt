package unnamed

/** The events a tool's result maker sends while it applies (loading, the picture, a failure status). */
typealias EffectInfo = EventChannel<ViewEvent>
