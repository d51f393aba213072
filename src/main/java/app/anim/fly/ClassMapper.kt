package app.anim.fly

/**
 * The reward mode the app currently runs in. Modes 0..4 grant rewards by the default chance table;
 * [Mode.DISABLED] grants none.
 */
object ClassMapper {

    enum class Mode { MODE_0, MODE_1, MODE_2, MODE_3, MODE_4, DISABLED }

    @JvmStatic
    @Volatile
    var currentMode: Mode = Mode.MODE_0
}
