/*
 * Concrete ApiViewModel with no additions, for screens that need only its launch helper.
 */
package app.ui.base

class DefaultApiViewModel : ApiViewModel()
