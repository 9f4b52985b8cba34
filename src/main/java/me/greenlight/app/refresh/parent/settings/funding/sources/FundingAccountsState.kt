/*
 * Defines the closed set of states that the funding accounts screens can be put in, each a subtype
 * of BaseState. Outcomes with no payload are singleton objects, while outcomes that carry data,
 * such as a wallet, a throwable or an account, are data classes compared by their fields.
 * Multi-step operations are grouped as nested sealed classes, typically with a loading or
 * in-progress phase followed by a success or error phase, so a consumer can match either the whole
 * group or one phase. Because the hierarchy is sealed, an exhaustive when over it must list every
 * subtype.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.BankAccountCreateResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressResponse
import me.greenlight.api.next.data.api.v1.response.BillingAddressUpdateResponse
import me.greenlight.api.v1.model.AchAccountInfo
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.DebitAccountInfo
import me.greenlight.api.v1.model.Wallet
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.base.BaseState
import me.greenlight.data.model.TokenizedCard
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * Sealed, so the set of subtypes is fixed at compile time, and adding one makes each exhaustive
 * when expression over FundingAccountsState fail to compile until it handles the new case.
 */
sealed class FundingAccountsState : BaseState() {
  object Navigated : FundingAccountsState()
  object Noop : FundingAccountsState()
  /**
   * Three error shapes coexist: GenericError carries nothing, Error wraps the throwable, and
   * ErrorMessage carries only an Int, so a consumer must handle each one separately.
   */
  object GenericError : FundingAccountsState()
  data class Error(val throwable: Throwable) : FundingAccountsState()
  data class ErrorMessage(val stringRes: Int) : FundingAccountsState()
  /**
   * Both fields are required, so each refresh states the billing-address flag together with the
   * full list of items.
   */
  data class Refreshed(
    val requiresDebitBillingAddressApproval: Boolean,
    val fundingAccounts: List<FundingAccountItem>
  ) : FundingAccountsState()
  /**
   * The three flags are independent booleans, so the receiver decides what the prompt shows for
   * each combination, including both achAllowed and debitAllowed being false.
   */
  data class OpenPromptAddFundingAccount(
    val achAllowed: Boolean,
    val debitAllowed: Boolean,
    val pendingAch: Boolean
  ) : FundingAccountsState()
  object OpenAddAchFundingAccount : FundingAccountsState()
  object MaxAccountError : FundingAccountsState()
  data class OpenAddDebitCard(val token: String) : FundingAccountsState()
  object AddInstantFundingAccount : FundingAccountsState()
  object OpenContactSupport : FundingAccountsState()
  data class OpenEditAchFundingAccount(
    val achAccountInfo: AchAccountInfo
  ) : FundingAccountsState()
  data class OpenEditDebitFundingAccount(
    val debitAccountInfo: DebitAccountInfo
  ) : FundingAccountsState()
  data class ClickedVerifyAchFundingAccount(
    val achAccountInfo: AchAccountInfo
  ) : FundingAccountsState()
  data class ClickedVerifyDebitFundingAccount(
    val debitAccountInfo: DebitAccountInfo
  ) : FundingAccountsState()

  data class OpenVerifyAchAccount(
    val fundingAccountItem: FundingAccountItem
  ) : FundingAccountsState()

  data class OpenVerifyDebitAccount(
    val fundingAccountItem: FundingAccountItem
  ) : FundingAccountsState()

  data class OpenUpgradeToPlaidAccount(
    val fundingAccountItem: FundingAccountItem
  ) : FundingAccountsState()

  // Not a state itself; carries the data of a debit card edit support request
  data class SendEditDebitCardSupportRequest(
    val title: String,
    val description: String
  )

  /**
   * The phases are nested singletons, so a when can match is SupportRequest to handle all three at
   * once. Inside this body the name Error means SupportRequest.Error, not the outer data class.
   */
  sealed class SupportRequest : FundingAccountsState() {
    object Sending : SupportRequest()
    object Error : SupportRequest()
    object Success : SupportRequest()
  }
  sealed class Verification : FundingAccountsState() {
    object Failed : Verification()
    object Success : Verification()
    object Prompt : Verification()
  }

  data class OpenConfirmBilling(val nonce: String) : FundingAccountsState()

  object OpenAddPlaidAccount : FundingAccountsState()

  object UpgradePlanOpened : FundingAccountsState()

  object StartKYC : FundingAccountsState()
  /**
   * FundingAccountUpdated and FundingAccountRemoved share the same Loading, Success, Error shape
   * but are distinct types, so a match on one never catches the other.
   */
  sealed class FundingAccountUpdated : FundingAccountsState() {
    object Loading : FundingAccountUpdated()
    object Success : FundingAccountUpdated()
    data class Error(val error: Throwable) : FundingAccountUpdated()
  }

  sealed class FundingAccountRemoved : FundingAccountsState() {
    object Loading : FundingAccountRemoved()
    object Success : FundingAccountRemoved()
    data class Error(val error: Throwable) : FundingAccountRemoved()
  }

  data class LoadedVerifyAccountInfo(
    val fundingAccountItem: FundingAccountItem
  ) : FundingAccountsState()

  object OpenTransactionsHelp : FundingAccountsState()

  object DisplayVerificationErrorState : FundingAccountsState()

  /**
   * Error here keeps the throwable, unlike SupportRequest.Error, which is an object with no
   * payload.
   */
  sealed class SetAsPreferred : FundingAccountsState() {
    object InProgress : SetAsPreferred()
    object Success : SetAsPreferred()
    data class Error(val throwable: Throwable) : SetAsPreferred()
  }

  /**
   * Success carries a Wallet, so the consumer receives wallet data together with the outcome of
   * the delete.
   */
  sealed class DeleteFundingAccount : FundingAccountsState() {
    object InProgress : DeleteFundingAccount()
    data class Success(val wallet: Wallet) : DeleteFundingAccount()
    data class Error(val t: Throwable) : DeleteFundingAccount()
  }

  data class AchAccountUpdated(val account: AchAccountInfo) : FundingAccountsState()
  data class DebitAccountUpdated(val account: DebitAccountInfo) : FundingAccountsState()
  object OpenUpgradeFundingAccountToPlaid : FundingAccountsState()

  /**
   * A null expirationError, which is the default, means the expiration input has no error.
   */
  data class InputErrors(
    val expirationError: Int? = null
  ) : FundingAccountsState()
  object ClickedEdit : FundingAccountsState()
  object ClickedDeleteDebitFundingAccount : FundingAccountsState()
  /**
   * Month and year arrive as raw strings, and no parsing or range check happens in this type.
   */
  data class ClickedUpdateExpiration(
    val month: String,
    val year: String
  ) : FundingAccountsState()

  sealed class UpdateExpiration : FundingAccountsState() {
    object InProgress : UpdateExpiration()
    data class Error(val throwable: Throwable) : UpdateExpiration()
    data class Success(val wallet: Wallet) : UpdateExpiration()
  }
  sealed class AddPlaidAccount : FundingAccountsState() {
    data class Success(val response: BankAccountCreateResponse) : AddPlaidAccount()
    object Loading : AddPlaidAccount()
    data class Error(val throwable: Throwable) : AddPlaidAccount()
  }

  /**
   * Unlike the other failure cases, Failure allows a null error, so a failure can be reported
   * without any throwable.
   */
  sealed class BankName : FundingAccountsState() {
    object Loading : BankName()
    data class Success(val name: String) : BankName()
    data class Failure(val error: Throwable?) : BankName()
  }

  sealed class AddAchAccount : FundingAccountsState() {
    object Loading : AddAchAccount()
    data class Success(val response: BankAccountCreateResponse) : AddAchAccount()
    data class Failure(val error: Throwable) : AddAchAccount()
  }

  object NavigateToWallet : FundingAccountsState()

  object NavigateBack : FundingAccountsState()

  object ShowConfirmDeleteFundingAccount : FundingAccountsState()
  /**
   * The address is nullable, so Started can be emitted when no address is known.
   */
  data class Started(val address: Address?) : FundingAccountsState()
  object NavigatedUpdateBillingAddress : FundingAccountsState()
  data class UpdateBillingAddress(
    val addressResponse: BillingAddressUpdateResponse,
    val newAddress: Address
  ) : FundingAccountsState()
  sealed class GetDefaultBillingAddress : FundingAccountsState() {
    data class Success(val defaultAddress: BillingAddressResponse) : GetDefaultBillingAddress()
    data class Failure(val throwable: Throwable) : GetDefaultBillingAddress()
  }

  /**
   * StartSubmit holds the entered card value before any result exists, while Success holds the
   * TokenizedCard, so the raw value and the token are never in the same state object.
   */
  sealed class SubmitDebitCardState : FundingAccountsState() {
    object Loading : SubmitDebitCardState()
    data class StartSubmit(val debitCardValue: DebitCardValue) : SubmitDebitCardState()
    data class Success(val tokenizedCard: TokenizedCard) : SubmitDebitCardState()
    data class Failure(val throwable: Throwable) : SubmitDebitCardState()
  }

  object Next : FundingAccountsState()
  data class UpdateBillingAddressInfo(val message: String) : FundingAccountsState()

  data class TokenizeCardFailure(val error: String) : FundingAccountsState()

  data class AmountLoaded(val amount: BigDecimal) : FundingAccountsState()

  /**
   * Done carries nothing. Verify carries a FundingAccountItem under the property name
   * debitAccountInfo, so callers read it as an item, not as a DebitAccountInfo.
   */
  sealed class SubmitSuccess : FundingAccountsState() {
    object Done : SubmitSuccess()
    data class Verify(val debitAccountInfo: FundingAccountItem) : SubmitSuccess()
  }

  /**
   * message defaults to null, so SubmitFailure(throwable) is valid and a consumer needs a fallback
   * when no message is given.
   */
  data class SubmitFailure(
    val throwable: Throwable,
    val message: String? = null
  ) : FundingAccountsState()

  object StartedLoad : FundingAccountsState()

  object ShowingChooseAmount : FundingAccountsState()

  /**
   * These dialog objects hold no data, so two emissions of the same one are equal and cannot be
   * told apart.
   */
  object ShowingExitDialog : FundingAccountsState()

  object HidingExitDialog : FundingAccountsState()

  object ShowingAddMoney : FundingAccountsState()

  object BackPressed : FundingAccountsState()

  data class StartWallet(val wallet: Wallet) : FundingAccountsState()

  sealed class EditAccount : FundingAccountsState() {
    data class Success(val response: BankAccountCreateResponse) : EditAccount()
    object Loading : EditAccount()
    data class Error(val throwable: Throwable) : EditAccount()
  }

  /**
   * Success allows a null message, so a sync can succeed with nothing to display.
   */
  sealed class SyncPlaidAccount : FundingAccountsState() {
    data class Success(val message: String?) : SyncPlaidAccount()
    object Loading : SyncPlaidAccount()
    data class Error(val throwable: Throwable) : SyncPlaidAccount()
  }

  /**
   * Carries no data, so only its type tells the consumer that the event happened.
   */
  object DeletedPlaidAccountId : FundingAccountsState()
}
