package app.media.model2;

@FunctionalInterface
public interface ValueMapper<T, R> {
    R apply(T t);
}
