/*
 * Empty view model that inherits all its behaviour from BaseViewModel.
 */
package app.widget.factory

import app.ui.mvvm.BaseViewModel

class WidgetStoreViewModel : BaseViewModel() {
}
