package app.base.common.ui.page.core

import androidx.databinding.ViewDataBinding

/** Binding fragment whose subclasses hand back their binding as a plain [ViewDataBinding]. */
typealias BaseBindingFragment = app.base.ui.fragment.binding.core.BaseBindingFragment<ViewDataBinding>
