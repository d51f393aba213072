package app.core

import com.qq.e.base.IBase

/** The app's root activity type (an AppCompatActivity the ad SDK tracks). */
abstract class CoreActivity : androidx.appcompat.app.AppCompatActivity(), IBase
