/*
 * Folds each DashboardState into the DashboardUiModel. Most module "Start" states build a data
 * model and emit it on the matching subject held by the previous UI model, then return that same
 * instance unchanged. This is how module data reaches the per-module streams the presenter
 * subscribes to. Only the launch-notices flag and the card on/off results produce a new UI model
 * through copy.
 */
package me.greenlight.app.refresh.dashboard

import io.reactivex.functions.BiFunction
import me.greenlight.app.refresh.dashboard.DashboardDataModel.*
import me.greenlight.app.refresh.dashboard.DashboardState.*
import me.greenlight.app.refresh.dashboard.DashboardState.CheckFamilyPlanDetails
import me.greenlight.data.util.getUserFriendlyApiError

class DashboardReducer : BiFunction<DashboardUiModel, DashboardState, DashboardUiModel> {

    override fun apply(previousModel: DashboardUiModel, state: DashboardState): DashboardUiModel {
        // Any state with no branch here leaves the UI model exactly as it was.
        return when (state) {
            is StartWallet -> {
                // This is a side effect inside the reducer. The wallet figures never live on the
                // UI model itself and reach the wallet module only through this subject.
                previousModel.walletSubject.onNext(
                    WalletModel(
                        state.amount,
                        state.autofunding,
                        state.pendingLoadAmount
                    )
                )
                previousModel
            }
            is StartParentSettings -> {
                previousModel.parentSettingsSubject.onNext(ParentSettingsModel(state.parentName))
                previousModel
            }
            is StartNotificationsModule -> {
                previousModel.notificationsSubject.onNext(
                    NotificationsModel(state.notifications)
                )
                previousModel
            }
            is StartUserActionModule -> {
                // userActionModel is emitted on with onNext like the other subjects, even though
                // its name lacks the Subject suffix.
                previousModel.userActionModel.onNext(
                    UserActionModel(state.userActionResponse)
                )
                previousModel
            }
            is StartChildModule -> {
                previousModel.childSubject.onNext(
                    ChildModel(
                        state.cardString,
                        state.childName,
                        state.childIndex,
                        state.imageUrl,
                        state.childCard
                    )
                )
                previousModel
            }
            is StartSpendModule -> {
                previousModel.spendSubject.onNext(SpendModel(state.amount))
                previousModel
            }
            is StartSaveModule -> {
                previousModel.saveSubject.onNext(
                    SaveModel(
                        state.amount,
                        state.spendingList
                    )
                )
                previousModel
            }
            is StartInvestModule -> {
                previousModel.investSubject.onNext(
                    InvestModel(
                        state.amount,
                        state.nextRegStepResponse
                    )
                )
                previousModel
            }
            is StartPortfolioModule -> {
                previousModel.portfolioSubject.onNext(InvestPortfolioModel(state.investPortfolioResponse))
                previousModel
            }
            is PortFolioError -> {
                // Portfolio failures go to their own subject, separate from portfolioSubject, so
                // success and error data arrive on different streams.
                previousModel.portfolioErrorSubject.onNext(InvestPortfolioErrorModel(state.error))
                previousModel
            }
            is StartAllowanceModule -> {
                previousModel.allowanceSubject.onNext(AllowanceModel(state.allowanceResponse))
                previousModel
            }
            is StartChoresModule -> {
                previousModel.choresSubject.onNext(ChoresModel(state.chores))
                previousModel
            }
            is StartGiveModule -> {
                previousModel.giveSubject.onNext(
                    GiveModel(
                        state.total,
                        state.balance,
                        state.name,
                        state.newFundingRequestId,
                        state.newFundingAmount,
                        state.newFundingRequestType,
                        state.hasNotRecentlySeen
                    )
                )
                previousModel
            }
            is StartRecentActivity -> {
                previousModel.recentActivitySubject.onNext(
                    RecentActivityModel(state.recentActivity)
                )
                previousModel
            }
            is StartChildrenBalanceSummaryModule -> {
                previousModel.childrenBalanceSummarySubject.onNext(
                    ChildrenBalanceSummaryModel(
                        state.children
                    )
                )
                previousModel
            }
            is StartChildCardModule -> {
                previousModel.childAppCardSubject.onNext(ChildAppCardModel(state.card))
                previousModel
            }
            is CheckFamilyPlanDetails.Success -> {

                // The full qualifier is needed because both star imports bring in a
                // CheckFamilyPlanDetails, and the explicit import binds the bare name to the state
                // type. Only Success is handled; other results fall through to the default branch.
                previousModel.checkFamilyPlanDetails.onNext(
                    DashboardDataModel.CheckFamilyPlanDetails(
                        state.planResponse
                    )
                )
                previousModel
            }

            is AppLaunchNoticesChecked -> {
                // This is one of the few branches that returns a new model. No branch in this
                // reducer sets the flag back to false.
                previousModel.copy(appLaunchNoticesChecked = true)
            }
            is ShowInstantCardProvisioning -> {
                // Each of the three notice states emits an AppLaunchNoticesModel with a single
                // named argument. Its other fields are left to the constructor's defaults.
                previousModel.appLaunchNoticesSubject.onNext(
                    AppLaunchNoticesModel(
                        hasSeenInstantCardNotice = false
                    )
                )
                previousModel
            }
            is ShowAddFunding -> {
                previousModel.appLaunchNoticesSubject.onNext(
                    AppLaunchNoticesModel(
                        hasNoExistingOrUnverifiedFundingAccounts = true
                    )
                )
                previousModel
            }
            is ShowDebitPinSetUpRequired -> {
                previousModel.appLaunchNoticesSubject.onNext(AppLaunchNoticesModel(
                    unpinnedDebitCards = state.unpinnedDebitCards
                ))
                previousModel
            }
            is TurnCardOff.Error -> {
                // A failure clears the in-progress flag and stores a user-facing message derived
                // from the throwable.
                previousModel.copy(
                    turnCardOffInProgress = false,
                    userFriendlyApiError = state.t.getUserFriendlyApiError()
                )
            }
            is TurnCardOff.Success -> {
                // On success the stored error is cleared, so an earlier failure message does not
                // linger.
                previousModel.copy(turnCardOffInProgress = false, userFriendlyApiError = null)
            }
            is TurnCardOn.Error -> {
                // TurnCardOn results reset the same turnCardOffInProgress flag and error field
                // that the TurnCardOff branches use.
                previousModel.copy(
                    turnCardOffInProgress = false,
                    userFriendlyApiError = state.t.getUserFriendlyApiError()
                )
            }
            is TurnCardOn.Success -> {
                previousModel.copy(turnCardOffInProgress = false, userFriendlyApiError = null)
            }
            else -> previousModel
        }
    }
}
