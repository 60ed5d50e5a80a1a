package unnamed

/**
 * The feature funnel's steps, as the unlock screens name them: the user-flow steps of
 * [EditorMode] (the unlock page shown, the face swap or beauty request sent).
 */
typealias FunnelStep = EditorMode
