/*
 * Subclass of AnimationBase that adds no members of its own.
 */
package app.splash.ads

import app.base.core.framework.view.anim.component.AnimationBase

class LegacyPrefsStore: AnimationBase()
