package oOOOooo0.ooOoOO0

import androidx.lifecycle.ViewModel

/** The ViewModel base that the code's view models extend. */
abstract class oo0oOOo0 : ViewModel()
