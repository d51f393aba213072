package app.cleanup.ui.model

/** A change of the sort order on the media clean page, the value type of [app.ui.viewmodel.SortViewModel.listeners]. */
class SortChange
