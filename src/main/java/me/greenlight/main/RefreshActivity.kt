package me.greenlight.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.util.Linkify
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.MaterialDialog
import com.drameza.ui.dialog.GreenlightDialog
import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.view.toolbar.ToolBarConfiguration
import com.drameza.ui.view.toolbar.ToolBarElement
import com.drameza.ui.view.toolbar.Toolbar

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.GLLog
import me.greenlight.credit.application.CreditApplicationSDK
import me.greenlight.credit.common.CreditCommonSDK
import me.greenlight.credit.core.CreditCoreSDK
import me.greenlight.credit.invest.CreditInvestSDK
import me.greenlight.databinding.ActivityRefreshBinding
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory
import me.greenlight.deeplink.CommonExternalDeeplinkHandler
import me.greenlight.domain.auth.AppPasswordAuthenticationFragment
import me.greenlight.domain.auth.AuthenticationListener
import me.greenlight.domain.auth.OnLogoutListener
import me.greenlight.domain.dashboard.child.ChildHomeFragmentSDUi
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.earn.EarnSDK
import me.greenlight.earn.EarnSDKConfiguration
import me.greenlight.featuretoggle.delegates.AccountsFeatureToggleRegistrar
import me.greenlight.featuretoggle.delegates.CoreFeatureToggleRegistrar
import me.greenlight.fundingsources.FundingSourcesHostFragment
import me.greenlight.give.GiveSDK
import me.greenlight.give.GiveSDKConfiguration
import me.greenlight.inappmessaging.IterableInAppMessaging
import me.greenlight.launch.LaunchActivity
import me.greenlight.launch.LaunchInstrumentationTimer
import me.greenlight.learn.LearnSDK
import me.greenlight.movemoney.v2.addmoney.AddMoneyFragment
import me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment
import me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment
import me.greenlight.movemoney.v2.withdraw.WithdrawFragment
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment
import me.greenlight.p2p.p2p.P2PSDK
import me.greenlight.p2p.p2p.P2PSDKConfiguration
import me.greenlight.plan.util.isAnUpgrade
import me.greenlight.plan.util.getChangeProcessingDate
import me.greenlight.plan.util.getShortPricingPlanNameStringRes
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.deeplink.DeepLinkRouter
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.invest.InvestInstrumentType
import me.greenlight.platform.core.data.user.Role
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.LegacyNavigation
import me.greenlight.platform.foundation.Navigation
import me.greenlight.platform.foundation.SessionHandler
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.navigation.NavigationDelegate
import me.greenlight.platform.refresh.AuthTimeout
import me.greenlight.platform.refresh.popBackStack
import me.greenlight.platform.refresh.LegacyFragment
import me.greenlight.platform.refresh.LogoutNavigation
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.platform.refresh.PermissionsDataModel
import me.greenlight.platform.refresh.PermissionsResultActions
import me.greenlight.platform.refresh.RefreshActivityInterface
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.ToolBarConfigurationImpl
import me.greenlight.platform.refresh.base.RefreshAction
import me.greenlight.platform.refresh.base.RefreshState
import me.greenlight.platform.refresh.base.RefreshUiModel
import me.greenlight.platform.refresh.base.RefreshViewModel
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.segment.SegmentEvent
import me.greenlight.platform.refresh.toaster.GLToasterConfiguration
import me.greenlight.platform.refresh.toaster.Toaster
import me.greenlight.platform.refresh.util.getApiErrorCode
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.platform.refresh.util.hideKeyboard
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.routines.RoutinesSDK
import me.greenlight.routines.RoutinesSDKConfiguration
import me.greenlight.safety.SafetyNavigator
import me.greenlight.safety.sos.sent.SosSentDialogFragment
import me.greenlight.safety.sos.sent.SosSentFragment
import me.greenlight.save.SaveSDK
import me.greenlight.save.SaveSDKConfiguration
import me.greenlight.settings.parent.addchild.AddChildFragment
import me.greenlight.spend.SpendSDK
import me.greenlight.spend.SpendSDKConfiguration
import me.greenlight.ssg.give.GiveHostFragment
import me.greenlight.ssg.save.SaveHostFragment
import me.greenlight.ssg.save.roundups.RoundUpsSDK
import me.greenlight.ssg.save.roundups.RoundUpsSDKConfiguration
import me.greenlight.ssg.save.roundups.ui.settings.RoundUpsSettingsFragment
import me.greenlight.ssg.spend.SpendHostFragment
import me.greenlight.toolbar.ToolbarControllerImpl
import me.greenlight.toolbar.ToolbarProvider
import me.greenlight.upgrades.plansdashboard.PlansDashboardFragment
import me.greenlight.util.NextDrawListener

import timber.log.Timber

/**
 * Hosts all screen fragments in one container and serves as the view for RefreshPresenter. The
 * activity sends RefreshAction objects through presenter.dispatch, and the presenter answers
 * through navigate and renderFromState with RefreshState values. The activity also handles the
 * device-auth prompt, deep-link routing, plan-change dialogs, toasts, permission requests and the
 * toolbar. It starts and tears down the feature SDKs around its own lifecycle. Much of the flow
 * forks on CoreFeatureToggleRegistrar.bottomNavEnabled: with it on, back presses can finish the
 * activity and hand back a redirect; with it off, a dashboard is loaded and fragment resumes
 * re-check the auth prompt.
 */
@AndroidEntryPoint
@Deprecated(
    message = "RefreshActivity is deprecated while we work to transition the D2C application to a single activity architecture. Do not use."
)
class RefreshActivity :
    Hilt_RefreshActivity(),
    RefreshView,
    RefreshActivityInterface,
    ToolbarProvider,
    Navigation,
    LegacyNavigation,
    ToolbarControllerImpl.ToolbarProvider,
    GLToasterConfiguration.ViewRootProvider,
    OnLogoutListener,
    AuthenticationListener,
    DeepLinkRouter {
    /**
     * Searched by navigate(eventIdentifier, eventArgs). The first delegate whose
     * canHandleNavigationEvent returns true gets the event, so if two delegates claim the same
     * identifier, the set's iteration order decides which one runs.
     */
    @Inject
    lateinit var navigationDelegates: Set<@JvmSuppressWildcards NavigationDelegate>

    /**
     * Assigned in onCreate. toaster, events, toolbarClicks, provideToolbar, provideViewRoot and
     * onDestroy all read it, so calling any of them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityRefreshBinding

    /**
     * Shared auth state. onCreate, onNewIntent, checkDeepLink, showDeviceAuth and onActivityResult
     * read it. onStop resets it and registers a timeout under the "RefreshActivity" key.
     */
    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    /**
     * Only read by configureActiveChildToolBar, which takes the active child's name and image for
     * the toolbar.
     */
    @Inject
    lateinit var familyManager: FamilyManager

    /**
     * Gives the user role used to pick parent or child routing, and the stored deep-link string
     * that checkDeepLink reads and then clears. It is also passed into permission-result handling.
     */
    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var launchInstrumentationTimer: LaunchInstrumentationTimer

    /**
     * Passed to the presenter in onCreate. Deep-link handlers use it to do their work on io() and
     * to deliver results on main().
     */
    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Attached in onCreate and observes this activity's lifecycle until onDestroy removes it.
     * Every RefreshAction in this class goes through its dispatch.
     */
    @Inject
    lateinit var presenter: RefreshPresenter

    /**
     * Logged out on both logout paths: the Logout state directly, and the LogoutWithPopup state
     * through onLogoutHandleSession.
     */
    @Inject
    lateinit var sessionHandler: SessionHandler

    /**
     * Read at each bottomNavEnabled check, and for the upgradeFlowScreen toggle in
     * showPlanChangeDialog.
     */
    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    /**
     * Handles the navigation that follows a logout. Both logout states in navigate call it before
     * this activity finishes.
     */
    @Inject
    lateinit var logoutNavigation: LogoutNavigation

    /**
     * Receives screen, CTA, support-call and backgrounding events from the dialogs and onStop.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * Auto display of in-app messages is unpaused in onVerified and in checkDeepLink when no
     * password auth is showing. Nothing in this class pauses it.
     */
    @Inject
    lateinit var iterableInAppMessaging: IterableInAppMessaging

    @Inject
    lateinit var safetyNavigator: SafetyNavigator

    /**
     * The whole set goes out with every CanHandleDeepLink action. The handler that comes back in
     * RefreshState.DeepLinkHandled, possibly null, is the one handleDeepLinkViaRefreshAction runs.
     */
    @Inject
    lateinit var deepLinkHandlers: Set<@JvmSuppressWildcards DeepLinkHandler>

    /**
     * This and the next six configurations are passed to the matching SDK init calls in
     * initializeSDKs on every onCreate.
     */
    @Inject
    lateinit var giveSDKConfiguration: GiveSDKConfiguration

    @Inject
    lateinit var saveSDKConfiguration: SaveSDKConfiguration

    @Inject
    lateinit var spendSDKConfiguration: SpendSDKConfiguration

    @Inject
    lateinit var earnSDKConfiguration: EarnSDKConfiguration

    @Inject
    lateinit var routinesSDKConfiguration: RoutinesSDKConfiguration

    @Inject
    lateinit var p2PSDKConfiguration: P2PSDKConfiguration

    @Inject
    lateinit var roundUpsSDKConfiguration: RoundUpsSDKConfiguration

    @Inject
    lateinit var cardManagementHubFragmentFactory: CardManagementHubFragmentFactory

    /**
     * The same instance must be registered in onCreate and unregistered in onDestroy, because
     * LocalBroadcastManager removes a receiver by identity.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * Lazy, so the Toaster is built against binding.root on the first toast call, after onCreate
     * has set binding.
     */
    private val toaster: Toaster by lazy { Toaster(binding.root) }
    /**
     * Activity-scoped through viewModels(), so it outlives configuration recreation. It is handed
     * to the presenter in onCreate.
     */
    private val mainViewModel: RefreshViewModel by viewModels()
    /**
     * Backs showDialog and clearDialogs; cleanUp clears whatever the manager holds.
     */
    private val dialogManager = GreenlightDialogManager()
    /**
     * Created fresh in each onCreate and disposed in onDestroy. It holds the deep-link handler
     * subscriptions, so a result that arrives after destruction is never delivered and cannot call
     * finish.
     */
    private lateinit var disposable: CompositeDisposable
    /**
     * Keyed by permission request code. The checkAndRequestPermissions extension fills it, and
     * onRequestPermissionsResult uses its keys to tell its own requests from other ones.
     */
    private val pendingPermissionActions = mutableMapOf<Int, PermissionsResultActions>()
    /**
     * Set only in the non-bottom-nav branch of onCreate and cleared once a dashboard fragment is
     * opened. While it is true, onNewIntent skips checkDeepLink, because the dashboard branches in
     * navigate run checkDeepLink right after opening.
     */
    private var loadingDashboard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate, so the receiver is already in place while super
        // restores any saved fragments.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(
                pushNotificationReceiver,
                GLFirebaseMessagingService.NotificationIntentFilter
            )
        super.onCreate(savedInstanceState)
        // Must exist before anything below can dispatch. For example, checkDeepLink can lead to a
        // DeepLinkHandled state whose handling adds to this disposable.
        disposable = CompositeDisposable()
        initializeSDKs()

        binding = ActivityRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Passes this activity as the view. It runs after setContentView, so binding is set for
        // any view call the presenter makes.
        presenter.attach(schedulers, mainViewModel, this)
        // Lets the presenter follow this activity's lifecycle; onDestroy removes the observer
        // again.
        lifecycle.addObserver(presenter)

        // Bottom-nav mode loads no dashboard and installs no resume-time auth check. Back presses
        // go through a dispatcher callback instead.
        if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
            // Tied to this lifecycle owner, so the callback is removed when the activity is
            // destroyed.
            val onBackPressedCallback = onBackPressedDispatcher.addCallback(
                owner = this
            ) {
                handleBottomNavBackPress()
            }
            // After every back-stack change, the callback is switched off when the top fragment
            // handles back itself, so the press reaches that fragment's own handling. Once the
            // stack is empty, for example after popping the last of one entry, the activity
            // finishes.
            supportFragmentManager.addOnBackStackChangedListener {
                onBackPressedCallback.isEnabled =
                    !currentFragmentShouldHandleBackPressItself(getCurrentFragment())
                if (supportFragmentManager.backStackEntryCount == 0) finish()
            }

            // No dashboard is loaded here, so the pending deep link is checked right away.
            checkDeepLink()
        } else {
            // Cleared again by the StartParentDashboard and StartChildDashboard branches of
            // navigate.
            loadingDashboard = true
            presenter.dispatch(RefreshAction.GetUser)
            // From now on, each fragment resume can bring up the password prompt.
            registerFragmentLifecycleCallbacks()
            // When a prompt is due, the safety check waits for onVerified, which dispatches the
            // same action after authentication.
            if (deviceAuthentication.shouldShowAuthPrompt().not()) {
                presenter.dispatch(RefreshAction.CheckActiveSafetyEmergencyEvents)
            }
        }
    }

    /**
     * Each SDK started here is torn down in onDestroy. EarnSDK is only torn down when bottom nav
     * is off.
     */
    private fun initializeSDKs() {
        P2PSDK.init(p2PSDKConfiguration)
        GiveSDK.init(giveSDKConfiguration)
        SaveSDK.init(saveSDKConfiguration)
        SpendSDK.init(spendSDKConfiguration)
        EarnSDK.init(earnSDKConfiguration)
        RoutinesSDK.init(routinesSDKConfiguration)
        RoundUpsSDK.init(roundUpsSDKConfiguration)
    }

    /**
     * The resume callback passes false, so it sees only fragments added directly to
     * supportFragmentManager, not child fragments. The launch-timer callbacks pass true and also
     * see nested fragments.
     */
    private fun registerFragmentLifecycleCallbacks() {
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                        super.onFragmentResumed(fm, f)
                        // Every direct fragment resume re-checks the auth prompt. showDeviceAuth
                        // skips adding a second auth fragment when one with VERIFY_TAG is already
                        // present.
                        showDeviceAuth()
                    }
                },
                false
            )
        supportFragmentManager
            .registerFragmentLifecycleCallbacks(launchTimerCallbacks, true)
    }

    /**
     * Kept in a property because unregisterFragmentLifecycleCallbacks needs the same instance that
     * was registered.
     */
    private val launchTimerCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fragmentManager: FragmentManager,
                fragment: Fragment,
                view: View,
                savedInstanceState: Bundle?
            ) {
                // Once the created view next draws, these callbacks are unregistered, so fragment
                // views created after that no longer reach them.
                NextDrawListener.onNextDraw(view) { unregisterLaunchTimerCallbacks() }
                super.onFragmentViewCreated(fragmentManager, fragment, view, savedInstanceState)
            }
        }

    /**
     * Internal so the draw listener above can call it. It removes only launchTimerCallbacks; the
     * auth resume callback stays registered.
     */
    internal fun unregisterLaunchTimerCallbacks() {
        supportFragmentManager
            .unregisterFragmentLifecycleCallbacks(launchTimerCallbacks)
    }

    /**
     * The receiver, toolbar, presenter observer and subscriptions are released before the SDK
     * teardowns. super.onDestroy runs last.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(pushNotificationReceiver)
        binding.toolbarNavigation.clear()
        lifecycle.removeObserver(presenter)
        disposable.dispose()
        // EarnSDK teardown and deviceAuthentication.clear run only outside bottom-nav mode. The
        // remaining SDKs are torn down in both modes.
        if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider).not()) {
            EarnSDK.tearDown()
            deviceAuthentication.clear()
        }
        P2PSDK.tearDown()
        GiveSDK.tearDown()
        SaveSDK.tearDown()
        SpendSDK.tearDown()
        RoutinesSDK.tearDown()
        RoundUpsSDK.tearDown()
        tearDownCreditSDK()

        super.onDestroy()
    }

    /**
     * Tears down the four credit SDKs, one call each.
     */
    private fun tearDownCreditSDK() {
        CreditApplicationSDK.tearDown()
        CreditCoreSDK.tearDown()
        CreditInvestSDK.tearDown()
        CreditCommonSDK.tearDown()
    }

    /**
     * The user is fetched again on every configuration change delivered to this activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.dispatch(RefreshAction.GetUser)
    }

    /**
     * setIntent comes first, so checkDeepLink and routeNonAppsFlyerDeepLink read the new intent's
     * data rather than the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // When an auth prompt is due, nothing runs here. onVerified later does both the deep-link
        // check and the safety check.
        if (deviceAuthentication.shouldShowAuthPrompt().not()) {
            if (!loadingDashboard) {
                checkDeepLink()
            }

            presenter.dispatch(RefreshAction.CheckActiveSafetyEmergencyEvents)
        }
    }

    /**
     * An app-password reset logs out with the AUTH_RESET popup.
     * onMaxAuthenticationAttemptsExceeded uses AUTH_LOCKOUT instead.
     */
    override fun onLogout() {
        presenter.dispatch(
            RefreshAction.LogoutWithPopup(
                LogoutPopupType.AUTH_RESET,
                LogoutReason.ApplicationLogout.AppAuthLogout
            )
        )
    }

    /**
     * Only BACK clicks become presenter actions here. toolbarClicks exposes every other element
     * from the same stream.
     */
    override fun events(): Observable<RefreshAction> {
        return binding.toolbarNavigation.toolBarClicks
            .filter { it == ToolBarElement.BACK }
            .map { RefreshAction.ClickToolBarBack(element = it) }
    }

    /**
     * Handles each presenter state. Most branches dispatch Navigated before acting.
     * PendingPlanErrorHandled, ContinuePlanUpgrade, the three plan navigation states, Error,
     * PlanChangeError and ShowToast do not. DeepLinkHandled dispatches it only when a handler is
     * present.
     */
    override fun navigate(state: RefreshState) {
        when (state) {
            is RefreshState.StartParentDashboard -> {
                // The tag guard stops a repeated dashboard state from replacing an already shown
                // dashboard. The dashboard is opened with back stack off.
                if (supportFragmentManager.findFragmentByTag(ParentHomeFragment.TAG) == null) {
                    presenter.dispatch(RefreshAction.Navigated)
                    openFragment(ParentHomeFragment.TAG, false) { ParentHomeFragment.newInstance() }
                    loadingDashboard = false

                    // Runs after the dashboard transaction is committed, so any deep-link screen
                    // is opened over the dashboard.
                    checkDeepLink()
                }
            }

            is RefreshState.Logout -> {
                // The session is cleared before the logout navigation starts, and this activity
                // finishes last.
                presenter.dispatch(RefreshAction.Navigated)
                sessionHandler.logout()
                logoutNavigation.logout(this, state.isCancelledAccount, state.reason)
                finish()
            }

            is RefreshState.LaunchActivityOpened -> {
                presenter.dispatch(RefreshAction.Navigated)
                // Starts LaunchActivity without finishing this activity.
                startLaunchActivity()
            }

            is RefreshState.StartChildDashboard -> {
                // Child counterpart of the parent dashboard branch: the same guard, flag reset and
                // deep-link check, using ChildHomeFragmentSDUi's tag.
                if (supportFragmentManager.findFragmentByTag(ChildHomeFragmentSDUi.TAG) == null) {
                    presenter.dispatch(RefreshAction.Navigated)
                    openFragment(ChildHomeFragmentSDUi.TAG, false) { ChildHomeFragmentSDUi.newInstance() }
                    loadingDashboard = false

                    checkDeepLink()
                }
            }

            is RefreshState.ShowCallSupportDialog -> {
                presenter.dispatch(RefreshAction.Navigated)
                // The message text decides which support dialog form is shown; see
                // showCallSupportDialog.
                showCallSupportDialog(state.message)
            }

            is RefreshState.ShowPlanChangeDialog -> {
                presenter.dispatch(RefreshAction.Navigated)
                // May dispatch PlanChange at once, without a dialog; see showPlanChangeDialog.
                showPlanChangeDialog(state)
            }

            is RefreshState.ChangePlanWithoutDialog -> {
                presenter.dispatch(RefreshAction.Navigated)
                // Sends the same PlanChange action the confirm button of the plan dialog would
                // send, just with no dialog shown.
                state.run {
                    presenter.dispatch(
                        RefreshAction.PlanChange(
                            planToChange = planToChange,
                            currentPlan = currentPlan,
                            confirmationResponse = confirmationResponse,
                            onDonePopTo = onDonePopTo
                        )
                    )
                }
            }

            is RefreshState.PendingPlanErrorHandled -> {
                // Copies the same four fields into CancelPendingPlanChange and dispatches it
                // without Navigated.
                state.run {
                    presenter.dispatch(
                        RefreshAction.CancelPendingPlanChange(
                            planToChange = planToChange,
                            currentPlan = currentPlan,
                            confirmationResponse = confirmationResponse,
                            onDonePopTo = onDonePopTo
                        )
                    )
                }
            }

            is RefreshState.ContinuePlanUpgrade -> {
                // Dispatches PlanChange with the state's fields and without Navigated.
                state.run {
                    presenter.dispatch(
                        RefreshAction.PlanChange(
                            planToChange = planToChange,
                            currentPlan = currentPlan,
                            confirmationResponse = confirmationResponse,
                            onDonePopTo = onDonePopTo
                        )
                    )
                }
            }

            is RefreshState.ShowInvestParentPending -> {
                presenter.dispatch(RefreshAction.Navigated)
                showInvestParentPendingDialog()
            }

            is RefreshState.PlanChanged -> {
                // The three plan navigation states all open their screen under the tag
                // "RefreshActivity". Each state is wrapped in a function object that builds the
                // fragment.
                openFragment("RefreshActivity", f = RefreshActivityNavigatePlanChanged(state))
            }

            is RefreshState.NavigateToCoreToNewPlan -> {
                openFragment("RefreshActivity", f = RefreshActivityNavigateCoreToNextPlan(state))
            }

            is RefreshState.NavigateToMaxToInfinity -> {
                openFragment("RefreshActivity", f = RefreshActivityNavigateMaxToInfinity(state))
            }

            is RefreshState.LogoutWithPopup -> {
                presenter.dispatch(RefreshAction.Navigated)
                // Besides logging out the session, this also deletes the cached splash file, which
                // the plain Logout branch does not do.
                onLogoutHandleSession()
                logoutNavigation.logoutWithPopup(this, state.popupType, state.reason)
                finish()
            }

            is RefreshState.Error -> {
                // A PERMISSION_DENIED code shows the support dialog with the localized message, or
                // an empty string when that is null. Any other code shows an error toast.
                if (state.t.getApiErrorCode() == "PERMISSION_DENIED") {
                    showCallSupportDialog(state.t.localizedMessage ?: "")
                } else {
                    showToast(ToastMessage.error(state.t.localizedMessage?.toString() ?: ""))
                }
            }

            is RefreshState.PlanChangeError -> {
                // A PERMISSION_DENIED code shows the upgrade or downgrade error dialog. Any other
                // error shows a toast with the user-friendly API message.
                if (state.throwable.getApiErrorCode() == "PERMISSION_DENIED") {
                    showPlanChangeErrorDialog(state.isPlanUpgrade)
                } else {
                    showToast(ToastMessage.error(state.throwable.getUserFriendlyApiError()))
                }
            }

            is RefreshState.ToolBarBackClicked -> {
                presenter.dispatch(RefreshAction.Navigated)
                // true marks the press as coming from the toolbar, which an OnBackPressListener
                // fragment can treat differently from system back.
                handleBackPress(true)
            }

            is RefreshState.OpenActiveSafetyEmergencyEvent -> {
                presenter.dispatch(RefreshAction.Navigated)
                // Only one SOS screen at a time. The dialog goes on a back-stack entry named
                // "safety" under the tag "safety", and showDeviceAuth looks up that tag.
                val dialog =
                    supportFragmentManager.fragments.find { it is SosSentDialogFragment || it is SosSentFragment }
                if (dialog.isNull()) {
                    supportFragmentManager.beginTransaction().run {
                        addToBackStack("safety")
                        SosSentDialogFragment.newInstance(state.event)
                            .show(this, "safety")
                    }
                }
            }

            is RefreshState.ShowToast -> {
                // The toast stays until dismissIndefiniteToast or dismissToast is called.
                showToast(ToastMessage(state.message, duration = ToastMessage.LENGTH_INDEFINITE, level = ToastMessage.Level.ERROR))
            }

            is RefreshState.DeepLinkHandled -> {
                // The handler may be null; handleDeepLinkViaRefreshAction decides what a null
                // handler means.
                handleDeepLinkViaRefreshAction(
                    state.deeplink,
                    state.deepLinkHandler
                )
            }

            is RefreshState.OpenAddChild -> {
                presenter.dispatch(RefreshAction.Navigated)
                // AddChildFragment is also opened under the shared "RefreshActivity" tag.
                openFragment("RefreshActivity") {
                    AddChildFragment.newInstance()
                }
            }

            else -> {
                // NO OP
            }
        }
    }

    /**
     * Runs the handler the presenter picked. With no handler in bottom-nav mode, the activity
     * finishes, since nothing will be shown. finish does not return, so the let block is simply
     * skipped. In the other mode a null handler does nothing.
     */
    private fun handleDeepLinkViaRefreshAction(deepLink: Uri, deepLinkHandler: DeepLinkHandler?) {
        if (deepLinkHandler == null && CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
            finish()
        }

        deepLinkHandler?.let { handler ->
            presenter.dispatch(RefreshAction.Navigated)

            // Added to disposable, so onDestroy cancels it and neither callback can finish a
            // destroyed activity.
            disposable.add(
                handler.handleDeepLink(deepLink, this)
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.main())
                    .subscribe(
                        { deepLinkHandled ->
                            if (!deepLinkHandled) {
                                // A false result in bottom-nav mode closes the activity. Outside
                                // that mode the current screen stays.
                                GLLog.e("DeepLinkHandler", "deepLink not handled successfully")
                                if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                                    finish()
                                }
                            } else {
                                // A successful CommonExternalDeeplinkHandler that leaves no
                                // fragment in this activity finishes it, so an empty screen is not
                                // left behind.
                                if (handler is CommonExternalDeeplinkHandler &&
                                    this.supportFragmentManager.fragments.isEmpty()
                                ) {
                                    this.finish()
                                }
                            }
                        },
                        { error ->
                            GLLog.e("DeepLinkHandler", "Error handling deepLink: $deepLink", mapOf("error" to error))
                            // Errors are logged with the failing link. Only in bottom-nav mode do
                            // they close the activity.
                            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                                finish()
                            }
                        }
                    )
            )
        }
    }

    /**
     * Single-button dialog whose body is the pending-parent text. No action is attached to OK.
     */
    private fun showInvestParentPendingDialog() {
        val dialogBuilder = GreenlightDialogBuilder(this)
        val glDialog = dialogBuilder.buildAppRefreshStyleDialog(
            body = resources.getString(R.string.invest_approver_pending_parent_dialog_title),
            leftActionText = getString(android.R.string.ok)
        )
        showDialog(glDialog)
    }

    /**
     * Order matters. Messages are unpaused and the safety check runs, then the auth fragment's
     * back-stack entry is popped, and only then is the pending deep link routed over the revealed
     * screen.
     */
    override fun onVerified() {
        iterableInAppMessaging.setAutoDisplayPaused(false)
        presenter.dispatch(RefreshAction.CheckActiveSafetyEmergencyEvents)
        popBackStack(true)
        checkDeepLink()
    }

    /**
     * Too many failed attempts log out with the AUTH_LOCKOUT popup.
     */
    override fun onMaxAuthenticationAttemptsExceeded() {
        presenter.dispatch(
            RefreshAction.LogoutWithPopup(
                LogoutPopupType.AUTH_LOCKOUT,
                LogoutReason.ApplicationLogout.AppAuthLogout
            )
        )
    }

    /**
     * PARENT and APPROVER count as parent and every other role as child. checkDeepLink instead
     * treats every role except CHILD as parent. No baseURL is passed from here.
     */
    override fun route(deepLink: Uri) {
        sendDeepLinkAction(
            deepLink = deepLink,
            isParent = settings.userRole == Role.PARENT || settings.userRole == Role.APPROVER
        )
    }

    private fun startLaunchActivity() {
        val intent = Intent(this, LaunchActivity::class.java)
        startActivity(intent)
    }

    /**
     * Detaches and re-attaches the last fragment in the manager's list in two separate commits,
     * which destroys and rebuilds its view. The list must not be empty, because last() throws
     * NoSuchElementException on an empty list.
     */
    override fun refreshCurrentFragment() {
        val fragmentTags = supportFragmentManager.fragments
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTags.last().tag)
        currentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .detach(fragment).commit()
            supportFragmentManager.beginTransaction()
                .attach(fragment).commit()
        }
    }

    /**
     * The title depends on isPlanUpgrade. The body text gets clickable phone-number links in the
     * link colour.
     */
    private fun showPlanChangeErrorDialog(isPlanUpgrade: Boolean) {
        val dialogBuilder = GreenlightDialogBuilder(this)
        val glDialog = dialogBuilder.buildAppRefreshStyleDialog(
            title = getString(
                if (isPlanUpgrade) R.string.plan_change_upgrade_error_dialog_title else
                    R.string.plan_change_downgrade_error_dialog_title
            ),
            leftActionText = getString(R.string.ok),
            body = getString(R.string.plan_change_error_dialog_body),
            cancelable = true
        )
        // When the built dialog has no custom view, no links are added.
        glDialog.customView?.let {
            val tvBody = it.findViewById<TextView>(R.id.gl_ui_dialog_body)
            tvBody.setLinkTextColor(resources.getColor(R.color.text_link, null))
            Linkify.addLinks(tvBody, Linkify.PHONE_NUMBERS)
        }
        showDialog(glDialog)
    }

    /**
     * Chooses the dialog by whether the message contains a phone number. The pattern needs
     * ddd-dddd, optionally preceded by "(ddd)" with an optional space or by "ddd-". So "(212)
     * 555-0199" and "212-555-0199" match, while "2125550199" does not.
     */
    private fun showCallSupportDialog(message: String) {
        val phoneNumberPattern = "((\\(\\d{3}\\) ?)|(\\d{3}-))?\\d{3}-\\d{4}"
        // The template only converts message to a String; the contains check runs on the message
        // as is.
        if ("$message".contains(Regex(phoneNumberPattern))) {
            // Matched case: the message itself becomes linkified text in a MaterialDialog with a
            // single OK button.
            MaterialDialog.Builder(this)
                .contentColor(getColor(R.color.text_primary))
                .positiveColorRes(R.color.text_link)
                .positiveText(getString(R.string.ok))
                .autoDismiss(false)
                .customView(
                    TextView(this).apply {
                        text = message
                        // setPadding takes raw pixels, so this padding does not scale with screen
                        // density.
                        setPadding(32, 32, 32, 16)
                        setTextAppearance(R.style.P2)
                        setLinkTextColor(resources.getColor(R.color.text_link, null))
                        Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                    },
                    false
                )
                .onPositive { dialog, _ ->
                    analytics.logEvent(
                        SegmentEvent.SUPPORT_CALLED.event
                    )
                    // Dismissed by hand, because autoDismiss(false) keeps the dialog open after
                    // the positive click.
                    dialog.dismiss()
                }
                .build()
                .show()
        } else {
            // No number in the message: the right button shows the support number string and opens
            // the dialer with a fixed number, logging SUPPORT_CALLED.
            val dialogBuilder = GreenlightDialogBuilder(this)
            val phoneNumber = getString(R.string.support_number_pretty)
            val glDialog = dialogBuilder.buildAppRefreshStyleDialog(
                body = message,
                leftActionText = getString(R.string.cancel),
                rightActionText = phoneNumber,
                onRightActionClicked = {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:+15555550100")
                    startActivity(intent)
                    analytics.logEvent(
                        SegmentEvent.SUPPORT_CALLED.event
                    )
                }
            )
            showDialog(glDialog)
        }
    }

    /**
     * Upgrades with the upgradeFlowScreen toggle on skip the dialog and analytics and dispatch
     * PlanChange at once. Everything else logs the screen and asks for confirmation. The upgrade
     * text is used for upgrades; downgrades get the downgrade text followed by any features lost.
     */
    private fun showPlanChangeDialog(state: RefreshState.ShowPlanChangeDialog) {
        val fromPlan = state.currentPlan
        val toPlan = state.planToChange
        val toxFlag = featureToggleProvider.provide(AccountsFeatureToggleRegistrar.upgradeFlowScreen)
        if (state.confirmationResponse.isAnUpgrade() && toxFlag.isEnabled) {
            // Just update the plan.
            presenter.dispatch(
                RefreshAction.PlanChange(
                    planToChange = state.planToChange,
                    currentPlan = state.currentPlan,
                    confirmationResponse = state.confirmationResponse,
                    onDonePopTo = state.onDonePopTo
                )
            )
            return
        }
        analytics.logEvent("Loaded a Screen", mapOf("name" to "confirm_plan_change"))
        val dialogBuilder = GreenlightDialogBuilder(this)
        // A downgrade message is the subtitle with the processing date filled in, followed by the
        // disabled-feature text for that plan pair. That text is empty for pairs without a list.
        val message = if (state.confirmationResponse.isAnUpgrade()) {
            if (toxFlag.isEnabled) {
                // Just update the plan.
                presenter.dispatch(
                    RefreshAction.PlanChange(
                        planToChange = state.planToChange,
                        currentPlan = state.currentPlan,
                        confirmationResponse = state.confirmationResponse,
                        onDonePopTo = state.onDonePopTo
                    )
                )
                return
            }
            getPlanUpgradeDialogContent(fromPlan, toPlan)
        } else {
            getPlanDowngradeDialogContent(
                fromPlan,
                toPlan,
                state.confirmationResponse.getChangeProcessingDate()
            ) + getPlanChangeDialogDisabledFeatures(fromPlan, toPlan)
        }

        // Cancel only logs a CTA event. OK logs one and dispatches the same PlanChange action as
        // the no-dialog path.
        val glDialog =
            dialogBuilder.buildAppRefreshStyleDialog(
                title = getString(R.string.plan_confirm_plan_change_dialog_title),
                body = message,
                leftActionText = getString(R.string.cancel),
                rightActionText = getString(R.string.ok),
                onLeftActionClicked = {
                    analytics.logEvent("CTA Tapped", mapOf("name" to "cancel"))
                },
                onRightActionClicked = {
                    analytics.logEvent("CTA Tapped", mapOf("name" to "confirm"))
                    presenter.dispatch(
                        RefreshAction.PlanChange(
                            planToChange = state.planToChange,
                            currentPlan = state.currentPlan,
                            confirmationResponse = state.confirmationResponse,
                            onDonePopTo = state.onDonePopTo
                        )
                    )
                }
            )

        showDialog(glDialog)
    }

    /**
     * STANDARD and CORE share one label from getStandardPlanText. fromPlan is checked first, so
     * CORE to MAX formats the subtitle as (core tab title, MAX short name). STANDARD to CORE also
     * takes the first branch, giving CORE's short name as the target.
     */
    private fun getPlanUpgradeDialogContent(
        fromPlan: FamilyPlanType,
        toPlan: FamilyPlanType
    ): String {
        return when {
            fromPlan == FamilyPlanType.STANDARD || fromPlan == FamilyPlanType.CORE -> {
                val fromPlanName = getStandardPlanText()
                val toPlanName = getString(toPlan.getShortPricingPlanNameStringRes())
                getString(R.string.plan_upgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName)
            }
            toPlan == FamilyPlanType.STANDARD || toPlan == FamilyPlanType.CORE -> {
                val fromPlanName = getString(fromPlan.getShortPricingPlanNameStringRes())
                val toPlanName = getStandardPlanText()
                getString(R.string.plan_upgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName)
            }
            else -> {
                val fromPlanName = getString(fromPlan.getShortPricingPlanNameStringRes())
                val toPlanName = getString(toPlan.getShortPricingPlanNameStringRes())
                getString(R.string.plan_upgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName)
            }
        }
    }

    /**
     * Same naming rules as the upgrade text, with the processing date as the third format
     * argument.
     */
    private fun getPlanDowngradeDialogContent(
        fromPlan: FamilyPlanType,
        toPlan: FamilyPlanType,
        changeProcessingDate: String
    ): String {
        return when {
            fromPlan == FamilyPlanType.STANDARD || fromPlan == FamilyPlanType.CORE -> {
                val fromPlanName = getStandardPlanText()
                val toPlanName = getString(toPlan.getShortPricingPlanNameStringRes())
                getString(R.string.plan_downgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName, changeProcessingDate)
            }
            toPlan == FamilyPlanType.STANDARD || toPlan == FamilyPlanType.CORE -> {
                val fromPlanName = getString(fromPlan.getShortPricingPlanNameStringRes())
                val toPlanName = getStandardPlanText()
                getString(R.string.plan_downgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName, changeProcessingDate)
            }
            else -> {
                val fromPlanName = getString(fromPlan.getShortPricingPlanNameStringRes())
                val toPlanName = getString(toPlan.getShortPricingPlanNameStringRes())
                getString(R.string.plan_downgrade_plan_change_subtitle)
                    .format(fromPlanName, toPlanName, changeProcessingDate)
            }
        }
    }

    /**
     * Only four origin/target groupings add text. INFINITY to MAX gives two lines; INFINITY to
     * CORE or STANDARD gives five; MAX to CORE or STANDARD gives three; INVEST to CORE or STANDARD
     * gives one. Any other pair, such as MAX to INFINITY, yields "".
     */
    private fun getPlanChangeDialogDisabledFeatures(
        fromPlan: FamilyPlanType,
        toPlan: FamilyPlanType
    ): String {
        return when {
            fromPlan == FamilyPlanType.INFINITY && toPlan == FamilyPlanType.MAX -> getInfinityToMaxPlanDisabledFeatures()
            fromPlan == FamilyPlanType.INFINITY && toPlan in setOf(
                FamilyPlanType.CORE,
                FamilyPlanType.STANDARD
            ) -> getInfinityToCorePlanDisabledFeatures()
            fromPlan == FamilyPlanType.MAX && toPlan in setOf(
                FamilyPlanType.CORE,
                FamilyPlanType.STANDARD
            ) -> getMaxToCorePlanDisabledFeatures()
            fromPlan == FamilyPlanType.INVEST && toPlan in setOf(
                FamilyPlanType.CORE,
                FamilyPlanType.STANDARD
            ) -> getString(R.string.plan_downgrade_invest_core_line_0_allowance_to_cash_to_invest)
            else -> ""
        }
    }

    /**
     * Lines are joined with paragraph_space between them, never after the last one.
     */
    private fun getInfinityToMaxPlanDisabledFeatures() =
        getString(R.string.plan_downgrade_infinity_max_line_0) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_infinity_max_line_1)

    private fun getInfinityToCorePlanDisabledFeatures() =
        getString(R.string.plan_downgrade_infinity_core_line_0_allowance_to_cash_to_invest) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_infinity_core_line_1) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_infinity_core_line_2) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_infinity_core_line_3) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_infinity_core_line_4)

    private fun getMaxToCorePlanDisabledFeatures() =
        getString(R.string.plan_downgrade_max_core_line_0_allowance_to_cash_to_invest) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_max_core_line_1) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_max_core_line_2)

    private fun getMaxToStandardPlanDisabledFeatures() =
        getString(R.string.plan_downgrade_invest_disabled_feature) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_max_disabled_feature) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_max_identity_protection_disabled_feature_dialog)

    private fun getMaxToInvestPlanDisabledFeatures() =
        getString(R.string.plan_downgrade_max_disabled_feature) + getString(R.string.paragraph_space) +
            getString(R.string.plan_downgrade_max_identity_protection_disabled_feature_dialog)

    /**
     * Label used for both STANDARD and CORE in the plan dialogs.
     */
    private fun getStandardPlanText() = getString(R.string.plan_options_core_plan_tab_title)

    /**
     * Acts only on PendingOrderDetails.Success. It returns quietly when no pending order has the
     * requested orderId, and instrument types other than STOCK and ETF open nothing. The order
     * screens replace the container under ParentHomeFragment.TAG, so the dashboard's tag lookup in
     * navigate finds them under that tag.
     */
    override fun renderFromState(state: RefreshState, model: RefreshUiModel) {
        if (state is RefreshState.PendingOrderDetails.Success) {
            val pendingOrder =
                state
                    .pendingOrdersResponse
                    .pendingOrders
                    .find {
                        state.orderId == it.orderId
                    } ?: return
            // A stock order opens its company stock fund screen, an ETF order its ETF fund screen.
            when (pendingOrder.instrumentType) {
                InvestInstrumentType.STOCK -> {
                    openFragment(ParentHomeFragment.TAG, f = RefreshActivityRenderPendingOrder(pendingOrder))
                }
                InvestInstrumentType.ETF -> {
                    openFragment(ParentHomeFragment.TAG, f = RefreshActivityRenderEtfOrder(pendingOrder, state))
                }
                else -> {
                }
            }
        }
    }

    override fun showToast(toast: ToastMessage) {
        // The first call here builds the lazy Toaster.
        toaster.show(toast)
    }

    override fun dismissIndefiniteToast() {
        toaster.dismissIndefinite()
    }

    override fun dismissToast() {
        toaster.dismiss()
    }

    /**
     * The factory is invoked before the transaction begins. The fragment replaces whatever is in
     * the container under the given tag, and a back-stack entry named by the tag is added only on
     * request. The animations slide in from the right and fade out, and popping reverses this from
     * the left.
     */
    override fun openFragment(tag: String?, addToBackStack: Boolean, f: () -> Fragment) {
        supportFragmentManager.run {
            val fragment = f.invoke()
            beginTransaction()
                .setCustomAnimations(
                    R.anim.navigation_enter_from_right_long,
                    R.anim.navigation_fade_out,
                    R.anim.navigation_enter_from_left_long,
                    R.anim.navigation_fade_out
                ).run {
                    if (addToBackStack) addToBackStack(tag)
                    replace(R.id.frameLayout_refresh_container, fragment, tag)
                    commit()
                }
        }
    }

    /**
     * Same as openFragment except that the new fragment enters from the bottom and the pop enter
     * uses the shorter left-slide animation.
     */
    override fun openFragmentWithTransition(tag: String?, addToBackStack: Boolean, f: () -> Fragment) {
        supportFragmentManager.run {
            val fragment = f.invoke()
            beginTransaction()
                .setCustomAnimations(
                    R.anim.navigation_enter_from_bottom,
                    R.anim.navigation_fade_out,
                    R.anim.navigation_enter_from_left,
                    R.anim.navigation_fade_out
                ).run {
                    if (addToBackStack) addToBackStack(tag)
                    replace(R.id.frameLayout_refresh_container, fragment, tag)
                    commit()
                }
        }
    }

    /**
     * Same replace logic with platform fade animations for all four transitions. Here the factory
     * is invoked inside the replace call.
     */
    override fun openFragmentWithFadeTransition(
        tag: String?,
        shouldAddToBackStack: Boolean,
        fragment: () -> Fragment
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out,
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )

        if (shouldAddToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.replace(
            R.id.frameLayout_refresh_container,
            fragment(),
            tag
        )
        transaction.commit()
    }

    /**
     * An event no delegate claims is only logged; nothing is opened.
     */
    override fun navigate(eventIdentifier: String, eventArgs: Bundle) {
        val delegate = navigationDelegates.find { it.canHandleNavigationEvent(eventIdentifier) }

        if (delegate != null) {
            delegate.handleNavigationEvent(
                eventIdentifier = eventIdentifier,
                eventArgs = eventArgs,
                fragmentManager = supportFragmentManager,
                containerId = R.id.frameLayout_refresh_container
            )
        } else {
            Log.e("RefreshActivity", "Unhandled navigation event: $eventIdentifier with args: $eventArgs")
        }
    }

    /**
     * Each fragment gets its own unnamed transaction and back-stack entry. A list of three leaves
     * the last one showing, and back presses reveal the second, then the first.
     */
    override fun addFragmentsToBackStack(fragments: List<Fragment>) {
        fragments.forEach {
            supportFragmentManager.beginTransaction().run {
                replace(R.id.frameLayout_refresh_container, it)
                addToBackStack(null)
                setReorderingAllowed(true)
                commit()
            }
        }
    }

    override fun onBackPressed() {
        // System back is treated as not coming from the toolbar.
        handleBackPress(false)
    }

    /**
     * Checks run in order. A Learn fragment or a self-handling fragment gets the default behavior.
     * A fragment that is not an OnBackPressListener is popped. A listener is popped only when
     * shouldAllowBackPress agrees; otherwise the press is swallowed.
     */
    private fun handleBackPress(isFromToolBar: Boolean) {
        val currentFragment = getCurrentFragment()
        if (LearnSDK.isCurrentFragment(
                supportFragmentManager,
                R.id.frameLayout_refresh_container
            )
        ) {
            super.onBackPressed()
        } else if (currentFragmentShouldHandleBackPressItself(currentFragment)) {
            super.onBackPressed()
        } else if (currentFragment !is OnBackPressListener) {
            performBackPress()
        } else if (currentFragment.shouldAllowBackPress(isFromToolBar)) {
            performBackPress()
        }
    }

    /**
     * With any back-stack entry, the keyboard is hidden before popping, or before the bottom-nav
     * handling. With none, the default back behavior runs.
     */
    private fun performBackPress() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            this.hideKeyboard()
            if (CoreFeatureToggleRegistrar.bottomNavEnabled(featureToggleProvider)) {
                handleBottomNavBackPress()
            } else {
                supportFragmentManager.popBackStackImmediate()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * These fragment types manage back presses themselves. The bottom-nav callback is disabled
     * while one is on top, and handleBackPress hands them the default behavior.
     */
    private fun currentFragmentShouldHandleBackPressItself(currentFragment: Fragment?): Boolean {
        return currentFragment is WithdrawFragment ||
            currentFragment is MoveMoneyFragment ||
            currentFragment is AddMoneyFragment ||
            currentFragment is MoveMoneyFragment ||
            currentFragment is SendMoneyFragment ||
            currentFragment is FundingSourcesHostFragment ||
            currentFragment is SpendHostFragment ||
            currentFragment is SaveHostFragment ||
            currentFragment is GiveHostFragment ||
            currentFragment is RoundUpsSettingsFragment ||
            currentFragment is RequestMoneyFragment ||
            currentFragment is PlansDashboardFragment
    }

    /**
     * Returns whatever currently fills the container, or null when it is empty.
     */
    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.frameLayout_refresh_container)
    }

    /**
     * On the last entry, for example with count 1, the activity records any redirect and finishes
     * instead of popping to an empty container. With count 3 it just pops to 2.
     */
    private fun handleBottomNavBackPress() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            getCurrentFragment()?.let(::trySetBottomNavRedirect)
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Only a LegacyFragment with a non-null bottomNavRedirect sets a result. The redirect goes
     * into the hosting activity's intent as "legacy_redirect", and that intent is returned with
     * RESULT_OK.
     */
    private fun trySetBottomNavRedirect(fragment: Fragment) {
        val redirect = (fragment as? LegacyFragment)?.bottomNavRedirect()
        if (redirect != null) {
            fragment.activity?.intent?.run {
                putExtra("legacy_redirect", redirect)
            }
            setResult(Activity.RESULT_OK, fragment.activity?.intent)
        }
    }

    override fun configureToolBar(configuration: ToolBarConfiguration) {
        applyToolbarConfiguration(configuration)
    }

    /**
     * A child without an image gets an empty icon URL; the title is the child's first name.
     */
    override fun configureActiveChildToolBar() {
        familyManager.activeChild.let { activeChild ->
            val childName = activeChild.firstName
            val childAvatarUrl = activeChild.imageUrl ?: ""
            val configuration = ToolBarConfigurationImpl(
                profileIconImageUrl = childAvatarUrl,
                title = childName
            )
            applyToolbarConfiguration(configuration)
        }
    }

    /**
     * Complement of events(): every element except BACK goes to toolbar subscribers.
     */
    override fun toolbarClicks(): Observable<ToolBarElement> {
        return binding.toolbarNavigation.toolBarClicks
            .filter { it != ToolBarElement.BACK }
    }

    /**
     * When the "RefreshActivity" timeout has not expired and the result is not a cancellation, a
     * device-auth status is recorded before any fragment sees the result. The result is then
     * forwarded to every fragment, nested ones included, and super runs last.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.e("onActivityResult")

        if (!deviceAuthentication.hasAuthenticationExpired("RefreshActivity") &&
            resultCode != RESULT_CANCELED
        ) {
            deviceAuthentication.setDeviceAuthStatus(null, true)
        }

        for (fragment in (supportFragmentManager.fragments)) {
            propagateOnActivityResult(fragment, requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Depth-first with children before their parent. For a fragment P holding child C, C receives
     * the result first, then P.
     */
    private fun propagateOnActivityResult(
        fragment: Fragment,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        for (childFragment in (fragment.childFragmentManager.fragments)) {
            propagateOnActivityResult(childFragment, requestCode, resultCode, data)
        }
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * When a prompt is due and the device has a screen lock, the auth status is set, a
     * "safety"-tagged SOS dialog is dismissed, and the password fragment replaces the container on
     * a back-stack entry that onVerified pops. Without a screen lock, password auth is switched
     * off.
     */
    private fun showDeviceAuth() {
        if (deviceAuthentication.shouldShowAuthPrompt() &&
            deviceAuthentication.isDeviceSecureWithScreenLock()
        ) {
            deviceAuthentication.setDeviceAuthStatus(true, null)

            supportFragmentManager
                .findFragmentByTag("safety")?.let {
                    // Only SOS screens are dismissed, and only when they are DialogFragment
                    // instances. Any other fragment under the "safety" tag stays.
                    when (it) {
                        is SosSentFragment, is SosSentDialogFragment -> it
                        else -> null
                    }?.let { fragment ->
                        (fragment as? DialogFragment)?.dismiss()
                    }
                }

            // The tag check stops repeated resumes from stacking several auth fragments.
            if (supportFragmentManager
                    .findFragmentByTag(
                        AppPasswordAuthenticationFragment.VERIFY_TAG
                    ) == null
            ) {
                supportFragmentManager.beginTransaction()
                    .addToBackStack(null)
                    .replace(
                        R.id.frameLayout_refresh_container,
                        AppPasswordAuthenticationFragment.newInstance(),
                        AppPasswordAuthenticationFragment.VERIFY_TAG
                    )
                    .commit()
            }
        } else if (deviceAuthentication.isDeviceSecureWithScreenLock().not()) {
            deviceAuthentication.setPasswordAuthEnabled(false)
        }
    }

    override fun onStop() {
        // Leaving the foreground resets both auth flags. The same "RefreshActivity" key gets a
        // five-minute timeout, which onActivityResult checks through hasAuthenticationExpired.
        deviceAuthentication.setDeviceAuthStatus(false, false)
        analytics.logEvent(
            SegmentEvent.APPLICATION_BACKGROUNDED.event
        )
        deviceAuthentication.registerAuthenticationTimeout(
            AuthTimeout("RefreshActivity", 5, TimeUnit.MINUTES, false)
        )
        super.onStop()
    }

    /**
     * Logs out, then deletes the cached splash GIF if it exists as a regular file. A missing file
     * is skipped.
     */
    private fun onLogoutHandleSession() {
        sessionHandler.logout()
        // Clean up splash gif file if it exists
        val splashFile = File(cacheDir, "turnkey_splash.gif")
        if (splashFile.isFile) {
            splashFile.delete()
        }
    }

    /**
     * True only when every permission is granted. An empty array returns true, because all() holds
     * for no elements.
     */
    override fun hasPermissionsGranted(permissions: Array<out String>) =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    /**
     * The extension records the pending actions in pendingPermissionActions under their request
     * code.
     */
    override fun checkAndRequestPermissions(permissionsDataModel: PermissionsDataModel) {
        this.checkAndRequestPermissions(
            permissionsDataModel,
            pendingPermissionActions
        )
    }

    /**
     * Results whose code this activity registered go to the extension with the stored actions; any
     * other code goes to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (pendingPermissionActions.containsKey(requestCode)) {
            this.handleRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                settings,
                pendingPermissionActions
            )
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Does nothing unless the device can do biometrics but has nothing enrolled. On API 30 (R) and
     * up it opens biometric enrollment allowing weak biometrics; older versions open the security
     * settings. onActivityResult does not look at the request code 5050.
     */
    override fun promptBiometricEnrollment() {
        if (deviceAuthentication.biometricCapableNotEnrolled()) {
            val enrollIntent = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    Intent(android.provider.Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(
                            android.provider.Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
                        )
                    }
                }
                else -> {
                    Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS)
                }
            }
            startActivityForResult(enrollIntent, 5050)
        }
    }

    override fun showDialog(dialog: GreenlightDialog, tag: String?) {
        dialogManager.show(dialog, tag)
    }

    override fun clearDialogs() {
        dialogManager.cleanUp()
    }

    override fun applyToolbarConfiguration(configuration: ToolBarConfiguration) {
        binding.toolbarNavigation.applyConfiguration(configuration)
    }

    override fun provideToolbar(): Toolbar {
        return binding.toolbarNavigation
    }

    /**
     * The coordinator root is what GLToasterConfiguration attaches to. The lazy toaster uses
     * binding.root instead.
     */
    override fun provideViewRoot(): View {
        return binding.coordinatorLayoutRefreshRoot
    }

    private fun checkDeepLink() {
        val isShowingAuth = deviceAuthentication.passwordAuthEnabled()

        // Auto display of in-app messages resumes only when no password auth is showing.
        if (isShowingAuth.not()) {
            iterableInAppMessaging.setAutoDisplayPaused(false)
        }

        val deepLink = settings.currentDeeplink()
        settings.setCurrentDeeplink("")

        if (deepLink.startsWith("greenlightme://")) {
            val deepLinkUri = Uri.parse(deepLink)
            val isParent = settings.userRole != Role.CHILD
            routeNonAppsFlyerDeepLink(isParent = isParent, currentDeepLink = deepLinkUri)
        } else if (deepLink.startsWith("greenlighthpp")) {
            val deepLinkUri = Uri.parse(deepLink)
            val isParent = settings.userRole != Role.CHILD
            routeNonAppsFlyerDeepLink(isParent = isParent, currentDeepLink = deepLinkUri)
        } else if (deepLink.isEmpty() && intent.data != null) {
            val isParent = settings.userRole != Role.CHILD
            routeNonAppsFlyerDeepLink(isParent = isParent, currentDeepLink = null)
        }
    }

    /**
     * With a null link, the intent's data is used; when that is null too, nothing is sent. Parents
     * may open any host, and the link is also passed as baseURL. Children are matched on the exact
     * host string.
     */
    private fun routeNonAppsFlyerDeepLink(isParent: Boolean, currentDeepLink: Uri?) {
        val deepLink = currentDeepLink ?: intent.data
        deepLink?.let {
            if (isParent) {
                sendDeepLinkAction(deepLink = deepLink, isParent = true, baseURL = deepLink)
            } else {
                // Child users may only open the hosts listed here.
                when (deepLink.host) {
                    "gift" -> {
                        sendDeepLinkAction(deepLink = deepLink, isParent = false, baseURL = deepLink)
                    }
                    "direct-deposit",
                    "cell-phone-purchase-protection",
                    "view-chores",
                    "activity",
                    "view-jobs",
                    "common-external",
                    "round-up-settings",
                    "giving",
                    "add-job",
                    "add-chore",
                    "level-up-referrals",
                    "parentinveststart",
                    "referrals",
                    "safety",
                    "funding_transferred",
                    "open_chores",
                    "open_p11",
                    "home-tab",
                    "ACTION_ROUNDUPS_MANAGE",
                    "partner-enablement",
                    "safety-cd-onboarding",
                    "stocksearch",
                    "new_transaction",
                    "legacy.debit",
                    "deeplink_recent_activity",
                    "campaign",
                    "savings-goal",
                    "mm_spend_to_save",
                    "cash-back-history",
                    "deeplink_child_invest_dashboard",
                    "p11",
                    "give",
                    "save",
                    "debit",
                    "learn",
                    "spend",
                    "child-settings",
                    "experian-landing",
                    "edit-savings-goal",
                    "safety-fls-family",
                    "open-savings-goal",
                    "allowance",
                    "safety-fls-onboarding",
                    "money-movement",
                    "fundsearch",
                    "paylink-qr",
                    "savings-reward-history",
                    "safety-fls-onboarding-direct",
                    "safetyLegacy",
                    "prepaid-subscription",
                    "settings",
                    "funding_added",
                    "investnuggets",
                    "parentinvest",
                    "safety-sos-onboarding",
                    "safety-fls-settings",
                    "unauthorized_transaction",
                    "savings",
                    "safety-fls-activation-request" -> {
                        sendDeepLinkAction(deepLink = deepLink, isParent = false)
                    }
                }
            }
        }
    }

    /**
     * Every deep-link action carries the full handler set. baseURL stays null unless the caller
     * gives one.
     */
    private fun sendDeepLinkAction(
        deepLink: Uri,
        isParent: Boolean,
        baseURL: Uri? = null
    ) {
        presenter.dispatch(
            RefreshAction.CanHandleDeepLink(
                deeplink = deepLink,
                isParent = isParent,
                baseURL = baseURL,
                deepLinkHandlers = deepLinkHandlers
            )
        )
    }

    companion object {
        /**
         * Returns a bare explicit intent with no extras or flags.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RefreshActivity::class.java)
        }
    }
}
