/*
 * Four Kotlin entry points that all forward to StringDecoder.decode. The file-level JvmName lets
 * Java call them as static methods of StringDecoderExt.
 */
@file:JvmName("StringDecoderExt")

package unnamed

/** The extension forms of [StringDecoder.decode]; each hands back the receiver as it is. */
fun String.decode(): String = StringDecoder.decode(this)

fun String.obtOrigin(): String = StringDecoder.decode(this)

fun String.s(): String = StringDecoder.decode(this)

fun decodeString(value: String): String = StringDecoder.decode(value)
