/*
 * Folds each TDOMainState into the previous TDOMainUiModel and returns the next model, as an
 * RxJava BiFunction of (last model, state). Every branch builds the result with copy, so any field
 * a branch does not name keeps its earlier value. Started, Noop, TokenizeCard and any state
 * without its own branch return the previous model unchanged.
 */
package me.greenlight.app.main

import io.reactivex.functions.BiFunction

import me.greenlight.api.v1.model.enums.Role

import timber.log.Timber

class TDOMainReducer : BiFunction<TDOMainUiModel, TDOMainState, TDOMainUiModel> {

    /**
     * TAG is the simple class name, "TDOMainReducer", and is used as the Timber tag.
     */
    companion object {
        private val TAG = TDOMainReducer::class.java.simpleName
    }

    override fun apply(previousModel: TDOMainUiModel, state: TDOMainState): TDOMainUiModel {
        // Branches are tested top to bottom and the first matching type wins. The final else
        // returns the previous model, so a state type that is not listed here is ignored until it
        // gets a branch.
        return when (state) {
            is TDOMainState.Started -> previousModel
            is TDOMainState.StartedFromPush -> previousModel.copy(user = state.user, activeChild = state.user.children()?.firstOrNull())
            is TDOMainState.Noop -> previousModel
            is TDOMainState.UpdateUser -> {
                // The role decides whether the user also becomes the active child. A CHILD user
                // becomes their own activeChild, while PARENT and APPROVER replace only user and
                // keep the current activeChild. Any other role drops the update entirely.
                when (state.user.role()) {
                    Role.CHILD -> {
                        previousModel.copy(user = state.user, activeChild = state.user)
                    }
                    Role.PARENT, Role.APPROVER -> previousModel.copy(user = state.user)
                    else -> previousModel
                }
            }
            is TDOMainState.UpdateWallet -> previousModel.copy(wallet = state.wallet)
            is TDOMainState.OpenParentDashboard -> previousModel.copy(
                    signedIn = true, user = state.activeUser, wallet = state.wallet, children = state.children,
                    dashboardMeta = state.dashboardMeta, userActions = state.userActions)
            is TDOMainState.Logout -> previousModel.copy(signedIn = false, user = null, wallet = null, children = emptyList())
            is TDOMainState.OpenHelp -> {
                // Logs at error level each time this state is reduced; after that, only user is
                // replaced.
                Timber.tag(TAG).e("Reduce: is MainState.OpenHelp ")
                previousModel.copy(user = state.user)
            }
            is TDOMainState.RefreshedParent -> previousModel.copy(
                    user = state.user, wallet = state.wallet, children = state.children,
                    dashboardMeta = state.dashboardMeta, userActions = state.userActions)

            is TDOMainState.RefreshedChild -> previousModel.copy(user = state.user, activeChild = state.user, dashboardMeta = state.dashboardMeta)
            is TDOMainState.FetchDebitProcessor -> previousModel.copy(processorClientTokenResponse = state.processorClientTokenResponse)
            is TDOMainState.TokenizeCard -> previousModel
            is TDOMainState.UpdatedSettings -> previousModel.copy(appSettings = state.appSettings)
            is TDOMainState.UserState.Refreshed -> previousModel.copy(user = state.user)
            is TDOMainState.ChildState.SetActiveChild -> {
                // Only activeChild changes here; user, wallet and children stay as they were.
                previousModel.copy(activeChild = state.child)
            }
            is TDOMainState.ChildState.ClearActiveChild -> previousModel.copy(activeChild = null)
            is TDOMainState.HandleDeeplink.UserActions.OpenMoveMoneyRequest -> {
                // Both deeplink user-action states work the same way: they only switch activeChild
                // to the child they carry.
                previousModel.copy(activeChild = state.child)
            }
            is TDOMainState.HandleDeeplink.UserActions.OpenApproveSpendingRuleRequest -> {
                previousModel.copy(activeChild = state.child)
            }
            is TDOMainState.FundingAccountRequired -> {
                // This sets the flag, so later FundingAccountRequired states leave it true.
                previousModel.copy(hasSeenFundingAccountRequired = true)
            }
            is TDOMainState.UpdateDeviceAuthStatus -> {
                // A null field in the state means "no change". For example, isAuthShowing = null
                // with hasBeenVerified = true keeps the old isAuthShowing and sets hasBeenVerified
                // to true.
                previousModel.copy(isAuthShowing = state.isAuthShowing ?: previousModel.isAuthShowing,
                        hasBeenVerified = state.hasBeenVerified ?: previousModel.hasBeenVerified)
            }
            else -> previousModel
        }
    }
}
