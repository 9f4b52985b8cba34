/*
 * Turns funding-screen actions into reactive streams of FundingAccountsState for the parent
 * settings screens. perform dispatches each action to a handler, and each handler returns a
 * Flowable for the caller to subscribe to. Most handlers that reach the network call a repository
 * Single and convert it to a Flowable. They then map the response through a mapper class, turn
 * failures into an error state, and put a loading or in-progress state first with startWith. Local
 * actions answer with Flowable.just of one or two fixed states. The class keeps no mutable state
 * of its own; all data comes from the injected repositories, the managers and the feature toggle
 * provider.
 */
package me.greenlight.settings.parent.funding.sources

import io.reactivex.Flowable
import io.reactivex.Single

import java.math.BigDecimal

import javax.inject.Inject

import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.funding.AchAccountInfo
import me.greenlight.platform.core.data.rewards.RewardsPayoutType
import me.greenlight.platform.core.data.rewards.RewardsStatusResponse
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.base.DebitCardValue
import me.greenlight.platform.refresh.base.TokenizedCard
import me.greenlight.platform.refresh.family.ActiveParent
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.plaid.PlaidRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.IdentityRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.WalletRepository
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.repository.model.FundingAccountItemType
import me.greenlight.platform.refresh.segment.AnalyticProperties
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.rewards.RewardsRepository
import me.greenlight.settings.R
import me.greenlight.settings.SettingsFeatureToggle

/**
 * Use case behind the funding accounts screens. Funding and Plaid repositories handle account
 * changes, wallet and rewards data feed the add-account choice, and the identity repository feeds
 * the verification check. The vendor status manager and feature toggles gate availability and
 * which screen variant opens. Analytics events are fired from inside several handlers.
 */
class FundingAccountsUseCaseImpl @Inject constructor(
    private val fundingRepository: FundingRepository,
    private val userRepository: UserRepository,
    private val walletRepository: WalletRepository,
    private val identityRepository: IdentityRepository,
    private val rewardsRepository: RewardsRepository,
    private val plaidRepository: PlaidRepository,
    private val familyManager: FamilyManager,
    private val analytics: Analytics,
    private val vendorsStatusManager: VendorsStatusManager,
    private val featureToggleProvider: FeatureToggleProvider
) : FundingAccountsUseCase {

    /**
     * Each action type is routed to exactly one handler; an action type with no branch here yields
     * Flowable.empty(), so the caller receives no state for it. The standard verify actions pass
     * Success, false and FamilyPlanType.STANDARD. The FirstAppOpen verify actions pass
     * SuccessFirstAppOpen, true and the action's own plan type. Only that pair of values changes
     * which error state a failed verification produces.
     */
    override fun perform(action: FundingAccountsAction): Flowable<out FundingAccountsState> {
        return when (action) {
            is FundingAccountsAction.Refresh -> refreshFundingAccounts(action)
            is FundingAccountsAction.ClickAddFundingAccount -> clickAddFundingAccount()
            is FundingAccountsAction.ClickSendEditDebitCardRequest -> clickSendEditDebitCardRequest(action)
            is FundingAccountsAction.ClickFundingAccount -> clickFundingAccount(action)
            is FundingAccountsAction.OpenAddInstantFundingAccount -> openAddInstantFundingAccount(action)
            is FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddPlaidAccount -> openAddPlaidAccount(action)
            is FundingAccountsAction.ClickFundingAccountAdditionalAction -> openFundingAccountAdditionalAction(action)
            is FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddDebitCard -> getClientToken(action)

            // in-app upgrade
            is FundingAccountsAction.OpenUpgradePlan -> openUpgradePlan(action)
            is FundingAccountsAction.NonceAcquired -> Flowable.just(
                FundingAccountsState.OpenConfirmBilling(action.nonce)
            )

            is FundingAccountsAction.CheckVerification -> checkVerification(action)
            is FundingAccountsAction.StartKYC -> Flowable.just(FundingAccountsState.StartKYC)

            // Edit ACH Account
            is FundingAccountsAction.StartEditAchAccount -> startEditAchAccount(action)
            is FundingAccountsAction.SetPreferredDebitAccount -> setPreferredDebit(action)
            is FundingAccountsAction.SetPreferredAchAccount -> setPreferredAch(action)
            is FundingAccountsAction.DeleteAchAccount -> deleteAchAccount(action)
            is FundingAccountsAction.DeleteDebitAccount -> deleteDebitAccount(action)
            is FundingAccountsAction.ClickDeleteAchFundingAccount -> clickDeleteAchFundingAccount(action)
            is FundingAccountsAction.ClickReconnectFundingAccount -> reconnectAchFundingAccountToPlaid(action)
            is FundingAccountsAction.RefreshAccountInfo -> refreshAccountInfo(action)

            // Edit debit instant funding account flow
            is FundingAccountsAction.SetDebitAccountInfo -> setDebitAccountInfo(action)
            is FundingAccountsAction.ClickConfirmDeleteFundingAccount -> Flowable.just(
                FundingAccountsState.ClickedDeleteDebitFundingAccount
            )
            is FundingAccountsAction.ClickDeleteDebitFundingAccount -> clickDeleteDebitFundingAccount(action)
            is FundingAccountsAction.ClickEdit -> Flowable.just(FundingAccountsState.ClickedEdit)
            is FundingAccountsAction.ClickUpdateExpiration -> clickedUpdateExpiration(action)
            is FundingAccountsAction.UpdateExpiration -> updateExpiration(action)
            is FundingAccountsAction.ShowConfirmDelete -> Flowable.just(
                FundingAccountsState.ShowConfirmDeleteFundingAccount
            )

            // Verify Account Flow
            is FundingAccountsAction.LoadVerifyAccountInfo -> loadAccountInfo(action)
            is FundingAccountsAction.ClickVerifyAchAccount -> clickVerifyAchAccount(
                action.fundingAccountItem.id,
                action.amountOne,
                action.amountTwo,
                FundingAccountsState.FundingAccountUpdated.Success,
                false,
                FamilyPlanType.STANDARD
            )
            is FundingAccountsAction.FirstAppOpen.ClickVerifyAchAccount -> clickVerifyAchAccount(
                action.fundingAccountItem.id,
                action.amountOne,
                action.amountTwo,
                FundingAccountsState.FundingAccountUpdated.SuccessFirstAppOpen,
                true,
                action.planType
            )
            is FundingAccountsAction.ClickVerifyDebitAccount -> clickVerifyDebitAccount(
                action.fundingAccountItem.id,
                action.amountOne,
                action.amountTwo,
                FundingAccountsState.FundingAccountUpdated.Success,
                false,
                FamilyPlanType.STANDARD
            )
            is FundingAccountsAction.FirstAppOpen.ClickDebitVerify -> clickVerifyDebitAccount(
                action.fundingAccountItem.id,
                action.amountOne,
                action.amountTwo,
                FundingAccountsState.FundingAccountUpdated.SuccessFirstAppOpen,
                true,
                action.planType
            )
            is FundingAccountsAction.FirstAppOpen.ClickNotNow -> Flowable.just(FundingAccountsState.FirstAppOpen.SkippedVerifyFunding)
            is FundingAccountsAction.FirstAppOpen.ClickRemove -> Flowable.just(FundingAccountsState.FirstAppOpen.ShowRemoveDialog)

            // Link to transactions help center
            is FundingAccountsAction.ClickTransactionsHelp -> clickTransactionsHelp(action)

            // Navigated
            is FundingAccountsAction.Navigated -> Flowable.just(FundingAccountsState.Navigated)

            is FundingAccountsAction.AddPlaidAccount -> addPlaidAccount(action)
            is FundingAccountsAction.AddManualAchAccount -> addManualAch(action.bankAccount)
            is FundingAccountsAction.BankName -> getBankName(action.routingNumber)

            // Start new flow
            is FundingAccountsAction.Start -> onStart(action.user)

            // Billing Info
            is FundingAccountsAction.GetDefaultBillingAddress -> getDefaultBillingAddress()
            is FundingAccountsAction.NavigateUpdateBillingAddress -> navigateToUpdateBilling()
            is FundingAccountsAction.UpdateBillingAddress -> updateBillingAddress(action.address)

            // Add Debit card
            is FundingAccountsAction.SubmitDebitCard -> submitDebitCard(action.debitCardValue)
            is FundingAccountsAction.SubmitDebitCardToken -> submitDebitCardToken(action.tokenizedCard)
            is FundingAccountsAction.Next -> Flowable.just(FundingAccountsState.Next)

            // Add Funds
            is FundingAccountsAction.ClickLoadAmount -> clickLoadAmount(action)
            is FundingAccountsAction.ClickCustomAmount -> clickCustomAmount(action)
            is FundingAccountsAction.ClickNext -> clickAddFunds(action)

            // Dismiss
            is FundingAccountsAction.BackPressed -> backPressed(action)
            is FundingAccountsAction.HideExitDialog -> Flowable.just(FundingAccountsState.HidingExitDialog)
            is FundingAccountsAction.StartWallet -> startWallet(action)
            is FundingAccountsAction.UpdateBillingAddressInfo -> Flowable.just(
                FundingAccountsState.UpdateBillingAddressInfo(action.message)
            )
            is FundingAccountsAction.TokenizeCardFailure -> Flowable.just(
                FundingAccountsState.TokenizeCardFailure(
                    action.error
                )
            )

            // Sync
            is FundingAccountsAction.EditAccount -> addAccount(action)
            is FundingAccountsAction.SyncPlaidAccount -> sync(action)
            is FundingAccountsAction.DeletePlaidAccountId -> deletePlaidAccountId(action)
            is FundingAccountsAction.ClickContactSupport -> Flowable.just(FundingAccountsState.ContactSupportClicked)
            is FundingAccountsAction.OpenAddAchFundingAccount -> Flowable.just(FundingAccountsState.OpenAddAchFundingAccount)
            is FundingAccountsAction.ClickWhatDoesThisMeanFlyUp -> Flowable.just(
                FundingAccountsState.WhatDoesThisMeanFlyUpClicked
            )
            is FundingAccountsAction.ShouldShowBankDepositsFlyUp -> shouldShowBankDepositsFlyUp(action)
            else -> Flowable.empty()
        }
    }

    /**
     * Single-item stream, the same state perform returns for Navigated.
     */
    override fun navigated(action: FundingAccountsAction.Navigated): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.Navigated)
    }

    /**
     * Single-item stream carrying Noop, the state other handlers use when an action should change
     * nothing.
     */
    override fun noop(action: FundingAccountsAction.Noop): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.Noop)
    }

    /**
     * Answers with Noop, so this action leaves the screen state unchanged.
     */
    override fun openAddInstantFundingAccount(action: FundingAccountsAction.OpenAddInstantFundingAccount): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.Noop)
    }

    /**
     * Opens the Plaid add flow, recording the analytics event before the state is built.
     */
    override fun openAddPlaidAccount(action: FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddPlaidAccount): Flowable<out FundingAccountsState> {
        // Runs when this method is called, not when the returned stream is subscribed, so the
        // event is logged even if the Flowable is never subscribed.
        trackOpenPlaidAccountEvent()
        return Flowable.just(FundingAccountsState.OpenAddPlaidAccount)
    }

    /**
     * Builds a single FundingAvailabilityChecked state from the vendor status and the maintenance
     * toggle. Both are read when this method is called, because Flowable.just takes an
     * already-built value. Subscribing later still reports the status as it stood at call time.
     */
    private fun checkFundingAvailability(): Flowable<FundingAccountsState.FundingAvailabilityChecked> {
        return Flowable.just(
            FundingAccountsState.FundingAvailabilityChecked(
                isFundingAvailable = !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.GALILEO) &&
                    !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.PROFITSTARS) &&
                    !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.BRAINTREE),
                isMaintenanceEnabled = featureToggleProvider.isFeatureToggleEnabled(
                    CommonFeatureToggle.maintenanceMode
                )
            )
        )
    }

    /**
     * Logs the instant-bank click with the during-registration property set to false, since these
     * flows run from settings.
     */
    private fun trackOpenPlaidAccountEvent() {
        analytics.logEvent(
            "click-add-instant-bank",
            mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false)
        )
    }

    /**
     * Debit items need the wallet before deciding what to open. ACH items are routed by their
     * pending flag alone, without any fetch.
     */
    override fun clickFundingAccount(action: FundingAccountsAction.ClickFundingAccount): Flowable<out FundingAccountsState> {
        return if (action.fundingAccountItem.type == FundingAccountItemType.TYPE_DEBIT) {
            // A failed wallet fetch, or a failure inside the publisher built by
            // ClickFundingAccountWallet, becomes the state built by ClickFundingAccountError.
            walletRepository.wallet()
                .toFlowable()
                .flatMap<FundingAccountsState> { ClickFundingAccountWallet(action, this)(it) }
                .onErrorReturn { ClickFundingAccountError(it) }
        } else {
            // Verify ACH
            if (action.fundingAccountItem.isPending) {
                // A pending ACH account still needs its micro-deposit verification, so it goes to
                // the verify flow instead of the edit screen.
                verifyFundingAccount(action.fundingAccountItem)
            } else { // Edit normal ACH
                // From this method only non-debit items reach editFundingAccount. An item whose
                // type is neither ACH nor debit therefore ends as Noop there.
                editFundingAccount(action.fundingAccountItem)
            }
        }
    }

    /**
     * Emits Sending first, then the state built from the support-request response, or
     * SupportRequest.Error if the request fails. The subject and body sent are fixed strings
     * asking support to enable changing the debit card on file.
     */
    override fun clickSendEditDebitCardRequest(action: FundingAccountsAction.ClickSendEditDebitCardRequest): Flowable<out FundingAccountsState> {
        return fundingRepository.requestUnlockDebit("Change my Debit Card", "AUTOMATED MESSAGE: I would like to change my debit card on file. Please enable the debit card change screen.")
            .map<FundingAccountsState.SupportRequest> { SendEditDebitCardRequestResult(it) }
            .onErrorReturnItem(FundingAccountsState.SupportRequest.Error)
            .toFlowable()
            .startWith(FundingAccountsState.SupportRequest.Sending)
    }

    /**
     * Gathers the wallet, the funding accounts and the savings rewards status in parallel with
     * Single.zip, then works out which account types may be added. If any of the three requests
     * fails, the zip fails and the whole stream ends as Error. The rewards request uses the first
     * child of the active parent, read when this method is called, so the active parent must have
     * at least one child.
     */
    override fun clickAddFundingAccount(): Flowable<out FundingAccountsState> {
        return Single.zip(
            walletRepository.wallet(),
            fundingRepository.fundingAccounts(),
            rewardsRepository.rewardsStatus(familyManager.activeParent.children[0].cardId, RewardsPayoutType.SAVINGS_REWARDS)
        ) { wallet, accountsResponse, rewardsStatusResponse -> Triple(wallet, accountsResponse, rewardsStatusResponse) }
            .toFlowable()
            .flatMap { (wallet, accounts, response) ->
                val hasPendingAch = accounts.hasPendingAch()
                // A wallet without a limit counts as a limit of zero, so no ACH account can be
                // linked until the wallet reports one.
                val achMaximum = wallet.maxAllowedAchAccounts ?: 0
                // Null ACH list counts as zero linked accounts.
                val achSize = accounts.achAccounts?.size ?: 0
                // Example: a limit of 2 with 1 linked account gives true; a limit of 2 with 2
                // linked gives false.
                val achCountIsUnderLimit = achMaximum > achSize
                // ACH linking also needs no pending ACH account, so a pending one blocks a second
                // link even when below the limit.
                val canLinkAchAccount = achCountIsUnderLimit && !hasPendingAch

                // Same count check for debit cards, with null limits and null lists both treated
                // as zero.
                val debitCardCountIsUnderError = (wallet.maxAllowedDebitCards ?: 0) > (accounts.debitAccounts?.size ?: 0)
                // Only an explicit true counts; null or false leaves the account ineligible.
                val isEligibleForDebitCards = wallet.isEligibleForDebitSlotIncrease == true
                // Eligibility for a slot increase lets a debit card be added even at the limit.
                // Example: a limit of 1 with 1 card gives false from the count, but eligibility
                // makes the result true.
                val canLinkDebitCards = debitCardCountIsUnderError || isEligibleForDebitCards

                // Passed on so the mapper can pick the instant funding subtitle; see
                // getInstantFundingAccountSubtitleResource.
                val hasAchAccount = accounts.hasAchAccount()
                // App settings are fetched only after the zip succeeds, and the mapper gets them
                // with the flags computed above. A failure here also ends in the outer Error,
                // because onErrorReturn sits after this flatMap.
                userRepository.appSettings()
                    .toFlowable()
                    .flatMap { appSettings ->
                        ClickAddFundingAccountMapper(
                            achAllowed = canLinkAchAccount,
                            debitAllowed = canLinkDebitCards,
                            pendingAch = hasPendingAch,
                            useCase = this,
                            hasAchAccount = hasAchAccount,
                            rewardsStatus = response,
                            belowAchLimit = achCountIsUnderLimit,
                            belowDebitLimit = debitCardCountIsUnderError
                        )(appSettings)
                    }
            }
            .onErrorReturn { FundingAccountsState.Error(it) }
    }

    /**
     * Picks the subtitle string for the instant funding option.
     */
    internal fun getInstantFundingAccountSubtitleResource(
        hasAchAccount: Boolean,
        rewardsStatus: RewardsStatusResponse
    ) = when {
        // A family with an ACH account, or one flagged as an excluded referral partner, gets the
        // standard subtitle. All others get the variant for families without a bank account.
        hasAchAccount || rewardsStatus.isExcludedReferralPartner -> R.string.settings_instant_funding_account_option_subtitle
        else -> R.string.settings_instant_funding_account_option_subtitle_no_bank_account
    }

    /**
     * Emits the state built by RefreshFundingAccounts from the account list, alongside the
     * availability check.
     */
    override fun refreshFundingAccounts(action: FundingAccountsAction.Refresh): Flowable<out FundingAccountsState> {
        // Availability is merged in as a second emission. An error from the fetch replaces the
        // rest of the merged stream with Error.
        return fundingRepository.fundingAccounts()
            .map<FundingAccountsState> { RefreshFundingAccounts(it) }
            .toFlowable()
            .mergeWith(checkFundingAvailability())
            .onErrorReturn { FundingAccountsState.Error(it) }
    }

    /**
     * Re-fetches the account list so the verify state is built from the latest data rather than
     * the tapped item alone.
     */
    internal fun verifyFundingAccount(fundingAccountItem: FundingAccountItem): Flowable<out FundingAccountsState> {
        // A null from VerifyFundingAccountMapper becomes Noop. A failed fetch is not mapped to a
        // state here and reaches the subscriber as an error.
        return fundingRepository.fundingAccounts()
            .toFlowable()
            .map<FundingAccountsState> { fundingAccountsResponse ->
                VerifyFundingAccountMapper(fundingAccountItem)(fundingAccountsResponse) ?: FundingAccountsState.Noop
            }
    }

    /**
     * Chooses the edit screen for an account. The fundingSettingsRedesign toggle, read when this
     * method is called, decides between the new and the legacy screen.
     */
    internal fun editFundingAccount(fundingAccountItem: FundingAccountItem): Flowable<out FundingAccountsState> {
        val newState = when (fundingAccountItem.type) {
            // ACH items need their achAccountInfo; without it the result is Noop.
            FundingAccountItemType.TYPE_ACH -> {
                fundingAccountItem.achAccountInfo?.let {
                    // Toggle on opens the redesigned ACH edit screen; toggle off opens the legacy
                    // one.
                    if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.fundingSettingsRedesign)) {
                        FundingAccountsState.OpenEditAchFundingAccount(it)
                    } else {
                        FundingAccountsState.OpenLegacyEditAchFundingAccount(it)
                    }
                } ?: FundingAccountsState.Noop
            }
            // Debit items need their debitAccountInfo; without it the result is Noop.
            FundingAccountItemType.TYPE_DEBIT -> {
                fundingAccountItem.debitAccountInfo?.let {
                    // Same toggle rule as the ACH branch, applied to the debit edit screens.
                    if (featureToggleProvider.isFeatureToggleEnabled(SettingsFeatureToggle.fundingSettingsRedesign)) {
                        FundingAccountsState.OpenEditDebitFundingAccount(it)
                    } else {
                        FundingAccountsState.OpenLegacyEditDebitFundingAccount(it)
                    }
                } ?: FundingAccountsState.Noop
            }
            else -> FundingAccountsState.Noop
        }
        // A single state in every case; no repository call is made.
        return Flowable.just(newState)
    }

    /**
     * Only items that support upgrading open the upgrade-to-Plaid flow; tapping the extra action
     * on any other item yields Noop.
     */
    override fun openFundingAccountAdditionalAction(action: FundingAccountsAction.ClickFundingAccountAdditionalAction): Flowable<out FundingAccountsState> {
        return if (action.fundingAccountItem.isUpgradeSupported) {
            Flowable.just(FundingAccountsState.OpenUpgradeToPlaidAccount(action.fundingAccountItem))
        } else {
            Flowable.just(FundingAccountsState.Noop)
        }
    }

    /**
     * Fetches a payment processor client token, which the add-debit-card screen needs before it
     * can open.
     */
    override fun getClientToken(action: FundingAccountsAction.FundingAccountsAnalyticsAction.ClickAddDebitCard): Flowable<out FundingAccountsState> {
        // A failed token request becomes Error.
        return fundingRepository.processorClientToken()
            .toFlowable()
            .flatMap<FundingAccountsState> {
                // The analytics event is logged only when a token is present and only when the
                // response arrives. A response with a null token logs nothing and shows the
                // client-token error message instead.
                it.token?.let { clientToken ->
                    trackOpenAddDebitCardEvent()
                    Flowable.just(FundingAccountsState.OpenAddDebitCard(clientToken))
                }
                    ?: Flowable.just(FundingAccountsState.ErrorMessage(R.string.settings_funding_accounts_error_client_token))
            }.onErrorReturn {
                FundingAccountsState.Error(it)
            }
    }

    /**
     * Logs the add-debit-card click with the during-registration property set to false.
     */
    private fun trackOpenAddDebitCardEvent() {
        analytics.logEvent(
            SegmentEvent.ADD_DEBIT_CARD_CLICKED.event,
            mapOf(AnalyticProperties.DURING_REGISTRATION.value() to false)
        )
    }

    // Upgrade to Plaid Account
    override fun openUpgradePlan(action: FundingAccountsAction.OpenUpgradePlan): Flowable<out FundingAccountsState> {
        // Logged when this method is called, before the returned stream is subscribed.
        analytics.logEvent("click-open-upgrade-to-plaid")
        return Flowable.just(FundingAccountsState.UpgradePlanOpened)
    }

    /**
     * Builds the Verification state from the parent's identity.
     */
    override fun checkVerification(action: FundingAccountsAction.CheckVerification): Flowable<out FundingAccountsState> {
        // Only the identity status decides the state. A failed lookup is not mapped here.
        return identityRepository.getIdentity()
            .toFlowable()
            .map<FundingAccountsState.Verification> { identity -> CheckVerificationMapper(identity) }
    }

    // Edit ACH Account
    override fun setPreferredAch(action: FundingAccountsAction.SetPreferredAchAccount): Flowable<out FundingAccountsState> {
        // Marks the bank account as primary. The response value is ignored; only success or
        // failure matters.
        return fundingRepository.bankAccountPrimary(action.achAccountInfo.id)
            .toFlowable()
            .flatMap<FundingAccountsState> {
                // Emitted after InProgress, which startWith puts first.
                Flowable.just(FundingAccountsState.SetAsPreferred.Success)
            }
            .onErrorReturn { FundingAccountsState.SetAsPreferred.Error(it) }
            .startWith(FundingAccountsState.SetAsPreferred.InProgress)
    }

    /**
     * The state produced on success comes from the publisher built by DeleteAchAccountSuccess from
     * the returned wallet.
     */
    override fun deleteAchAccount(action: FundingAccountsAction.DeleteAchAccount): Flowable<out FundingAccountsState> {
        // InProgress is always emitted first.
        return fundingRepository.removeBankAccount(action.achAccountInfo.id)
            .toFlowable()
            .flatMap<FundingAccountsState> { wallet -> DeleteAchAccountSuccess(wallet) }
            .onErrorReturn { error -> FundingAccountsState.DeleteFundingAccount.Error(error) }
            .startWith(FundingAccountsState.DeleteFundingAccount.InProgress)
    }

    /**
     * Removes an instant funding (debit) account; the result is built by DeleteDebitAccountSuccess
     * from the returned wallet.
     */
    override fun deleteDebitAccount(action: FundingAccountsAction.DeleteDebitAccount): Flowable<out FundingAccountsState> {
        // With no debit account info, no request is made and a generic error message is the only
        // emission, without InProgress.
        return action.debitAccountInfo?.let {
            // On the request path, InProgress comes first, then the success states or
            // DeleteFundingAccount.Error.
            fundingRepository.removeInstantFundingAccount(it.id).toFlowable()
                .flatMap<FundingAccountsState> { wallet -> DeleteDebitAccountSuccess(wallet) }
                .onErrorReturn { error -> FundingAccountsState.DeleteFundingAccount.Error(error) }
                .startWith(FundingAccountsState.DeleteFundingAccount.InProgress)
        }
            ?: Flowable.just(FundingAccountsState.ErrorMessage(R.string.generic_error))
    }

    /**
     * Starts the ACH edit screen with the freshest copy of the account that can be found.
     */
    private fun startEditAchAccount(action: FundingAccountsAction.StartEditAchAccount): Flowable<out FundingAccountsState> {
        // getRefreshedOrCurrentAchAccount never fails, so this stream needs no error mapping of
        // its own.
        return getRefreshedOrCurrentAchAccount(action.achAccountInfo)
            .toFlowable()
            .flatMap<FundingAccountsState> { StartEditAchAccountMapper(it) }
    }

    /**
     * Looks the account up in a fresh account list. If the fetch or the lookup fails, the
     * passed-in account is returned instead, so the caller always gets an account.
     */
    fun getRefreshedOrCurrentAchAccount(currentAchAccount: AchAccountInfo): Single<AchAccountInfo> {
        return fundingRepository.fundingAccounts()
            .map { fundingAccounts -> RefreshedOrCurrentAchAccount(currentAchAccount)(fundingAccounts) }
            .onErrorReturn { currentAchAccount }
    }

    /**
     * Requests a Plaid link token for the ACH account so the user can reconnect it. The state is
     * built from the action and the token; a failed request becomes Error.
     */
    override fun reconnectAchFundingAccountToPlaid(action: FundingAccountsAction.ClickReconnectFundingAccount): Flowable<out FundingAccountsState> {
        return plaidRepository.getLinkToken(action.achAccountInfo.id)
            .map<FundingAccountsState> { ReconnectAchFundingAccountToPlaid(action)(it) }
            .onErrorReturn { FundingAccountsState.Error(it) }
            .toFlowable()
    }

    /**
     * Refreshes the shown ACH account details from the server.
     */
    override fun refreshAccountInfo(action: FundingAccountsAction.RefreshAccountInfo): Flowable<out FundingAccountsState> {
        // A null ACH account means there is nothing to refresh, so the result is Noop.
        return if (action.achAccountInfo != null) {
            // Any failure of the fetch or of the publisher built by RefreshAccountInfoPublisher
            // becomes Noop, so the screen keeps its current data.
            fundingRepository.fundingAccounts()
                .toFlowable()
                .flatMap<FundingAccountsState> { fundingResponse -> RefreshAccountInfoPublisher(action)(fundingResponse) }
                .onErrorReturn { FundingAccountsState.Noop }
        } else {
            Flowable.just(FundingAccountsState.Noop)
        }
    }

    /**
     * Debit counterpart of setPreferredAch, with a nullable account.
     */
    override fun setPreferredDebit(action: FundingAccountsAction.SetPreferredDebitAccount): Flowable<out FundingAccountsState> {
        // Null debit info skips the request and emits only a generic error message, with no
        // InProgress.
        return action.debitAccountInfo?.let {
            // The response value is ignored; success always maps to SetAsPreferred.Success.
            fundingRepository.instantFundingAccountPrimary(it.id)
                .toFlowable()
                .flatMap<FundingAccountsState> {
                    // Preceded by InProgress; a failure replaces this with SetAsPreferred.Error.
                    Flowable.just(FundingAccountsState.SetAsPreferred.Success)
                }
                .onErrorReturn { FundingAccountsState.SetAsPreferred.Error(it) }
                .startWith(FundingAccountsState.SetAsPreferred.InProgress)
        }
            ?: Flowable.just(FundingAccountsState.ErrorMessage(R.string.generic_error))
    }

    /**
     * Sends the new expiry month and year for the debit card. InProgress comes first, followed by
     * the states from UpdateExpirationSuccessMapper built with the returned wallet, or
     * UpdateExpiration.Error on failure.
     */
    override fun updateExpiration(action: FundingAccountsAction.UpdateExpiration): Flowable<out FundingAccountsState> {
        return fundingRepository.instantFundingAccountExpiry(
            instantFundingAccountId = action.debitAccountInfo.id,
            expiryMonth = action.month,
            expiryYear = action.year
        ).toFlowable()
            .flatMap<FundingAccountsState> { wallet -> UpdateExpirationSuccessMapper(wallet) }
            .startWith(FundingAccountsState.UpdateExpiration.InProgress)
            .onErrorReturn { FundingAccountsState.UpdateExpiration.Error(it) }
    }

    /**
     * Parses an expiry typed as month/year and validates it before any request.
     */
    override fun clickedUpdateExpiration(action: FundingAccountsAction.ClickUpdateExpiration): Flowable<out FundingAccountsState> {
        // Built with default arguments and emitted only in the valid case, ahead of the parsed
        // expiry.
        val inputErrors = FundingAccountsState.InputErrors()
        return when {
            // Null, empty or whitespace-only input produces the required-field error and nothing
            // else.
            action.expiration.isNullOrBlank() -> {
                Flowable.just<FundingAccountsState>(
                    FundingAccountsState.InputErrors(R.string.password_validation_error_field_required)
                )
            }
            // Input needs at least one slash; only the first two parts are used.
            action.expiration.split("/").size > 1 -> {
                // Example: "08/27" splits into "08" and "27". This branch emits the default
                // InputErrors and then ClickedUpdateExpiration("08", "2027"), because the year
                // gets the "20" prefix.
                val expParts = action.expiration.split("/")
                Flowable.just<FundingAccountsState>(
                    inputErrors,
                    FundingAccountsState.ClickedUpdateExpiration(
                        expParts[0],
                        "20" + expParts[1]
                    )
                )
            }
            else -> {
                // Text with no slash, such as "0827", produces the same required-field error as
                // blank input.
                Flowable.just<FundingAccountsState>(
                    FundingAccountsState.InputErrors(R.string.password_validation_error_field_required)
                )
            }
        }
    }

    /**
     * Passes the debit account through as a DebitAccountUpdated state, or Noop when it is null.
     */
    override fun setDebitAccountInfo(action: FundingAccountsAction.SetDebitAccountInfo): Flowable<out FundingAccountsState> {
        return if (action.debitAccountInfo != null) {
            Flowable.just(FundingAccountsState.DebitAccountUpdated(action.debitAccountInfo))
        } else {
            Flowable.just(FundingAccountsState.Noop)
        }
    }

    /**
     * Hands the tapped item to the verify screen without any fetch.
     */
    override fun loadAccountInfo(action: FundingAccountsAction.LoadVerifyAccountInfo): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.LoadedVerifyAccountInfo(action.fundingAccountItem))
    }

    /**
     * Confirms a debit card using the two small amounts the user read from the card statement.
     */
    override fun clickVerifyDebitAccount(
        fundingId: Int,
        amountOne: BigDecimal?,
        amountTwo: BigDecimal?,
        nextState: FundingAccountsState,
        isFirstAppOpen: Boolean,
        planType: FamilyPlanType
    ): Flowable<out FundingAccountsState> {
        // Null amounts are sent as zero, so missing input reaches the server and fails or passes
        // there rather than here.
        return fundingRepository.instantFundingAccountVerify(
            fundingId,
            amountOne ?: BigDecimal.ZERO,
            amountTwo ?: BigDecimal.ZERO
        )
            .toFlowable()
            .map {
                // Both success events are logged when the response arrives, before the nextState
                // passed in is emitted.
                analytics.logEvent(
                    "verified-debit-account",
                    mapOf(
                        AnalyticProperties.FUNDING_TYPE.value() to "debit",
                        AnalyticProperties.DURING_REGISTRATION.value() to false
                    )
                )
                // Logged for both debit and ACH verification, so it counts all verified funding
                // accounts.
                analytics.logEvent("verified-funding-account")
                // Success for the plain flow, or SuccessFirstAppOpen for the first-app-open flow,
                // as chosen by perform.
                nextState
            }
            .onErrorReturn { err ->
                analytics.logEvent(
                    SegmentEvent.ADD_DEBIT_CARD_FAILED.event,
                    mapOf(
                        "error_code" to "debit",
                        "error_message" to err.message,
                        AnalyticProperties.DURING_REGISTRATION.value() to false
                    )
                )

                // Only the first-app-open flow on the Infinity plan gets its own error state.
                // Example: isFirstAppOpen true with FamilyPlanType.STANDARD still gives the
                // generic Error(err).
                if (isFirstAppOpen && planType == FamilyPlanType.INFINITY) {
                    // This state carries no error; the failure details are only in the analytics
                    // event above.
                    FundingAccountsState.FundingAccountUpdated.ErrorFirstAppOpenInfinityPlan
                } else {
                    // The failure analytics event is logged before this state is built, whichever
                    // branch is taken.
                    FundingAccountsState.FundingAccountUpdated.Error(err)
                }
            }
            .startWith(FundingAccountsState.FundingAccountUpdated.Loading)
    }

    /**
     * Opens the transactions help content with no fetch.
     */
    override fun clickTransactionsHelp(action: FundingAccountsAction.ClickTransactionsHelp): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.OpenTransactionsHelp)
    }

    /**
     * Removes the debit account from the first-app-open or verify flow. Emits Loading, then
     * FundingAccountRemoved.Success or Error, rather than the DeleteFundingAccount states that
     * deleteDebitAccount uses.
     */
    override fun clickDeleteDebitFundingAccount(action: FundingAccountsAction.ClickDeleteDebitFundingAccount): Flowable<out FundingAccountsState> {
        return fundingRepository.removeInstantFundingAccount(action.fundingAccountItem.id)
            .toFlowable()
            .map<FundingAccountsState> { FundingAccountsState.FundingAccountRemoved.Success }
            .onErrorReturn { FundingAccountsState.FundingAccountRemoved.Error(it) }
            .startWith(FundingAccountsState.FundingAccountRemoved.Loading)
    }

    /**
     * ACH counterpart of clickVerifyDebitAccount, using the two micro-deposit amounts.
     */
    override fun clickVerifyAchAccount(
        fundingId: Int,
        amountOne: BigDecimal?,
        amountTwo: BigDecimal?,
        nextState: FundingAccountsState,
        isFirstAppOpen: Boolean,
        planType: FamilyPlanType
    ): Flowable<out FundingAccountsState> {
        // Null amounts are sent as zero, as in the debit flow.
        return fundingRepository.bankAccountVerify(fundingId, amountOne ?: BigDecimal.ZERO, amountTwo ?: BigDecimal.ZERO)
            .toFlowable()
            .map {
                // Logged with the manual ACH funding type when the response arrives, before the
                // next state is emitted.
                analytics.logEvent(
                    "verified-checking-account",
                    mapOf(
                        AnalyticProperties.FUNDING_TYPE.value() to "manual_ach",
                        AnalyticProperties.DURING_REGISTRATION.value() to false
                    )
                )
                // Shared event also logged by debit verification.
                analytics.logEvent("verified-funding-account")
                // The success state chosen by perform for this flow.
                nextState
            }
            .onErrorReturn { error ->
                if (isFirstAppOpen && planType == FamilyPlanType.INFINITY) {
                    // Same Infinity rule as the debit flow, but no failure analytics event is
                    // logged on this path.
                    FundingAccountsState.FundingAccountUpdated.ErrorFirstAppOpenInfinityPlan
                } else {
                    // Carries the original error for the screen to show.
                    FundingAccountsState.FundingAccountUpdated.Error(error)
                }
            }
            .startWith(FundingAccountsState.FundingAccountUpdated.Loading)
    }

    /**
     * Removes the bank account from the verify flow, emitting Loading and then
     * FundingAccountRemoved.Success or Error.
     */
    override fun clickDeleteAchFundingAccount(action: FundingAccountsAction.ClickDeleteAchFundingAccount): Flowable<out FundingAccountsState> {
        return fundingRepository.removeBankAccount(action.fundingAccountItem.id)
            .toFlowable()
            .map<FundingAccountsState> { FundingAccountsState.FundingAccountRemoved.Success }
            .onErrorReturn { FundingAccountsState.FundingAccountRemoved.Error(it) }
            .startWith(FundingAccountsState.FundingAccountRemoved.Loading)
    }

    // Add ACH Account
    override fun addPlaidAccount(action: FundingAccountsAction.AddPlaidAccount): Flowable<out FundingAccountsState> {
        // Links a Plaid-selected account using the Plaid public token and account id. Loading
        // comes first, then the state from AddPlaidAccountSuccessMapper or AddPlaidAccount.Error.
        return fundingRepository.plaidAccount(action.publicToken, action.accountId)
            .toFlowable()
            .map<FundingAccountsState> { AddPlaidAccountSuccessMapper(it) }
            .onErrorReturn { FundingAccountsState.AddPlaidAccount.Error(it) }
            .startWith(Flowable.just(FundingAccountsState.AddPlaidAccount.Loading))
    }

    /**
     * Null fields are sent as empty strings. A thrown failure carries the error itself.
     */
    override fun addManualAch(bankAccountValue: BankAccountValue): Flowable<out FundingAccountsState> {
        // Loading is emitted first, and the success states come from the publisher built by
        // AddManualAchSuccessMapper with the response.
        return fundingRepository.bankAccount(
            bankAccountValue.accountNumber ?: "",
            bankAccountValue.routingNumber ?: "",
            bankAccountValue.nameOnAccount ?: "",
            bankAccountValue.accountType ?: ""
        )
            .toFlowable()
            .flatMap<FundingAccountsState> { AddManualAchSuccessMapper(it) }
            .onErrorReturn { error -> AddManualAchErrorMapper(error) }
            .startWith(Flowable.just(FundingAccountsState.AddAchAccount.Loading))
    }

    /**
     * Looks up the bank for a routing number. Emits Loading, then the state built by
     * BankNameMapper, or BankName.Failure carrying the error.
     */
    override fun getBankName(routingNumber: String): Flowable<out FundingAccountsState> {
        return fundingRepository.bank(routingNumber)
            .map<FundingAccountsState> { bank -> BankNameMapper(bank) }
            .onErrorReturn { FundingAccountsState.BankName.Failure(it) }
            .toFlowable().startWith(Flowable.just(FundingAccountsState.BankName.Loading))
    }

    // Start new flow
    override fun onStart(user: ActiveParent): Flowable<out FundingAccountsState> {
        // Emits Started with the parent's address together with the availability check; merge
        // leaves the order of the two states open.
        return Flowable.merge(listOf(
            Flowable.just(FundingAccountsState.Started(user.address)),
            checkFundingAvailability()
        ))
    }

    // Billing info
    override fun navigateToUpdateBilling(): Flowable<out FundingAccountsState> {
        // Navigation-only state; no request is made.
        return Flowable.just(FundingAccountsState.NavigatedUpdateBillingAddress)
    }

    override fun updateBillingAddress(address: Address): Flowable<out FundingAccountsState> {
        // Every field except streetAddress2 must be non-null. A null throws before the request is
        // built, so it is not turned into a state. Errors from the request itself are not mapped
        // here; the screen reads the response's flags from the UpdateBillingAddress state.
        return fundingRepository.billingAddress(address.streetAddress!!, address.streetAddress2, address.city!!, address.state!!, address.postalCode!!, address.country!!)
            .map<FundingAccountsState> { addressResponse -> UpdateBillingAddressMapper(address)(addressResponse) }
            .toFlowable()
    }

    override fun getDefaultBillingAddress(): Flowable<out FundingAccountsState> {
        // A failure becomes GetDefaultBillingAddress.Failure.
        return fundingRepository.billingAddress().map<FundingAccountsState> { addressResponse ->
            DefaultBillingAddressSuccess(addressResponse)
        }
            .toFlowable()
            .onErrorReturn { t -> DefaultBillingAddressFailure(t) }
    }

    /**
     * No request is made here. Loading and then StartSubmit with the entered card are emitted in
     * that order, so the card itself is submitted by whoever handles StartSubmit.
     */
    override fun submitDebitCard(debitCardValue: DebitCardValue): Flowable<out FundingAccountsState> {
        return Flowable.just<FundingAccountsState.SubmitDebitCardState>(
            FundingAccountsState.SubmitDebitCardState.Loading,
            FundingAccountsState.SubmitDebitCardState.StartSubmit(debitCardValue)
        )
            .onErrorReturn { t -> FundingAccountsState.SubmitDebitCardState.Failure(t) }
    }

    /**
     * Wraps the tokenized card in the Success state of the submit flow.
     */
    override fun submitDebitCardToken(tokenizedCard: TokenizedCard): Flowable<out FundingAccountsState> {
        return Flowable.just(FundingAccountsState.SubmitDebitCardState.Success(tokenizedCard))
    }

    // Add funds
    override fun clickLoadAmount(action: FundingAccountsAction.ClickLoadAmount): Flowable<out FundingAccountsState> {
        // Emits the chosen amount and then the add-money state, so the amount is set before that
        // screen shows.
        return Flowable.just(
            FundingAccountsState.AmountLoaded(action.amount),
            FundingAccountsState.ShowingAddMoney
        )
    }

    /**
     * A custom amount starts at zero before the add-money screen shows.
     */
    override fun clickCustomAmount(action: FundingAccountsAction.ClickCustomAmount): Flowable<out FundingAccountsState> {
        return Flowable.just(
            FundingAccountsState.AmountLoaded(BigDecimal.ZERO),
            FundingAccountsState.ShowingAddMoney
        )
    }

    /**
     * Creates the instant funding account and loads funds with the card nonce and amount.
     * StartedLoad is emitted first.
     */
    override fun clickAddFunds(action: FundingAccountsAction.ClickNext): Flowable<out FundingAccountsState> {
        // The second argument names the payment processor the nonce came from. A failure of this
        // request, or of the verify branch below outside its own error mapping, ends as Error.
        return fundingRepository.instantFundingAccount(action.nonce, "braintree", action.amount)
            .toFlowable()
            .flatMap<FundingAccountsState> { instantFundingAccountResponse ->
                if (instantFundingAccountResponse.needsVerify!!) {
                    // A transfer pending verification needs the account list to find the new
                    // debit account and its pending verification. A failure here becomes
                    // SubmitFailure rather than Error.
                    return@flatMap fundingRepository.fundingAccounts()
                        .toFlowable()
                        .map<FundingAccountsState> { fundingAccounts ->
                            ClickAddFundsVerifyMapper(instantFundingAccountResponse)(fundingAccounts)
                        }
                        .onErrorReturn { ClickAddFundsFailureMapper(it) }
                }
                // A transfer that needs no verification finishes here. needsVerify must be
                // non-null: a null throws inside flatMap and ends as Error.
                Flowable.just(FundingAccountsState.SubmitSuccess.Done)
            }
            .onErrorReturn { FundingAccountsState.Error(it) }
            .startWith(FundingAccountsState.StartedLoad)
    }

    /**
     * The add-money screen steps back to choosing an amount; the choose-amount screen passes the
     * back press on.
     */
    override fun backPressed(action: FundingAccountsAction.BackPressed): Flowable<out FundingAccountsState> {
        // The when has no else branch, so each ScreenShowing value must be matched here.
        return when (action.screenShowing) {
            // Returns to the amount picker instead of leaving the flow.
            ScreenShowing.AddMoney -> Flowable.just(FundingAccountsState.ShowingChooseAmount)
            // On the first screen the back press leaves the flow.
            ScreenShowing.ChooseMoney -> Flowable.just(FundingAccountsState.BackPressed)
        }
    }

    /**
     * Loads the wallet and wraps it in a StartWallet state.
     */
    override fun startWallet(action: FundingAccountsAction.StartWallet): Flowable<out FundingAccountsState> {
        // No error mapping is applied, so a failed wallet fetch reaches the subscriber as an
        // error.
        val wallet = walletRepository.wallet()
            .toFlowable()
            .map<FundingAccountsState> { FundingAccountsState.StartWallet(it) }
        // Merging a one-element list yields the wallet stream unchanged.
        return Flowable.merge(listOf(wallet))
    }

    /**
     * Updates an existing Plaid-linked ACH account with a new public token. Emits Loading, then
     * the state from AddAccountSuccessMapper, or EditAccount.Error.
     */
    override fun addAccount(action: FundingAccountsAction.EditAccount): Flowable<out FundingAccountsState> {
        return fundingRepository.updatePlaidAccount(action.achAccountId, action.publicToken)
            .toFlowable()
            .map<FundingAccountsState> { AddAccountSuccessMapper(it) }
            .onErrorReturn { FundingAccountsState.EditAccount.Error(it) }
            .startWith(Flowable.just(FundingAccountsState.EditAccount.Loading))
    }

    /**
     * Asks the server to sync the Plaid account. Emits Loading, then the state from
     * SyncPlaidAccountSuccessMapper, or SyncPlaidAccount.Error.
     */
    override fun sync(action: FundingAccountsAction.SyncPlaidAccount): Flowable<out FundingAccountsState> {
        return fundingRepository.syncPlaidAccount(action.achAccountId)
            .toFlowable()
            .map<FundingAccountsState> { SyncPlaidAccountSuccessMapper(it) }
            .onErrorReturn { FundingAccountsState.SyncPlaidAccount.Error(it) }
            .startWith(Flowable.just(FundingAccountsState.SyncPlaidAccount.Loading))
    }

    /**
     * Deletes the Plaid account on the server. No loading state is emitted, and a failure becomes
     * Noop, so the screen shows no error for it.
     */
    override fun deletePlaidAccountId(action: FundingAccountsAction.DeletePlaidAccountId): Flowable<out FundingAccountsState> {
        return fundingRepository.deletePlaidAccount(action.achAccountId)
            .toFlowable()
            .map<FundingAccountsState> { DeletePlaidAccountIdSuccess(it) }
            .onErrorReturn { FundingAccountsState.Noop }
    }

    /**
     * The fly-up is shown only when the toggle is on and the deposit takes business days. A
     * failure reading the toggle becomes Error.
     */
    private fun shouldShowBankDepositsFlyUp(action: FundingAccountsAction.ShouldShowBankDepositsFlyUp): Flowable<out FundingAccountsState> = featureToggleProvider
        .provide(SettingsFeatureToggle.achDelayModal)
        .wrapWithFlowable()
        .map<FundingAccountsState> { toggle -> ShouldShowBankDepositsFlyUpMapper(action)(toggle) }
        .onErrorReturn {
            // Carries the original throwable so the screen can report it.
            FundingAccountsState.Error(it)
        }

    companion object {
        /**
         * Constant kept in the companion object; nothing in this class reads it.
         */
        private const val ACCOUNT_NUMBER_MASK_START_INDEX = 2
    }
}
