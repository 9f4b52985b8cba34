/*
 * Drives the child's card management hub screen: user actions come into handleUserAction, which
 * turns each into view state updates, one-shot side effects for the view, or calls to the data
 * provider, authenticator and logger. A Start action sets up the first state and checks whether
 * the card service is enabled. If it is, Start fires the data loads and subscribes to the
 * authentication result, authentication timeout and wallet change streams; if not, it switches to
 * the service-unavailable state. Protected actions such as revealing the digital card or adding to
 * Google Pay go through checkAuthenticationState. When authentication is still valid the action
 * runs at once; otherwise the action resumes when a success arrives on the authentication results
 * stream. The funding request id is kept in the SavedStateHandle so it is available to the
 * add-money click later.
 */
package me.greenlight.debit.v1.management.architecturerefactor.child

import androidx.lifecycle.SavedStateHandle
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubSideEffect.*
import me.greenlight.debit.v1.management.architecturerefactor.child.ChildCardManagementHubUserAction.*
import me.greenlight.debit.v1.management.architecturerefactor.model.CardState
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFunding
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFundingAction
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAssetProvider
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationState
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator.AuthenticationTarget
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubDataProvider
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubLogger
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubSettings
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.EnvironmentErrorMessage

class ChildCardManagementHubViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val savedStateHandle: SavedStateHandle,
    internal val assetProvider: CardManagementHubAssetProvider,
    internal val dataProvider: CardManagementHubDataProvider,
    internal val logger: CardManagementHubLogger,
    private val authenticator: CardManagementHubAuthenticator,
    private val settings: CardManagementHubSettings,
    private val environmentErrorMessage: EnvironmentErrorMessage
) : MVIViewModel<ChildCardManagementHubUserAction, ChildCardManagementHubViewState, ChildCardManagementHubSideEffect>(
    ChildCardManagementHubViewState.INITIAL_STATE,
    schedulersProvider
) {

    /**
     * Backed by the SavedStateHandle, so the value survives process recreation. It is written when
     * checkFundingReminders sees a zero child spending balance and read by the funding notice
     * add-money click. It stays null until such a result arrives.
     */
    private var fundingRequestId: Int?
        get() = savedStateHandle.get("ARG_FUNDING_REQUEST_ID")
        set(value) = savedStateHandle.set("ARG_FUNDING_REQUEST_ID", value)

    /**
     * Held apart from the other subscriptions so a repeated Start can dispose the earlier
     * authentication results listener before subscribing again. Without this, one result would be
     * handled once per Start.
     */
    private var authenticationResultsDisposable: Disposable? = null
    /**
     * Same role for the Google Pay wallet change listener: disposed and replaced each time
     * handleGooglePayWalletDataChangeEvents runs.
     */
    private var walletDataChangeDisposable: Disposable? = null

    override fun handleUserAction(
        action: ChildCardManagementHubUserAction,
        currentState: ChildCardManagementHubViewState
    ) {
        // The user-action and side-effect types each have a NavigateToActiveCard, so the qualified
        // names pick which is meant. ClickActivateCard and NavigateToActiveCard both end in the
        // same navigation side effect.
        when (action) {
            is ChildCardManagementHubUserAction.Start -> handleStartAction()
            ClickAddToGooglePay -> handleClickAddToGooglePayAction()
            ClickDigitalCardInformationButton -> handleClickDigitalCardInformationButtonAction(currentState)
            is OnDigitalCardImageLoadEvent -> handleOnDigitalCardImageLoadEventAction(action)
            ClickBiometricsEnrollment -> handleClickBiometricsEnrollmentAction()
            ClickPasswordAuthentication -> handleClickPasswordAuthenticationAction()
            is ClickVerifyPassword -> authenticator.verifyPassword(action.input)
            ClickForgotPassword -> handleClickForgotPasswordAction()
            ClickLockUnlockToggle -> handleClickLockUnlockToggle(currentState)
            ChildCardManagementHubUserAction.NavigateToActiveCard -> emitSideEffect(ChildCardManagementHubSideEffect.NavigateToActiveCard)
            // Service Unavailable State
            ClickServiceUnavailableContactSupport -> emitSideEffect(NavigateToContactSupportHelp)
            ClickCardDeliveryTracker -> handleClickCardDeliveryTrackerAction()

            // Funding Notice
            ClickFundingNoticeAddMoney -> handleClickFundingNoticeAddMoneyAction()
            ClickActivateCard -> emitSideEffect(ChildCardManagementHubSideEffect.NavigateToActiveCard)

            // Debit Pin Setup
            ClickDebitPinSetUp -> handleClickDebitPinSetUpAction()
            ClickDirectDepositSetUp -> handleClickDirectDepositSetUpAction()

            // Dismiss missing contact notice
            ClickMissingContactNoticeDismiss -> handleClickMissingContactNoticeDismissAction()

            // Apps Component
            is ClickPaymentAppsComponentLearnMore -> emitSideEffect(NavigateToAppsComponentLearnMore(action.url))
        }
    }

    /**
     * Builds the first state from values read synchronously, then hands the rest to async loads.
     * For example, when isDebitCardActive is false, show-card is disabled, the status is set to
     * locked, and the locked text is used. The digital card always starts as not loaded.
     */
    private fun handleStartAction() {
        logger.logCardManagementHubViewedEvent()
        val debitCardActive = dataProvider.isDebitCardActive()
        updateState {
            copy(
                digitalCard = digitalCard
                    .configureShowCardEnabled(debitCardActive)
                    .configureIsDigitalCardLoaded(isLoaded = false),
                cardStatus = cardStatus
                    .configureToUnlockedOrLockedState(debitCardActive)
                    .configureText(assetProvider.getChildUnlockedOrLockedCardStatusText(debitCardActive)),
                title = assetProvider.getCardManagementHubTitle()
            )
        }

        (dataProvider.isGalileoServiceEnabled()
            .subscribeBy(
                onSuccess = { isCardUnlocked ->
                    if (isCardUnlocked) {
                        // Only runs when the service check emits true. Each call starts its own
                        // request, so their state updates can arrive in any order.
                        getCardAssetKey()
                        checkDigitalCardState()
                        checkFundingReminders()
                        checkIsCardDeliveryTrackingAvailable()
                        checkIsGooglePayAvailable()
                        handleAuthenticationResults()
                        handleAuthenticationTimeoutEvents()
                        handleGooglePayWalletDataChangeEvents()
                    } else {
                        // Taken when the service check emits false; none of the loads or listeners
                        // above are started in that case.
                        emitServiceUnavailableViewState()
                    }
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * The loading state is applied first. A failed fetch falls back to the
     * GetCardAssetKeyTealVertical update instead of leaving the loading state in place.
     */
    private fun getCardAssetKey() {
        updateState(GetCardAssetKeyLoading)
        (
            dataProvider.getCardAssetKey()
                .subscribeBy(
                    onError = { updateState(GetCardAssetKeyTealVertical) },
                    onSuccess = { cardAssetKeyResponse ->
                        updateState(GetCardAssetKeyResponse(cardAssetKeyResponse))
                    }
                )
        ).addToCompositeDisposable()
    }

    /**
     * The source may finish empty, which clears the funding notice. A value only counts when it is
     * ChildSpendingBalanceAtZero; any other RequiredFunding value leaves the state as it is.
     */
    private fun checkFundingReminders() {
        dataProvider.checkChildSpendingBalanceAtZero().subscribeBy(
            onComplete = { updateState(CheckFundingRemindersClearNotice) },
            onSuccess = {
                if (it is RequiredFunding.ChildSpendingBalanceAtZero) {
                    // Saved before the state update, so a later add-money click can send this
                    // request id.
                    fundingRequestId = it.existingFundingRequestId
                    updateState(CheckFundingRemindersBalanceZero(this))
                }
            },
        ).addToCompositeDisposable()
    }

    private fun checkIsCardDeliveryTrackingAvailable() {
        dataProvider.isCardDeliveryTrackingAvailable()
            .subscribeBy(
                onSuccess = { updateState(CheckCardDeliveryTrackingAvailable(it)) }
            ).addToCompositeDisposable()
    }

    private fun emitServiceUnavailableViewState() {
        updateState(EmitServiceUnavailableState)
    }

    /**
     * Also called on every wallet data change, so the button and notice are checked again after
     * Google Pay data changes.
     */
    private fun checkIsGooglePayAvailable() {
        dataProvider.isGooglePayAvailable()
            .subscribe { isGooglePayVisible ->
                if (isGooglePayVisible) {
                    // The missing contact notice is only checked when the Google Pay button will
                    // be visible; when it is hidden, the notice state is not touched here.
                    dataProvider.isMissingContactNoticeRequired()
                        .subscribe { isNoticeRequired ->
                            updateState(CheckGooglePayMissingContactNotice(isNoticeRequired))
                        }.addToCompositeDisposable()
                }
                // Runs right after the nested notice subscription starts, not after it emits, so
                // the button update usually lands before the notice update.
                updateState(CheckGooglePayAvailableButton(isGooglePayVisible))
            }.addToCompositeDisposable()
    }

    private fun handleClickAddToGooglePayAction() {
        logger.logGooglePayCTATapped()
        // The expired callback is empty: when authentication must happen first, provisioning
        // starts later from handleAuthenticationResults once a Google Pay authentication succeeds.
        checkAuthenticationState(AuthenticationTarget.GOOGLE_PAY, ::getDebitProvisionRequest, {})
    }

    /**
     * The Google Pay button is disabled while the provision request is in flight and enabled again
     * when it succeeds.
     */
    private fun getDebitProvisionRequest() {
        updateGooglePayEnabledViewState(isEnabled = false)
        dataProvider.getDebitProvisionRequest()
            .subscribeBy(onSuccess = { request ->
                updateGooglePayEnabledViewState(isEnabled = true)

                if (request.isValidForAutoProvisioning) {
                    // Auto provisioning is only used when the request says it is valid for it;
                    // otherwise the manual flow is shown.
                    emitSideEffect(NavigateToAutomaticGooglePayProvisioning(request))
                } else {
                    emitSideEffect(NavigateToManualGooglePayProvisioning)
                }
            })
    }

    private fun updateGooglePayEnabledViewState(isEnabled: Boolean) {
        updateState(GooglePayEnabledStateUpdate(isEnabled))
    }

    /**
     * Each wallet event re-runs the availability check. It also requests a default payment option
     * token and passes that to GooglePayWalletProvisionedHandler.
     */
    private fun handleGooglePayWalletDataChangeEvents() {
        walletDataChangeDisposable?.dispose()
        walletDataChangeDisposable = dataProvider.getGooglePayWalletDataChangeEvents()
            .subscribeBy(
                onNext = {
                    checkIsGooglePayAvailable()
                    dataProvider.getTokenForDefaultPaymentOptionRequest().subscribeBy(
                        onSuccess = GooglePayWalletProvisionedHandler(this)
                    )
                }
            ).also { it.addToCompositeDisposable() }
    }

    private fun handleClickMissingContactNoticeDismissAction() {
        // The seen flag goes to settings first, then the notice is removed from the current state.
        settings.confirmHasSeenMissingContactNotice()
        updateState(DismissMissingContactNoticeUpdate)
    }

    /**
     * Both outcomes then ask for widget reposition instructions, so the layout follows whether the
     * digital card is available.
     */
    private fun checkDigitalCardState() {
        (dataProvider.isDigitalCardAvailable().subscribeBy(
            onSuccess = {
                if (it) updateState(CheckDigitalCardStateActive(this))
                else updateState(CheckDigitalCardStateUnavailable)
                checkWidgetRepositionState(it)
            })
        ).addToCompositeDisposable()
    }

    private fun checkWidgetRepositionState(isDigitalCardAvailable: Boolean) {
        val instructions = assetProvider.getChildWidgetRepositionInstructions(isDigitalCardAvailable)
        emitSideEffect(RepositionWidgets(instructions))
    }

    /**
     * When authentication is still valid, the button toggles: a masked card starts the image URL
     * fetch, and an unmasked card is masked again. When authentication is needed, the card is
     * masked first and the prompt follows. The branch uses the state from the moment of the click,
     * not from when the authentication state arrives.
     */
    private fun handleClickDigitalCardInformationButtonAction(currentState: ChildCardManagementHubViewState) {
        checkAuthenticationState(
            AuthenticationTarget.DIGITAL_CARD,
            {
                if (currentState.digitalCard.shouldShowMaskedDigitalCard) getDigitalCardImageUrl()
                else updateState { copy(digitalCard = digitalCard.configureToMaskedDigitalCard()) }
            }
        ) {
            updateState(MaskedDigitalCardInformationUpdate(this))
        }
    }

    /**
     * Reports the outcome of showing the fetched card image. Success unmasks the card, marks it
     * loaded and changes the button to hide text. Failure masks it again, marks it not loaded,
     * restores the view text and shows a generic error toast.
     */
    private fun handleOnDigitalCardImageLoadEventAction(action: OnDigitalCardImageLoadEvent) {
        if (action.isSuccessful) {
            updateState {
                copy(
                    false,
                    digitalCard = digitalCard
                        .configureToUnmaskedDigitalCard()
                        .configureIsDigitalCardLoaded(isLoaded = true),
                    digitalCardButton = digitalCardButton.copy(
                        text = assetProvider.getHideCardInformationText()
                    )
                )
            }
        } else {
            updateState {
                copy(
                    false,
                    digitalCard = digitalCard
                        .configureToMaskedDigitalCard()
                        .configureIsDigitalCardLoaded(isLoaded = false),
                    digitalCardButton = digitalCardButton.copy(
                        text = assetProvider.getViewCardInformationText()
                    )
                )
            }
            emitSideEffect(ShowToastMessage(assetProvider.getGenericErrorMessageToastMessage()))
        }
    }

    /**
     * Fetching the URL does not mark the card as loaded. Success hands the resource to the view
     * through LoadDigitalCard; the loaded flag is set by handleOnDigitalCardImageLoadEventAction.
     * A failure shows a toast that carries the environment error message.
     */
    internal fun getDigitalCardImageUrl() {
        updateState(GetDigitalCardImageUrlLoading)
        dataProvider.getDigitalCardImageUrl().subscribeBy(
            onError = {
                updateState(GetDigitalCardImageUrlNotLoaded)
                emitSideEffect(ShowToastMessage(assetProvider.getErrorToastMessage(environmentErrorMessage(it))))
            },
            onSuccess = { resource ->
                updateState(GetDigitalCardImageUrlNotLoadedAgain)
                emitSideEffect(LoadDigitalCard(resource))
            }
        ).addToCompositeDisposable()
    }

    /**
     * Maps the authenticator's state to one of four paths. SuggestEnrollment only shows the
     * enrollment dialog and calls neither callback. The biometric and password paths call
     * onAuthenticationExpired before asking the view to prompt. AuthenticationUnexpired calls
     * onAuthenticationUnexpired directly.
     */
    private fun checkAuthenticationState(
        target: AuthenticationTarget,
        onAuthenticationUnexpired: () -> Unit,
        onAuthenticationExpired: () -> Unit
    ) {
        (authenticator.getAuthenticationState(target)
            .subscribeBy { state ->
                when (state) {
                    AuthenticationState.SuggestEnrollment -> emitSideEffect(ShowBiometricsEnrollmentDialog(assetProvider.getBiometricsEnrollmentDialog()))
                    AuthenticationState.AuthenticateWithBiometrics -> {
                        onAuthenticationExpired()
                        emitSideEffect(AuthenticateWithBiometrics)
                    }
                    AuthenticationState.AuthenticateWithPassword -> {
                        // The password modal view is only logged for the digital card target, not
                        // for Google Pay.
                        if (target == AuthenticationTarget.DIGITAL_CARD) logger.logICPPasswordModalViewed()
                        onAuthenticationExpired()
                        emitSideEffect(AuthenticateWithPassword)
                    }
                    AuthenticationState.AuthenticationUnexpired -> onAuthenticationUnexpired()
                }
            }
        ).addToCompositeDisposable()
    }

    /**
     * Each result is checked against all four conditions on its own, so one result can start
     * provisioning, fetch the card image and dismiss password verification together.
     */
    private fun handleAuthenticationResults() {
        authenticationResultsDisposable?.dispose()
        authenticationResultsDisposable = authenticator.authenticationResults
            .subscribeBy(
                onNext = {
                    if (it.hasAuthenticatedForGooglePay()) {
                        getDebitProvisionRequest()
                    }
                    if (it.hasAuthenticatedForDigitalCard()) {
                        // On the first digital card authentication, the safety fly-up is shown and
                        // the flag is cleared, so it appears once; the image fetch follows either
                        // way.
                        if (authenticator.isFirstTimeDigitalCardAuthentication()) {
                            emitSideEffect(ShowCardSafetyFlyUp)
                            authenticator.setIsFirstTimeDigitalCardAuthentication(false)
                        }
                        getDigitalCardImageUrl()
                    }
                    if (it.hasFailedPasswordAuthentication()) {
                        emitSideEffect(ShowIncorrectPasswordAttemptError)
                    }
                    if (it.hasAuthenticatedWithPassword()) {
                        emitSideEffect(DismissPasswordVerification)
                    }
                }
            ).also { it.addToCompositeDisposable() }
    }

    /**
     * Each timeout event masks the digital card again, so revealed card details need fresh
     * authentication.
     */
    private fun handleAuthenticationTimeoutEvents() {
        authenticator.authenticationTimeoutEvents
            .subscribeBy(onNext = { updateState(HandleAuthenticationTimeoutMaskCard(this)) })
            .addToCompositeDisposable()
    }

    private fun handleClickBiometricsEnrollmentAction() {
        // The same log event is used for both choices; the flag tells biometric from password.
        logger.logChildICPAuthenticationSelected(isBiometricAuthenticationSelected = true)
        emitSideEffect(NavigateToBiometricsSettings)
    }

    private fun handleClickPasswordAuthenticationAction() {
        logger.logChildICPAuthenticationSelected(isBiometricAuthenticationSelected = false)
        emitSideEffect(AuthenticateWithPassword)
    }

    /**
     * The request can finish empty, which shows a generic password-sent toast. It can also return
     * a server message for the success toast, or fail, which shows the environment error toast.
     */
    private fun handleClickForgotPasswordAction() {
        dataProvider.submitForgotPasswordRequest().subscribeBy(
            onComplete = { emitSideEffect(ShowToastMessage(assetProvider.getPasswordSentGenericToastMessage())) },
            onError = { t -> emitSideEffect(ShowToastMessage(assetProvider.getErrorToastMessage(environmentErrorMessage(t)))) },
            onSuccess = { message -> emitSideEffect(ShowToastMessage(assetProvider.getSuccessToastMessage(message))) }
        )

        // Emitted right away, not after the request, so the password dialog closes while the
        // request is still pending.
        emitSideEffect(DismissPasswordVerification)
    }

    /**
     * An unlocked card sends the user to the lock screen. A locked card is unlocked here:
     * LockedStateUpdate is applied, then the card state request runs.
     */
    private fun handleClickLockUnlockToggle(currentState: ChildCardManagementHubViewState) {
        if (currentState.cardStatus.isUnlocked) {
            emitSideEffect(NavigateToLockUnlockFragment)
        } else {
            updateState(LockedStateUpdate)
            (
                dataProvider.updateCardState()
                    .subscribeBy(
                        onSuccess = { cardState ->
                            updateState(UnlockedStateUpdate)
                            when (cardState) {
                                is CardState.ActivationRequired -> emitSideEffect(ShowCardActivationRequiredDialog(
                                    assetProvider.getCardActivationRequiredDialogConfig(cardState.message)
                                ))
                                is CardState.UnableToUnlock -> emitSideEffect(ShowUnableToUnlockCardDialog(
                                    assetProvider.getUnableToUnlockDialogConfig(cardState.message)
                                ))
                                // UnlockedStateUpdate has already been applied above for every
                                // result. Only the Unlocked result also updates the card status;
                                // the other two results open dialogs built from the returned
                                // message.
                                CardState.Unlocked -> updateState(UnlockedCardStatusUpdate(this))
                            }
                        }
                    )
            ).addToCompositeDisposable()
        }
    }

    private fun handleClickCardDeliveryTrackerAction() {
        logger.logCardDeliveryTrackerCTATapped()
        emitSideEffect(NavigateToCardDeliverTracker)
    }

    /**
     * Passes the saved funding request id, which may be null if no zero-balance result was stored.
     * Only the two move-money results log and navigate; any other action is ignored.
     */
    private fun handleClickFundingNoticeAddMoneyAction() {
        dataProvider.getRequiredFundingAction(fundingRequestId = fundingRequestId)
            .subscribeBy(onSuccess = {
                when (it) {
                    RequiredFundingAction.MoveMoney -> {
                        logger.logMoveMoneyViewed()
                        emitSideEffect(NavigateToMoveMoney)
                    }
                    is RequiredFundingAction.MoveMoneyFundingRequest -> {
                        logger.logMoveMoneyViewed()
                        emitSideEffect(NavigateToMoveMoneyFundingRequest(it.fundingRequestId))
                    }
                    else -> Unit
                }
            })
    }

    /**
     * The direct deposit view is logged before the choice. The in-app setup is used when the
     * feature is enabled, and the legacy flow otherwise.
     */
    private fun handleClickDirectDepositSetUpAction() {
        (
            dataProvider.isDirectDepositInAppFeatureEnabled().subscribeBy(onSuccess = { isInAppFeatureEnabled ->
                logger.logDirectDepositViewed()
                if (isInAppFeatureEnabled) emitSideEffect(NavigateToSetUpDirectDeposit)
                else emitSideEffect(NavigateToLegacySetUpDirectDeposit)
            })
        ).addToCompositeDisposable()
    }

    private fun handleClickDebitPinSetUpAction() {
        emitSideEffect(NavigateToDebitPinForm)
    }
}
