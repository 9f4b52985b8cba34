/*
 * Drives a safety hub screen: actions passed to dispatch become either copies of one state object
 * held in a MutableStateFlow, or one-shot side effects sent through a Channel for the screen to
 * act on. The ViewScreen action resolves the identity and makes sure a safety profile id exists,
 * then starts loading the hub response, the map and button options, the family locations and the
 * page analytics. The hub response drives the rebuild of the profile tabs (Family, You and each
 * family member) and the stored driving reports activation flags. Selecting a tab or a map pin
 * goes through handleSelectedProfile, which derives map, no-location, send money and directions
 * flags from toggles, feature status, role and cached locations. The identity, the hub response,
 * the cached locations and the selected profile are shared across these paths, so anything reading
 * the identity needs ViewScreen to have been handled first.
 */
package me.greenlight.safety.profile.hub

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import me.greenlight.common.extensions.isNotNull
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNull
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.core.data.FamilyMember
import me.greenlight.platform.core.data.user.Gender
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.core.data.user.isChild
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.identity.Identity
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.foundation.identity.Role as IdentityRole
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.location.LocationSharingStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.providers.ActiveUserImageProvider
import me.greenlight.safety.core.repository.SafetyFamilyRepository
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.drivinginsights.ui.trip.historyView.EmptyStateDTO
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.location.LocationInfoStatus
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationsRepository
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.SafetyProfileSharedPreferences
import me.greenlight.safety.profile.data.HubFamilyMember
import me.greenlight.safety.profile.data.HubResponse
import me.greenlight.safety.profile.data.InactiveFeature
import me.greenlight.safety.profile.presentation.analytics.SafetyHubAnalytics
import me.greenlight.safety.profile.reactivation.ParentReactivationBottomSheetState
import me.greenlight.safety.profile.repository.SafetyProfileRepository
import me.greenlight.safety.profile.ui.ext.name
import me.greenlight.safety.profile.ui.ext.phoneNumber
import me.greenlight.safety.profile.ui.ext.role
import me.greenlight.safety.profile.ui.ext.userId
import me.greenlight.safety.profile.ui.inactivefeatures.DeeplinkType
import me.greenlight.safety.profile.ui.inactivefeatures.InactiveFeatureItem
import me.greenlight.safety.profile.ui.inactivefeatures.InactiveFeaturesDetails
import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoBenefitsProvider
import me.greenlight.safety.ui.bottomsheet.BottomSheetStatus
import me.greenlight.safety.ui.infoBottomSheet.InfoSheetType
import me.greenlight.ui.element.Icon

private const val SART_TRIAL = "start_trial"
private const val TRY_IT_NOW = "try_it_now"

private const val FAMILY = "FAMILY"
private const val NONE = "none"
private const val CONTROL = "control"
private const val EXPERIMENT = "experiment"

/**
 * Hilt injects every collaborator; the SavedStateHandle is read only while the instance is built,
 * for the deep-linked user id and the hub referrer.
 */
@HiltViewModel
class SafetyHubViewModel @Inject constructor(
    private val safetyFamilyRepository: SafetyFamilyRepository,
    private val activeUserImageProvider: ActiveUserImageProvider,
    private val identityProvider: IdentityProvider,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val safetyProfileSharedPreferences: SafetyProfileSharedPreferences,
    private val resourcesProvider: ResourceProvider,
    private val analytics: SafetyHubAnalytics,
    private val safetyProfileRepository: SafetyProfileRepository,
    private val benefitsProvider: InfinityPromoBenefitsProvider,
    private val featureToggleProvider: FeatureToggleProvider,
    private val updateTripsUseCase: UpdateTripsUseCase,
    private val locationInfoStatusProvider: LocationInfoStatusProvider,
    private val safetyFamilyLocationsRepository: SafetyFamilyLocationsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Assigned only inside checkProfileId's coroutine. Reading it before that coroutine has stored
     * the identity throws UninitializedPropertyAccessException, and findProfileTab, loadProfiles,
     * handleSelectedPin, handleRemindClicked and the remind branch of inactive-feature clicks all
     * read it.
     */
    private lateinit var identity: Identity
    /**
     * The last response returned by getSafetyHub. It is null until the first load succeeds, and a
     * failed load leaves the previous value in place. Readers treat null as having no inactive
     * features, no rules and no avatars.
     */
    private var hubResponse: HubResponse? = null
    /**
     * Single holder of the screen state. Changes go through update { copy(...) } everywhere except
     * loadProfiles, which uses compareAndSet so it does not overwrite changes made while it was
     * suspended.
     */
    private val mutableState = MutableStateFlow(SafetyHubViewState())
    val state = mutableState as StateFlow<SafetyHubViewState>

    /**
     * The tab or pin the user last selected, set only by handleSelectedProfile. It stays null
     * until a first selection, and while it is null handleResetSelectedTab does nothing and
     * setUpHubOptions uses the non-You branch.
     */
    var selectedProfile: Profile? = null

    /**
     * Created without a capacity, so the channel is a rendezvous channel. trySend delivers only if
     * a collector is already waiting and otherwise drops the effect, while send inside a coroutine
     * suspends until the effect is received. receiveAsFlow hands each effect to one collector.
     */
    private val _sideEffects = Channel<SafetyHubSideEffect>()
    val sideEffects: Flow<SafetyHubSideEffect> = _sideEffects.receiveAsFlow()
    /**
     * Deep-linked user to focus once the profiles are built. handleSelectedProfile clears it on a
     * normal selection. If no profile matches this id, it stays set, and every later successful
     * loadProfiles tries the selection again.
     */
    private var deeplinkSelectedUserId: Int? = savedStateHandle.get("ARG_USER_ID")

    /**
     * When null, the segment events in loadHub and trackSafetyPageSegmentEvent are skipped, and so
     * is the profile-tab-changed event.
     */
    private val referrer: SafetyHubReferrer? = savedStateHandle["ARG_HUB_REFERRER"]

    /**
     * Empty until loadFamilyMembersLocation finishes, and never filled when the user is not on
     * adult location sharing. Until then the get-directions, the no-location map and the
     * focused-pin paths all see no location for any member.
     */
    private var familyMembersWithLocation: List<FamilyMemberWithLocation> = listOf()

    /**
     * A fresh random session id is generated and persisted each time this view model is created,
     * so each hub session gets its own id.
     */
    init {
        val safetySessionId = UUID.randomUUID().toString()
        safetySharedPreferences.saveSafetySessionId(safetySessionId)
    }

    /**
     * Runs on the caller's thread. Some branches update state synchronously, others launch
     * coroutines, so the effects of two consecutive actions may complete out of order.
     */
    fun dispatch(action: SafetyHubUserAction) {
        when (action) {
            SafetyHubUserAction.ViewScreen -> checkProfileId()
            is SafetyHubUserAction.ViewReactivationBottomSheet -> loadReactivationBottomSheet(action)
            is SafetyHubUserAction.CloseReactivationBottomSheet -> {
                mutableState.update {
                    it.copy(
                        showReactivationBottomSheet = false,
                    )
                }
            }

            is SafetyHubUserAction.Retry -> loadProfiles()
            is SafetyHubUserAction.SelectedProfile -> {
                // Passing false for the pin flag means a tab selection always re-applies the
                // selection, even for the profile that is already selected. The location-services
                // check is queued only after that.
                handleSelectedProfile(action.profile, action.bottomSheetValue, false)
                viewModelScope.launch {
                    _sideEffects.send(SafetyHubSideEffect.CheckLocationServicesStatus)
                }
            }

            is SafetyHubUserAction.SelectedPin -> handleSelectedPin(action.userId)
            is SafetyHubUserAction.SendSOSClicked -> handleSendSOSClicked()
            is SafetyHubUserAction.ContactSupportClicked -> launchContactSupportSideEffect()
            is SafetyHubUserAction.SettingsClicked -> {
                // With place alerts enabled, the settings button opens the per-feature settings
                // screen instead of the general one.
                if (safetyFeatureToggle.isPlaceAlertsEnabled()) {
                    _sideEffects.trySend(SafetyHubSideEffect.NavigateToFeatureSettings)
                } else {
                    _sideEffects.trySend(SafetyHubSideEffect.NavigateToSettings)
                }
            }

            is SafetyHubUserAction.BackButtonClicked -> {
                _sideEffects.trySend(SafetyHubSideEffect.CloseHub)
            }

            is SafetyHubUserAction.RemindClicked -> handleRemindClicked()
            is SafetyHubUserAction.SatelliteViewClicked -> {
                // Flips the satellite flag based on the value read just before the update.
                val isClicked = mutableState.value.showSatelliteView
                mutableState.update {
                    it.copy(showSatelliteView = !isClicked)
                }
            }

            SafetyHubUserAction.LocationInfoCallClicked -> {
                // Only family member profiles carry a phone number here, so for the Family or You
                // tab, or a member with no number, the action does nothing.
                val phone = (selectedProfile as? Profile.FamilyMember)?.phoneNumber
                phone?.let { handleLocationInfoCallClicked(phoneNumber = it) }
            }

            SafetyHubUserAction.LocationInfoMessageClicked -> {
                val phone = ((selectedProfile) as? Profile.FamilyMember)?.phoneNumber

                phone?.let { handleLocationInfoMessageClicked(phoneNumber = it) }
            }

            is SafetyHubUserAction.ViewDrivingReportInfoBottomSheet -> {
                mutableState.update {
                    // A deep link without a "disabled" query parameter shows the sheet with
                    // driving reports not activated and the default sheet type. With the parameter
                    // present, the type comes from extractUserType, e.g.
                    // "...?disabled=1&driver=false" gives PASSENGER_CHILD unless the link text
                    // contains "parent".
                    if (action.deepLinkUri.getQueryParameter("disabled").isNull()) {
                        it.copy(
                            drivingReportInfoSheet = DrivingReportInfoSheet(
                                showDrivingReportInfoSheet = true,
                                isDrActivated = false,
                            ),
                        )
                    } else {
                        it.copy(
                            drivingReportInfoSheet = DrivingReportInfoSheet(
                                showDrivingReportInfoSheet = true,
                                infoSheetType = extractUserType(action.deepLinkUri),
                                isDrActivated = true,
                            ),
                        )
                    }
                }
            }

            SafetyHubUserAction.CloseDrivingReportInfoBottomSheet -> {
                // Only hides the sheet and keeps its other fields. If no sheet was ever opened the
                // field is null and stays null.
                mutableState.update {
                    it.copy(
                        drivingReportInfoSheet = it.drivingReportInfoSheet?.copy(
                            showDrivingReportInfoSheet = false,
                        ),
                    )
                }
            }

            is SafetyHubUserAction.InActiveMapViewed -> logInfinityPromoAnalytics()
            SafetyHubUserAction.RefreshTrips -> {
                viewModelScope.launch {
                    // Fire-and-forget. Nothing in this view model observes the result of the trip
                    // update.
                    updateTripsUseCase()
                }
            }

            is SafetyHubUserAction.ResetSelectedTab -> handleResetSelectedTab(action.selectedTabId)
            is SafetyHubUserAction.GetDirectionsClicked -> handleGetDirectionsClicked()
            is SafetyHubUserAction.SendMoneyClicked -> {
                // This return leaves dispatch entirely when the selection is not a family member,
                // so no send-money navigation is emitted.
                val memberProfile = selectedProfile as? Profile.FamilyMember ?: return
                val userId = memberProfile.id
                viewModelScope.launch {
                    _sideEffects.send(SafetyHubSideEffect.NavigateToSendMoney(userId))
                }
            }

            is SafetyHubUserAction.InActiveFeatureClick -> {
                handleInactiveFeatureClick(action.type, action.deepLink, action.id)
            }

            is SafetyHubUserAction.RefreshInactiveFeatures -> {
                // Reloading the whole hub also rebuilds the profile tabs and the driving reports
                // flags, not just the inactive feature lists.
                loadHub()
            }

            is SafetyHubUserAction.UpdateProfile -> {
                viewModelScope.launch {
                    safetyProfileRepository.updateProfile()
                }
            }

            is SafetyHubUserAction.LogBottomSheetStatus -> {
                // Only expanding the sheet is logged, as "pull". The tab name comes from
                // findProfileTab and is sent as an empty string when no role matches.
                if (action.bottomSheetStatus == BottomSheetStatus.EXPANDED) {
                    viewModelScope.launch {
                        val userId = selectedProfile?.userId()
                        val drivingReportsRole = findProfileTab(userId)
                        analytics.logBottomSheetStatus("pull", drivingReportsRole ?: "")
                    }
                }
            }
        }
    }

    /**
     * Logs only for users who can still upgrade while the three-month promo is on. A missing
     * variant is reported as "none" for the page view (group "control") but as "control" for the
     * experiment decision. A variant such as "B" gives group "experiment" in both.
     */
    private fun logInfinityPromoAnalytics() {
        if (safetyFeatureToggle.canUserUpgradeToInfinity &&
            safetyFeatureToggle.isSafetyInfinityThreeMonthPromoEnabled()
        ) {
            val result =
                featureToggleProvider.provide(SafetyFeatureToggle.safetyInfinityThreeMonthPromo)
            val variation = result.variant ?: "none"
            trackPromoPageViewedEvent(variation, getExperimentName(variation))
            analytics.logExperimentDecided(
                variation = result.variant ?: "control",
                featureKey = result.name,
            )
        }
    }

    /**
     * The identity must be stored before loadHubScreenData, because the profile build and tab
     * lookups read it. With no profile id from getOrCreateSafetyProfileId, the hub is closed
     * instead of loaded.
     */
    private fun checkProfileId() {
        viewModelScope.launch {
            identity = identityProvider.provideIdentity()
            val familyId = identity.id
            val familyUid = identity.familyUid
            val safetyProfileId =
                safetyProfileRepository.getOrCreateSafetyProfileId(familyId, familyUid)
            if (safetyProfileId != null) {
                loadHubScreenData()
            } else {
                _sideEffects.send(SafetyHubSideEffect.CloseHub)
            }
        }
    }

    /**
     * loadHub and loadFamilyMembersLocation each launch their own coroutine, so the option flags
     * and the page event are usually set before the hub response or the locations arrive.
     * setUpHubOptions does not read either of them.
     */
    private fun loadHubScreenData() {
        loadHub()
        setUpHubOptions()
        loadFamilyMembersLocation()
        trackSafetyPageSegmentEvent()
    }

    private fun setUpHubOptions() {
        // On the first load no profile is selected yet, so the else branch applies and the map
        // depends on the adult location-sharing rule. Only the You tab uses plain feature
        // activation.
        val isActiveMapShown = when (selectedProfile) {
            is Profile.You -> isFamilyLocationSharingEnabled()
            else -> isUserOnFlsAdults()
        }

        mutableState.update {
            it.copy(
                showActiveMap = isActiveMapShown,
                showSettingsButton = shouldShowSettingsButton(),
                showSosButton = safetyFeatureStatusReporter
                    .statusOf(SafetyFeature.SOS).isActivated && identityProvider.provideIdentity().phoneNumber.isNotNullOrEmpty(),
                showSatelliteViewButton = shouldShowSatelliteViewButton(isActiveMapShown = isActiveMapShown),
                isDrivingReportsEnabled = safetyFeatureToggle.isDrivingReportsEnabled(),
                isInfinityUser = !safetyFeatureToggle.canUserUpgradeToInfinity,
            )
        }
    }

    /**
     * The satellite toggle is shown only when the map itself is shown and the hub settings-button
     * toggle is on.
     */
    private fun shouldShowSatelliteViewButton(
        isActiveMapShown: Boolean,
    ): Boolean {
        return (
            isActiveMapShown &&
                safetyFeatureToggle.isSafetyHubSettingsButtonEnabled()
            )
    }

    /**
     * Directions need a cached location with a latitude for the selected member. Without one,
     * nothing is emitted.
     */
    private fun handleGetDirectionsClicked() {
        val memberProfile = selectedProfile as? Profile.FamilyMember ?: return
        val userLocation = familyMembersWithLocation.find { it.id == memberProfile.id }?.location
        if (userLocation?.latitude != null) {
            viewModelScope.launch {
                _sideEffects.send(
                    SafetyHubSideEffect.NavigateToDirections(
                        userLocation.latitude,
                        userLocation.longitude,
                    ),
                )
            }
        }
    }

    /**
     * REMIND_CLICK navigates only when the member id is known. The four other types navigate to
     * the deep link, and for ON_BOARDING they also log which feature was tapped. The final
     * coroutine logs the tapped CTA for every type, including a REMIND_CLICK with a null id.
     */
    private fun handleInactiveFeatureClick(
        inactiveClickType: DeeplinkType,
        deepLink: String,
        id: Int?,
    ) {
        when (inactiveClickType) {
            DeeplinkType.REMIND_CLICK -> {
                if (id != null) {
                    val activeUserId = identity.id
                    _sideEffects.trySend(
                        SafetyHubSideEffect.NavigateToRemind(
                            deepLink,
                            id,
                            activeUserId,
                        ),
                    )
                }
            }

            DeeplinkType.ON_BOARDING,
            DeeplinkType.PARENT_SETTING,
            DeeplinkType.ACTIVATE_CLICK,
            DeeplinkType.CHILD_SETTING,
            -> {
                _sideEffects.trySend(SafetyHubSideEffect.NavigateToInactiveCtaClick(deepLink))
                viewModelScope.launch {
                    // Both lookups find the user by id and the feature by an exact CTA match. The
                    // phone-required lookup falls back to "", so the onboarding title is never
                    // null: the inactive feature type if found, otherwise the phone one or "".
                    val inactiveFeature = hubResponse?.users?.firstOrNull { it.userId == id }
                        ?.inactiveFeatures
                        ?.firstOrNull { it.cta == deepLink }?.type

                    val inactivePhoneFeature =
                        hubResponse?.users?.firstOrNull { it.userId == id }
                            ?.phoneNumberRequiredFeatures
                            ?.firstOrNull { it.cta == deepLink }?.type
                            ?: ""

                    if (inactiveClickType == DeeplinkType.ON_BOARDING) {
                        val inactiveFeatureTitle = inactiveFeature ?: inactivePhoneFeature
                        val drivingReportsRole = findProfileTab(id)
                        analytics.logIndividualFeatureCtaTapped(
                            featureType = inactiveFeatureTitle,
                            tab = drivingReportsRole,
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            val drivingReportsRole = findProfileTab(id)
            analytics.logInActiveFeaturesCtaTapped(inactiveClickType, drivingReportsRole)
        }
    }

    /**
     * Fetches the family members on every call. The mapping works like this: a null or 0 id gives
     * "family", the active user's id gives "you" before any role is checked, and otherwise the
     * member's role gives child, parent or approver. Any other role, or an id not in the family,
     * gives null. For example, saveTabState turns a missing id into 0, which lands here as
     * "family".
     */
    private suspend fun findProfileTab(userId: Int?): String? {
        val familyMembers = safetyFamilyRepository.getFamilyMembers().await()
        val currentFamilyMember =
            familyMembers.firstOrNull { member -> member.id == userId }
        val currentFamilyMemberRole = currentFamilyMember?.role
        return if (userId != null && userId != 0) {
            if (userId == identity.id) {
                "you"
            } else if (currentFamilyMemberRole == Role.CHILD) {
                "child"
            } else if (currentFamilyMemberRole == Role.PARENT) {
                "parent"
            } else if (currentFamilyMemberRole == Role.APPROVER) {
                "approver"
            } else {
                null
            }
        } else {
            "family"
        }
    }

    /**
     * Failures are stored in the state's error field. The Retry action rebuilds only the profiles
     * from the cached response and does not fetch it again.
     */
    private fun loadHub() {
        viewModelScope.launch {
            try {
                hubResponse = safetyProfileRepository.getSafetyHub()
                hubResponse?.let { response ->
                    referrer?.let { analytics.trackSafetyV3PageSegmentEvent(it, response) }
                    // Profile ids must be saved before the profiles are built, because
                    // loadProfiles reads the active user's profile id from preferences and fails
                    // the build when it is absent.
                    saveFamilyProfileIds(response)
                    loadProfiles()
                    updateDrivingReportsActivationStatus()
                }
            } catch (e: Exception) {
                mutableState.update {
                    it.copy(error = e)
                }
            }
        }
    }

    /**
     * A user counts as activated when their inactive features hold no driving reports entry, which
     * includes a null list. Every user in the response is written, so a stored flag is cleared
     * once the feature is reported inactive again.
     */
    private fun updateDrivingReportsActivationStatus() {
        hubResponse?.users?.forEach { user ->
            val isActivated =
                user.inactiveFeatures?.find { feature -> feature.type == SafetyFeature.DRIVING_REPORTS.safetyFeature } == null
            safetySharedPreferences.markKidActivatedDrivingReports(
                userId = user.userId,
                isActivated = isActivated,
            )
        }
    }

    private fun saveFamilyProfileIds(response: HubResponse) {
        // Users without a profile id are skipped, and the filter is what makes the non-null
        // assertion below hold.
        response.users?.filter { it.profileId != null }?.forEach {
            safetyProfileSharedPreferences.saveProfileId(
                profileId = it.profileId!!,
                userId = it.userId,
            )
        }
    }

    /**
     * selectedTabId must be a valid index into the current profiles list. The pin flag is false,
     * so the tab is re-selected rather than treated as a repeat pin tap.
     */
    private fun handleResetSelectedTab(selectedTabId: Int) {
        // Re-applies the selection for the tab at the given index once a profile has been selected
        if (selectedProfile.isNotNull()) {
            handleSelectedProfile(
                state.value.profiles[selectedTabId],
                state.value.bottomSheetStatus,
                false,
            )
        }
    }

    /**
     * Any "parent" anywhere in the link text wins over the driver parameter. For example,
     * "...?driver=true" gives DRIVER_CHILD, "...?driver=false" gives PASSENGER_CHILD, and a
     * missing or other driver value falls back to PARENT.
     */
    private fun extractUserType(deepLink: Uri): InfoSheetType {
        val driverValue = deepLink.getQueryParameter("driver")
        val deepLinkUri = deepLink.toString()

        return when {
            deepLinkUri.contains("parent") -> InfoSheetType.PARENT
            driverValue == "true" -> InfoSheetType.DRIVER_CHILD
            driverValue == "false" -> InfoSheetType.PASSENGER_CHILD
            else -> InfoSheetType.PARENT
        }
    }

    /**
     * Unlike the message path below, the call effect is sent by suspending, so it waits for a
     * collector instead of being dropped.
     */
    private fun handleLocationInfoCallClicked(phoneNumber: String) = viewModelScope.launch {
        _sideEffects.send(SafetyHubSideEffect.LocationInfoCall(phoneNumber))
    }

    private fun handleLocationInfoMessageClicked(phoneNumber: String) {
        _sideEffects.trySend(SafetyHubSideEffect.LocationInfoSendMessage(phoneNumber))
    }

    /**
     * Logs the page event only when the hub was opened with a referrer.
     */
    private fun trackSafetyPageSegmentEvent() {
        referrer?.let {
            analytics.trackSafetyPageSegmentEvent(it)
        }
    }

    private fun trackPromoPageViewedEvent(variation: String, group: String) {
        analytics.logInfinityPromoPageViewedEvent(
            originalPlan = benefitsProvider.getPlan(),
            variation = variation,
            referrer = SafetyHubReferrer.SAFETY_HUB.trackingValue,
            group = group,
        )
    }

    /**
     * Any variation other than the literal "none" counts as the experiment group.
     */
    private fun getExperimentName(variation: String) = if (variation != "none") "experiment" else "control"

    private fun launchContactSupportSideEffect() {
        _sideEffects.trySend(SafetyHubSideEffect.ContactSupport)
    }

    private fun handleSendSOSClicked() {
        _sideEffects.trySend(SafetyHubSideEffect.NavigateToSendSOSPage)
    }

    /**
     * Skipped for users the adult location-sharing rule excludes, so their location list stays
     * empty. The repository's cached family locations are cleared after the overview has been
     * stored here.
     */
    private fun loadFamilyMembersLocation() {
        if (!isUserOnFlsAdults()) return
        viewModelScope.launch {
            familyMembersWithLocation =
                safetyFamilyLocationsRepository.getOverview().await()
            safetyFamilyLocationsRepository.clearCachedFamilyLocations()
        }
    }

    /**
     * True whenever family location sharing is activated. When it is not, the check also passes
     * for a parent or approver who cannot upgrade while the adults toggle is on. For example, with
     * sharing off, the toggle on and no upgrade available, an APPROVER gets true and a CHILD gets
     * false.
     */
    private fun isUserOnFlsAdults(): Boolean {
        val role = identityProvider.provideIdentity().role
        if (!isFamilyLocationSharingEnabled() &&
            safetyFeatureToggle.isSafetyFlsAdultsEnabled() &&
            !safetyFeatureToggle.canUserUpgradeToInfinity &&
            (
                role == IdentityRole.PARENT || role == IdentityRole.APPROVER
                )
        ) {
            return true
        }
        return isFamilyLocationSharingEnabled()
    }

    /**
     * Builds the reactivation sheet from the action and stored data, then shows it. Splitting the
     * comma list of an empty string yields a set holding one empty entry.
     */
    private fun loadReactivationBottomSheet(action: SafetyHubUserAction.ViewReactivationBottomSheet) {
        viewModelScope.launch {
            val disabledFeatures = action.disabledFeatures.split(",").toSet()

            val selectedChildInfo = familyMemberProfiles().find { it.id == action.userId }
            val selectedChildName = selectedChildInfo?.name ?: ""

            // For a child, the parent name is the active user's name. Otherwise it is the hub user
            // with the logged-in id from the action (0 when absent), and an empty string when that
            // user is not found.
            val loggedInUserName = if (selectedChildInfo?.role == Role.CHILD) {
                safetyFamilyRepository.getNameForActiveUser() ?: ""
            } else {
                findUser(action.currentLoggedINUserId ?: 0)?.name ?: ""
            }

            val childUserId = action.userId

            // The gender stored for that member defaults to NON_BINARY when none is saved.
            val currentChildGender = safetyProfileSharedPreferences.getChildGender(childUserId)
            val parentReactivationBottomSheetState = ParentReactivationBottomSheetState(
                parentName = loggedInUserName,
                childName = selectedChildName,
                disabledFeatures = disabledFeatures,
                childGender = currentChildGender ?: Gender.NON_BINARY,
                isActivationPending = action.isActivationPending
            )
            mutableState.update {
                it.copy(
                    parentReactivationBottomSheetState = parentReactivationBottomSheetState,
                    showReactivationBottomSheet = true,
                )
            }
        }
    }

    /**
     * Send money needs the safety module on the plan, a parent or approver viewer, and a selected
     * family member whose role is a child role. Every other case returns false.
     */
    private fun loadSendMoneyButton(): Boolean {
        val role = identityProvider.provideIdentity().role
        val sendMoneyFeatureAvailable =
            safetyFeatureToggle.isSafetyModuleEnabledForPlan()
        val memberProfile = selectedProfile as? Profile.FamilyMember ?: return false
        val isProfileRoleChild = when (role) {
            IdentityRole.PARENT, IdentityRole.APPROVER ->
                memberProfile.role.isChild()

            else -> false
        }
        return sendMoneyFeatureAvailable && isProfileRoleChild
    }

    /**
     * The button depends only on a location entry existing for the member. The click handler
     * additionally needs a latitude before it emits directions.
     */
    private fun loadGetDirectionsButton(): Boolean {
        val memberProfile = selectedProfile as? Profile.FamilyMember ?: return false
        val userLocation = familyMembersWithLocation.find { it.id == memberProfile.id }?.location
        return userLocation != null
    }

    /**
     * Child viewers need at least one of location sharing, crash detection or driving reports
     * activated. Every other role needs the safety module on their plan. Both cases also need the
     * hub settings-button toggle.
     */
    private fun shouldShowSettingsButton(): Boolean {
        val identityRole = identityProvider.provideIdentity().role
        val isFlsActivated =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated
        val isCdActivated =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.CRASH_DETECTION).isActivated
        val isDrivingReportsActivated =
            safetyFeatureStatusReporter.statusOf(SafetyFeature.DRIVING_REPORTS).isActivated
        val isSafetyHubSettingsButtonEnabled =
            safetyFeatureToggle.isSafetyHubSettingsButtonEnabled()
        val isSafetyModuleEnabled = safetyFeatureToggle.isSafetyModuleEnabledForPlan()

        return when (identityRole) {
            IdentityRole.CHILD -> (isFlsActivated || isCdActivated || isDrivingReportsActivated) && isSafetyHubSettingsButtonEnabled
            else -> isSafetyModuleEnabled && isSafetyHubSettingsButtonEnabled
        }
    }

    private fun isFamilyLocationSharingEnabled(): Boolean {
        return safetyFeatureStatusReporter.statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated
    }

    /**
     * Maps a family-level hub member to a remind row for the Family tab's inactive container,
     * passing its CTA text and deep link through.
     */
    private fun HubFamilyMember.toInactiveFeatureRemind(): InactiveFeatureItem.Remind {
        return InactiveFeatureItem.Remind(
            id = id,
            title = displayName,
            subTitle = inactiveFeatureList,
            firstName = name,
            imageUrl = avatarUrl,
            ctaText = ctaTitle,
            deeplink = cta,
        )
    }

    /**
     * Returns null when the family user list is null or empty, which lets loadProfiles treat the
     * Family tab as having no inactive features. A null userId marks the container as the family
     * one, and a missing title becomes "".
     */
    private fun familyInactiveFeatureDetails(response: HubResponse): InactiveFeaturesDetails? {
        return response.family.users?.run {
            ifEmpty { null }?.let { users ->
                InactiveFeaturesDetails(
                    userId = null,
                    containerTitle = response.family.inactiveFeaturesTitle ?: "",
                    containerIcon = Icon.AlertTriangle,
                    itemList = users.map { it.toInactiveFeatureRemind() },
                )
            }
        }
    }

    /**
     * Keeps the feature's state so the row can show why the feature is inactive.
     */
    private fun InactiveFeature.toDomain(): InactiveFeatureItem.Info {
        return InactiveFeatureItem.Info(title = name, deeplink = cta, state = state)
    }

    /**
     * Yields up to two containers for the user: inactive features first, then features that need a
     * phone number. Null or empty lists add no container, and an unknown user gets an empty list.
     */
    private fun familyMemberInactiveFeatureDetails(
        response: HubResponse,
        userId: Int,
    ): List<InactiveFeaturesDetails> {
        val user = response.users?.find { it.userId == userId } ?: return emptyList()

        return buildList<InactiveFeaturesDetails> {
            user.inactiveFeatures?.takeIf(List<*>::isNotEmpty)?.let { features ->
                add(
                    InactiveFeaturesDetails(
                        userId = user.userId,
                        containerTitle = user.inactiveFeaturesTitle,
                        containerIcon = Icon.AlertTriangle,
                        ctaText = user.inactiveFeatureCtaTitle,
                        deeplink = user.inactiveFeatureCta,
                        itemList = features.map { it.toDomain() },
                    ),
                )
            }

            user.phoneNumberRequiredFeatures?.takeIf(List<*>::isNotEmpty)
                ?.let { features ->
                    add(
                        InactiveFeaturesDetails(
                            userId = user.userId,
                            containerTitle = user.phoneNumberRequiredTitle,
                            containerIcon = Icon.AlertTriangle,
                            ctaText = user.phoneNumberRequiredCtaTitle,
                            deeplink = user.phoneNumberRequiredCta,
                            itemList = features.map { it.toDomain() },
                        ),
                    )
                }
        }
    }

    /**
     * Looks the user up in the cached hub response, so it returns null before the first successful
     * load.
     */
    private fun findUser(userId: Int) = hubResponse?.users?.find { it.userId == userId }
    /**
     * Optimistic update loop. It snapshots the state, builds the new tabs from that snapshot, and
     * commits only if the state is still the snapshot. Building can suspend while fetching family
     * members, and a selection made in that window changes the state, so the loop rebuilds from
     * the fresh value rather than overwriting it.
     */
    private fun loadProfiles() {
        viewModelScope.launch {
            while (true) {
                val oldValue = mutableState.value

                val newValue = try {
                    val profiles = mutableListOf<Profile>()

                    // Add Family card
                    if (safetyFeatureToggle.isSafetyProfileFamilyTabEnabled()) {
                        // The property is read once into this local for the Family tab.
                        val hubResponse = hubResponse
                        val familyTabInactiveFeatures =
                            hubResponse?.let { familyInactiveFeatureDetails(it) }

                        val shouldShowTripFeedForFamily = shouldShowTripFeedForFamily()
                        // The Family tab shows an empty state only when it has no inactive
                        // container and its trip feed is off.
                        val familyEmptyState =
                            if (familyTabInactiveFeatures.isNull() &&
                                !shouldShowTripFeedForFamily
                            ) {
                                getEmptyStateForTab(ProfileType.FAMILY, null)
                            } else {
                                null
                            }
                        profiles.add(
                            Profile.Family(
                                shouldShowTripFeedForFamily,
                                familyTabInactiveFeatures,
                                familyEmptyState,
                            ),
                        )
                    }

                    // Add You card
                    val imageUri = activeUserImageProvider()
                    // When no image URI is available, the stored user image URL is used. When a
                    // URI exists, the URL is left empty.
                    val imageUrl = when {
                        imageUri == null -> activeUserImageProvider.getUserImage()
                        else -> ""
                    }

                    // A missing profile id for the active user is thrown here and caught below, so
                    // the state keeps its old profiles and records the error.
                    val profileId = safetyProfileSharedPreferences.getProfileId(identity.id)
                        ?: throw IllegalStateException("Unable to find active user")

                    val user = findUser(identity.id)
                    val isTripFeedEnabledForParent = shouldShowTripFeedForUser(profileId)
                    val response = hubResponse
                    val inactiveFeatures =
                        response?.let { familyMemberInactiveFeatureDetails(it, identity.id) }.orEmpty()
                    val emptyState = if (inactiveFeatures.isEmpty() && !isTripFeedEnabledForParent) {
                        getEmptyStateForTab(ProfileType.YOU, user?.displayName)
                    } else {
                        null
                    }

                    profiles.add(
                        Profile.You(
                            id = identity.id,
                            profileId = profileId,
                            imageUri = imageUri,
                            userName = findUser(identity.id)?.displayName,
                            name = identity.firstName,
                            imageUrl = imageUrl,
                            showListFeed = isTripFeedEnabledForParent,
                            inactiveFeatures = inactiveFeatures,
                            profileEmptyStateDTO = emptyState,
                        ),
                    )

                    // Add other users card(s)
                    if (safetyFeatureToggle.isSafetyProfileCarouselEnabled()) {
                        // Member tabs follow the You tab and keep the order in which the family
                        // repository returns the members.
                        profiles.addAll(familyMemberProfiles())
                    }
                    oldValue.copy(
                        profiles = profiles.toList(),
                        showCarousel = safetyFeatureToggle.isSafetyProfileCarouselEnabled(),
                        error = null,
                    )
                } catch (e: Throwable) {
                    // Any failure, including the missing profile id or a family fetch failure,
                    // keeps the previous profiles and only sets the error.
                    oldValue.copy(error = e)
                }

                // After a successful commit, a pending deep-linked user is selected as if their
                // pin had been tapped.
                if (mutableState.compareAndSet(oldValue, newValue)) {
                    deeplinkSelectedUserId?.let { userId ->
                        handleSelectedPin(userId)
                    }
                    break
                }
            }
        }
    }

    /**
     * Members without an id are dropped. While the state still has no profiles (the first build),
     * each member's safety profile is updated one after another before the tabs are built.
     */
    private suspend fun familyMemberProfiles(): List<Profile.FamilyMember> {
        val familyMembers =
            safetyFamilyRepository.getFamilyMembers().await().filter { it.id != null }

        familyMembers.forEach { member ->
            if (state.value.profiles.isEmpty()) {
                safetyProfileRepository.updateSafetyProfileForUser(member.id!!)
            }
        }

        return familyMembers.map { member ->
            val userId = member.id!!
            val profileId = safetyProfileSharedPreferences.getProfileId(userId)

            // A child viewer sees the parental unit name when one is set
            val userRole = identity.role
            // For a child viewer with a parental unit name set, that name is shown. Otherwise the
            // hub name is used, then the member's first name.
            val nickName =
                if (userRole == IdentityRole.CHILD && member.parentalUnitName.isNotNullOrEmpty()) {
                    member.parentalUnitName
                } else {
                    findUser(userId)?.name ?: member.firstName
                }

            val isTripFeedEnabled = shouldShowTripFeedForUser(profileId)
            val features = hubResponse?.let { familyMemberInactiveFeatureDetails(it, userId) }
                .orEmpty()
            val emptyState =
                if (features.isEmpty() && !isTripFeedEnabled) {
                    getEmptyStateForTab(
                        type = ProfileType.FAMILY_MEMBER,
                        displayName = nickName,
                    )
                } else {
                    null
                }

            Profile.FamilyMember(
                id = userId,
                profileId = profileId,
                name = nickName ?: "",
                imageUrl = getImageUrlForFamilyMember(member),
                phoneNumber = member.phoneNumber,
                role = member.role,
                nickName = member.parentalUnitName,
                showListFeed = isTripFeedEnabled,
                inactiveFeatures = features,
                profileEmptyStateDTO = emptyState,
            )
        }
    }

    /**
     * The member's own image wins when it is non-empty. Otherwise the code pairs the hub's user
     * list and the family user list by position. For example, a member at index 2 of users takes
     * the avatar at index 2 of family.users, and a member not found gives index -1, so getOrNull
     * returns null.
     */
    private fun getImageUrlForFamilyMember(familyMember: FamilyMember): String? {
        if (familyMember.imageUrl.isNotNullOrEmpty()) return familyMember.imageUrl

        val users = hubResponse?.users ?: return null
        val user = users.firstOrNull { it.userId == familyMember.id }
        val index = users.indexOf(user)

        return hubResponse?.family?.users?.getOrNull(index)?.avatarUrl
    }

    /**
     * Only parent or approver viewers who are infinity users can see the family trip feed. The
     * flag is read from the current state, which setUpHubOptions writes, and a missing trip-feed
     * rule gives the default false.
     */
    private fun shouldShowTripFeedForFamily(): Boolean {
        val activeUserRole = identityProvider.provideIdentity().role
        // check for the family should be enabled only if active user is parent and user is an infinity user
        return if ((activeUserRole == IdentityRole.PARENT || activeUserRole == IdentityRole.APPROVER) &&
            state.value.isInfinityUser
        ) {
            hubResponse?.family?.rules?.find { rule ->
                rule.type == RULE_TRIP_FEED
            }?.enabled ?: RULE_TRIP_FEED_DEFAULT_VALUE
        } else {
            false
        }
    }

    /**
     * Matches the hub user by profile id, and needs the same infinity flag from the state. A
     * missing user or rule gives false.
     */
    private fun shouldShowTripFeedForUser(profileId: String?): Boolean {
        // check for the userFlags should be enabled only if the user is an infinity user
        return if (state.value.isInfinityUser) {
            hubResponse?.users?.find { user ->
                user.profileId == profileId
            }?.rules?.find { rule ->
                rule.type == RULE_TRIP_FEED
            }?.enabled ?: RULE_TRIP_FEED_DEFAULT_VALUE
        } else {
            false
        }
    }

    /**
     * Returns null only when both the title and the description strings are null.
     */
    private fun getEmptyStateForTab(type: ProfileType, displayName: String?): EmptyStateDTO? {
        val titleQuote = resourcesProvider.getString(R.string.family_tab_empty_state_title)
        val descriptionQuote = getEmptyStateSubTitle(type = type, familyMemberName = displayName)
        return if (titleQuote.isNull() && descriptionQuote.isNull()) {
            null
        } else {
            EmptyStateDTO(emptyStateTitle = titleQuote, emptyStateDescription = descriptionQuote)
        }
    }
    /**
     * Family, member and You tabs all use the member description with the given name formatted in.
     * The name may be null, for example for a You tab whose hub user is missing.
     */
    private fun getEmptyStateSubTitle(type: ProfileType, familyMemberName: String?): String = when (type) {
        ProfileType.FAMILY -> {
            resourcesProvider.getString(R.string.family_tab_empty_state_description)
        }
        ProfileType.FAMILY_MEMBER, ProfileType.YOU -> {
            resourcesProvider.getString(
                R.string.member_tab_empty_state_description,
                familyMemberName,
            )
        }
    }

    /**
     * Uses the gender stored for that member. MALE and FEMALE get their own pronoun, and every
     * other or unknown gender gets "their".
     */
    private fun getPronoun(familyMemberId: Int?): String {
        val gender = familyMemberId
            ?.let { safetyProfileSharedPreferences.getChildGender(it) }
            ?: Gender.NON_BINARY
        return when (gender) {
            Gender.MALE -> resourcesProvider.getString(R.string.profile_pronoun_his)
            Gender.FEMALE -> resourcesProvider.getString(R.string.profile_pronoun_her)
            else -> resourcesProvider.getString(R.string.profile_pronoun_their)
        }
    }

    /**
     * Same lookup as the pronoun, returned as the gender itself with NON_BINARY as the default.
     */
    private fun getGender(familyMemberId: Int?): Gender =
        familyMemberId?.let { safetyProfileSharedPreferences.getChildGender(it) } ?: Gender.NON_BINARY

    /**
     * Runs when the pin of the already selected member is tapped again. With no location entry for
     * that member, nothing happens.
     */
    private fun handleProfileWhenFocused(profileDTO: Profile) {
        val subUserLocation = familyMembersWithLocation.find { it.id == profileDTO.userId() }
        subUserLocation?.let { subUserLocationData ->

            val locationStatus = locationInfoStatusProvider.invoke(
                location = subUserLocationData.location,
                isSharingLocation = subUserLocationData.isSharingLocation(),
            )

            // Stale "as of" statuses, with or without an unreachable phone, open the info sheet. A
            // member who is not sharing triggers the remind modal, and every other status is
            // ignored.
            when (locationStatus) {
                LocationInfoStatus.AS_OF_PHONE_UNREACHABLE, LocationInfoStatus.AS_OF -> {
                    viewModelScope.launch {
                        _sideEffects.send(
                            SafetyHubSideEffect.ShowLocationInfoBottomSheet(
                                memberName = profileDTO.name().orEmpty(),
                                memberRole = profileDTO.role()?.name ?: Role.CHILD.name,
                                memberGender = getGender(familyMemberId = profileDTO.userId()),
                                showCta = profileDTO.phoneNumber().isNotNullOrEmpty(),
                                locationSharingStatus = locationStatus,
                                activeUserRole = identityProvider.provideIdentity().role.name,
                                dashBoardType = DashboardType.PARENT_DASHBOARD.name,
                            ),
                        )
                    }
                }

                LocationInfoStatus.AS_OF_NO_SHARING_LOCATION -> {
                    handleRemindClicked()
                }

                else -> return
            }
        }
    }

    /**
     * Decision order: a repeat pin tap on the selected member opens that member's location
     * details, and a pin tap on the Family profile opens parent settings. Anything else becomes
     * the new selection and updates the state for its profile type.
     */
    private fun handleSelectedProfile(
        profileDTO: Profile,
        bottomSheetStatus: BottomSheetStatus,
        isPinClicked: Boolean,
    ) {
        if (isPinClicked && profileDTO is Profile.FamilyMember &&
            selectedProfile == profileDTO
        ) {
            handleProfileWhenFocused(profileDTO)
            return
        } else if (isPinClicked && profileDTO is Profile.Family) {
            handleFamilyPinClicked()
            return
        }
        selectedProfile = profileDTO
        // indexOf gives -1 when the profile is no longer in the current list.
        val selectedTabId = state.value.profiles.indexOf(profileDTO)
        val activeUserRole = identityProvider.provideIdentity().role
        // Cleared so the deep-linked user is only auto-selected once.
        deeplinkSelectedUserId = null
        if (profileDTO is Profile.FamilyMember) {
            val userLocation = familyMembersWithLocation.find { it.id == profileDTO.id }

            handleFamilyMemberSelectedState(
                userLocation = userLocation,
                familyMemberProfile = profileDTO,
                activeUserRole = activeUserRole,
                selectedTabId = selectedTabId,
                bottomSheetStatus = bottomSheetStatus,
            )
        } else if (profileDTO is Profile.Family) {
            // The Family tab never offers send money or directions, and its map and satellite
            // button follow the adult location-sharing rule.
            mutableState.update {
                it.copy(
                    showSendMoneyButton = false,
                    showActiveMap = isUserOnFlsAdults(),
                    showNoLocationMapView = false,
                    selectedTabId = selectedTabId,
                    selectedProfileId = null,
                    showSatelliteViewButton = isUserOnFlsAdults(),
                    showGetDirectionsButton = false,
                    bottomSheetStatus = bottomSheetStatus,
                )
            }
        } else if (profileDTO is Profile.You) {
            // The You tab's map and satellite button follow plain location-sharing activation for
            // the active user.
            mutableState.update {
                it.copy(
                    showSendMoneyButton = false,
                    showActiveMap =
                    safetyFeatureStatusReporter
                        .statusOf(SafetyFeature.FAMILY_LOCATION_SHARING).isActivated,
                    showNoLocationMapView = false,
                    selectedTabId = selectedTabId,
                    selectedProfileId = identity.id,
                    showSatelliteViewButton = isFamilyLocationSharingEnabled(),
                    showGetDirectionsButton = false,
                    bottomSheetStatus = bottomSheetStatus,
                )
            }
        }
    }

    private fun handleFamilyPinClicked() {
        _sideEffects.trySend(SafetyHubSideEffect.OpenParentSetting("greenlightme://parent-settings"))
    }

    /**
     * Remind mode applies when the member has no location and is not sharing while the plan
     * includes the safety module. For example, a null location entry has a null sharing status,
     * which is not SHARING, so with the module on the no-location view replaces the map and the
     * satellite button.
     */
    private fun handleFamilyMemberSelectedState(
        userLocation: FamilyMemberWithLocation?,
        familyMemberProfile: Profile.FamilyMember,
        activeUserRole: IdentityRole,
        selectedTabId: Int,
        bottomSheetStatus: BottomSheetStatus,
    ) {
        val shouldRemind =
            userLocation?.location == null && isUserEligibleForActiveMap(userLocation)
        val pronoun: String
        val name: String?
        if (familyMemberProfile.role.isChild()) {
            // The pronoun is looked up by the member's id, so it does not depend on a location
            // entry.
            pronoun = getPronoun(familyMemberProfile.id)
            name = familyMemberProfile.name
        } else {
            // A child viewer sees an adult member by the nickname when one is set, otherwise by
            // the member's name.
            name = if (activeUserRole == IdentityRole.CHILD) {
                familyMemberProfile.nickName ?: familyMemberProfile.name
            } else {
                familyMemberProfile.name
            }
            pronoun = resourcesProvider.getString(R.string.profile_pronoun_their)
        }

        if (isUserOnFlsAdults()) {
            // Only this branch refreshes noLocationMap, which handleRemindClicked later reads for
            // the name and role.
            mutableState.update {
                it.copy(
                    showSendMoneyButton = loadSendMoneyButton(),
                    showActiveMap = !shouldRemind,
                    noLocationMap = NoLocationMap(
                        familyMemberProfile.role?.name,
                        name,
                        familyMemberProfile.phoneNumber,
                        pronoun,
                    ),
                    showNoLocationMapView = shouldRemind,
                    selectedTabId = selectedTabId,
                    selectedProfileId = familyMemberProfile.id,
                    showSatelliteViewButton = !shouldRemind,
                    showGetDirectionsButton = loadGetDirectionsButton(),
                    bottomSheetStatus = bottomSheetStatus,
                )
            }
        } else {
            mutableState.update {
                // Outside adult location sharing, the no-location view and satellite button stay
                // off, whatever the member's location.
                it.copy(
                    showSendMoneyButton = loadSendMoneyButton(),
                    showActiveMap = isUserOnFlsAdults(),
                    showNoLocationMapView = false,
                    selectedTabId = selectedTabId,
                    selectedProfileId = familyMemberProfile.id,
                    showSatelliteViewButton = false,
                    showGetDirectionsButton = loadGetDirectionsButton(),
                    bottomSheetStatus = bottomSheetStatus,
                )
            }
        }

        // The tab change is reported only with a referrer and a known role. The member's hub entry
        // is found through the profile id stored for them, and the inactive states of location
        // sharing and driving reports are sent as "" when absent.
        if (referrer != null && familyMemberProfile.role != null) {
            var locationSharingInactiveReason: String? = null
            var drivingReports: String? = null
            hubResponse?.let { nonNullResponse ->
                locationSharingInactiveReason =
                    nonNullResponse.users?.find { it.profileId == safetyProfileSharedPreferences.getProfileId(familyMemberProfile.id) }
                        ?.inactiveFeatures?.find {
                            it.type == SafetyFeature.FAMILY_LOCATION_SHARING.safetyFeature
                        }?.state
                drivingReports =
                    nonNullResponse.users?.find { it.profileId == safetyProfileSharedPreferences.getProfileId(familyMemberProfile.id) }
                        ?.inactiveFeatures?.find {
                            it.type == SafetyFeature.DRIVING_REPORTS.safetyFeature
                        }?.state
            }
            analytics.trackProfileTabChanged(
                referrer,
                familyMemberProfile.role,
                locationSharingInactiveReason.orEmpty(),
                drivingReports.orEmpty(),
            )
        }
    }

    /**
     * True for any status other than SHARING, including a missing entry, as long as the plan
     * includes the safety module.
     */
    private fun isUserEligibleForActiveMap(userLocation: FamilyMemberWithLocation?): Boolean {
        return userLocation?.sharingStatus != LocationSharingStatus.SHARING &&
            safetyFeatureToggle.isSafetyModuleEnabledForPlan()
    }

    /**
     * A null id selects the Family tab, the active user's id selects You, and any other id selects
     * the matching member. With no match, nothing is selected. Each selection is flagged as a pin
     * tap.
     */
    private fun handleSelectedPin(selectedFamilyMemberId: Int?) {
        if (selectedFamilyMemberId == null) {
            state.value.profiles.firstOrNull { it is Profile.Family }?.let {
                handleSelectedProfile(it, state.value.bottomSheetStatus, true)
            }
        } else if (selectedFamilyMemberId == identity.id) {
            state.value.profiles.find { it is Profile.You }?.let {
                handleSelectedProfile(it, state.value.bottomSheetStatus, true)
            }
        } else {
            state.value.profiles.filterIsInstance<Profile.FamilyMember>()
                .find { it.id == selectedFamilyMemberId }?.let {
                    handleSelectedProfile(it, state.value.bottomSheetStatus, true)
                }
        }
    }

    /**
     * userId must be empty, null, the text "null", or numeric, since any other text makes toInt
     * throw. The id for analytics is 0 for the first three, which findProfileTab reports as
     * "family". The text "null" is stored under the key "null", while null or empty is stored
     * under "FAMILY".
     */
    fun saveTabState(userId: String?, state: Boolean) {
        val id = if (userId == "null" || userId.isNullOrEmpty()) 0 else userId.toInt()
        if (userId.isNullOrEmpty()) {
            safetyProfileSharedPreferences.saveInactiveTabState("FAMILY", state)
        } else {
            safetyProfileSharedPreferences.saveInactiveTabState(userId, state)
        }
        viewModelScope.launch {
            val isTabExpanded = if (state) "expanded" else "collapsed"
            val drivingReportsRole = findProfileTab(id)
            analytics.logInactiveFeaturesStateOnCtaTapped(
                newState = isTabExpanded,
                tab = drivingReportsRole,
            )
        }
    }

    /**
     * Uses the same keys as saveTabState: "FAMILY" for null or empty, otherwise the id text as
     * given.
     */
    fun getTabState(userId: String?): Boolean {
        return if (userId.isNullOrEmpty()) {
            safetyProfileSharedPreferences.getInactiveTabState("FAMILY")
        } else {
            safetyProfileSharedPreferences.getInactiveTabState(userId)
        }
    }

    /**
     * Reads the name and role from the last no-location map in state, with defaults of an empty
     * name and the child role. That map is written only when a member is selected under adult
     * location sharing.
     */
    private fun handleRemindClicked() {
        viewModelScope.launch {
            _sideEffects.send(
                SafetyHubSideEffect.ShowLocationNotActivatedModal(
                    identity.firstName,
                    state.value.noLocationMap?.name.orEmpty(),
                    state.value.noLocationMap?.role ?: Role.CHILD.name,
                ),
            )
        }
    }

    /**
     * The rule type that controls trip feeds, and the value used when the hub has no such rule.
     */
    companion object {
        const val RULE_TRIP_FEED = "TRIP_FEED"
        const val RULE_TRIP_FEED_DEFAULT_VALUE = false
    }
}
