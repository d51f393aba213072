/*
 * Keeps a HomeConfig as a Gson JSON string in the scene preferences, which it gets from the
 * application held by AppComponentHolder. It also maps feature type codes to TaskState entries.
 * loadConfig returns null when the stored string is missing, empty or fails to parse, and
 * saveConfig stores an empty string when serialisation throws. The preference key is rebuilt
 * through StringDecoder on each call. createItem does not touch the stored config.
 */
package app.home.model

import app.core.di.AppComponentHolder
import app.download.model.TaskState
import app.cleanup.header.PhraseHost
import app.ui.scene.prefs.ScenePrefs
import app.strings.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellafen.template.entity.HomeConfig

/**
 * 统一加载和保存 HomeConfig（以 JSON 形式存于 SharedPreferences），并创建功能项
 * */
internal class HomeConfigStore {

    /**
     * The TypeToken subclass captures the generic nullable HomeConfig type so Gson can read it at
     * runtime.
     */
    private object HomeConfigTypeToken : TypeToken<HomeConfig?>()

    fun loadConfig(): HomeConfig? {
        val application = AppComponentHolder.baseAppComponent.application()
        val key = StringDecoder.decode(byteArrayOf(), 105)
        /**
         * The elvis folds a null result from getString and a missing key into the same empty
         * string.
         */
        val json = ScenePrefs.getScenePreferences(application).getString(key, "") ?: ""
        var config: HomeConfig? = null
        /**
         * An empty string counts as nothing stored, so parsing is skipped and null is returned.
         */
        if (json.isNotEmpty()) {
            val type = HomeConfigTypeToken.type
            // Malformed JSON is logged and reported as null, the same as having no config.
            config = try {
                Gson().fromJson<HomeConfig>(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        return config
    }


    fun saveConfig(config: HomeConfig){
        // A serialisation failure is logged and ends up as an empty string, which loadConfig
        // treats as no config when read from the same key.
        val json = try {
            Gson().toJson(config)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: ""
        val application = AppComponentHolder.baseAppComponent.application()
        val key = StringDecoder.decode(byteArrayOf(), 135)
        val editor = ScenePrefs.getScenePreferences(application).edit()
        editor.putString(key, json)
        ScenePrefs.EditorCompat.save(editor)
    }


    /**
     * Each branch builds the same TaskState and differs only in the position resource. display
     * goes to inAppCache, highlight goes to keepCached, and offset is passed through unchanged;
     * that offset is what MenuItemObserver later groups on (10, 20, 30, 40). Types 7 and 25 share
     * a resource, as do 1 and 27, and 3 and 21 both use the wechat one. An unlisted type falls
     * back to the phone-speed resource. For example, createItem(99, true, false, 30) yields
     * TaskState(99, inAppCache = true, keepCached = false, offset = 30, position =
     * ic_func_phone_speed).
     */
    fun createItem(type: Int, display: Boolean, highlight: Boolean, offset: Int): TaskState = when (type) {
        10    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_junk_clean       )
        31    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_notice_clean     )
        8     -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_esidual_clean    )
        30    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_dust_clean        )
        32    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_larger            )
        3     -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_wechat           )
        7, 25 -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_qq               )
        24    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_shortvideo       )
        26    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_signal_opt        )
        34    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_vol_adjust        )
        4     -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_network_speed     )
        1, 27 -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_phone_speed      )
        2     -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_cool_down         )
        22    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_power_save      )
        16    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_caton_opt         )
        17    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_tools             )
        23    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_moblie_antivirus)
        18    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_album             )
        20    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_app_manager       )
        19    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_envelope_test     )
        12    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_network_test      )
        6     -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_camera_check      )
        21    -> TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_wechat             )
        else -> { TaskState(type, inAppCache = display, keepCached = highlight, offset = offset, position = PhraseHost.ic_func_phone_speed      ) }
    }

}
