package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.InternalCoroutinesApi

/** Decides on a "consensus" for an operation that multiple threads want to apply atomically.
 *
 * Under the hood it is a single-use atomic reference that is initialized to [DecisionMarker.UNDECIDED].
 * [perform] calls [prepare] to make an early decision when none has been made yet, then calls
 * [complete] with the resulting decision.
 */
@InternalCoroutinesApi
public abstract class AtomicDecision<T> : OpDescriptor() {

    @Volatile
    private var _consensus: Any? = DecisionMarker.UNDECIDED

    override val atomicOp: AtomicDecision<*> get() = this

    /** Performs early decision making; the result is passed to [decide]. */
    public abstract fun prepare(affected: T): Any?

    public open val delay: Long get() = 0L

    /** Apply operation's result to the affected node. */
    public abstract fun complete(affected: T, failure: Any?)

    /** Perform the specified decision. Returns resulting decision that can be different from the one
     * that was proposed if the decision was already been made.
     * @param decision the proposed decision; must not be [DecisionMarker.UNDECIDED].
     */
    public fun decide(decision: Any?): Any? {
        assert { decision !== DecisionMarker.UNDECIDED } // cannot decide on undecided
        // the decision can only be successfully made once
        _consensus.let { if (it !== DecisionMarker.UNDECIDED) return it }
        return if (CONSENSUS.compareAndSet(this, DecisionMarker.UNDECIDED, decision)) decision else _consensus
    }

    public val consensus: Any? get() = _consensus

    public val isDecided: Boolean get() = _consensus !== DecisionMarker.UNDECIDED

    final override fun perform(affected: Any?): Any? {
        val decision = _consensus.let { decision ->
            if (decision === DecisionMarker.UNDECIDED) decide(prepare(affected as T)) else decision
        }
        complete(affected as T, decision)
        return decision
    }

    private companion object {
        private val CONSENSUS =
            AtomicReferenceFieldUpdater.newUpdater(AtomicDecision::class.java, Any::class.java, "_consensus")
    }
}
