/*
 * Defines every event the funding-accounts settings code can dispatch as one sealed hierarchy
 * built on BaseAction, so a `when` over it can be checked for exhaustiveness at compile time.
 * Events with no payload are singleton objects, compared by identity. Events that carry data, such
 * as card tokens, Plaid tokens, amounts and account items, are data classes, compared by value.
 * Two nested sealed groups scope some events by name, but only the analytics group's members
 * actually subtype their group.
 */
package me.greenlight.settings.parent.funding.sources

import java.math.BigDecimal

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.refresh.base.DebitCardValue
import me.greenlight.platform.refresh.base.TokenizedCard
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Being sealed, all subclasses must sit in this package and module. Adding one means every `when`
 * expression over FundingAccountsAction that has no `else` branch must gain a case.
 */
sealed class FundingAccountsAction : BaseAction() {
    object Noop : FundingAccountsAction()

    object GetDefaultBillingAddress : FundingAccountsAction()

    object Next : FundingAccountsAction()
    object FailedValidation : FundingAccountsAction()
    object Refresh : FundingAccountsAction()
    /**
     * Carries the nonce together with the amount, while NonceAcquired carries the nonce alone.
     */
    data class ClickNext(
        val nonce: String,
        val amount: BigDecimal,
    ) : FundingAccountsAction()
    object StartWallet : FundingAccountsAction()
    object StartKYC : FundingAccountsAction()
    object DisplayVerificationError : FundingAccountsAction()
    object SeenMicroDepositDialog : FundingAccountsAction()
    object ShowConfirmDelete : FundingAccountsAction()
    object ClickCancelDeleteFundingAccount : FundingAccountsAction()
    object ClickConfirmDeleteFundingAccount : FundingAccountsAction()
    object Navigated : FundingAccountsAction()
    object OnLeaveScreen : FundingAccountsAction()
    object ClickAddFundingAccount : FundingAccountsAction()
    object OpenAddAchFundingAccount : FundingAccountsAction()
    object ClickEdit : FundingAccountsAction()
    object OpenUpgradePlan : FundingAccountsAction()
    object CheckVerification : FundingAccountsAction()
    object ClickTransactionsHelp : FundingAccountsAction()
    object ClickContactSupport : FundingAccountsAction()
    object ClickWhatDoesThisMeanFlyUp : FundingAccountsAction()
    object HideExitDialog : FundingAccountsAction()
    object NavigateUpdateBillingAddress : FundingAccountsAction()
    object ClickCustomAmount : FundingAccountsAction()

    object ClickSendEditDebitCardRequest : FundingAccountsAction()
    data class Start(val user: ActiveParent) : FundingAccountsAction()
    data class SubmitDebitCard(val debitCardValue: DebitCardValue) : FundingAccountsAction()
    data class SubmitDebitCardToken(val tokenizedCard: TokenizedCard) : FundingAccountsAction()
    /**
     * Either amount may be null, so handlers must accept verification requests where one or both
     * values are missing.
     */
    data class ClickVerifyDebitAccount(
        val fundingAccountItem: FundingAccountItem,
        val amountOne: BigDecimal?,
        val amountTwo: BigDecimal?,
    ) : FundingAccountsAction()

    /**
     * Members are referenced by qualified name, for example FirstAppOpen.ClickVerifyAchAccount.
     * That type is distinct from the top-level ClickVerifyAchAccount despite the shared simple
     * name, and adds a planType field.
     */
    sealed class FirstAppOpen : FundingAccountsAction() {
        // The nested actions derive from FundingAccountsAction directly, not from FirstAppOpen.
        object ClickNotNow : FundingAccountsAction()
        object ClickRemove : FundingAccountsAction()
        /**
         * planType falls back to FamilyPlanType.STANDARD when the sender omits it. Because it
         * takes part in data-class equality, two instances differing only in plan compare unequal.
         */
        data class ClickDebitVerify(
            val fundingAccountItem: FundingAccountItem,
            val amountOne: BigDecimal?,
            val amountTwo: BigDecimal?,
            val planType: FamilyPlanType = FamilyPlanType.STANDARD,
        ) : FundingAccountsAction()
        data class ClickVerifyAchAccount(
            val fundingAccountItem: FundingAccountItem,
            val amountOne: BigDecimal?,
            val amountTwo: BigDecimal?,
            val planType: FamilyPlanType = FamilyPlanType.STANDARD,
        ) : FundingAccountsAction()
    }

    /**
     * Unlike FirstAppOpen, both members extend this group, so one `is
     * FundingAccountsAnalyticsAction` check matches either click.
     */
    sealed class FundingAccountsAnalyticsAction : FundingAccountsAction() {
        object ClickAddPlaidAccount : FundingAccountsAnalyticsAction()
        object ClickAddDebitCard : FundingAccountsAnalyticsAction()
    }
    /**
     * Accepts null, so clearing the debit account info is expressible with the same action.
     */
    data class SetDebitAccountInfo(val debitAccountInfo: DebitAccountInfo?) : FundingAccountsAction()
    data class TokenizeCardFailure(
        val error: String
    ) : FundingAccountsAction()
    data class UpdateBillingAddress(
        val address: Address
    ) : FundingAccountsAction()
    data class ClickLoadAmount(
        val amount: BigDecimal
    ) : FundingAccountsAction()

    /**
     * Carries only the nonce, with no amount attached, unlike ClickNext.
     */
    data class NonceAcquired(
        val nonce: String
    ) : FundingAccountsAction()

    data class UpdateBillingAddressInfo(
        val message: String
    ) : FundingAccountsAction()

    data class SetPreferredDebitAccount(
        val debitAccountInfo: DebitAccountInfo?
    ) : FundingAccountsAction()
    /**
     * The ACH account id here is an Int, whereas AddPlaidAccount takes its accountId as a String
     * alongside the public token.
     */
    data class DeletePlaidAccountId(
        val achAccountId: Int
    ) : FundingAccountsAction()

    data class SetPreferredAchAccount(
        val achAccountInfo: AchAccountInfo
    ) : FundingAccountsAction()

    data class AddPlaidAccount(
        val publicToken: String,
        val accountId: String,
    ) : FundingAccountsAction()

    data class EditAccount(
        val achAccountId: Int,
        val publicToken: String,
    ) : FundingAccountsAction()

    data class AddManualAchAccount(
        val bankAccount: BankAccountValue
    ) : FundingAccountsAction()

    data class BankName(
        val routingNumber: String
    ) : FundingAccountsAction()

    data class ClickDeleteAchFundingAccount(
        val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsAction()

    data class ClickDeleteDebitFundingAccount(
        val fundingAccountItem: FundingAccountItem,
    ) : FundingAccountsAction()

    /**
     * DebitAccountInfo is nullable here, as it is in SetPreferredDebitAccount and
     * ClickUpdateExpiration, so handlers of these actions must cope with null.
     */
    data class DeleteDebitAccount(
        val debitAccountInfo: DebitAccountInfo?
    ) : FundingAccountsAction()

    data class DeleteAchAccount(
        val achAccountInfo: AchAccountInfo
    ) : FundingAccountsAction()

    /**
     * Holds the raw, possibly null text of the expiration. UpdateExpiration instead requires
     * non-null account info and separate month and year strings, so the text must be split and
     * checked before that action is built.
     */
    data class ClickUpdateExpiration(
        val debitAccountInfo: DebitAccountInfo?,
        val expiration: CharSequence?
    ) : FundingAccountsAction()

    data class UpdateExpiration(
        val debitAccountInfo: DebitAccountInfo,
        val month: String,
        val year: String,
    ) : FundingAccountsAction()

    data class StartEditAchAccount(
        val achAccountInfo: AchAccountInfo
    ) : FundingAccountsAction()

    data class ClickFundingAccountAdditionalAction(
        val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsAction()

    data class ClickFundingAccount(
        val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsAction()
    /**
     * Carries the ScreenShowing value current at the time of the press, so the handler can react
     * per screen.
     */
    data class BackPressed(val screenShowing: ScreenShowing) : FundingAccountsAction()

    /**
     * The Boolean is passed through unchanged, and the action type itself does not branch on it.
     */
    data class OpenAddInstantFundingAccount(val requiresDebitBillingAddressApproval: Boolean) : FundingAccountsAction()

    data class ClickReconnectFundingAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsAction()

    data class LoadVerifyAccountInfo(
        val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsAction()

    data class ClickVerifyAchAccount(
        val fundingAccountItem: FundingAccountItem,
        val amountOne: BigDecimal?,
        val amountTwo: BigDecimal?,
    ) : FundingAccountsAction()

    data class SyncPlaidAccount(
        val achAccountId: Int
    ) : FundingAccountsAction()

    /**
     * Defaults to null, so RefreshAccountInfo() with no argument is valid. Two such instances
     * compare equal.
     */
    data class RefreshAccountInfo(val achAccountInfo: AchAccountInfo? = null) : FundingAccountsAction()

    /**
     * The day count is an unconstrained Int, and no range is enforced by this type.
     */
    data class ShouldShowBankDepositsFlyUp(val businessDaysToDeposit: Int) : FundingAccountsAction()
}
