/*
 * Drives the lock-card screen. User actions come into handleUserAction, which either emits a
 * navigation or display side effect at once or, for the lock action, sets loading, shows a loading
 * toast and starts performLockCard. That request's callbacks either update the active child's card
 * or clear loading. They then dismiss the toast and either navigate back or show an error dialog.
 */
package me.greenlight.debit.v1.lockcard

import com.drameza.ui.dialog.InfoDialogConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.debit.v1.CardRepository
import me.greenlight.debit.v1.R
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.family.updateActiveChild

class LockCardViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val cardRepository: CardRepository,
    private val familyManager: FamilyManager,
    private val resourceProvider: ResourceProvider,
    private val settings: Settings
) : MVIViewModel<LockCardUserAction, LockCardViewState, LockCardSideEffect>(
    initialState = LockCardViewState(
        isLoading = false
    ),
    schedulersProvider = schedulersProvider
) {

    /**
     * Read from familyManager on every access, so the card id used for the request and the child
     * updated in the success callback are each looked up at the moment they are used.
     */
    private val activeChild
        get() = familyManager.activeChild

    override fun handleUserAction(action: LockCardUserAction, currentState: LockCardViewState) {
        when (action) {
            LockCardUserAction.CheckIsParentExperience -> {
                // Only non-child roles get ShowParentExperience; for a child role this action
                // emits nothing.
                if (!settings.userRole.isChild()) {
                    emitSideEffect(LockCardSideEffect.ShowParentExperience)
                }
            }
            LockCardUserAction.ClickReportCardLost -> {
                emitSideEffect(LockCardSideEffect.NavigateToReportCardLost)
            }
            LockCardUserAction.ClickReportCardStolen -> {
                emitSideEffect(LockCardSideEffect.NavigateToReportCardStolen)
            }
            LockCardUserAction.ClickLockCard -> {
                // Loading is set and the toast shown before the request starts, so the screen
                // shows as busy while performLockCard runs.
                updateState { copy(isLoading = true) }
                emitSideEffect(LockCardSideEffect.ShowToast(
                        toastMessaging = ToastMessage.loading(
                            message = resourceProvider.getString(R.string.debit_lock_or_unlock_loading_toast_message)
                        )
                    )
                )
                performLockCard()
            }
            LockCardUserAction.ClickCancel -> {
                emitSideEffect(LockCardSideEffect.NavigateBack)
            }
        }
    }

    /**
     * Sends freezeCard for the active child's card id, delays the response by 500 ms, and adds the
     * subscription to the composite disposable.
     */
    private fun performLockCard() {
        (
            cardRepository.freezeCard(activeChild.cardId)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribe(
                    { response ->
                        activeChild.updateActiveChild(familyManager.activeParent) {
                            // The card returned in the response replaces the active child's card,
                            // applied against the active parent.
                            card = response.card
                        }

                        emitSideEffect(LockCardSideEffect.DismissToast)
                        // On success isLoading is left true, and the screen is left through
                        // NavigateBack.
                        emitSideEffect(LockCardSideEffect.NavigateBack)
                    },
                    {
                        // On any error, loading is cleared so the screen can be used again, the
                        // toast is removed, and a dialog with a try-again message and an OK button
                        // is shown.
                        updateState { copy(isLoading = false) }
                        emitSideEffect(LockCardSideEffect.DismissToast)
                        emitSideEffect(LockCardSideEffect.ShowErrorDialog(
                                infoDialogConfig = InfoDialogConfig(
                                    title = resourceProvider.getString(
                                        R.string.debit_error_title
                                    ),
                                    body = resourceProvider.getString(
                                        R.string.debit_error_try_again_title
                                    ),
                                    positiveButtonText = resourceProvider.getString(
                                        R.string.ok
                                    )
                                )
                            )
                        )
                    }
                )
        ).addToCompositeDisposable()
    }
}
