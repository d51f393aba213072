package ooo0oOo.oOOooOoo.oOOooOoo

// The toast library's resources (es.dmoral.toasty.R) under the names the code uses for them.

/** Toasty's drawables. */
object oO0O0OoO {
    @JvmField val ic_info_outline_white_24dp: Int = es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp
}

/** Toasty's colours. */
object oOOooOoo {
    @JvmField val infoColor: Int = es.dmoral.toasty.R.color.infoColor
    @JvmField val defaultTextColor: Int = es.dmoral.toasty.R.color.defaultTextColor
}
