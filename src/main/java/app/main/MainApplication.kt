package app.main

import android.app.Application

/**
 * The program's Application, registered in the manifest. The start-up code of the tree is joined
 * here as it comes into the build.
 */
class MainApplication : Application()
