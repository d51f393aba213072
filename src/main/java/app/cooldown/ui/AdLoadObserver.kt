package app.cooldown.ui

/** The observer of the cool-down page's ad loading result: it shows or hides the loading line. */
typealias AdLoadObserver = VisibilityObserver<Any?>
