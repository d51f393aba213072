/*
 * Gives the Application, its application context and its resources, all taken from the base
 * component that AppComponentHolder holds.
 */
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.core.di.AppComponentHolder

object AppContextUtils {
  fun getApplication(): Application {
    return AppComponentHolder.baseAppComponent.getApplication()
  }

  fun getAppContext(): Context {
    return getApplication().applicationContext
  }

  fun getAppResources(): Resources {
    return getApplication().resources
  }

}
