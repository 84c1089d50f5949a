package unnamed

import kotlin.jvm.JvmField

internal abstract class DispatchedTask(
    @JvmField var submissionTime: Long,
    @JvmField var taskContext: TaskContext
) : Runnable {
    constructor() : this(0L, NonBlockingContext)

    val dispatchMode: Int get() = taskContext.mode

}
