/*
 * Turns each funding-settings action into a Flowable of screen states, with perform sending each
 * action kind to its own handler. Handlers that only move the UI along wrap a fixed state in
 * Flowable.just. Handlers that touch data call the funding, wallet, user or identity repository,
 * convert the Single result to a Flowable and map it to states through mapper and error functions
 * held outside this class. Most repository calls put a Loading or InProgress state in front with
 * startWith and end in onErrorReturn, so a subscriber sees progress first and a failure arrives as
 * an ordinary state rather than an error signal. No handler keeps state between calls; each action
 * is answered from its own fields and fresh repository reads.
 */
package me.greenlight.app.refresh.parent.settings.funding.sources

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.api.v1.model.Address
import me.greenlight.api.v1.model.Wallet
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.model.FundingAccounts
import me.greenlight.data.model.TokenizedCard
import me.greenlight.data.repository.FundingRepository
import me.greenlight.data.repository.IdentityRepository
import me.greenlight.data.repository.UserRepository
import me.greenlight.data.repository.WalletRepository
import me.greenlight.widget.ach.BankAccountValue
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * Holds only its injected constructor values, so handlers share no mutable state and every
 * repository-backed handler builds a fresh stream on each call.
 */
class FundingAccountsUseCaseImpl @Inject constructor(
  val schedulers: SchedulersProvider,
  val fundingRepository: FundingRepository,
  val userRepository: UserRepository,
  val walletRepository: WalletRepository,
  val profileConfig: ProfileConfig,
  val identityRepository: IdentityRepository
) : FundingAccountsUseCase {

  /**
   * The when matches on action kind only; any kind not listed falls to the else branch and yields
   * an empty Flowable that completes without emitting, so a new action kind does nothing until a
   * branch is added here. Several kinds are answered inline with one constant state or with a
   * state that just carries a field of the action, such as the nonce or the error.
   */
  override fun perform(action: FundingAccountsAction): Flowable<out FundingAccountsState> = when (action) {
    is FundingAccountsAction.Refresh -> refreshFundingAccounts(action)
    is FundingAccountsAction.ClickAddFundingAccount -> clickAddFundingAccount()
    is FundingAccountsAction.ClickSendEditDebitCardRequest -> clickSendEditDebitCardRequest(action)
    is FundingAccountsAction.ClickFundingAccount -> clickFundingAccount(action)
    is FundingAccountsAction.OpenAddInstantFundingAccount -> openAddInstantFundingAccount(action)
    is FundingAccountsAction.ClickAddPlaidAccount -> Flowable.just(FundingAccountsState.OpenAddPlaidAccount)
    is FundingAccountsAction.ClickFundingAccountAdditionalAction -> openFundingAccountAdditionalAction(action)
    is FundingAccountsAction.ClickAddDebitCard -> getClientToken(action)
    is FundingAccountsAction.OpenUpgradePlan -> openUpgradePlan(action)
    is FundingAccountsAction.NonceAcquired -> Flowable.just(FundingAccountsState.OpenConfirmBilling(action.nonce))
    is FundingAccountsAction.CheckVerification -> checkVerification(action)
    is FundingAccountsAction.StartKYC -> Flowable.just(FundingAccountsState.StartKYC)
    is FundingAccountsAction.SetAchAccountInfo -> setAchAccountInfo(action)
    is FundingAccountsAction.SetPreferredDebitAccount -> setPreferredDebit(action)
    is FundingAccountsAction.SetPreferredAchAccount -> setPreferredAch(action)
    is FundingAccountsAction.DeleteAchAccount -> deleteAchAccount(action)
    is FundingAccountsAction.DeleteDebitAccount -> deleteDebitAccount(action)
    is FundingAccountsAction.ClickDeleteAchFundingAccount -> clickDeleteAchFundingAccount(action)
    is FundingAccountsAction.ClickUpgradeFundingAccount -> openUpgradeAchFundingAccountToPlaid(action)
    is FundingAccountsAction.RefreshAccountInfo -> refreshAccountInfo(action)
    is FundingAccountsAction.SetDebitAccountInfo -> setDebitAccountInfo(action)
    is FundingAccountsAction.ClickConfirmDeleteFundingAccount -> Flowable.just(FundingAccountsState.ClickedDeleteDebitFundingAccount)
    is FundingAccountsAction.ClickDeleteDebitFundingAccount -> clickDeleteDebitFundingAccount(action)
    is FundingAccountsAction.ClickEdit -> Flowable.just(FundingAccountsState.ClickedEdit)
    is FundingAccountsAction.ClickUpdateExpiration -> clickedUpdateExpiration(action)
    is FundingAccountsAction.UpdateExpiration -> updateExpiration(action)
    is FundingAccountsAction.ShowConfirmDelete -> Flowable.just(FundingAccountsState.ShowConfirmDeleteFundingAccount)
    is FundingAccountsAction.LoadVerifyAccountInfo -> loadAccountInfo(action)
    is FundingAccountsAction.ClickVerifyAchAccount -> clickVerifyAchAccount(action)
    is FundingAccountsAction.ClickVerifyDebitAccount -> clickVerifyDebitAccount(action)
    is FundingAccountsAction.ClickTransactionsHelp -> clickTransactionsHelp(action)
    is FundingAccountsAction.Navigated -> navigated(action)
    is FundingAccountsAction.AddPlaidAccount -> addPlaidAccount(action)
    is FundingAccountsAction.AddManualAchAccount -> addManualAch(action.bankAccount)
    is FundingAccountsAction.BankName -> getBankName(action.routingNumber)
    is FundingAccountsAction.Start -> onStart(action.user)
    is FundingAccountsAction.GetDefaultBillingAddress -> getDefaultBillingAddress()
    is FundingAccountsAction.NavigateUpdateBillingAddress -> navigateToUpdateBilling()
    is FundingAccountsAction.UpdateBillingAddress -> updateBillingAddress(action.address)
    is FundingAccountsAction.SubmitDebitCard -> submitDebitCard(action.debitCardValue)
    is FundingAccountsAction.SubmitDebitCardToken -> submitDebitCardToken(action.tokenizedCard)
    is FundingAccountsAction.Next -> Flowable.just(FundingAccountsState.Next)
    is FundingAccountsAction.ClickLoadAmount -> clickLoadAmount(action)
    is FundingAccountsAction.ClickCustomAmount -> clickCustomAmount(action)
    is FundingAccountsAction.ClickNext -> clickAddFunds(action)
    is FundingAccountsAction.BackPressed -> backPressed(action)
    is FundingAccountsAction.HideExitDialog -> Flowable.just(FundingAccountsState.HidingExitDialog)
    is FundingAccountsAction.StartWallet -> startWallet(action)
    is FundingAccountsAction.UpdateBillingAddressInfo -> Flowable.just(FundingAccountsState.UpdateBillingAddressInfo(action.message))
    is FundingAccountsAction.TokenizeCardFailure -> Flowable.just(FundingAccountsState.TokenizeCardFailure(action.error))
    is FundingAccountsAction.EditAccount -> addAccount(action)
    is FundingAccountsAction.SyncPlaidAccount -> sync(action)
    is FundingAccountsAction.DeletePlaidAccountId -> deletePlaidAccountId(action)
    else -> Flowable.empty<FundingAccountsState>()
  }

  override fun navigated(action: FundingAccountsAction.Navigated): Flowable<out FundingAccountsState> =
    Flowable.just(FundingAccountsState.Navigated)

  override fun noop(action: FundingAccountsAction.Noop): Flowable<out FundingAccountsState> =
    Flowable.just(FundingAccountsState.Noop)

  override fun openAddInstantFundingAccount(action: FundingAccountsAction.OpenAddInstantFundingAccount): Flowable<out FundingAccountsState> =
    Flowable.just(FundingAccountsState.Noop)

  /**
   * Type 1 is the type editFundingAccount opens as a debit account, and only for it the wallet is
   * read first. A wallet that disallows editing instant funding sends the user to support before
   * the pending check runs, so a pending type-1 item in such a wallet gets OpenContactSupport, not
   * verification.
   */
  override fun clickFundingAccount(action: FundingAccountsAction.ClickFundingAccount): Flowable<out FundingAccountsState> =
    if (action.fundingAccountItem.type() == 1) {
      // The wallet read and everything flatMapped from it share the one onErrorReturn below, so on
      // this path a failed lookup inside verifyFundingAccount also becomes
      // clickFundingAccountError's state.
      walletRepository.wallet()
        .toFlowable()
        .flatMap flatMap@{ wallet ->
          return@flatMap when {
            !wallet.canEditInstantFunding() -> Flowable.just(FundingAccountsState.OpenContactSupport)
            action.fundingAccountItem.isPending -> verifyFundingAccount(action.fundingAccountItem)
            else -> editFundingAccount(action.fundingAccountItem)
          }
        }
        .onErrorReturn(clickFundingAccountError)
    } else {
      // Other types skip the wallet check and have no error mapping here, so a failed account
      // lookup during verification reaches the subscriber as an error.
      when {
        action.fundingAccountItem.isPending -> verifyFundingAccount(action.fundingAccountItem)
        else -> editFundingAccount(action.fundingAccountItem)
      }
    }

  /**
   * Files a support request with a fixed subject and message. Sending is emitted before the
   * request runs, and a failed request is turned into SupportRequest.Error while still a Single,
   * so after Sending exactly one result state follows.
   */
  override fun clickSendEditDebitCardRequest(action: FundingAccountsAction.ClickSendEditDebitCardRequest): Flowable<out FundingAccountsState> =
    fundingRepository.requestUnlockDebit(
      "Change my Debit Card",
      "AUTOMATED MESSAGE: I would like to change my debit card on file. Please enable the debit card change screen."
    )
      .map(clickSendEditDebitCardRequestMapper)
      .onErrorReturnItem(FundingAccountsState.SupportRequest.Error)
      .toFlowable()
      .startWith(FundingAccountsState.SupportRequest.Sending)

  /**
   * Zips wallet and funding accounts so both are fetched before anything is decided; a failure in
   * either, or in the app settings read below, is mapped by clickAddFundingAccountError.
   */
  override fun clickAddFundingAccount(): Flowable<out FundingAccountsState> = Single.zip(
    walletRepository.wallet(),
    fundingRepository.fundingAccounts(),
    BiFunction<Wallet, FundingAccounts, Pair<Wallet, FundingAccounts>> { wallet, fundingAccounts -> Pair(wallet, fundingAccounts) }
  )
    .toFlowable()
    .flatMap { (wallet, accounts) ->
      val shownPendingAch = accounts.hasPendingAch()
      // Null limits and null account lists both count as 0, so a wallet with no ACH limit never
      // has a slot. For example, a limit of 2 with one ACH account gives 2 > 1, a free slot, while
      // a null limit with one account gives 0 > 1, false.
      val hasAchSlot = (wallet.maxAllowedAchAccounts() ?: 0) > (accounts.achAccounts?.size ?: 0)
      // A free slot is not enough while an ACH account is pending; one pending account blocks
      // adding another whatever the limit.
      val canAddAch = hasAchSlot && !shownPendingAch
      // Example: a limit of 1 with one debit card gives no slot, yet canAddDebit below still
      // becomes true when the wallet reports eligibility for a slot increase; a null eligibility
      // counts as false because of the == true comparison.
      val hasDebitSlot = (wallet.maxAllowedDebitCards() ?: 0) > (accounts.debitAccounts?.size ?: 0)
      // A debit card can be added when a slot is free or the wallet may get another slot
      val canAddDebit = hasDebitSlot || wallet.isEligibleForDebitSlotIncrease() == true
      // The raw slot flags travel alongside the combined canAdd flags, so the mapper can see, for
      // example, that ACH is blocked by a pending account rather than by the limit.
      userRepository.appSettings()
        .toFlowable()
        .flatMap(appSettingsMapper(canAddAch, canAddDebit, shownPendingAch, hasAchSlot, hasDebitSlot))
    }
    .onErrorReturn(clickAddFundingAccountError)

  /**
   * Calls fundingAccounts with true, unlike the other lookups here, which use the no-argument
   * form; the result maps to one state and a failure to refreshFundingAccountsError's state.
   */
  override fun refreshFundingAccounts(action: FundingAccountsAction.Refresh): Flowable<out FundingAccountsState> =
    fundingRepository.fundingAccounts(true)
      .map(refreshFundingAccountsMapper)
      .toFlowable()
      .onErrorReturn(refreshFundingAccountsError)

  /**
   * Reads the current funding accounts and lets the mapper build the verification state for the
   * given item; there is no error mapping at this level.
   */
  private fun verifyFundingAccount(fundingAccountItem: FundingAccountItem): Flowable<out FundingAccountsState> =
    fundingRepository.fundingAccounts()
      .toFlowable()
      .map(verifyFundingAccountMapper(fundingAccountItem))

  /**
   * Type 0 opens the ACH editor and type 1 the debit editor, each only when the item carries the
   * matching account info. A missing info object or any other type yields Noop, and the result is
   * always a single-item Flowable.
   */
  private fun editFundingAccount(fundingAccountItem: FundingAccountItem): Flowable<out FundingAccountsState> =
    when (fundingAccountItem.type()) {
      0 -> fundingAccountItem.achAccountInfo()?.let {
        FundingAccountsState.OpenEditAchFundingAccount(it)
      }
        ?: FundingAccountsState.Noop
      1 -> fundingAccountItem.debitAccountInfo()?.let {
        FundingAccountsState.OpenEditDebitFundingAccount(it)
      }
        ?: FundingAccountsState.Noop
      else -> FundingAccountsState.Noop
    }
      .let { Flowable.just(it) }

  /**
   * Only items that report upgrade support produce a state that opens the upgrade; any other item
   * emits Noop.
   */
  override fun openFundingAccountAdditionalAction(action: FundingAccountsAction.ClickFundingAccountAdditionalAction) =
    when {
      action.fundingAccountItem.isUpgradeSupported() -> {
        Flowable.just(FundingAccountsState.OpenUpgradeToPlaidAccount(action.fundingAccountItem))
      }
      else -> Flowable.just(FundingAccountsState.Noop)
    }

  /**
   * Fetches a processor client token for adding a debit card; none of the action's fields are
   * read.
   */
  override fun getClientToken(action: FundingAccountsAction.ClickAddDebitCard): Flowable<out FundingAccountsState> =
    fundingRepository.processorClientToken()
      .toFlowable()
      .map(getClientTokenMapper)
      .onErrorReturn(getClientTokenError)

  override fun openUpgradePlan(action: FundingAccountsAction.OpenUpgradePlan) =
    Flowable.just(FundingAccountsState.UpgradePlanOpened)

  /**
   * Reads the identity and maps it to a verification state; a failed read is not converted and
   * reaches the subscriber as an error.
   */
  override fun checkVerification(action: FundingAccountsAction.CheckVerification): Flowable<out FundingAccountsState> =
    identityRepository.getIdentity()
      .toFlowable()
      .map(checkVerificationMapper)

  /**
   * Marks the bank account primary by id. InProgress comes first, then whatever states the
   * mapper's publisher emits, and a failure of the call or the mapper becomes
   * setPreferredAchError's state.
   */
  override fun setPreferredAch(action: FundingAccountsAction.SetPreferredAchAccount): Flowable<out FundingAccountsState> =
    fundingRepository.bankAccountPrimary(action.achAccountInfo.id())
      .toFlowable()
      .flatMap(setPreferredAchMapper)
      .onErrorReturn(setPreferredAchError)
      .startWith(FundingAccountsState.SetAsPreferred.InProgress)

  /**
   * Same shape as setPreferredAch: DeleteFundingAccount.InProgress first, then the mapper's
   * states, with a failure mapped by deleteAchAccountError.
   */
  override fun deleteAchAccount(action: FundingAccountsAction.DeleteAchAccount): Flowable<out FundingAccountsState> =
    fundingRepository.removeBankAccount(action.achAccountInfo.id())
      .toFlowable()
      .flatMap(deleteAchAccountMapper)
      .onErrorReturn(deleteAchAccountError)
      .startWith(FundingAccountsState.DeleteFundingAccount.InProgress)

  /**
   * If the action carries no debit info, or its id() is null, no removal is attempted and a
   * generic error message is emitted at once, without InProgress.
   */
  override fun deleteDebitAccount(action: FundingAccountsAction.DeleteDebitAccount): Flowable<out FundingAccountsState> =
    action.debitAccountInfo
      ?.id()
      ?.let {
        fundingRepository.removeInstantFundingAccount(it)
          .toFlowable()
          .flatMap(deleteDebitAccountMapper)
          .onErrorReturn(deleteDebitAccountError)
          .startWith(FundingAccountsState.DeleteFundingAccount.InProgress)
      } ?: Flowable.just(FundingAccountsState.ErrorMessage(R.string.generic_error))

  /**
   * A null ACH info becomes Noop instead of an update state.
   */
  override fun setAchAccountInfo(action: FundingAccountsAction.SetAchAccountInfo): Flowable<out FundingAccountsState> =
    if (action.achAccountInfo != null) {
      Flowable.just(FundingAccountsState.AchAccountUpdated(action.achAccountInfo))
    } else {
      Flowable.just(FundingAccountsState.Noop)
    }

  override fun openUpgradeAchFundingAccountToPlaid(action: FundingAccountsAction.ClickUpgradeFundingAccount): Flowable<out FundingAccountsState> =
    Flowable.just(FundingAccountsState.OpenUpgradeFundingAccountToPlaid)

  /**
   * Needs ACH info on the action, else Noop; the mapper receives the whole action together with
   * the freshly read accounts.
   */
  override fun refreshAccountInfo(action: FundingAccountsAction.RefreshAccountInfo): Flowable<out FundingAccountsState> =
    action.achAccountInfo?.let {
      fundingRepository.fundingAccounts()
        .toFlowable()
        .flatMap(refreshAccountInfoMapper(action))
        .onErrorReturn(refreshAccountInfoError)
    } ?: Flowable.just(FundingAccountsState.Noop)

  /**
   * Follows deleteDebitAccount's null handling: without a debit id the primary call is skipped and
   * only the generic error is emitted.
   */
  override fun setPreferredDebit(action: FundingAccountsAction.SetPreferredDebitAccount): Flowable<out FundingAccountsState> =
    action.debitAccountInfo
      ?.id()
      ?.let {
        fundingRepository.instantFundingAccountPrimary(it)
          .toFlowable()
          .flatMap(setPreferredDebitMapper)
          .onErrorReturn(setPreferredDebitError)
          .startWith(FundingAccountsState.SetAsPreferred.InProgress)
      } ?: Flowable.just(FundingAccountsState.ErrorMessage(R.string.generic_error))

  /**
   * Here startWith sits before onErrorReturn, so the error mapping covers the whole stream; the
   * subscriber still sees InProgress first and then either the mapper's states or
   * updateExpirationError's state.
   */
  override fun updateExpiration(action: FundingAccountsAction.UpdateExpiration): Flowable<out FundingAccountsState> =
    fundingRepository.instantFundingAccountExpiry(
      action.debitAccountInfo.id(),
      action.month,
      action.year
    )
      .toFlowable()
      .flatMap(updateExpirationMapper)
      .startWith(FundingAccountsState.UpdateExpiration.InProgress)
      .onErrorReturn(updateExpirationError)

  /**
   * Parses an expiration written as month/year with a two-digit year. For example "04/27" splits
   * into ["04", "27"] and emits an InputErrors with default arguments followed by
   * ClickedUpdateExpiration("04", "2027"). Null or blank input, or text without a slash such as
   * "0427", emits only the field-required error.
   */
  override fun clickedUpdateExpiration(action: FundingAccountsAction.ClickUpdateExpiration): Flowable<out FundingAccountsState> =
    FundingAccountsState.InputErrors().let {
      when {
        action.expiration.isNullOrBlank() -> Flowable.just(FundingAccountsState.InputErrors(R.string.error_field_required))
        action.expiration.split("/").size > 1 -> {
          val expiration = action.expiration.split("/")
          Flowable.just(
            it,
            FundingAccountsState.ClickedUpdateExpiration(
              expiration[0],
              "20" + expiration[1]
            )
          )
        }
        else -> Flowable.just(FundingAccountsState.InputErrors(R.string.error_field_required))
      }
    }

  /**
   * A null debit info becomes Noop instead of an update state.
   */
  override fun setDebitAccountInfo(action: FundingAccountsAction.SetDebitAccountInfo): Flowable<out FundingAccountsState> =
    if (action.debitAccountInfo != null) {
      (Flowable.just(
        FundingAccountsState.DebitAccountUpdated(action.debitAccountInfo)
      ))
    } else {
      Flowable.just(FundingAccountsState.Noop)
    }

  override fun loadAccountInfo(action: FundingAccountsAction.LoadVerifyAccountInfo) =
    Flowable.just(FundingAccountsState.LoadedVerifyAccountInfo(action.fundingAccountItem))

  /**
   * Submits the two verification amounts for the debit account, sending a missing amount as zero,
   * so amounts (1.23, null) reach the repository as (1.23, 0). FundingAccountUpdated.Loading is
   * emitted first.
   */
  override fun clickVerifyDebitAccount(action: FundingAccountsAction.ClickVerifyDebitAccount) =
    fundingRepository.instantFundingAccountVerify(
      action.fundingAccountItem.id(),
      action.amountOne ?: BigDecimal.ZERO,
      action.amountTwo ?: BigDecimal.ZERO
    )
      .toFlowable()
      .map(clickVerifyDebitAccountMapper)
      .onErrorReturn(clickVerifyDebitAccountError)
      .startWith(FundingAccountsState.FundingAccountUpdated.Loading)

  override fun clickTransactionsHelp(action: FundingAccountsAction.ClickTransactionsHelp) =
    Flowable.just(FundingAccountsState.OpenTransactionsHelp)

  /**
   * Removes by the item's id directly and reports through the FundingAccountRemoved states, not
   * DeleteFundingAccount as deleteDebitAccount does; because map is used, the mapper yields
   * exactly one state.
   */
  override fun clickDeleteDebitFundingAccount(action: FundingAccountsAction.ClickDeleteDebitFundingAccount) =
    fundingRepository.removeInstantFundingAccount(action.fundingAccountItem.id())
      .toFlowable()
      .map(clickDeleteDebitFundingAccountMapper)
      .onErrorReturn(clickDeleteDebitFundingAccountError)
      .startWith(FundingAccountsState.FundingAccountRemoved.Loading)

  /**
   * ACH counterpart of clickVerifyDebitAccount, with the same zero defaults and Loading first.
   */
  override fun clickVerifyAchAccount(action: FundingAccountsAction.ClickVerifyAchAccount) =
    fundingRepository.bankAccountVerify(
      action.fundingAccountItem.id(),
      action.amountOne ?: BigDecimal.ZERO,
      action.amountTwo ?: BigDecimal.ZERO
    )
      .toFlowable()
      .map(clickVerifyAchAccountMapper)
      .onErrorReturn(clickVerifyAchAccountError)
      .startWith(FundingAccountsState.FundingAccountUpdated.Loading)

  /**
   * ACH counterpart of clickDeleteDebitFundingAccount, using the same FundingAccountRemoved
   * states.
   */
  override fun clickDeleteAchFundingAccount(action: FundingAccountsAction.ClickDeleteAchFundingAccount) =
    fundingRepository.removeBankAccount(action.fundingAccountItem.id())
      .toFlowable()
      .map(clickDeleteAchFundingAccountMapper)
      .onErrorReturn(clickDeleteAchFundingAccountError)
      .startWith(FundingAccountsState.FundingAccountRemoved.Loading)

  /**
   * Sends the public token and account id; AddPlaidAccount.Loading is emitted before the call
   * starts, and a failure becomes addPlaidAccountError's state.
   */
  override fun addPlaidAccount(action: FundingAccountsAction.AddPlaidAccount): Flowable<out FundingAccountsState> =
    fundingRepository.plaidAccount(action.publicToken, action.accountId)
      .toFlowable()
      .map(addPlaidAccountMapper)
      .onErrorReturn(addPlaidAccountError)
      .startWith(Flowable.just(FundingAccountsState.AddPlaidAccount.Loading))

  /**
   * Null fields of the bank account value are sent as empty strings, so a missing field still
   * produces a request rather than stopping here. Loading comes first, and the flatMap lets the
   * mapper emit several states.
   */
  override fun addManualAch(bankAccountValue: BankAccountValue): Flowable<out FundingAccountsState> =
    fundingRepository.bankAccount(
      bankAccountValue.accountNumber() ?: "",
      bankAccountValue.routingNumber() ?: "",
      bankAccountValue.nameOnAccount() ?: "",
      bankAccountValue.accountType() ?: ""
    )
      .toFlowable()
      .flatMap(addManualAchMapper)
      .onErrorReturn(addManualAchError)
      .startWith(Flowable.just(FundingAccountsState.AddAchAccount.Loading))

  /**
   * Looks up the bank for a routing number; errors are mapped while still a Single, and
   * BankName.Loading precedes the one result state.
   */
  override fun getBankName(routingNumber: String): Flowable<out FundingAccountsState> =
    fundingRepository.bank(routingNumber)
      .map(getBankNameMapper)
      .onErrorReturn(getBankNameError)
      .toFlowable()
      .startWith(Flowable.just(FundingAccountsState.BankName.Loading))

  /**
   * Emits Started carrying the active parent's address.
   */
  override fun onStart(user: ActiveParent): Flowable<out FundingAccountsState> =
    Flowable.just(FundingAccountsState.Started(user.address))

  override fun navigateToUpdateBilling() = Flowable.just(FundingAccountsState.NavigatedUpdateBillingAddress)

  /**
   * The !! checks run while the stream is being built, so a null street, city, state, postal code
   * or country throws NullPointerException from this method before any Flowable is returned; only
   * streetAddress2 may be null. A failed save has no error mapping and reaches the subscriber as
   * an error.
   */
  override fun updateBillingAddress(address: Address): Flowable<out FundingAccountsState> =
    fundingRepository.billingAddress(
      address.streetAddress()!!,
      address.streetAddress2(),
      address.city()!!,
      address.state()!!,
      address.postalCode()!!,
      address.country()!!
    )
      .map(updateBillingAddressMapper(address))
      .toFlowable()

  /**
   * Reads the stored billing address; a failure maps to getDefaultBillingAddressError's state.
   */
  override fun getDefaultBillingAddress(): Flowable<out FundingAccountsState> =
    fundingRepository.billingAddress()
      .map(getDefaultBillingAddressMapper)
      .toFlowable()
      .onErrorReturn(getDefaultBillingAddressError)

  /**
   * Makes no repository call: it emits Loading and then StartSubmit, and the card value is only
   * handed on inside StartSubmit.
   */
  override fun submitDebitCard(debitCardValue: DebitCardValue): Flowable<out FundingAccountsState> =
    Flowable.just(
      FundingAccountsState.SubmitDebitCardState.Loading,
      FundingAccountsState.SubmitDebitCardState.StartSubmit(debitCardValue)
    )
      .onErrorReturn(submitDebitCardError)

  /**
   * Wraps the tokenized card in a single Success state.
   */
  override fun submitDebitCardToken(tokenizedCard: TokenizedCard): Flowable<out FundingAccountsState> =
    Flowable.just(
      FundingAccountsState.SubmitDebitCardState.Success(tokenizedCard)
    )

  /**
   * Emits the chosen amount and then ShowingAddMoney, in that order.
   */
  override fun clickLoadAmount(action: FundingAccountsAction.ClickLoadAmount): Flowable<out FundingAccountsState> =
    Flowable.just(
      FundingAccountsState.AmountLoaded(action.amount),
      FundingAccountsState.ShowingAddMoney
    )

  /**
   * Same two states as clickLoadAmount, but with an amount of zero.
   */
  override fun clickCustomAmount(action: FundingAccountsAction.ClickCustomAmount): Flowable<out FundingAccountsState> =
    Flowable.just(
      FundingAccountsState.AmountLoaded(BigDecimal.ZERO),
      FundingAccountsState.ShowingAddMoney
    )

  /**
   * Creates an instant funding account from the nonce, a fixed processor name and the amount;
   * StartedLoad is emitted first.
   */
  override fun clickAddFunds(action: FundingAccountsAction.ClickNext): Flowable<out FundingAccountsState> =
    fundingRepository.instantFundingAccount(
      action.nonce,
      "braintree",
      action.amount
    )
      .toFlowable()
      .flatMap { response ->
        (if (!response.needsVerify!!) {
          // A needsVerify of false finishes with Done. The value is read with !!, so a null throws
          // inside flatMap and is turned into clickAddFundsOuterError's state.
          Flowable.just(FundingAccountsState.SubmitSuccess.Done)
        } else {
          // When verification is needed, the accounts are reloaded and mapped together with the
          // create response. A failure of this reload is mapped by clickAddFundsError, while a
          // failure of the create call goes to the outer handler.
          fundingRepository.fundingAccounts()
            .toFlowable()
            .map(clickAddFundsMapper(response))
            .onErrorReturn(clickAddFundsError)
        })
      }
      .onErrorReturn(clickAddFundsOuterError)
      .startWith(FundingAccountsState.StartedLoad)

  /**
   * The when is an expression with no else, so it must cover every ScreenShowing value:
   * ChooseMoney goes back, AddMoney returns to choosing the amount, and a new value will not
   * compile until it is handled here.
   */
  override fun backPressed(action: FundingAccountsAction.BackPressed): Flowable<out FundingAccountsState> =
    when (action.screenShowing) {
      ScreenShowing.ChooseMoney -> FundingAccountsState.BackPressed
      ScreenShowing.AddMoney -> FundingAccountsState.ShowingChooseAmount
    }.let {
      Flowable.just(it)
    }

  /**
   * Merging a one-element list just relays the wallet stream; the wallet is mapped to states with
   * no error mapping.
   */
  override fun startWallet(action: FundingAccountsAction.StartWallet) =
    Flowable.merge(
      listOf(
        walletRepository.wallet()
          .toFlowable()
          .map(startWalletMapper)
      )
    )

  /**
   * Handles EditAccount by updating the account with the new public token; Loading comes first and
   * a failure becomes addAccountError's state.
   */
  override fun addAccount(action: FundingAccountsAction.EditAccount) =
    fundingRepository.updatePlaidAccount(action.achAccountId, action.publicToken)
      .toFlowable()
      .map(addAccountMapper)
      .onErrorReturn(addAccountError)
      .startWith(Flowable.just(FundingAccountsState.EditAccount.Loading))

  /**
   * Syncs the account by id with the same pattern: Loading first, then one mapped state or
   * syncError's state.
   */
  override fun sync(action: FundingAccountsAction.SyncPlaidAccount) =
    fundingRepository.syncPlaidAccount(action.achAccountId)
      .toFlowable()
      .map(syncMapper)
      .onErrorReturn(syncError)
      .startWith(Flowable.just(FundingAccountsState.SyncPlaidAccount.Loading))

  /**
   * Unlike addAccount and sync, deletion emits no Loading state first; only the mapped result or
   * deletePlaidAccountIdError's state appears.
   */
  override fun deletePlaidAccountId(action: FundingAccountsAction.DeletePlaidAccountId) =
    fundingRepository.deletePlaidAccount(action.achAccountId)
      .toFlowable()
      .map(deletePlaidAccountIdMapper)
      .onErrorReturn(deletePlaidAccountIdError)
}
