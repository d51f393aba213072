/*
 * Gives this fragment its own view model type, with no added members.
 */
package app.hot.input.ui

import app.ui.base.ApiViewModel

class HotNewsFragmentViewModel : ApiViewModel()
