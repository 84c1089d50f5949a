package unnamed;

public interface IndexedConsumer<T> {

    void accept(int i, T t);

    class Factory {

        private Factory() {
        }

        public static <T> IndexedConsumer<T> combine(final IndexListener intConsumer, final ValueConsumer<? super T> consumer) {
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int index, T content) {
                    if (intConsumer != null) {
                        intConsumer.onIndex(index);
                    }
                    if (consumer != null) {
                        consumer.accept(content);
                    }
                }
            };
        }

        public static <T> IndexedConsumer<T> fromConsumer(final ValueConsumer<? super T> consumer) {
            ObjectUtil.requireNonNull(consumer);
            return new IndexedConsumer<T>() {
                @Override
                public void accept(int i, T t) {
                    consumer.accept(t);
                }
            };
        }
    }
}
