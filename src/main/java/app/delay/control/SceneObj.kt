package app.delay.control

/** A listener the pop-up task manager registers with the scene holder ([app.lock.help.SceneHolder.listeners]). */
interface SceneObj
