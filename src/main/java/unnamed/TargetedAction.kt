package unnamed

class TargetedAction(
    private val target: SyncTaskBeginEvent,
    private val action: (SyncTaskBeginEvent) -> Unit
) : PendingAction() {
    override fun tag(): String = StringDecoder.decode("")
    override fun isSameAs(other: PendingAction): Boolean {
        return other is TargetedAction
    }

    override fun isExclusive() = true

    override fun execute(onDone: () -> Unit) {
        Logger.e(StringDecoder.decode(""))
        action(target)
    }
}
