package unnamed;

public interface DoubleExtractor<T> {
    double toDouble(T t);
}
