/*
 * Each field copies the R.id value of the same name, and @JvmField makes it a plain static field
 * of the object, so Java code reads it as ColorRes.photo_list with no getter and Kotlin code reads
 * it as a property; the values are the ids themselves, not views.
 */
package app.ui

/** View ids (of the app's R) that the photo bindings look up. */
object ColorRes {
    @JvmField val photo_list = R.id.photo_list
    @JvmField val model_picture_list = R.id.model_picture_list
    @JvmField val view_fragment = R.id.view_fragment
    @JvmField val layout_camera_preview = R.id.layout_camera_preview
    @JvmField val rl_title_bar = R.id.rl_title_bar
    @JvmField val btn_back = R.id.btn_back
    @JvmField val title = R.id.title
    @JvmField val splash_light = R.id.splash_light
    @JvmField val camera_switch_button = R.id.camera_switch_button
    @JvmField val image_show = R.id.image_show
    @JvmField val bg2 = R.id.bg2
    @JvmField val face_iv = R.id.face_iv
    @JvmField val rl_beauty_tools = R.id.rl_beauty_tools
    @JvmField val beauty_seek = R.id.beauty_seek
    @JvmField val gallery_button = R.id.gallery_button
    @JvmField val camera_capture_button = R.id.camera_capture_button
    @JvmField val face_beauty_button = R.id.face_beauty_button
}
