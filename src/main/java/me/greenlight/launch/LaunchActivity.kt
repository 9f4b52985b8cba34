/*
 * Runs app launch: it shows the splash, turns the launching intent into a deep link, and sends
 * Launch actions to LaunchViewModel. The intent's link comes from its data, from push notification
 * extras, or from an AppsFlyer OneLink that the SDK resolves before calling back. The view model's
 * state, side-effect and error streams are observed on the main thread. Rendering either routes to
 * a deep-link host fragment, starts the Learn SDK for guests, hands off to the legacy
 * RefreshActivity, or starts a Play in-app update. Device authentication is armed by a timeout in
 * onStop and shown from a fragment-resume callback. Every subscription, receiver and listener is
 * released in onDestroy.
 */
package me.greenlight.launch

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.view.gone
import com.drameza.ui.view.loadGif
import com.drameza.ui.view.visible
import com.drameza.ui.view.utils.ViewUtils
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import java.net.URISyntaxException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.Env
import me.greenlight.R
import me.greenlight.analytics.reporter.AppsFlyerManager
import me.greenlight.common.extensions.isNotNullOrEmpty
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.GLLog
import me.greenlight.databinding.ActivityWelcomeBinding
import me.greenlight.domain.auth.AppPasswordAuthenticationFragment
import me.greenlight.domain.auth.AuthenticationListener
import me.greenlight.domain.auth.OnLogoutListener
import me.greenlight.inappmessaging.IterableInAppMessaging
import me.greenlight.launch.bottomnav.RuntimeDomainFilter
import me.greenlight.launch.deeplink.DeepLinkInterceptor
import me.greenlight.launch.di.LaunchHost
import me.greenlight.learn.LearnSDK
import me.greenlight.learn.ui.firsttimeexp.FirstTimeExperienceFlow
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.main.checkAndRequestPermissions
import me.greenlight.main.handleRequestPermissionsResult
import me.greenlight.main.RefreshActivity
import me.greenlight.onboarding.GooglePasswordManager
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragment
import me.greenlight.platform.arch.deeplink.DeepLinkHostFragmentProvider
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.ext.addOrAttachFragment
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.Permissions
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.platform.refresh.base.EmergencyEventDispatch
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationAnalytics
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.safety.SafetyActivityLifecycleCallbacks
import me.greenlight.safety.sos.sent.SosSentDialogFragment
import me.greenlight.safety.sos.sent.SosSentFragment
import org.json.JSONException

/**
 * Single host for launch and routing: fragments reach it through the Navigation, Permissions,
 * DeepLinkRouter, OnLogoutListener and AuthenticationListener interfaces, and AppsFlyer reaches it
 * through the conversion listener.
 */
@AndroidEntryPoint
class LaunchActivity :
    Hilt_LaunchActivity(),
    Navigation,
    Permissions,
    AppsFlyerManager.GreenlightAppsFlyerConversionListener,
    OnLogoutListener,
    DeepLinkRouter,
    AuthenticationListener {

    /**
     * Started only in launchToLegacyExperience, just before the legacy activity is started.
     */
    @Inject
    lateinit var launchInstrumentationTimer: LaunchInstrumentationTimer

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Consulted by route to build a host fragment when none exists yet under the host's tag. A
     * host with no entry here falls through to route's fallback branch.
     */
    @Inject
    lateinit var hostFragmentMapping: @JvmSuppressWildcards Map<LaunchHost, DeepLinkHostFragmentProvider>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var settings: Settings

    /**
     * navigate uses the first delegate that claims an identifier, so the set's iteration order
     * decides the winner when several can handle the same one.
     */
    @Inject
    lateinit var navigationDelegates: Set<@JvmSuppressWildcards NavigationDelegate>

    /**
     * Applied in extractDeepLink, onDeepLinking and route, so a link taken from an intent can pass
     * through it more than once.
     */
    @Inject
    lateinit var deepLinkInterceptor: DeepLinkInterceptor

    @Inject
    lateinit var googlePasswordManager: GooglePasswordManager

    /**
     * Lazy hands back the same instance on every get(), so the callbacks registered in render are
     * the same ones unregistered in handleLogout.
     */
    @Inject
    lateinit var safetyActivityLifecycleCallbacks: Lazy<SafetyActivityLifecycleCallbacks>

    @Inject
    lateinit var iterableInAppMessaging: IterableInAppMessaging

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    @Inject
    lateinit var runtimeDomainFilter: RuntimeDomainFilter

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var pushNotificationAnalytics: PushNotificationAnalytics

    @Inject
    lateinit var sessionHandler: SessionHandler

    /**
     * Set from the Unauthenticated state. route copies it into an existing host fragment's
     * arguments under "user", and it adds nothing while it is still null.
     */
    private var user: User? = null

    /**
     * render can deliver Authenticated more than once, and this flag keeps the fragment-resume
     * callback from being registered twice.
     */
    private var deviceAuthCallbacksRegistered = false

    /**
     * Registered at construction, because result launchers must exist before the activity is
     * started. The result goes to onReturnFromLegacy.
     */
    private val legacyFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onReturnFromLegacy(result)
    }

    /**
     * Carries the standalone Level Up flow started by startLearnSDK. Its result goes to
     * onReturnFromLevelUpFree.
     */
    private val levelUpFreeFlow = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onReturnFromLevelUpFree(result)
    }

    /**
     * Keyed by permission request code. The checkAndRequestPermissions extension fills it, and
     * onRequestPermissionsResult uses it to tell its own requests from others.
     */
    private val pendingPermissionActions =
        mutableMapOf<Int, PermissionsResultActions>()

    private val viewModel: LaunchViewModel by viewModels()

    /**
     * Holds the view model subscriptions and every delayed block, so disposing it in onDestroy
     * also cancels splash and navigation delays that are still pending.
     */
    private val disposable = CompositeDisposable()
    private lateinit var binding: ActivityWelcomeBinding

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy.
     */
    private val pushNotificationReceiver: PushNotificationReceiver = PushNotificationReceiver()

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered only for flexible updates in beginForceUpdate. It is removed from the snackbar
     * action or in onDestroy.
     */
    private val appUpdateListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        }
    }

    /**
     * True only for an ACTION_MAIN intent with the LAUNCHER category. A null intent or null
     * categories gives false. It reads the current intent, so after onNewIntent calls setIntent it
     * reflects the new one. For example, an intent from a tapped notification gives false, and
     * dismissSplash then hides the splash without the collapse animation.
     */
    private val openedFromLaunch: Boolean get() = intent?.let {
        val isActionMain = it.action == Intent.ACTION_MAIN
        val hasLauncherCategory = it.categories?.contains(Intent.CATEGORY_LAUNCHER) == true
        isActionMain && hasLauncherCategory
    } ?: false

    /**
     * Handles the two Play update request codes, then may mark device authentication as verified,
     * then forwards the result to every fragment. An immediate update that is cancelled or fails
     * (RESULT_FIRST_USER) leads to the blocking update dialog. A flexible update that is cancelled
     * or fails dispatches FlexibleUpdateDenied. RESULT_OK falls through with no update-specific
     * action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_UPDATE_IMMEDIATE -> if (resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_FIRST_USER) showUpdateAppDialog()
            REQUEST_UPDATE_FLEXIBLE -> when (resultCode) {
                Activity.RESULT_CANCELED -> viewModel.dispatch(LaunchAction.FlexibleUpdateDenied)
                Activity.RESULT_FIRST_USER -> {
                    GLLog.e(TAG, "InAppUpdates: Flexible update failed")
                    viewModel.dispatch(LaunchAction.FlexibleUpdateDenied)
                }
            }
        }
        // Queried with the same TAG under which onStop registers the five-minute timeout.
        val hasAuthenticationExpired =
            deviceAuthentication.hasAuthenticationExpired(TAG)
        // A non-cancelled result that arrives inside the timeout counts as verification.
        // isAuthShowing is passed as null, so only the verified flag is set.
        if (!hasAuthenticationExpired && resultCode != Activity.RESULT_CANCELED) {
            deviceAuthentication.setDeviceAuthStatus(isAuthShowing = null, hasBeenVerified = true)
        }
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards to top-level fragments. propagateOnActivityResult then walks their children.
        supportFragmentManager.fragments.forEach { fragment ->
            propagateOnActivityResult(fragment, requestCode, resultCode, data)
        }
    }

    /**
     * Depth-first: each child fragment, recursively, receives the result before its parent does.
     */
    private fun propagateOnActivityResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        fragment.childFragmentManager.fragments.forEach { childFragment ->
            propagateOnActivityResult(childFragment, requestCode, resultCode, data)
        }
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A result without a "legacy_redirect" string extra does nothing. Otherwise the returned
     * string is parsed and fed back into route.
     */
    private fun onReturnFromLegacy(result: ActivityResult) {
        val destinationDeepLink = result.data?.extras?.getString("legacy_redirect")
        destinationDeepLink?.let {
            try {
                val uri = Uri.parse(destinationDeepLink)
                route(uri)
            } catch (exception: URISyntaxException) {
                GLLog.e(TAG, "Refresh Activity returned invalid URI string for legacy_redirect extra: $destinationDeepLink")
            }
        }
    }

    /**
     * Only RESULT_OK dispatches LevelUpFreeClosed. Any other result leaves the view model
     * untouched.
     */
    private fun onReturnFromLevelUpFree(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.dispatch(LaunchAction.LevelUpFreeClosed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before super.onCreate, as the splash screen API expects.
        installSplashScreen()
        LocalBroadcastManager.getInstance(this).registerReceiver(pushNotificationReceiver, GLFirebaseMessagingService.NotificationIntentFilter)
        // isFromLauncher below tests the original savedInstanceState parameter, so a recreated
        // activity is still told apart from a fresh launch even though super receives a non-null
        // Bundle.
        super.onCreate(savedInstanceState ?: Bundle())
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both emitted errors and a stream failure go to handleError, which only logs.
        viewModel.errors
            .observeOn(schedulers.main())
            .subscribe(
                { handleError(it) }, { handleError(it) }
            )
            .addTo(disposable)

        // States equal to the previous one are dropped, so render, which routes and schedules
        // delays, runs only when the state changes.
        viewModel.state
            .distinctUntilChanged()
            .observeOn(schedulers.main())
            .subscribe(
                { render(it) }, { handleError(it) }
            )
            .addTo(disposable)

        // Side effects are not deduplicated, so each emission is handled again.
        viewModel.sideEffects
            .observeOn(schedulers.main())
            .subscribe(
                { handleSideEffect(it) }, { handleError(it) }
            )
            .addTo(disposable)

        binding.buttonRetry.setOnClickListener {
            // Retry sends a launch/retry link with isActivityOpen false and the default for the
            // third argument.
            viewModel.dispatch(LaunchAction.Launch(false, Uri.parse("greenlightme://launch/retry")))
        }

        // Runs before the intent is examined, so subscribeForDeepLink has set this activity as the
        // callback before performOnDeepLinking is called.
        initAppsFlyer()

        // A OneLink URL stores the open/launcher flags as intent extras and lets AppsFlyer resolve
        // it; onDeepLinking reads the flags back. Any other link, or none, dispatches Launch at
        // once. isFromLauncher is true only when the launcher intent starts a fresh activity with
        // no saved state.
        intent.extractDeepLink(true)?.let { uri ->
            if (uri.isAppsFlyer()) {
                intent.putExtra(ARG_APPSFLYER_IS_ACTIVITY_OPEN, true)
                intent.putExtra(ARG_APPSFLYER_IS_FROM_LAUNCHER, openedFromLaunch && savedInstanceState == null)
                AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
            } else {
                val isActivityOpen = true
                val isFromLauncher = openedFromLaunch && savedInstanceState == null
                viewModel.dispatch(LaunchAction.Launch(isActivityOpen, uri, isFromLauncher))
            }
        } ?: run {
            val isActivityOpen = true
            val isFromLauncher = openedFromLaunch && savedInstanceState == null
            viewModel.dispatch(LaunchAction.Launch(isActivityOpen, null, isFromLauncher))
        }
        // In-app messages stay paused until onVerified resumes them.
        iterableInAppMessaging.setAutoDisplayPaused(true)
    }

    /**
     * Leaving the foreground clears the showing and verified flags and starts a five-minute
     * timeout under TAG. onActivityResult and showDeviceAuthIfNeeded consult that state later to
     * decide whether the password prompt appears.
     */
    override fun onStop() {
        deviceAuthentication.setDeviceAuthStatus(isAuthShowing = false, hasBeenVerified = false)
        deviceAuthentication.registerAuthenticationTimeout(
            AuthTimeout(TAG, 5, TimeUnit.MINUTES, false)
        )
        super.onStop()
    }

    override fun onDestroy() {
        // Disposed first so no pending subscription or delayed block touches views after
        // destruction.
        disposable.dispose()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushNotificationReceiver)
        AppsFlyerLib.getInstance().unregisterConversionListener()
        // Clearing the deep-link callback stops the SDK from holding this destroyed activity.
        AppsFlyerLib.getInstance().subscribeForDeepLink(null)
        appUpdateManager.unregisterListener(appUpdateListener)
        deviceAuthentication.clear()
        super.onDestroy()
    }

    /**
     * Later intents are marked as neither opening the activity nor coming from the launcher. That
     * happens before setIntent, because onDeepLinking reads these extras from the current intent.
     * setIntent must also come before extractDeepLink, which reads notification extras from the
     * activity's intent. A OneLink intent defers everything to onDeepLinking. Any other intent
     * dispatches Launch and re-checks active safety emergencies.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent neither opened the activity nor came from the launcher
        intent?.let {
            it.putExtra(ARG_APPSFLYER_IS_ACTIVITY_OPEN, false)
            it.putExtra(ARG_APPSFLYER_IS_FROM_LAUNCHER, false)
        }
        setIntent(intent)

        val uri = intent?.extractDeepLink(false)
        if (intent != null && uri?.isAppsFlyer() == true) {
            AppsFlyerLib.getInstance().performOnDeepLinking(intent, this)
        } else {
            viewModel.dispatch(LaunchAction.Launch(false, uri, false))
            viewModel.dispatch(LaunchAction.CheckActiveSafetyEmergencyEvents)
        }
    }

    /**
     * Returns the first LaunchHost, in enum declaration order, whose runtime-filtered routes
     * contain the authority, or null. The caller lowercases the authority, and the routes are
     * compared as they are.
     */
    private fun getLaunchHostFromAuthority(authority: String): LaunchHost? {
        return LaunchHost.values().firstOrNull { host ->
            runtimeDomainFilter.filter(host.supportedRoutes.toList()).contains(authority)
        }
    }

    /**
     * Intercepts the link, then resolves its lowercased authority to a LaunchHost. A link with no
     * authority does nothing. If the host has a provider, an existing host fragment with that tag
     * is reattached and routed directly. Otherwise a new host fragment is created with the link in
     * its arguments. With no host, or no provider, a "launch" link dispatches Launch, and any
     * other link opens RefreshActivity for a result.
     */
    override fun route(deepLink: Uri) {
        val intercepted = deepLinkInterceptor.intercept(deepLink)

        intercepted.authority?.lowercase()?.let { authority ->
            val launchHost = getLaunchHostFromAuthority(authority)
            launchHost?.let { host ->
                hostFragmentMapping[host]?.let { fragmentProvider ->
                    (supportFragmentManager.findFragmentByTag(host.tag) as? DeepLinkHostFragment)?.let { deepLinkHostFragment ->
                        user?.let {
                            // Skipped when the existing fragment has no arguments bundle.
                            deepLinkHostFragment.arguments?.putParcelable("user", it)
                        }
                        supportFragmentManager.addOrAttachFragment(
                            fragmentTag = host.tag,
                            containerId = R.id.fragment_container_view,
                            provideFragment = { deepLinkHostFragment }
                        )
                        // A reused fragment gets the link through route. A newly created one reads
                        // it from ARG_DEEPLINK_DATA instead.
                        deepLinkHostFragment.route(intercepted)
                    } ?: supportFragmentManager.addOrAttachFragment(
                        fragmentTag = host.tag,
                        containerId = R.id.fragment_container_view,
                        provideFragment = {
                            fragmentProvider.provideDeepLinkHostFragment().apply {
                                // Keeps any arguments the provider already set and adds the
                                // intercepted link as a string.
                                arguments = (arguments ?: Bundle()).apply {
                                    putString(DeepLinkHostFragment.ARG_DEEPLINK_DATA, intercepted.toString())
                                }
                            }
                        }
                    )
                }
            } ?: run {
                // Reached when no host matches, and also when a host matches but
                // hostFragmentMapping has no provider for it, because that inner let then yields
                // null.
                when (intercepted.host) {
                    "launch" -> {
                        when (intercepted.pathSegments.getOrNull(0)) {
                            "logout" -> {
                                // A launch/logout link also signs out of the password manager
                                // before the launch action is dispatched.
                                googlePasswordManager.signOut(this)
                            }
                        }
                        viewModel.dispatch(LaunchAction.Launch(false, intercepted))
                    }
                    else -> {
                        val intent = RefreshActivity.createIntent(this)
                        // The legacy activity receives the link as it came in, not the intercepted
                        // one.
                        intent.data = deepLink
                        legacyFlow.launch(intent)
                    }
                }
            }
        }
    }

    override fun navigate(eventIdentifier: String, eventArgs: Bundle) {
        // Unclaimed events are only logged.
        navigationDelegates.firstOrNull {
            it.canHandleNavigationEvent(eventIdentifier)
        }?.let {
            it.handleNavigationEvent(
                eventIdentifier = eventIdentifier,
                eventArgs = eventArgs,
                fragmentManager = supportFragmentManager,
                containerId = R.id.fragment_container_view
            )
        } ?: GLLog.e(TAG, "Unhandled navigation event: $eventIdentifier with args: $eventArgs")
    }

    override fun onLogout() {
        // Both logout callbacks keep the account, and they differ only in popup type: this one
        // uses AUTH_RESET, while onMaxAuthenticationAttemptsExceeded uses AUTH_LOCKOUT.
        handleLogout(false, LogoutPopupType.AUTH_RESET.value(), LogoutReason.ApplicationLogout.AppAuthLogout)
    }

    /**
     * Called after the password prompt succeeds. It resumes in-app messages paused in onCreate,
     * re-checks safety emergencies, and pops the back stack entry that showDeviceAuthIfNeeded
     * pushed.
     */
    override fun onVerified() {
        iterableInAppMessaging.setAutoDisplayPaused(false)
        viewModel.dispatch(LaunchAction.CheckActiveSafetyEmergencyEvents)
        this@LaunchActivity.popBackStack(true)
    }

    override fun onMaxAuthenticationAttemptsExceeded() {
        handleLogout(false, LogoutPopupType.AUTH_LOCKOUT.value(), LogoutReason.ApplicationLogout.AppAuthLogout)
    }

    override fun checkAndRequestPermissions(permissionsDataModel: PermissionsDataModel) {
        this.checkAndRequestPermissions(permissionsDataModel, pendingPermissionActions)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when {
            // Only request codes recorded by checkAndRequestPermissions are handled here. Any
            // other code goes to the default handling.
            pendingPermissionActions.containsKey(requestCode) -> {
                this.handleRequestPermissionsResult(
                    requestCode,
                    permissions,
                    grantResults,
                    settings,
                    pendingPermissionActions
                )
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    @Throws(JSONException::class)
    override fun onDeepLinking(result: DeepLinkResult) {
        super.onDeepLinking(result)
        analytics.logEvent(SegmentEvent.APPSFLYER_DEEPLINK_RESOLVED.event, result.toAnalyticsPayload())

        // Flags that onCreate or onNewIntent stored on the current intent. A missing extra counts
        // as false.
        val isActivityOpen = intent.getBooleanExtra(
            ARG_APPSFLYER_IS_ACTIVITY_OPEN,
            false
        )

        val isFromLauncher = intent.getBooleanExtra(
            ARG_APPSFLYER_IS_FROM_LAUNCHER,
            false
        )

        // The referral code is taken from the extole sharable-code key, or failing that from the
        // sub3 key. Either way it is logged under the extole key name.
        result.deepLink?.let { appsFlyerDeepLink ->
            val referredUserCode = appsFlyerDeepLink.getStringValue(
                getString(R.string.extole_sharable_code)
            ) ?: appsFlyerDeepLink.getStringValue(getString(R.string.deep_link_sub3))
            if (referredUserCode != null) {
                analytics.logEvent(
                    SegmentEvent.REFERRED_USER_APP_OPENED.event,
                    mapOf(
                        getString(R.string.extole_sharable_code)
                        to referredUserCode
                    )
                )
            }
            appsFlyerDeepLink.deepLinkValue?.let {
                // The resolved value is prefixed with the app's custom scheme and intercepted. A
                // value such as home becomes the scheme followed by home.
                val deepLink = Uri.parse("greenlightme://$it")
                val processedDeepLink = deepLinkInterceptor.intercept(deepLink)

                GLLog.d(TAG, "The DeepLink will route to: $processedDeepLink")
                viewModel.dispatch(LaunchAction.Launch(isActivityOpen, processedDeepLink, isFromLauncher))
            } ?: run {
                GLLog.e(TAG, "Couldn't extract a value from apps flyer deeplink")
                // Every branch dispatches Launch, so launch goes on even when AppsFlyer returns no
                // deep link or no value.
                viewModel.dispatch(LaunchAction.Launch(isActivityOpen, null, isFromLauncher))
            }
        } ?: run {
            GLLog.d(TAG, "DeepLink data came back null")
            viewModel.dispatch(LaunchAction.Launch(isActivityOpen, null, isFromLauncher))
        }
    }

    /**
     * Prefers the receiver's data and otherwise converts the activity's current push notification
     * extras into a URI, then intercepts whichever was found. Both callers pass the activity's
     * current intent, so the receiver and the intent read through this@LaunchActivity are the same
     * object. Notification side effects and analytics run here, not in the caller.
     */
    private fun Intent.extractDeepLink(fromActivityOpen: Boolean): Uri? {
        val deepLink = (data ?: this@LaunchActivity.intent?.let {
            it.convertPushNotificationIntentToUri()
        })?.let { deepLinkInterceptor.intercept(it) }

        if (hasExtra("notification_id")) {
            val manager = NotificationManagerCompat.from(applicationContext)
            // Cancels the tapped notification by its id. The id defaults to -1 when absent.
            manager.cancel(this@LaunchActivity.intent.getIntExtra("notification_id", -1))
        }
        // Only links carrying a cta query parameter log NOTIFICATION_TAPPED. The action is
        // lowercased, and the type is the link's host.
        deepLink?.getQueryParameter("cta")?.also { cta ->
            analytics.logEvent(
                SegmentEvent.NOTIFICATION_TAPPED.event,
                mapOf(
                    "source" to "push",
                    "action" to cta.lowercase(),
                    "type" to deepLink.host
                )
            )
        }

        if (hasExtra("notification_id")) {
            val notificationType = this@LaunchActivity.intent.getStringExtra(
                PushNotificationConstants.PushNotificationPropertyKey.NOTIFICATION_SEGMENT_ID.value
            )
            val type = this@LaunchActivity.intent.getStringExtra("type")
            // Missing values are sent as empty strings rather than null.
            pushNotificationAnalytics.trackNotificationUserClicked(
                notificationType ?: "",
                type ?: "",
                deepLink?.getQueryParameter("cta") ?: ""
            )
        }

        // A logging failure is reported to Crashlytics and Logcat instead, so extraction still
        // returns the link.
        try {
            GLLog.i(TAG, "Extracted $deepLink deepLink on activity ${if (fromActivityOpen) "launch" else "onNewIntent"}")
        } catch (exception: IllegalStateException) {
            Firebase.crashlytics.apply {
                log("Couldn't send Gllog.i on $TAG:487")
                recordException(exception)
            }
            Log.e(TAG, "Couldn't send to Logging component.")
        }
        return deepLink
    }

    /**
     * Builds a launch/logout link whose query holds the popup type, the cancellation flag and the
     * reason type. A null reason prints as the text null. The safety callbacks registered in
     * render are removed. The link goes straight to the view model without passing through route.
     */
    private fun handleLogout(
        deleteAccountRequested: Boolean,
        logoutPopupType: String,
        logoutReason: LogoutReason?
    ) {
        googlePasswordManager.signOut(this)
        val uri =
            "greenlightme://launch/logout?popup_type=$logoutPopupType&account_cancellation=$deleteAccountRequested&reason=${logoutReason?.type?.v}"
        application.unregisterActivityLifecycleCallbacks(safetyActivityLifecycleCallbacks.get())
        val deepLink = Uri.parse(uri)
        viewModel.dispatch(LaunchAction.Launch(false, deepLink))
    }

    private fun initAppsFlyer() {
        // Outside production and staging, no AppsFlyer setup runs, including the deep-link
        // subscription.
        if (Env.isProduction() || Env.isStaging()) {
            AppsFlyerLib
                .getInstance()
                .setResolveDeepLinkURLs(
                    getString(R.string.click_tracking_domains),
                    getString(R.string.dot_com_click_tracking_domains)
                )
            AppsFlyerLib.getInstance().setDisableAdvertisingIdentifiers(true)
            AppsFlyerLib.getInstance().subscribeForDeepLink(this)
            AppsflyerIntegration.startAppsFlyer(this)
        }
    }

    private fun Uri.isAppsFlyer(): Boolean {
        return scheme == "https" &&
            host?.endsWith("onelink.me") == true
    }

    private fun handleError(error: Throwable) {
        GLLog.e(TAG, error.message ?: "$TAG#handleError invoked with unknown error message")
    }

    /**
     * Unauthenticated stores the user before routing, so route can hand it to the host fragment.
     * Authenticated without a destination leaves for the legacy experience. Guest starts the Learn
     * SDK. InAppUpdate picks the request code from the immediate flag: true gives 7676 and false
     * gives 7677, which onActivityResult maps back.
     */
    private fun render(state: LaunchViewState) {
        when (state) {
            is LaunchViewState.Splash -> {
                startSplashAnimation(state.isAnimated)
            }
            is LaunchViewState.SplashLoading -> showSplashLoading()
            is LaunchViewState.SplashFailure -> showSplashFailure()
            is LaunchViewState.Unauthenticated -> {
                user = state.user
                route(Uri.parse(state.destinationDeepLink))
                dismissSplash()
            }
            is LaunchViewState.Authenticated -> {
                // Runs on every Authenticated render. Unequal consecutive states can therefore
                // register the safety callbacks again.
                application.registerActivityLifecycleCallbacks(safetyActivityLifecycleCallbacks.get())
                safetyActivityLifecycleCallbacks.get().performSafetyTasks()
                state.destinationDeepLink?.let {
                    // Registered before routing, so the fragments that route attaches are observed
                    // when they resume.
                    registerFragmentLifecycleCallbacks()
                    route(Uri.parse(it))
                    // A saved or push-supplied link is routed after the state's destination, so
                    // that link ends up on top.
                    checkDeepLink()?.let { checkedDeepLink ->
                        route(Uri.parse(checkedDeepLink))
                    }
                    dismissSplash()
                    viewModel.dispatch(LaunchAction.CheckActiveSafetyEmergencyEvents)
                } ?: this.launchToLegacyExperience()
            }
            is LaunchViewState.Guest -> {
                startLearnSDK(state.freeLevelUpPayload, state.learnDeepLink)
            }
            is LaunchViewState.InAppUpdate -> {
                beginForceUpdate(
                    state.result,
                    state.immediate,
                    when {
                        // requestCode is then passed unchanged to startUpdateFlowForResult.
                        state.immediate -> REQUEST_UPDATE_IMMEDIATE
                        else -> REQUEST_UPDATE_FLEXIBLE
                    }
                )
            }
        }
    }

    private fun showSplashLoading() {
        // Loading shows the spinner and hides the failure content. showSplashFailure does the
        // reverse, and both reveal the secondary area.
        with(binding) {
            frameLayoutSplashSecondaryContent.visible()
            linearLayoutSplashFailureContent.gone()
            progressBarLoading.visible()
        }
    }

    private fun showSplashFailure() {
        with(binding) {
            frameLayoutSplashSecondaryContent.visible()
            progressBarLoading.gone()
            linearLayoutSplashFailureContent.visible()
        }
    }

    private fun handleSideEffect(sideEffect: LaunchSideEffect) {
        when (sideEffect) {
            is LaunchSideEffect.ShowAppUpdateDialog -> {
                showUpdateAppDialog()
            }
            is LaunchSideEffect.ShowActiveSafetyEmergencyEvent -> {
                showActiveSafetyEmergencyEvent(sideEffect.event)
            }
        }
    }

    /**
     * Waits the default delay, hides the splash container, and launches the standalone Level Up
     * intent. Its result returns through levelUpFreeFlow.
     */
    private fun startLearnSDK(learnFlow: FirstTimeExperienceFlow, learnDeepLink: LearnDeepLinkDTO) {
        doAfterDelay {
            GLLog.i(TAG, "learnPath is $learnDeepLink")
            binding.constraintLayoutSplashAnimationContainer.gone()
            levelUpFreeFlow.launch(
                LearnSDK.getIntentForStandaloneLevelUp(
                    this,
                    true,
                    learnFlow,
                    deeplinkData = learnDeepLink
                )
            )
        }
    }

    private fun showActiveSafetyEmergencyEvent(event: EmergencyEventDispatch) {
        // Only top-level fragments are searched. A dialog is shown only when no SOS fragment
        // exists, so repeated emergency side effects do not stack dialogs.
        val existingFragment = supportFragmentManager.fragments.firstOrNull { fragment ->
            fragment is SosSentDialogFragment || fragment is SosSentFragment
        }
        if (existingFragment.isNull()) {
            val transaction = supportFragmentManager.beginTransaction()
            // The "safety" tag is what showDeviceAuthIfNeeded looks up to dismiss this dialog.
            transaction.addToBackStack("safety")
            SosSentDialogFragment.newInstance(event).show(transaction, "safety")
        }
    }

    /**
     * After the delay, a launcher start collapses the splash with an animation, and any other
     * start hides it immediately.
     */
    private fun dismissSplash() {
        doAfterDelay {
            if (openedFromLaunch) {
                ViewUtils.collapse(binding.constraintLayoutSplashAnimationContainer)
            } else {
                binding.constraintLayoutSplashAnimationContainer.gone()
            }
        }
    }

    /**
     * A BehaviorSubject created with a default hands that one Unit to the subscriber. delay moves
     * the emission to Rx's computation scheduler, and observeOn brings it back to the main thread
     * before block runs. The default is 500 ms.
     */
    private fun doAfterDelay(
        milliseconds: Long = ONBOARDING_NAVIGATION_DELAY,
        block: () -> Unit
    ) {
        BehaviorSubject.createDefault(Unit)
            .delay(milliseconds, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .subscribe { block() }
            .addTo(disposable)
    }

    private fun registerFragmentLifecycleCallbacks() {
        if (!deviceAuthCallbacksRegistered) {
            // Passing false limits the callback to fragments held directly by
            // supportFragmentManager, so child fragments resuming do not trigger it.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        super.onFragmentResumed(fm, f)
                        showDeviceAuthIfNeeded()
                    }
                },
                false
            )
            deviceAuthCallbacksRegistered = true
        }
    }

    /**
     * Runs on every top-level fragment resume. When a prompt is due and the device has a screen
     * lock, it marks the prompt as showing and dismisses any SOS dialog so it cannot cover the
     * prompt. It then pushes the password fragment, unless one with VERIFY_TAG already exists;
     * that check stops the fragment's own resume from stacking another. A device without a screen
     * lock instead disables password authentication.
     */
    private fun showDeviceAuthIfNeeded() {
        if (deviceAuthentication.shouldShowAuthPrompt() &&
            deviceAuthentication.isDeviceSecureWithScreenLock()
        ) {
            deviceAuthentication.setDeviceAuthStatus(isAuthShowing = true, null)
            val existingFragment = supportFragmentManager.findFragmentByTag("safety")
                ?.takeIf { fragment ->
                    fragment is SosSentFragment || fragment is SosSentDialogFragment
                } as? DialogFragment
            existingFragment?.dismiss()
            if (this.supportFragmentManager.findFragmentByTag(AppPasswordAuthenticationFragment.VERIFY_TAG) == null) {
                this.supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.fragment_container_view,
                        AppPasswordAuthenticationFragment.newInstance(),
                        AppPasswordAuthenticationFragment.VERIFY_TAG
                    )
                    .commit()
            }
        } else if (!deviceAuthentication.isDeviceSecureWithScreenLock()) {
            deviceAuthentication.setPasswordAuthEnabled(enabled = false)
        }
    }

    /**
     * Copies the launch intent's data and extras to RefreshActivity and starts the launch timer
     * just before handing off. It uses startActivity rather than legacyFlow, so no result returns,
     * and finish removes this activity from the back stack.
     */
    private fun launchToLegacyExperience() {
        val intent = RefreshActivity.createIntent(this)
        intent.data = this.intent.data
        intent.putExtras(this.intent.extras ?: Bundle())
        launchInstrumentationTimer.startLaunchInstrumentation()
        startActivity(intent)
        finish()
    }

    /**
     * Picks a link in priority order: a saved link already carrying an app scheme is used as is,
     * any other non-empty saved link gets the scheme prefix, and otherwise push extras with both
     * from_push and type are converted. If none applies, the result is null. The saved value is
     * cleared on every call, so a stored link is used at most once. For example, a saved card
     * becomes the scheme followed by card.
     */
    private fun checkDeepLink(): String? {
        val currentDeepLink = settings.currentDeeplink()
        val deepLink = when {
            currentDeepLink.startsWith("greenlightme://") ||
                currentDeepLink.startsWith("greenlighthpp") -> {
                currentDeepLink
            }
            currentDeepLink.isNotNullOrEmpty() -> {
                "greenlightme://$currentDeepLink"
            }
            intent.hasExtra("from_push") && intent.hasExtra("type") -> {
                val uri = intent.convertPushNotificationIntentToUri()
                uri?.toString()
            }
            else -> {
                null
            }
        }
        settings.setCurrentDeeplink("")
        return deepLink
    }

    private fun startSplashAnimation(isAnimated: Boolean) {
        with(binding) {
            frameLayoutSplashSecondaryContent.gone()
            constraintLayoutSplashAnimationContainer.apply {
                // Restores full height, so the container fills the screen again whatever height it
                // was given before.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                visible()
            }
            if (isAnimated) {
                imageViewSplashAnimation.visible()
                imageViewSplashFallback.gone()
                // With a loop count of 1, the animation ends after one play, and only then is
                // SplashCompleted dispatched.
                val onLoadCompleted: (GifDrawable?) -> Unit = {
                    it?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable) {
                            viewModel.dispatch(LaunchAction.SplashCompleted)
                        }
                    })
                }
                // A failed load switches to the static image, which completes the splash on its
                // own timer.
                val onLoadFailed: (GlideException?) -> Unit = { showStaticSplash() }
                // A downloaded splash animation takes precedence over the bundled one
                val gifFile = File(cacheDir, "turnkey_splash.gif")
                if (gifFile.isFile) {
                    imageViewSplashAnimation.loadGif(
                        context = this@LaunchActivity,
                        gif = gifFile,
                        gifLoopCount = SPLASH_GIF_LOOP_COUNT,
                        onResourceReady = onLoadCompleted,
                        onLoadFailed = onLoadFailed
                    )
                } else {
                    imageViewSplashAnimation.loadGif(
                        this@LaunchActivity,
                        R.raw.splash_d2c_logo_animation,
                        SPLASH_GIF_LOOP_COUNT,
                        onLoadCompleted,
                        onLoadFailed
                    )
                }
            } else {
                showStaticSplash()
            }
        }
    }

    /**
     * Shows the fallback image and dispatches SplashCompleted after STATIC_SPLASH_DELAY, matching
     * the end of the animated splash.
     */
    private fun showStaticSplash() {
        with(binding) {
            imageViewSplashAnimation.gone()
            imageViewSplashFallback.visible()
        }
        BehaviorSubject.createDefault(Unit)
            .delay(STATIC_SPLASH_DELAY, TimeUnit.MILLISECONDS)
            .observeOn(schedulers.main())
            .subscribe { viewModel.dispatch(LaunchAction.SplashCompleted) }
            .addTo(disposable)
    }

    /**
     * Close finishes the activity, and OK opens the device's app store. The dialog offers no way
     * to continue into the app.
     */
    private fun showUpdateAppDialog() {
        GreenlightDialogBuilder(this@LaunchActivity)
            .buildAppRefreshStyleDialog(
                title = getString(R.string.onboarding_welcome_update_app_title),
                body = getDownloadNewAppMessage(),
                leftActionText = getString(R.string.close),
                rightActionText = getString(R.string.ok),
                onLeftActionClicked = { finish() },
                onRightActionClicked = ::handleOpenManufactureAppStore
            ).show()
    }

    /**
     * Passes the store's app URI with the store website as an alternative, then finishes this
     * activity after the call returns.
     */
    private fun handleOpenManufactureAppStore() {
        with(ApplicationUtil.getManufacturerStoreInfo()) {
            ApplicationUtil.openManufacturerStore(
                this@LaunchActivity,
                Intent(Intent.ACTION_VIEW, Uri.parse(appUri)),
                Intent(Intent.ACTION_VIEW, Uri.parse(websiteUri))
            )
            finish()
        }
    }

    private fun beginForceUpdate(
        result: AppUpdateInfo,
        immediate: Boolean,
        requestCode: Int
    ) {
        // Only flexible updates need the install-state listener, and it is registered before the
        // flow starts so a DOWNLOADED state is not missed. The flow's result returns to
        // onActivityResult with requestCode.
        if (!immediate) {
            appUpdateManager.registerListener(appUpdateListener)
        }
        appUpdateManager.startUpdateFlowForResult(
            result,
            when {
                immediate -> AppUpdateType.IMMEDIATE
                else -> AppUpdateType.FLEXIBLE
            },
            this,
            requestCode
        )
    }

    /*
    * Displays the snackbar notification and call to action.
    * Needed only for Flexible app update
    */
    private fun popupSnackbarForCompleteUpdate() {
        // Stays on screen until restart is tapped. The tap installs the downloaded update and then
        // removes the listener.
        Snackbar
            .make(
                findViewById(R.id.frameLayout_activity_root),
                getString(R.string.in_app_update_downloaded),
                Snackbar.LENGTH_INDEFINITE
            )
            .apply {
                setAction(context.getString(R.string.in_app_update_restart)) {
                    appUpdateManager.completeUpdate()
                    appUpdateManager.unregisterListener(appUpdateListener)
                }
                setActionTextColor(ContextCompat.getColor(context, R.color.teal_100))
                show()
            }
    }

    private fun getDownloadNewAppMessage(): String {
        // Amazon devices name the Amazon store in the message, and all others name Google Play.
        val store = when {
            ApplicationUtil.isAmazonManufacturer() -> getString(R.string.amazon_app_store)
            else -> getString(R.string.google_play_store)
        }
        return getString(R.string.onboarding_welcome_update_app_message, store)
    }

    companion object {
        private const val TAG = "LaunchActivity"
        private const val SPLASH_GIF_LOOP_COUNT = 1
        private const val ONBOARDING_NAVIGATION_DELAY = 500L
        private const val STATIC_SPLASH_DELAY = 500L
        private const val LAUNCH_HOST = "launch"
        /**
         * Intent extra keys that carry the launch flags across the asynchronous AppsFlyer
         * resolution to onDeepLinking.
         */
        private const val ARG_APPSFLYER_IS_ACTIVITY_OPEN = "isActivityOpen"
        private const val ARG_APPSFLYER_IS_FROM_LAUNCHER = "isFromLauncher"
        private const val REQUEST_UPDATE_IMMEDIATE = 7676
        /**
         * One above the immediate code, giving 7677, so the two update flows stay distinguishable
         * in onActivityResult.
         */
        private const val REQUEST_UPDATE_FLEXIBLE = REQUEST_UPDATE_IMMEDIATE + 1
    }
}
