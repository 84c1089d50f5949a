/*
 * Wraps a function that may throw into one that never does. apply forwards the double to the
 * wrapped function and returns its result, or a fixed default if it throws anything, Errors
 * included.
 */
package unnamed;

public interface SafeDoubleFunction<R> {

    R apply(double value);

    class Factory {
        private Factory() {
            // no instance
        }

        /**
         * The default is null, so a failure looks the same as a null result.
         */
        public static <R> SafeDoubleFunction<R> create(ThrowingFunction<? extends R, Throwable> supplier) {
            return createWithDefault(supplier, null);
        }

        public static <R> SafeDoubleFunction<R> createWithDefault(ThrowingFunction<? extends R, Throwable> supplier, R defaultValue) {
            return new SafeDoubleFunction<R>() {
                @Override
                public R apply(double value) {
                    try {
                        return supplier.apply(value);
                    } catch (Throwable throwable) {
                        return defaultValue;
                    }
                }
            };
        }
    }
}
