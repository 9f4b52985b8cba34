/*
 * Drives the family dashboard screen by turning user actions into state updates and one-off side
 * effects. ViewScreen fetches dashboard data for the family manager's active child on the io
 * scheduler and applies it on main. The loading flag is set before the request and cleared on both
 * success and failure. A clicked member is saved as selectedRecipient, and the send action reads
 * that saved choice back from state.
 */
package me.greenlight.p2p.p2pfamily.familydashboard

import javax.inject.Inject
import me.greenlight.p2p.P2PFamilyRepository
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.refresh.family.FamilyManager

/**
 * The top-level view model for the screen.
 */
internal class P2PFamilyDashboardViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val p2PFamilyRepository: P2PFamilyRepository,
    private val familyManager: FamilyManager
): MVIViewModel<
    P2PFamilyDashboardAction,
    P2PFamilyDashboardViewState,
    P2PFamilyDashboardSideEffect
    >(
    initialState = P2PFamilyDashboardViewState(),
    schedulersProvider = schedulersProvider
) {

    override fun handleUserAction(
        action: P2PFamilyDashboardAction,
        currentState: P2PFamilyDashboardViewState
    ) {
        when (action) {
            is P2PFamilyDashboardAction.ViewScreen -> loadData()
            is P2PFamilyDashboardAction.ClickFamilyMember -> {
                // Saving the recipient before emitting lets a later ClickSendButton find it in
                // state.
                updateState { copy(selectedRecipient = action.user) }
                emitSideEffect(P2PFamilyDashboardSideEffect.FamilyMemberClicked(action.user))
            }
            is P2PFamilyDashboardAction.ClickSendButton -> {
                // Takes one snapshot of the latest state, so if no recipient is selected, or the
                // selected one has no account, nothing is emitted.
                state.firstOrError()
                    .map {
                        // Only send when the selected recipient has an account
                        if (it.selectedRecipient?.account != null) {
                            emitSideEffect(
                                P2PFamilyDashboardSideEffect.SendButtonClicked(
                                    sender = it.dashboardData!!.sender,
                                    recipient = it.selectedRecipient
                                )
                            )
                        }
                    }.subscribe()
            }
        }
    }

    private fun loadData() {
        updateState { copy(showLoading = true) }
        val disposable = p2PFamilyRepository.getFamilyDashboardInfo(familyManager.activeChild.id.toString())
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                { response ->
                    updateState { val it = this;
                        it.copy(
                            showLoading = false,
                            dashboardData = response
                        )
                    }
                },
                {
                    // Loading is cleared before the error is emitted, so the spinner does not stay
                    // up after a failed fetch.
                    updateState { copy(showLoading = false) }
                    emitError(it)
                }
            )

        // Adds the subscription to the composite disposable so it can be cleared together with the
        // others.
        disposable.addToCompositeDisposable()
    }
}
