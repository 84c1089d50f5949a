package unnamed

/**
 * Returns a new [UByteArray] with the specified [size], with elements calculated by calling the [init] function
 * for each element's index.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun UByteArray(size: Int, init: (Int) -> UByte): UByteArray {
    return UByteArray(ByteArray(size) { index -> init(index).toByte() })
}

@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun byteArrayOf(vararg elements: Byte): ByteArray = elements
