/*
 * Functional interface for an action taking two arguments and returning nothing.
 */
package app.media.model2;

@FunctionalInterface
public interface PairConsumer<T, O> {
    void accept(T t, O o);
}
