package app.auth.wechat.model

import app.json.field.annotation.KeyAlias

open class ApiResponse(
    @KeyAlias("errcode")
    private val errCode : Int? = 0,
    @KeyAlias("errmsg")
    private val errMsg : String? = ""
) {
}
