package oOOOooo0.oO0O0OoO.oOOOooo0

import androidx.appcompat.app.AppCompatActivity

/** The activity base that app.ui.base.BaseActivity extends. */
open class o0ooO0o_2 : AppCompatActivity()
