/*
 * Holds the move-money screen's plain state (a loading flag, rule comments and a helper) together
 * with sixteen RxJava subjects that each carry MoveMoneyDataModel events. BehaviorSubject fields
 * replay their latest value to a late subscriber, while PublishSubject fields deliver only to
 * observers subscribed when the value is emitted. Because this is a data class, copy() with a new
 * loading or comments value keeps the same subject instances, so existing subscriptions stay
 * attached. modelSubjects gathers every subject so callers can handle them as one group.
 */
package me.greenlight.movemoney.v1

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.movemoney.v1.util.MoveMoneyHelper
import me.greenlight.platform.refresh.repository.model.RuleComment

/**
 * Each default argument creates fresh subjects, so two separately constructed models never share
 * an event stream.
 */
data class MoveMoneyUiModel(
    val loading: Boolean = false,
    val comments: List<RuleComment> = emptyList(),
    val moveMoneyHelper: MoveMoneyHelper = MoveMoneyHelper(),
    val cannedAmountDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val transactionDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
    val dialConfirmClicksDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val accountsListDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
    val commentClicksDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
    val inputClicksDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val toastDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val fundingRequestEditDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
    val investDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val loadingDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val dialogDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val instantFundDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val recurringInvestScheduleDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create(),
    val inputValidationDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val invalidDebitDataModel: PublishSubject<MoveMoneyDataModel> = PublishSubject.create(),
    val confirmButtonDataModel: BehaviorSubject<MoveMoneyDataModel> = BehaviorSubject.create()
) {
    companion object {
        /**
         * Passes the same values as the constructor defaults, so default() and MoveMoneyUiModel()
         * build equivalent models, each with its own new subjects.
         */
        fun default() = MoveMoneyUiModel(
            loading = false,
            comments = emptyList(),
            moveMoneyHelper = MoveMoneyHelper(),
            cannedAmountDataModel = PublishSubject.create(),
            transactionDataModel = BehaviorSubject.create(),
            dialConfirmClicksDataModel = PublishSubject.create(),
            accountsListDataModel = BehaviorSubject.create(),
            commentClicksDataModel = BehaviorSubject.create(),
            inputClicksDataModel = PublishSubject.create(),
            toastDataModel = PublishSubject.create(),
            fundingRequestEditDataModel = BehaviorSubject.create(),
            investDataModel = PublishSubject.create(),
            loadingDataModel = PublishSubject.create(),
            dialogDataModel = PublishSubject.create(),
            instantFundDataModel = PublishSubject.create(),
            recurringInvestScheduleDataModel = BehaviorSubject.create(),
            inputValidationDataModel = PublishSubject.create(),
            invalidDebitDataModel = PublishSubject.create(),
            confirmButtonDataModel = BehaviorSubject.create()
        )
    }

    // The getter builds a new list on each access, in an order that differs from the constructor
    // order. It lists all sixteen subjects but leaves out loading, comments and moveMoneyHelper. A
    // subject added to the constructor reaches users of this list only if it is added here too.
    val modelSubjects: List<Subject<out MoveMoneyDataModel>>
        get() = listOf(
            transactionDataModel, dialConfirmClicksDataModel,
            accountsListDataModel, cannedAmountDataModel, commentClicksDataModel, inputClicksDataModel,
            toastDataModel, fundingRequestEditDataModel, investDataModel, loadingDataModel, instantFundDataModel,
            dialogDataModel, recurringInvestScheduleDataModel, inputValidationDataModel, invalidDebitDataModel,
            confirmButtonDataModel
        )
}
