package app.core.weather.data.model

/** A weather forecast: one entry a day, today first. */
class WeatherResult(@JvmField val daily: List<Daily>?) {

    /** One day's weather: its kind and its lowest and highest temperature. */
    class Daily(private val type: WeatherType, private val min: Int, private val max: Int) {
        fun weatherType(): WeatherType = type
        fun minValue(): Int = min
        fun maxValue(): Int = max
    }

    /** The kinds of weather the lock screen has an icon for. */
    enum class WeatherType {
        CLEAR_DAY, CLEAR_NIGHT, PARTLY_CLOUDY_DAY, PARTLY_CLOUDY_NIGHT, CLOUDY,
        LIGHT_HAZE, MODERATE_HAZE, HEAVY_HAZE,
        LIGHT_RAIN, MODERATE_RAIN, HEAVY_RAIN, STORM_RAIN,
        LIGHT_SNOW, MODERATE_SNOW, HEAVY_SNOW, STORM_SNOW,
        FOG, DUST, SAND, WIND,
    }
}
