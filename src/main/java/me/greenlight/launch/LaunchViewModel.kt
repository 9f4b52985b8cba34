/*
 * Runs the launch screen. It turns Launch actions, each with an optional deep link, into one
 * settled state: Authenticated, Unauthenticated, Guest, InAppUpdate or SplashFailure. The main
 * path is handleLaunch → getAccountInfo → fetchFeatureToggles → checkForAppUpdate →
 * performAfterUpdate. Launch commands (logout, retry, learn) and links that arrive while the
 * activity is already open branch off this path. Most state changes are queued with
 * performAfterSplash and run only after the SplashCompleted action pushes true into
 * splashCompletionSubject. The level-up-free guest flow sets a flag and a stored profile id, and
 * LevelUpFreeClosed undoes both.
 */
package me.greenlight.launch

import android.content.SharedPreferences
import android.net.Uri
import androidx.lifecycle.viewModelScope
import io.reactivex.subjects.BehaviorSubject
import java.net.URISyntaxException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.common.utils.GLLog
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.LearnFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.isLevelUpFreeAvailable
import me.greenlight.launch.account.FetchAccountInfoUseCase
import me.greenlight.launch.di.LaunchHost
import me.greenlight.launch.inappupdates.AppUpdateUseCase
import me.greenlight.launch.levelupfree.LevelUpFreeUseCase
import me.greenlight.launch.logout.LogoutUseCase
import me.greenlight.launch.partner.PartnerTurnKeyUseCase
import me.greenlight.launch.push.PushNotificationRegistrationUseCase
import me.greenlight.launch.referralsharelink.ReferralShareLinkUseCase
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.learn.util.deeplink.LearnDeeplinkPath
import me.greenlight.login.LoginHostFragment
import me.greenlight.onboarding.resetpassword.old.ResetPasswordPayload
import me.greenlight.plan.PlanFeatureToggle
import me.greenlight.platform.arch.MVIViewModel
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.authentication.v2.AccessTokenVault
import me.greenlight.platform.core.data.NextRegisterStep
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpClientException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpNoInternetConnectionException
import me.greenlight.platform.networking.exceptionhandling.exceptions.HttpServerDownException
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.safety.ActiveEmergencyEventsUseCase

/**
 * Starts in Splash(true). Every later state comes from the action handlers below, and many of them
 * wait for the splash to finish.
 */
@Suppress("LongParameterList")
internal class LaunchViewModel @Inject constructor(
    schedulersProvider: SchedulersProvider,
    private val credentialsStorage: CredentialsStorage,
    private val accessTokenVault: AccessTokenVault,
    internal val featureToggleProvider: FeatureToggleProvider,
    private val settings: Settings,
    private val fetchAccountInfoUseCase: FetchAccountInfoUseCase,
    private val pushNotificationRegistrationUseCase: PushNotificationRegistrationUseCase,
    private val partnerTurnKeyUseCase: PartnerTurnKeyUseCase,
    private val fetchFeatureTogglesUseCase: FetchFeatureTogglesUseCase,
    private val appUpdateUseCase: AppUpdateUseCase,
    private val levelUpFreeUseCase: LevelUpFreeUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val referralShareLinkUseCase: ReferralShareLinkUseCase,
    private val activeEmergencyEventsUseCase: ActiveEmergencyEventsUseCase,
    private val sessionHandler: SessionHandler,
    internal val analytics: Analytics,
    @Named("encrypted_shared_prefs") private val sharedPreferences: SharedPreferences
) : MVIViewModel<LaunchAction, LaunchViewState, LaunchSideEffect>(
    LaunchViewState.Splash(true),
    schedulersProvider
) {
    /**
     * Gate for performAfterSplash. It starts false and is only ever set to true, in
     * showLoadingStateAfterDelay. Once it is true, the BehaviorSubject replays that value, so
     * blocks queued later run right away.
     */
    private val splashCompletionSubject = BehaviorSubject.createDefault(false)

    @Suppress("CyclomaticComplexMethod")
    override fun handleUserAction(action: LaunchAction, currentState: LaunchViewState) {
        // A Launch action with a null isFromLauncher is treated as false. Each action goes to one
        // handler, and the current state is used only for FlexibleUpdateDenied.
        when (action) {
            is LaunchAction.Launch -> handleLaunch(action.isActivityOpen, action.deepLink, action.isFromLauncher ?: false)
            is LaunchAction.CheckActiveSafetyEmergencyEvents -> checkActiveSafetyEmergencyEvents()
            is LaunchAction.FlexibleUpdateDenied -> updateDenied(currentState)
            // Ends the guest session and restarts the launch path with no link.
            LaunchAction.LevelUpFreeClosed -> freeLevelUpDismissed()
            // Runs every block queued by performAfterSplash, then shows SplashLoading after
            // LOADING_DELAY.
            LaunchAction.SplashCompleted -> showLoadingStateAfterDelay()
        }
    }

    private fun handleLaunch(isActivityOpen: Boolean, deepLink: Uri?, isFromLauncher: Boolean = false) {
        when {
            isActivityOpen -> {
                // Resets to the splash on each open, so earlier states do not carry over.
                updateState { LaunchViewState.Splash(isFromLauncher) }
                deepLink?.also {
                    // The scheme is checked only in this branch. A link with an unsupported scheme
                    // is dropped, and the launch goes on with no destination.
                    if (SUPPORTED_DEEPLINK_SCHEMES.contains(it.scheme)) {
                        when (it.authority) {
                            LAUNCH_HOST -> handleLaunchCommand(it)
                            else -> getAccountInfo(it.toString())
                        }
                    } else {
                        getAccountInfo(null)
                    }
                } ?: getAccountInfo(null)
            }
            // No scheme check here. The launch host still goes to handleLaunchCommand, and any
            // other authority goes to routeDeepLink.
            deepLink != null -> {
                when (deepLink.authority) {
                    LAUNCH_HOST -> handleLaunchCommand(deepLink)
                    else -> routeDeepLink(deepLink)
                }
            }
            else -> {
                if (levelUpFreeUseCase.shouldLaunchFreeLevelUp()) {
                    handleLaunchCommand(
                        Uri.Builder()
                            .scheme("greenlightme")
                            .authority(LAUNCH_HOST)
                            .path(LEARN_HOST)
                            .build()
                    )
                } else {
                    GLLog.i(TAG, "Received a null deep link via Launch. Nothing to do.")
                }
            }
        }
    }

    private fun handleLaunchCommand(deepLink: Uri) {
        require(deepLink.authority == LAUNCH_HOST)

        when {
            deepLink.pathSegments.isEmpty() -> getAccountInfo(null)
            deepLink.pathSegments[0] == "logout" -> handleLogout(deepLink)
            deepLink.pathSegments[0] == "retry" -> {
                // Set right away, without waiting for the splash, so a retry after SplashFailure
                // shows loading while the fetch runs again.
                updateState { LaunchViewState.SplashLoading }
                getAccountInfo(null)
            }
            deepLink.pathSegments[0] == LEARN_HOST -> {
                // When level-up-free is not available, the learn command is only logged and the
                // state stays as it is.
                if (featureToggleProvider.isLevelUpFreeAvailable(sharedPreferences)) {
                    loginAsGuest(null, null)
                } else {
                    GLLog.e(TAG, "greenlightme://launch/learn deep link received in invalid state")
                }
            }
            else -> GLLog.i(TAG, "Received unknown launch command: $deepLink")
        }
    }

    /**
     * Decides what to do with a link that arrives while the activity is already running, based on
     * the state it is in now.
     */
    private fun routeDeepLink(deepLink: Uri) {
        require(deepLink.authority != LAUNCH_HOST)
        // Blocks the calling thread until the state stream gives its first value.
        val currentState = state.blockingFirst()

        when (currentState) {
            is LaunchViewState.Unauthenticated ->
                if (LaunchHost.ONBOARDING.supportedRoutes.contains(deepLink.authority)) {
                    // Keeps the same user and swaps in the new link, but only after the splash is
                    // done.
                    performAfterSplash {
                        updateState { LaunchViewState.Unauthenticated(currentState.user, deepLink.toString()) }
                    }
                } else if (deepLink.toString().isValidLevelUpFreeDeepLink()) {
                    loginAsGuest(null, deepLink.toString())
                } else {
                    storeDeepLink(deepLink.toString())
                }
            is LaunchViewState.Authenticated ->
                updateState { LaunchViewState.Authenticated(deepLink.toString()) }
            is LaunchViewState.Guest ->
                if (LaunchHost.ONBOARDING.supportedRoutes.contains(deepLink.authority)) {
                    // The guest is sent to onboarding with no user attached.
                    performAfterSplash {
                        updateState { LaunchViewState.Unauthenticated(destinationDeepLink = deepLink.toString()) }
                    }
                } else if (deepLink.toString().isValidLevelUpFreeDeepLink()) {
                    loginAsGuest(null, deepLink.toString())
                } else {
                    storeDeepLink(deepLink.toString())
                }
            else -> storeDeepLink(deepLink.toString())
        }
    }

    internal fun storeDeepLink(deepLink: String) {
        try {
            val uri = Uri.parse(deepLink)
            if (SUPPORTED_DEEPLINK_SCHEMES.contains(uri.scheme)) {
                settings.setCurrentDeeplink(deepLink)
            }
        } catch (e: Exception) {
            GLLog.e(TAG, "error storing deepLink $e")
        }
    }

    private fun handleLogout(deepLink: Uri) {
        require(deepLink.pathSegments.isNotEmpty())
        require(deepLink.pathSegments[0] == "logout")
        // When present, "reason" is matched against the exact name of a Type constant. When it is
        // absent or matches none, the type is Unknown. popup_type is matched the same way and is
        // null when it matches none.
        val logoutType = deepLink.getQueryParameter("reason")
            ?.let { reasonName -> LogoutReason.Type.values().find { type -> type.name == reasonName } }
            ?: LogoutReason.Type.Unknown
        // A detail message is built only for the Unknown type. When the query has no "reason", the
        // message reads "null".
        val reason = if (logoutType == LogoutReason.Type.Unknown) {
            "LaunchViewModel received a logout request with unknown logout type: ${deepLink.getQueryParameter("reason")}"
        } else null
        val logoutPopupType = deepLink.getQueryParameter("popup_type")
            ?.let { popupName -> LogoutPopupType.values().find { type -> type.name == popupName } }
        // Only "true", in any letter case, gives true. A missing or other value gives false.
        val accountCancellation = deepLink.getQueryParameter("account_cancellation")?.toBoolean() ?: false
        // Logout runs before getAccountInfo in the same coroutine, so the authentication check
        // comes after logout returns.
        viewModelScope.launch {
            logoutUseCase.logout(logoutType, reason)
            var destinationDeepLink = "greenlightme://growth?account_cancellation=$accountCancellation"
            logoutPopupType?.let {
                // popup_message is added only together with a recognised popup_type.
                destinationDeepLink += "&popup_type=${it.value()}"
                deepLink.getQueryParameter("popup_message")?.let { popupMessage ->
                    destinationDeepLink += "&popup_message=${Uri.encode(popupMessage)}"
                }
            }
            getAccountInfo(destinationDeepLink)
        }
    }

    /**
     * Either legacy credentials or a v2 token is enough. Both are checked and logged every time.
     */
    private fun isAuthenticated(): Boolean {
        val v1Authenticated = credentialsStorage.credentials().authenticated()
        GLLog.i(TAG, "user is ${if (v1Authenticated) "" else "not "}v1Authenticated")
        val v2Authenticated = accessTokenVault.tokenInfo() != null
        GLLog.i(TAG, "user is ${if (v2Authenticated) "" else "not "}v2Authenticated")

        return v1Authenticated || v2Authenticated
    }

    /**
     * Account info will be fetched if authenticated, else feature toggles will be fetched directly.
     */
    private fun getAccountInfo(destinationDeepLink: String?) {
        // Authenticated users fetch account info first. Unauthenticated users go straight to the
        // toggles.
        if (isAuthenticated()) {
            GLLog.i(TAG, "User is authenticated. They are${if (credentialsStorage.credentials().isGuestUser()) " " else " not "}a guest user.")
            viewModelScope.launch {
                // fetch account information
                val fetchAccountInfoResult = fetchAccountInfoUseCase.fetchAccountInfo()

                // Guests fetch the unauthenticated toggle set. The fetched user is carried on, so
                // performAfterUpdate branches on its registration step.
                fetchAccountInfoResult.onSuccess {
                    fetchFeatureToggles(
                        !credentialsStorage.credentials().isGuestUser()
                    ) {
                        checkForAppUpdate(it.user, destinationDeepLink)
                    }
                }

                fetchAccountInfoResult.onFailure {
                    emitError(it)

                    // Network-type failures stop the launch at SplashFailure. Any other error
                    // continues down the unauthenticated path with unauthenticated toggles.
                    // emitError runs in both cases.
                    when (it) {
                        // special handling required for no internet case
                        is HttpNoInternetConnectionException,
                        is HttpServerDownException,
                        is UnknownHostException,
                        is HttpClientException -> handleConnectionFailure()
                        // Continue on to fetching feature toggles.
                        else -> fetchFeatureToggles(false) {
                            // No user is passed on, so a failed authenticated fetch then follows
                            // the same path as an unauthenticated launch.
                            processDeepLinkForUnauthenticatedUser(destinationDeepLink)
                        }
                    }
                }
            }
        } else {
            GLLog.i(TAG, "User is unauthenticated. They are${if (credentialsStorage.credentials().isGuestUser()) " " else " not "}a guest user.")
            // If the toggle stream errors, onComplete still runs (see fetchFeatureToggles), so the
            // launch goes on.
            fetchFeatureToggles(
                requireAuthentication = false,
                onComplete = {
                    processDeepLinkForUnauthenticatedUser(destinationDeepLink)
                }
            )
        }
    }

    /**
     * Shows SplashFailure only after the splash. The retry launch command is the path in this
     * class that starts the fetch again from here.
     */
    private fun handleConnectionFailure() {
        performAfterSplash {
            updateState { LaunchViewState.SplashFailure }
        }
    }

    /**
     * Logs in a guest unless the stored credentials are already a guest's. SplashLoading is set
     * when the login is subscribed, without waiting for the splash.
     */
    private fun loginAsGuest(preLoadedUser: User?, destinationDeepLink: String?) {
        if (!credentialsStorage.credentials().isGuestUser()) {
            levelUpFreeUseCase.loginWithGuestUser(null)
                .doOnSubscribe {
                    updateState { LaunchViewState.SplashLoading }
                }.subscribe(
                    { firstTimeExperienceFlow ->
                        performAfterSplash {
                            launchLevelUpFree(firstTimeExperienceFlow, destinationDeepLink)
                        }
                    },
                    {
                        GLLog.e(TAG, "Guest user login failed with error: ${it.message}")
                        performAfterSplash {
                            updateState {
                                LaunchViewState.Unauthenticated(
                                    preLoadedUser,
                                    preLoadedUser?.let { destinationDeepLink } ?: "greenlightme://growth"
                                )
                            }
                        }
                    }
                )
                .addToCompositeDisposable()
        } else {
            // Skips the network login and builds a None flow from the stored username, or "" when
            // there is none.
            launchLevelUpFree(
                FirstTimeExperienceFlow.None(credentialsStorage.credentials().username ?: "", true),
                destinationDeepLink
            )
        }
    }

    /**
     * Decides which link survives for an unauthenticated user. Valid reset-password and
     * level-up-free links are kept. Onboarding routes other than "reset-password" are kept.
     * Non-onboarding links are saved with storeDeepLink and dropped here. A "reset-password" link
     * whose payload does not validate is dropped without being saved. A login link is not saved either: the
     * login host takes it from the activity's intent. A null link stays null.
     */
    private fun processDeepLinkForUnauthenticatedUser(destinationDeepLink: String?) {
        var filteredDeepLink = destinationDeepLink
        // The level-up-free check also depends on the toggle. With the toggle off, a learn link
        // goes through the filtering below like any other link.
        if (!(filteredDeepLink?.isValidResetPasswordDeepLink() == true) &&
            !(filteredDeepLink?.isValidLevelUpFreeDeepLink() == true)
        ) {
            filteredDeepLink = null
            destinationDeepLink?.also { deepLink ->
                val uri = Uri.parse(deepLink)
                filteredDeepLink = deepLink
                // Example: a link whose authority is not an onboarding route is saved with
                // storeDeepLink and then cleared. Only a null destination reaches the update
                // check.
                if (!LaunchHost.ONBOARDING.supportedRoutes.contains(uri.authority) || uri.authority == "reset-password") {
                    if (uri.authority != "reset-password" && uri.authority != LoginHostFragment.AUTHORITY) {
                        storeDeepLink(deepLink)
                    }
                    filteredDeepLink = null
                }
            }
        }

        // No user is passed, so performAfterUpdate takes its no-user branch.
        checkForAppUpdate(destinationDeepLink = filteredDeepLink)
    }

    /**
     * The toggle stream emits progress flags, and takeUntil ends it after the first true.
     * onComplete runs once, on that true or on an error. If the stream completes without a true,
     * onComplete never runs.
     */
    private fun fetchFeatureToggles(requireAuthentication: Boolean, onComplete: () -> Unit) {
        fetchFeatureTogglesUseCase.fetchFeatureToggles(requireAuthentication)
            .takeUntil { isComplete -> isComplete }
            .subscribe(
                { isComplete -> if (isComplete) onComplete() },
                { onComplete() }
            ).addToCompositeDisposable()
    }

    /**
     * functions that can act righ away without splash completion go here
     */
    private fun checkForAppUpdate(user: User? = null, destinationDeepLink: String?) {
        // Runs in the view model's coroutine scope, so the update check is cancelled with the view
        // model.
        viewModelScope.launch {
            // With the in-app update toggle off, the store check is skipped entirely.
            if (!featureToggleProvider.isFeatureToggleEnabled(CoreFeatureToggleRegistrar.inAppUpdate)) {
                performAfterUpdate(user, destinationDeepLink)
                return@launch
            }
            try {
                // Immediate and Flexible differ only in the boolean passed to InAppUpdate. The
                // user and link ride along in that state, so updateDenied can pick up the launch
                // where it stopped.
                when (val updateStatus: AppUpdateUseCase.UpdateStatus = appUpdateUseCase.checkUpdateStatus()) {
                    is AppUpdateUseCase.UpdateStatus.Immediate -> performAfterSplash {
                        updateState { LaunchViewState.InAppUpdate(updateStatus.result, true, user, destinationDeepLink) }
                    }
                    is AppUpdateUseCase.UpdateStatus.Flexible -> performAfterSplash {
                        updateState { LaunchViewState.InAppUpdate(updateStatus.result, false, user, destinationDeepLink) }
                    }
                    AppUpdateUseCase.UpdateStatus.Unavailable -> performAfterUpdate(user, destinationDeepLink)
                }
            } catch (t: Throwable) {
                // A failed update check never blocks the launch; it goes on as if no update were
                // available.
                GLLog.e(TAG, "Failed to get updateStatus. Error: ${t.message}")
                performAfterUpdate(user, destinationDeepLink)
            }
        }
    }

    private fun updateDenied(currentState: LaunchViewState) {
        if (currentState is LaunchViewState.InAppUpdate) {
            performAfterUpdate(currentState.user, currentState.destinationDeepLink)
        } else {
            GLLog.e(TAG, "expected state to be LaunchViewState.InAppUpdate but was $currentState instead")
            performAfterUpdate(null, null)
        }
    }

    /**
     * functions that can act righ away after update step go here
     */
    @Suppress("DuplicateBranchesInWhen")
    private fun performAfterUpdate(user: User?, destinationDeepLink: String?) {
        // A known user is routed by registration step. Without a user, the link decides between a
        // guest login and onboarding.
        if (user != null) {
            when (user.nextRegisterStep) {
                // Only a completed registration reaches the authenticated sequence.
                NextRegisterStep.COMPLETE -> performAuthenticatedLaunchSequence(destinationDeepLink)
                NextRegisterStep.PRE_REGISTRATION -> {
                    performAfterSplash {
                        GLLog.i(TAG, "user is pre-registration")
                        // These checks run when the queued block runs after the splash, not when
                        // it was queued.
                        if (featureToggleProvider.isLevelUpFreeAvailable(sharedPreferences) && levelUpFreeUseCase.shouldLaunchFreeLevelUp()) {
                            loginAsGuest(user, destinationDeepLink)
                        } else {
                            updateState {
                                LaunchViewState.Unauthenticated(
                                    user,
                                    destinationDeepLink ?: "greenlightme://growth/registration"
                                )
                            }
                        }
                    }
                }
                else -> performAfterSplash {
                    // Any other registration step goes to registration unless a link was given.
                    updateState { LaunchViewState.Unauthenticated(user, destinationDeepLink ?: "greenlightme://growth/registration") }
                }
            }
        } else {
            if (destinationDeepLink?.isValidLevelUpFreeDeepLink() == true) {
                loginAsGuest(null, destinationDeepLink)
            } else {
                performAfterSplash {
                    updateState {
                        // A null, empty or whitespace-only link is replaced by the growth link.
                        if (destinationDeepLink.isNullOrBlank()) {
                            LaunchViewState.Unauthenticated(destinationDeepLink = "greenlightme://growth")
                        } else {
                            LaunchViewState.Unauthenticated(
                                destinationDeepLink = destinationDeepLink
                            )
                        }
                    }
                }
            }
        }
    }

    private fun performAuthenticatedLaunchSequence(destinationDeepLink: String?) {
        // When planBasedPlanZero is on but planZeroFunctionality is off, only the update dialog
        // side effect is emitted. Push registration, the referral fetch and the authenticated
        // state are all skipped.
        if (
            featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.planBasedPlanZero) &&
            !featureToggleProvider.isFeatureToggleEnabled(PlanFeatureToggle.planZeroFunctionality)
        ) {
            performAfterSplash { emitSideEffect(LaunchSideEffect.ShowAppUpdateDialog) }
        } else {
            // Both calls are made without waiting, before the referral fetch.
            pushNotificationRegistrationUseCase.registerForPushNotifications()
            partnerTurnKeyUseCase.checkSplashAnimationVariant()
            // ignore the return here on success or failure
            referralShareLinkUseCase.fetchAndUpdateShareLinkToBraze().subscribe(
                {
                    // Success and failure both lead to the same authenticated state, so the
                    // referral fetch can only delay it.
                    goToInitialAuthenticatedState(destinationDeepLink)
                },
                {
                    GLLog.e(TAG, "failed to fetch braze referral link")
                    goToInitialAuthenticatedState(destinationDeepLink)
                }
            ).addToCompositeDisposable()
        }
    }

    private fun goToInitialAuthenticatedState(destinationDeepLink: String?) {
        performAfterSplash {
            // InitialAuthenticatedStateReducer computes the state, and it gets this view model and
            // the link.
            updateState(InitialAuthenticatedStateReducer(this, destinationDeepLink))
        }
    }

    /**
     * Starts the guest experience. It registers for push, identifies the session when
     * segmentIdentify is on, works out the learn tab from the link, then sets the flag and queues
     * the Guest state.
     */
    private fun launchLevelUpFree(firstTimeExperienceFlow: FirstTimeExperienceFlow, destinationDeepLink: String?) {
        pushNotificationRegistrationUseCase.registerForPushNotifications()

        // A missing userId is sent as 0. Two fields are always sent as empty strings.
        if (featureToggleProvider.provide(LearnFeatureToggleRegistrar.segmentIdentify).isEnabled) {
            credentialsStorage.credentials().let {
                sessionHandler.login(
                    SessionHandler.UserPayload(
                        it.userId ?: 0,
                        it.role?.toString(),
                        it.email,
                        it.phoneNumber,
                        "",
                        "",
                        firstTimeExperienceFlow.childName
                    )
                )
            }
        }

        val uri = destinationDeepLink?.let { Uri.parse(it) }
        val learnPath: LearnDeeplinkPath = try {
            require(uri?.authority == LEARN_HOST)
            val pathSegment = uri?.pathSegments?.get(0)
            LearnDeeplinkPath.values().find { it.name.lowercase(Locale.ROOT) == pathSegment?.replace("-", "_") }
                ?: LearnDeeplinkPath.HOME
        } catch (e: Exception) {
            when (uri?.authority) {
                "level-up-referrals" -> LearnDeeplinkPath.REFERRAL
                else -> LearnDeeplinkPath.HOME
            }
        }

        GLLog.i(TAG, "learnPath is ${learnPath.name}")

        // The flag is set before the state change is queued. storeLearnProfileId runs immediately, before the
        // guest's profile has loaded; freeLevelUpDismissed stores the id again as the guest leaves.
        levelUpFreeUseCase.setLevelUpFreeFlag()
        // Guest is shown only after the splash, while the flag and profile id are set right away.
        performAfterSplash {
            updateState { LaunchViewState.Guest(LearnDeepLinkDTO(learnPath), firstTimeExperienceFlow) }
        }
        storeLearnProfileId()
    }

    /**
     * Queries on the io scheduler and handles the result on main. Only a Dispatch result raises a
     * side effect, and only after the splash. Errors are logged and nothing else happens.
     */
    private fun checkActiveSafetyEmergencyEvents() {
        activeEmergencyEventsUseCase.getEmergencyEvent()
            .subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.main())
            .subscribe(
                {
                    // we do not want to navigate anywhere if the response is null
                    if (it is ActiveEmergencyEventsUseCase.OptionalEventDispatch.Dispatch) {
                        performAfterSplash {
                            emitSideEffect(LaunchSideEffect.ShowActiveSafetyEmergencyEvent(it.emergencyEventDispatch))
                        }
                    }
                },
                { GLLog.e(TAG, "error checking active emergency events: $it") }
            ).addToCompositeDisposable()
    }

    /**
     * The id is stored first, then the guest token and flag are cleared. The segment session is
     * ended when the toggle is on, and the launch restarts from getAccountInfo with the guest
     * gone.
     */
    private fun freeLevelUpDismissed() {
        GLLog.i(TAG, "Exiting level up free and clearing guest authorization")
        // The guest's profile has loaded by now: its id is what a later account claims.
        storeLearnProfileId()
        levelUpFreeUseCase.clearUserAuthToken()
        levelUpFreeUseCase.clearLevelUpFreeFlag()
        if (featureToggleProvider.isFeatureToggleEnabled(LearnFeatureToggleRegistrar.segmentIdentify)) {
            sessionHandler.logout()
        }
        getAccountInfo(null)
    }

    /**
     * False for a blank string. Otherwise true only when ResetPasswordPayload parses a payload
     * from the URI. A URISyntaxException gives false.
     */
    private fun String.isValidResetPasswordDeepLink(): Boolean {
        if (!this.isBlank()) {
            try {
                val uri = Uri.parse(this)
                return ResetPasswordPayload.fromDeepLink(uri) != null
            } catch (e: URISyntaxException) {
                return false
            }
        }
        return false
    }

    private fun String.isValidLevelUpFreeDeepLink(): Boolean {
        if (!this.isBlank()) {
            try {
                val uri = Uri.parse(this)
                return (uri.authority == LEARN_HOST || uri.authority == "level-up-referrals") &&
                    featureToggleProvider.isLevelUpFreeAvailable(sharedPreferences)
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    private fun showLoadingStateAfterDelay() {
        // Pushing true runs every queued performAfterSplash block synchronously, before the delay
        // starts.
        splashCompletionSubject.onNext(true)
        // The delay uses RxJava's default scheduler for delay, and the update is moved back to
        // main. The delayed update sets SplashLoading whatever the current state is.
        BehaviorSubject.createDefault(Unit)
            .delay(LOADING_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(schedulersProvider.main())
            .subscribe {
                updateState { LaunchViewState.SplashLoading }
            }
            .addToCompositeDisposable()
    }

    /**
     * If the splash is already done, the replayed true runs the block during subscribe. Otherwise
     * the block waits for the first true. takeUntil ends each subscription after that single run.
     */
    private fun performAfterSplash(block: () -> Unit) {
        splashCompletionSubject
            .takeUntil { isSplashComplete -> isSplashComplete }
            .subscribe { isSplashComplete ->
                if (isSplashComplete) block()
            }
            .addToCompositeDisposable()
    }

    /**
     * Called both when the guest flow starts and when it is closed.
     */
    private fun storeLearnProfileId() {
        levelUpFreeUseCase.saveGuestProfileId()
    }

    companion object {
        const val TAG = "Launch"
        const val LAUNCH_HOST = "launch"
        const val LEARN_HOST = "learn"
        /**
         * Milliseconds between SplashCompleted and the SplashLoading state.
         */
        private const val LOADING_DELAY = 500L
        /**
         * The only schemes that are followed on a fresh launch or saved by storeDeepLink.
         */
        private val SUPPORTED_DEEPLINK_SCHEMES = listOf("greenlightme", "greenlighthpp")
    }
}
