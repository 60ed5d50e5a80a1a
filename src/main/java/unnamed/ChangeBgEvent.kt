package unnamed

/** The change-background page's name of the event posted on EventViewModel.backEvent. */
typealias ChangeBgEvent = FormattedArgs
