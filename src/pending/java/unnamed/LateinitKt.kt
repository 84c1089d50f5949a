package unnamed

// The compiler supplies the implementation of this property.
@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
public inline val @receiver:kotlin.internal.AccessibleLateinitPropertyLiteral LateinitProperty<*>.isInitialized: Boolean
    get() = throw NotImplementedError("Implementation is intrinsic")
