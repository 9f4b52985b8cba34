/*
 * Runs the parent-facing card management screen for one child as an MVI view model. User actions
 * enter through handleUserAction, which either emits a navigation side effect directly or calls
 * the data provider, authenticator and asset provider. Results are folded into the view state
 * through updateState copies. The Start action has to come first: it picks the active child from
 * the saved child id, fills in the local title, card and tile state, and starts the remote checks
 * and the authentication streams only when the data provider reports the Galileo service enabled.
 * Revealing card details takes three steps: checkAuthenticationState, then an image URL fetch,
 * then the view's image load report, and together these switch the card between masked and
 * unmasked. Funding details found at start are kept in the SavedStateHandle so that the later
 * add-money click can pass them on.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent

import androidx.lifecycle.SavedStateHandle

import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import me.greenlight.debit.v1.management.architecturerefactor.model.CardState
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFunding
import me.greenlight.debit.v1.management.architecturerefactor.model.RequiredFundingAction
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAssetProvider
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubDataProvider
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubLogger
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * familyManager supplies the active child, whose card and custom card state decide lock status,
 * tile enablement and custom card routing. assetProvider supplies every displayed string and
 * dialog config. The data provider and authenticator are only used through Rx subscriptions whose
 * results come back in callbacks.
 */
class ParentCardManagementHubViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val savedStateHandle: SavedStateHandle,
    internal val familyManager: FamilyManager,
    internal val assetProvider: CardManagementHubAssetProvider,
    private val dataProvider: CardManagementHubDataProvider,
    internal val logger: CardManagementHubLogger,
    private val authenticator: CardManagementHubAuthenticator,
    private val environmentErrorMessage: EnvironmentErrorMessage,
) : MVIViewModel<ParentCardManagementHubUserAction, ParentCardManagementHubViewState, ParentCardManagementHubSideEffect>(
    initialState = ParentCardManagementHubViewState.INITIAL_STATE,
    schedulersProvider = schedulersProvider
) {

    /**
     * Read lazily on first use, which is the Start action. If the saved state has no ARG_CHILD_ID,
     * that first read throws IllegalStateException from error(), so the screen must be opened with
     * this argument.
     */
    private val childId: Int by lazy {
        savedStateHandle.get<Int>("ARG_CHILD_ID") ?: error("value not present for key=ARG_CHILD_ID")
    }
    /**
     * Backed by the SavedStateHandle rather than a plain field. The value written by
     * checkFundingReminders therefore survives recreation of the view model from saved state and
     * can still be handed to getRequiredFundingAction on the add-money click.
     */
    private var pendingVerificationInfo: PendingVerificationInfo?
        get() = savedStateHandle.get("ARG_PENDING_VERIFICATION_INFO")
        set(value) = savedStateHandle.set("ARG_PENDING_VERIFICATION_INFO", value)
    /**
     * Uses the same saved-state backing as pendingVerificationInfo and is set only by the
     * zero-balance reminder. Each reminder writes only its own key, so the other key keeps
     * whatever value it held before.
     */
    private var fundingRequestId: Int?
        get() = savedStateHandle.get("ARG_FUNDING_REQUEST_ID")
        set(value) = savedStateHandle.set("ARG_FUNDING_REQUEST_ID", value)
    /**
     * Kept as its own handle so handleAuthenticationResults can dispose the previous subscription
     * before it creates a new one. Without that, a repeated Start would leave two live
     * subscriptions, and each authentication result would fetch and emit twice.
     */
    private var authenticationResultsDisposable: Disposable? = null
    /**
     * Plays the same role for the timeout stream, replaced in handleAuthenticationTimeoutEvents.
     */
    private var authenticationTimeoutEventsDisposable: Disposable? = null


    /**
     * currentState is the state at the moment the action arrived. It is passed only to the
     * handlers that branch on it, and they decide from that snapshot even when their work finishes
     * asynchronously.
     */
    override fun handleUserAction(
        action: ParentCardManagementHubUserAction,
        currentState: ParentCardManagementHubViewState
    ) {
        when {
            action is ParentCardManagementHubUserAction.Start -> handleStartAction()
            action is ParentCardManagementHubUserAction.ClickDigitalCardInformationButton -> handleClickDigitalCardInformationButtonAction(
                currentState
            )
            action is ParentCardManagementHubUserAction.OnDigitalCardImageLoadEvent -> handleOnDigitalCardImageLoadEventAction(
                action
            )
            action is ParentCardManagementHubUserAction.ClickBiometricsEnrollment -> handleClickBiometricsEnrollmentAction()
            action is ParentCardManagementHubUserAction.ClickPasswordAuthentication -> handleClickPasswordAuthenticationAction()
            // The password check runs inside the authenticator. Its outcome comes back through
            // authenticationResults, which handleAuthenticationResults turns into an
            // incorrect-password error or a dismissal.
            action is ParentCardManagementHubUserAction.ClickVerifyPassword -> authenticator.verifyPassword(
                action.input
            )
            action is ParentCardManagementHubUserAction.ClickForgotPassword -> handleClickForgotPasswordAction()
            action is ParentCardManagementHubUserAction.ClickLockUnlockToggle -> handleClickLockUnlockToggle(
                currentState
            )
            action is ParentCardManagementHubUserAction.NavigateToActiveCard -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToActiveCard
            )
            action is ParentCardManagementHubUserAction.ClickCustomCard -> handleClickCustomCardAction()
            action is ParentCardManagementHubUserAction.ClickReplaceCard -> handleClickReplaceCardAction()
            action is ParentCardManagementHubUserAction.ClickReplaceCardIneligibleLearnMore -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToReplaceCardHelpForm
            )
            // Emits the same side effect as NavigateToActiveCard above, so both actions lead to
            // the same screen.
            action is ParentCardManagementHubUserAction.ClickActivateCard -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToActiveCard
            )
            action is ParentCardManagementHubUserAction.ClickDirectDepositSetUp -> handleClickDirectDepositSetUpAction()
            action is ParentCardManagementHubUserAction.ClickDebitPinSetUp -> handleClickDebitPinSetUpAction()
            action is ParentCardManagementHubUserAction.ClickServiceUnavailableContactSupport -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToContactSupportHelp
            )
            action is ParentCardManagementHubUserAction.ClickCardDeliveryTracker -> handleClickCardDeliveryTrackerAction()
            action is ParentCardManagementHubUserAction.ClickFundingNoticeAddMoney -> handleClickFundingNoticeAddMoneyAction()
        }
    }

    /**
     * Must be the first action handled, because it selects the active child. Every later read of
     * familyManager.activeChild, here and in the other handlers, refers to that child.
     */
    private fun handleStartAction() {
        // If no child of the active parent has the saved id, setActiveChild is skipped and
        // everything below uses whichever child was already active.
        familyManager.activeParent.children.find { child ->
            child.id == childId
        }?.also { activeChild ->
            familyManager.activeChild.setActiveChild(activeChild)
        }
        logger.logCardManagementHubViewedEvent()
        emitSideEffect(
            ParentCardManagementHubSideEffect.ConfigureToolBar(
                familyManager.activeChild.firstName,
                familyManager.activeChild.imageUrl.orEmpty()
            )
        )
        // A card counts as unlocked only when its state is State.ACTIVE. A child with no card
        // gives null, which is not ACTIVE, so that card shows as locked. This one flag sets both
        // the digital card enablement and the lock status text.
        val isCardUnlocked = familyManager.activeChild.card?.state == State.ACTIVE
        // This local configuration is applied before any remote call, so the screen has a title,
        // card and tiles while the Galileo check is pending or if it fails. The digital card
        // starts as not loaded, so the first information click fetches the image.
        updateState {
            copy(
                title = assetProvider.getCardManagementHubTitle(),
                digitalCard = digitalCard.configureShowCardEnabled(isCardUnlocked)
                    .configureIsDigitalCardLoaded(
                        false
                    ),
                cardStatus = cardStatus.configureToUnlockedOrLockedState(isCardUnlocked)
                    .configureText(assetProvider.getParentUnlockedOrLockedCardStatusText(isCardUnlocked)),
                tiles = tiles.configureShouldEnableCustomCardTile(
                    isCustomCardTileEnabled()
                ).configureCustomCardSubtitle(assetProvider.getCustomCardTileSubtitle())
            )
        }
        (
            dataProvider.isGalileoServiceEnabled().subscribeBy(
                onSuccess = { isGalileoEnabled ->
                    if (isGalileoEnabled) {
                        // Each of these starts an independent request, and their results arrive in
                        // any order. Each result updates only its own part of the state, except
                        // isLoading, which several of them set and clear.
                        getCardAssetKey()
                        checkDigitalCardState()
                        checkFundingReminders()
                        checkIsCardDeliveryTrackingAvailable()
                        // The two authentication streams are subscribed only on this path. With
                        // Galileo disabled, no authentication result or timeout reaches this view
                        // model.
                        handleAuthenticationResults()
                        handleAuthenticationTimeoutEvents()
                    } else {
                        // With Galileo disabled, none of the remote checks run and the screen
                        // switches to its disabled form.
                        emitServiceUnavailableViewState()
                    }
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * Shows the loader while the card artwork key is fetched. A failed request shows no error; it
     * falls back to CardAssetType.TEAL_VERTICAL, so the state always ends with an asset type.
     */
    private fun getCardAssetKey() {
        updateState { copy(isLoading = true) }
        (
            dataProvider.getCardAssetKey().subscribeBy(
                onError = {
                    updateState {
                        copy(
                            isLoading = false,
                            cardAssetType = CardAssetType.TEAL_VERTICAL
                        )
                    }
                },
                onSuccess = { cardAssetResponse ->
                    updateState {
                        copy(
                            isLoading = false,
                            cardAssetType = cardAssetResponse.currentCardAssetKey
                        )
                    }
                },
            )
        ).addToCompositeDisposable()
    }

    /**
     * True only for the three listed custom card states. A child without a card or without a
     * custom card yields null, which the list does not contain, so the tile is disabled. These are
     * the same states that handleClickCustomCardAction routes to a screen instead of the
     * unavailable toast.
     */
    private fun isCustomCardTileEnabled(): Boolean {
        return listOf(
            CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED,
            CustomCardState.NO_CARD_ORDERED,
            CustomCardState.ACTIVATED
        ).contains(familyManager.activeChild.card?.customCard?.state)
    }

    /**
     * Checks two reminders in priority order with Maybe.switchIfEmpty: the zero-balance check is
     * subscribed only if the unverified funding source check completes empty. Example: with both
     * an unverified source and a zero balance present, only the unverified notice is shown. With
     * neither present, the chain reaches onComplete and hides the notice.
     */
    private fun checkFundingReminders() {
        (
            dataProvider.checkUnverifiedFundingSource().switchIfEmpty(
                dataProvider.checkChildSpendingBalanceAtZero()
            ).subscribeBy(
                onComplete = {
                    // No funding reminder: keep the notice hidden
                    updateState {
                        copy(
                            fundingNotice = fundingNotice.copy(
                                shouldShowFundingNotice = false
                            )
                        )
                    }
                },
                onSuccess = {
                    when (it) {
                        is RequiredFunding.UnverifiedFundingSource -> {
                            // Saved so that the add-money click can pass it to
                            // getRequiredFundingAction. fundingRequestId is not touched here.
                            pendingVerificationInfo = it.pendingVerificationInfo
                            emitFundingNoticeViewState(
                                title = assetProvider.getUnverifiedFundingSourceNoticeTitle(true),
                                subtitle = assetProvider.getUnverifiedFundingSourceNoticeSubtitle(true),
                                buttonText = assetProvider.getUnverifiedFundingSourceNoticeButtonText()
                            )
                        }
                        is RequiredFunding.ChildSpendingBalanceAtZero -> {
                            // existingFundingRequestId is stored exactly as received, null
                            // included, for the same later lookup.
                            fundingRequestId = it.existingFundingRequestId
                            emitFundingNoticeViewState(
                                title = assetProvider.getParentBalanceIsZeroNoticeTitle(true),
                                subtitle = assetProvider.getParentBalanceIsZeroNoticeSubtitle(true),
                                buttonText = assetProvider.getParentBalanceIsZeroNoticeButtonText()
                            )
                        }
                    }
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * The visibility of the delivery tracker notice simply mirrors the boolean returned by the
     * data provider.
     */
    private fun checkIsCardDeliveryTrackingAvailable(){
       dataProvider.isCardDeliveryTrackingAvailable().subscribeBy(
           onSuccess = { isCardDeliveryTrackingAvailable ->
               updateState {
                   copy(cardDeliveryTracker = cardDeliveryTracker.copy(shouldShowCardDeliveryTrackerNotice = isCardDeliveryTrackingAvailable))
               }
           }).addToCompositeDisposable()
    }

    /**
     * Shared by both reminder kinds. It shows the funding notice with the given texts and leaves
     * every other fundingNotice field as it was.
     */
    private fun emitFundingNoticeViewState(title: String, subtitle: String, buttonText: String) {
        updateState {
            copy(
                fundingNotice = fundingNotice.copy(
                    shouldShowFundingNotice = true, title = title, subtitle = subtitle, buttonText = buttonText
                )
            )
        }
    }

    /**
     * Disabled form: a plain card image that is not shown as enabled, a disabled lock toggle, all
     * tiles disabled, and the unavailable banner. The banner's contact-support click is handled in
     * handleUserAction.
     */
    private fun emitServiceUnavailableViewState() = updateState {
        copy(
            isLoading = false,
            shouldShowServiceUnavailableBanner = true,
            digitalCard = digitalCard.configureToBasicGreenlightCard()
                .configureShowCardEnabled(false),
            cardStatus = cardStatus.configureIsEnabled(false),
            tiles = tiles.configureToAllDisabled()
        )
    }

    /**
     * Chooses between the masked digital card with its information button and the basic card
     * image. In both cases it then emits the widget reposition side effect for the chosen layout.
     */
    private fun checkDigitalCardState() {
        (
            dataProvider.isDigitalCardAvailable().subscribeBy(
                onSuccess = { isDigitalCardAvailable ->
                    if (isDigitalCardAvailable) {
                        updateState {
                            // Recomputed from the active child when the result arrives, using the
                            // same ACTIVE rule as Start. The view-information button is enabled
                            // only for an unlocked card.
                            val isCardUnlocked =
                                familyManager.activeChild.card?.state == State.ACTIVE
                            // Inside copy, digitalCard on the right-hand sides refers to the state
                            // being copied, not to the value being built for the digitalCard
                            // argument. The ICP status text therefore uses shouldShowCardEnabled
                            // as it stood before this update, for example as Start set it.
                            copy(
                                isLoading = false,
                                digitalCard = digitalCard.configureToMaskedDigitalCard()
                                    .configureShowCardEnabled(isCardUnlocked)
                                    .configureIsDigitalCardAvailable(true),
                                digitalCardButton = digitalCardButton.copy(
                                    shouldShowDigitalCardViewInformationButton = true,
                                    shouldEnableDigitalCardViewInformationButton = isCardUnlocked,
                                    text = assetProvider.getViewCardInformationText()
                                ),
                                cardStatus = cardStatus.configureText(
                                    assetProvider.getParentUnlockedOrLockedICPCardStatusText(
                                        digitalCard.shouldShowCardEnabled
                                    )
                                )
                            )
                        }
                    } else {
                        // Without a digital card the basic image is shown. Setting
                        // isDigitalCardAvailable to false makes a later unlock choose the non-ICP
                        // status text.
                        updateState {
                            copy(
                                isLoading = false,
                                digitalCard = digitalCard.configureToBasicGreenlightCard()
                                    .configureIsDigitalCardAvailable(false)
                            )
                        }
                    }
                    checkWidgetRepositionState(isDigitalCardAvailable)
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * The instructions depend only on whether a digital card is available, and the view uses them
     * to arrange its widgets for that layout.
     */
    private fun checkWidgetRepositionState(isDigitalCardAvailable: Boolean) {

        emitSideEffect(
            ParentCardManagementHubSideEffect.RepositionWidgets(
                assetProvider.getParentWidgetRepositionInstructions(isDigitalCardAvailable)
            )
        )

    }

    /**
     * Toggles the card details. Authentication is checked first, and only while it is still valid
     * does the click toggle or load the card. Because currentState is the snapshot from click
     * time, the branch is chosen from it even though the callback runs after the asynchronous
     * check.
     */
    private fun handleClickDigitalCardInformationButtonAction(currentState: ParentCardManagementHubViewState) {
        checkAuthenticationState(
            onAuthenticationUnexpired = {
                if (currentState.digitalCard.isDigitalCardLoaded) {
                    // Example: if the card is loaded and currently masked, this gives true, so the
                    // card is unmasked and the button reads hide. If it is loaded and unmasked,
                    // this gives false and the card is masked again. The logged value is the mask
                    // state before the toggle.
                    val cachedDigitalCardState =
                        currentState.digitalCard.shouldShowMaskedDigitalCard
                    logger.logParentICPCardDetailsToggled(cachedDigitalCardState)
                    if (cachedDigitalCardState) {
                        updateState {
                            copy(
                                digitalCard = digitalCard.configureToUnmaskedDigitalCard(),
                                digitalCardButton = digitalCardButton.copy(text = assetProvider.getHideCardInformationText())
                            )
                        }
                    } else {
                        updateState {
                            copy(
                                digitalCard = digitalCard.configureToMaskedDigitalCard(),
                                digitalCardButton = digitalCardButton.copy(text = assetProvider.getViewCardInformationText())
                            )
                        }
                    }
                } else {
                    // When the image is not loaded yet, the image URL is fetched. The card is
                    // unmasked only after the view reports a successful image load.
                    getDigitalCardImageUrl()
                }
            },
            onAuthenticationExpired = {
                updateState {
                    // When authentication has expired, the card is masked again and the button
                    // text reset before the biometrics or password prompt is requested.
                    copy(
                        digitalCard = digitalCard.configureToMaskedDigitalCard(),
                        digitalCardButton = digitalCardButton.copy(text = assetProvider.getViewCardInformationText())
                    )
                }
            }
        )

    }

    /**
     * Called by the view after it tries to load the image from the URL sent with LoadDigitalCard,
     * and ends the loading started in getDigitalCardImageUrl. Success unmasks the card and marks
     * it loaded. Failure keeps it masked and unloaded, so the next information click fetches the
     * URL again, and shows a generic error toast.
     */
    private fun handleOnDigitalCardImageLoadEventAction(action: ParentCardManagementHubUserAction.OnDigitalCardImageLoadEvent) {
        if (action.isSuccessful) {
            updateState {
                copy(
                    isLoading = false,
                    digitalCard = digitalCard.configureToUnmaskedDigitalCard()
                        .configureIsDigitalCardLoaded(true),
                    digitalCardButton = digitalCardButton.copy(text = assetProvider.getHideCardInformationText())
                )
            }
        } else {
            updateState {
                copy(
                    isLoading = false,
                    digitalCard = digitalCard.configureToMaskedDigitalCard()
                        .configureIsDigitalCardLoaded(false),
                    digitalCardButton = digitalCardButton.copy(text = assetProvider.getViewCardInformationText())
                )
            }
            emitSideEffect(
                ParentCardManagementHubSideEffect.ShowToastMessage(
                    assetProvider.getGenericErrorMessageToastMessage()
                )
            )
        }
    }

    /**
     * Called from the information click and after a successful digital card authentication. After
     * success the loader stays on and is cleared only by the image load event. On error the loader
     * is cleared, and the toast text comes from environmentErrorMessage for the thrown error.
     */
    internal fun getDigitalCardImageUrl() {
        updateState { copy(isLoading = true) }
        dataProvider.getDigitalCardImageUrl().subscribeBy(
            onError = { error ->
                updateState {
                    copy(
                        isLoading = false,
                        digitalCard = digitalCard.configureIsDigitalCardLoaded(false)
                    )
                }
                emitSideEffect(ParentCardManagementHubSideEffect.ShowToastMessage(assetProvider.getErrorToastMessage(environmentErrorMessage.invoke(error))))
            },
            onSuccess = { digitalCardImageUrl ->
                updateState { copy(digitalCard = digitalCard.configureIsDigitalCardLoaded(false)) }
                emitSideEffect(ParentCardManagementHubSideEffect.LoadDigitalCard(digitalCardImageUrl))
            },
        ).addToCompositeDisposable()
    }

    /**
     * Maps the digital card authentication state to one of two callbacks. SuggestEnrollment calls
     * neither; it only offers biometric enrollment. For biometrics and password,
     * onAuthenticationExpired runs before the prompt is requested, so the card is masked while the
     * user authenticates. The reveal then continues through authenticationResults, not through
     * these callbacks.
     */
    private fun checkAuthenticationState(
        onAuthenticationUnexpired: () -> Unit,
        onAuthenticationExpired: () -> Unit
    ) {
        (
            authenticator.getAuthenticationState(CardManagementHubAuthenticator.AuthenticationTarget.DIGITAL_CARD)
                .subscribeBy(
                    onSuccess = { authenticationState ->
                        when (authenticationState) {
                            CardManagementHubAuthenticator.AuthenticationState.AuthenticationUnexpired -> onAuthenticationUnexpired.invoke()
                            CardManagementHubAuthenticator.AuthenticationState.SuggestEnrollment -> {
                                emitSideEffect(
                                    ParentCardManagementHubSideEffect.ShowBiometricsEnrollmentDialog(
                                        assetProvider.getBiometricsEnrollmentDialog()
                                    )
                                )
                            }
                            CardManagementHubAuthenticator.AuthenticationState.AuthenticateWithBiometrics -> {
                                onAuthenticationExpired.invoke()
                                emitSideEffect(ParentCardManagementHubSideEffect.AuthenticateWithBiometrics)
                            }
                            CardManagementHubAuthenticator.AuthenticationState.AuthenticateWithPassword -> {
                                // Only the password path logs that the modal was viewed.
                                logger.logICPPasswordModalViewed()
                                onAuthenticationExpired.invoke()
                                emitSideEffect(ParentCardManagementHubSideEffect.AuthenticateWithPassword)
                            }
                        }
                    },
                )
        ).addToCompositeDisposable()
    }

    /**
     * The three checks are independent, so one result can trigger several of them. For example, a
     * password success for the digital card both fetches the image URL and dismisses the password
     * dialog.
     */
    private fun handleAuthenticationResults() {
        authenticationResultsDisposable?.dispose()
        authenticationResultsDisposable = authenticator.authenticationResults.subscribeBy(
            onNext = { authenticationResult ->
                if (authenticationResult.hasAuthenticatedForDigitalCard()) {
                    getDigitalCardImageUrl()
                }
                if (authenticationResult.hasFailedPasswordAuthentication()) {
                    emitSideEffect(ParentCardManagementHubSideEffect.ShowIncorrectPasswordAttemptError)
                }
                if (authenticationResult.hasAuthenticatedWithPassword()) {
                    emitSideEffect(ParentCardManagementHubSideEffect.DismissPasswordVerification)
                }
            }
        ).also { it.addToCompositeDisposable() }
    }

    /**
     * Each timeout event masks the card again and resets the button text. isDigitalCardLoaded is
     * left unchanged here.
     */
    private fun handleAuthenticationTimeoutEvents() {
        authenticationTimeoutEventsDisposable?.dispose()
        authenticationTimeoutEventsDisposable = authenticator.authenticationTimeoutEvents.subscribeBy(
            onNext = {
                updateState {
                    copy(
                        digitalCard = digitalCard.configureToMaskedDigitalCard(),
                        digitalCardButton = digitalCardButton.copy(text = assetProvider.getViewCardInformationText())
                    )
                }
            }
        ).also { it.addToCompositeDisposable() }
    }

    private fun handleClickBiometricsEnrollmentAction() {
        // isBiometricAuthenticationSelected = true records the biometrics choice. The password path logs false.
        logger.logParentICPAuthenticationSelected(isBiometricAuthenticationSelected = true)
        // Only navigates to the settings screen; no card details are revealed on this path.
        emitSideEffect(ParentCardManagementHubSideEffect.NavigateToBiometricsSettings)
    }

    /**
     * Records the password choice and asks the view for the password prompt directly, without
     * another authentication state check.
     */
    private fun handleClickPasswordAuthenticationAction() {
        logger.logParentICPAuthenticationSelected(isBiometricAuthenticationSelected = false)
        emitSideEffect(ParentCardManagementHubSideEffect.AuthenticateWithPassword)
    }

    /**
     * The request ends in one of three ways: a success toast built from the returned message, the
     * generic toast when the request completes empty, or an error toast.
     */
    private fun handleClickForgotPasswordAction() {
        dataProvider.submitForgotPasswordRequest().subscribeBy(
            onSuccess = { message ->
                emitSideEffect(
                    ParentCardManagementHubSideEffect.ShowToastMessage(
                        assetProvider.getSuccessToastMessage(message)
                    )
                )
            },
            onComplete = {
                // Completed without a message: show the generic 'password sent' toast
                emitSideEffect(
                    ParentCardManagementHubSideEffect.ShowToastMessage(
                        assetProvider.getPasswordSentGenericToastMessage()
                    )
                )
            },
            onError = { error ->
                emitSideEffect(
                    ParentCardManagementHubSideEffect.ShowToastMessage(
                        assetProvider.getErrorToastMessage(environmentErrorMessage.invoke(error))
                    )
                )
            }
        )
        // Emitted at once, without waiting for the request, so the dialog closes whatever the
        // request's outcome.
        emitSideEffect(ParentCardManagementHubSideEffect.DismissPasswordVerification)
    }

    /**
     * Locking goes through a separate screen, while unlocking is done in place here. The branch is
     * chosen from currentState.cardStatus.isUnlocked as it was at click time.
     */
    private fun handleClickLockUnlockToggle(currentState: ParentCardManagementHubViewState) {
        if (currentState.cardStatus.isUnlocked) {
            emitSideEffect(ParentCardManagementHubSideEffect.NavigateToLockUnlockFragment)
        } else {
            // Any successful result below clears the loader. A CardState other than the three
            // checked types only clears it and changes nothing else.
            updateState { copy(isLoading = true) }
            (
                dataProvider.updateCardState().subscribeBy(
                    onSuccess = { cardState ->
                        updateState { copy(isLoading = false) }
                        if (cardState is CardState.ActivationRequired) {
                            emitSideEffect(
                                ParentCardManagementHubSideEffect.ShowCardActivationRequiredDialog(
                                    assetProvider.getCardActivationRequiredDialogConfig(cardState.message)
                                )
                            )
                        } else if (cardState is CardState.UnableToUnlock) {
                            emitSideEffect(
                                ParentCardManagementHubSideEffect.ShowUnableToUnlockCardDialog(
                                    assetProvider.getUnableToUnlockDialogConfig(cardState.message)
                                )
                            )
                        } else if (cardState is CardState.Unlocked) {
                            // A successful unlock enables the digital card and its information
                            // button. The status text is the ICP variant when the state says a
                            // digital card is available, which checkDigitalCardState sets.
                            updateState {
                                copy(
                                    digitalCard = digitalCard.configureShowCardEnabled(true),
                                    digitalCardButton = digitalCardButton.copy(
                                        shouldEnableDigitalCardViewInformationButton = true
                                    ),
                                    cardStatus = cardStatus.configureToUnlockedState()
                                        .configureText(
                                            if (digitalCard.isDigitalCardAvailable) {
                                                assetProvider.getParentUnlockedOrLockedICPCardStatusText(
                                                    true
                                                )
                                            } else {
                                                assetProvider.getParentUnlockedOrLockedCardStatusText(
                                                    true
                                                )
                                            }
                                        )
                                )
                            }
                        }
                    }
                )
            ).addToCompositeDisposable()
        }
    }

    private fun handleClickCardDeliveryTrackerAction() {
        // The tap is logged before the navigation side effect.
        logger.logCardDeliveryTrackerCTATapped()
        emitSideEffect(
            ParentCardManagementHubSideEffect.NavigateToCardDeliverTracker
        )
    }


    private fun handleClickFundingNoticeAddMoneyAction() {
        // Passes the two saved-state values set by checkFundingReminders, and the data provider
        // decides from them which funding step is required. Both are null if no reminder was
        // found; otherwise only the key for the reminder that was shown was written by that check.
        // The verify actions carry the funding account to open, and both move-money variants log
        // the same view event.
        dataProvider.getRequiredFundingAction(pendingVerificationInfo, fundingRequestId)
            .subscribeBy(onSuccess = {
                when (it) {
                    is RequiredFundingAction.VerifyACH -> emitSideEffect(
                        ParentCardManagementHubSideEffect.NavigateToVerifyACH(it.fundingAccountItem)
                    )
                    is RequiredFundingAction.VerifyDebit -> emitSideEffect(
                        ParentCardManagementHubSideEffect.NavigateToVerifyDebit(it.fundingAccountItem)
                    )
                    is RequiredFundingAction.MoveMoney -> {
                        logger.logMoveMoneyViewed()
                        emitSideEffect(
                            ParentCardManagementHubSideEffect.NavigateToMoveMoney
                        )
                    }
                    is RequiredFundingAction.MoveMoneyFundingRequest -> {
                        logger.logMoveMoneyViewed()
                        emitSideEffect(
                            ParentCardManagementHubSideEffect.NavigateToMoveMoneyFundingRequest(
                                it.fundingRequestId
                            )
                        )
                    }
                }
            })
    }

    private fun handleClickCustomCardAction() {
        // Routing matches isCustomCardTileEnabled. No card ordered or activated goes to the
        // splash, a rejected parent upload goes to photo upload, and any other state, or a child
        // without a card, gets the unavailable toast.
        when (familyManager.activeChild.card?.customCard?.state) {
            CustomCardState.NO_CARD_ORDERED, CustomCardState.ACTIVATED -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToCustomCardSplash
            )
            CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED -> emitSideEffect(
                ParentCardManagementHubSideEffect.NavigateToCustomCardAddPhoto
            )
            else -> {
                emitSideEffect(
                    ParentCardManagementHubSideEffect.ShowToastMessage(
                        assetProvider.getCustomCardUnavailableToastMessage()
                    )
                )
            }
        }
    }

    /**
     * The data provider decides eligibility. An ineligible card gets a dialog, whose learn-more
     * action reaches the help form through handleUserAction. A failed request shows an error toast
     * built from environmentErrorMessage.
     */
    private fun handleClickReplaceCardAction() {
        (
            dataProvider.isEligibleToReplaceCard().subscribeBy(
                onSuccess = { isEligibleToReplaceCard ->
                    if (isEligibleToReplaceCard) {
                        emitSideEffect(ParentCardManagementHubSideEffect.NavigateToReplaceCard)
                    } else {
                        emitSideEffect(
                            ParentCardManagementHubSideEffect.ShowReplaceCardIneligibilityDialog(
                                assetProvider.getReplaceCardIneligibleInfoDialogConfig()
                            )
                        )
                    }
                },
                onError = { error ->
                    emitSideEffect(
                        ParentCardManagementHubSideEffect.ShowToastMessage(
                            assetProvider.getErrorToastMessage(
                                environmentErrorMessage.invoke(
                                    error
                                )
                            )
                        )
                    )
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * The direct deposit view event is logged for every result, before choosing between the in-app
     * flow and the legacy flow.
     */
    private fun handleClickDirectDepositSetUpAction() {
        (
            dataProvider.isDirectDepositInAppFeatureEnabled().subscribeBy { isInAppDirectDepositFeatureEnabled ->
                logger.logDirectDepositViewed()
                if (isInAppDirectDepositFeatureEnabled) {
                    emitSideEffect(
                        ParentCardManagementHubSideEffect.NavigateToSetUpDirectDeposit
                    )
                } else {
                    emitSideEffect(
                        ParentCardManagementHubSideEffect.NavigateToLegacySetUpDirectDeposit
                    )
                }
            }
        ).addToCompositeDisposable()
    }

    private fun handleClickDebitPinSetUpAction() {
        // No check is made before opening the PIN form.
        emitSideEffect(ParentCardManagementHubSideEffect.NavigateToDebitPinForm)
    }

}
