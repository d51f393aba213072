/*
 * Fills the charge-screen weather group from a WeatherResult. It takes the first daily entry,
 * makes the group visible, maps the entry's weather type name to a small drawable, and sets a
 * "min~max" text with a decoded suffix beside that icon. The observer is generic in T but casts
 * each value to WeatherResult, and it reaches every view through the fragment's
 * ChargeScreenBinding.
 */
package app.lock.battery

import android.view.View
import androidx.lifecycle.Observer
import app.core.weather.R
import app.core.weather.data.model.WeatherResult
import app.lock.databinding.ChargeScreenBinding
import app.util.text.codec.cipher.StringCipher
import app.text.format.TextBuilder

class WeatherObserver<T>(val holder: BatteryChargeScreenFragment) :
    Observer<T> {
    override fun onChanged(weather: T) {
        // Only index 0 of daily is read, so the first day's entry drives both the icon and the
        // text.
        val watermarkDetails = (weather as WeatherResult).daily!!
            .get(0)
        val setD = holder.binding<ChargeScreenBinding>().weatherGroup
        // 显示天气信息
        setD.setVisibility(View.VISIBLE)
        // Matching is on the type's toString() text. Any unlisted name falls back to the sunny
        // icon, as do CLEAR_DAY and CLEAR_NIGHT, and both partly-cloudy variants share one icon.
        val imgId = when (watermarkDetails.weatherType().toString()) {
            "FOG" -> R.drawable.ic_fog_small
            "DUST" -> R.drawable.ic_floating_dust_small
            "SAND" -> R.drawable.ic_sand_dust_small
            "WIND" -> R.drawable.ic_gale_small
            "LIGHT_HAZE" -> R.drawable.ic_mild_haze_small
            "LIGHT_RAIN" -> R.drawable.ic_light_rain_small
            "LIGHT_SNOW" -> R.drawable.ic_light_snow_small
            "PARTLY_CLOUDY_DAY" -> R.drawable.ic_cloudy_small
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.ic_cloudy_small
            "MODERATE_HAZE" -> R.drawable.ic_moderate_haze_small
            "MODERATE_RAIN" -> R.drawable.ic_moderate_rain_small
            "MODERATE_SNOW" -> R.drawable.ic_moderate_snow_small
            "CLEAR_DAY" -> R.drawable.ic_sunny_small
            "STORM_RAIN" -> R.drawable.ic_rainstorm_small
            "STORM_SNOW" -> R.drawable.ic_blizzard_small
            "CLEAR_NIGHT" -> R.drawable.ic_sunny_small
            "HEAVY_HAZE" -> R.drawable.ic_severe_haze_small
            "HEAVY_RAIN" -> R.drawable.ic_heavy_rain_small
            "HEAVY_SNOW" -> R.drawable.ic_heavy_snow_small
            "CLOUDY" -> R.drawable.ic_overcast_small
            else -> R.drawable.ic_sunny_small
        }
        val setDD = holder.binding<ChargeScreenBinding>().weatherText
        // 拼接天气信息展示文案
        val humidityTip = TextBuilder.create(
            byteArrayOf(), 54,
            setDD
        )
            .append(watermarkDetails.minValue())
            .append('~')
            .append(watermarkDetails.maxValue())
            .append(StringCipher.decode(byteArrayOf(), 186))
            .toString()
        setDD.setText(humidityTip)
        holder.binding<ChargeScreenBinding>().weatherIcon
            .setImageResource(imgId)
    }
}
