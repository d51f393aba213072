package oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO;

import io.reactivex.rxjava3.functions.Function;

/**
 * The RxJava function that maps one value to another (io.reactivex.rxjava3.functions.Function)
 * under the name the callers use.
 */
public interface oo00oOo<T, R> extends Function<T, R> {
    @Override
    R apply(T t) throws Throwable;
}
