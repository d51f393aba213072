package app.config.xml

import java.lang.reflect.Method

/** Holds a method found by reflection, so it is looked up once. */
class ReflectHelper {
    @Volatile
    var cachedMethod: Method? = null
}
