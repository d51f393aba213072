/*
 * Functional interface for an action taking one argument and returning nothing.
 */
package app.media.model2;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T t);
}
