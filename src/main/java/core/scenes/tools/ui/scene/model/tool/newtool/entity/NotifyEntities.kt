package core.scenes.tools.ui.scene.model.tool.newtool.entity

import app.session.model.SessionInfo

/** The captured notifications, handed to the cleaner's page when the listener has read them. */
class NotifyListEvent(val items: List<SessionInfo>?)

/** Result of a clean-up: [loaded] once it ran, [value] whether everything was cleaned. */
class StateValue(val loaded: Boolean, val value: Boolean)

/** One notification that came ([visible]) or went (not [visible]); [active] while the page listens. */
class ValueConsumerState(val info: SessionInfo?, val active: Boolean, val visible: Boolean)
