package app.folder.picker.model

import app.ads.host.ViewEventListener
import o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.oO0O0OoO.oOOooOoo

class FolderItem(
    val type: Int = 1
) : oOOooOoo {
    override fun oOOooOoo(): Int = this.type

    var path: String? = ""
    var extra: ViewEventListener? = null
}
