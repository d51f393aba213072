package app.res

import app.R

/** Texts of the lottery. */
object StringRes {
    @JvmField val network_cnn_err = R.string.network_cnn_err
}
