package app.base.livedata

import androidx.lifecycle.MutableLiveData

/** Observable holder of a loaded value's [Resource] state (loading, loaded or failed). */
class ResourceLiveData<T> : MutableLiveData<Resource<T>>()
