/*
 * Drives the child card selection screen. When the screen is viewed, it loads the candidate cards
 * and the shipping address from the repository off the main thread, shows every card unchecked and
 * logs an analytics event. A row click sets that card's checked flag and recomputes whether the
 * user can continue. The next button emits the checked card ids and the address as a navigation
 * side effect.
 */
package me.greenlight.contactlesscardupgrade.select

import javax.inject.Inject
import me.greenlight.contactlesscardupgrade.ContactlessCardUpgradeRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.foundation.Analytics

class ContactlessCardUpgradeChildSelectionViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val contactlessCardUpgradeRepository: ContactlessCardUpgradeRepository,
    private val analytics: Analytics
) : MVIViewModel<
    ContactlessCardUpgradeChildSelectionUserAction,
    ContactlessCardUpgradeChildSelectionViewState,
    ContactlessCardUpgradeChildSelectionSideEffect>(ContactlessCardUpgradeChildSelectionViewState(), schedulersProvider) {

    override fun handleUserAction(
        action: ContactlessCardUpgradeChildSelectionUserAction,
        currentState: ContactlessCardUpgradeChildSelectionViewState
    ) {
        when (action) {
            is ContactlessCardUpgradeChildSelectionUserAction.ScreenViewed ->
                loadScreen()

            is ContactlessCardUpgradeChildSelectionUserAction.CandidateRowClicked ->
                candidateRowClicked(action, currentState)

            is ContactlessCardUpgradeChildSelectionUserAction.NextButtonClicked ->
                onNextButtonClicked(currentState)
        }
    }

    private fun onNextButtonClicked(currentState: ContactlessCardUpgradeChildSelectionViewState) {
        // Keeps only the checked candidates; this method does not read canContinue, so with none
        // checked the event still carries an empty list.
        val selectedCandidates = currentState.candidates.filter { it.selected }

        emitSideEffect(
            ContactlessCardUpgradeChildSelectionSideEffect.NavigateToAddressConfirmationScreen(
                address = currentState.shippingAddress,
                candidates = selectedCandidates.map { it.info.cardId }
            )
        )
    }

    private fun candidateRowClicked(
        action: ContactlessCardUpgradeChildSelectionUserAction.CandidateRowClicked,
        currentState: ContactlessCardUpgradeChildSelectionViewState
    ) {
        // Sets the flag on the matching candidate object in place, so the list held by the current
        // state changes directly; an unknown cardId changes nothing.
        currentState.candidates.find {
            it.info.cardId == action.cardId
        }?.selected = action.selected
        updateState {
            // Counts over the list that was just changed, so the result includes this click;
            // unchecking the only checked row gives a count of 0 and canContinue false.
            copy(canContinue = isAtLeastOneCandidateSelected(currentState.candidates))
        }
    }

    private fun isAtLeastOneCandidateSelected(candidates: List<ContactlessCardSelectionUpgradeCandidate>): Boolean =
        candidates.count { it.selected } >= MINIMUM_SELECTED_CANDIDATES_TO_CONTINUE

    private fun loadScreen() {
        // Fetches on the io scheduler and delivers on main, so every state update below runs on
        // the main thread.
        contactlessCardUpgradeRepository.getContactlessCardUpgradeCandidates()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .doOnSubscribe {
                updateState {
                    copy(isLoading = true)
                }
            }
            .subscribe({ response ->
                val candidates = response.candidates.map {
                    // Each fetched card starts unchecked, so nothing is selected until a row is
                    // clicked.
                    ContactlessCardSelectionUpgradeCandidate(
                        info = it,
                        selected = false
                    )
                }

                updateState {
                    copy(
                        isLoading = false,
                        shippingAddress = response.shippingAddress.formattedAddress(),
                        candidates = candidates
                    )
                }
                analytics.logEvent("Contactless Card Child Selection Viewed")
            }, {
                // On failure, clears the loading flag before passing the error on; the candidates
                // and address stay unchanged.
                updateState {
                    copy(isLoading = false)
                }
                emitError(it)
            })
            .addToCompositeDisposable()
    }

    companion object {
        const val MINIMUM_SELECTED_CANDIDATES_TO_CONTINUE = 1
    }
}
