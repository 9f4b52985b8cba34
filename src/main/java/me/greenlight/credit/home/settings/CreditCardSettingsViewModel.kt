/*
 * Runs the credit card settings screen as an MVI view model: each user action reaches
 * handleUserAction, which either emits a one-off side effect, such as navigation or a toast, or
 * updates the view state. ViewScreen has to come first, because it stores the account summary and
 * card last four that the menu, the authorized-user flag, the card fetch and the later navigation
 * all read. fetchCardStatus combines cards, autopay and funding sources into one result and keeps
 * them in fields. From that result it builds the lock component, the autopay section and the
 * wallet provisioning flag, and setting that flag is what ends the loading state. Lock and unlock
 * share one request helper that shows a loading toast and dismisses it. Manage autopay loads
 * disclaimer copy in a coroutine before it navigates.
 */
package me.greenlight.credit.home.settings

import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.formatDate
import me.greenlight.credit.CreditCardRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditPaymentsRepository
import me.greenlight.credit.dtc.R
import me.greenlight.credit.extensions.isCardAvailable
import me.greenlight.credit.extensions.isCardLocked
import me.greenlight.credit.extensions.isCardUnusable
import me.greenlight.credit.extensions.isActive
import me.greenlight.credit.utils.networking.CreditAccountDataCache
import me.greenlight.credit.utils.networking.CreditApiErrorHandler
import me.greenlight.credit.utils.networking.CreditDataCache
import me.greenlight.credit.utils.networking.HttpMethod
import me.greenlight.debit.v1.management.managecardhub.utils.PushProvisionManager
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.SafeZipResult
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.core.data.credit.account.CreditAccountSummaryResponse
import me.greenlight.platform.core.data.credit.autopay.AutoPayResponse
import me.greenlight.platform.core.data.credit.card.CreditCardResponse
import me.greenlight.platform.core.data.credit.payments.CreditPaymentFundingSourcesResponse
import me.greenlight.platform.core.data.credit.payments.FundingSource
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * Keeps the fetched data in private fields as well as in the view state, because later clicks such
 * as lock, view cards and autopay navigation need the raw responses and not only what the screen
 * shows.
 */
class CreditCardSettingsViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val creditCardRepository: CreditCardRepository,
    private val creditPaymentsRepository: CreditPaymentsRepository,
    private val creditFeatureToggle: CreditFeatureToggle,
    private val creditDataCache: CreditDataCache,
    private val creditAccountDataCache: CreditAccountDataCache,
    private val familyManager: FamilyManager,
    private val creditApiErrorHandler: CreditApiErrorHandler,
    private val pushProvisionManager: PushProvisionManager,
    private val analytics: Analytics,
) : MVIViewModel<CreditCardSettingsUserAction, CreditCardSettingsViewState, CreditCardSettingsSideEffect>(
    initialState = CreditCardSettingsViewState(),
    schedulersProvider = schedulersProvider
) {
    /**
     * Set only by the ViewScreen action. Any path that reads it earlier, including retry, refresh
     * and the account details menu item, throws UninitializedPropertyAccessException.
     */
    private lateinit var creditAccountSummary: CreditAccountSummaryResponse
    /**
     * Replaced in place on each successful fetch. Lock and unlock act on its first element.
     */
    private val availableCards = mutableListOf<CreditCardResponse>()
    /**
     * Stays null until the first successful fetch, and whenever autopay is not a feature of the
     * account, the response holds autopay = null.
     */
    private var autoPay: AutoPayResponse? = null
    /**
     * The funding source whose id matches the autopay's fundingSourceId, or null when nothing
     * matches.
     */
    private var fundingSource: FundingSource? = null
    /**
     * Empty until a fetch succeeds, and always empty when the payments feature is off, which sends
     * setup autopay to the no-funding screen.
     */
    private var fundingSources: List<FundingSource> = emptyList()

    /**
     * Comes from the ViewScreen action and is passed on unchanged to the autopay navigation side
     * effects.
     */
    private var cardLastFour: String = ""

    override fun handleUserAction(
        action: CreditCardSettingsUserAction,
        currentState: CreditCardSettingsViewState
    ) {
        // Reads the account summary in several branches, so every branch except the plain
        // navigations depends on ViewScreen having run.
        when (action) {
            is CreditCardSettingsUserAction.MenuItemClicked -> {
                // Menu items are matched by their title string resource, the same ids
                // checkMenuListEnabled assigns. Any other title is ignored.
                when {
                    action.creditCardSettingMenuItem.title == R.string.credit_card_settings_manage_rewards_item -> {
                        emitSideEffect(CreditCardSettingsSideEffect.NavigateToManageRewards)
                    }

                    action.creditCardSettingMenuItem.title == R.string.credit_card_settings_activate_card_item -> {
                        emitSideEffect(CreditCardSettingsSideEffect.NavigateToActivateCard)
                    }

                    action.creditCardSettingMenuItem.title == R.string.credit_card_settings_account_details_item -> {
                        navigateToAccountDetailsScreen()
                    }

                    action.creditCardSettingMenuItem.title == R.string.credit_card_settings_alerts_and_notifications_item -> {
                        emitSideEffect(CreditCardSettingsSideEffect.NavigateToAlertsAndNotifications)
                    }

                    else -> {}
                }
            }

            CreditCardSettingsUserAction.AddToGooglePayClicked -> {
                emitSideEffect(CreditCardSettingsSideEffect.NavigateToAddToGooglePay)
            }

            is CreditCardSettingsUserAction.ViewScreen -> {
                // The fields are stored before the checks run, because each of the checks reads
                // creditAccountSummary.
                cardLastFour = action.lastFour
                creditAccountSummary = action.creditAccountSummary
                checkMenuListEnabled()
                checkAuthorizedUserEnabled()
                fetchCardStatus()
            }

            // Retry repeats the normal fetch. Unlike refresh, it does not reload the account and
            // credit summary before the wallet check.
            CreditCardSettingsUserAction.ClickRetry -> {
                fetchCardStatus()
            }

            // Refresh passes true, so checkWalletProvisioningEnabled also refetches the account
            // and credit summary.
            CreditCardSettingsUserAction.RefreshScreen -> {
                fetchCardStatus(true)
            }

            CreditCardSettingsUserAction.ClickViewCards -> {
                emitSideEffect(CreditCardSettingsSideEffect.NavigateToCardsList(availableCards))
            }

            CreditCardSettingsUserAction.AddAuthorizedUserClicked -> {
                // Logs the tap before the navigation target is chosen, so the event is recorded on
                // both paths.
                analytics.logEvent("CTA Tapped", mapOf("button" to "credit_settings_add_au"))
                checkAuthorizedUserFamilyPicker()
            }

            // The same click either asks to confirm a lock or sends an unlock, depending on the
            // current single-card lock state.
            CreditCardSettingsUserAction.UnlockCardComponentClicked -> {
                unlockCreditCard(currentState)
            }

            // Sent after the user confirms the dialog that ShowLockCardConfirmation opens.
            CreditCardSettingsUserAction.ConfirmLockClicked -> {
                lockCreditCard()
            }

            CreditCardSettingsUserAction.ClickManageAutoPay -> {
                navigateToManageAutoPay()
            }

            CreditCardSettingsUserAction.ClickSetupAutoPay -> {
                val lastFour = cardLastFour
                // Turns the autopay impact date into a Date using the yyyy-MM-dd pattern. When
                // there is no autopay or no impact date, it falls back to the current time.
                val dueDate = autoPay?.autopay?.impactDate?.formatDate("yyyy-MM-dd") ?: Date()
                handleSetupAutoPayNavigation(lastFour, dueDate)
            }
        }
    }

    private fun checkAuthorizedUserFamilyPicker() {
        // The cached family-picker flag picks between the onboarding flow and the direct
        // add-authorized-user flow.
        if (creditDataCache.isAuthorizedUserFamilyPickerEnabled()) {
            emitSideEffect(CreditCardSettingsSideEffect.NavigateToAddAuthorizedUserOnBoarding)
        } else {
            emitSideEffect(CreditCardSettingsSideEffect.NavigateToAddAuthorizedUser)
        }
    }

    /**
     * Builds the menu in a fixed order: account details, card activation, rewards, notifications.
     * Each item depends on its own feature flag, so with every flag off the state gets an empty
     * list.
     */
    private fun checkMenuListEnabled() {
        val menuList = mutableListOf<CreditCardSettingMenuItem>()
        with(creditAccountSummary.features) {
            if (accountsDetails) {
                menuList += CreditCardSettingMenuItem(
                    R.drawable.ic_sett_profile,
                    R.string.credit_card_settings_account_details_item
                )
            }
            if (cardsActivation) {
                menuList += CreditCardSettingMenuItem(
                    R.drawable.ic_credit_card,
                    R.string.credit_card_settings_activate_card_item
                )
            }
            if (rewards) {
                menuList += CreditCardSettingMenuItem(
                    R.drawable.ic_diamond_green,
                    R.string.credit_card_settings_manage_rewards_item
                )
            }
            if (notifications) {
                menuList += CreditCardSettingMenuItem(
                    R.drawable.ic_bell_green,
                    R.string.credit_card_settings_alerts_and_notifications_item
                )
            }
        }
        updateState {
            copy(menuList = menuList)
        }
    }

    private fun checkAuthorizedUserEnabled() {
        updateState {
            // Copies the account summary flag as it is. It is set once per ViewScreen and not
            // recomputed on refresh.
            copy(isAuthorizedUserEnabled = creditAccountSummary.features.accountsAuthorizedUsers)
        }
    }

    private fun fetchCardStatus(isRefreshing: Boolean = false) {
        // Clears both lock states so that no stale lock component stays visible while the new data
        // loads.
        updateState {
            copy(
                isLoading = true,
                showFullScreenError = false,
                singleCardLockState = null,
                multipleCardsLockState = null
            )
        }

        val creditCardSingle = creditCardRepository.getCards()

        // When a feature is off, a ready-made empty response takes the place of the network call,
        // so the zip always has three sources.
        val autoPaySingle =
            if (creditAccountSummary.features.paymentsAutoPay) {
                creditPaymentsRepository.getAutoPay()
            } else {
                Single.just(AutoPayResponse(autopay = null, isAutoPay = false))
            }

        val fundingSources =
            if (creditAccountSummary.features.payments) {
                creditPaymentsRepository.getFundingSources()
            } else {
                Single.just(
                    CreditPaymentFundingSourcesResponse(
                        listOf()
                    )
                )
            }

        // Emits only after all three calls succeed. If any one of them fails, the error callback
        // runs and shows the full-screen error instead.
        val zipSingle =
            Single.zip(creditCardSingle, autoPaySingle, fundingSources) { cards, autoPay, fors ->
                Triple(cards, autoPay, fors)
            }

        zipSingle.subscribe(
                {
                    autoPay = it.second
                    this.fundingSources = it.third.fundingSources
                    // Matches the funding source by id against the autopay's fundingSourceId, so
                    // it has to run after autoPay is assigned.
                    fundingSource = this.fundingSources.find { fs ->
                        fs.id == autoPay?.autopay?.fundingSourceId
                    }

                    // Unusable cards are dropped before counting. For example, three cards with
                    // one unusable leaves two, which selects the multiple-cards component.
                    val availableCards = it.first.cards.filter { c -> !c.isCardUnusable() }
                    handleAvailableCards(availableCards)
                    handleAutoPay()
                    // Comes last because the wallet step is the only place on the success path
                    // that sets isLoading back to false.
                    checkWalletProvisioningEnabled(isRefreshing)
                }, {
                    updateState {
                        copy(
                            isLoading = false,
                            showFullScreenError = true
                        )
                    }
                }
            ).addToCompositeDisposable()
    }

    private fun handleAvailableCards(availableCreditCards: List<CreditCardResponse>) {
        availableCards.clear()
        availableCards.addAll(availableCreditCards)

        // For example, two or more usable cards give the multi-card summary. Exactly one gives the
        // single lock component if it is available, and the unavailable state otherwise. Zero
        // gives the unavailable state.
        when {
            availableCreditCards.size > 1 -> {
                updateMultipleCardsState(availableCreditCards)
            }

            availableCreditCards.size == 1 -> {
                val card = availableCreditCards.first()

                if (card.isCardAvailable()) {
                    updateStateBasedOnCardholderUser(card)
                } else {
                    showCardComponentUnavailable()
                }
            }

            else -> {
                showCardComponentUnavailable()
            }
        }
    }

    private fun checkWalletProvisioningEnabled(isRefreshing: Boolean) {
        // A refresh reloads the account and credit summary first, so the provisioning check reads
        // fresh cached data. If that reload fails, provisioning is marked off and loading still
        // ends.
        if (isRefreshing) {
            creditDataCache.fetchAccountAndCreditSummary()
                    .subscribe(
                        { checkWalletProvisioningState() },
                        { updateWalletProvisioningStateAndDismissLoading(isValid = false) }
                    ).addToCompositeDisposable()
        } else {
            checkWalletProvisioningState()
        }
    }

    // Wallet provisioning is offered only for an available card that is not tokenized yet.
    private fun checkWalletProvisioningState() {
        // Loads the cached card and the provisioning flag together. An Error result and a failed
        // stream both end in isValid false.
        safeZip(
                creditDataCache.card(),
                creditDataCache.isCardProvisioningEnabled()
            ).subscribe(
                {
                    when (it) {
                        is SafeZipResult.Success -> {
                            val card = it.source1Result
                            val isProvisioningEnabled = it.source2Result
                            val isCardActive = card.isCardAvailable()

                            val lastFourDigitsOfThePan = card.lastFour

                            // Without a last four there is nothing to check tokenization against,
                            // so validity comes from the flag and the card being available alone.
                            if (lastFourDigitsOfThePan == null) {
                                updateWalletProvisioningStateAndDismissLoading(
                                    isValid = isProvisioningEnabled && isCardActive
                                )
                            } else {
                                pushProvisionManager.isCardTokenized(lastFourDigitsOfThePan)
                                        .subscribe(
                                            { isCardTokenized ->
                                                updateWalletProvisioningStateAndDismissLoading(
                                                    isValid = isProvisioningEnabled && !isCardTokenized && isCardActive
                                                )
                                            }, {
                                                // If the tokenization check fails, the card is
                                                // treated as not tokenized, so the option still
                                                // shows when the flag is on and the card is
                                                // available.
                                                updateWalletProvisioningStateAndDismissLoading(
                                                    isValid = isProvisioningEnabled && isCardActive
                                                )
                                            }
                                        ).addToCompositeDisposable()
                            }
                        }
                        is SafeZipResult.Error -> {
                            updateWalletProvisioningStateAndDismissLoading(
                                isValid = false
                            )
                        }
                    }
                }, {
                    updateWalletProvisioningStateAndDismissLoading(
                        isValid = false
                    )
                }
            ).addToCompositeDisposable()
    }

    /**
     * Every branch of the wallet check ends here, so this is where both the loading indicator and
     * the full-screen error are cleared.
     */
    private fun updateWalletProvisioningStateAndDismissLoading(isValid: Boolean) {
        updateState {
            copy(
                isLoading = false,
                showFullScreenError = false,
                isWalletProvisioningEnabled = isValid
            )
        }
    }

    private fun updateMultipleCardsState(availableCreditCards: List<CreditCardResponse>) {
        // Counts only active cards. For example, three available cards with two active show
        // numberOfCards = 2.
        val activeCardsCount = availableCreditCards.count { c -> c.isActive() }

        updateState {
            copy(
                multipleCardsLockState = MultipleCardsLockState(
                    numberOfCards = activeCardsCount
                ),
                isCardsManagementEnabled = creditAccountSummary.features.cardsManagement
            )
        }
    }

    private fun updateStateBasedOnCardholderUser(card: CreditCardResponse) {

        // Compares the card owner with the active parent's id as a string. A card owned by someone
        // else is shown through the multiple-cards component with a count of 0 or 1.
        if (card.userId == currentParentId()) {
            updateState {
                copy(
                    singleCardLockState = SingleCardLockState(
                        locked = card.isCardLocked()
                    ),
                    isCardsManagementEnabled = creditAccountSummary.features.cardsManagement
                )
            }
        } else {
            updateMultipleCardsState(listOf(card))
        }
    }

    private fun handleAutoPay() {
        // The values are computed inside updateState, so they read autoPay as set by the fetch
        // that just finished.
        updateState {
            val isAutoPayEnabled = creditAccountSummary.features.paymentsAutoPay
            // With no autopay response, autopay counts as not scheduled and the scheduled date is
            // an empty string.
            val isAutoPayScheduled = autoPay?.isAutoPay ?: false
            // Parses the impact date with yyyy-MM-dd and formats it again for display as MMM dd,
            // yyyy.
            val scheduledDate =
                autoPay?.autopay?.impactDate?.formatDate("yyyy-MM-dd")
                    ?.formatDate("MMM dd, yyyy") ?: ""

            val autoPayViewState =
                AutoPayViewState(isAutoPayEnabled, isAutoPayScheduled, scheduledDate)
            copy(
                autoPayViewState = autoPayViewState
            )
        }
    }

    private fun showCardComponentUnavailable() {
        // Clears multipleCardsLockState so the unavailable single component is the only card
        // component shown.
        updateState {
            copy(
                singleCardLockState = SingleCardLockState(
                    unavailable = true
                ),
                multipleCardsLockState = null,
                isCardsManagementEnabled = creditAccountSummary.features.cardsManagement
            )
        }
    }

    private fun lockCreditCard() {
        // Uses the first available card. When the list is empty, orEmpty sends an empty id.
        val cardId = availableCards.firstOrNull()?.id.orEmpty()

        unlockOrLockCardRequest(creditCardRepository.lockCard(cardId)) {
            // Sets the lock state directly from the request's success and does not read the
            // returned card.
            updateState { copy(singleCardLockState = SingleCardLockState(locked = true)) }
            emitSideEffect(
                CreditCardSettingsSideEffect.ShowSuccessToast(
                    R.string.lock_card_success_message
                )
            )
        }
    }

    private fun unlockCreditCard(viewState: CreditCardSettingsViewState) {
        // Only an explicitly unlocked card asks for confirmation first. A locked card, or a null
        // lock state such as in the multi-card or unavailable layouts, goes straight to the unlock
        // request.
        if (viewState.singleCardLockState?.locked == false) {
            emitSideEffect(CreditCardSettingsSideEffect.ShowLockCardConfirmation)
        } else {
            val cardId = availableCards.firstOrNull()?.id.orEmpty()

            unlockOrLockCardRequest(creditCardRepository.unlockCard(cardId)) {
                updateState { copy(singleCardLockState = SingleCardLockState(locked = false)) }
                emitSideEffect(
                    CreditCardSettingsSideEffect.ShowSuccessToast(
                        R.string.unlock_card_success_message
                    )
                )
            }
        }
    }

    /**
     * Sets isCardLoading and shows the loading toast before subscribing. Both are undone on
     * success and on failure, and only success runs onSuccess.
     */
    private fun unlockOrLockCardRequest(
        cardRequest: Single<CreditCardResponse>,
        onSuccess: () -> Unit
    ) {
        updateState { copy(isCardLoading = true) }
        emitSideEffect(CreditCardSettingsSideEffect.ShowLoadingToast)

        cardRequest.subscribe(
                {
                    updateState { copy(isCardLoading = false) }
                    emitSideEffect(CreditCardSettingsSideEffect.DismissLoadingToast)
                    onSuccess()
                }, {
                    updateState { copy(isCardLoading = false) }
                    emitSideEffect(CreditCardSettingsSideEffect.DismissLoadingToast)
                    // Failures are converted as POST errors for the UI.
                    emitError(creditApiErrorHandler.convertToUiError(it, HttpMethod.POST))
                }
            ).addToCompositeDisposable()
    }

    private fun currentParentId(): String {
        // Builds the id through a string template so that it can be compared with the card's
        // userId.
        return "${familyManager.activeParent.id}"
    }

    private fun navigateToManageAutoPay() {
        // The toast is shown before the coroutine starts, so both the success path and the
        // exception handler have to dismiss it.
        emitSideEffect(CreditCardSettingsSideEffect.ShowLoadingToast)

        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            emitSideEffect(CreditCardSettingsSideEffect.DismissLoadingToast)
            // Reports the failure as a GET error, unlike the lock and unlock requests, which use
            // POST.
            emitError(creditApiErrorHandler.convertToUiError(throwable, HttpMethod.GET))
        }

        viewModelScope.launch(exceptionHandler) {
            // The loading toast is dismissed once getFccCopy returns. The exception
            // handler dismisses it if getFccCopy throws and reports the failure as a GET
            // error.
            val fccCopy = creditAccountDataCache.getFccCopy()
            emitSideEffect(CreditCardSettingsSideEffect.DismissLoadingToast)
            emitSideEffect(
                CreditCardSettingsSideEffect.NavigateToManageAutoPay(
                    lastFour = cardLastFour,
                    autoPay = autoPay?.autopay,
                    fundingSource = fundingSource,
                    actionDisclaimerPartOne = fccCopy.paymentAuthAutopayConfirmDisclaimerPartOne,
                    actionDisclaimerPartTwo = fccCopy.paymentAuthAutopayConfirmDisclaimerPartTwo
                )
            )
        }
    }

    private fun handleSetupAutoPayNavigation(lastFour: String, dueDate: Date) {
        // With no funding sources, the user is sent to the no-funding payment screen with the due
        // date instead of autopay setup.
        if (fundingSources.isEmpty()) {
            emitSideEffect(
                CreditCardSettingsSideEffect.NavigateToPaymentNoFunding(
                    dueDate = dueDate
                )
            )
        } else {
            emitSideEffect(
                CreditCardSettingsSideEffect.NavigateToSetupAutoPay(
                    lastFour = lastFour,
                    autoPay = autoPay?.autopay
                )
            )
        }
    }

    private fun navigateToAccountDetailsScreen() {
        // The feature toggle is read on each click. Only the enhanced screen receives the account
        // summary.
        val sideEffect = if (creditFeatureToggle.isEnhancedAccountDetailsViewEnabled()) {
            CreditCardSettingsSideEffect.NavigateToEnhancedAccountDetails(creditAccountSummary)
        } else {
            CreditCardSettingsSideEffect.NavigateToAccountDetails
        }

        emitSideEffect(sideEffect)
    }
}
