/*
 * Defines the closed set of states and one-off events that the funding-accounts screens pass from
 * their logic to the view. The events cover refreshing the account list and adding, verifying,
 * editing, reconnecting or deleting ACH, debit and Plaid-linked accounts. They also cover billing
 * addresses, support requests and navigation. Long-running operations are nested sealed families
 * whose members report progress, success and failure, so a consumer can match a whole family or a
 * single outcome. Cases without data are singleton objects, while cases with data are data classes
 * that compare by their fields.
 */
package me.greenlight.settings.parent.funding.sources

import java.math.BigDecimal

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.funding.BankAccountCreateResponse
import me.greenlight.platform.core.data.funding.BillingAddressResponse
import me.greenlight.platform.core.data.funding.BillingAddressUpdateResponse
import me.greenlight.platform.core.data.funding.DebitAccountInfo
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.core.data.wallet.Wallet
import me.greenlight.platform.refresh.base.DebitCardValue
import me.greenlight.platform.refresh.base.TokenizedCard
import me.greenlight.platform.refresh.repository.model.FundingAccountItem

/**
 * Because the class is sealed, a Kotlin `when` over it can be exhaustive. Any case added here must
 * then be handled at every such `when`.
 */
sealed class FundingAccountsState : BaseState() {
    //Top level
    sealed class FirstAppOpen : FundingAccountsState() {
        // Nested here but subtypes of the outer state, not of FirstAppOpen
        object SkippedVerifyFunding : FundingAccountsState()
        object ShowRemoveDialog : FundingAccountsState()
    }

    /**
     * Carries an Int rather than text, so the message is resolved by whoever renders this state.
     */
    data class ErrorMessage(val stringRes: Int) : FundingAccountsState()
    object Noop : FundingAccountsState()
    /**
     * Several nested families also declare a member named Error. Inside those families an
     * unqualified Error means the nested one, so this case must be written
     * FundingAccountsState.Error there.
     */
    data class Error(val throwable: Throwable) : FundingAccountsState()

    object StartedLoad : FundingAccountsState()

    /**
     * Deleting here yields the resulting Wallet on success. The separate FundingAccountRemoved
     * family reports removal with no payload.
     */
    sealed class DeleteFundingAccount : FundingAccountsState() {
        object InProgress : DeleteFundingAccount()
        data class Error(val t: Throwable) : DeleteFundingAccount()
        data class Success(val wallet: Wallet) : DeleteFundingAccount()
    }

    sealed class UpdateExpiration : FundingAccountsState() {
        object InProgress : UpdateExpiration()
        data class Error(val throwable: Throwable) : UpdateExpiration()
        data class Success(val wallet: Wallet) : UpdateExpiration()
    }

    /**
     * Success is an object, so a preferred-account change reports only that it succeeded, not
     * which account is preferred.
     */
    sealed class SetAsPreferred : FundingAccountsState() {
        object InProgress : SetAsPreferred()
        data class Error(val throwable: Throwable) : SetAsPreferred()
        object Success : SetAsPreferred()
    }

    /**
     * Done ends the submit with nothing more to show. Verify hands on the added account so the
     * flow can continue with verification.
     */
    sealed class SubmitSuccess : FundingAccountsState() {
        object Done : SubmitSuccess()
        data class Verify(val debitAccountInfo: FundingAccountItem) : SubmitSuccess()
    }

    /**
     * The message defaults to null, so it only adds to what the throwable itself reports.
     */
    data class SubmitFailure(val throwable: Throwable, val message: String? = null) : FundingAccountsState()
    /**
     * The expiration error defaults to null, which stands for no expiration error in this state.
     */
    data class InputErrors(val expirationError: Int? = null) : FundingAccountsState()
    object StartKYC : FundingAccountsState()

    //New Refresh
    data class Refreshed(
        val requiresDebitBillingAddressApproval: Boolean,
        val fundingAccounts: List<FundingAccountItem>
    ) : FundingAccountsState()
    object WhatDoesThisMeanFlyUpClicked : FundingAccountsState()
    object HidingExitDialog : FundingAccountsState()
    object ShowingExitDialog : FundingAccountsState()
    object ShowingChooseAmount : FundingAccountsState()
    data class AmountLoaded(val amount: BigDecimal) : FundingAccountsState()

    data class OpenAddDebitCard(val token: String) : FundingAccountsState()
    object ShowingAddMoney : FundingAccountsState()
    object BackPressed : FundingAccountsState()
    object ContactSupportClicked : FundingAccountsState()
    object UpgradePlanOpened : FundingAccountsState()
    object ClickedEdit : FundingAccountsState()
    object MaxAccountError: FundingAccountsState()
    data class OpenEditAchFundingAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsState()
    data class OpenEditDebitFundingAccount(val debitAccountInfo: DebitAccountInfo) : FundingAccountsState()
    /**
     * Month and year stay as the strings the user entered. No parsing or range check happens in
     * this type.
     */
    data class ClickedUpdateExpiration(val month: String, val year: String): FundingAccountsState()
    object ClickedDeleteDebitFundingAccount : FundingAccountsState()
    object ShowConfirmDeleteFundingAccount : FundingAccountsState()
    object OpenContactSupport : FundingAccountsState()
    object ShowBankDepositsFlyUp : FundingAccountsState()


    /**
     * Both the bank name and the masked number are plain strings that are passed through as given.
     */
    data class ShowReconnectAchAccount(
            val bankName: String,
            val bankNumberMask: String,
    ) : FundingAccountsState()

    data class SendEditDebitCardSupportRequest(
            val title: String,
            val description: String,
    )

    object DisplayVerificationErrorState: FundingAccountsState()

    data class LoadedVerifyAccountInfo(val fundingAccountItem: FundingAccountItem) : FundingAccountsState()

    data class FundingAvailabilityChecked(
            val isFundingAvailable: Boolean,
            val isMaintenanceEnabled: Boolean,
    ) : FundingAccountsState()

    object NavigateToWallet : FundingAccountsState()

    data class StartWallet(val wallet: Wallet) : FundingAccountsState()

    data class UpdateBillingAddressInfo(
        val message: String
    ) : FundingAccountsState()
    data class OpenVerifyAchAccount(
            val fundingAccountItem: FundingAccountItem,
    ) : FundingAccountsState()

    data class OpenVerifyDebitAccount(
            val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsState()

    data class OpenUpgradeToPlaidAccount(
            val fundingAccountItem: FundingAccountItem
    ) : FundingAccountsState()

    /**
     * Pairs the public token with the numeric id of the account being reconnected.
     */
    data class OpenReconnectFundingAccountToPlaid(
        val publicToken: String,
        val accountId: Int
    ) : FundingAccountsState()

    /**
     * The three flags tell which account kinds are offered and whether an ACH account is pending.
     * The subtitle is an Int, like the stringRes in ErrorMessage.
     */
    data class OpenPromptAddFundingAccount(
            val achAllowed: Boolean,
            val debitAllowed: Boolean,
            val pendingAch : Boolean,
            val instantFundingAccountOptionSubtitle: Int
    ) : FundingAccountsState()

    object OpenAddAchFundingAccount : FundingAccountsState()

    object DeletedPlaidAccountId : FundingAccountsState()
    object OpenAddPlaidAccount : FundingAccountsState()

    object AddInstantFundingAccount : FundingAccountsState()

    object NavigateBack: FundingAccountsState()

    object Navigated : FundingAccountsState()
    object NavigatedUpdateBillingAddress : FundingAccountsState()
    /**
     * The address is nullable, so Started can be emitted before any address is known.
     */
    data class Started(val address: Address?) : FundingAccountsState()

    sealed class Verification : FundingAccountsState() {
        object Failed : Verification()
        object Prompt : Verification()
        object Success : Verification()
    }

    object GenericError : FundingAccountsState()
    object Next : FundingAccountsState()

    object OpenTransactionsHelp : FundingAccountsState()

    /**
     * Covers one debit-card submit, from the entered card value through loading to either a
     * tokenized card or a thrown failure.
     */
    sealed class SubmitDebitCardState : FundingAccountsState() {
        data class StartSubmit(val debitCardValue: DebitCardValue) : SubmitDebitCardState()
        object Loading : SubmitDebitCardState()
        data class Success(val tokenizedCard: TokenizedCard) : SubmitDebitCardState()
        data class Failure(val throwable: Throwable) : SubmitDebitCardState()
    }

    /**
     * Reports a tokenization failure as a string, unlike SubmitDebitCardState.Failure, which wraps
     * a Throwable.
     */
    data class TokenizeCardFailure(val error: String) : FundingAccountsState()

    data class OpenConfirmBilling(val nonce: String) : FundingAccountsState()

    /**
     * This family has no loading member, so only the result of the address fetch is reported.
     */
    sealed class GetDefaultBillingAddress : FundingAccountsState() {
        data class Success(val defaultAddress : BillingAddressResponse): GetDefaultBillingAddress()
        data class Failure(val throwable: Throwable): GetDefaultBillingAddress()
    }

    /**
     * Keeps the server's update response together with the address that was sent, so both are
     * available at once.
     */
    data class UpdateBillingAddress(
        val addressResponse: BillingAddressUpdateResponse,
        val newAddress: Address,
    ) : FundingAccountsState()

    sealed class EditAccount : FundingAccountsState() {
        object Loading : EditAccount()
        data class Success(val response: BankAccountCreateResponse) : EditAccount()
        data class Error(val throwable: Throwable) : EditAccount()
    }

    data class ClickedVerifyAchFundingAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsState()
    data class ClickedVerifyDebitFundingAccount(val debitAccountInfo: DebitAccountInfo) : FundingAccountsState()
    data class AchAccountUpdated(val account: AchAccountInfo) : FundingAccountsState()
    data class DebitAccountUpdated(val account: DebitAccountInfo) : FundingAccountsState()
    data class OpenLegacyEditAchFundingAccount(val achAccountInfo: AchAccountInfo) : FundingAccountsState()
    data class OpenLegacyEditDebitFundingAccount(val debitAccountInfo: DebitAccountInfo) : FundingAccountsState()

    sealed class AddAchAccount : FundingAccountsState() {
        object Loading : AddAchAccount()
        data class Success(val response: BankAccountCreateResponse) : AddAchAccount()
        data class Failure(val error: Throwable) : AddAchAccount()
    }

    sealed class AddPlaidAccount : FundingAccountsState() {
        object Loading : AddPlaidAccount()
        data class Success(val response: BankAccountCreateResponse) : AddPlaidAccount()
        data class Error(val throwable: Throwable) : AddPlaidAccount()
    }

    sealed class SyncPlaidAccount : FundingAccountsState() {
        object Loading : SyncPlaidAccount()
        data class Success(val message: String?) : SyncPlaidAccount()
        data class Error(val throwable: Throwable) : SyncPlaidAccount()
    }

    /**
     * Unlike DeleteFundingAccount, success here carries no wallet, and the error is held in a
     * field named error.
     */
    sealed class FundingAccountRemoved : FundingAccountsState() {
        object Loading : FundingAccountRemoved()
        object Success : FundingAccountRemoved()
        data class Error(val error: Throwable) : FundingAccountRemoved()
    }

    /**
     * Beyond plain success and error, two extra outcomes let the first-app-open flow tell its own
     * success apart. One of them also marks a specific first-app-open error tied to a plan.
     */
    sealed class FundingAccountUpdated : FundingAccountsState() {
        object Loading : FundingAccountUpdated()
        object Success : FundingAccountUpdated()
        object SuccessFirstAppOpen : FundingAccountUpdated()
        object ErrorFirstAppOpenInfinityPlan : FundingAccountUpdated()
        data class Error(val error: Throwable) : FundingAccountUpdated()
    }

    /**
     * The failure throwable is nullable here, unlike the other families, so a failure can be
     * reported without a cause.
     */
    sealed class BankName: FundingAccountsState() {
        object Loading : BankName()
        data class Success(val name: String) : BankName()
        data class Failure(val error: Throwable?) : BankName()
    }

    /**
     * None of these members carry data. A failed support request reports no throwable, and a
     * successful one reports no response.
     */
    sealed class SupportRequest : FundingAccountsState() {
        object Error : SupportRequest()
        object Sending : SupportRequest()
        object Success : SupportRequest()
    }
}
