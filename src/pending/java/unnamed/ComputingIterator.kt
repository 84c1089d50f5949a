package unnamed

import java.util.NoSuchElementException
import kotlin.collections.State

internal abstract class ComputingIterator<T> : Iterator<T> {
    private var nextValue: State = State.NotReady

    abstract fun computeNext()

    private fun tryToComputeNext(): Boolean {
        nextValue = State.Failed
        computeNext()
        return nextValue == State.Ready
    }

    fun done() { nextValue = State.Done }

    fun setNext(next: T) {
        this.next = next
        nextValue = State.Ready
    }

    override fun hasNext(): Boolean {
        require(nextValue != State.Failed)
        return when (nextValue) {
            State.Done -> false
            State.Ready -> true
            else -> tryToComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        nextValue = State.NotReady
        return (@Suppress("UNCHECKED_CAST") (this.next as T))
    }

    private var next: Any? = null
}
