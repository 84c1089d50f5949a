@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_INLINE")

package unnamed

@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun rotateLeftInt(value: Int, bitCount: Int): Int {
    return value.rotateLeft(bitCount)
}

@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun rotateRightInt(value: Int, bitCount: Int): Int {
    return value.rotateRight(bitCount)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun floatToRawIntBits(value: Float): Int {
    return java.lang.Float.floatToRawIntBits(value)
}

@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun rotateLeftLong(value: Long, bitCount: Int): Long {
    return value.rotateLeft(bitCount)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun doubleToRawLongBits(value: Double): Long {
    return java.lang.Double.doubleToRawLongBits(value)
}

@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
private inline fun rotateRightLong(value: Long, bitCount: Int): Long {
    return value.rotateRight(bitCount)
}

@kotlin.internal.InlineOnly
private inline fun Float.isFinite(): Boolean {
    return !isInfinite() && !isNaN()
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun leadingZerosInt(value: Int): Int {
    return value.countLeadingZeroBits()
}

@kotlin.internal.InlineOnly
private inline fun Double.isFinite(): Boolean {
    return !isInfinite() && !isNaN()
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun intBitsToFloat(floatCompanionObject: Float.Companion, bits: Int): Float {
    return java.lang.Float.intBitsToFloat(bits)
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun floatToIntBits(value: Float): Int {
    return java.lang.Float.floatToIntBits(value)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun highestOneBitLong(value: Long): Long {
    return value.takeHighestOneBit()
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun doubleToLongBits(value: Double): Long {
    return java.lang.Double.doubleToLongBits(value)
}

@kotlin.internal.InlineOnly
private inline fun Float.isNaN(): Boolean {
    return this != this
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun leadingZerosLong(value: Long): Int {
    return value.countLeadingZeroBits()
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun bitCountInt(value: Int): Int {
    return value.countOneBits()
}

@kotlin.internal.InlineOnly
private inline fun Double.isNaN(): Boolean {
    return this != this
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun bitCountLong(value: Long): Int {
    return value.countOneBits()
}

@kotlin.internal.InlineOnly
private inline fun Float.isInfinite(): Boolean {
    return java.lang.Float.isInfinite(this)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun lowestOneBitLong(value: Long): Long {
    return value.takeLowestOneBit()
}

@kotlin.internal.InlineOnly
private inline fun Double.isInfinite(): Boolean {
    return java.lang.Double.isInfinite(this)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun trailingZerosLong(value: Long): Int {
    return value.countTrailingZeroBits()
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun trailingZerosInt(value: Int): Int {
    return value.countTrailingZeroBits()
}

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
private inline fun longBitsToDouble(doubleCompanionObject: Double.Companion, bits: Long): Double {
    return java.lang.Double.longBitsToDouble(bits)
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun highestOneBitInt(value: Int): Int {
    return value.takeHighestOneBit()
}

@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
private inline fun lowestOneBitInt(value: Int): Int {
    return value.takeLowestOneBit()
}
