/*
 * Gathers drawable resource ids from R into one object: the icons of the tool menu items, the
 * scan-state images, the header background and an empty-state image. @JvmField makes each one a
 * static field, so Java reads PhraseHost.ic_func_junk_clean with no getter or INSTANCE. Every
 * value is an int id taken from R when the object is first used. The object holds no other state
 * and loads no drawable.
 */
package app.cleanup.header

import app.R

/** Icons of the home menu items, under the app's R. */
object PhraseHost {
    @JvmField val ic_func_junk_clean = R.drawable.ic_func_junk_clean
    @JvmField val ic_func_notice_clean = R.drawable.ic_func_notice_clean
    @JvmField val ic_func_esidual_clean = R.drawable.ic_func_esidual_clean
    @JvmField val ic_func_dust_clean = R.drawable.ic_func_dust_clean
    @JvmField val ic_func_larger = R.drawable.ic_func_larger
    @JvmField val ic_func_wechat = R.drawable.ic_func_wechat
    @JvmField val ic_func_qq = R.drawable.ic_func_qq
    @JvmField val ic_func_shortvideo = R.drawable.ic_func_shortvideo
    @JvmField val ic_func_signal_opt = R.drawable.ic_func_signal_opt
    @JvmField val ic_func_vol_adjust = R.drawable.ic_func_vol_adjust
    @JvmField val ic_func_network_speed = R.drawable.ic_func_network_speed
    @JvmField val ic_func_phone_speed = R.drawable.ic_func_phone_speed
    @JvmField val ic_func_cool_down = R.drawable.ic_func_cool_down
    @JvmField val ic_func_power_save = R.drawable.ic_func_power_save
    @JvmField val ic_func_caton_opt = R.drawable.ic_func_caton_opt
    @JvmField val ic_func_tools = R.drawable.ic_func_tools
    @JvmField val ic_func_moblie_antivirus = R.drawable.ic_func_moblie_antivirus
    @JvmField val ic_func_album = R.drawable.ic_func_album
    @JvmField val ic_func_app_manager = R.drawable.ic_func_app_manager
    @JvmField val ic_func_envelope_test = R.drawable.ic_func_envelope_test
    @JvmField val ic_func_network_test = R.drawable.ic_func_network_test
    @JvmField val ic_func_camera_check = R.drawable.ic_func_camera_check
    /**
     * The scan images that follow are ids as well; a drawable renamed in resources breaks the
     * build at its line here before any caller is touched.
     */
    @JvmField val cleanup_scan_default = R.drawable.cleanup_scan_default
    @JvmField val cleanup_scaning = R.drawable.cleanup_scaning
    @JvmField val cleanup_scan_end = R.drawable.cleanup_scan_end
    @JvmField val cleanup_complete_clean = R.drawable.cleanup_complete_clean
    @JvmField val cleanup_header_bg = R.drawable.cleanup_header_bg
    @JvmField val cleanup_empty_icon = R.drawable.cleanup_empty_icon
}
