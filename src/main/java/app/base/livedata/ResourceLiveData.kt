package app.base.livedata

import oOOOooo0.ooOoOO0.ooO0O0O

/** Observable holder of a loaded value's [Resource] state (loading, loaded or failed). */
class ResourceLiveData<T> : ooO0O0O<Resource<T>>()
