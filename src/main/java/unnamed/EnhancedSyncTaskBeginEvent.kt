package unnamed

/** An enhanced red-packet game's "task begun" in the container's event queue: the first commit's TargetedAction. */
typealias EnhancedSyncTaskBeginEvent = TargetedAction
