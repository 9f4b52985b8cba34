/*
 * Turns each card-hub action into a Flowable of CardsState values that the screen renders in
 * order. perform routes each action to a handler. The handlers read the shared activeParent and
 * activeChild, run repository calls on the io scheduler and use onErrorReturn to turn failures
 * into a final state such as an error dialog, so a stream ends with a state rather than an error.
 * Viewing the digital card is gated by the "DIGITAL_CARD_AUTH" timeout: checkAuthentication
 * decides whether to ask for authentication, verifyPassword registers a five-minute window on
 * success, and getDigitalCard fetches the card image URL.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub

import io.reactivex.Flowable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.api.v1.model.enums.CustomCardState
import me.greenlight.api.v1.model.enums.RequestType
import me.greenlight.api.v1.model.enums.State
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.parent.settings.cards.managecardhub.model.ChildCard
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.OptimizelyManager
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.util.updateActiveChild
import me.greenlight.app.ui.dialog.DialogConfig
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.repository.AuthRepository
import me.greenlight.data.repository.CardRepository
import me.greenlight.data.repository.OptimizelyRepository
import me.greenlight.data.repository.RulesRepository
import me.greenlight.data.settings.Settings
import me.greenlight.data.util.environmentMessaging
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.util.extensions.falseIfNull
import me.greenlight.util.extensions.isNotNull
import me.greenlight.util.extensions.isNull
import me.greenlight.util.extensions.isTrueThenValueElseNull
import me.greenlight.util.extensions.isZero

/**
 * All dependencies come in through constructor injection, and the class keeps no mutable state of
 * its own. Card changes are written back into activeChild and activeParent, which other handlers
 * read later.
 */
class CardsUseCaseImpl
@Inject constructor(
    val schedulers: SchedulersProvider,
    val activeParent: ActiveParent,
    val activeChild: ActiveChild,
    val cardRepository: CardRepository,
    val featureToggle: FeatureToggle,
    val optimizelyRepository: OptimizelyRepository,
    val deviceAuthentication: DeviceAuthentication,
    val credentialsStorage: CredentialsStorage,
    val authRepository: AuthRepository,
    val settings: Settings,
    val rulesRepository: RulesRepository,
) : CardsUseCase {

    // Several click actions need no data, so they map straight to a one-element Flowable of a
    // fixed state. Every other action goes to its own handler, so each stream still holds only the
    // states that one action produces.
    override fun perform(action: CardsAction): Flowable<out CardsState> {

        return when (action) {
            is CardsAction.StartCards -> startCards(action)
            is CardsAction.ClickChildCard -> evaluateChildCardClickedNavigation(action)
            is CardsAction.StartManageCard -> startManageCard(action)
            is CardsAction.Authenticate -> checkAuthentication(action)
            is CardsAction.ClickCardStatusToggle -> updateCardStatus(action)
            is CardsAction.ClickTurnOnCard -> unfreezeCard(action)
            is CardsAction.ClickTurnOffCard -> freezeCard(action)
            is CardsAction.ClickSetUpDirectDeposit -> Flowable.just(CardsState.SetUpDirectDepositClicked)
            is CardsAction.ClickOrderNewCustomCard -> evaluateCustomCardState(action)
            is CardsAction.PromptCallCustomerService -> getPromptConfig(action)
            is CardsAction.ClickReplaceCard -> Flowable.just(CardsState.ReplaceCardClicked)
            is CardsAction.ClickActivateNewCard -> Flowable.just(CardsState.ActivateNewCardClicked)
            is CardsAction.ClickResetDebitPin -> getResetDebitPinLink(action)
            is CardsAction.VerifyPassword -> verifyPassword(action)
            is CardsAction.ForgotPassword -> forgotPassword(action)
            is CardsAction.FetchDigitalCard -> getDigitalCard()
            is CardsAction.HideDigitalCard -> Flowable.just(CardsState.HideDigitalCard)
            is CardsAction.ShowPasswordAuthentication -> Flowable.just(
                CardsState.AuthenticationRequired(
                    false,
                ),
            )
            is CardsAction.ClickAddMoney -> Flowable.just(CardsState.AddMoneyClicked)
            is CardsAction.Navigated -> navigated(action)
            is CardsAction.Noop -> noop(action)
        }
    }

    override fun startCards(action: CardsAction.StartCards): Flowable<out CardsState> =
        Flowable.just(activeParent)
            .subscribeOn(schedulers.computation())
            .map {
                // The first match wins. For example, with useSetDebitPinConfiguration true and
                // unpinnedDebitCardIds [7], a parent whose children hold card ids 7 and 9 yields
                // CardsStarted with only the child holding card 7. If the ids list is empty, the
                // result is NavigateBack instead of an empty list.
                when {
                    action.useSetDebitPinConfiguration && action.unpinnedDebitCardIds.isEmpty() -> {
                        CardsState.NavigateBack
                    }
                    // Both filters apply, so a child must have a card and its cardId must be in
                    // the unpinned list.
                    action.useSetDebitPinConfiguration -> {
                        CardsState.CardsStarted(
                            activeParent.children.filter { it.card.isNotNull() }
                                .filter { it.cardId in action.unpinnedDebitCardIds }
                                .map { ChildCard.fromActiveChild(it) },
                        )
                    }
                    else -> {
                        // Without the set-PIN configuration, every child that has a card is
                        // listed. Any exception in this map falls through to the onErrorReturn
                        // below, which yields an empty CardsStarted.
                        CardsState.CardsStarted(
                            activeParent.children
                                .filter { it.card.isNotNull() }
                                .map { ChildCard.fromActiveChild(it) },
                        )
                    }
                }
            }
            .onErrorReturn { CardsState.CardsStarted(listOf()) }

    override fun startManageCard(action: CardsAction.StartManageCard): Flowable<out CardsState> =
        Flowable.just(activeChild)
            .subscribeOn(schedulers.computation())
            .flatMap {
                // An id of -1 is treated the same as having no active child. Both cases show an
                // error dialog and skip the feature lookup.
                if (activeChild.isNull() || activeChild.id == -1) {
                    Flowable.just(
                        CardsState.ShowErrorDialog("Unable to retrieve card information. Please try again later."),
                    )
                } else {
                    // The flag lookup runs on io and the work after it on computation. The flag
                    // sets uploadCardNameVisible and also decides whether the spending balance is
                    // checked at all.
                    optimizelyRepository.getFeature(
                        OptimizelyManager.Feature.MARS_INSTANT_CARD_PROVISIONING,
                        action.segmentAnonId,
                    ).toFlowable()
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.computation())
                        .flatMap { feature ->
                            Flowable.merge<CardsState>(
                                /*start card*/
                                Flowable.just(
                                    CardsState.ManageCardStarted(
                                        childName = "${activeChild.firstName}'s card",
                                        digitalCardVisible = activeChild.card?.state() == State.ACTIVE,
                                        uploadCardNameVisible = feature.isEnabled,
                                    ),
                                ),
                                /*check if money on the children's card*/
                                if (feature.isEnabled) {
                                    // This stream is merged with ManageCardStarted inside the same
                                    // flatMap. If the balance check fails, the onErrorReturn below
                                    // emits a second ManageCardStarted with uploadCardNameVisible
                                    // false.
                                    checkSpendingBalance()
                                } else {
                                    // Noop keeps the merge at two sources, so no balance state is
                                    // sent while the flag is off.
                                    Flowable.just(CardsState.Noop)
                                },
                            )
                        }
                        .onErrorReturn {
                            // A failed feature lookup still opens the screen, but with the upload
                            // option hidden.
                            CardsState.ManageCardStarted(
                                childName = "${activeChild.firstName}'s card",
                                digitalCardVisible = activeChild.card?.state() == State.ACTIVE,
                                uploadCardNameVisible = false,
                            )
                        }
                }
            }.onErrorReturn { CardsState.ShowErrorDialog("Unable to retrieve card information. Please try again later.") }

    override fun checkAuthentication(action: CardsAction.Authenticate): Flowable<out CardsState> =
        Flowable.just(action)
            .observeOn(schedulers.computation())
            .flatMap {
                // The same key is registered by verifyPassword, so a successful password check
                // keeps this returning false for the next five minutes.
                when (deviceAuthentication.hasAuthenticationExpired("DIGITAL_CARD_AUTH")) {
                    true -> {
                        /*not seen biometric enabled notice */
                        if (!settings.hasSeenBiometricEnableNotice() &&
                            deviceAuthentication.biometricCapableNotEnrolled()
                        ) {
                            /*prompt to enable biometrics */
                            Flowable.just(
                                CardsState.EnrollBiometrics(
                                    DialogConfig(
                                        title = R.string.biometric_access_header,
                                        body = R.string.biometric_access_description,
                                        leftActionText = R.string.use_password,
                                        rightActionText = R.string.enable_biometric,
                                        cancelable = true,
                                    ),
                                ),
                            )
                        } else {
                            /* hide the digital card if visible, then require authentication */
                            Flowable.concat(
                                Flowable.just(CardsState.HideDigitalCard)
                                    .filter { action.digitalCardInformationVisible },
                                Flowable.just(
                                    CardsState.AuthenticationRequired(
                                        deviceAuthentication.biometricEnabled() &&
                                            deviceAuthentication.authenticationFailureCount()
                                                .value < 3,
                                    ),
                                ),
                            )
                        }
                    }
                    else ->
                        /* if digital card is showing, hide it */
                        when {
                            // When authentication is still valid, the action works as a toggle. A
                            // visible card is hidden first, so this check must stay ahead of the
                            // URL check.
                            action.digitalCardInformationVisible -> {
                                Flowable.just(
                                    CardsState.HideDigitalCard,
                                )
                            }
                            // With no image URL cached yet, the card is fetched from the network.
                            // Otherwise the URL already held is shown again without a new request.
                            action.isDigitalCardImageUrlEmpty() -> {
                                getDigitalCard()
                            }
                            else -> {
                                // Reached only when the card is hidden and its URL is known.
                                Flowable.just(
                                    CardsState.ShowDigitalCard,
                                )
                            }
                        }
                }
            }

    override fun updateCardStatus(action: CardsAction.ClickCardStatusToggle): Flowable<out CardsState> =
        Flowable.just(activeChild)
            .subscribeOn(schedulers.computation())
            .map {
                // The card is copied to a local before the null check, and the label below reads
                // from that copy.
                val card = activeChild.card
                // Both a missing child and a child without a card end here with the special option
                // enabled.
                if (activeChild.isNull() || card.isNull()) {
                    return@map CardsState.ShowErrorDialog(
                        message = "Unable to update card status. Please try again later.",
                        showSpecialOption = true,
                    )
                }

                // This builds a label such as "<firstName>'s card (<cardNumber> is ON)". The ON or
                // OFF word reflects the toggle's current state, not the state being requested.
                val childName = "${activeChild.firstName}'s card (${card?.cardNumber()} " +
                    "is ${if (action.cardIsOn) "ON" else "OFF"})"

                // A card that is on offers the turn-off dialog and a card that is off offers the
                // turn-on dialog. The numbers 2 and 1 match those sent with CardTurnedOff and
                // CardTurnedOn.
                if (action.cardIsOn) {
                    CardsState.CardStatusToggleClicked.ShowTurnCardOffDialog(
                        2 to childName,
                    )
                } else {
                    CardsState.CardStatusToggleClicked.ShowTurnCardOnDialog(
                        1 to childName,
                    )
                }
            }

    override fun unfreezeCard(action: CardsAction.ClickTurnOnCard): Flowable<out CardsState> {
        /*check if shipped card*/
        if (activeChild.card?.state() == State.SHIPPED) {
            // A shipped card is stopped here before any network call. shouldActivate tells the
            // dialog to offer activation.
            return Flowable.just(
                CardsState.ShowErrorDialog(
                    message = "You must activate this card.",
                    showSpecialOption = true,
                    shouldActivate = true,
                ),
            )
        }
        // On success, the returned card replaces the child's card through updateActiveChild with
        // activeParent, so later reads of activeChild.card see the new state.
        return cardRepository.unfreezeCard(activeChild.cardId)
            .subscribeOn(schedulers.io())
            .map { response ->
                activeChild.updateActiveChild(activeParent) {
                    it.card = response.card
                }
                // The card is already updated, so an empty label is sent with the number 1.
                CardsState.CardStatusUpdated.CardTurnedOn(1 to "")
            }
            .onErrorReturn {
                val apiError = getUserFriendlyApiError(it)
                // An empty API error falls back to a fixed message.
                val errorMessage = if (apiError.isEmpty()) {
                    "Could not turn on card. Please try again later."
                } else {
                    apiError.toString()
                }
                // The activation case is detected by substring. For example, a server message "You
                // must activate this card.  More text" becomes "You must activate this card."
                // because substringBefore cuts at the first double space. A message without a
                // double space stays whole.
                val shouldActivate = errorMessage.contains("must activate")

                CardsState.ShowErrorDialog(
                    message = if (shouldActivate) errorMessage.substringBefore("  ") else errorMessage,
                    showSpecialOption = true,
                    shouldActivate = shouldActivate,
                )
            }
            .toFlowable()
            .startWith(CardsState.Loading)
    }

    // This follows the same flow as unfreezeCard: update the active child from the response, map
    // errors to a dialog, and start with Loading. There is no shipped-card pre-check or activation
    // handling, and no explicit subscribeOn.
    override fun freezeCard(action: CardsAction.ClickTurnOffCard): Flowable<out CardsState> =
        cardRepository.freezeCard(activeChild.cardId)
            .map { response ->
                activeChild.updateActiveChild(activeParent) {
                    it.card = response.card
                }
                CardsState.CardStatusUpdated.CardTurnedOff(2 to "")
            }
            .onErrorReturn {
                val apiError = getUserFriendlyApiError(it)
                val errorMessage = if (apiError.isEmpty()) {
                    "Could not turn off card. Please try again later."
                } else {
                    apiError.toString()
                }

                CardsState.ShowErrorDialog(
                    message = errorMessage,
                    showSpecialOption = true,
                )
            }
            .toFlowable()
            .startWith(CardsState.Loading)

    // The link value from cardDebitPin is passed to ResetDebitPinClicked unchanged. Any failure
    // shows a fixed dialog.
    override fun getResetDebitPinLink(action: CardsAction.ClickResetDebitPin): Flowable<out CardsState> =
        cardRepository.cardDebitPin(activeChild.cardId)
            .toFlowable()
            .map { CardsState.ResetDebitPinClicked(it) }
            .onErrorReturn {
                CardsState.ShowErrorDialog("Unable to reset debit pin at this time. Please try again later.")
            }

    override fun evaluateCustomCardState(action: CardsAction.ClickOrderNewCustomCard): Flowable<out CardsState> {
        // This check makes the custom card order unavailable when there is no active child.
        if (activeChild.isNull()) {
            return Flowable.just(CardsState.ShowErrorDialog("Custom Card ordering is currently unavailable. Please try again later."))
        }

        // A child without a card, or a card without custom card data, counts as NO_CARD_ORDERED,
        // which opens the promo. Any state not listed below gets the generic unavailable dialog.
        return when (activeChild.card?.customCard()?.state() ?: CustomCardState.NO_CARD_ORDERED) {
            CustomCardState.NO_CARD_ORDERED, CustomCardState.Activated -> {
                Flowable.just(CardsState.OrderNewCustomCardClicked.OpenCustomCardPromoFragment)
            }
            CustomCardState.PARENT_PAID_PARENT_UPLOAD_REJECTED -> {
                // The child is passed along so the photo screen knows whose rejected upload to
                // replace.
                Flowable.just(CardsState.OrderNewCustomCardClicked.OpenAddPhotoFragment(activeChild))
            }
            CustomCardState.PAID_IMAGE_PENDING_APPROVAL -> {
                Flowable.just(CardsState.ShowErrorDialog("Cannot start a new order at this time."))
            }
            else -> {
                Flowable.just(CardsState.ShowErrorDialog("Custom Card ordering is currently unavailable. Please try again later."))
            }
        }
    }

    override fun getPromptConfig(action: CardsAction.PromptCallCustomerService): Flowable<out CardsState> {
        // The reissue toggle picks both the body text and the parent's right-hand button.
        val canReissueCard = featureToggle.featureEnabled(FeatureToggle.TOGGLE.REISSUE_CARD)

        // There are four body variants: child or parent, each with or without replacement wording.
        val body = if (action.isChildExperience) {
            if (canReissueCard) {
                R.string.lost_or_stolen_replace_body_child
            } else {
                R.string.lost_or_stolen_body_child
            }
        } else {
            if (canReissueCard) {
                R.string.lost_or_stolen_replace_body
            } else {
                R.string.lost_or_stolen_body
            }
        }

        // The child experience always gets OK on the left. For a parent, the left text is
        // R.string.close passed through isTrueThenValueElseNull with canReissueCard.
        val negativeButton = if (action.isChildExperience) {
            R.string.ok
        } else {
            canReissueCard.isTrueThenValueElseNull(R.string.close)
        }

        // The right-hand button goes through isTrueThenValueElseNull with the negated child flag.
        // Its text is either replace card or call customer care, depending on the reissue toggle.
        val positiveButton = (!action.isChildExperience).isTrueThenValueElseNull(
            if (canReissueCard) {
                R.string.replace_card
            } else {
                R.string.call_customer_care_button_text
            },
        )

        return Flowable.just(
            CardsState.ShowCallCustomerServicePrompt(
                DialogConfig(
                    title = R.string.lost_or_stolen_header,
                    body = body,
                    leftActionText = negativeButton,
                    rightActionText = positiveButton,
                    cancelable = true,
                ),
            ),
        )
    }

    override fun verifyPassword(action: CardsAction.VerifyPassword): Flowable<out CardsState> =
        Flowable.just(action.input)
            .observeOn(schedulers.computation())
            .map {
                // The typed input is compared with the stored password as plain string equality.
                val verified = it == credentialsStorage.credentials().password()
                if (verified) {
                    // Only a match resets the failure counter, which checkAuthentication compares
                    // against 3. A mismatch returns PasswordVerified(false) and leaves the counter
                    // unchanged here.
                    deviceAuthentication.authenticationFailureCount().resetCount()
                    // This opens a five-minute window under "DIGITAL_CARD_AUTH" with fingerprints
                    // allowed, so checkAuthentication skips the prompt until it expires.
                    deviceAuthentication.registerAuthenticationTimeout(
                        AuthTimeout(
                            authKey = "DIGITAL_CARD_AUTH",
                            value = 5,
                            timeUnit = TimeUnit.MINUTES,
                            allowFingerprints = true,
                        ),
                    )
                }

                CardsState.PasswordVerified(verified)
            }

    // The reset request goes to the email in stored credentials. A null response message falls
    // back to a default success text, and failures become an error toast.
    override fun forgotPassword(action: CardsAction.ForgotPassword): Flowable<out CardsState> =
        authRepository.forgotPassword(credentialsStorage.credentials().email())
            .toFlowable()
            .subscribeOn(schedulers.io())
            .map { CardsState.PasswordEmailSent(ToastMessage.success(it.message ?: "Password reset email sent")) }
            .onErrorReturn { CardsState.Error(ToastMessage.error(it.environmentMessaging())) }

    override fun getDigitalCard(): Flowable<out CardsState> {
        // The stream emits Loading first, then DigitalCardFetched with the returned URL. When
        // settings.isFirstCardAuthentication is true, the safety fly-up follows. Any failure
        // becomes an error dialog.
        return cardRepository.getDigitalCard(activeChild.cardId)
            .toFlowable()
            .subscribeOn(schedulers.io())
            .flatMap {
                /*check if we need to show card safety dialog*/
                val checkShouldShowCardSafety = Flowable.just(CardsState.ShowCardSafetyFlyUp)
                    .filter { settings.isFirstCardAuthentication }
                // The merge keeps both states in one stream. The filter drops the fly-up when it
                // is not the first authentication, so this then emits only the fetched URL.
                Flowable.merge<CardsState>(
                    Flowable.just(CardsState.DigitalCardFetched(it.url)),
                    checkShouldShowCardSafety,
                )
            }
            .onErrorReturn {
                CardsState.ShowErrorDialog(it.environmentMessaging())
            }
            .startWith(CardsState.Loading)
    }

    override fun checkSpendingBalance(): Flowable<out CardsState> {
        // Zero-balance rules are excluded from the request. If no rule of type "spend_anywhere"
        // comes back, both fields use their fallback values.
        return rulesRepository.cardRulesSummary(
            cardId = activeChild.cardId,
            includeZeroBalanceRules = false,
        )
            .subscribeOn(schedulers.io())
            .observeOn(schedulers.computation())
            .map {
                // The first rule whose type is "spend_anywhere" is taken.
                val spendingRuleSummary = it.find { rule ->
                    rule.type == "spend_anywhere"
                }

                // Without that rule or its fullBalance, hasZeroBalance is false, so the screen
                // treats the balance as non-zero.
                CardsState.SpendingBalanceChecked(
                    hasZeroBalance = spendingRuleSummary?.fullBalance?.isZero().falseIfNull(),
                    pendingFundingRequestId = if (spendingRuleSummary?.newFundingRequestType ==
                        RequestType.WALLET_RETURN_CHANGE
                    ) {
                        -1
                    } else {
                        // A pending request of type WALLET_RETURN_CHANGE is reported as -1, the
                        // same as having no request. Otherwise the rule's request id is used, or
                        // -1 if it is null.
                        spendingRuleSummary?.newFundingRequestId ?: -1
                    },
                )
            }
    }

    // The clicked card is matched to a child by cardOwnerUserId to find its card id. If no child
    // matches, map yields null, and RxJava errors on that. The outer onErrorReturn then falls back
    // to NavigateToManageCard.
    override fun evaluateChildCardClickedNavigation(action: CardsAction.ClickChildCard): Flowable<out CardsState> {
        return Flowable.just(activeParent)
            .subscribeOn(schedulers.computation())
            .map { it.children.find { child -> child.id == action.childCard.cardOwnerUserId }?.cardId }
            .flatMap {
                when (action.useSetDebitPinConfiguration) {
                    true -> {
                        // In the set-PIN flow, the PIN link is requested for that card. If the
                        // request fails, the screen opens card management instead, so a click
                        // always leads somewhere.
                        cardRepository.cardDebitPin(it!!)
                            .subscribeOn(schedulers.io())
                            .toFlowable()
                            .map { url ->
                                CardsState.NavigateToSetDebitPin(action.childCard.cardOwnerUserId, url)
                            }
                            .onErrorReturn { CardsState.NavigateToManageCard(action.childCard) }
                    }
                    false -> Flowable.just(CardsState.NavigateToManageCard(action.childCard))
                }
            }
            .onErrorReturn {
                CardsState.NavigateToManageCard(action.childCard)
            }
    }

    // The screen sends this after it has handled a navigation state, and it is echoed back as
    // Navigated.
    override fun navigated(action: CardsAction.Navigated): Flowable<out CardsState> =
        Flowable.just(CardsState.Navigated)

    // Noop yields a matching Noop state.
    override fun noop(action: CardsAction.Noop): Flowable<out CardsState> =
        Flowable.just(CardsState.Noop)
}
