package o0O.oO0O0OoO.oOOooOoo

import org.greenrobot.eventbus.ThreadMode

/** Marks a subscriber method of the city picker's event bus ([o0000oO]) and the thread it runs on (EventBus's @Subscribe). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Ooooo_2(val threadMode: ThreadMode = ThreadMode.POSTING)
