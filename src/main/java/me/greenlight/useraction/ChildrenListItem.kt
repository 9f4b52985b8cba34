/*
 * Parcelable child row that also serves as a ChildCompletableAction, mapping its constructor
 * fields onto that interface's properties.
 */
package me.greenlight.useraction

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import me.greenlight.useraction.model.completableaction.ChildCompletableAction

@Parcelize
data class ChildrenListItem(
    var id: Int,
    var name: String,
    var avatarUrl: String?,
    var isCompleted: Boolean = false
) : ChildCompletableAction, Parcelable {
    /**
     * These overrides are copied once from the constructor values, so later changes to id, name,
     * avatarUrl or isCompleted do not reach them; Parcelize writes only the constructor
     * properties, and these are rebuilt from them when read back.
     */
    override var childId = id
    override var childImageUrl = avatarUrl.orEmpty()
    override var title = name
    override var subtitle = ""
    override var isComplete = isCompleted
}
