/*
 * Turns each card-management action into a stream of screen states for a parent's view of a
 * child's debit card. perform dispatches every action to one handler, and each handler returns a
 * Flowable that may start with Loading and that maps errors to dialogs, toasts or fallback states
 * rather than failing. All handlers read the active parent and child from familyManager on each
 * access, and card freeze and unfreeze write the updated card back into that shared family state.
 * Digital card and wallet actions pass through evaluateAuthentication, which depends on the
 * timeout that verifyPassword registers under the DIGITAL_CARD_AUTH key after a correct password.
 */
package me.greenlight.debit.v1.management.managecardhub

import com.drameza.ui.dialog.DialogConfig
import com.drameza.ui.dialog.InfoDialogConfig
import io.reactivex.Flowable
import io.reactivex.Flowable.concat
import io.reactivex.Flowable.just
import io.reactivex.Flowable.merge
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNull
import me.greenlight.common.extensions.isTrueThenValueElseNull
import me.greenlight.common.extensions.wrapWithFlowable
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.management.managecardhub.model.ChildCard
import me.greenlight.debit.v1.management.managecardhub.utils.AuthenticationTarget
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.State
import me.greenlight.platform.core.data.card.CardUpdateResponse
import me.greenlight.platform.core.data.card.CustomCardState
import me.greenlight.platform.core.data.card.DigitalCardEligibilityResponse
import me.greenlight.platform.core.data.card.ProvisionRequest
import me.greenlight.platform.core.data.optimizely.FeaturesResponse
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.EnvironmentErrorMessage
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.updateActiveChild
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import timber.log.Timber

/**
 * Use case that maps CardsAction to CardsState streams; settings and pushProvisionManager are
 * internal and several helpers are internal, so that the helper objects given this@CardsUseCase
 * can reach them.
 */
class CardsUseCase @Inject constructor(
    private val schedulers: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val cardRepository: CardRepository,
    private val toggles: DebitFeatureToggles,
    private val optimizelyRepository: OptimizelyRepository,
    private val deviceAuthentication: DeviceAuthentication,
    private val credentialsStorage: CredentialsStorage,
    private val authRepository: AuthRepository,
    internal val settings: Settings,
    private val rulesRepository: RulesRepository,
    private val fundingRepository: FundingRepository,
    private val vendorsStatusManager: VendorsStatusManager,
    internal val pushProvisionManager: PushProvisionManager,
    private val resourceProvider: ResourceProvider,
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val environmentErrorMessage: EnvironmentErrorMessage
) : UseCase<CardsAction, CardsState> {

    /**
     * A getter rather than a stored value, so every read goes back to familyManager and sees the
     * parent as it stands at that moment.
     */
    private val activeParent
        get() = familyManager.activeParent

    /**
     * Read again on each access, so a card update written through updateActiveChild is visible to
     * the next handler that runs.
     */
    internal val activeChild
        get() = familyManager.activeChild

    /**
     * The when is an expression with no else branch, so a new CardsAction type must get a branch
     * here. Simple navigation actions become a single state with just, while the rest delegate to
     * handlers that may emit several states.
     */
    override fun perform(action: CardsAction): Flowable<out CardsState> =
        when (action) {
            is CardsAction.StartCards -> startCards(action)
            is CardsAction.StartManageCard -> startManageCard(action)
            is CardsAction.Authenticate -> checkDigitalCardAuthentication(action)
            is CardsAction.ClickCardStatusToggle -> updateCardStatus(action)
            is CardsAction.ClickTurnOnCard -> unfreezeCard()
            is CardsAction.ClickTurnOffCard -> freezeCard()
            is CardsAction.ClickSetUpDirectDeposit -> clickDirectDeposit()
            is CardsAction.ClickOrderNewCustomCard -> evaluateCustomCardState()
            is CardsAction.PromptCallCustomerService -> getPromptConfig(action)
            is CardsAction.ClickReplaceCard -> checkReplaceCardEligibility()
            is CardsAction.ClickActivateNewCard -> just(CardsState.ActivateNewCardClicked)
            is CardsAction.ClickResetDebitPin -> navigateToSetDebitPin()
            is CardsAction.VerifyPassword -> verifyPassword(action)
            is CardsAction.ForgotPassword -> forgotPassword()
            is CardsAction.FetchDigitalCard -> getDigitalCard()
            is CardsAction.HideDigitalCard -> just(CardsState.HideDigitalCard)
            is CardsAction.ConfirmDigitalCardLoaded -> confirmDigitalCardLoaded(action)
            is CardsAction.ShowPasswordAuthentication ->
                just(CardsState.AuthenticationRequired(false, action.authenticationTarget))
            is CardsAction.ClickAddMoney -> just(CardsState.AddMoneyClicked)
            is CardsAction.ProvisionCardForDigitalWallet -> provisionCardForDigitalWallet()
            is CardsAction.RefreshGPayStatus -> getGooglePayStatus(action.cardLast4)
            is CardsAction.ClickContactSupport -> just(CardsState.ContactSupportClicked)
            is CardsAction.ClickLearnMore -> just(CardsState.LearnMoreClicked)
            is CardsAction.ClickCardStatusCardView -> handleViewCardStatusClick()
            is CardsAction.StartCardOrderStatus -> startCardOrderStatus()
            is CardsAction.ClickActivateCardOrOk -> evaluateCardOrderStatusNavigation(action)
            is CardsAction.Navigated -> just(CardsState.Navigated)
            is CardsAction.ClickChildCard -> evaluateChildCardClickedNavigation(action)
            is CardsAction.Noop -> just(CardsState.Noop)
        }

    /**
     * Builds the list of children that have a card. With useSetDebitPinConfiguration set, only
     * children whose cardId is in unpinnedDebitCardIds are kept, and an empty id list means there
     * is nothing to pin, so the screen navigates back.
     */
    private fun startCards(action: CardsAction.StartCards): Flowable<out CardsState> =
        just(
            when {
                // Example: with ids [7], and children holding cardIds 7 and 9 (both with cards),
                // one ChildCard is built, for card 7.
                action.useSetDebitPinConfiguration -> {
                    if (action.unpinnedDebitCardIds.isEmpty()) {
                        CardsState.NavigateBack
                    } else {
                        activeParent.children
                            .filter { it.card.isNotNull() && it.cardId in action.unpinnedDebitCardIds }
                            .map { ChildCard.fromActiveChild(it) }
                            .let { CardsState.CardsStarted(it) }
                    }
                }
                else -> {
                    // The default path lists every child that has a card, with no id filter.
                    activeParent.children
                        .filter { it.card.isNotNull() }
                        .map { ChildCard.fromActiveChild(it) }
                        .let { CardsState.CardsStarted(it) }
                }
            }
        )
            .subscribeOn(schedulers.computation())
            .onErrorReturn { CardsState.CardsStarted(emptyList()) }

    /**
     * Emits ManageCardStarted for the active child. The state depends on vendor availability, an
     * instant provisioning feature response and digital card eligibility, and any failure becomes
     * the cannot-find-card dialog.
     */
    private fun startManageCard(action: CardsAction.StartManageCard): Flowable<out CardsState> {
        // An id of -1 is treated as having no usable active child, so no network work starts and
        // the error dialog is emitted at once.
        if (activeChild.id == -1) {
            return just(
                CardsState.ShowErrorDialog(
                    resourceProvider.getString(R.string.debit_manage_card_cannot_find_card_information_error_message)
                )
            )
        }

        return isRequiredServiceAvailable()
            .flatMap { vendorServiceIsAvailable ->
                val childFirstName =
                    resourceProvider.getString(R.string.debit_childs_card_title, activeChild.firstName)
                // cardIsActive reflects State.ACTIVE and is passed on as cardIsOn, while
                // cardIsActivated reflects whether an activation date exists and is passed on as
                // cardIsActive.
                val cardIsActive = activeChild.card?.state == State.ACTIVE
                val cardIsActivated = activeChild.card?.activatedDate.isNotNull()
                // Only when the vendor reports available are the feature and eligibility requests
                // made.
                if (vendorServiceIsAvailable) {
                    val instantCardProvisionCohorts = checkInstantCardProvisioningOptimizelyToggle()
                    val digitalCardEligible = checkIsDigitalCardEligible()

                    // zip waits for one item from each source before mapping. Both sources already
                    // replace their own errors with defaults, so the pair normally arrives even if
                    // one request fails.
                    Flowable.zip(
                        instantCardProvisionCohorts,
                        digitalCardEligible,
                        { optimizelyResponse, digitalCardEligible ->
                            Pair(optimizelyResponse, digitalCardEligible)
                        })
                        .flatMap { pair ->
                            ManageCardStartedMapper(childFirstName, cardIsActive, cardIsActivated, action, this@CardsUseCase)(pair)
                        }
                        .onErrorReturn {
                            // Errors thrown while mapping the pair fall back to
                            // ManageCardStartedFallback with the same title and card flags.
                            ManageCardStartedFallback(childFirstName, cardIsActive, cardIsActivated)(it)
                        }
                } else {
                    // With the vendor down, the screen still opens, but with provisioning disabled
                    // and isServicesOnline false.
                    just(
                        CardsState.ManageCardStarted(
                            screenTitle = childFirstName,
                            cardIsOn = cardIsActive,
                            isInstantCardProvisioningEnabled = false,
                            cardIsActive = cardIsActivated,
                            isServicesOnline = false
                        )
                    )
                }
            }
            .onErrorReturn {
                // Reached when the availability check or the inner flow errors out.
                CardsState.ShowErrorDialog(
                    resourceProvider.getString(R.string.debit_manage_card_cannot_find_card_information_error_message)
                )
            }
    }

    /**
     * Maps the vendor status from getVendorStatus(true) through GalileoAvailabilityCheck to a
     * Boolean.
     */
    private fun isRequiredServiceAvailable(): Flowable<Boolean> =
        vendorsStatusManager.getVendorStatus(true)
            .map { GalileoAvailabilityCheck(it) }
            .onErrorReturn {
                // The vendor-down text is used only as the log message here.
                val default =
                    resourceProvider.getString(R.string.debit_manage_card_vendor_down_error_message)
                Timber.e(it, default)
                // A failed status lookup counts as available, so a status error never blocks the
                // full manage-card flow.
                true
            }

    /**
     * Requests the instant card provisioning feature with two attributes: the last register step
     * time in seconds and whether the child has set a debit PIN. A failed request becomes a
     * disabled response with an empty variable map.
     */
    private fun checkInstantCardProvisioningOptimizelyToggle(): Flowable<FeaturesResponse> =
        (activeParent.lastRegisterStepDate
            ?: activeChild.lastRegisterStepDate
            ?: Date()).let {
                // The date falls back from the parent to the child to now, and its milliseconds
                // are converted to whole seconds, truncating. Example: 12_345 ms becomes 12.
                TimeUnit.SECONDS.convert(
                    it.time,
                    TimeUnit.MILLISECONDS
                )
            }.run {
                val feature = OptimizelyManager.Feature.MARS_INSTANT_CARD_PROVISIONING
                // Both attribute values are sent as strings. A missing card sends "false" for
                // hasSetDebitCardPin.
                val attributes = mapOf(
                    "attributes[lastRegisterStepDate]" to this.toString(),
                    "attributes[hasSetDebitCardPin]" to (activeChild.card?.hasSetDebitPin
                        ?: false).toString(),
                )

                val single = optimizelyRepository.getFeatureWithAttributes(feature, attributes)
                single.toFlowable()
                    .observeOn(schedulers.computation())
                    .onErrorReturn { FeaturesResponse(false, "", emptyMap()) }
            }

    /**
     * Eligibility errors are turned into a response by DigitalCardEligibilityErrorMapper, so this
     * stream does not fail the zip in startManageCard.
     */
    private fun checkIsDigitalCardEligible(): Flowable<DigitalCardEligibilityResponse> =
        cardRepository.digitalCardEligibility(activeChild.cardId)
            .toFlowable()
            .onErrorReturn { DigitalCardEligibilityErrorMapper(it) }

    /**
     * Decides whether the card status tile shows. When the delivery tracker toggle is on, the
     * server tracking check decides and cardIsActive is ignored. When it is off, an inactive card
     * shows the activate tile and an active one yields Noop.
     */
    fun checkShouldShowViewCardStatus(cardIsActive: Boolean): Flowable<out CardsState> =
        just(toggles.cardDeliveryTrackerIsEnabled)
            .flatMap { isCardDeliveryTrackerToggleEnabled ->
                when {
                    isCardDeliveryTrackerToggleEnabled -> {
                        cardRepository.checkCardActivationStatusForTracking(activeChild.cardId)
                            .toFlowable()
                            .map { ViewCardStatusVisibilityMapper(it) }
                            .onErrorReturn { ViewCardStatusErrorMapper(it) }
                    }
                    !cardIsActive -> {
                        just(CardsState.ShowActivateCardTile)
                    }
                    else -> just(CardsState.Noop)
                }
            }

    /**
     * Moves to the computation scheduler, then gates the digital card behind authentication.
     * HiddenDigitalCardFlow supplies the states emitted before the authentication prompt, and
     * DigitalCardAuthenticationFlow runs when the authentication is still valid.
     */
    private fun checkDigitalCardAuthentication(action: CardsAction.Authenticate) =
        just(action)
            .observeOn(schedulers.computation())
            .flatMap {
                evaluateAuthentication(
                    AuthenticationTarget.DIGITAL_CARD,
                    HiddenDigitalCardFlow(action),
                    DigitalCardAuthenticationFlow(action, this@CardsUseCase))
            }

    /**
     * Hands the current active child to CardStatusToggleHandler, which receives this use case and
     * so can call the internal freeze and unfreeze helpers.
     */
    private fun updateCardStatus(action: CardsAction.ClickCardStatusToggle): Flowable<out CardsState> =
        just(activeChild)
            .subscribeOn(schedulers.computation())
            .flatMap { CardStatusToggleHandler(action, this@CardsUseCase)(it) }

    /**
     * Turns the card on. A SHIPPED card must be activated first, so it gets the activation alert
     * dialog with the activate flag set and the server is not called.
     */
    internal fun unfreezeCard(): Flowable<out CardsState> =
        if (activeChild.card?.state == State.SHIPPED) {
            just(
                CardsState.ShowErrorDialog(
                    resourceProvider.getString(R.string.debit_manage_card_activate_card_alert),
                    true
                )
            )
        } else {
            // On success the returned card is written into the active child through
            // updateActiveChild, and CardStatusUpdated(false) is emitted. freezeCard emits true,
            // so the flag tracks the frozen state.
            val single = cardRepository.unfreezeCard(activeChild.cardId)
            single.observeOn(schedulers.computation())
                .map<CardsState> { card: CardUpdateResponse ->
                    activeChild.updateActiveChild(activeParent, ActiveChildCardUpdater(card))
                    CardsState.CardStatusUpdated(false)
                }
                .onErrorReturn {
                    // getUserFriendlyApiError is called twice, and an empty result falls back to
                    // the fixed retry text.
                    val errorMessage = if (getUserFriendlyApiError(it).isEmpty()) {
                        "Could not turn on card. Please try again later."
                    } else {
                        getUserFriendlyApiError(it)
                    }
                    // A server message containing "must activate" marks an attempt to unfreeze an
                    // unactivated card. The dialog then shows only the text before the first
                    // double space and sets isActivateCardError. Other errors show the full
                    // message.
                    val isAttemptToUnfreezeShippedCard =
                        errorMessage.contains("must activate")
                    CardsState.ShowErrorDialog(
                        message = if (isAttemptToUnfreezeShippedCard) errorMessage.substringBefore("  ") else errorMessage,
                        isActivateCardError = isAttemptToUnfreezeShippedCard
                    )
                }
                .toFlowable()
                .startWith(CardsState.Loading)
        }

    /**
     * Turns the card off, with the same shape as unfreezeCard but no shipped-state check and no
     * activation-error detection. Loading is emitted before the server result.
     */
    private fun freezeCard(): Flowable<out CardsState> {
        val single = cardRepository.freezeCard(activeChild.cardId)
        return single.observeOn(schedulers.computation())
            .map<CardsState> { card: CardUpdateResponse ->
                activeChild.updateActiveChild(activeParent, CardUpdateApplier(card))
                CardsState.CardStatusUpdated(true)
            }
            .onErrorReturn {
                val errorMessage = if (getUserFriendlyApiError(it).isEmpty()) {
                    "Could not turn off card. Please try again later."
                } else {
                    getUserFriendlyApiError(it)
                }
                CardsState.ShowErrorDialog(errorMessage)
            }
            .toFlowable()
            .startWith(CardsState.Loading)
    }

    private fun navigateToSetDebitPin(): Flowable<out CardsState> =
        just(CardsState.NavigateToDebitPinChangeForm)

    /**
     * Picks the custom card destination from the child's custom card state. A missing card or
     * custom card counts as NO_CARD_ORDERED.
     */
    private fun evaluateCustomCardState(): Flowable<out CardsState> =
        when {
            activeChild.isNull() -> {
                just(
                    CardsState.ShowErrorDialog(
                        "Custom Card ordering is currently unavailable. Please try again later."
                    )
                )
            }
            else -> {
                val flowableCustomCardState = when (activeChild.card?.customCard?.state ?:
                                                    CustomCardState.NO_CARD_ORDERED) {
                    // With no order or an activated custom card, a new order can start, so the
                    // promo screen opens.
                    CustomCardState.NO_CARD_ORDERED,
                    CustomCardState.ACTIVATED -> {
                        just(CardsState.OrderNewCustomCardClicked.OpenCustomCardPromoFragment)
                    }
                    // A rejected parent upload reopens the photo step for the same child.
                    CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED -> {
                        just(CardsState.OrderNewCustomCardClicked.OpenAddPhotoFragment(activeChild))
                    }
                    // An image still awaiting approval blocks a new order. Every other state gets
                    // the generic unavailable message.
                    CustomCardState.PAID_IMAGE_PENDING_APPROVAL -> {
                        just(
                            CardsState.ShowErrorDialog(
                                "Cannot start a new order at this time."
                            )
                        )
                    }
                    else -> {
                        just(
                            CardsState.ShowErrorDialog(
                                "Custom Card ordering is currently unavailable. " +
                                        "Please try again later."
                            )
                        )
                    }
                }

                flowableCustomCardState
            }
        }


    /**
     * Builds the lost-or-stolen dialog from two inputs: child experience versus parent, and
     * whether the replace card toggle is on. Children get a child-specific body and an OK button
     * only. Parents get a close button only when replace is enabled, plus a right button that is
     * either replace card or call customer care.
     */
    private fun getPromptConfig(action: CardsAction.PromptCallCustomerService): Flowable<out CardsState> {
        val replaceCardEnabled = toggles.replaceCardIsEnabled

        val body = when {
            action.isChildExperience -> {
                if (replaceCardEnabled) R.string.debit_lost_or_stolen_replace_body_child
                else R.string.debit_lost_or_stolen_body_child
            }
            else -> {
                if (replaceCardEnabled) R.string.debit_lost_or_stolen_replace_body
                else R.string.debit_lost_or_stolen_body
            }
        }

        val negativeString = when {
            action.isChildExperience -> R.string.ok
            else -> replaceCardEnabled.isTrueThenValueElseNull(R.string.debit_card_management_close_button)
        }

        // The right button is built only outside the child experience. For a child,
        // isTrueThenValueElseNull receives false.
        val positiveString = (!action.isChildExperience)
            .isTrueThenValueElseNull(
                if (replaceCardEnabled) R.string.debit_replace_card else R.string.debit_call_customer_care_button_text
            )

        val config = DialogConfig(
            leftActionText = negativeString,
            rightActionText = positiveString,
            title = R.string.debit_lost_or_stolen_header,
            body = body,
        )

        return just(CardsState.ShowCallCustomerServicePrompt(config))
    }

    /**
     * Compares the typed input with the stored password on the computation scheduler. On a match
     * it resets the device failure count and registers a 5-minute timeout under DIGITAL_CARD_AUTH,
     * the key that evaluateAuthentication checks.
     */
    private fun verifyPassword(action: CardsAction.VerifyPassword): Flowable<out CardsState> =
        just(action.input)
            .observeOn(schedulers.computation())
            .map { input ->
                val authenticated = credentialsStorage.credentials().password == input
                if (authenticated) {
                    deviceAuthentication.authenticationFailureCount().resetCount()
                    deviceAuthentication.registerAuthenticationTimeout(
                        AuthTimeout(
                            registryKey = "DIGITAL_CARD_AUTH",
                            length = 5,
                            timeUnit = TimeUnit.MINUTES,
                            emitTimeoutCompletionEvents = true
                        )
                    )
                }
                // Emitted on both outcomes, with the result carried in the Boolean.
                CardsState.PasswordVerified(authenticated)
            }

    /**
     * Sends the reset email for the stored credentials' address on the io scheduler. Failures
     * become an error toast built by environmentErrorMessage.
     */
    private fun forgotPassword() =
        authRepository.forgotPassword(credentialsStorage.credentials().email)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map { PasswordEmailSentMapper(it) }
            .onErrorReturn { CardsState.Error(ToastMessage.error(environmentErrorMessage(it))) }

    /**
     * Fetches the digital card view URL, with Loading emitted first. The success state is merged
     * with a card-safety fly-up that appears only when CardSafetyFirstAuthenticationCheck accepts
     * it.
     */
    internal fun getDigitalCard(): Flowable<out CardsState> =
        cardRepository.getDigitalCard(activeChild.cardId)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .flatMap { response ->
                val showCardSafety = just(CardsState.ShowCardSafetyFlyUp)
                    .filter { CardSafetyFirstAuthenticationCheck(this)(it) }

                // merge allows both states from one response. Any error from the fetch becomes an
                // error dialog.
                merge(
                    just(CardsState.LoadDigitalCard(response.url)),
                    showCardSafety
                )
            }
            .onErrorReturn { CardsState.ShowErrorDialog(environmentErrorMessage(it)) }
            .startWith(CardsState.Loading)

    /**
     * Echoes the view's load result. A failure carries the view's error message as an error toast.
     */
    private fun confirmDigitalCardLoaded(action: CardsAction.ConfirmDigitalCardLoaded): Flowable<out CardsState> =
        if (action.loaded) {
            just(
                CardsState.DigitalCardLoadedConfirmed(
                    loaded = true
                )
            )
        } else {
            just(
                CardsState.DigitalCardLoadedConfirmed(
                    loaded = false,
                    toastMessage = ToastMessage.error(action.errorMessage)
                )
            )
        }

    /**
     * Gates wallet provisioning behind authentication. When authentication is still valid, it logs
     * the CTA event, requests provisioning with the "google" request and maps the result or error
     * to wallet states, with Loading first.
     */
    private fun provisionCardForDigitalWallet(): Flowable<out CardsState> =
        evaluateAuthentication(
            authenticationTarget = AuthenticationTarget.GOOGLE_PAY,
            authenticationRequired = EmptyCardsStateSource,
            authenticationPassed = {
                analytics.logEvent(
                    SegmentEvent.CTA_TAPPED.event,
                    mapOf(
                        "user_action" to "mwp_clicked",
                    )
                )

                cardRepository.provisionCardForDigitalWallet(
                    activeChild.cardId,
                    ProvisionRequest("google")
                )
                    .toFlowable()
                    .map<CardsState> { AddCardToGoogleWalletMapper(it) }
                    .onErrorReturn { AddCardToGoogleWalletErrorMapper(it) }
                    .startWith(CardsState.Loading)
            }
        )

    /**
     * Central authentication gate keyed on DIGITAL_CARD_AUTH. While that timeout is still valid,
     * it runs authenticationPassed directly. When the timeout has expired, a device that can use
     * biometrics but has none enrolled, and whose user has not seen the notice, gets the enroll
     * dialog first. Otherwise the authenticationRequired states are emitted, followed by
     * AuthenticationRequired.
     */
    private fun evaluateAuthentication(
        authenticationTarget: AuthenticationTarget,
        authenticationRequired: () -> Flowable<out CardsState>,
        authenticationPassed: () -> Flowable<out CardsState>
    ): Flowable<out CardsState> =
        if (deviceAuthentication.hasAuthenticationExpired("DIGITAL_CARD_AUTH")) {
            val shouldShowBiometricEnablePrompt =
                !settings.hasSeenBiometricEnableNoticeForDigitalCard() &&
                        deviceAuthentication.biometricCapableNotEnrolled()
            if (shouldShowBiometricEnablePrompt) {
                just(
                    CardsState.EnrollBiometrics(
                        DialogConfig(
                            title = R.string.debit_biometric_access_header,
                            body = R.string.debit_biometric_access_description,
                            leftActionText = R.string.debit_use_password,
                            rightActionText = R.string.debit_enable_biometric
                        )
                    )
                )
            } else {
                // concat emits every state from authenticationRequired before the prompt.
                // useBiometric needs biometrics enabled and fewer than 3 failures. Example: a
                // count of 2 allows biometrics, while a count of 3 falls back to password.
                concat(
                    authenticationRequired(),
                    just(
                        CardsState.AuthenticationRequired(
                            useBiometric =
                            deviceAuthentication.biometricEnabled() &&
                                    deviceAuthentication.authenticationFailureCount().value < 3,
                            authenticationTarget = authenticationTarget
                        )
                    )
                )
            }
        } else {
            authenticationPassed()
        }

    /**
     * Fetches the card rules summary on io and maps it on computation. Errors go through
     * SpendingBalanceErrorMapper instead of failing the stream.
     */
    internal fun checkSpendingBalance() =
        rulesRepository.cardRulesSummary(activeChild.cardId, false)
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map { SpendingBalanceMapper(it) }
            .onErrorReturn { SpendingBalanceErrorMapper(it) }

    /**
     * Maps pending funding accounts to a state through the two mapper objects, so an error yields
     * a state rather than a failed stream.
     */
    internal fun checkHasUnverifiedFundingSources(): Flowable<out CardsState> =
        fundingRepository.getPendingFundingAccounts()
            .observeOn(schedulers.computation())
            .toFlowable()
            .map { HasUnverifiedFundingSourcesMapper(it) }
            .onErrorReturn { HasUnverifiedFundingSourcesErrorMapper(it) }

    /**
     * A null last four digits short-circuits to GooglePayState(true) without any network call.
     * Otherwise the wallet toggle must be enabled before server eligibility is checked, and a
     * disabled toggle yields false.
     */
    internal fun getGooglePayStatus(last4CardNumber: String?): Flowable<out CardsState> =
        if (last4CardNumber == null) {
            just(CardsState.GooglePayState(true))
        } else {
            // check feature toggle first; then server side check for card
            featureToggleProvider.provide(DebitFeatureToggles.mobileWalletProvisioning).wrapWithFlowable()
                .flatMap { featuresResponse ->
                    if (featuresResponse.isEnabled) {
                        // GooglePayEligibilityMapper receives this use case and the last four
                        // digits, and eligibility errors map through GooglePayStatusErrorFallback.
                        userRepository.isMobileWalletEligible()
                            .toFlowable()
                            .flatMap { GooglePayEligibilityMapper(this, last4CardNumber)(it) }
                            .onErrorReturn { GooglePayStatusErrorFallback(it) }
                    } else {
                        just(CardsState.GooglePayState(false))
                    }
                }
        }

    /**
     * Finds the navigation target from the active parent for the clicked child, then lets
     * DebitPinNavigationFlow decide the next step. Errors in either stage map through
     * ManageCardErrorMapper.
     */
    private fun evaluateChildCardClickedNavigation(action: CardsAction.ClickChildCard): Flowable<out CardsState> =
        just(activeParent)
            .subscribeOn(schedulers.computation())
            .map { ChildCardNavigationTargetFinder(action)(it) }
            .flatMap { DebitPinNavigationFlow(action)(it) }
            .onErrorReturn { ManageCardErrorMapper(action)(it) }

    /**
     * Asks the server whether the active child's card can be replaced. When it cannot, a dialog
     * offers learn more and close. Loading is emitted first and errors become a toast.
     */
    private fun checkReplaceCardEligibility(): Flowable<out CardsState> =
        cardRepository.replaceCardEligibility(activeChild.cardId)
            .toFlowable()
            .map<CardsState> {
                if (it.isEligibleToReplaceCard) {
                    CardsState.ReplaceCardClicked
                } else {
                    CardsState.ShowReplaceCardIneligibilityDialog(
                        InfoDialogConfig(
                            title = resourceProvider.getString(R.string.debit_manage_card_replace_card_eligibility_dialog_title),
                            body = resourceProvider.getString(R.string.debit_manage_card_replace_card_eligibility_dialog_body),
                            positiveButtonText = resourceProvider.getString(R.string.debit_learn_more_button),
                            negativeButtonText = resourceProvider.getString(R.string.debit_card_management_close_button)
                        )
                    )
                }
            }
            .onErrorReturn { CardsState.Error(ToastMessage.error(environmentErrorMessage.invoke(it))) }
            .run {
                startWith(just(CardsState.Loading))
            }

    /**
     * The tracker-viewed event is logged when this method runs, before the order status request is
     * subscribed. A failed request shows the order status error title and subtitle.
     */
    private fun startCardOrderStatus(): Flowable<out CardsState> {
        analytics.logEvent(SegmentEvent.CARD_TRACKER_VIEWED.event)
        return cardRepository.cardOrderStatus(activeChild.cardId)
            .toFlowable()
            .map { CardOrderStatusMapper(it) }
            .onErrorReturn {
                CardsState.CardOrderStatusError(
                    resourceProvider.getString(R.string.debit_card_order_status_error_title),
                    resourceProvider.getString(R.string.debit_card_order_status_error_subtitle)
                )
            }
            .run {
                startWith(just(CardsState.Loading))
            }
    }

    /**
     * After an order status error, the button navigates back; otherwise it opens card activation.
     */
    private fun evaluateCardOrderStatusNavigation(action: CardsAction.ClickActivateCardOrOk) =
        when {
            action.isCardStatusError -> just(CardsState.NavigateBack)
            else -> just(CardsState.NavigateToActivateCard)
        }

    /**
     * Logs the CTA event eagerly at call time, then emits the click state.
     */
    private fun handleViewCardStatusClick(): Flowable<out CardsState> =
        analytics.logEvent(
            SegmentEvent.CTA_TAPPED.event,
            mapOf(
                "name" to "card_mgmt_hub_continue",
            )
        ).let {
            just(CardsState.ViewStatusCardViewClicked)
        }

    /**
     * The in-app toggle chooses between the new and legacy direct deposit screens.
     */
    private fun clickDirectDeposit(): Flowable<out CardsState> =
        if (toggles.directDepositInAppIsEnabled) {
            just(CardsState.OpenDirectDeposit)
        } else {
            just(CardsState.OpenLegacyDirectDeposit)
        }
}
