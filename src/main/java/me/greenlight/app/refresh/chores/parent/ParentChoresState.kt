/*
 * Defines every state the parent chores screen can report as one closed hierarchy of immutable
 * values extending BaseState. Each remote operation has a nested sealed class with exactly a
 * Success and an Error(Throwable), so handlers can tell which request failed. Payload-free events
 * such as add, edit, history and options clicks are singleton objects. Because every branch is
 * sealed, a Kotlin `when` over these states can be exhaustive with no else branch.
 */
package me.greenlight.app.refresh.chores.parent

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.request.WeeklyChoresRequest
import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.ChoreActualResponse
import me.greenlight.api.next.data.api.v1.response.ChoreOneTimeResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.next.data.api.v1.response.StandardChore
import me.greenlight.api.next.data.api.v1.response.Template
import me.greenlight.api.next.data.api.v1.response.UpdatedChoreChildOneTime
import me.greenlight.api.v1.response.error.APIErrorResponse
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.arch.base.BaseState

import okhttp3.ResponseBody

/**
 * Sealed, so adding a subclass makes every exhaustive `when` over this type fail to compile until
 * it handles the new case.
 */
sealed class ParentChoresState : BaseState() {
  data class Started(val oneTimeChores: List<ChoreOneTimeResponse>) : ParentChoresState()
  /**
   * choreId here is a String, while EditOnetimeChore.Success and the weekly update states carry it
   * as an Int, so ids must be converted when passed between these states.
   */
  data class Refreshed(
    val oneTimeChores: List<ChoreOneTimeResponse>,
    val choreUpdatedFromDetail: Boolean,
    val choreId: String,
  ) : ParentChoresState()
  /**
   * This top-level Error is a different type from each nested Error, so matching
   * ParentChoresState.Error does not catch, for example, CompleteOneTimeChore.Error.
   */
  data class Error(val t: Throwable) : ParentChoresState()

  /**
   * oneTimeChorePosition is read as an index into oneTimeChoreItems, so the two values belong
   * together and the position only has meaning against that list.
   */
  data class ParentOneTimeChoreItemClicked(val oneTimeChoreItems: List<OneTimeChoreItem>, val oneTimeChorePosition: Int) : ParentChoresState()
  sealed class CompleteOneTimeChore : ParentChoresState() {
    data class Success(val updatedChoreChildOneTime: UpdatedChoreChildOneTime) : CompleteOneTimeChore()
    data class Error(val t: Throwable) : CompleteOneTimeChore()
  }
  sealed class CompleteOneTimeChoreDetail : ParentChoresState() {
    /**
     * Unlike CompleteOneTimeChore.Success, this variant also carries markCompleteForPayment and
     * the chore id, so a detail-screen completion can be told apart from a list completion.
     */
    data class Success(val updatedChoreChildOneTime: UpdatedChoreChildOneTime, val markCompleteForPayment: Boolean, val id: String) : CompleteOneTimeChoreDetail()
    data class Error(val t: Throwable) : CompleteOneTimeChoreDetail()
  }
  sealed class PayOneTimeChore : ParentChoresState() {
    data class Success(val updatedChoreChildOneTime: UpdatedChoreChildOneTime) : PayOneTimeChore()
    /**
     * pendingFundingAmount is a BigDecimal, which keeps money exact with no binary rounding.
     * spendingRule may be null, and action holds the ParentChoresAction to pass on once funds are
     * added.
     */
    data class OpenInsufficientFunds(
      val apiErrorResponse: APIErrorResponse,
      val pendingFundingAmount: BigDecimal,
      val spendingRule: Int?,
      val action: ParentChoresAction,
    ) : PayOneTimeChore()
    data class Error(val t: Throwable) : PayOneTimeChore()
  }
  object ParentOneTimeAddChoreClicked : ParentChoresState()
  data class SpendingRuleSummaryLoaded(val spendingRuleSummary: List<SpendingRuleSummary>) : ParentChoresState()
  sealed class AddOnetimeChore : ParentChoresState() {
    data class Success(val choreChildOneTime: ChoreOneTimeResponse) : AddOnetimeChore()
    data class Error(val t: Throwable) : AddOnetimeChore()
  }
  sealed class EditOnetimeChore : ParentChoresState() {
    data class Success(val updatedChoreChildOneTime: UpdatedChoreChildOneTime, val choreId: Int) : EditOnetimeChore()
    data class Error(val t: Throwable) : EditOnetimeChore()
  }
  sealed class DeleteOneTimeChore : ParentChoresState() {
    /**
     * Success is a stateless object, so every delete success is the same instance and compares
     * equal to any other.
     */
    object Success : DeleteOneTimeChore()
    data class Error(val t: Throwable) : DeleteOneTimeChore()
  }
  data class EditOnetimeChoreClicked(val oneTimeChoreItem: OneTimeChoreItem) : ParentChoresState()
  object AddCustomChoreClicked : ParentChoresState()
  data class ParentWeeklyChoreItemClicked(val name: String?, val theDate: String?) : ParentChoresState()
  /**
   * Typed as ArrayList rather than List, so whoever holds this state can modify the list in place.
   */
  data class StandardChores(val standardChores: ArrayList<StandardChore>) : ParentChoresState()
  sealed class WeeklyChores : ParentChoresState() {
    /**
     * Elements are typed as Any, so consumers must check or cast each item's runtime type before
     * use.
     */
    data class Success(val weeklyChores: List<Any>) : WeeklyChores()
    data class Error(val t: Throwable) : WeeklyChores()
  }
  sealed class WeeklyChoreChecked : ParentChoresState() {
    data class Success(val choreActualResponse: ChoreActualResponse) : WeeklyChoreChecked()
    data class Error(val t: Throwable) : WeeklyChoreChecked()
  }

  sealed class ChildTemplates : ParentChoresState() {
    data class Success(val childTemplates: List<Template>) : ChildTemplates()
    data class Error(val t: Throwable) : ChildTemplates()
  }

  sealed class DoneButtonClicked : ParentChoresState() {
    /**
     * An OkHttp ResponseBody is a one-shot stream: it can be read only once and should be closed.
     * Data class equality on it compares references, not contents.
     */
    data class Success(val customChoreBulkResponse: ResponseBody) : DoneButtonClicked()
    data class Error(val t: Throwable) : DoneButtonClicked()
  }

  sealed class StandardChoresDeleted : ParentChoresState() {
    data class Success(val childTemplatesResponse: List<Template>) : StandardChoresDeleted()
    data class Error(val t: Throwable) : StandardChoresDeleted()
  }

  sealed class CustomChoresDeleted : ParentChoresState() {
    data class Success(val childTemplatesResponse: List<Template>) : CustomChoresDeleted()
    data class Error(val t: Throwable) : CustomChoresDeleted()
  }

  sealed class ChoresUpdated : ParentChoresState() {
    /**
     * Templates arrive as a list of lists, one inner list per result, rather than one flat list.
     */
    data class Success(val childTemplatesResponse: List<List<Template>>, val choreId:Int) : ChoresUpdated()
    data class Error(val t: Throwable) : ChoresUpdated()
  }

  sealed class CustomChoreUpdated : ParentChoresState() {
    data class Success(val customChoreBulkResponse: ResponseBody, val weeklyChore:List<WeeklyChoresRequest>, val choreId:Int) : CustomChoreUpdated()
    data class Error(val t: Throwable) : CustomChoreUpdated()

  }

  sealed class ChoresSaved : ParentChoresState() {
    /**
     * allowancesResponse is nullable, so goToAddAllowance can be true while no allowance data is
     * attached.
     */
    data class Success(val childTemplatesResponse: List<Template>, val goToAddAllowance:Boolean, val allowancesResponse: AllowancesResponse?) : ChoresSaved()
    data class Error(val t: Throwable) : ChoresSaved()
  }

  sealed class ChoresSchedulesUpdated : ParentChoresState() {
    data class Success(val childTemplatesResponse: List<List<Template>>, val newWeeklyChores: List<WeeklyChoresRequest>, val goToAddAllowance:Boolean, val allowancesResponse: AllowancesResponse?) : ChoresSchedulesUpdated()
    data class Error(val t: Throwable) : ChoresSchedulesUpdated()
  }

  sealed class CustomChoresUpdated : ParentChoresState() {
    /**
     * Keeps existing and new weekly chore requests as separate lists next to the raw response
     * body.
     */
    data class Success(val customChoreBulkResponse: ResponseBody, val existingWeeklyChores: List<WeeklyChoresRequest>, val newWeeklyChores: List<WeeklyChoresRequest>, val goToAddAllowance:Boolean, val allowancesResponse: AllowancesResponse?) : CustomChoresUpdated()
    data class Error(val t: Throwable) : CustomChoresUpdated()

  }
  sealed class AllowanceRetrieved : ParentChoresState() {
    data class Success(val allowancesResponse: AllowancesResponse) : AllowanceRetrieved()
    data class Error(val t: Throwable) : AllowanceRetrieved()
  }
  object HistoryClicked : ParentChoresState()
  object ChoreOptionsClicked : ParentChoresState()
  object OnetimeAddChoreClicked: ParentChoresState()
  object WeeklyAddChoreClicked: ParentChoresState()
  object EditWeeklyChoresClicked: ParentChoresState()
  object EditWeeklyChoreClicked: ParentChoresState()
  /**
   * Navigated and Noop carry no data. As objects, each one is a single shared instance.
   */
  object Navigated : ParentChoresState()
  object Noop : ParentChoresState()
  sealed class InsufficientParentWalletFunded : ParentChoresState(){
    /**
     * Carries the ParentChoresAction to run after the parent wallet has been funded.
     */
    data class Success(val successAction: ParentChoresAction) : InsufficientParentWalletFunded()
    data class Error(val t: Throwable) : InsufficientParentWalletFunded()
  }
}
