package unnamed

/** The user-flow steps of [EditorMode] as the gender unlock page names them (its page shown, its request sent). */
typealias UserStep = EditorMode
