package mirorio.award.ui

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/** What the card animation's loaded callback acts on: the scratch-card page. */
abstract class AnimationOwner(@JvmField val fragment: MirorioFragment)

/** What the wallet observer acts on: the scratch-card page. */
abstract class WalletOwner(@JvmField val fragment: MirorioFragment)
