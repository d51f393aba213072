// Stands in for androidx.databinding.ObservableField of the data-binding runtime, which is not to be had.
package androidx.databinding;

/**
 * A value holder that tells its callbacks when a different value is set.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
