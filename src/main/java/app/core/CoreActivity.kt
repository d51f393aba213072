package app.core

import com.qq.e.base.IBase

/** The app's root activity type (an AppCompatActivity the ad SDK tracks). */
abstract class CoreActivity : oOOOooo0.oO0O0OoO.oOOOooo0.o0ooO0o_2(), IBase
