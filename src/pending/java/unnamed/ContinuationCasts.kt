package unnamed

import kotlin.SinceKotlin
import kotlin.internal.InlineOnly

@SinceKotlin("1.2")
@InlineOnly private inline fun <R> (Function1<Continuation<R>, Any?>).castToContinuationFunction(): (Continuation<R>) -> Any? =
    this as Function1<Continuation<R>, Any?>
