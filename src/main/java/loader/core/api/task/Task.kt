package loader.core.api.task

import oOO00OOO.oOOooOoo.oOOooOoo.oO0O0OoO.Ooooo_2

/** A tab's loader: the observable that emits the tab's content (e.g. a routed fragment) once. */
typealias Task<T> = Ooooo_2<T>
