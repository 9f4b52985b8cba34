/*
 * Answers the card management hub's questions about the active child's card, funding, spending
 * balance, mobile wallet provisioning and contact details, mostly as RxJava Maybe or Single
 * streams. Each method looks up familyManager.activeChild when it runs, so results follow
 * whichever child is active at that moment. Many queries turn failures into an empty result or a
 * fallback value instead of an error. The -1 request ID from the zero-balance check is what
 * getRequiredFundingAction reads as "no funding request". The recent token reference ID held by
 * pushProvisionManager is cleared once it has been handed out.
 */
package me.greenlight.debit.v1.management.architecturerefactor.utils

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNullOrZero
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.data.repository.VendorsStatusRepository
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.common.DigitalCardServiceDataProvider
import me.greenlight.debit.v1.management.PaymentAppComponentRepository
import me.greenlight.debit.v1.management.architecturerefactor.model.CardState
import me.greenlight.debit.v1.management.architecturerefactor.model.DebitProvisioningRequest
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFunding
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFundingAction
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.core.data.RequestType
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.CardAssetKeyResponse
import me.greenlight.platform.core.data.card.PaymentComponentPreference
import me.greenlight.platform.core.data.card.ProvisionRequest
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.platform.core.data.user.legacy.Address
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.firstAndLastName
import me.greenlight.platform.refresh.family.updateActiveChild
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.platform.refresh.util.getUserFriendlyApiError

/**
 * The data provider for the Card Management Hub Feature
 */
class CardManagementHubDataProvider @Inject constructor(
    private val familyManager: FamilyManager,
    private val vendorsStatusRepository: VendorsStatusRepository,
    private val cardRepository: CardRepository,
    private val fundingRepository: FundingRepository,
    private val rulesRepository: RulesRepository,
    private val userRepository: UserRepository,
    private val paymentAppComponentRepository: PaymentAppComponentRepository,
    private val pushProvisionManager: PushProvisionManager,
    private val authRepository: AuthRepository,
    private val credentialsStorage: CredentialsStorage,
    private val digitalCardServiceDataProvider: DigitalCardServiceDataProvider,
    private val toggles: DebitFeatureToggles,
    private val settings: CardManagementHubSettings,
    private val featureToggleProvider: FeatureToggleProvider,
) {
    companion object {
        /**
         * Matched case-sensitively as a substring of the unlock error message in updateCardState
         * to tell an activation error apart from other unlock failures.
         */
        private const val MUST_ACTIVATE = "must activate"
    }

    fun getCardAssetKey(): Single<CardAssetKeyResponse> {
        // The card ID is read when this method is called, not when the returned Single is
        // subscribed.
        val cardId = familyManager.activeChild.cardId
        return cardRepository.getCardAssetKey(cardId)
    }

    /**
     * Checks if debit card is active enabled
     *
     * @return `true` if debit card is active, `false` if otherwise
     */
    fun isDebitCardActive(): Boolean {
        // A child with no card gives false, as does any state other than ACTIVE.
        return familyManager.activeChild.card?.state == State.ACTIVE

    }

    /**
     * Checks if Galileo vendor is enable.
     *
     * @return `true` if Galileo is running, `false` if otherwise
     */
    fun isGalileoServiceEnabled(): Single<Boolean> {
        // Only an explicit non-enabled status for the Galileo entry gives false. A missing entry
        // or a failed status request both give true.
        val vendorEnabledSingle =
            vendorsStatusRepository
                .getVendorsStatus()
                .map { statuses ->
                    statuses.firstOrNull {
                        it.name == VendorsStatusManager.Vendor.GALILEO.value
                    }?.isEnable ?: true
                }
                .onErrorReturn { true }
        return vendorEnabledSingle
    }

    /**
     * see [DigitalCardServiceDataProvider.isDigitalCardAvailable]
     */
    fun isDigitalCardAvailable(): Maybe<Boolean> {
        return digitalCardServiceDataProvider.isDigitalCardAvailable()
    }

    /**
     * Fetch the digital card image url
     *
     * @return A [Maybe] with the digital card image url
     */
    fun getDigitalCardImageUrl(): Maybe<String> {
        // Unlike the funding checks below, failures of the digital card request reach the
        // subscriber as errors.
        val activeChild = familyManager.activeChild
        return cardRepository.getDigitalCard(cardId = activeChild.cardId)
            .map { digitalCardImage -> digitalCardImage.url }
            .toMaybe()
    }

    // "unverified funding source" Required Funding Action
    /**
     * Check if an unverified funding source should be shown for the active child
     *
     * @return A [Maybe] with [RequiredFunding] data
     */
    fun checkUnverifiedFundingSource(): Maybe<RequiredFunding> {
        // Emits only when the child has no valid funding account but has at least one deposit
        // waiting for verification, and passes on the first such deposit. Failures complete empty.
        return fundingRepository.getPendingFundingAccounts()
            .filter { it.hasAnyValidFundingAccount.not() && it.verifyDeposits.firstOrNull() != null }
            .map<RequiredFunding> {
                RequiredFunding.UnverifiedFundingSource(it.verifyDeposits.firstOrNull())
            }
            .onErrorResumeNext(Maybe.empty())
    }

    // "balance at zero" Required Funding Action

    /**
     * Check the balance of the active child
     *
     * @return A [Maybe] with [RequiredFunding] data
     */
    fun checkChildSpendingBalanceAtZero(): Maybe<RequiredFunding> {
        // firstOrError keeps only the first rules summary list. If the source completes without
        // one, the resulting error is turned into an empty result by the final onErrorResumeNext.
        return rulesRepository.cardRulesSummary(familyManager.activeChild.cardId, false)
            .firstOrError()
            .toMaybe()
            .flatMap { spendingRuleSummaryList ->
                val summary = spendingRuleSummaryList.firstOrNull {
                    // Only the "spend_anywhere" summary is checked. If it is absent, the chain
                    // completes empty.
                    it.type == "spend_anywhere"
                }
                if (summary != null) {
                    return@flatMap Maybe.just(summary)
                } else {
                    return@flatMap Maybe.empty<SpendingRuleSummary>()
                }
            }
            .filter {
                // A null or zero full balance counts as "at zero". Any other balance completes
                // empty.
                it.fullBalance.isNullOrZero()
            }
            .map<RequiredFunding> {
                // For example, a newFundingRequestId of 42 with any request type other than
                // WALLET_RETURN_CHANGE yields 42. A WALLET_RETURN_CHANGE type or a null ID yields
                // -1, which getRequiredFundingAction maps to plain MoveMoney.
                if (it.newFundingRequestType != RequestType.WALLET_RETURN_CHANGE &&
                    it.newFundingRequestId != null
                ) {
                    RequiredFunding.ChildSpendingBalanceAtZero(it.newFundingRequestId!!)
                } else {
                    RequiredFunding.ChildSpendingBalanceAtZero(-1)
                }
            }
            .onErrorResumeNext(Maybe.empty())
    }

    /**
     * Check if delivery tracking is available for the active child's card (card not yet activated).
     */
    fun isCardDeliveryTrackingAvailable(): Maybe<Boolean> =
        if (toggles.cardDeliveryTrackerIsEnabled) {
            // Tracking is offered only while the card has not been activated. A failed status
            // check gives false. With the toggle off, false is returned without a request.
            cardRepository.checkCardActivationStatusForTracking(familyManager.activeChild.cardId)
                .map {
                    return@map !it.hasBeenActivated
                }.onErrorReturn {
                    return@onErrorReturn false
                }.toMaybe()
        } else {
            Maybe.just(false)
        }

    /**
     * Get if the active child is eligible for mobile wallet provisioning
     */
    fun isGooglePayAvailable(): Maybe<Boolean> {
        // Used as the fallback at each step, so any failure along the chain gives false instead of
        // an error.
        val default = Single.just(false)
        // Without a card number on the active child, false is returned before the toggle is
        // consulted.
        return familyManager.activeChild.card?.cardNumber?.let { cardNumber ->
            featureToggleProvider.provide(DebitFeatureToggles.mobileWalletProvisioning)
                .wrapWithSingle()
                .flatMap { response: FeatureToggleResult ->
                    if (response.isEnabled) {
                        userRepository.isMobileWalletEligible().flatMap { isMobileWalletEligible ->
                            if (isMobileWalletEligible.isMobileWalletEligible) {
                                // The wallet is offered only when the first tokenization status
                                // says the card is not yet tokenized.
                                pushProvisionManager.isCardTokenized(cardNumber).firstOrError().map{ !it }.onErrorResumeNext(default)
                            } else default
                        }.onErrorResumeNext(default)
                    } else default
                }.onErrorResumeNext(default)
                .toMaybe()
        } ?: Maybe.just(false)
    }

    /**
     * see [PushProvisionManager.getOnDataChangedEvents]
     * used to listen to google pay wallet data changes
     */
    fun getGooglePayWalletDataChangeEvents(): Observable<Unit> = pushProvisionManager.onDataChangedEvents


    /**
     * Get card provision request
     *
     * @return A [Maybe] with [DebitProvisioningRequest] data
     */
    fun getDebitProvisionRequest(): Maybe<DebitProvisioningRequest> {
        // The card ID is read at call time, while the card number, name and parent address are
        // read when the response arrives.
        return cardRepository.provisionCardForDigitalWallet(
            familyManager.activeChild.cardId,
            ProvisionRequest("google")
        )
            .map {
                // A missing card number or opaque payment card becomes an empty string, and a
                // missing address becomes Address.EMPTY.
                val card = familyManager.activeChild.card
                DebitProvisioningRequest(
                    card?.cardNumber.orEmpty(),
                    familyManager.activeChild.firstAndLastName(),
                    familyManager.activeParent.address ?: Address.EMPTY,
                    it.opaquePaymentCard.orEmpty()
                )
            }
            .onErrorReturn {
                // On failure the subscriber still gets a value, the EMPTY request, rather than an
                // empty Maybe.
                DebitProvisioningRequest.EMPTY
            }
            .toMaybe()
    }

    /**
     * Get token referenceId for default payment option request
     *
     * @return A [Maybe] with [String] data
     */
    fun getTokenForDefaultPaymentOptionRequest(): Maybe<String> {
        // With no stored reference ID this completes empty without querying token status.
        return pushProvisionManager.recentTokenReferenceId?.let { referenceId ->
            // if the token for the stored reference ID is not selected yet,
            // remove the ID from memory and return the value,
            // otherwise emit nothing
            pushProvisionManager.getTokenStatus(referenceId)
                .firstElement()
                .filter { tokenStatus ->
                    !tokenStatus.isSelected
                }
                .map {
                    // Clearing the ID means a later call emits nothing until a new reference ID is
                    // stored.
                    pushProvisionManager.recentTokenReferenceId = null
                    referenceId
                }
                .onErrorResumeNext(Maybe.empty())
        } ?: Maybe.empty()
    }

    /**
     * Unlocks the active child's card, or reports that activation is required when the card is [State.SHIPPED]
     */
    fun updateCardState(): Maybe<CardState> {
        // A SHIPPED card gets ActivationRequired with an empty message and no unfreeze request.
        return if (familyManager.activeChild.card?.state == State.SHIPPED) {
            Maybe.just(CardState.ActivationRequired(""))
        } else {
            cardRepository.unfreezeCard(familyManager.activeChild.cardId)
                .map<CardState> { card ->
                    familyManager.activeChild.updateActiveChild(familyManager.activeParent) {
                        this.card = card.card
                    }
                    CardState.Unlocked
                }
                .onErrorReturn {
                    // If the API error has no user-friendly text, a generic message is used. That
                    // message does not contain MUST_ACTIVATE, so it yields UnableToUnlock.
                    val message = getUserFriendlyApiError(it).ifEmpty { "Could not turn on card. Please try again later." }.toString()
                    return@onErrorReturn if (message.contains(MUST_ACTIVATE)) {
                        // Keeps the text before the first double space. For example, "Card must
                        // activate first.  Code 12" becomes "Card must activate first.". Without a
                        // double space the whole message is kept.
                        CardState.ActivationRequired(message.substringBefore("  "))
                    } else {
                        CardState.UnableToUnlock(message)
                    }
                }.toMaybe()
        }

    }

    /**
     * Checks if the active child can replace the current card
     */
    fun isEligibleToReplaceCard(): Maybe<Boolean> {
        // Failures of the eligibility request reach the subscriber as errors.
        return cardRepository.replaceCardEligibility(familyManager.activeChild.cardId)
            .map { it.isEligibleToReplaceCard }
            .toMaybe()
    }

    /**
     * Checks if the direct deposit in-app feature is enabled
     */
    fun isDirectDepositInAppFeatureEnabled(): Maybe<Boolean> {
        // The toggle is read when this method is called, not when the Maybe is subscribed.
        return Maybe.just(toggles.directDepositInAppIsEnabled)
    }

    /**
     * Maps the outcome of the funding checks to the action the user should take.
     */
    fun getRequiredFundingAction(
        pendingVerificationInfo: PendingVerificationInfo? = null,
        fundingRequestId: Int? = null,
    ): Maybe<RequiredFundingAction> {
        return when {
            // Pending verification info wins over fundingRequestId. An unrecognised verification
            // type completes empty even when a request ID is also given.
            pendingVerificationInfo != null -> {
                when (pendingVerificationInfo.type) {
                    "ach" -> {
                        Maybe.just(RequiredFundingAction.VerifyACH(FundingAccountItem.Builder.ofType(pendingVerificationInfo)))
                    }
                    "debit" -> {
                        Maybe.just(RequiredFundingAction.VerifyDebit(FundingAccountItem.Builder.ofType(pendingVerificationInfo)))
                    }
                    else -> {
                        Maybe.empty()
                    }
                }
            }
            // -1 is the value checkChildSpendingBalanceAtZero uses when there is no usable
            // request, so it falls through to MoveMoney like null.
            fundingRequestId != null && fundingRequestId != -1 -> {
                Maybe.just(RequiredFundingAction.MoveMoneyFundingRequest(fundingRequestId))
            }
            else -> {
                Maybe.just(RequiredFundingAction.MoveMoney)
            }
        }
    }

    fun submitForgotPasswordRequest(): Maybe<String> {
        // The stored email is read at call time.
        return authRepository.forgotPassword(credentialsStorage.credentials().email)
            .flatMapMaybe {
                // A response without a message completes empty.
                if (it.message != null) {
                    Maybe.just(
                        it.message!!
                    )
                } else {
                    Maybe.empty()
                }
            }
    }

    suspend fun getPaymentComponentPreference(): PaymentComponentPreference {
        // The repository is keyed by the active child's ID converted to a string, the same key
        // used when updating the preference.
        return paymentAppComponentRepository.getPaymentComponentPreference(familyManager.activeChild.id.toString())
    }

    suspend fun updatePaymentComponentPreference(
        externalP2PEnabled: Boolean,
        resourceId: String,
    ) {
        paymentAppComponentRepository.updatePaymentComponentPreference(familyManager.activeChild.id.toString(), externalP2PEnabled, resourceId)
    }

    fun isMissingContactNoticeRequired(): Maybe<Boolean> {
        // Deferring makes the contact details, toggle and settings be read at subscription time.
        // Any exception thrown while reading them becomes false through onErrorReturn.
        return Maybe.defer {
            // A null phone number or email counts as missing.
            val hasPhone = familyManager.activeChild.phoneNumber?.isNotNullOrEmpty() ?: false
            val hasEmail = familyManager.activeChild.email?.isNotNullOrEmpty() ?: false
            // True only when the child has neither a phone number nor an email, the notice toggle
            // is on, and the notice has not been seen yet.
            Maybe.just(
                !hasPhone && !hasEmail && toggles.missingContactForMobileWalletProvisioningNoticeIsEnabled &&
                    !settings.hasSeenMissingContactNotice()
            )
        }.onErrorReturn { false }.defaultIfEmpty(false)
    }
}
