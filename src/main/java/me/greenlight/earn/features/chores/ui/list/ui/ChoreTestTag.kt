/*
 * Builds test-tag strings so UI tests can find chore list elements, with per-item tags ending in
 * the chore id.
 */
package me.greenlight.earn.features.chores.ui.list.ui

object ChoreTestTag {
    const val choreDayTitle = "chore:dayTitle"
    /**
     * No separator precedes the id, so id "42" yields "chore:item42".
     */
    fun getChoreItemTestTag(choreId: String) = "chore:item$choreId"
    fun getChoreItemCheckboxTestTag(choreId: String) = " chore:item:checkbox:$choreId"
    fun getChoreItemUiComponentTestTag(choreId: String) = "chore:item:ui:component:$choreId"
    fun getChoreItemRefreshIconTestTag(choreId: String) = "chore:item:refreshIcon:$choreId"
    const val choreContainer = "choreContainer"
}
