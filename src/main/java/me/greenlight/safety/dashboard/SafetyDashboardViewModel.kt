/*
 * Drives the safety dashboard screen by turning user actions into view state and one-off side
 * effects. On ViewScreen it checks for revoked permissions. It then builds the state from
 * family-member rows plus feature cards, chosen by each feature's status, the dashboard type and
 * whether the active child has a phone number, and records analytics. A refresh reloads only the
 * family members but still rebuilds the whole state through the same builder. Item clicks become
 * navigation, dialog or blocking side effects, using the same phone-number checks that pick the
 * card labels. Role and dashboard type are read once from the SavedStateHandle when the ViewModel
 * is created.
 */
package me.greenlight.safety.dashboard

import androidx.lifecycle.SavedStateHandle
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.safety.R
import me.greenlight.safety.core.analytics.FamilyMapRole
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.constants.requireDashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatus
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings
import me.greenlight.safety.dashboard.SafetyDashboardItem.DashboardLocationHeader
import me.greenlight.safety.dashboard.SafetyDashboardItem.FamilyMemberItem
import me.greenlight.safety.dashboard.SafetyDashboardItem.ItemDivider
import me.greenlight.safety.dashboard.SafetyDashboardItem.SafetyFeatureCard
import me.greenlight.safety.dashboard.SafetyDashboardItem.SosTrigger
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.NavigateToChildSettings
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.NavigateToCrashDetectionFeature
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.NavigateToFamilyLocationFeature
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.NavigateToFamilyMap
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.NavigateToSosFeature
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.PreventFeatureActivation
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.ShowErrorToast
import me.greenlight.safety.dashboard.SafetyDashboardSideEffect.ShowFamilyMemberFlsNotActivatedDialog
import me.greenlight.safety.dashboard.analytics.SafetyDashboardAnalytics
import me.greenlight.safety.dashboard.repository.SafetyDashboardRepository
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.analytics.FamilyMapReferrer
import timber.log.Timber

/**
 * Starts from an empty SafetyDashboardViewState. Every later state is a complete replacement
 * produced by safetyDashboard, never a partial merge.
 */
class SafetyDashboardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val funnel: FunnelStatus,
    private val safetyDashboardRepository: SafetyDashboardRepository,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val familyManager: FamilyManager,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    private val safetyDashboardAnalytics: SafetyDashboardAnalytics,
    private val crashDetectionSettings: CrashDetectionSettings,
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val resourceProvider: ResourceProvider,
    schedulersProvider: SchedulersProvider
) : MVIViewModel<SafetyDashboardAction, SafetyDashboardViewState, SafetyDashboardSideEffect>(
    initialState = SafetyDashboardViewState(),
    schedulersProvider = schedulersProvider
) {

    /**
     * Null when the saved state has no ARG_ROLE entry. It is passed unchanged to both repository
     * family-member calls.
     */
    private val role: Role? = savedStateHandle.dashboardUserRole()
    /**
     * Fixed for the ViewModel's lifetime. Nearly every visibility rule, card label and click
     * handler below compares against it.
     */
    private val dashboardType: DashboardType = savedStateHandle.requireDashboardType()

    /**
     * A getter, not a stored value, so device support is queried again on every read.
     */
    private val crashDetectionDeviceSupported
        get() = crashDetectionSettings.isSupportedDevice()

    override fun handleUserAction(action: SafetyDashboardAction, currentState: SafetyDashboardViewState) {
        when (action) {
            is SafetyDashboardAction.ViewScreen -> {
                // The two toast checks run synchronously around populateDashboard, which only
                // subscribes here. Both toasts can be emitted before any state arrives.
                checkIfPermissionsWasRevoked()
                populateDashboard()
                checkIfShouldShowMisisngPermissionToastForCrashDetection()
                safetyDashboardAnalytics.trackSafetyDashboardViewed(dashboardType)
            }
            // Unlike ViewScreen, this repeats no permission checks and records no analytics.
            SafetyDashboardAction.ViewRefreshed -> reloadFamilyMemberItemsIfNecessary()
            is SafetyDashboardAction.ItemClicked -> handleItemClicked(action)
            SafetyDashboardAction.ManageLocationSettingsClicked -> {
                emitSideEffect(SafetyDashboardSideEffect.NavigateToManageLocationSharing)
            }
            SafetyDashboardAction.BackClicked -> emitSideEffect(SafetyDashboardSideEffect.NavigateBack)
        }
    }

    /**
     * The stored flag acts as a one-shot trigger: it is cleared before the toast is emitted, so
     * the toast appears once per time the flag is set. The toast is skipped while SOS or FLS is
     * set up without permissions, leaving the revoked-permissions toast in charge of that case.
     */
    private fun checkIfShouldShowMisisngPermissionToastForCrashDetection() {
        if (!crashDetectionSettings.hasErrorAllPermissionsGranted()) {
            return
        }
        if (!isSosOrFlsFeaturesSetUpWithoutPermissions()) {
            crashDetectionSettings.setHasErrorAllPermissionsGrantedForCrashDetection(false)
            ShowErrorToast(
                resourceProvider.getString(R.string.crash_detection_missing_permission)
            ).also(::emitSideEffect)
        }
    }

    /**
     * Gated on the plan having the safety module. Without it no revoked-permission toast is shown,
     * even if the funnel is incomplete.
     */
    private fun checkIfPermissionsWasRevoked() {
        if (!safetyFeatureToggle.isSafetyModuleEnabledForPlan()) {
            return
        }
        if (isSosOrFlsFeaturesSetUpWithoutPermissions()) {
            emitSideEffect(SafetyDashboardSideEffect.ShowPermissionsRevokedToast)
        }
    }

    // True when SOS or FLS finished setup but its permission funnel is no longer complete.
    private fun isSosOrFlsFeaturesSetUpWithoutPermissions() =
        listOf(SafetyFeature.SOS, SafetyFeature.FAMILY_LOCATION_SHARING).any { feature ->
            safetyFeatureStatusReporter.isSetupCompleted(feature) && !funnel.isCompleteFor(
                feature
            )
        }

    /**
     * Location rows are framed by a header and a trailing divider only when there are any. For
     * example, members [A, B] give [Header, A, B, Divider], while an empty list gives no section
     * at all. Feature cards are always added in the order SOS, FLS, crash detection.
     */
    private fun safetyDashboard(locationItems: List<SafetyDashboardItem>) = SafetyDashboardViewState(
        sosTrigger = if (shouldShowSosTrigger()) SosTrigger else null,
        crashDetection = if (shouldShowCrashDetectionManager()) safetyDashboardRepository.getCrashDetectionManager() else null,
        locationSharingSection = if (locationItems.isNotEmpty()) listOf(DashboardLocationHeader) + locationItems + ItemDivider else emptyList(),
        featureCards = arrayListOf<SafetyFeatureCard>().apply {
            if (shouldShowSosFeature()) add(sosFeatureCard())
            if (shouldShowFlsFeature()) add(flsFeatureCard())
            if (shouldShowCrashDetectionFeatureCard()) add(crashDetectionFeatureCard())
        }
    )

    /**
     * The source is an Observable, so each list it emits rebuilds and replaces the entire state. A
     * failure is both emitted to the view and logged.
     */
    private fun populateDashboard() {
        getLocationSharingItems()
            .map(::safetyDashboard)
            .subscribe({ newState -> updateState { newState } }) {
                emitError(it)
                Timber.e(it, "Populate dashboard failed")
            }
            .addToCompositeDisposable()
    }

    /**
     * A failure here is only logged, so the previous state stays on screen.
     */
    private fun reloadFamilyMemberItemsIfNecessary() {
        reloadFamilyMemberItems()
            .map(::safetyDashboard)
            .subscribe({ newState -> updateState { newState } }) { Timber.e(it, "Reload family members failed") }
            .addToCompositeDisposable()
    }

    /**
     * Uses the same gate as getLocationSharingItems, so a refresh never adds member rows that the
     * initial load would have hidden.
     */
    private fun reloadFamilyMemberItems(): Single<List<FamilyMemberItem>> =
        if (shouldShowFamilyMemberItems()) {
            safetyDashboardRepository.reloadFamilyMembersItems(role)
        } else Single.just(emptyList())

    /**
     * The trigger and the SOS card mostly exclude each other. Take a child dashboard with a phone
     * number and SOS ACTIVATED: the trigger shows, and the card is hidden because none of its
     * alternative conditions hold.
     */
    private fun shouldShowSosTrigger(): Boolean = (!isChildWithoutPhoneNumber()
            && safetyFeatureStatusReporter.statusOf(SafetyFeature.SOS) == SafetyFeatureStatus.ACTIVATED
            && dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD)

    /**
     * Requires an enabled status. After that, the card appears when SOS can't be used directly:
     * the child has no phone number, SOS is not activated, or a parent is viewing a child's
     * dashboard.
     */
    private fun shouldShowSosFeature(): Boolean {
        val status = safetyFeatureStatusReporter.statusOf(SafetyFeature.SOS)
        return status.isEnabled &&
                (isChildWithoutPhoneNumber()
                        || status == SafetyFeatureStatus.NOT_ACTIVATED
                        || dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD)
    }

    /**
     * FLS needs no phone number, so no phone check appears here or in its label.
     */
    private fun shouldShowFlsFeature(): Boolean {
        val status = safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING)
        return status.isEnabled &&
                (status == SafetyFeatureStatus.NOT_ACTIVATED
                        || dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD)
    }

    /**
     * Unlike SOS, an unsupported device also keeps the card visible, so crashDetectionFeatureCard
     * can label it NotSupported.
     */
    private fun shouldShowCrashDetectionFeatureCard(): Boolean {
        val status = safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION)
        return status.isEnabled &&
                (isChildWithoutPhoneNumber()
                        || status == SafetyFeatureStatus.NOT_ACTIVATED
                        || dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD
                        || !crashDetectionDeviceSupported)
    }

    /**
     * Shown only when the card is not replaced by a blocking label: the child has a phone number,
     * the device is supported, the feature is ACTIVATED, and this is not a parent viewing a child.
     */
    private fun shouldShowCrashDetectionManager() =
        !isChildWithoutPhoneNumber() &&
                crashDetectionDeviceSupported &&
                safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION) == SafetyFeatureStatus.ACTIVATED &&
                dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD

    /**
     * Applies only to a parent who is not an approver.
     */
    private fun isParentViewingChildWithoutPhoneNumber() =
        dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD &&
                !familyManager.activeParent.isApprover &&
                familyManager.activeChild.phoneNumber.isEmpty()

    private fun isChildWithoutPhoneNumber() =
        dashboardType == DashboardType.CHILD_DASHBOARD &&
                familyManager.activeChild.phoneNumber.isEmpty()

    /**
     * The same check as above, restricted to approvers.
     */
    private fun isApprovalViewingChildWithoutPhoneNumber() =
        dashboardType == DashboardType.PARENT_FROM_CHILD_DASHBOARD &&
                familyManager.activeChild.phoneNumber.isEmpty() &&
                familyManager.activeParent.isApprover

    /**
     * Order matters, because the first matching case wins. A non-approver parent viewing a child
     * without a phone gets PhoneNumberRequired(true), while a child or an approver gets
     * PhoneNumberRequired(false). handleSosFeatureNavigation routes those same cases to child
     * settings or to PreventFeatureActivation respectively.
     */
    private fun sosFeatureCard(): SafetyFeatureCard {
        val label = when {
            isChildWithoutPhoneNumber() -> PhoneNumberRequired(false)
            isApprovalViewingChildWithoutPhoneNumber() -> PhoneNumberRequired(false)
            isParentViewingChildWithoutPhoneNumber() -> PhoneNumberRequired(true)

            // ActivateNow needs all three conditions: the plan allows SOS, this is not a parent
            // viewing a child, and SOS is NOT_ACTIVATED.
            safetyFeatureToggle.isSOSEnabledForPlan()
                    && dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD
                    && safetyFeatureStatusReporter.statusOf(SafetyFeature.SOS) == SafetyFeatureStatus.NOT_ACTIVATED
            -> ActivateNow
            else -> LearnMore
        }
        // Takes the repository's card and replaces only its label.
        return safetyDashboardRepository.getSosFeature().copy(label = label)
    }

    private fun crashDetectionFeatureCard(): SafetyFeatureCard {
        val status = safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION)
        val label = when {
            isChildWithoutPhoneNumber() -> PhoneNumberRequired(false)
            isApprovalViewingChildWithoutPhoneNumber() -> PhoneNumberRequired(false)
            isParentViewingChildWithoutPhoneNumber() -> PhoneNumberRequired(true)
            // Checked after the phone-number cases. A child without a phone on an unsupported
            // device therefore sees PhoneNumberRequired rather than NotSupported.
            !crashDetectionSettings.isSupportedDevice() -> NotSupported

            safetyFeatureToggle.isCrashDetectionEnabledForPlan()
                    && dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD
                    && status == SafetyFeatureStatus.NOT_ACTIVATED
            -> ActivateNow
            else -> LearnMore
        }
        return safetyDashboardRepository.getCrashDetectionFeature().copy(label = label)
    }

    private fun flsFeatureCard(): SafetyFeatureCard {
        // Only two labels are possible for FLS, because no phone or device check applies.
        val label = when {
            safetyFeatureToggle.isFamilyLocationSharingEnabledForPlan()
                    && dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD
                    && safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING) == SafetyFeatureStatus.NOT_ACTIVATED
            -> ActivateNow
            else -> LearnMore
        }
        return safetyDashboardRepository.getFamilyLocationSharingFeature().copy(label = label)
    }

    /**
     * When member rows are hidden, a single empty list is still emitted, so populateDashboard
     * builds the feature cards exactly once.
     */
    private fun getLocationSharingItems(): Observable<List<SafetyDashboardItem>> =
        if (shouldShowFamilyMemberItems()) {
            safetyDashboardRepository.getFamilyMembersItems(role)
                .map { it }
        } else Observable.just(emptyList())

    /**
     * FLS must be ACTIVATED, and a parent viewing a child's dashboard never sees member rows.
     */
    private fun shouldShowFamilyMemberItems(): Boolean =
        safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING) == SafetyFeatureStatus.ACTIVATED &&
                dashboardType != DashboardType.PARENT_FROM_CHILD_DASHBOARD

    private fun handleItemClicked(action: SafetyDashboardAction.ItemClicked) {
        // Clicks on the header, the divider or any other item type are ignored.
        when (action.item) {
            SosTrigger -> emitSideEffect(NavigateToSosFeature)
            is SafetyFeatureCard -> handleFeatureNavigation(action.item)
            is FamilyMemberItem -> handleFamilyLocationNavigation(action.item)
            is SafetyDashboardItem.CrashDetection -> emitSideEffect(NavigateToCrashDetectionFeature)
            else -> Unit
        }
    }

    private fun handleFeatureNavigation(item: SafetyFeatureCard) {
        // Feature types other than these three are ignored.
        when (item.type) {
            SafetyFeature.SOS -> handleSosFeatureNavigation()
            SafetyFeature.CRASH_DETECTION -> handleCrashDetectionFeatureNavigation()
            SafetyFeature.FAMILY_LOCATION_SHARING -> handleFlsFeatureNavigation()
            else -> Unit
        }
    }

    /**
     * FLS navigation has no phone-number or device precondition.
     */
    private fun handleFlsFeatureNavigation() = emitSideEffect(NavigateToFamilyLocationFeature)

    /**
     * Follows the same precedence as the SOS card label. That way the click result always matches
     * what the label promised.
     */
    private fun handleSosFeatureNavigation() = when {
        isChildWithoutPhoneNumber() -> emitSideEffect(PreventFeatureActivation)
        isApprovalViewingChildWithoutPhoneNumber() -> emitSideEffect(PreventFeatureActivation)
        isParentViewingChildWithoutPhoneNumber() -> emitSideEffect(NavigateToChildSettings)
        else -> emitSideEffect(NavigateToSosFeature)
    }

    private fun handleCrashDetectionFeatureNavigation() {
        return when {
            isChildWithoutPhoneNumber() -> emitSideEffect(PreventFeatureActivation)
            isApprovalViewingChildWithoutPhoneNumber() -> emitSideEffect(PreventFeatureActivation)
            isParentViewingChildWithoutPhoneNumber() -> emitSideEffect(NavigateToChildSettings)
            // A click on an unsupported device does nothing, which matches the NotSupported label
            // on the card.
            !crashDetectionDeviceSupported -> Unit
            else -> emitSideEffect(NavigateToCrashDetectionFeature)
        }
    }

    private fun handleFamilyLocationNavigation(item: FamilyMemberItem) {
        // Members who are not sharing get the explanatory dialog and the user-location analytics
        // event. Any other sharing status opens the family map at that member's id and records the
        // map-page event instead.
        val sideEffect = if (item.sharingStatus == LocationSharingStatus.NOT_ACTIVATED) {
            flsAnalytics.trackUserLocationClicked(
                viewedFamilyMemberRole = item.role,
                viewedFamilyMemberStatus = item.sharingStatus
            )
            ShowFamilyMemberFlsNotActivatedDialog(
                currentUserName = safetyFamilyRepository.getNameForActiveUser().orEmpty(),
                familyMemberName = item.name,
                familyMemberRole = item.role
            )
        } else {
            flsAnalytics.trackMapPageClicked(
                referrer = FamilyMapReferrer.SAFETY_DASHBOARD,
                roleClicked = FamilyMapRole.fromRole(item.role),
                sharingStatus = item.sharingStatus
            )
            NavigateToFamilyMap(item.id)
        }
        emitSideEffect(sideEffect)
    }

    companion object {
        const val ARG_ROLE = "ROLE"

        /**
         * SavedStateHandle.get returns null when the key is absent, which is where the nullable
         * role comes from.
         */
        fun SavedStateHandle.dashboardUserRole(): Role? = get(ARG_ROLE)
    }
}
