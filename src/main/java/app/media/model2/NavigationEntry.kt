/*
 * Describes one navigation item by type, label, description, icon, id, optional badge, child list
 * and position. Equality and hashing cover all eight fields, while the text form leaves out icon,
 * badge and position and shows only the child count.
 */
package app.media.model2

import android.graphics.drawable.Drawable

class NavigationEntry(
    var type: Int? = 1,
    var label: String = "",
    var description: String = "",
    var icon: Drawable? = null,
    var id: Long = 0,
    var badge: StringPair? = null,
    var children: MutableList<PhraseHost>? = null,
    var position: Int = -1,
) {
    /**
     * A null children list prints as null rather than as a count.
     */
    override fun toString(): String = StringBuilder()
        .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 71)).append(type)
        .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 33)).append(label)
        .append(o0Oo0O00.oOOoo0O0.ooO0oOoO.oOOooOoo.oOOooOoo.oOOooOoo.oOOooOoo(byteArrayOf(), 244)).append(description)
        .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 140)).append(id)
        .append(oOOOooo0.o0ooO0o.oooo0ooO.ooOOoOo0.oOOooOoo.oo00000O(byteArrayOf(), 122))
        .append(children?.size).toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationEntry) return false
        // Children compare by list contents, so equal elements in the same order match even in
        // different list objects.
        return type == other.type && label == other.label &&
            description == other.description && icon == other.icon &&
            id == other.id && badge == other.badge &&
            children == other.children && position == other.position
    }

    override fun hashCode(): Int {
        // Starts from type, with a null type as 0, then folds in each field in declaration order,
        // multiplying by 31, matching the fields equals checks.
        var r = (type?.hashCode() ?: 0)
        r = 31 * r + label.hashCode(); r = 31 * r + description.hashCode()
        r = 31 * r + (icon?.hashCode() ?: 0); r = 31 * r + id.hashCode()
        r = 31 * r + (badge?.hashCode() ?: 0)
        r = 31 * r + (children?.hashCode() ?: 0)
        r = 31 * r + position
        return r
    }
}
