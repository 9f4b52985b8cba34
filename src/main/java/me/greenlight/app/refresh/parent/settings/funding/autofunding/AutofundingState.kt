/*
 * Defines a closed set of states for autofunding settings, each subclass of BaseState carrying
 * only the data its case needs. The cases cover setup and edit values, trigger and backup toggles,
 * the progress and outcome of a save, the result of loading funding sources, navigation and click
 * events, and error variants. Because the class is sealed, a `when` over it can be checked for
 * completeness.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import java.math.BigDecimal
import me.greenlight.api.next.data.api.v1.response.FundingSourcesResponse
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet.FundingAccountsBottomSheetModel
import me.greenlight.arch.base.BaseState

sealed class AutofundingState : BaseState() {
    object Init: AutofundingState()
    /**
     * Amount and trigger amount are nullable, so a state can carry a funding type before either
     * value is known.
     */
    data class Initialized(val type: AutoFundingType, val amount: BigDecimal?, val triggerAmount: BigDecimal?) : AutofundingState()
    data class UpdateAutofunding(val type: AutoFundingType, val amount: BigDecimal?, val triggerAmount: BigDecimal?) : AutofundingState()
    data class ToggledTrigger(val type: AutoFundingType) : AutofundingState()
    /**
     * Carries an index into a list of funding sources, not a source object.
     */
    data class BackupFundingSourceSet(val position: Int) : AutofundingState()
    data class BackupAutofundingToggled(val isBackupAutofundingToggled: Boolean) : AutofundingState()

    /**
     * Saving, Error and Success share this parent, so one branch can match any save outcome.
     */
    sealed class SaveAutofunding : AutofundingState() {
        object Saving : SaveAutofunding()
        data class Error(val error: Throwable): SaveAutofunding()
        data class Success(val wallet: Wallet): SaveAutofunding()
    }

    /**
     * Groups the success and failure results of loading funding sources under one matchable
     * parent.
     */
    sealed class ChildPaymentsAutofundingSourcesLoaded: AutofundingState() {
        data class Success(val fundingSources: FundingSourcesResponse): ChildPaymentsAutofundingSourcesLoaded()
        data class Error(val throwable: Throwable): ChildPaymentsAutofundingSourcesLoaded()
    }

    object ParentWalletAutofundingInfoClicked: AutofundingState()
    object ChildPaymentAutofundingInfoClicked: AutofundingState()

    data class StartWallet(val wallet: Wallet): AutofundingState()
    data class BottomSheetClickEvent(val model: FundingAccountsBottomSheetModel) : AutofundingState()

    object NavigateBack : AutofundingState()
    object FundingAccountsClicked : AutofundingState()

    /**
     * Error variants differ in payload: a Throwable, an Int for a message, or none.
     */
    data class Error(val throwable: Throwable) : AutofundingState()
    data class ErrorMessage(val stringRes: Int) : AutofundingState()
    object GenericError : AutofundingState()
    object Noop : AutofundingState()
    object Navigated : AutofundingState()
}
