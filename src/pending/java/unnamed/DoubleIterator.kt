package unnamed

/**
 * An iterator over a sequence of values of type `Double`.
 */
internal abstract class DoubleIterator : Iterator<Double> {
    /**
     * Returns the next value in the sequence without boxing.
     */
    public abstract fun nextDouble(): Double

    public final override operator fun next(): Double = nextDouble()
}
