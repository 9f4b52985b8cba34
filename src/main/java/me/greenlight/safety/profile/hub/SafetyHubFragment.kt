/*
 * Hosts the safety hub as a Compose screen. It feeds view model state into SafetyHubScreen and
 * turns each UI callback into a SafetyHubUserAction dispatch. The view model answers with side
 * effects, which a LaunchedEffect collects and turns into deep link routes, module navigation
 * events or dialer, SMS, maps and share intents. Fragment arguments carry the back button flag, a
 * toast to show once and an optional reactivation request. Reactivation requests arrive from
 * arguments, SDUI deep links or remind side effects, and every one of them passes through
 * handleReactivationRequest.
 */
package me.greenlight.safety.profile.hub

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest

import me.greenlight.common.utils.GLLog
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.foundation.compose.WithFoundation
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.toolbar.ToolbarController
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.safety.core.analytics.SafetyHubReferrer
import me.greenlight.safety.drivinginsights.ui.trip.historyView.LocalTripListScreenStatusProvider
import me.greenlight.safety.drivinginsights.ui.trip.historyView.TripListScreenStatusProvider
import me.greenlight.safety.familylocationsharing.map.HubFamilyLocationMap
import me.greenlight.safety.profile.R
import me.greenlight.safety.profile.ui.FamilyMemberLocationInfoBottomSheetDialogFragment
import me.greenlight.safety.profile.ui.FamilyMemberLocationInfoResult
import me.greenlight.safety.ui.bottomsheet.asBottomSheetStatus
import me.greenlight.safety.ui.util.openDialWithNumber
import me.greenlight.safety.ui.util.openDialWithSupportNumber
import me.greenlight.sdui.action.ActionHandler
import me.greenlight.sdui.data.model.DeeplinkAction
import me.greenlight.sdui.data.model.SDUiAction
import me.greenlight.sdui.dev.ExcludeFromGeneratedCoverageReport

/**
 * Hilt fills the injected fields when the fragment attaches, so they are set before Ui and the
 * lifecycle callbacks below read them.
 */
@Suppress("LargeClass", "TooManyFunctions")
@AndroidEntryPoint
class SafetyHubFragment : Hilt_SafetyHubFragment() {

    /**
     * Analytics, feature toggles, navigation and the toaster are handed to WithFoundation in Ui.
     * The toolbar controller hides the host toolbar in onViewCreated, and the trip list status
     * provider is exposed as a composition local.
     */
    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var navigation: Navigation

    @Inject
    lateinit var toaster: Toaster

    @Inject
    lateinit var toolbarController: ToolbarController

    @Inject
    lateinit var tripListScreenStatusProvider: TripListScreenStatusProvider

    /**
     * This is true only when there is no arguments bundle at all. If a bundle exists without the
     * key, getBoolean returns false. newInstance always writes the key. The inverted value also
     * becomes the bottom-nav query parameter in openSendMoney.
     */
    @PublishedApi
    internal val showBackButton: Boolean by lazy { arguments?.getBoolean(ARG_SHOW_BACK_BUTTON) ?: true }
    /**
     * Both fall back to an empty string when absent. toastType is matched against SUCCESS and INFO
     * in showDelayedToastMessage.
     */
    private val infoToastMessage: String by lazy { arguments?.getString(ARG_INFO_TOAST_MESSAGE).orEmpty() }
    private val toastType: String by lazy { arguments?.getString(ARG_TOAST_TYPE).orEmpty() }

    /**
     * The view model is scoped to this fragment, so its state and saved tab states outlive a view
     * recreation while the fragment sits on the back stack.
     */
    @PublishedApi
    internal val viewModel by viewModels<SafetyHubViewModel>()

    /**
     * This list is passed to SafetyHubScreen as actionHandlers, so server-driven UI deep link
     * actions on the hub are resolved by this fragment.
     */
    @PublishedApi
    internal val sduiActionHandlers = listOf(
        object : ActionHandler<DeeplinkAction> {
            // The handler's declared type uses the SDUiAction class, so the DeeplinkAction class
            // is cast to fit that property type.
            override val actionClass: Class<SDUiAction> = DeeplinkAction::class.java as Class<SDUiAction>

            @ExcludeFromGeneratedCoverageReport(reason = "This helper function has no logic")
            override suspend fun handle(action: DeeplinkAction) = runCatching {
                val deeplink = action.deeplink.toUri()
                when {
                    // This branch is checked first and matches by substring. Any link whose text
                    // contains drivingreports/info/ opens the info sheet, even if its last segment
                    // would match a later branch.
                    deeplink.toString().contains(DEEPLINK_DRIVING_REPORT_INFO_BOTTOM_SHEET) ->
                        viewModel.dispatch(SafetyHubUserAction.ViewDrivingReportInfoBottomSheet(deeplink))

                    // Take a link ending feature_reminder?user_id=12&pending=location. It has no
                    // disabled parameter, so disabledFeatures falls back to location and isPending
                    // is true. With disabled=location and no pending parameter, isPending is
                    // false.
                    deeplink.lastPathSegment == NAV_EVENT_SAFETY_REACTIVATION -> {
                        val userId = deeplink.getQueryParameter(DEEPLINK_PARAM_USER_ID_KEY)
                        val disabledFeatures = deeplink.getQueryParameter(DEEPLINK_PARAM_DISABLED)
                            ?: deeplink.getQueryParameter(DEEPLINK_PARAM_PENDING)
                        val isPending = deeplink.getQueryParameter(DEEPLINK_PARAM_PENDING) != null

                        // No current user id is passed on this path, so the dispatched action
                        // carries null for currentLoggedINUserId.
                        handleReactivationRequest(
                            Bundle().apply {
                                putString(REACTIVATION_REQUEST_USER_ID_KEY, userId)
                                putString(REACTIVATION_REQUEST_DISABLED_FEATURES_KEY, disabledFeatures)
                                putBoolean(REACTIVATION_REQUEST_FEATURES_PENDING, isPending)
                            },
                        )
                    }

                    else -> this@SafetyHubFragment.findExternalDeepLinkRouter().route(deeplink)
                }
                // The branches return different types, so this makes the Result hold Unit
                // whichever branch ran.
                Unit
            }
        },
    )

    @Composable
    @Suppress("LongMethod", "SafetyHubUserAction.*")
    override fun Ui() {
        // Collection follows the view lifecycle rather than the fragment's. It stops when the view
        // is destroyed even if the fragment remains on the back stack.
        val state by
            viewModel.state.collectAsStateWithLifecycle(lifecycle = viewLifecycleOwner.lifecycle)

        // This makes the trip list status provider available to trip list composables deep inside
        // the screen without threading it through parameters.
        CompositionLocalProvider(
            LocalTripListScreenStatusProvider provides tripListScreenStatusProvider,
        ) {
            WithFoundation(
                toaster,
                analytics,
                navigation,
                featureToggleProvider,
            ) {
                // Most callbacks only dispatch an action. There are two exceptions. Sending
                // reactivation instructions builds a share intent directly. The inactive container
                // open state is saved and read on the view model synchronously, so it survives
                // recomposition.
                SafetyHubScreen(
                    state = state,
                    activeMapWidget = { modifier ->
                        HubFamilyLocationMap(
                            modifier = modifier,
                            focusedMemberId = state.selectedProfileId,
                            onPinClicked = { profileId ->
                                viewModel.dispatch(
                                    SafetyHubUserAction.SelectedPin(profileId),
                                )
                            },
                            contentPadding = PaddingValues(bottom = 26.dp),
                            showSatelliteView = state.showSatelliteView,
                        )
                    },
                    onCloseReactivationSheetClicked = {
                        viewModel.dispatch(SafetyHubUserAction.CloseReactivationBottomSheet)
                    },
                    onCloseDrivingReportsInfoBottomSheetClicked = {
                        viewModel.dispatch(SafetyHubUserAction.CloseDrivingReportInfoBottomSheet)
                    },
                    onSendInstructionsClicked = { parentName, reactivationLink ->
                        handleFeatureReactivationRequest(
                            parentName = parentName,
                            activationLink = reactivationLink,
                        )
                    },
                    onContactSupportClick = {
                        viewModel.dispatch(SafetyHubUserAction.ContactSupportClicked)
                    },
                    onSettingsClicked = {
                        viewModel.dispatch(SafetyHubUserAction.SettingsClicked)
                    },
                    onTabSelected = { profile, bottomSheetValue ->
                        viewModel.dispatch(
                            SafetyHubUserAction.SelectedProfile(
                                profile = profile,
                                bottomSheetValue = bottomSheetValue.asBottomSheetStatus(),
                            ),
                        )
                    },
                    onRemindClicked = {
                        viewModel.dispatch(SafetyHubUserAction.RemindClicked)
                    },
                    showSendSosButton = state.showSosButton,
                    onSosButtonClicked = {
                        viewModel.dispatch(SafetyHubUserAction.SendSOSClicked)
                    },
                    onSatelliteViewClicked = {
                        viewModel.dispatch(
                            SafetyHubUserAction.SatelliteViewClicked,
                        )
                    },
                    onBackButtonClicked = {
                        viewModel.dispatch(
                            SafetyHubUserAction.BackButtonClicked,
                        )
                    },
                    showBackButton = showBackButton,
                    onGetDirectionsClicked = {
                        viewModel.dispatch(SafetyHubUserAction.GetDirectionsClicked)
                    },
                    showGetDirectionsButton = state.showGetDirectionsButton,
                    onSendMoneyClicked = {
                        viewModel.dispatch(SafetyHubUserAction.SendMoneyClicked)
                    },
                    showSendMoneyButton = state.showSendMoneyButton,
                    actionHandlers = sduiActionHandlers,
                    onInactiveContainerClick = { type, deeplink, parentUserId ->
                        viewModel.dispatch(
                            SafetyHubUserAction.InActiveFeatureClick(
                                type,
                                deeplink,
                                parentUserId,
                            ),
                        )
                    },
                    onInactiveContainerStateChange = { key, openState ->
                        viewModel.saveTabState(key, openState)
                    },
                    getInactiveContainerState = { key ->
                        viewModel.getTabState(key)
                    },
                    onBottomSheetStateChanged = { status ->
                        viewModel.dispatch(
                            SafetyHubUserAction.LogBottomSheetStatus(status),
                        )
                    },
                )
            }
        }

        // The effect is keyed on the flow instance, so collection restarts only if a different
        // flow object is exposed. collectLatest would cancel a running handler when a new effect
        // arrives, but every branch below calls ordinary, non-suspending functions.
        LaunchedEffect(viewModel.sideEffects) {
            viewModel.sideEffects.collectLatest { sideEffect ->
                when (sideEffect) {
                    is SafetyHubSideEffect.ShowLocationNotActivatedModal ->
                        openNotActivatedModal(sideEffect)

                    is SafetyHubSideEffect.NavigateToSendSOSPage -> { openSendSOSPage() }
                    is SafetyHubSideEffect.ContactSupport -> {
                        requireActivity().openDialWithSupportNumber()
                    }

                    is SafetyHubSideEffect.NavigateToSettings -> handleSafetySettingsSideEffect()
                    is SafetyHubSideEffect.CloseHub -> closeHub()
                    is SafetyHubSideEffect.LocationInfoCall ->
                        openDialWithNumber(requireActivity(), sideEffect.phoneNumber)

                    is SafetyHubSideEffect.LocationInfoSendMessage ->
                        openMessageAppsChooser(sideEffect.phoneNumber)

                    is SafetyHubSideEffect.ShowLocationInfoBottomSheet ->
                        openLocationInfoBottomSheet(sideEffect)

                    is SafetyHubSideEffect.OpenParentSetting -> routeDeeplink(sideEffect.deepLink)
                    is SafetyHubSideEffect.NavigateToSendMoney -> {
                        // A null selected profile id means no send money screen is opened.
                        sideEffect.selectedProfileId?.let { openSendMoney(it) }
                    }

                    is SafetyHubSideEffect.NavigateToDirections -> {
                        // The coordinates may be null and are passed through unchanged;
                        // openMapsNavigation writes them into the geo uri as text.
                        openMapsNavigation(
                            latitude = sideEffect.latitude,
                            longitude = sideEffect.longitude,
                        )
                    }

                    is SafetyHubSideEffect.NavigateToInactiveCtaClick -> {
                        // The deep link string from the side effect is routed as-is through the
                        // external deep link router.
                        routeDeeplink(sideEffect.deepLink)
                    }

                    is SafetyHubSideEffect.NavigateToRemind -> {
                        // The deep link arrives as a string and is parsed here. routeToRemind acts
                        // only when the last segment is the reactivation event.
                        routeToRemind(
                            deepLink = sideEffect.deepLink.toUri(),
                            currentUserId = sideEffect.currentUserId,
                        )
                    }

                    is SafetyHubSideEffect.CheckLocationServicesStatus -> checkLocationServicesEnabled()
                    is SafetyHubSideEffect.NavigateToFeatureSettings -> {
                        // Feature settings is reached by a navigation event name with an empty
                        // bundle rather than by a deep link.
                        findExternalModuleNavigationController().navigate(
                            "Safety_Nav_Profile_feature_settings",
                            Bundle.EMPTY,
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the SDUI handler, this path forwards the logged-in user id to the reactivation sheet.
     * Any last path segment other than feature_reminder, including a null one, is ignored without
     * feedback.
     */
    private fun routeToRemind(
        deepLink: Uri,
        currentUserId: Int,
    ) {
        when (deepLink.lastPathSegment) {
            NAV_EVENT_SAFETY_REACTIVATION -> {
                val userId = deepLink.getQueryParameter(DEEPLINK_PARAM_USER_ID_KEY)
                val disabledFeatures = deepLink.getQueryParameter(DEEPLINK_PARAM_DISABLED)
                    ?: deepLink.getQueryParameter(DEEPLINK_PARAM_PENDING)
                val isPending = deepLink.getQueryParameter(DEEPLINK_PARAM_PENDING) != null

                // bundleOf stores a null userId or disabledFeatures as a null entry. getString
                // then returns null, so handleReactivationRequest drops the request just as if the
                // key were absent.
                handleReactivationRequest(
                    bundleOf(
                        REACTIVATION_REQUEST_USER_ID_KEY to userId,
                        REACTIVATION_REQUEST_DISABLED_FEATURES_KEY to disabledFeatures,
                        REACTIVATION_REQUEST_FEATURES_PENDING to isPending,
                    ),
                    currentUserId,
                )
            }
        }
    }

    /**
     * This builds a new Uri from this one with open_safety_dashboard set to true or false. Uri is
     * immutable, so the receiver is unchanged.
     */
    private fun Uri.appendDashboardQueryParam(openSafetyDashboard: Boolean): Uri =
        buildUpon()
            .appendQueryParameter(OPEN_SAFETY_DASHBOARD, openSafetyDashboard.toString())
            .build()

    /**
     * Shared by the parent settings and inactive CTA side effects. The string is parsed with toUri
     * before routing.
     */
    @PublishedApi
    internal fun routeDeeplink(deeplink: String) {
        val route = findExternalDeepLinkRouter()
        route.route(deeplink.toUri())
    }

    @PublishedApi
    internal fun openSendMoney(childId: Int) {
        val request = Uri.Builder().scheme("greenlightme")
            .authority(DEEPLINK_SEND_MONEY_AUTHORITY)
            .path(DEEPLINK_SEND_MONEY_PATH)
            .appendQueryParameter(DEEPLINK_PARAM_CHILD_ID_KEY, childId.toString())
            .appendQueryParameter(
                DEEPLINK_PARAM_EXIT_ROUTE_KEY,
                DEEPLINK_PARAM_VALUE_SAFETY,
            )
            .appendQueryParameter(
                DEEPLINK_BOTTOM_NAV_KEY,
                (!showBackButton).toString(),
            )
            .build()
        val route = findExternalDeepLinkRouter()
        route.route(request)
    }

    fun reset() {
    }

    /**
     * Called from every onResume. An absent or empty message schedules nothing, and the removal
     * below limits each argued message to one toast.
     */
    private fun verifyAndImpressToasts() {
        if (!arguments?.getString(ARG_INFO_TOAST_MESSAGE).isNullOrEmpty()) {
            showDelayedToastMessage(infoToastMessage, toastType)
            // The lazy properties keep their cached values, so the check reads the arguments.
            // Removing the keys stops the same toast from showing again on a later resume.
            requireArguments().remove(ARG_INFO_TOAST_MESSAGE)
            requireArguments().remove(ARG_TOAST_TYPE)
        }
    }

    /**
     * The toast is scheduled on the main looper one second after the call. The delay is measured
     * from the call, not from when the screen becomes visible.
     */
    private fun showDelayedToastMessage(message: String, msgToastType: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may have been detached while the toast was pending
            if (isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
                // SUCCESS and the fallback branch build the same success toast, so only INFO
                // changes the style. An empty toastType from missing arguments also lands in the
                // fallback.
                if (msgToastType == "SUCCESS") {
                    toaster.showToast(
                        activity = requireActivity(),
                        toast = Toaster.ToastMessage.success(message),
                    )
                } else if (msgToastType == "INFO") {
                    toaster.showToast(
                        activity = requireActivity(),
                        toast = Toaster.ToastMessage.info(message),
                    )
                } else {
                    toaster.showToast(
                        activity = requireActivity(),
                        toast = Toaster.ToastMessage.success(message),
                    )
                }
            }
        }, TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * For latitude 40.7 and longitude -74.0, the uri is geo:40.7,-74.0?q=40.7,-74.0. Null
     * coordinates appear as the text null. The first attempt is restricted to the maps package
     * named in the companion.
     */
    @PublishedApi
    internal fun openMapsNavigation(latitude: Double?, longitude: Double?) {
        val geoIntentUri =
            "$INTENT_MAP_NAVIGATION_SCHEME$latitude,$longitude?q=$latitude,$longitude".toUri()
        val addressIntent = Intent(Intent.ACTION_VIEW, geoIntentUri).apply {
            setPackage(MAPS_PACKAGE_NAME)
        }

        try {
            startActivity(addressIntent)
        } catch (notFoundException: ActivityNotFoundException) {
            try {
                // Without setPackage, the system resolves the geo uri to any installed app that
                // handles it, showing a picker if several do.
                val appChooserIntent = Intent(Intent.ACTION_VIEW, geoIntentUri)
                startActivity(appChooserIntent)
            } catch (noAppException: ActivityNotFoundException) {
                // If neither attempt finds an activity, the failure is only logged, and only when
                // the exception carries a message.
                noAppException.message?.let {
                    GLLog.e(TAG, "Couldn't open map for reason:$it")
                }
            }
        }
    }

    /**
     * ViewScreen is dispatched on every view creation, including when the fragment returns from
     * the back stack. The result listener is rebound each time, with this fragment as its owner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindInfoDialogResultListener()
        viewModel.dispatch(SafetyHubUserAction.ViewScreen)
        toolbarController.hideToolbar(requireActivity())

        // Only the disabled features key is removed after handling. That alone is enough to stop a
        // recreated view from reopening the reactivation sheet, because the takeIf check looks at
        // that key; the user id and pending keys stay in the bundle.
        arguments?.takeIf { it.getString(REACTIVATION_REQUEST_DISABLED_FEATURES_KEY) != null }
            ?.let { args ->
                handleReactivationRequest(args)
                args.remove(REACTIVATION_REQUEST_DISABLED_FEATURES_KEY)
            }
    }

    /**
     * This copies the side effect's fields into arguments keyed by the NAV_ARG constants and opens
     * the location info sheet by navigation event name.
     */
    @PublishedApi
    internal fun openLocationInfoBottomSheet(
        sideEffect: SafetyHubSideEffect.ShowLocationInfoBottomSheet,
    ) {
        val args = bundleOf(
            NAV_ARG_FAMILY_MEMBER_NAME to sideEffect.memberName,
            NAV_ARG_FAMILY_MEMBER_ROLE to sideEffect.memberRole,
            NAV_ARG_FAMILY_MEMBER_GENDER to sideEffect.memberGender,
            NAV_ARG_DASHBOARD_TYPE to sideEffect.dashBoardType,
            NAV_ARG_SHOW_INFO_CTA to sideEffect.showCta,
            NAV_ARG_ACTIVE_USER_ROLE to sideEffect.activeUserRole,
            NAV_ARG_LOCATION_SHARING_STATUS to sideEffect.locationSharingStatus,
        )
        findExternalModuleNavigationController().navigate(
            NAV_EVENT_TO_LOCATION_INFO,
            args,
        )
    }

    /**
     * This pops the activity's fragment back stack. When the fragment is detached, activity is
     * null and nothing happens.
     */
    @PublishedApi
    internal fun closeHub() {
        activity?.supportFragmentManager?.popBackStack()
    }

    @PublishedApi
    internal fun openSendSOSPage() {
        val deeplinkDest =
            "greenlightme://$DEEPLINK_SAFETY_SOS_ONBOARDING".toUri()
        findExternalDeepLinkRouter().route(deeplinkDest)
    }

    /**
     * Only the current user's name and the selected member's name and role are passed to the
     * not-activated sheet.
     */
    @PublishedApi
    internal fun openNotActivatedModal(
        sideEffect: SafetyHubSideEffect.ShowLocationNotActivatedModal,
    ) {
        val dialogArgs = bundleOf(
            NAV_ARG_CURRENT_USER_NAME to sideEffect.currentUserName,
            NAV_ARG_FAMILY_MEMBER_NAME to sideEffect.memberName,
            NAV_ARG_FAMILY_MEMBER_ROLE to sideEffect.memberRole,
        )
        findExternalModuleNavigationController().navigate(
            NAV_EVENT_TO_FLS_NOT_ACTIVATED,
            dialogArgs,
        )
    }

    @PublishedApi
    internal fun handleSafetySettingsSideEffect() {
        val settingsDeepLink =
            Uri.Builder().scheme("greenlightme")
                .authority("safety")
                .path("settings")
                .build()
        val route = findExternalDeepLinkRouter()
        route.route(settingsDeepLink)
    }

    /**
     * UpdateProfile is dispatched when fine location is not granted or the GPS provider is off.
     * With permission granted and GPS on, nothing happens. It runs on every start and on the
     * CheckLocationServicesStatus side effect.
     */
    private fun checkLocationServicesEnabled() {
        if (!isLocationPermissionGranted() || !isGpsProviderEnabled()) {
            viewModel.dispatch(SafetyHubUserAction.UpdateProfile)
        }
    }

    /**
     * Only ACCESS_FINE_LOCATION is checked, so a user with only coarse location granted counts as
     * not granted.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With no context or no location manager, GPS counts as disabled, which makes
     * checkLocationServicesEnabled dispatch UpdateProfile.
     */
    private fun isGpsProviderEnabled(): Boolean {
        val locationManager = context?.getSystemService(LocationManager::class.java)
        return locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    /**
     * These run on every start, so coming back from maps, settings, the dialer or a share target
     * rechecks location and reloads trips and inactive features.
     */
    override fun onStart() {
        super.onStart()
        checkLocationServicesEnabled()
        viewModel.dispatch(SafetyHubUserAction.RefreshTrips)
        viewModel.dispatch(SafetyHubUserAction.RefreshInactiveFeatures)
    }

    override fun onResume() {
        super.onResume()
        verifyAndImpressToasts()
    }

    /**
     * Both the parent id and the disabled features must be present; a missing pending flag reads
     * as false. A non-numeric parent id makes toInt throw NumberFormatException. On the SDUI path,
     * runCatching absorbs that exception; on the other paths it propagates to the caller.
     */
    private fun handleReactivationRequest(args: Bundle, currentUserId: Int? = null) {
        val parentId = args.getString(REACTIVATION_REQUEST_USER_ID_KEY)
        val disabledFeatures = args.getString(REACTIVATION_REQUEST_DISABLED_FEATURES_KEY)
        val isFeaturePending = args.getBoolean(REACTIVATION_REQUEST_FEATURES_PENDING)
        if (parentId != null && disabledFeatures != null) {
            viewModel.dispatch(
                SafetyHubUserAction.ViewReactivationBottomSheet(
                    currentLoggedINUserId = currentUserId,
                    userId = parentId.toInt(),
                    disabledFeatures = disabledFeatures,
                    isActivationPending = isFeaturePending,
                ),
            )
        }
    }
    /**
     * The share text is the localized disabled-features instruction, filled with the parent name,
     * then a space and the link. The chooser is created with a null title.
     */
    private fun handleFeatureReactivationRequest(
        parentName: String,
        activationLink: String,
    ) {
        viewModel.state.value.parentReactivationBottomSheetState?.isActivationPending
        val shareInstructions =
            resources.getString(R.string.reactivation_sheet_instructions_disabled, parentName) + " " + activationLink

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareInstructions)
            type = "text/plain"
        }

        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Only call and message results are forwarded to the view model; every other result is ignored
     * by the empty else branch.
     */
    private fun bindInfoDialogResultListener() {
        FamilyMemberLocationInfoBottomSheetDialogFragment.setChildResultListener(this) { result ->
            when (result) {
                FamilyMemberLocationInfoResult.CALL_CLICKED -> {
                    viewModel.dispatch(SafetyHubUserAction.LocationInfoCallClicked)
                }

                FamilyMemberLocationInfoResult.MESSAGE_CLICKED -> {
                    viewModel.dispatch(SafetyHubUserAction.LocationInfoMessageClicked)
                }

                else -> {}
            }
        }
    }

    /**
     * The uri is smsto: followed by the raw number, for example smsto:12345. The chooser title
     * comes from a string resource. startActivity throws ActivityNotFoundException if nothing can
     * be launched, and unlike openMapsNavigation this method does not catch it.
     */
    @PublishedApi
    internal fun openMessageAppsChooser(phoneNumber: String) {
        startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_SENDTO,
                    "$INTENT_MESSAGE_SCHEME$phoneNumber".toUri(),
                ),
                getString(R.string.family_member_location_message_intent_chooser_title),
            ),
        )
    }

    /**
     * Holds argument keys, deep link parts and navigation event names for the methods above. The
     * reactivation keys are shared by the argument path, the SDUI path and the remind path.
     */
    companion object {
        const val TAG = "SafetyHubFragment"

        const val NAV_ARG_DASHBOARD_TYPE = "dashboardType"
        const val NAV_ARG_SHOW_INFO_CTA = "showCta"
        const val NAV_ARG_ACTIVE_USER_ROLE = "activeUserRole"
        const val NAV_EVENT_TO_FLS_NOT_ACTIVATED =
            "Safety_Nav_FlsNotActivatedBottomSheet"
        const val ARG_USER_ID = "ARG_USER_ID"
        const val ARG_HUB_REFERRER = "ARG_HUB_REFERRER"
        const val ARG_SHOW_BACK_BUTTON = "ARG_SHOW_BACK_BUTTON"
        const val ARG_INFO_TOAST_MESSAGE = "ARG_INFO_TOAST_MESSAGE"

        const val ARG_TOAST_TYPE = "ARG_TOAST_TYPE"
        const val DEEPLINK_PARAM_USER_ID_KEY = "user_id"
        const val DEEPLINK_PARAM_DISABLED = "disabled"
        const val DEEPLINK_PARAM_PENDING = "pending"
        const val NAV_ARG_LOCATION_SHARING_STATUS = "locationSharingStatus"
        const val REACTIVATION_REQUEST_USER_ID_KEY = "reactivation-request-user-id"
        const val REACTIVATION_REQUEST_DISABLED_FEATURES_KEY = "reactivation-request-features"
        const val REACTIVATION_REQUEST_FEATURES_PENDING = "reactivation-request-features-pending"
        private const val INTENT_MESSAGE_SCHEME = "smsto:"
        private const val INTENT_TEL_SCHEME = "tel:"
        const val INTENT_MAP_NAVIGATION_SCHEME = "geo:"
        const val MAPS_PACKAGE_NAME = "com.google.android.apps.maps"
        /**
         * This value is compared with a deep link's last path segment, not with a navigation
         * event.
         */
        const val NAV_EVENT_SAFETY_REACTIVATION = "feature_reminder"
        const val NAV_EVENT_TO_LOCATION_INFO = "Safety_Nav_LocationInfoBottomSheet"
        const val DEEPLINK_BOTTOM_NAV_KEY = "bottom-nav"
        const val DEEPLINK_SEND_MONEY_AUTHORITY = "money-movement"
        const val DEEPLINK_SEND_MONEY_PATH = "send-money"
        const val DEEPLINK_PARAM_CHILD_ID_KEY = "child_id"
        const val DEEPLINK_PARAM_EXIT_ROUTE_KEY = "exit_route"
        const val DEEPLINK_PARAM_VALUE_SAFETY = "safety"
        const val DEEPLINK_PARENT_SETTING = "parent-settings"
        const val DEEPLINK_SAFETY_SOS_ONBOARDING = "safety-sos-onboarding"
        private const val SAFETY_FLS_SETTINGS = "safety-fls-settings"

        private const val OPEN_SAFETY_DASHBOARD = "open_safety_dashboard"

        const val NAV_ARG_CURRENT_USER_NAME = "currentUserName"
        const val NAV_ARG_FAMILY_MEMBER_NAME = "familyMemberName"
        const val NAV_ARG_FAMILY_MEMBER_ROLE = "familyMemberRole"
        const val NAV_ARG_FAMILY_MEMBER_GENDER = "familyMemberGender"

        /**
         * This value is matched as a substring anywhere in the full deep link text.
         */
        const val DEEPLINK_DRIVING_REPORT_INFO_BOTTOM_SHEET = "drivingreports/info/"

        /**
         * Every key is written even when its value is null. showBackButton therefore always reads
         * the passed Boolean, and a null toast message or type reads back as an empty string
         * through the lazy properties.
         */
        fun newInstance(
            userId: Int? = null,
            referrer: SafetyHubReferrer,
            showBackButton: Boolean = true,
            toastMessage: String? = null,
            toastType: String? = null,
        ) = SafetyHubFragment().apply {
            arguments = bundleOf(
                ARG_USER_ID to userId,
                ARG_HUB_REFERRER to referrer,
                ARG_SHOW_BACK_BUTTON to showBackButton,
                ARG_INFO_TOAST_MESSAGE to toastMessage,
                ARG_TOAST_TYPE to toastType,
            )
        }
    }
}
