/*
 * Holds the move-money screen state as an immutable data class: plain flags and rule comments,
 * plus one Rx subject per kind of MoveMoneyDataModel event. The three BehaviorSubjects
 * (transaction, accounts list, comment clicks) replay their latest value to new subscribers, while
 * the PublishSubjects deliver only events emitted after subscription. modelSubjects gathers every
 * subject into a list so callers can handle them together.
 */
package me.greenlight.app.refresh.movemoney

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.app.refresh.movemoney.util.MoveMoneyHelper
import me.greenlight.app.refresh.spend.rules.funds.add.RuleComment

/**
 * Each constructor call creates fresh subjects by default, but copy() reuses the existing subject
 * objects unless they are replaced. Since subjects use identity equality, two separately built
 * instances never compare equal.
 */
data class MoveMoneyUiModel(
  val loading: Boolean = false,
  val comments: List<RuleComment> = listOf(),
  val moveMoneyHelper: MoveMoneyHelper = MoveMoneyHelper(),
  val navigated: Boolean = false,

  val cannedAmountDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val transactionDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
  val dialConfirmClicksDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val accountsListDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
  val commentClicksDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
  val inputClicksDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val toastDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val fundingRequestEditDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val investDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val loadingDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val dialogDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
  val instantFundDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create()
) {
  /**
   * All data model subjects of this UI model, except the canned amount one
   * is listed after the accounts list.
   */
  val modelSubjects: List<Subject<out MoveMoneyDataModel>>
    get() =
      listOf(
        this.transactionDataModel,
        this.dialConfirmClicksDataModel,
        this.accountsListDataModel,
        this.cannedAmountDataModel,
        this.commentClicksDataModel,
        this.inputClicksDataModel,
        this.toastDataModel,
        this.fundingRequestEditDataModel,
        this.investDataModel,
        this.loadingDataModel,
        this.instantFundDataModel,
        this.dialogDataModel
      )

  companion object {
    // Each call returns a new instance with its own subjects, so no subscriptions are shared
    // between results.
    fun default(): MoveMoneyUiModel =
      MoveMoneyUiModel()
  }
}
