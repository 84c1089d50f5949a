package unnamed

import kotlinx.serialization.internal.PrimitiveArrayBuilder

/**
 * Helper class to build a [ShortArray] instances in a generic way.
 */
@PublishedApi
internal class ShortArrayBuilder(bufferWithData: ShortArray) : PrimitiveArrayBuilder<ShortArray>() {
    private var buffer: ShortArray = bufferWithData
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity)
            buffer = buffer.copyOf(capacity.coerceAtLeast(buffer.size * 2))
    }

    fun append(element: Short) {
        ensureCapacity()
        buffer[position++] = element
    }

    override fun build(): ShortArray = buffer.copyOf(position)
}
