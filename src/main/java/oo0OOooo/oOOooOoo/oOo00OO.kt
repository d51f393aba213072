package oo0OOooo.oOOooOoo

/** The handle of a launched coroutine (kotlinx.coroutines.Job), as the callers hold it. */
typealias oOo00OO = kotlinx.coroutines.Job
