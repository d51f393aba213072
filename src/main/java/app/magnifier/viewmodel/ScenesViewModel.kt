/*
 * Declares a view model that adds no state of its own.
 */
package app.magnifier.viewmodel

import app.ui.mvvm.BaseViewModel

class ScenesViewModel : BaseViewModel()
