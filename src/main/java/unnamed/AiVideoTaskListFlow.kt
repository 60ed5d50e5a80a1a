package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The AI video view model's shared task lists. */
typealias AiVideoTaskListFlow = StateFlow<List<AiVideoTask>>
