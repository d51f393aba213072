package app.landing.content

import app.feature.scenes.databinding.ContentBinding

/** The page binding of the one-key clean content page, in the getter form its code calls. */
internal fun OneKeyCleanFragment.getBinding(): ContentBinding = binding
