package unnamed;

public interface TimeSupplier {

    long getValue();

    class Factory {

        private Factory() {
        }

        public static TimeSupplier fromThrowing(final ThrowingSupplier<Throwable> supplier) {
            return fromThrowing(supplier, 0);
        }

        public static TimeSupplier fromThrowing(final ThrowingSupplier<Throwable> supplier, final long defaultValue) {
            return new TimeSupplier() {
                @Override
                public long getValue() {
                    try {
                        return supplier.getAsLong();
                    } catch (Throwable th) {
                        return defaultValue;
                    }
                }
            };
        }
    }
}
