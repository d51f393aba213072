/*
 * Functional interface mapping three arguments to one result of type R.
 */
package app.media.model2;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R apply(T t, O o, P p);
}
