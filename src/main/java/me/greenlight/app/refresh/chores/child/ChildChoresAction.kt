/*
 * Sealed set of actions for the child chores screen, so a `when` over them can be exhaustive.
 */
package me.greenlight.app.refresh.chores.child

import java.math.BigDecimal
import me.greenlight.arch.base.BaseAction

sealed class ChildChoresAction: BaseAction() {
    /**
     * Noop and Navigated carry no data and are single shared instances.
     */
    object Noop: ChildChoresAction()
    object Navigated: ChildChoresAction()

    data class Start(
            val id: String
    ): ChildChoresAction()

    /**
     * The day of week is a plain Int, and no range is checked here.
     */
    data class Refresh(
            val id: String,
            val currentDayOfWeek: Int
    ): ChildChoresAction()

    /**
     * Every field except isChecked is nullable, so handlers must cope with missing chore data.
     */
    data class CheckOneTimeChore(
            val name: String?,
            val amount: BigDecimal?,
            val description: String?,
            val dateComplete: String?,
            val pathId: Int?,
            val datePaymentCompleted: String?,
            val isChecked: Boolean
    ): ChildChoresAction()

    /**
     * A weekly chore is identified by actualChoreId, which may be null.
     */
    data class CheckWeeklyChore(
            val dateComplete: String?,
            val actualChoreId: Int?
    ): ChildChoresAction()

    /**
     * The items are untyped, so receivers must check element types, and chorePosition is not
     * bounds-checked against the list.
     */
    data class ClickChildChoreItem(
            val choreItems: List<Any>,
            val chorePosition: Int
    ): ChildChoresAction()

    data class RefreshWeeklyChores(
            val id: String
    ): ChildChoresAction()

    data class RefreshOneTimeChoreDetail(
            val id: String
    ): ChildChoresAction()

}
