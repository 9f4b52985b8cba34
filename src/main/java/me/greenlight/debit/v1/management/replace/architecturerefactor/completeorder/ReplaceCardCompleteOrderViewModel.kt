/*
 * Runs the final screen of a card replacement order, turning each user action into view state
 * updates and one-shot side effects such as toasts, dialogs and navigation. Start loads the
 * replacement card artwork and fills the screen from the reported card state held in saved state
 * and from the active parent's address. Change Address checks with the user repository whether the
 * address may be edited. Confirm submits a reissue order with the chosen shipping speed, stores
 * the returned card on the active child, logs the order and navigates back. Each network call sets
 * the loading flag first, clears it on both success and error, and registers its subscription with
 * addToCompositeDisposable.
 */
package me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder

import androidx.lifecycle.SavedStateHandle

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.common.DebitFeatureToggles
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.CallCustomerService
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.ClickCancel
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.ClickChangeAddress
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.ClickConfirm
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.NavigateBack
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.ShowPermissionNotGrantedError
import me.greenlight.debit.v1.management.replace.architecturerefactor.completeorder.ReplaceCardCompleteOrderUserAction.Start
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardAssetProvider
import me.greenlight.debit.v1.management.replace.architecturerefactor.utils.ReplaceCardLogger
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.card.CardAssetType
import me.greenlight.platform.core.data.card.ReissueCardOrder
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.updateActiveChild
import me.greenlight.platform.refresh.repository.UserRepository

class ReplaceCardCompleteOrderViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val savedStateHandle: SavedStateHandle,
    private val toggles: DebitFeatureToggles,
    private val assetProvider: ReplaceCardAssetProvider,
    private val familyManager: FamilyManager,
    private val userRepository: UserRepository,
    private val cardRepository: CardRepository,
    private val logger: ReplaceCardLogger,
) :
    MVIViewModel<
            ReplaceCardCompleteOrderUserAction,
            ReplaceCardCompleteOrderViewState,
            ReplaceCardCompleteOrderSideEffect>
    (ReplaceCardCompleteOrderViewState.INITIAL_STATE, schedulersProvider = schedulersProvider) {

    /**
     * Read from saved state on first access, which is normally Start, and throws
     * IllegalStateException if the key is absent. The same string decides the damaged-card layout,
     * is sent as the reissue reason and is logged with the order.
     */
    private val reportedState: String by lazy {
        checkNotNull(savedStateHandle.get<String>("ARG_REPORTED_STATE")) {
            "value not present for key=ARG_REPORTED_STATE"
        }
    }

    /**
     * Routes each action to its handler. The permission error and NavigateBack change no state and
     * only emit a side effect.
     */
    override fun handleUserAction(action: ReplaceCardCompleteOrderUserAction, currentState: ReplaceCardCompleteOrderViewState) {
        when (action) {
            Start -> handleStartAction()
            ClickChangeAddress -> handleChangeAddressAction()
            is ClickConfirm -> handleClickConfirmAction(action)
            CallCustomerService -> handleCallCustomerServiceAction()
            ShowPermissionNotGrantedError -> emitSideEffect(ReplaceCardCompleteOrderSideEffect.ShowToast(assetProvider.getCallPermissionErrorToastMessage()))
            ClickCancel -> handleClickCancelAction()
            NavigateBack -> emitSideEffect(ReplaceCardCompleteOrderSideEffect.NavigateBackToManageCard)
        }
    }

    /**
     * Raises the loading flag and starts the asynchronous artwork lookup. The synchronous
     * updateState below can therefore run before the lookup finishes, and loading is cleared only
     * by one of the two callbacks.
     */
    private fun handleStartAction() {
        updateStateIsLoading(true)
        (
            cardRepository.getCardAssetKey(familyManager.activeChild.cardId).subscribeBy(
                onError = {
                    updateState { copy(cardAssetType = CardAssetType.TEAL_VERTICAL) }
                    updateStateIsLoading(false)
                },
                onSuccess = {
                    updateState { copy(cardAssetType = it.replacementCardAssetKey) }
                    updateStateIsLoading(false)
                },
            )
        ).addToCompositeDisposable()

        // For example, "damaged" sets isDamagedCardReplacement to true and hides the replacement
        // fee message. Any other reason, including different letter case, shows the fee message.
        val reasonIsDamaged =
            reportedState == "damaged"
        val shouldShowShippingOptions = toggles.replaceCardShippingOptionsIsEnabled

        // Falls back to an empty string when the active parent has no address. The notice title
        // and subtitle are chosen from the same damaged flag.
        updateState {
            copy(
                isDamagedCardReplacement = reasonIsDamaged,
                shippingAddress = familyManager.activeParent.address?.formattedAddress ?: "",
                currentCardStateNoticeTitle = assetProvider.getCurrentCardStateNoticeTitle(reasonIsDamaged),
                currentCardStateNoticeSubtitle = assetProvider.getCurrentCardStateNoticeSubtitle(reasonIsDamaged),
                shouldShowReplacementFeeMessage = !reasonIsDamaged,
                replacementFeeMessage = assetProvider.getReplacementFeeMessage(),
                shouldShowShippingOptions = shouldShowShippingOptions
            )
        }
    }

    /**
     * A failed eligibility check and an ineligible result both end in the same
     * call-customer-service dialog, so only a successful check that allows updates opens the
     * change-address screen.
     */
    private fun handleChangeAddressAction() {
        updateStateIsLoading(true)

        (
            userRepository.addressUpdateEligible().subscribeBy(
                onError = {
                    updateStateIsLoading(false)
                    emitSideEffectShowCallCustomerServiceDialog()
                },
                onSuccess = {
                    updateStateIsLoading(false)
                    if (it.eligibleForUpdate) {
                        emitSideEffect(ReplaceCardCompleteOrderSideEffect.NavigateToChangeAddress)
                    } else {
                        emitSideEffectShowCallCustomerServiceDialog()
                    }
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * Reissues the active child's card using the reported state as the reason and the expedited
     * choice carried by the action. On error, only a toast is shown and the user stays on this
     * screen.
     */
    private fun handleClickConfirmAction(action: ClickConfirm) {
        updateStateIsLoading(true)

        (
            cardRepository.reissueCard(
                familyManager.activeChild.cardId,
                ReissueCardOrder(
                    reason = reportedState,
                    isExpedited = action.isExpeditedShippingSelected
                )
            ).subscribeBy(
                onError = {
                    updateStateIsLoading(false)
                    emitSideEffect(
                        ReplaceCardCompleteOrderSideEffect.ShowToast(
                            assetProvider.getUnableToProcessOrderErrorToastMessage()
                        )
                    )

                },
                onSuccess = { response ->
                    familyManager.activeChild.updateActiveChild(familyManager.activeParent) {
                        // Writes the card returned by the reissue call back onto the active child
                        // through the active parent before logging. After that, loading is cleared
                        // and the success toast is emitted ahead of the navigation back.
                        card = response.card
                    }

                    logger.logCardReplacementOrderSubmitted(
                        reportedState = reportedState,
                        isExpeditedShippingSelected = action.isExpeditedShippingSelected
                    )
                    updateStateIsLoading(false)
                    emitSideEffect(
                        ReplaceCardCompleteOrderSideEffect.ShowToast(
                            assetProvider.getSuccessToastMessage(response.message)
                        )
                    )
                    emitSideEffect(ReplaceCardCompleteOrderSideEffect.NavigateBackToManageCard)
                }
            )
        ).addToCompositeDisposable()
    }

    /**
     * Logs the support call before emitting the navigation, so the event is recorded even if the
     * call itself never starts.
     */
    private fun handleCallCustomerServiceAction() {
        logger.logSupportCalled()
        emitSideEffect(ReplaceCardCompleteOrderSideEffect.NavigateToCallCustomerService)
    }

    /**
     * Only shows a confirmation dialog built from the asset provider. Leaving the flow is handled
     * separately by the NavigateBack action.
     */
    private fun handleClickCancelAction() {
        emitSideEffect(
            ReplaceCardCompleteOrderSideEffect.ShowConfirmReplaceCardCancelDialog(
                assetProvider.getCancelReplaceCardOrderDialogConfig()
            )
        )
    }

    /**
     * Shared helper that changes only isLoading and keeps every other field of the current state.
     */
    private fun updateStateIsLoading(isLoading: Boolean) {
        updateState { copy(isLoading = isLoading) }
    }

    /**
     * Used by both failure paths of the address eligibility check, so they show the same dialog
     * configuration.
     */
    private fun emitSideEffectShowCallCustomerServiceDialog() {
        emitSideEffect(
            ReplaceCardCompleteOrderSideEffect.ShowCallCustomerServiceDialog(
                assetProvider.getCallCustomerSupportChangeAddressDialogConfig()
            )
        )
    }
}
