package app.ui.base

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the city picker (com/tz/gg/zz/citypicker/ui/CityPickerActivity). */
open class PhraseHost : AppCompatActivity()
