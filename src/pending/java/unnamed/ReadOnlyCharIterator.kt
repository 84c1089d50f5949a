package unnamed

/**
 * An iterator over chars which doesn't support the remove operation.
 */
abstract class ReadOnlyCharIterator : Iterator<Char> {
    final override fun next(): Char = nextChar()
    abstract fun nextChar(): Char
}
