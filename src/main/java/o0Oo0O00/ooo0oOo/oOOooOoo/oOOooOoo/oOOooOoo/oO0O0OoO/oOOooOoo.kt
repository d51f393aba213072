package o0Oo0O00.ooo0oOo.oOOooOoo.oOOooOoo.oOOooOoo.oO0O0OoO

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * An item of a multi-type list that names its view type (the list library's MultiItemEntity, as the
 * code names it): [oOOooOoo] gives the type, which is also the entity's item type.
 */
interface oOOooOoo : MultiItemEntity {
    fun oOOooOoo(): Int

    override val itemType: Int
        get() = oOOooOoo()
}
