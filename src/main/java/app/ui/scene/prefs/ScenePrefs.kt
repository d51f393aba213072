/*
 * Supplies the scene code with its private SharedPreferences file and a helper for saving an
 * editor. The file name and the editor method name are decoded from byte arrays. EditorCompat
 * looks up the save method once, by reflection, when it loads. Its save calls that method if it
 * was found and falls back to commit() when it is absent or its call throws.
 */
package app.ui.scene.prefs

import android.content.Context
import android.content.SharedPreferences
import app.util.text.codec.cipher.StringCipher
import app.strings.ByteStringDecoder
import java.lang.reflect.Method

object ScenePrefs {
    init {
        // Decoded when the object is loaded; the result is not kept
        StringCipher.decode(byteArrayOf(), 104)
    }

    @JvmStatic
    fun getScenePreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(StringCipher.decode(byteArrayOf(), 48), Context.MODE_PRIVATE)
    }

    object EditorCompat {
        @JvmField
        val saveMethod: Method?

        init {
            var tempSaveMethod: Method?
            try {
                // getMethod finds only public methods, inherited ones included, and this lookup
                // asks for a method with no parameters.
                tempSaveMethod = SharedPreferences.Editor::class.java.getMethod(ByteStringDecoder.decode(byteArrayOf(), 23))
            } catch (ex: NoSuchMethodException) {
                // Method doesn't exist in this Android so we will use commit() later
                tempSaveMethod = null
            }

            saveMethod = tempSaveMethod
        }

        @JvmStatic
        fun save(editor: SharedPreferences.Editor) {
            try {
                if (saveMethod != null) {
                    saveMethod!!.invoke(editor)
                    return
                }
            } catch (ignored: Exception) {
            }

            editor.commit()
        }
    }
}
