/*
 * Declares the closed set of action values for the funding accounts settings flow, each a subclass
 * of FundingAccountsAction and so of BaseAction. Actions that carry no data are singleton objects,
 * so every use refers to one shared instance. Actions that carry data are data classes, so two
 * instances with equal fields are equal and hash alike. Because the class is sealed, a `when`
 * expression over these actions must either cover every subclass or add an else branch, so adding
 * a subclass breaks each exhaustive match until it is handled.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import java.math.BigDecimal

import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.model.TokenizedCard
import me.greenlight.widget.ach.BankAccountValue
import me.greenlight.widget.debitcard.DebitCardValue

sealed class FundingAccountsAction : BaseAction() {

    /**
     * The nonce is kept exactly as given, and the generated equals, hashCode and toString all
     * include it.
     */
    data class NonceAcquired(val nonce: String) : FundingAccountsAction()
    /**
     * Both amounts are nullable, so a handler must cope with one or both being absent. BigDecimal
     * equality is scale-sensitive, so amounts of 1.0 and 1.00 give unequal actions.
     */
    data class ClickVerifyAchAccount(val fundingAccountItem: FundingAccountItem,
                                     val amountOne: BigDecimal?,
                                     val amountTwo: BigDecimal?) : FundingAccountsAction()

    /**
     * Has the same fields as ClickVerifyAchAccount but is a distinct type, so the two never
     * compare equal even when their fields match.
     */
    data class ClickVerifyDebitAccount(val fundingAccountItem: FundingAccountItem,
                                       val amountOne: BigDecimal?,
                                       val amountTwo: BigDecimal?) : FundingAccountsAction()

    object ClickTransactionsHelp : FundingAccountsAction()
    data class ClickDeleteAchFundingAccount(val fundingAccountItem: FundingAccountItem) : FundingAccountsAction()
    data class ClickDeleteDebitFundingAccount(val fundingAccountItem: FundingAccountItem) : FundingAccountsAction()
    object ClickConfirmDeleteFundingAccount : FundingAccountsAction()
    object ClickCancelDeleteFundingAccount : FundingAccountsAction()

    object Navigated : FundingAccountsAction()
    object Noop : FundingAccountsAction()
    data class ClickFundingAccount(val fundingAccountItem: FundingAccountItem) : FundingAccountsAction()
    data class ClickFundingAccountAdditionalAction(val fundingAccountItem: FundingAccountItem) : FundingAccountsAction()
    /**
     * Because the only field is a Boolean, exactly two unequal values of this action can exist.
     */
    data class OpenAddInstantFundingAccount(val requiresDebitBillingAddressApproval: Boolean) : FundingAccountsAction()
    object ClickAddFundingAccount : FundingAccountsAction()
    object ClickAddPlaidAccount : FundingAccountsAction()
    object ClickAddDebitCard : FundingAccountsAction()
    object ClickSendEditDebitCardRequest : FundingAccountsAction()
    object OpenUpgradePlan : FundingAccountsAction()
    object Refresh : FundingAccountsAction()
    object CheckVerification : FundingAccountsAction()
    object StartKYC : FundingAccountsAction()
    data class LoadVerifyAccountInfo(val fundingAccountItem: FundingAccountItem) : FundingAccountsAction()

    /* Request Verify Account dialog */

    object OnLeaveScreen : FundingAccountsAction()
    object DisplayVerificationError : FundingAccountsAction()

    /* Manage Ach Account dialog */

    data class SetAchAccountInfo(val achAccountInfo: AchAccountInfo?) : FundingAccountsAction()
    object ClickUpgradeFundingAccount : FundingAccountsAction()
    /**
     * The default lets RefreshAccountInfo() be built with no account info, and any two such
     * no-argument instances are equal.
     */
    data class RefreshAccountInfo(
        val achAccountInfo: AchAccountInfo? = null
    ) : FundingAccountsAction()
    data class SetPreferredAchAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsAction()
    data class DeleteAchAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsAction()

    /*Dialog Manage Debit Card Account */

    data class SetDebitAccountInfo(val debitAccountInfo: DebitAccountInfo?) : FundingAccountsAction()
    object ShowConfirmDelete : FundingAccountsAction()
    data class SetPreferredDebitAccount(val debitAccountInfo: DebitAccountInfo?) : FundingAccountsAction()
    /**
     * Unlike DeleteAchAccount, the debit info here may be null, so a handler must cover the null
     * case.
     */
    data class DeleteDebitAccount(val debitAccountInfo: DebitAccountInfo?) : FundingAccountsAction()
    /**
     * Month and year arrive as unparsed strings, so nothing here checks their range or format.
     */
    data class UpdateExpiration(val debitAccountInfo: DebitAccountInfo, val month: String, val year: String) : FundingAccountsAction()
    object ClickEdit : FundingAccountsAction()
    /**
     * The expiration is a raw, nullable CharSequence, and equality goes through that object's own
     * equals. Two StringBuilders holding the same text therefore make unequal actions.
     */
    data class ClickUpdateExpiration(
        val debitAccountInfo: DebitAccountInfo?,
        val expiration: CharSequence?
    ) : FundingAccountsAction()

    /**
     * Both the token and the account id are plain strings, and the generated toString includes
     * them.
     */
    data class AddPlaidAccount(val publicToken: String, val accountId: String) : FundingAccountsAction()
    data class BankName(val routingNumber: String) : FundingAccountsAction()
    object FailedValidation : FundingAccountsAction()
    data class AddManualAchAccount(val bankAccount: BankAccountValue) : FundingAccountsAction()
    object SeenMicroDepositDialog : FundingAccountsAction()

    data class Start(val user: ActiveParent) : FundingAccountsAction()
    object NavigateUpdateBillingAddress : FundingAccountsAction()
    object GetDefaultBillingAddress : FundingAccountsAction()
    data class UpdateBillingAddress(val address: Address) : FundingAccountsAction()
    data class SubmitDebitCard(val debitCardValue: DebitCardValue) : FundingAccountsAction()
    object Next : FundingAccountsAction()
    data class SubmitDebitCardToken(val tokenizedCard: TokenizedCard) : FundingAccountsAction()
    data class UpdateBillingAddressInfo(val message: String) : FundingAccountsAction()
    data class TokenizeCardFailure(val error: String) : FundingAccountsAction()
    data class ClickLoadAmount(val amount: BigDecimal) : FundingAccountsAction()
    object ClickCustomAmount : FundingAccountsAction()
    /**
     * Unlike ClickLoadAmount, this pairs the amount with a nonce, so both values travel in one
     * action.
     */
    data class ClickNext(val nonce: String, val amount: BigDecimal) : FundingAccountsAction()
    /**
     * Carries the ScreenShowing value, so one action type can serve back presses from different
     * screens.
     */
    data class BackPressed(val screenShowing: ScreenShowing) : FundingAccountsAction()
    object HideExitDialog : FundingAccountsAction()

    object StartWallet : FundingAccountsAction()
    /**
     * Identifies the account by an Int id and pairs it with a token, whereas SyncPlaidAccount and
     * DeletePlaidAccountId carry only the id.
     */
    data class EditAccount(val achAccountId: Int, val publicToken: String) : FundingAccountsAction()
    data class SyncPlaidAccount(val achAccountId: Int) : FundingAccountsAction()
    data class DeletePlaidAccountId(val achAccountId: Int) : FundingAccountsAction()
}
