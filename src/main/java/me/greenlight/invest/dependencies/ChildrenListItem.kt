/*
 * Adapts a child's id, name and optional avatar to the completable-action contract.
 */
package me.greenlight.invest.dependencies

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildrenListItem(var id:Int, var name:String, var avatarUrl:String?, var isCompleted:Boolean = false): ChildCompletableAction {
    override var childId: Int = id
    /**
     * A null avatar becomes an empty string because the contract's image URL is non-null.
     */
    override var childImageUrl: String = avatarUrl ?: ""
    override var title = name
    override var subtitle = ""
    override var isComplete: Boolean = isCompleted
}
