package app.core.base.arch.common.state

/** The state of a page value as the views observe it: the value itself, a value under a key, or a progress. */
sealed class UiState<T>(val payload: T?) {

    /** A plain value. */
    class StateValue<T>(value: T) : UiState<T>(value)

    /** A value (or none) under a key that says what state it is, e.g. an error's key. */
    class StateValueWithKey<T>(val key: String, value: T?) : UiState<T>(value)

    /** A progress in percent (0-100) while the value loads. */
    class StateProgress(val progress: Int) : UiState<Int>(progress)
}
