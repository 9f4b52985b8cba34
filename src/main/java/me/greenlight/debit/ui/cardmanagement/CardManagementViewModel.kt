/*
 * Drives the debit card management screen for one child's card, viewed by that child or by a
 * parent or approver. Screen data lives in the mutable flow _state as sealed State variants.
 * requestChildCardInfo loads card info and then the optional Braze card data. Taps arrive through
 * handleCardEvent or handleUserAction, which call the repository and then either refetch card info
 * or queue a one-shot UI event. Queued events are merged into the exposed state, and dialog
 * buttons clear them by id. Card actions read cardId from the current Success state, so they need
 * a finished load.
 */
package me.greenlight.debit.ui.cardmanagement

import android.accounts.NetworkErrorException
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.net.HttpRetryException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.capitalizeFirst
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.orNullIf
import me.greenlight.common.utils.GLLog
import me.greenlight.debit.DebitFeatureToggles
import me.greenlight.debit.DebitModuleConfig
import me.greenlight.debit.R
import me.greenlight.debit.data.remote.dto.BrazeOptionalCardDTO
import me.greenlight.debit.data.remote.dto.CardInformationDTO
import me.greenlight.debit.data.remote.dto.CustomCardEligibilityDTO
import me.greenlight.debit.data.remote.dto.DialogDTO
import me.greenlight.debit.data.remote.repository.CardManagementRepository
import me.greenlight.debit.ui.DebitUiEvent
import me.greenlight.debit.ui.destinations.CardActivationScreenDestination
import me.greenlight.debit.ui.destinations.CustomCardScreenDestination
import me.greenlight.debit.ui.destinations.ReplaceCardScreenDestination
import me.greenlight.debit.ui.destinations.ResetPinScreenDestination
import me.greenlight.debit.util.Event_ItemTapped
import me.greenlight.debit.util.Event_ScreenViewed
import me.greenlight.debit.util.tagItemTapped
import me.greenlight.debit.util.tagScreenViewed
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.Approver
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Parent
import me.greenlight.platform.foundation.identity.isApprover
import me.greenlight.platform.foundation.identity.isChild
import me.greenlight.platform.foundation.identity.isParent
import me.greenlight.ui.event.UiEventQueue
import retrofit2.HttpException

/**
 * Identity is queried from identityProvider again on every childId, childName and initialState
 * access rather than captured once, so each call works from whatever identity the provider returns
 * at that moment.
 */
class CardManagementViewModel @Inject constructor(
    private val repository: CardManagementRepository,
    private val resourceProvider: ResourceProvider,
    private val identityProvider: IdentityProvider,
    private val config: DebitModuleConfig,
    private val analytics: Analytics,
    private val featureToggleProvider: FeatureToggleProvider,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds pending one-shot UI events such as dialogs, toasts and navigation. emitUiEvent adds
     * them and clearEvent removes them by id, and its event flow feeds the combined state below.
     */
    private val uiEventQueue = UiEventQueue()

    /**
     * Every method in this class writes screen state here, while the UI reads the combined state
     * flow. The uiEvent fields of values stored here are not relied on, since the combine below
     * overwrites them.
     */
    val _state = MutableStateFlow<State>(initialState())
    /**
     * Recomputed whenever either the screen state or the queued event changes, so a dialog queued
     * before a reload stays attached after the state switches to Loading or Success. A queue event
     * that is not a DebitUiEvent becomes null. Upstream collection runs only while something
     * subscribes, and it starts from a fresh initialState value.
     */
    val state: StateFlow<State> = combine(
        _state,
        uiEventQueue.event
    ) { currentState, uiEvent ->
        // Attach the latest queued UI event to the current state
        val debitUiEvent = uiEvent as? DebitUiEvent
        when (currentState) {
            is State.Error -> currentState.copy(uiEvent = debitUiEvent)
            is State.Child.Loading -> currentState.copy(uiEvent = debitUiEvent)
            is State.Child.Success -> currentState.copy(uiEvent = debitUiEvent)
            is State.Parent.Loading -> currentState.copy(uiEvent = debitUiEvent)
            is State.Parent.Success -> currentState.copy(uiEvent = debitUiEvent)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), initialState())

    /**
     * Last Braze card payload received. It is cached so that a Success state rebuilt after a
     * refetch or a failed lock toggle keeps it instead of falling back to null. It stays null
     * until the first successful fetch, and a failed fetch keeps the earlier value.
     */
    private var brazeData: BrazeOptionalCardDTO? = null

    /**
     * Must run before any load when a parent or approver views a specific child; without it,
     * childId falls back to the first child of the identity.
     */
    fun setUp(
        rootArgs: CardManagementRootArgs
    ) {
        // Stored in SavedStateHandle so the chosen child survives process recreation; childId
        // reads it back under the same key.
        savedStateHandle[SAVED_STATE_CHILD_ID] = rootArgs.childId
    }

    /**
     * Resolved on every read. A child identity uses its own id. A parent or approver uses the id
     * stored by setUp, or else the first of its children. Any other identity throws
     * IllegalStateException, and so does a parent or approver with no stored id and no children.
     * That exception fails whichever coroutine reads it.
     */
    private val childId: Int
        get() = identityProvider.provideIdentity().let { identity ->
            when {
                identity.isChild() -> identity.id
                identity.isParent() -> {
                    // Example: a parent with children whose ids are 7 and 9 and no stored id
                    // resolves to 7; with 9 stored, it resolves to 9 without checking the children
                    // list.
                    savedStateHandle.get<Int>(SAVED_STATE_CHILD_ID)
                        ?: (identity as Parent).children.firstOrNull()?.id
                        ?: error("No child identifier provided and user has no children")
                }

                identity.isApprover() -> {
                    savedStateHandle.get<Int>(SAVED_STATE_CHILD_ID)
                        ?: (identity as Approver).children.firstOrNull()?.id
                        ?: error("No child identifier provided and user has no children")
                }

                else -> error("User is not a Parent, Approver, or Child")
            }
        }

    /**
     * Reads childId, so it throws in the same cases. For a parent or approver it is the first name
     * of the child whose id matches, or an empty string when none matches. A child gets its own
     * first name.
     */
    private val childName: String
        get() = identityProvider.provideIdentity().let { identity ->
            when {
                identity.isChild() -> identity.firstName
                identity.isParent() -> (identity as Parent).children
                    .firstOrNull { it.id == childId }?.firstName ?: ""
                identity.isApprover() -> (identity as Approver).children
                    .firstOrNull { it.id == childId }?.firstName ?: ""
                else -> resourceProvider.getString(R.string.string_child)
            }
        }

    /**
     * Available only once card data has loaded. In a Loading or Error state it throws, so every
     * action that reads it presumes a prior Success.
     */
    @ExcludeFromGeneratedCoverageReport
    private val cardId
        get() = when (val state = _state.value) {
            is State.Child.Success -> state.cardInfo.cardId
            is State.Parent.Success -> state.cardInfo.cardId
            else -> error("Card ID Unavailable or not yet loaded")
        }

    /**
     * Read from the toggle provider at each use, so a changed toggle takes effect on the next
     * eligibility check.
     */
    private val customCardOrderingV2Enabled
        get() = featureToggleProvider.provide(DebitFeatureToggles.v2CustomCardOrdering).isEnabled

    // region init state
    private fun initialState(): State {
        // Child identities start in Child.Loading; parents, approvers and any other identity start
        // in Parent.Loading. setLoadingState reuses this to reset the screen before each fetch.
        return if (identityProvider.provideIdentity().isChild()) State.Child.Loading()
        else State.Parent.Loading()
    }

    // endregion init state

    // region user-evoked actions

    @ExcludeFromGeneratedCoverageReport
    fun handleUserAction(event: UserActionEvent) {
        // Refresh reloads the whole screen through requestChildCardInfo with isInitialLoad left
        // false, so no screen-viewed event is logged. Contact taps open a confirm dialog.
        when (event) {
            is UserActionEvent.RefreshScreenClicked -> {
                requestChildCardInfo()
            }
            UserActionEvent.LearnMoreAboutPaymentApps -> {
                Unit
            }
            UserActionEvent.RequestAccessToPaymentApps -> {
                Unit
            }
            is UserActionEvent.ContactUsClicked -> {
                showContactDialog(
                    title = event.title,
                    body = event.body,
                    contactCTA = event.contactCTA,
                    contactCTADestination = event.contactCTADestination
                )
            }
        }
    }

    /**
     * Shows a two-button dialog built from the texts in the event. Cancel and dismiss only clear
     * it. The primary button clears it first and then queues a deeplink event to the given
     * destination.
     */
    @ExcludeFromGeneratedCoverageReport
    private fun showContactDialog(
        title: String,
        body: String,
        contactCTA: String,
        contactCTADestination: String,
    ) {
        viewModelScope.launch {
            emitUiEvent(
                DebitUiEvent.Dialog(
                    title = title,
                    primaryButtonText = contactCTA,
                    type = DebitUiEvent.Dialog.Type.BASE,
                    description = body,
                    secondaryButtonText = resourceProvider.getString(R.string.string_cancel),
                    secondaryButtonAction = { clearEvent(it) },
                    onDismissAction = { clearEvent(it) },
                    primaryButtonAction = {
                        clearEvent(it)
                        requestEvent(DebitUiEvent.HandleDeepLink(contactCTADestination))
                    }
                )
            )
        }
    }

    // endregion user-evoked actions

    // region Deeplinks
    @ExcludeFromGeneratedCoverageReport
    private fun String.deeplink(): Uri {
        return Uri.parse("greenlightme://debit/$this")
    }
    // endregion Deeplinks

    // region better naming for _state values
    private fun asUpdatedState(newState: State) {
        // Replaces the state outright, ignoring the previous value.
        _state.update { newState }
    }
    // endregion better naming for _state values

    // region SOT for network requests
    internal fun requestChildCardInfo(isInitialLoad: Boolean = false) = viewModelScope.launch {
        // Resets to the Loading variant first, which discards any previous card data. The fetch
        // suspends until the repository answers, so the Braze request here starts only after the
        // card result has been applied.
        setLoadingState()
        fetchCardDataAndUpdateState(isInitialLoad)
        requestBrazeData()
    }

    /**
     * Loads card info for childId and turns the result into an Error or a Success state. Lock and
     * payment-app changes call it too, always with isInitialLoad false.
     */
    private suspend fun fetchCardDataAndUpdateState(isInitialLoad: Boolean = false) {
        repository.getCardManagementInfo(childId)
            .onFailure { throwable ->
                GLLog.e(
                    tag = TAG,
                    message = throwable.localizedMessage.orEmpty()
                )
                // Because onFailure takes an inline lambda, this return leaves the whole function,
                // so no analytics or Braze request follows a failure.
                return asUpdatedState(
                    State.Error(
                        errorData = throwable.message,
                        isFullScreenError = when (throwable) {
                            is NetworkErrorException,
                            is HttpRetryException,
                            is HttpException -> {
                                // NetworkErrorException, HttpRetryException and HttpException get
                                // the full-screen error; any other throwable gives an Error state
                                // with isFullScreenError false.
                                true
                            }
                            else -> {
                                false
                            }
                        }
                    )
                )
            }.onSuccess { cardInfoDTO ->
                _state.getAndUpdate { currentState ->
                    if (identityProvider.identity(false).isChild()) {
                        // The variant is picked from the identity fetched without refresh.
                        // loadingText is carried over from a Success of the same variant, while
                        // isFullLoadingIndicatorActive is forced to false; this is how a lock
                        // toggle's overlay ends once its refetch lands. Add-to-wallet shows only
                        // when a provisioning manager exists and returns true for this card id.
                        State.Child.Success(
                            childName = childName,
                            cardInfo = cardInfoDTO,
                            brazeData = brazeData,
                            isFullLoadingIndicatorActive = false,
                            loadingText = (currentState as? State.Child.Success)?.loadingText,
                            shouldShowAddToWalletOption = config.mobileWalletProvisioningManager()
                                ?.shouldShowAddToWalletButton(cardInfoDTO.cardId) == true,
                            isConnectedAppsSessionVisible = config.shouldShowConnectedPaymentApps(),
                            showBrazeCard = config.showBrazeCard()
                        )
                    } else {
                        // Parents and approvers get this variant. It has no wallet option, and
                        // isOrderCustomCardItemLoading is left at its default of false.
                        State.Parent.Success(
                            childName = childName,
                            cardInfo = cardInfoDTO,
                            brazeData = brazeData,
                            isFullLoadingIndicatorActive = false,
                            loadingText = (currentState as? State.Parent.Success)?.loadingText,
                            isConnectedAppsSessionVisible = config.shouldShowConnectedPaymentApps(),
                            showBrazeCard = config.showBrazeCard()
                        )
                    }
                }
                // Logged only on the first load, so refreshes and refetches after an action do not
                // count as new screen views.
                if (isInitialLoad) logScreenViewed()
                // Launches a separate coroutine and does not wait for it, so the Success state
                // appears first and the Braze data is patched in later.
                requestBrazeData()
            }
    }

    /**
     * Runs when the order-custom-card row is tapped. For a parent it marks that row as loading,
     * then asks the repository whether this card is eligible. The answer becomes navigation, a
     * deeplink or a dialog. A child state is left unchanged, and the request needs loaded card
     * data because cardId is read.
     */
    private fun handleCustomCardEligibility() {
        _state.update {
            if (it is State.Parent.Success) {
                it.copy(isOrderCustomCardItemLoading = true)
            } else {
                it
            }
        }
        viewModelScope.launch {
            repository.getCustomCardEligibility(cardId)
                .onSuccess { response ->
                    emitUiEvent(
                        when (response) {
                            is CustomCardEligibilityDTO.Eligible -> {
                                // With the v2 toggle on, it navigates to the in-app custom card
                                // screen, passing childId as a string. Otherwise it hands the UI a
                                // legacy deeplink that carries childId as a query parameter.
                                if (customCardOrderingV2Enabled) {
                                    DebitUiEvent.Navigate(
                                        direction = CustomCardScreenDestination(
                                            childId = childId.toString(),
                                            cardId = cardId,
                                            null
                                        )
                                    )
                                } else {
                                    DebitUiEvent.HandleDeepLink("greenlightme://legacy.debit/custom-card?childId=$childId")
                                }
                            }
                            is CustomCardEligibilityDTO.Ineligible -> {
                                // Each server dialog kind maps to the matching dialog type. A CTA
                                // whose deeplink is empty only dismisses the dialog.
                                when (val dialogDTO = response.dialog) {
                                    is DialogDTO.Info -> {
                                        DebitUiEvent.Dialog(
                                            title = dialogDTO.title,
                                            primaryButtonText = dialogDTO.cta.title,
                                            type = DebitUiEvent.Dialog.Type.INFO,
                                            description = dialogDTO.description,
                                            onDismissAction = { event ->
                                                clearEvent(event)
                                            },
                                            primaryButtonAction = { event ->
                                                clearEvent(event)
                                                if (dialogDTO.cta.deeplink.isNotEmpty()) {
                                                    requestEvent(DebitUiEvent.HandleDeepLink(dialogDTO.cta.deeplink))
                                                }
                                            },
                                        )
                                    }

                                    is DialogDTO.Base -> {
                                        DebitUiEvent.Dialog(
                                            title = dialogDTO.title,
                                            primaryButtonText = dialogDTO.startCTA.title,
                                            type = DebitUiEvent.Dialog.Type.BASE,
                                            description = dialogDTO.description,
                                            secondaryButtonText = dialogDTO.endCTA.title,
                                            secondaryButtonAction = { event ->
                                                clearEvent(event)
                                                if (dialogDTO.endCTA.deeplink.isNotEmpty()) {
                                                    requestEvent(DebitUiEvent.HandleDeepLink(dialogDTO.endCTA.deeplink))
                                                }
                                            },
                                            onDismissAction = { event ->
                                                clearEvent(event)
                                            },
                                            primaryButtonAction = { event ->
                                                clearEvent(event)
                                                if (dialogDTO.startCTA.deeplink.isNotEmpty()) {
                                                    requestEvent(DebitUiEvent.HandleDeepLink(dialogDTO.startCTA.deeplink))
                                                }
                                            }
                                        )
                                    }

                                    is DialogDTO.Negative -> {
                                        DebitUiEvent.Dialog(
                                            title = dialogDTO.title,
                                            primaryButtonText = dialogDTO.positiveCTA.title,
                                            type = DebitUiEvent.Dialog.Type.NEGATIVE,
                                            description = dialogDTO.description,
                                            secondaryButtonText = dialogDTO.negativeCTA.title,
                                            primaryButtonAction = { event ->
                                                clearEvent(event)
                                                if (dialogDTO.positiveCTA.deeplink.isNotEmpty()) {
                                                    requestEvent(DebitUiEvent.HandleDeepLink(dialogDTO.positiveCTA.deeplink))
                                                }
                                            },
                                            secondaryButtonAction = { event ->
                                                clearEvent(event)
                                                if (dialogDTO.negativeCTA.deeplink.isNotEmpty()) {
                                                    requestEvent(DebitUiEvent.HandleDeepLink(dialogDTO.negativeCTA.deeplink))
                                                }
                                            },
                                        )
                                    }
                                }
                            }
                        }
                    )
                }
                .onFailure { throwable ->
                    GLLog.e(
                        tag = TAG,
                        message = "handleCustomCardEligibility: " + throwable.localizedMessage.orEmpty()
                    )
                    // Any repository failure, network errors included, shows the fixed
                    // ineligibility dialog from resources, with one button that only closes it.
                    emitUiEvent(
                        DebitUiEvent.Dialog(
                            title = resourceProvider.getString(R.string.custom_card_ineligibility_dialog_title),
                            primaryButtonText = resourceProvider.getString(R.string.custom_card_ineligibility_dialog_cta),
                            type = DebitUiEvent.Dialog.Type.INFO,
                            description = resourceProvider.getString(R.string.custom_card_ineligibility_dialog_description),
                            onDismissAction = { event -> clearEvent(event) },
                            primaryButtonAction = { event -> clearEvent(event) },
                        )
                    )
                }
            // Runs after either branch, since onSuccess and onFailure both return normally, so the
            // row spinner stops once the event is queued.
            _state.update {
                if (it is State.Parent.Success) {
                    it.copy(isOrderCustomCardItemLoading = false)
                } else {
                    it
                }
            }
        }
    }

    /**
     * Reports the dashboard view with the source read from SavedStateHandle (null when absent),
     * the user role and the card id. It is called right after a Success state is written, so
     * cardId resolves.
     */
    @ExcludeFromGeneratedCoverageReport
    private fun logScreenViewed() = viewModelScope.launch {
        analytics.tagScreenViewed(
            screen = Event_ScreenViewed.SCREEN_VIEWED_DASHBOARD,
            source = savedStateHandle[SAVED_STATE_SOURCE_SCREEN],
            userRole = identity().role.name,
            cardId = cardId
        )
    }

    /**
     * Though declared suspend, it only launches a coroutine and returns its Job, so callers never
     * wait for the result. On success the payload is cached and patched into whichever Success
     * state is current. A Loading or Error state is left alone, but the cache still updates, so
     * the next Success picks it up. Failures are only logged.
     */
    private suspend fun requestBrazeData(): Job = viewModelScope.launch {
        repository.getBrazeCustomCard()
            .onSuccess { cardDto ->
                brazeData = cardDto
                _state.getAndUpdate { currentState ->
                    when (currentState) {
                        is State.Child.Success -> {
                            currentState.copy(brazeData = cardDto)
                        }
                        is State.Parent.Success -> {
                            currentState.copy(brazeData = cardDto)
                        }
                        else -> {
                            currentState
                        }
                    }
                }
            }.onFailure { throwable ->
                GLLog.e(
                    tag = TAG,
                    message = throwable.stackTraceToString()
                )
            }
    }

    /**
     * Shows a full-screen loading overlay, then asks the repository to lock or unlock the card. On
     * success it refetches card data, which clears the overlay, and toasts the new status. On
     * failure it clears the overlay itself and toasts an error. The overlay is set only from a
     * Success state.
     */
    private fun requestCardLockToggle(shouldCardBeLocked: Boolean): Job {
        // Example: for a parent locking the card, string_loader_indicator is filled with
        // prefix_lock and with prefix_child_name_apostrophe formatted with childName. For a child,
        // the second argument is string_your instead.
        val loadingText = resourceProvider.getString(
            R.string.string_loader_indicator,
            resourceProvider.getString(
                if (shouldCardBeLocked) R.string.prefix_lock else R.string.prefix_unlock
            ),
            resourceProvider.getString(
                if (identityProvider.provideIdentity().isChild()) R.string.string_your else R.string.prefix_child_name_apostrophe,
                childName
            )
        )

        // Loading and Error states get no overlay, but the request still goes out.
        val loadingState = when (val currentState = _state.value) {
            is State.Child.Success -> {
                currentState.copy(
                    isFullLoadingIndicatorActive = true,
                    loadingText = loadingText
                )
            }

            is State.Parent.Success -> {
                currentState.copy(
                    isFullLoadingIndicatorActive = true,
                    loadingText = loadingText
                )
            }

            else -> null
        }

        loadingState?.let { asUpdatedState(it) }

        return viewModelScope.launch {
            repository.toggleCardLockState(cardId, shouldCardBeLocked)
                .onSuccess {
                    // Awaited before the toast, so the toast follows fresh data, or an Error state
                    // if the refetch fails.
                    fetchCardDataAndUpdateState()
                    // The template is filled with string_your for a child or the child's name
                    // otherwise, plus the locked or unlocked suffix; the first letter of the
                    // result is then capitalized.
                    emitUiEvent(
                        DebitUiEvent.Toast(
                            toastMessage = resourceProvider.getString(
                                R.string.suffix_unlocked_toast,
                                if (identity().isChild()) resourceProvider.getString(R.string.string_your) else childName,
                                resourceProvider.getString(if (shouldCardBeLocked) R.string.suffix_locked else R.string.suffix_unlocked)
                            ).capitalizeFirst()
                        )
                    )
                }.onFailure { throwable ->
                    GLLog.e(
                        tag = TAG,
                        message = throwable.stackTraceToString()
                    )
                    // Turns off the overlay set above and keeps loadingText, while brazeData is
                    // taken from the cache.
                    _state.update { prevState ->
                        when (prevState) {
                            is State.Child.Success -> prevState.copy(
                                isFullLoadingIndicatorActive = false,
                                brazeData = brazeData
                            )
                            is State.Parent.Success -> prevState.copy(
                                isFullLoadingIndicatorActive = false,
                                brazeData = brazeData
                            )
                            else -> prevState
                        }
                    }
                    // Prefers the throwable's message. A null or blank message falls back to the
                    // error template, filled with the lowercased action word and childName.
                    emitUiEvent(
                        DebitUiEvent.Toast(
                            toastMessage = throwable.localizedMessage?.orNullIf { it.isBlank() }
                                ?: resourceProvider.getString(
                                    R.string.suffix_error_toast,
                                    resourceProvider.getString(if (shouldCardBeLocked) R.string.prefix_lock else R.string.prefix_unlock)
                                        .lowercase(),
                                    childName
                                ),
                            isError = true
                        )
                    )
                }
        }
    }

    /**
     * Enables or disables payment-app use for this card, with no loading overlay. Success
     * refetches card data so the switch shows the server's value. Failure toasts the message, or
     * the throwable's string form if the message is null or blank.
     */
    private fun requestTogglePaymentApps(shouldAppsBeEnabled: Boolean) = viewModelScope.launch {
        repository.changePaymentAppsPermission(
            cardId = cardId,
            isCardAllowed = shouldAppsBeEnabled
        ).onSuccess {
            fetchCardDataAndUpdateState()
        }.onFailure { throwable ->
            GLLog.e(
                tag = TAG,
                message = throwable.stackTraceToString()
            )
            _state.update { prevState -> prevState }
            emitUiEvent(
                DebitUiEvent.Toast(
                    toastMessage = throwable.localizedMessage?.orNullIf { it.isBlank() }
                        ?: throwable.toString(),
                    isError = true
                )
            )
        }
    }
    // endregion SOT for network requests

    // region mobile wallet
    fun beginCardProvisioning() = viewModelScope.launch {
        // Only a child state gets the provisioning overlay. Parent states stay unchanged, but the
        // provisioning request is still queued.
        _state.update { state ->
            when (state) {
                is State.Child.Success -> {
                    state.copy(
                        loadingText = resourceProvider.getString(R.string.string_loader_indicator_provisioning),
                        isFullLoadingIndicatorActive = true
                    )
                }
                else -> {
                    state
                }
            }
        }
        // Queued for the UI; nothing here waits for the outcome, and the overlay stays until
        // cardProvisioned runs.
        emitUiEvent(DebitUiEvent.RequestCardProvisioning)
    }

    /**
     * Ends the provisioning flow started by beginCardProvisioning, on success or failure alike.
     */
    suspend fun cardProvisioned(
        isSuccess: Boolean,
        recentTokenReferenceId: String? = null
    ) {
        // A null reference id is stored as an empty string; with no provisioning manager the call
        // is skipped.
        config.mobileWalletProvisioningManager()?.setRecentTokenReferenceId(recentTokenReferenceId.orEmpty())
        // Clears the overlay and asks the manager again whether to show the add-to-wallet button,
        // so it can hide once a card is added. Reading cardId here throws outside a Success state.
        _state.updateAndGet { currentState ->
            when (currentState) {
                is State.Child.Success -> {
                    currentState.copy(
                        isFullLoadingIndicatorActive = false,
                        shouldShowAddToWalletOption = config.mobileWalletProvisioningManager()
                            ?.shouldShowAddToWalletButton(cardId) == true
                    )
                }
                else -> {
                    currentState
                }
            }
        }
        // A success carries the localized success message; a failure carries null.
        emitUiEvent(
            DebitUiEvent.CardProvisioned(
                isSuccess,
                if (isSuccess) {
                    resourceProvider.getString(R.string.successful_provision_message)
                } else null
            )
        )
    }
    // endregion mobile wallet

    // region connected apps
    @ExcludeFromGeneratedCoverageReport
    fun sendChildPaymentAppsRequest(childId: Int) = viewModelScope.launch {
        emitUiEvent(
            DebitUiEvent.Toast(
                toastMessage = childId.toString()
            )
        )
    }

    // endregion connected apps

    // region UiEvents
    private fun setLoadingState() {
        // Puts back the role-specific Loading variant, dropping card data and overlays. A queued
        // UI event survives this, because it lives in the queue rather than in this state.
        _state.getAndUpdate { initialState() }
    }

    /**
     * Wraps the suspend emit in a viewModelScope coroutine so that plain callbacks, such as dialog
     * buttons, can queue events.
     */
    @ExcludeFromGeneratedCoverageReport
    fun requestEvent(uiEvent: DebitUiEvent) = viewModelScope.launch {
        emitUiEvent(uiEvent)
    }

    /**
     * Removes the event with this id from the queue. Every dialog action in this class calls it
     * before doing anything else.
     */
    @ExcludeFromGeneratedCoverageReport
    fun clearEvent(id: Long) = viewModelScope.launch {
        uiEventQueue.clearEvent(id)
    }

    /**
     * Suspends until the queue takes the event; every UI event in this class passes through here.
     */
    internal suspend fun emitUiEvent(uiEvent: DebitUiEvent) {
        uiEventQueue.emitEvent(uiEvent)
    }

    /**
     * Suspend identity lookup used for analytics roles and the lock toast; refresh defaults to
     * false.
     */
    @ExcludeFromGeneratedCoverageReport
    private suspend fun identity(refresh: Boolean = false): Identity = identityProvider.identity(refresh)
    // endregion UiEvents

    // region onClick handlers
    fun handleCardEvent(event: Event) {
        // Single entry point for taps on the card screen. Most branches log an item-tapped
        // analytics event first and then act. Actions that read cardId throw inside their
        // coroutine if no card has loaded.
        when (event) {
            is Event.BrazeCardClick -> {
                logEvent(
                    tapped = Event_ItemTapped.ITEM_TAPPED_SMART_SUGGESTION,
                    "content_round_id" to event.cta,
                    "content_round_name" to event.cta,
                )
            }
            // Logged without the user role; the screen name goes in as a parameter instead.
            Event.OrderCustomCard -> {
                logEvent(
                    Event_ItemTapped.ITEM_TAPPED_ORDER_CUSTOM_CARD,
                    "screen" to Event_ScreenViewed.SCREEN_VIEWED_DASHBOARD.screenName,
                    sendUserRole = false
                )
                handleCustomCardEligibility()
            }
            Event.ReplaceCard -> {
                logEvent(
                    Event_ItemTapped.ITEM_TAPPED_REPLACE_CARD,
                    "screen" to Event_ScreenViewed.SCREEN_VIEWED_DASHBOARD.screenName,
                    sendUserRole = false
                )
                viewModelScope.launch {
                    // A replacement error from the server blocks replacement and is shown as an
                    // info dialog. Outside a Success state the error is null, so the navigation
                    // branch runs.
                    val replacementEligibilityError = when (val state = _state.value) {
                        is State.Parent.Success -> state.cardInfo.replacementEligibilityError
                        is State.Child.Success -> state.cardInfo.replacementEligibilityError
                        else -> null
                    }

                    emitUiEvent(
                        if (replacementEligibilityError != null) {
                            DebitUiEvent.Dialog(
                                title = replacementEligibilityError.title,
                                primaryButtonText = replacementEligibilityError.ctaText,
                                type = DebitUiEvent.Dialog.Type.INFO,
                                description = replacementEligibilityError.description,
                                onDismissAction = { uiEvent ->
                                    clearEvent(uiEvent)
                                },
                                primaryButtonAction = { uiEvent ->
                                    clearEvent(uiEvent)
                                }
                            )
                        } else {
                            // The v2 ordering toggle selects the in-app replace screen; otherwise
                            // the legacy deeplink carries only childId.
                            if (featureToggleProvider.isFeatureToggleEnabled(DebitFeatureToggles.v2CardOrdering)) {
                                DebitUiEvent.Navigate(
                                    ReplaceCardScreenDestination(
                                        cardId = cardId,
                                        null
                                    )
                                )
                            } else {
                                val deepLink = "greenlightme://legacy.debit/replace?childId=${childId}"
                                DebitUiEvent.HandleDeepLink(deepLink)
                            }
                        }
                    )
                }
            }
            Event.ResetDebitPin -> {
                logEvent(
                    Event_ItemTapped.ITEM_TAPPED_RESET_PIN,
                    "screen" to Event_ScreenViewed.SCREEN_VIEWED_DASHBOARD.screenName,
                    sendUserRole = false
                )
                viewModelScope.launch {
                    // Navigates to the PIN reset screen for the loaded card; no repository call
                    // happens here.
                    emitUiEvent(DebitUiEvent.Navigate(ResetPinScreenDestination(cardId, null, null, "reset")))
                }
            }
            Event.AddCardToGooglePay -> {
                logEvent(
                    Event_ItemTapped.ITEM_TAPPED_EXTERNAL_WALLET,
                    "wallet_type" to "Android",
                    sendUserRole = false
                )
                // Logs the wallet type, then starts provisioning, which shows an overlay only for
                // a child.
                beginCardProvisioning()
            }
            is Event.ToggleAccessToPaymentApps -> {
                // Unlike the lock toggle, payment-app toggles are not logged to analytics.
                requestTogglePaymentApps(event.shouldAppsBeEnabled)
            }
            is Event.ToggleCardLockedUnlocked -> {
                // The requested lock value is logged before the request is made, so a toggle that
                // fails is still logged.
                logEvent(
                    Event_ItemTapped.ITEM_TAPPED_LOCK_CARD,
                    "card_lock" to event.shouldCardBeLocked,
                    sendUserRole = false
                )
                requestCardLockToggle(event.shouldCardBeLocked)
            }
            is Event.CardProvisionedForMobileWallet -> {
                // cardProvisioned is suspend, so it runs in its own coroutine; the event's success
                // flag defaults to false.
                viewModelScope.launch {
                    cardProvisioned(event.wasProvisionSuccessful, event.recentTokenReferenceId)
                }
            }
            Event.DeliveryStatusTapped -> {
                // Reads the exposed combined state rather than _state.
                state.value.let {
                    val cardStatus = when (it) {
                        is State.Child.Success -> it.cardInfo.cardOrderStatus
                        is State.Parent.Success -> it.cardInfo.cardOrderStatus
                        else -> null
                    }
                    // Analytics fires only when an order status exists. Navigation also needs a
                    // non-null ctaDestination, so a status without a destination is logged but
                    // opens nothing.
                    if (cardStatus != null) {
                        logEvent(
                            Event_ItemTapped.ITEM_TAPPED_DELIVERY_STATUS,
                            "delivery_state" to cardStatus.title,
                            "action" to cardStatus.cta,
                        )
                    }
                    cardStatus?.ctaDestination?.let { deepLink ->
                        viewModelScope.launch { emitUiEvent(DebitUiEvent.HandleDeepLink(deepLink)) }
                    }
                }
            }
            Event.ActivateCard -> {
                viewModelScope.launch {
                    emitUiEvent(DebitUiEvent.Navigate(CardActivationScreenDestination(cardId = cardId, null)))
                }
            }
            Event.DismissNeutralNotice -> {
                // Hides the neutral notice locally by setting isVisible to false, and nothing is
                // sent to the server. A null notice stays null, and the next refetch brings back
                // whatever the server returns.
                _state.update { currentState ->
                    when (currentState) {
                        is State.Child.Success -> currentState.copy(
                            cardInfo = currentState.cardInfo.copy(
                                neutralNotice = currentState.cardInfo.neutralNotice?.copy(isVisible = false)
                            )
                        )

                        is State.Parent.Success -> currentState.copy(
                            cardInfo = currentState.cardInfo.copy(
                                neutralNotice = currentState.cardInfo.neutralNotice?.copy(isVisible = false)
                            )
                        )

                        else -> currentState
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget analytics call. With sendUserRole true it suspends to look up the identity's
     * role; otherwise the role is null and no lookup happens.
     */
    @ExcludeFromGeneratedCoverageReport
    private fun logEvent(
        tapped: Event_ItemTapped,
        vararg params: Pair<String, Any?>,
        sendUserRole: Boolean = true
    ) = viewModelScope.launch {
        analytics.tagItemTapped(
            eventItemTapped = tapped,
            userRole = if (sendUserRole) identity().role.name else null,
            *params
        )
    }
    // endregion onClick handlers

    // region models
    sealed class UserActionEvent {
        object LearnMoreAboutPaymentApps : UserActionEvent()
        object RequestAccessToPaymentApps : UserActionEvent()
        object RefreshScreenClicked : UserActionEvent()
        /**
         * Carries the texts for the contact dialog; contactCTADestination becomes a deeplink event
         * when the primary button is pressed.
         */
        data class ContactUsClicked(
            val title: String,
            val body: String,
            val contactCTA: String,
            val contactCTADestination: String
        ) : UserActionEvent()
    }

    /**
     * Tap events from the card screen, each handled by one branch of handleCardEvent.
     */
    sealed class Event {
        data class ToggleCardLockedUnlocked(val shouldCardBeLocked: Boolean) : Event()
        data class ToggleAccessToPaymentApps(val shouldAppsBeEnabled: Boolean) : Event()
        data class BrazeCardClick(val cta: String) : Event()
        /**
         * Sent back after wallet provisioning. The reference id may be null, in which case it is
         * stored as an empty string.
         */
        data class CardProvisionedForMobileWallet(
            val recentTokenReferenceId: String?,
            val wasProvisionSuccessful: Boolean = false
        ) : Event()

        object OrderCustomCard : Event()
        object ReplaceCard : Event()
        object ResetDebitPin : Event()
        object AddCardToGooglePay : Event()
        object DeliveryStatusTapped : Event()
        object ActivateCard : Event()
        object DismissNeutralNotice : Event()
    }

    // region state
    sealed class State {
        /**
         * Every variant carries a UI event, so the combined state can attach the queued event to
         * any of them.
         */
        abstract val uiEvent: DebitUiEvent?
        data class Error(
            val errorData: String?,
            val isFullScreenError: Boolean = false,
            override val uiEvent: DebitUiEvent? = null
        ) : State()

        /**
         * Loading is chosen when provideIdentity reports a child; Success is chosen when
         * identity(false) reports a child.
         */
        sealed class Child : State() {
            data class Loading(
                override val uiEvent: DebitUiEvent? = null
            ) : Child()

            // isFullLoadingIndicatorActive and loadingText drive the overlay used for lock toggles
            // and wallet provisioning; shouldShowAddToWalletOption exists only in this variant.
            data class Success(
                val childName: String,
                val cardInfo: CardInformationDTO,
                override val uiEvent: DebitUiEvent? = null,
                val brazeData: BrazeOptionalCardDTO? = null,
                val isConnectedAppsSessionVisible: Boolean = false,
                val isFullLoadingIndicatorActive: Boolean = false,
                val loadingText: String? = null,
                val shouldShowAddToWalletOption: Boolean,
                val showBrazeCard: Boolean
            ) : Child()
        }

        /**
         * Used for parents, approvers and any other identity that is not a child.
         */
        sealed class Parent : State() {
            data class Loading(
                override val uiEvent: DebitUiEvent? = null
            ) : Parent()

            /**
             * isOrderCustomCardItemLoading is set to true when a custom-card eligibility request
             * starts and back to false when it ends.
             */
            data class Success(
                val childName: String,
                val cardInfo: CardInformationDTO,
                override val uiEvent: DebitUiEvent? = null,
                val brazeData: BrazeOptionalCardDTO? = null,
                val isConnectedAppsSessionVisible: Boolean = false,
                val isFullLoadingIndicatorActive: Boolean = false,
                val loadingText: String? = null,
                val showBrazeCard: Boolean,
                val isOrderCustomCardItemLoading: Boolean = false,
            ) : Parent()
        }
    }
    // endregion state
    // endregion models

    companion object {
        private const val TAG = "CardsManagementViewModel"
        /**
         * SavedStateHandle key that setUp writes and childId reads.
         */
        private const val SAVED_STATE_CHILD_ID = "childId"
        /**
         * Key read only for the source of the screen-viewed analytics event.
         */
        private const val SAVED_STATE_SOURCE_SCREEN = "source"
    }
}
