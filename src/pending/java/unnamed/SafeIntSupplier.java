/*
 * Wraps an int supplier that may throw, so getAsInt never throws and returns a fixed default on
 * any Throwable, Errors included.
 */
package unnamed;

public interface SafeIntSupplier {

    int getAsInt();

    class Factory {
        private Factory() {
            // no instance
        }

        /**
         * The default is 0, so a failure cannot be told apart from a real 0.
         */
        public static SafeIntSupplier create(ThrowingIntSupplier<Throwable> supplier) {
            return createWithDefault(supplier, 0);
        }

        public static SafeIntSupplier createWithDefault(ThrowingIntSupplier<Throwable> supplier, int defaultValue) {
            return new SafeIntSupplier() {
                @Override
                public int getAsInt() {
                    try {
                        return supplier.getAsInt();
                    } catch (Throwable throwable) {
                        return defaultValue;
                    }
                }
            };
        }
    }
}
