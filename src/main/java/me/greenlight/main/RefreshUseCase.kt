/*
 * Turns each RefreshAction into a Flowable of RefreshState for the main screen, and most branches
 * emit a single state. perform dispatches on the action: simple actions map straight to a state,
 * while others call the funding, account management, invest, auth or push token layers and turn
 * their Rx results into states, mostly mapping failures to an error state instead of failing the
 * stream. The two logout paths share cleanUp and a background safety profile update. Plan change
 * flows combine confirmation, current plan, pricing plans and the upgrade flow toggle to pick
 * which plan screen state to emit.
 */
package me.greenlight.main

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.rxFlowable
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.extensions.wrapWithSingle
import me.greenlight.common.utils.FileUtils
import me.greenlight.data.repository.InvestRepository
import me.greenlight.domain.dashboard.model.DashboardMetaData
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.featuretoggle.delegates.AccountsFeatureToggleRegistrar
import me.greenlight.launch.account.FetchAccountInfoUseCase
import me.greenlight.plan.util.isAnUpgrade
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.refresh.base.DebitCardValue
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.AuthRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.util.apiErrorCode
import me.greenlight.platform.refresh.util.logExperimentDecided
import me.greenlight.push.PushNotificationTokenManager
import me.greenlight.safety.ActiveEmergencyEventsUseCase
import me.greenlight.safety.crashdetection.config.CrashDetection
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.util.CacheUtil

/**
 * Implements the legacy UseCase contract and keeps no mutable state of its own; its decisions are
 * read on each call from the user role in settings, CacheUtil.dashboardCache and feature toggles.
 */
class RefreshUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val schedulers: SchedulersProvider,
    private val familyManager: FamilyManager,
    private val authRepository: AuthRepository,
    private val fundingRepository: FundingRepository,
    private val accountManagementRepository: AccountManagementRepository,
    private val investRepository: InvestRepository,
    private val featureToggleProvider: FeatureToggleProvider,
    private val investFeatureToggle: InvestFeatureToggle,
    private val settings: Settings,
    private val pushNotificationTokenManager: PushNotificationTokenManager,
    private val crashDetection: CrashDetection,
    private val safetyProfileRepository: SafetyProfileRepository,
    private val fetchAccountInfoUseCase: FetchAccountInfoUseCase,
    private val activeEmergencyEventsUseCase: ActiveEmergencyEventsUseCase,
    private val analytics: Analytics,
    private val locationTrackingManager: LocationTrackingManager,
) : UseCase<RefreshAction, RefreshState> {

    /**
     * Read fresh on every access, so it follows the current role: a CHILD role yields the active
     * child's id and any other role the active parent's id.
     */
    private val userId: Int get() = if (settings.getUserRole() == Role.CHILD) familyManager.activeChild.id else familyManager.activeParent.id

    /**
     * The when is used as an expression, so it must cover every RefreshAction subtype. Several
     * branches only repackage fields of the action into the matching state without any I/O.
     */
    override fun perform(action: RefreshAction): Flowable<out RefreshState> = when (action) {
        is RefreshAction.Navigated -> navigated()
        is RefreshAction.Noop -> Flowable.just<RefreshState>(RefreshState.Noop)
        is RefreshAction.GetUser -> loadUser()
        is RefreshAction.RefreshUser -> refreshUser()
        is RefreshAction.Logout -> logout(action)
        is RefreshAction.ReLoginUser -> Flowable.just(RefreshState.LaunchActivityOpened)
        is RefreshAction.ShowCallSupportDialog -> Flowable.just(RefreshState.ShowCallSupportDialog(action.message))
        is RefreshAction.LogoutWithPopup -> logoutWithPopup(action)
        is RefreshAction.TokenizeCard -> tokenizeCard(action.debitCardValue)
        is RefreshAction.TokenizeCardSuccess -> Flowable.just(RefreshState.TokenizeCard.Success(action.tokenizedCard))
        is RefreshAction.TokenizeCardError -> Flowable.just(RefreshState.TokenizeCard.Failure(action.error))
        is RefreshAction.ShowPlanChangeDialog -> showPlanChangeDialog(action)
        is RefreshAction.PlanChange -> planChange(action)
        is RefreshAction.PendingOrderDetails -> pendingOrderDetails(action)
        is RefreshAction.ClickToolBarBack -> Flowable.just(RefreshState.ToolBarBackClicked(action.element))
        is RefreshAction.ShowInvestParentPendingDialog -> showInvestParentPendingDialog()
        is RefreshAction.CancelPendingPlanChange -> cancelPendingPlanChangeAndContinueUpgrade(action)
        is RefreshAction.ShowToast -> Flowable.just(RefreshState.ShowToast(action.message))
        is RefreshAction.AddChild -> Flowable.just(RefreshState.OpenAddChild)
        is RefreshAction.CanHandleDeepLink -> checkCanHandleDeeplink(action)
        is RefreshAction.CheckActiveSafetyEmergencyEvents -> checkActiveEmergencyEvents()
    }

    /**
     * Picks which dashboard to start from the role and cache flag and returns it as a one item
     * stream.
     */
    private fun loadUser(): Flowable<out RefreshState> {
        val isChildUser = settings.getUserRole() == Role.CHILD
        // With the dashboard cache flag set, Noop is emitted so no dashboard is started again.
        val stateFlowable: Flowable<RefreshState> = if (CacheUtil.dashboardCache.not()) {
            if (isChildUser) {
                // Children get the plan zero module list when planBasedPlanZero is on and the
                // default child modules otherwise; parents get StartParentDashboard with no module
                // list.
                val result = if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero)) {
                    RefreshState.StartChildDashboard(DashboardMetaData.getModuleArray(DashboardMetaData.planZeroChildModule()))
                } else {
                    RefreshState.StartChildDashboard(DashboardMetaData.getModuleArray(DashboardMetaData.defaultChildAppModule()))
                }
                Flowable.just(result)
            } else {
                val result = RefreshState.StartParentDashboard
                Flowable.just(result)
            }
        } else {
            Flowable.just(RefreshState.Noop)
        }
        // Tracking starts when loadUser is called, not on subscription, and it starts whichever
        // state was chosen, Noop included.
        locationTrackingManager.startTracking()
        return stateFlowable
    }

    /**
     * rxFlowable runs getResult on Dispatchers.IO only once subscribed, so this catch covers only
     * building the flowable; an exception thrown inside the coroutine reaches the subscriber as a
     * stream error.
     */
    private fun refreshUser(): Flowable<out RefreshState> = try {
        rxFlowable<RefreshState>(Dispatchers.IO) {
            getResult()
        }
    } catch (e: Exception) {
        Flowable.just(RefreshState.Noop)
    }

    /**
     * Maps the account fetch result to a state: success with the cache flag unset gives
     * UserRefreshed(true), success with it set gives Noop, and failure gives UserRefreshed(false).
     */
    private suspend fun getResult(): RefreshState {
        var refreshState: RefreshState = RefreshState.Noop
        val result = fetchAccountInfoUseCase.fetchAccountInfo()
        if (result.isSuccess) {
            val account = result.getOrNull()
            refreshState = if (CacheUtil.dashboardCache.not()) {
                RefreshState.UserRefreshed(true)
            } else {
                RefreshState.Noop
            }
        }

        // A Result is either success or failure, so this only runs when the success block above
        // did not, and it replaces the initial Noop.
        result.exceptionOrNull()?.let { err ->
            refreshState = RefreshState.UserRefreshed(false)
        }
        return refreshState
    }

    /**
     * Handlers are tried in list order and the first that accepts the link wins. With an empty
     * list or no match the handler is null, and a DeepLinkHandled state is still emitted.
     */
    private fun checkCanHandleDeeplink(action: RefreshAction.CanHandleDeepLink): Flowable<out RefreshState> {
        val deeplinkHandler = action.deepLinkHandlers.firstOrNull { it.canHandleDeepLink(action.deeplink) }
        return Flowable.just(RefreshState.DeepLinkHandled(action.deeplink, action.isParent, action.baseURL, deeplinkHandler))
    }

    private fun navigated(): Flowable<out RefreshState> {
        return Flowable.just<RefreshState>(RefreshState.Navigated)
    }

    /**
     * Both the profile update and cleanUp run when this method is called, before anyone
     * subscribes. On subscription, whatever the auth logout stream emits comes first and the
     * LogoutWithPopup state follows.
     */
    private fun logoutWithPopup(action: RefreshAction.LogoutWithPopup): Flowable<out RefreshState> {
        updateSafetyProfileForLogout()
        return Flowable.just(RefreshState.LogoutWithPopup(action.popupType, action.reason))
            .startWith(authRepository.logout(action.reason).toFlowable())
            .also { cleanUp() }
    }

    private fun tokenizeCard(debitCardValue: DebitCardValue): Flowable<out RefreshState> {
        // A failure to get the processor client token is emitted as an Error state.
        return fundingRepository.processorClientToken()
            .map<RefreshState> {
                RefreshState.TokenizeCard.Started(debitCardValue, it)
            }
            .toFlowable()
            .onErrorReturn { RefreshState.Error(it) }
    }

    /**
     * After the push token is deleted, PushTokenDeleted is emitted; a deletion error becomes an
     * Error state instead. Because onErrorReturn completes the stream normally, Logout is appended
     * in both cases. cleanUp runs while the chain is built, not on subscription.
     */
    private fun logout(action: RefreshAction.Logout): Flowable<out RefreshState> {
        updateSafetyProfileForLogout()
        return pushNotificationTokenManager
            .deleteToken()
            .toSingleDefault(RefreshState.PushTokenDeleted as RefreshState)
            .also { cleanUp() }
            .toFlowable()
            .onErrorReturn { RefreshState.Error(it) }
            .concatWith(Single.just(RefreshState.Logout(action.isCancelledAccount, action.reason)))
    }

    /**
     * Shared by both logout paths. It stops location tracking, tears down crash detection, deletes
     * the cached turnkey_splash.gif and resets the biometric prompt flag and the child social
     * profile settings.
     */
    private fun cleanUp() {
        locationTrackingManager.stopTracking()
        crashDetection.teardown()
        FileUtils.deleteFile(context.cacheDir, "turnkey_splash.gif")
        settings.setHasSeenSetUpBiometricAtLaunch(false)
        settings.setIsChildSocialProfileEnabled(false)
        settings.setChildSocialProfileUrl("")
    }

    /**
     * True when the invest module toggle is on, or when the invest lite toggle is on and the user
     * is not a child. For example, a child with only lite enabled gets false, while a child with
     * the module toggle on gets true.
     */
    internal fun isAllowedToInvest(): Boolean {
        return (CommonFeatureToggle.isParentInvestLiteEnabled(featureToggleProvider) &&
                settings.getUserRole() != Role.CHILD) || CommonFeatureToggle.isParentInvestModuleEnabled(featureToggleProvider)
    }

    /**
     * zip starts the plan change and the pricing plan fetch and needs both to succeed; if either
     * fails, the error goes straight to onErrorReturn.
     */
    private fun planChange(action: RefreshAction.PlanChange): Flowable<out RefreshState> {
        return Single.zip(
            accountManagementRepository.changePlanTo(action.planToChange.toString()),
            accountManagementRepository.getPricingPlans()
        ) { planChangeResponse, pricingPlansResponse ->
            Pair(planChangeResponse, pricingPlansResponse)
        }
            .toFlowable()
            .flatMap {
                Flowable.just(
                    getPlanChangedState(action.confirmationResponse, action.currentPlan, action.planToChange, it.second)
                )
            }
            .onErrorReturn {
                // An ALREADY_EXISTS API error on an upgrade means a plan change is already
                // pending, so the action's data is handed to PendingPlanErrorHandled to deal with
                // it. Any other error gives PlanChangeError, flagged by comparing the target plan
                // with the current one.
                if (it.apiErrorCode == "ALREADY_EXISTS" && action.confirmationResponse.isAnUpgrade()) {
                    RefreshState.PendingPlanErrorHandled(action.planToChange, action.currentPlan, action.confirmationResponse, action.onDonePopTo)
                } else {
                    RefreshState.PlanChangeError(it, isPlanUpgrade = action.planToChange.isAnUpgrade(action.currentPlan))
                }
            }
    }

    /**
     * Chooses which post change screen state to emit for the selected plan.
     */
    private fun getPlanChangedState(
        confirmationResponse: ConfirmationResponse,
        currentPlan: FamilyPlanType,
        planToChange: FamilyPlanType,
        pricingPlans: List<PricingPlan>,
    ): RefreshState {
        // Falls back to the first pricing plan when none matches the target. On an empty list
        // first() throws, and inside planChange's flatMap that throw becomes a stream error
        // handled by its onErrorReturn.
        val defaultPlan = pricingPlans.firstOrNull { it.familyPlan == planToChange } ?: pricingPlans.first()
        // The toggle is read and the experiment logged on every call, even when the change is not
        // an upgrade.
        val isFeatureEnabled = featureToggleProvider.provide(AccountsFeatureToggleRegistrar.upgradeFlowScreen)
        analytics.logExperimentDecided(isFeatureEnabled)
        // Only an upgrade with the toggle on picks a dedicated screen. The checks run in order and
        // later ones overwrite earlier ones. CORE or STANDARD leads to NavigateToCoreToNewPlan,
        // MAX to NavigateToMaxToInfinity, and SELECT moving to STANDARD, CORE or MAX to
        // NavigateFromSelectToMax.
        return if (isFeatureEnabled.isEnabled && confirmationResponse.isAnUpgrade()) {
            val plan = pricingPlans.firstOrNull { it.familyPlan == planToChange } ?: pricingPlans.first()
            var destination: RefreshState = RefreshState.PlanChanged(confirmationResponse, plan)
            if (setOf(FamilyPlanType.CORE, FamilyPlanType.STANDARD).contains(currentPlan)) {
                destination = RefreshState.NavigateToCoreToNewPlan(confirmationResponse, defaultPlan)
            }
            if (currentPlan == FamilyPlanType.MAX) {
                destination = RefreshState.NavigateToMaxToInfinity(confirmationResponse, defaultPlan)
            }
            // Example: current SELECT with target MAX gives NavigateFromSelectToMax. SELECT with
            // any other target keeps the PlanChanged state set above.
            if (currentPlan == FamilyPlanType.SELECT) {
                when (planToChange) {
                    FamilyPlanType.STANDARD, FamilyPlanType.CORE -> destination = RefreshState.NavigateFromSelectToMax(confirmationResponse, defaultPlan)
                    FamilyPlanType.MAX -> destination = RefreshState.NavigateFromSelectToMax(confirmationResponse, defaultPlan)
                    else -> {}
                }
            }

            destination
        } else {
            RefreshState.PlanChanged(confirmationResponse, defaultPlan)
        }
    }

    /**
     * Fetches the confirmation, the current family pricing plan and the upgrade flow toggle
     * together, and fails into an Error state if any one of them fails.
     */
    private fun showPlanChangeDialog(action: RefreshAction.ShowPlanChangeDialog): Flowable<out RefreshState> {
        return Single.zip(
            accountManagementRepository.getConfirmation(action.planToChange),
            accountManagementRepository.getCurrentFamilyPricingPlan(),
            featureToggleProvider.provide(AccountsFeatureToggleRegistrar.upgradeFlowScreen).wrapWithSingle()
        ) { confirmationResponse: ConfirmationResponse, currentPlanResponse: CurrentFamilyPricingPlanResponse, upgradeFlowResponse: FeatureToggleResult ->
            Triple(confirmationResponse, currentPlanResponse, upgradeFlowResponse)
        }
            .toFlowable()
            .map<RefreshState> {
                val (confirmationResponse, currentPlanResponse, upgradeFlowResponse) = it
                analytics.logExperimentDecided(upgradeFlowResponse)
                // The dialog is skipped only when the toggle is enabled, the confirmation is an
                // upgrade and the action is not a downgrade. Every other mix shows the dialog with
                // the same data.
                return@map if (upgradeFlowResponse.isEnabled && confirmationResponse.isAnUpgrade() && action.downgrade.not()) {
                    RefreshState.ChangePlanWithoutDialog(
                        currentPlanResponse.currentPricingPlan,
                        action.planToChange,
                        confirmationResponse,
                        action.onDonePopTo
                    )
                } else {
                    RefreshState.ShowPlanChangeDialog(
                        currentPlanResponse.currentPricingPlan,
                        action.planToChange,
                        confirmationResponse,
                        action.onDonePopTo
                    )
                }
            }
            .onErrorReturn {
                RefreshState.Error(it)
            }
    }

    /**
     * After the pending change is cancelled, ContinuePlanUpgrade passes back the original target,
     * current plan, confirmation and pop target so the upgrade can continue. A failed cancel
     * becomes an Error state.
     */
    private fun cancelPendingPlanChangeAndContinueUpgrade(action: RefreshAction.CancelPendingPlanChange): Flowable<out RefreshState> {
        return accountManagementRepository.cancelPlanChange()
            .toFlowable()
            .map<RefreshState> {
                RefreshState.ContinuePlanUpgrade(action.planToChange, action.currentPlan, action.confirmationResponse, action.onDonePopTo)
            }
            .onErrorReturn {
                RefreshState.Error(it)
            }
    }

    companion object {
        const val TAG = "RefreshUseCase"
    }

    /**
     * Launches in a new scope on the io scheduler with no link to the returned stream, so logout
     * does not wait for it and the stream never sees its failures.
     */
    private fun updateSafetyProfileForLogout() {
        CoroutineScope(schedulers.io().asCoroutineDispatcher()).launch {
            safetyProfileRepository.updateProfileForLogout()
        }
    }

    private fun showInvestParentPendingDialog(): Flowable<out RefreshState> {
        return Flowable.just(RefreshState.ShowInvestParentPending)
    }

    /**
     * On success the state carries the fetched result together with the card and order ids from
     * the action; failure becomes PendingOrderDetails.Error.
     */
    private fun pendingOrderDetails(action: RefreshAction.PendingOrderDetails): Flowable<out RefreshState> {
        return investRepository.pendingOrderDetailsResult(action.cardId)
            .toFlowable()
            .map<RefreshState> {
                RefreshState.PendingOrderDetails.Success(it, action.cardId, action.orderId)
            }
            .onErrorReturn {
                RefreshState.PendingOrderDetails.Error(it)
            }
    }

    /**
     * Waits one second before asking for an active emergency event. None gives Noop and Dispatch
     * opens that event. The result is delivered on the main scheduler.
     */
    private fun checkActiveEmergencyEvents(): Flowable<out RefreshState> = Single
        .timer(1, TimeUnit.SECONDS)
        .subscribeOn(schedulers.io())
        .flatMap { activeEmergencyEventsUseCase.getEmergencyEvent() }
        .map<RefreshState> { optionalNotificationDispatch ->
            when (optionalNotificationDispatch) {
                ActiveEmergencyEventsUseCase.OptionalEventDispatch.None -> RefreshState.Noop
                is ActiveEmergencyEventsUseCase.OptionalEventDispatch.Dispatch ->
                    RefreshState.OpenActiveSafetyEmergencyEvent(optionalNotificationDispatch.emergencyEventDispatch)
            }
        }
        .observeOn(schedulers.main())
        .toFlowable()
}
