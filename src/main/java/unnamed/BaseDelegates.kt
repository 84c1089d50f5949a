package unnamed

open class BaseDelegates {
    companion object {
        // Thread-safe lazy delegation (equivalent to synchronized lazy)
        @JvmStatic
        fun <T> lazySynchronized(initializer: () -> T): Lazy<T> =
            lazy(initializer)

        // Lazy with the given thread-safety mode
        @JvmStatic
        fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> =
            when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> lazySynchronized(initializer)
                LazyThreadSafetyMode.PUBLICATION -> lazy(LazyThreadSafetyMode.PUBLICATION, initializer)
                LazyThreadSafetyMode.NONE -> lazy(LazyThreadSafetyMode.NONE, initializer)
            }

        // Synchronized lazy guarded by the given lock
        @JvmStatic
        fun <T> lazyLocked(
            lock: Any?,
            initializer: () -> T
        ): Lazy<T> = lazy(lock, initializer)
    }
}
