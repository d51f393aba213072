package app.crashreport

import app.util.text.codec.cipher.StringCipher
import lib.text.codec.impl.TextDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DaysCalculator {
    init {
        // Decoded at class load; the results are not used
        StringCipher.decode(byteArrayOf(), 96)
        StringCipher.decode(byteArrayOf(), 58)
        StringCipher.decode(byteArrayOf(), 63)
        TextDecoder.decode(byteArrayOf(), 230)
        StringCipher.decode(byteArrayOf(), 135)
        StringCipher.decode(byteArrayOf(), 227)
    }

    fun daysBetween(time1: Long): Int {
        var time1 = time1
        var time2 = Date().time
        if (time1 >= time2) {
            val temp = time2
            time2 = time1
            time1 = temp
        }

        // Create two instances of the Calendar class
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()

        // Set the time of the Calendar instances to the specified time values
        calendar1.timeInMillis = time1
        calendar2.timeInMillis = time2

        // Get the years of both times
        val startYear = calendar1.get(Calendar.YEAR)
        val endYear = calendar2.get(Calendar.YEAR)

        // Initialize the days variable to 0
        var days = 0

        // Check if the time2 falls in a later year
        if (endYear > startYear) {
            // Get the day of the year for the current and end calendars
            val currentDay = calendar1.get(Calendar.DAY_OF_YEAR)
            val endDay = calendar2.get(Calendar.DAY_OF_YEAR)

            // Loop through all the years between the start and end years, inclusive
            for (year in startYear..endYear) {
                // Calculate the number of days in the current year
                val daysInYear = if (year == startYear) { // If it's the first year, subtract the current day from the total
                    if (GregorianCalendar().isLeapYear(startYear)) 366 - currentDay else 365 - currentDay
                } else if (year == endYear) { // If it's the last year, add the end day to the total
                    endDay
                } else { // If it's not the first or last year, simply add the total number of days in the year
                    if (GregorianCalendar().isLeapYear(year)) 366 else 365
                }
                days += daysInYear
                if (year == endYear) { // Stop looping if we've reached the end year
                    break
                }
            }
        } else if (endYear == startYear) { // If the time2 is in the same year, just calculate the difference in days
            days = calendar2.get(Calendar.DAY_OF_YEAR) - calendar1.get(Calendar.DAY_OF_YEAR)
        }

        // Return the number of days between the two times
        return days
    }
}
