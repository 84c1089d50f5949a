package unnamed

/** A sync task of [taskId] ended in the game. */
data class SyncTaskEndEvent(val taskId: String)
