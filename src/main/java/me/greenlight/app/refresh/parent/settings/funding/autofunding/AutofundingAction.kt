/*
 * Defines the closed set of actions the autofunding screen can dispatch as BaseAction subtypes.
 * Objects carry no data and mark single events such as navigation, info taps or initialisation.
 * Data classes carry the inputs an event needs, such as raw field text or a chosen list position.
 * Because the class is sealed, a when over it can be exhaustive.
 */
package me.greenlight.app.refresh.parent.settings.funding.autofunding

import java.math.BigDecimal

import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.enums.AutoFundingType
import me.greenlight.app.refresh.parent.settings.funding.autofunding.ui.bottomsheet.FundingAccountsBottomSheetModel
import me.greenlight.arch.base.BaseAction

sealed class AutofundingAction : BaseAction() {
    object Noop : AutofundingAction()
    object Navigated : AutofundingAction()
    object Init : AutofundingAction()
    data class InitAutofunding(val type: AutoFundingType, val amount: BigDecimal?, val triggerAmount: BigDecimal?) :
        AutofundingAction()

    data class ToggleTrigger(val type: AutoFundingType) : AutofundingAction()
    /**
     * Amounts arrive here as unparsed CharSequence, unlike the BigDecimal values in
     * InitAutofunding, so the handler of this action must parse them. The nullable flags and
     * account fields may be absent.
     */
    data class ClickSaveAutofunding(
        val wallet: Wallet,
        val amount: CharSequence?,
        val triggerAmount: CharSequence?,
        val type: AutoFundingType,
        val walletAutofundingEnabled: Boolean?,
        val autofundingEnabled: Boolean?,
        val autofundingAccountType: String?,
        val autofundingAccountId: Int?
    ) : AutofundingAction()

    data class SetBackupFundingSource(val position: Int) : AutofundingAction()
    data class LoadChildPaymentsAutofundingSources(val cardId: Int?) : AutofundingAction()
    data class ToggleBackupAutofunding(val isBackupAutofundingToggled: Boolean) : AutofundingAction()
    object ClickParentWalletAutofundingInfo : AutofundingAction()
    object ClickChildPaymentAutofundingInfo : AutofundingAction()
    object ClickFundingAccounts : AutofundingAction()
    data class BottomSheetClickEvent(val model: FundingAccountsBottomSheetModel) : AutofundingAction()
    object NavigateBack : AutofundingAction()
    object StartWallet : AutofundingAction()
}
