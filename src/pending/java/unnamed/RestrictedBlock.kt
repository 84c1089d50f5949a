package unnamed

@ExperimentalStdlibApi
@SinceKotlin("1.4") class RestrictedBlock<T, R>(val block: suspend BlockScope<T, R>.(T) -> R)
