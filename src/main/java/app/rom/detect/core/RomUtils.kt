package app.rom.detect.core

import android.os.Build

/**
 * Tells the device's ROM family from its brand and maker. The product names four families whose
 * brand names it keeps hidden; none is known here, so no family matches and [getRomInfo] names the
 * device's maker.
 */
object RomUtils {

    /** A ROM: its name. */
    class RomInfo(val name: String)

    private val familyBrands: List<List<String>> = listOf(emptyList(), emptyList(), emptyList(), emptyList())

    private fun matches(family: Int): Boolean {
        val brand = Build.BRAND ?: ""
        val maker = Build.MANUFACTURER ?: ""
        return familyBrands[family].any { it.equals(brand, true) || it.equals(maker, true) }
    }

    @JvmStatic
    fun matchesPrimaryRom(): Boolean = matches(0)

    @JvmStatic
    fun matchesSecondaryRom(): Boolean = matches(1)

    @JvmStatic
    fun matchesTertiaryRom(): Boolean = matches(2)

    @JvmStatic
    fun matchesQuaternaryRom(): Boolean = matches(3)

    @JvmStatic
    fun getRomInfo(): RomInfo = RomInfo((Build.MANUFACTURER ?: "").lowercase())
}
