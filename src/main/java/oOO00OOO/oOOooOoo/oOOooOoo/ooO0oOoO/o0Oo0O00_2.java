package oOO00OOO.oOOooOoo.oOOooOoo.ooO0oOoO;

import androidx.annotation.Nullable;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The RxJava callback that takes one value (io.reactivex.rxjava3.functions.Consumer) under the name
 * the callers use; their callbacks may take the value as nullable.
 */
public interface o0Oo0O00_2<T> extends Consumer<T> {
    @Override
    void accept(@Nullable T t);
}
