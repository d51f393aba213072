package app.splash.ads

import app.ui.widget.view.anim.base.impl.AnimationBase

class LegacyPrefsStore: AnimationBase()
