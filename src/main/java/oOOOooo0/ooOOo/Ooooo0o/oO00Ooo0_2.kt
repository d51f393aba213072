package oOOOooo0.ooOOo.Ooooo0o

/** The fragment manager (androidx.fragment.app.FragmentManager) under the name the callers use. */
typealias oO00Ooo0_2 = androidx.fragment.app.FragmentManager
