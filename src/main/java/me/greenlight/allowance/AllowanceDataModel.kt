/*
 * Defines a closed family of immutable data carriers for allowance state: amounts, enabled status,
 * schedule, fly-up picker data, payment allocations, autofunding, payout type, chores results and
 * dialog configs. Most variants wrap a single value. Because the root and its nested groups are
 * sealed, a consumer can branch exhaustively with when. It can also handle a whole group through
 * that group's shared abstract property.
 */
package me.greenlight.allowance

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.view.bottomsheet.flyup.picker.DayOfMonthFlyUpDataModel
import com.drameza.ui.view.bottomsheet.flyup.picker.SingleSelectPickerFlyUpDataModel
import me.greenlight.platform.core.data.rules.AllowancePayoutType

/**
 * Data class variants compare by value, so two instances holding equal fields are equal.
 */
sealed class AllowanceDataModel {

    // allowance

    data class TotalAmountDataModel(val totalAmount: String) : AllowanceDataModel()

    data class EnabledStateDataModel(val enabledStatus: AllowanceEnabledStatus) : AllowanceDataModel()

    // schedule

    data class ScheduleDataModel(val schedule: AllowanceSchedule) : AllowanceDataModel()

    /**
     * The date is a nullable String, so consumers must handle a missing value.
     */
    data class NextPaymentDateDataModel(val nextPaymentDate: String?) : AllowanceDataModel()

    // fly ups

    data class FrequencyFlyUpDataModel(val singleSelectPickerFlyUpDataModel: SingleSelectPickerFlyUpDataModel) : AllowanceDataModel()

    /**
     * Sealed, so a consumer can match either picker variant or treat both as one scheduled-day
     * fly-up.
     */
    sealed class ScheduledDayFlyUpDataModel : AllowanceDataModel() {

        data class DayOfMonthDataModel(
            val dayOfMonthFlyUpDataModel: DayOfMonthFlyUpDataModel.SingleSelectDayOfMonthFlyUpDataModel,
        ) : ScheduledDayFlyUpDataModel()

        data class DayOfWeekDataModel(
            val singleSelectPickerFlyUpDataModel: SingleSelectPickerFlyUpDataModel,
        ) : ScheduledDayFlyUpDataModel()
    }

    // payment allocation

    sealed class PaymentAllocationsDataModel : AllowanceDataModel() {
        /**
         * Abstract here, so code holding any variant can read the allocations without checking
         * which one it has.
         */
        abstract val allowancePaymentAllocations: AllowancePaymentAllocations

        /**
         * Only this variant carries isInvestSetupNeeded; the update variant has just the
         * allocations.
         */
        data class InitialPaymentAllocationsDataModel(
            override val allowancePaymentAllocations: AllowancePaymentAllocations,
            val isInvestSetupNeeded: Boolean,
        ) : PaymentAllocationsDataModel()

        data class UpdatePaymentAllocationsDataModel(
            override val allowancePaymentAllocations: AllowancePaymentAllocations,
        ) : PaymentAllocationsDataModel()
    }

    data class AutofundingDataModel(val autofunding: AllowanceAutofunding) : AllowanceDataModel()

    data class PartnerAffiliatedDataModel(val affiliated: Boolean) : AllowanceDataModel()

    data class PayoutTypeDataModel(val payoutType: AllowancePayoutType) : AllowanceDataModel()

    // misc

    data class VisibilityDataModel(val fetchedAllowanceStatus: FetchAllowanceStatus) : AllowanceDataModel()

    data class ErrorToastDataModel(val message: String) : AllowanceDataModel()

    data class RecommendedAmountDataModel(val recommendedAmountHeader: RecommendedAmountHeader) : AllowanceDataModel()

    sealed class FetchedChoresInformationDataModel : AllowanceDataModel() {
        /**
         * Unlike most siblings, this carries several fields at once, including its own payout
         * type.
         */
        data class SuccessDataModel(
            val hasRecurringChores: Boolean,
            val isChoresPercentComplete: Boolean,
            val percent: Int,
            val choresStatusCopy: ChoresStatusCopy,
            val partialAllowanceWidgetCopy: PartialAllowanceWidgetCopy,
            val allowancePayoutType: AllowancePayoutType,
        ) : FetchedChoresInformationDataModel()

        /**
         * An object, so there is one shared instance with no payload.
         */
        object ErrorDataModel : FetchedChoresInformationDataModel()
    }

    sealed class DialogDataModel : AllowanceDataModel() {
        /**
         * Each dialog variant overrides this, so any dialog can be shown from its config alone.
         */
        abstract val dialogConfig: DialogConfig

        data class DeleteAllowanceDialogDataModel(
            override val dialogConfig: DialogConfig,
        ) : DialogDataModel()

        data class InvestSetupConfirmationDialogDataModel(
            override val dialogConfig: DialogConfig,
        ) : DialogDataModel()

        data class UnsavedChangesDialogDataModel(
            override val dialogConfig: DialogConfig,
        ) : DialogDataModel()
    }
}
