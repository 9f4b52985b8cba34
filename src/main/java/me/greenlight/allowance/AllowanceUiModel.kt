/*
 * Holds the state of an allowance screen: a loading flag, a chores status, two separate
 * AllowanceUiState snapshots, and one PublishSubject for each kind of AllowanceDataModel event.
 * Subscribers only receive values pushed after they subscribe, because PublishSubject does not
 * replay earlier ones. getModelSubjects collects every subject so a consumer can handle them as
 * one group. Because this is a data class, copy() keeps the same subject instances unless new ones
 * are passed in.
 */
package me.greenlight.allowance

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import me.greenlight.allowance.AllowanceDataModel.AutofundingDataModel
import me.greenlight.allowance.AllowanceDataModel.DialogDataModel
import me.greenlight.allowance.AllowanceDataModel.EnabledStateDataModel
import me.greenlight.allowance.AllowanceDataModel.ErrorToastDataModel
import me.greenlight.allowance.AllowanceDataModel.FetchedChoresInformationDataModel
import me.greenlight.allowance.AllowanceDataModel.FrequencyFlyUpDataModel
import me.greenlight.allowance.AllowanceDataModel.NextPaymentDateDataModel
import me.greenlight.allowance.AllowanceDataModel.PaymentAllocationsDataModel
import me.greenlight.allowance.AllowanceDataModel.PayoutTypeDataModel
import me.greenlight.allowance.AllowanceDataModel.RecommendedAmountDataModel
import me.greenlight.allowance.AllowanceDataModel.ScheduleDataModel
import me.greenlight.allowance.AllowanceDataModel.ScheduledDayFlyUpDataModel
import me.greenlight.allowance.AllowanceDataModel.TotalAmountDataModel
import me.greenlight.allowance.AllowanceDataModel.VisibilityDataModel

/**
 * Default arguments are evaluated on each constructor call, so every instance built with defaults
 * gets its own fresh subjects and fresh AllowanceUiState values. partnerAffiliated is typed with
 * the base AllowanceDataModel, so it can carry any subtype.
 */
data class AllowanceUiModel(
    val loading: Boolean = false,
    val recurringChoresStatus: RecurringChoresStatus = RecurringChoresStatus.UNKNOWN,
    val previousSavedAllowanceUiState: AllowanceUiState = AllowanceUiState(),
    val currentAllowanceUiState: AllowanceUiState = AllowanceUiState(),
    val recommendedPayoutAmount: PublishSubject<RecommendedAmountDataModel> = PublishSubject.create(),
    val enabledState: PublishSubject<EnabledStateDataModel> = PublishSubject.create(),
    val autofunding: PublishSubject<AutofundingDataModel> = PublishSubject.create(),
    val totalAmount: PublishSubject<TotalAmountDataModel> = PublishSubject.create(),
    val schedule: PublishSubject<ScheduleDataModel> = PublishSubject.create(),
    val nextPaymentDate: PublishSubject<NextPaymentDateDataModel> = PublishSubject.create(),
    val paymentAllocations: PublishSubject<PaymentAllocationsDataModel> = PublishSubject.create(),
    val payoutType: PublishSubject<PayoutTypeDataModel> = PublishSubject.create(),
    val choresPartialSummary: PublishSubject<FetchedChoresInformationDataModel> = PublishSubject.create(),
    val partnerAffiliated: PublishSubject<AllowanceDataModel> = PublishSubject.create(),
    val scheduleDayFlyUp: PublishSubject<ScheduledDayFlyUpDataModel> = PublishSubject.create(),
    val frequencyFlyUp: PublishSubject<FrequencyFlyUpDataModel> = PublishSubject.create(),
    val errorToast: PublishSubject<ErrorToastDataModel> = PublishSubject.create(),
    val visibility: PublishSubject<VisibilityDataModel> = PublishSubject.create(),
    val dialog: PublishSubject<DialogDataModel> = PublishSubject.create()
) {
    // Lists all 15 subject properties, and a new subject property must be added here to appear in
    // the list. The out projection lets subjects of different element types share one list, but
    // values cannot be pushed in through it because onNext then accepts nothing.
    fun getModelSubjects(): List<Subject<out AllowanceDataModel>> = listOf(
        recommendedPayoutAmount, enabledState, autofunding,
        totalAmount, schedule, nextPaymentDate, paymentAllocations, payoutType, choresPartialSummary,
        partnerAffiliated, scheduleDayFlyUp, frequencyFlyUp, errorToast, visibility, dialog
    )

    companion object {
        // Same as calling the constructor with no arguments, so two calls return models whose
        // subjects are separate.
        fun default(): AllowanceUiModel = AllowanceUiModel()
    }
}
