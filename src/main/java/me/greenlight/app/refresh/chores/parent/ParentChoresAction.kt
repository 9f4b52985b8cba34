/*
 * Declares every action the parent chores code can emit, as one closed hierarchy under BaseAction.
 * Data-class variants carry immutable payloads: ids, amounts, dates, flags and request lists.
 * Object variants are single shared instances with no payload. The variants never refer to each
 * other except FundInsufficientParentWallet, which wraps another action.
 */
package me.greenlight.app.refresh.chores.parent

import java.math.BigDecimal
import java.util.ArrayList

import me.greenlight.api.next.data.api.v1.request.CustomChoreId
import me.greenlight.api.next.data.api.v1.request.CustomChoreRequest
import me.greenlight.api.next.data.api.v1.request.StandardChoreId
import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.arch.base.BaseAction

/**
 * Being sealed, its subclasses can only be declared alongside it, so a when over this type can be
 * exhaustive without an else branch. Any such exhaustive when must also handle every variant added
 * here.
 */
sealed class ParentChoresAction : BaseAction() {
    data class Start(val id: String) : ParentChoresAction()
    data class Refresh(val id: String, val choreUpdatedFromDetail : Boolean, val choreId : String) : ParentChoresAction()
    /**
     * Data-class equality compares BigDecimal with equals, which also checks scale, so two
     * ClickPay values with amounts 5.0 and 5.00 are not equal.
     */
    data class ClickPay(val datePaymentCompleted : String?, val dollarAmount : BigDecimal, val spendingRule : Int?, val pathId : String) : ParentChoresAction()
    /**
     * Nothing here checks that oneTimeChorePosition lies within the list; position 3 with a
     * two-item list is still accepted.
     */
    data class ClickParentOneTimeChoreItem(val oneTimeChoreItems : List<OneTimeChoreItem>, val oneTimeChorePosition : Int) : ParentChoresAction()
    /**
     * Unlike ClickPay, pathId here is an Int rather than a String. The completion and payment
     * dates may be null.
     */
    data class CompleteOneTimeChore(val name : String, val amount : BigDecimal, val description : String?, val dateComplete : String?, val pathId : Int, val datePaymentCompleted : String?, val spendingRule : Int?, val isChecked : Boolean) : ParentChoresAction()
    /**
     * Every field is nullable except the two booleans, so this variant can be built with only
     * those flags set.
     */
    data class CompleteOneTimeChoreDetail(val name : String?, val amount : BigDecimal?, val description : String?, val dateComplete : String?, val id : Int?, val datePaymentCompleted: String?, val markCompleteForPayment : Boolean, val isChecked : Boolean) :
        ParentChoresAction()
    /**
     * successAction holds another ParentChoresAction, which may be any variant, including another
     * FundInsufficientParentWallet.
     */
    data class FundInsufficientParentWallet(val walletId : Int, val amount: BigDecimal, val successAction: ParentChoresAction) : ParentChoresAction()
    object ClickParentOneTimeAddChore : ParentChoresAction()
    data class LoadSpendingRuleSummary(val cardId: Int) : ParentChoresAction()
    data class AddOnetimeChore(val name: String, val description: String, val dueDate: String, val amount: BigDecimal, val spendingRuleId: Int?, val id: String) : ParentChoresAction()
    data class EditOnetimeChore(val name: String, val description: String, val dueDate: String, val amount: BigDecimal, val spendingRuleId: Int?, val id: String) : ParentChoresAction()
    data class ClickEditOnetimeChore(val oneTimeChoreItem : OneTimeChoreItem) : ParentChoresAction()
    data class DeleteOneTimeChore(val id: String): ParentChoresAction()
    data class ClickParentWeeklyChoreItem(val name : String?, val theDate: String?) : ParentChoresAction()
    data class WeeklyChores(val id: String) : ParentChoresAction()
    data class CheckWeeklyChore(val dateComplete : String?, val actualChoreId : Int?) : ParentChoresAction()
    object ClickAddCustomChore : ParentChoresAction()
    data class StandardChores(val childId: String) : ParentChoresAction()
    data class ChildTemplates(val id: String) : ParentChoresAction()
    data class ClickDone(val customChores : List<CustomChoreRequest>, val id: String) : ParentChoresAction()
    data class DeleteStandardChores(val weeklyChores: List<StandardChoreId>, val id: String) : ParentChoresAction()
    data class DeleteCustomChores(val weeklyChores: List<CustomChoreId>, val id: String) : ParentChoresAction()
    data class UpdateChore(val weeklyChore: List<WeeklyChoresRequest>, val id: String, val choreId : Int) : ParentChoresAction()
    /**
     * customChore is a mutable ArrayList. The generated equals and hashCode read its current
     * contents, so changing the list after construction changes both.
     */
    data class UpdateCustomChore(val customChore : ArrayList<CustomChoreRequest>, val weeklyChore: List<WeeklyChoresRequest>, val id: String, val choreId: Int) : ParentChoresAction()
    data class SaveChores(val weeklyChores: List<WeeklyChoresRequest>, val id: String, val goToAddAllowance : Boolean, val allowancesResponse: AllowancesResponse?) : ParentChoresAction()
    /**
     * Existing and new weekly chores travel as separate lists. allowancesResponse may be null
     * whether or not goToAddAllowance is true.
     */
    data class UpdateChores(val existingWeeklyChores: List<WeeklyChoresRequest>, val newWeeklyChores: List<WeeklyChoresRequest>, val id: String, val goToAddAllowance : Boolean, val allowancesResponse: AllowancesResponse?) : ParentChoresAction()
    data class UpdateCustomChores(val customChores: ArrayList<CustomChoreRequest>, val existingWeeklyChores: List<WeeklyChoresRequest>, val newWeeklyChores: List<WeeklyChoresRequest>, val id: String, val goToAddAllowance : Boolean, val allowancesResponse: AllowancesResponse?) : ParentChoresAction()
    data class RetrieveAllowance(val cardId: Int) : ParentChoresAction()

    /**
     * Objects like this one are singletons with no payload, so every reference to ClickHistory is
     * the same instance.
     */
    object ClickHistory : ParentChoresAction()
    object ClickChoreOptions : ParentChoresAction()
    object ClickOnetimeAddChore : ParentChoresAction()
    object ClickWeeklyAddChore: ParentChoresAction()
    object ClickEditWeeklyChores : ParentChoresAction()
    object ClickEditWeeklyChore: ParentChoresAction()
    object Navigated : ParentChoresAction()

    /**
     * Noop carries no data and, like the other objects, compares equal only to itself.
     */
    object Noop : ParentChoresAction()
}
