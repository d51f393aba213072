package shared.state

import androidx.lifecycle.MutableLiveData

/** An observable page state (title, loading, progress…) that the view model sets and the page observes. */
class StateValue<T> : MutableLiveData<T>()
