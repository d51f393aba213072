package oOOOooo0.ooOoOO0;

import androidx.lifecycle.Observer;

/**
 * The LiveData observer that the code implements: an {@link Observer} whose callback takes a
 * value that may be null.
 */
public interface oo00oo0O<T> extends Observer<T> {
    @Override
    void onChanged(T value);
}
