/*
 * Runs the refreshed app shell as one activity that swaps fragments in R.id.container according to
 * RefreshState values sent back by RefreshPresenter. onCreate registers a local push receiver,
 * attaches the presenter to the activity-scoped view model's model and dispatches the opening
 * actions. Results arrive in navigate and renderFromState, which route dashboards, logout,
 * plan-change dialogs and many deeplink or push targets into openFragment calls, usually after
 * dispatching Navigated. The activity also keeps device-password re-authentication state across
 * onStop, onActivityResult and showDeviceAuth. It also keeps permission callbacks keyed by request
 * code, and configures a shared header bar for hosted fragments.
 */
package me.greenlight.app.refresh.main

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.util.Linkify
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.MaterialDialog
import com.datadog.android.Datadog
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.drameza.ui.view.HeaderPicCardView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showTextOrHide
import com.drameza.ui.view.textAppearance
import com.drameza.ui.view.visibleWhen

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter.SegmentEvent
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.AuthenticationCallback
import me.greenlight.app.main.DeeplinkHost
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.main.util.toast.Toaster
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.refresh.auth.AppPasswordAuthenticationFragment
import me.greenlight.app.refresh.child.settings.ChildSettingsFragment
import me.greenlight.app.refresh.customcard.CustomCardItem
import me.greenlight.app.refresh.dashboard.DashboardFragment
import me.greenlight.app.refresh.dashboard.child.ChildAppDashboardFragment
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.MoveMoneyFragment
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.app.refresh.parent.settings.plan.util.getChangeProcessingDate
import me.greenlight.app.refresh.parent.settings.plan.util.getFromPlanToPlan
import me.greenlight.app.refresh.parent.settings.plan.util.isAnUpgrade
import me.greenlight.app.refresh.recentactivity.ChildRecentActivityFragment
import me.greenlight.app.refresh.recentactivity.ParentRecentActivityFragment
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.refresh.util.AppLaunchManager
import me.greenlight.app.refresh.util.FragmentChannelManager
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.refresh.util.model.PermissionDataModel
import me.greenlight.app.ui.GreenlightDialogManager
import me.greenlight.app.ui.clearBackStack
import me.greenlight.app.ui.dialog.GreenlightDialog
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.data.util.getApiErrorCode
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.android.hideKeyboard

import timber.log.Timber

/**
 * Besides the presenter callbacks, the class serves Dagger fragment injection through
 * HasAndroidInjector and receives push intents from pushNotificationReceiver as its
 * NotificationListener.
 */
class RefreshActivity : AppCompatActivity(),
    HasAndroidInjector,
    Injectable,
    RefreshView,
    RefreshActivityInterface,
    AuthenticationCallback, PushNotificationReceiver.NotificationListener {

    /**
     * Returned by androidInjector(), so fragments attached to this activity are injected from this
     * dispatcher.
     */
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Used lazily by mainViewModel, so it must already be injected when mainViewModel is first
     * read in onCreate or requiresAuth.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * An id of -1 means no parent is signed in; navigate checks this to choose between the parent
     * and child deeplink paths.
     */
    @Inject
    override lateinit var activeParent: ActiveParent

    /**
     * An id of -1 means no child is selected; many deeplink branches then select
     * activeParent.children[0] before opening a child-scoped screen.
     */
    @Inject
    override lateinit var activeChild: ActiveChild

    /**
     * Receives every action through dispatch and answers through navigate and renderFromState; it
     * is attached and added as a lifecycle observer in onCreate and removed in onDestroy.
     */
    @Inject
    lateinit var presenter: RefreshPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    /**
     * Holds the re-authentication timeout registered under TAG in onStop and checked in
     * onActivityResult; cleared in onDestroy.
     */
    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var analytics: GLAnalytics

    /**
     * Stores a pending deeplink path that CheckForDeeplinkAndPushNotification consumes once and
     * then resets to an empty string.
     */
    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var featureToggle: FeatureToggle

    @Inject
    lateinit var dataDog: Datadog

    /**
     * Fragments may replace this hook; returning true means the fragment consumed the back press
     * and handleBackPress does nothing more. The default false never consumes it.
     */
    override var handleBackPressActionFromFragment: (fromToolBar: Boolean) -> Boolean = { false }

    /**
     * The cast widens the fragment dispatcher to the Any-typed injector that HasAndroidInjector
     * requires.
     */
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; its
     * listener is this activity, so broadcasts end in onNotification.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * Resolved on first use, so it must not be read before setContentView; it stays null when the
     * layout has no R.id.root, and then showToast and dismissToast do nothing.
     */
    private val toaster: Toaster? by lazy {
        findViewById<CoordinatorLayout?>(R.id.root)
            ?.run { Toaster(this) }
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance, and the model
     * shared with the presenter, outlives configuration-driven recreation.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RefreshViewModel::class.java)
    }
    /**
     * Holds the advertising-id subscriptions made by fetchDeeplink; disposing it in onDestroy
     * stops a late result from dispatching FetchDeeplink.
     */
    private val compositeDisposable = CompositeDisposable()

    override val scopedViewModelMap: MutableMap<String, Pair<MutableSet<String>, ViewModelStoreOwner>> = mutableMapOf()

    override val fragmentChannelManager = FragmentChannelManager()

    override val appLaunchManager: AppLaunchManager = AppLaunchManager()

    /**
     * Maps a permission request code to its (granted, denied) callbacks. A second request with the
     * same code overwrites the first pair, and an entry is removed once its result is handled.
     */
    private val pendingPermissionActions = mutableMapOf<Int, Pair<(() -> Unit)?, (() -> Unit)?>>()

    private val dialogManager = GreenlightDialogManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        LocalBroadcastManager.getInstance(this).registerReceiver(
            pushNotificationReceiver,
            GLFirebaseMessagingService.getNotificationIntentFilter()
        )
        // With the listener set, each push broadcast is forwarded to onNotification and from there
        // to onNewIntent.
        pushNotificationReceiver.setListener(this)
        super.onCreate(savedInstanceState)
        // The layout must be set before the presenter is attached, because presenter callbacks
        // look up views such as the header and toaster root.
        setContentView(R.layout.activity_refresh)
        // Hands the presenter its schedulers, the view model's model and this activity as the view
        // that receives states.
        presenter.attach(schedulers, mainViewModel.model, this)
        // Lets the presenter follow the activity lifecycle until onDestroy removes it.
        lifecycle.addObserver(presenter)
        // Both actions are asynchronous; their outcomes come back to navigate as RefreshState
        // values, for example CheckFamilyPlanDetails.Success for the plan check.
        presenter.dispatch(RefreshAction.GetUser)
        presenter.dispatch(RefreshAction.CheckFamilyPlan)
        // A RUM monitor is registered only when the Datadog SDK is initialized and no global
        // monitor exists yet; the sampling rate is a percentage, so 100.0f keeps every session.
        if (Datadog.isInitialized()) {
            GlobalRum
                .registerIfAbsent(
                    RumMonitor.Builder()
                        .sampleRumSessions(100.0f)
                        .build()
                )
        }
    }

    override fun onDestroy() {
        // Tears down in reverse of onCreate: the receiver and lifecycle observer go first, then
        // the auth timeout state, then pending subscriptions.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushNotificationReceiver)
        lifecycle.removeObserver(presenter)
        deviceAuthentication.clear()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Android calls this only for changes the activity declares it handles itself; the user is
     * refetched so states can be re-rendered for the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter.dispatch(RefreshAction.GetUser)
    }

    /**
     * setIntent is needed because navigate reads `intent` for deeplink data and push extras;
     * without it getIntent would still return the launch intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        presenter.dispatch(RefreshAction.CheckForDeeplinkAndPushNotification)
    }

    override fun render(uiModel: RefreshUiModel) {
        super.render(uiModel)
    }

    /**
     * The view emits a single Noop; every real action reaches the presenter through direct
     * dispatch calls.
     */
    override fun events(): Observable<RefreshAction> = Observable.just(RefreshAction.Noop)

    /**
     * Branches on each presenter state; states with no branch fall into the empty else and are
     * ignored.
     */
    override fun navigate(state: RefreshState) {
        when (state) {
            is RefreshState.StartParentDashboard -> {
                // Deeplink and push checks are dispatched before the dashboard opens; the
                // dashboard is opened as a home fragment, so it gets no back stack entry.
                presenter.dispatch(RefreshAction.CheckForDeeplinkAndPushNotification)
                presenter.dispatch(RefreshAction.Navigated)
                openFragment(
                    DashboardFragment.TAG,
                    R.id.container,
                    true,
                    f = { DashboardFragment.newInstance(false) })
            }
            is RefreshState.StartChildDashboard -> {
                presenter.dispatch(RefreshAction.CheckForDeeplinkAndPushNotification)
                presenter.dispatch(RefreshAction.Navigated)
                openFragment(
                    ChildAppDashboardFragment.TAG,
                    R.id.container,
                    true,
                    f = { ChildAppDashboardFragment.newInstance() })
            }
            is RefreshState.Logout -> {
                // Logs the logout to analytics, hands off to WelcomeActivity and finishes this
                // activity so back does not return here.
                presenter.dispatch(RefreshAction.Navigated)
                analytics.logout(this)
                WelcomeActivity.logout(this)
                finish()
            }
            is RefreshState.LogoutWithPopup -> {
                presenter.dispatch(RefreshAction.Navigated)
                // Same as Logout but WelcomeActivity receives the popup type to show, and no
                // analytics logout is logged.
                WelcomeActivity.logoutWithPopup(this, state.popupType)
                finish()
            }
            is RefreshState.ShowCallSupportDialog -> {
                presenter.dispatch(RefreshAction.Navigated)
                showCallSupportDialog(state.message)
            }
            is RefreshState.ShowCancelPlanChange -> {
                presenter.dispatch(RefreshAction.Navigated)
                showCancelPlanChangeDialog()
            }
            is RefreshState.ShowPlanChangeDialog -> {
                presenter.dispatch(RefreshAction.Navigated)
                showPlanChangeDialog(state.planToChange, state.confirmationResponse)
            }
            is RefreshState.CanceledPlanChange -> refreshCurrentFragment()
            is RefreshState.CheckFamilyPlanDetails.Success -> {
                // Passes the plan from the family plan response to WelcomeActivity.
                WelcomeActivity.setFamilyPlanType(state.planResponse.currentPricingPlan)
            }
            is RefreshState.PlanChanged -> {
                // Opens the dashboard flagged as coming from a plan change.
                openFragment(
                    TAG,
                    R.id.container,
                    f = { DashboardFragment.newInstance(isFromPlanChange = true) }
                )
            }
            is RefreshState.CheckForDeeplinkAndPushNotification -> {
                // A deeplink stored in settings wins over the intent's data. For example, a stored
                // "wallet" is parsed with the scheme prefix so its host is "wallet", dispatched
                // once and then cleared.
                val existingDeeplink = settings.currentDeeplink()
                // The parent path runs whenever a parent is signed in; otherwise the child path
                // runs with activeChild.id and isParent false.
                if (activeParent.id != -1) {
                    when {
                        existingDeeplink.isNullOrEmpty() -> {
                            val deeplink = intent.data
                            if (deeplink != null) {
                                val dataString = intent?.dataString ?: ""
                                // Links already in the app's own scheme use buildPath false, so
                                // DeeplinkFetched dispatches intent.data directly. Any other
                                // non-empty data string, such as an https link, uses buildPath
                                // true and takes its route from the server response.
                                if (dataString.isNotEmpty() && dataString.startsWith("greenlightme://")) {
                                    fetchDeeplink(activeParent.id, false, true)
                                } else if (dataString.isNotEmpty()) {
                                    fetchDeeplink(activeParent.id, true, true)
                                }
                            } else {
                                // With no deeplink data, the intent is checked for
                                // push-notification extras instead.
                                presenter.dispatch(RefreshAction.CheckForParentPushNotification)
                            }
                        }
                        else -> {
                            val uri = Uri.parse("greenlightme://$existingDeeplink")
                            presenter.dispatch(RefreshAction.Deeplink(uri, true))
                            // Resetting to "" makes the isNullOrEmpty check true on the next pass,
                            // so the stored link is not replayed.
                            settings.setCurrentDeeplink("")
                        }
                    }
                } else {
                    // Mirrors the parent branch for a signed-in child: the same order of stored
                    // link, intent data, then push extras.
                    when {
                        existingDeeplink.isNullOrEmpty() -> {
                            val deeplink = intent?.data
                            if (deeplink != null) {
                                val dataString = intent?.dataString ?: ""
                                if (dataString.isNotEmpty() && dataString.startsWith("greenlightme://")) {
                                    fetchDeeplink(activeChild.id, false, false)
                                } else if (dataString.isNotEmpty()) {
                                    fetchDeeplink(activeChild.id, true, false)
                                }
                            } else {
                                presenter.dispatch(RefreshAction.CheckForChildPushNotification)
                            }
                        }
                        else -> {
                            val uri = Uri.parse("greenlightme://$existingDeeplink")
                            presenter.dispatch(RefreshAction.Deeplink(uri, false))
                            settings.setCurrentDeeplink("")
                        }
                    }
                }
            }
            is RefreshState.CheckForParentPushNotification -> {
                // Both extras must be present; otherwise the state is dropped silently. The whole
                // extras bundle and the type string go to the presenter with the active parent.
                if (intent.hasExtra("from_push") && intent.hasExtra("type")) {
                    presenter.dispatch(RefreshAction.ParentPushNotificationIntent(extras = intent.extras,
                        type = intent.getStringExtra("type"), activeParent = activeParent))
                }
            }
            is RefreshState.CheckForChildPushNotification -> {
                // Child counterpart of the parent push check, passing activeChild instead.
                if (intent.hasExtra("from_push") && intent.hasExtra("type")) {
                    presenter.dispatch(RefreshAction.ChildPushNotificationIntent(extras = intent.extras,
                        type = intent.getStringExtra("type"), activeChild = activeChild))
                }
            }
            is RefreshState.DeeplinkFetched -> {
                // androidDeeplinkPath is preferred over deeplinkPath; if both are null or empty
                // the route stays "" and an empty Uri is dispatched. For example, "gift?id=7"
                // becomes the scheme prefix plus "gift?id=7".
                if (state.buildPath) {
                    val deeplinkPath = state.deeplinkResponse.data?.deeplinkPath
                    var deeplink = state.deeplinkResponse.data?.androidDeeplinkPath
                    var deeplinkAppRoute = ""
                    if (!deeplink.isNullOrEmpty())
                        deeplinkAppRoute = "greenlightme://$deeplink"
                    else if (!deeplinkPath.isNullOrEmpty())
                        deeplinkAppRoute = "greenlightme://$deeplinkPath"

                    // Parents get every route the server returns.
                    if (state.isParent)
                        presenter.dispatch(RefreshAction.Deeplink(Uri.parse(deeplinkAppRoute), state.isParent))
                    else {
                        // For children the query is cut only for comparison: "gift?id=7" becomes
                        // "gift", while the dispatched route keeps "?id=7".
                        when {
                            (deeplink?.contains("?") == true) -> {
                                deeplink = deeplink.substring(0, deeplink.indexOf("?"))
                            }
                        }
                        // Children may follow only the giving, round-up settings and gift hosts on
                        // this path; any other host is dropped without dispatching Navigated.
                        if (deeplink == DeeplinkHost.GIVING.value() ||
                            deeplink == DeeplinkHost.ROUND_UP_SETTINGS.value() ||
                            deeplink == DeeplinkHost.GIFT.value()
                        ) {
                            presenter.dispatch(
                                RefreshAction.Deeplink(
                                    Uri.parse(deeplinkAppRoute),
                                    state.isParent
                                )
                            )
                        }
                    }
                } else {
                    // Without buildPath the intent's own Uri is used; a null Uri returns from
                    // navigate at once.
                    val deeplink = intent.data
                    when (deeplink) {
                        null -> return
                        else -> {
                            when {
                                // Parents follow any host, while children are limited to giving,
                                // round-up settings, gift and the home tab; this path allows the
                                // home tab, unlike the buildPath branch.
                                state.isParent -> {
                                    presenter.dispatch(RefreshAction.Deeplink(deeplink, state.isParent))
                                }
                                intent.data?.host == DeeplinkHost.GIVING.value() ||
                                    intent.data?.host == DeeplinkHost.ROUND_UP_SETTINGS.value() ||
                                    intent.data?.host == DeeplinkHost.GIFT.value() ||
                                    intent.data?.host == DeeplinkHost.HOME_TAB.value() -> {
                                    presenter.dispatch(RefreshAction.Deeplink(deeplink, state.isParent))
                                }
                            }
                        }
                    }
                }
            }
            is RefreshState.HandleDeeplink -> {
                // Each deeplink target usually dispatches Navigated, may select an active child,
                // then opens its screen in R.id.container.
                when (state) {
                    is RefreshState.HandleDeeplink.OpenWallet -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { WalletFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenAutoFunding -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { WalletFragment.newInstance(true) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenManageFundingAccounts -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { WalletFragment.newInstance(manageFunding = true) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenReferrals -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { SettingsFragment.newInstance(true) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenAddBankAccount -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { AddFundsFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenAddInstantBank -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { AddInstantBankFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenCustomCardFlow -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(TAG, R.id.container, f = { CustomCardFlowFragment.newInstance() })
                    }
                    is RefreshState.HandleDeeplink.OpenAppSecuritySettings -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(TAG, R.id.container, f = { AppSecuritySettingsFragment() })
                    }
                    is RefreshState.HandleDeeplink.OpenSpend -> {
                        // This fallback needs a non-empty activeParent.children, since children[0]
                        // throws on an empty list; the same holds for every branch below that uses
                        // it.
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                SpendTabFragment.newInstance()
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenParentSettings -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { ParentSettingsFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenSavings -> {
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { ParentTabSavingsFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenChildChores -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { ChildChoresFragment.newInstance(ChoreStatusType.PENDING) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenPPI -> {
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { ChildAchievementFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenAllowance -> {
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                AllowanceFragment.newInstance(
                                    AllowanceViewMode.MODIFY_ALLOWANCE
                                )
                            }
                        )
                    }
                    // Opens the identity flow only for an approving parent with the
                    // second-approver toggle on; otherwise nothing opens and Navigated is not
                    // dispatched.
                    RefreshState.HandleDeeplink.StartKYC -> {
                        if (activeParent.isApprover) {
                            if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.VERIFY_SECOND_APPROVER_IDENTITY)) {
                                presenter.dispatch(RefreshAction.Navigated)
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = { KYCFlowFragment.newInstance() }
                                )
                            }
                        }
                    }
                    // Chooses the child settings screen by the child's registration step. A
                    // non-app-user child opens with index 0 and the extra true flag, whether or
                    // not a child was already selected.
                    RefreshState.HandleDeeplink.OpenEnableApp -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        if (activeChild.id != -1) {
                            // indexOfFirst returns -1 when the selected child is not in the
                            // parent's list, and that -1 is passed to the fragment as is.
                            val childIndex =
                                activeParent.children.indexOfFirst { it.id == activeChild.id }
                            if (activeChild.nextRegisterStep != NextRegisterStep.CHILD_NON_APP_USER) {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        ChildSettingsFragment.newInstance(
                                            activeParent.role,
                                            childIndex
                                        )
                                    }
                                )
                            } else {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        ChildSettingsFragment.newInstance(
                                            activeParent.role,
                                            0,
                                            true
                                        )
                                    }
                                )
                            }
                        } else {
                            // With no child selected, the first child becomes active and index 0
                            // is used.
                            val child = activeParent.children[0]
                            activeChild.setActiveChild(child)
                            if (child.nextRegisterStep != NextRegisterStep.CHILD_NON_APP_USER) {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        ChildSettingsFragment.newInstance(
                                            activeParent.role,
                                            0
                                        )
                                    }
                                )
                            } else {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        ChildSettingsFragment.newInstance(
                                            activeParent.role,
                                            0,
                                            true
                                        )
                                    }
                                )
                            }
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenChildSettings -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        // A null child id, or an id not in the list, falls back to index 0.
                        val childIndex = state.child?.let { childId ->
                            activeParent.children.indexOfFirst { it.id == childId }.takeIf { it >= 0 }
                        } ?: 0
                        // Selecting the child at the resolved index keeps activeChild and the
                        // index passed to the fragment pointing at the same child.
                        activeChild.setActiveChild(activeParent.children[childIndex])
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                ChildSettingsFragment.newInstance(
                                    activeParent.role,
                                    childIndex
                                )
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenPricingPlanOptions -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(TAG, R.id.container, f = { PlanPricingOptionsFragment() })
                    }
                    is RefreshState.HandleDeeplink.OpenMaxPlanDetails -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { MaxPlanDetailsFragment.newInstance(state.isWaitlist) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenInvestPlanDetails -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { InvestPlanDetailsFragment.newInstance(state.isWaitlist) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenAddChild -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(TAG, R.id.container, f = { AddChildFragment.newInstance() })
                    }
                    is RefreshState.HandleDeeplink.OpenParentChores -> {
                        // Only parents get the chores screen; for a child the deeplink is consumed
                        // by dispatching Navigated with nothing opened.
                        if (state.isParent) {
                            if (activeChild.id == -1)
                                activeChild.setActiveChild(activeParent.children[0])
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = {
                                    ParentChoresFragment.newInstance(ChoreStatusType.PENDING, 0)
                                }
                            )
                        } else {
                            presenter.dispatch(RefreshAction.Navigated)
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenSavingsGoal -> {
                        // Parents and children open different savings-goal screens; only the
                        // parent path may need to pick a default child.
                        presenter.dispatch(RefreshAction.Navigated)
                        if (state.isParent) {
                            if (activeChild.id == -1)
                                activeChild.setActiveChild(activeParent.children[0])
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { AddSavingsGoalFragment.newInstance() }
                            )
                        } else {
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { ChildCreateSavingsGoalFragment.newInstance() }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenAddAStore -> {
                        // For a child this only dispatches Navigated; no screen opens.
                        presenter.dispatch(RefreshAction.Navigated)
                        if (state.isParent) {
                            if (activeChild.id == -1)
                                activeChild.setActiveChild(activeParent.children[0])
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { StoreListFragment.newInstance() }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenHomeTab -> {
                        // Unlike the other targets this dispatches Noop rather than Navigated,
                        // then clears the back stack before opening a dashboard as a home
                        // fragment.
                        presenter.dispatch(RefreshAction.Noop)
                        clearBackStack()
                        if (state.isParent) {
                            openFragment(
                                TAG,
                                R.id.container,
                                true,
                                f = { DashboardFragment.newInstance() }
                            )
                        } else {
                            openFragment(
                                ChildAppDashboardFragment.TAG,
                                R.id.container,
                                true,
                                f = { ChildAppDashboardFragment.newInstance() }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenAddDebitCard -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                AddDebitCardFragment
                                    .newInstance(state.orderHash, state.isDigitalOnly)
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenGiving -> {
                        if (state.isParent) {
                            if (activeChild.id == -1)
                                activeChild.setActiveChild(activeParent.children[0])
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { AddGivingFragment.newInstance() }
                            )
                        } else {
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { ChildAddGivingFragment.newInstance() }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenCashToInvest -> {
                        // Needs both a card id other than -1 and a funding request id; the child
                        // is found by card id, and with no match nothing happens, not even
                        // Navigated.
                        if (state.cardId != -1 && state.fundingRequestId != null) {
                            activeParent.children.find {
                                it.cardId == state.cardId
                            }?.let {
                                presenter.dispatch(RefreshAction.Navigated)
                                activeChild.setActiveChild(it)
                                openFragment(
                                    DashboardFragment.TAG,
                                    R.id.container,
                                    f = {
                                        MoveMoneyFundingRequestFragment.newInstance(
                                            MoveMoneyMode.PARENT_INVEST_FUNDING_REQUEST_EDIT_MODE,
                                            state.fundingRequestId.toInt()
                                        )
                                    }
                                )
                            }
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenEtfFunds -> {
                        // Navigated is dispatched before the null check, so a link missing either
                        // id is still consumed. The screen opens later from renderFromState when
                        // PendingOrderDetails.Success arrives.
                        presenter.dispatch(RefreshAction.Navigated)
                        if (state.orderId == null || state.cardId == null) return
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        presenter.dispatch(
                            RefreshAction.PendingOrderDetails(
                                state.cardId.toInt(),
                                state.orderId
                            )
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenRoundUpSettings -> {
                        // Parents and children reach different round-up screens, both opened with
                        // isForGiving false.
                        if (state.isParent) {
                            if (activeChild.id == -1)
                                activeChild.setActiveChild(activeParent.children[0])
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { AddRoundUpFragment.newInstance(isForGiving = false) }
                            )
                        } else {
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { ChildSelectRoundUpsFragment.newInstance(isForGiving = false) }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenClaimGift -> {
                        val deeplinkState = state
                        // Both gift screens receive the same fund request id and the optional
                        // first-name override.
                        if (state.isParent) {
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = {
                                    GiftSavingsFragment.newInstance(
                                        deeplinkState.fundRequestId,
                                        deeplinkState.overrideChildFirstName
                                    )
                                }
                            )
                        } else {
                            presenter.dispatch(RefreshAction.Navigated)
                            openFragment(
                                TAG,
                                R.id.container,
                                f = {
                                    ChildGiftSavingsFragment.newInstance(
                                        deeplinkState.fundRequestId,
                                        deeplinkState.overrideChildFirstName
                                    )
                                }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenMoveMoneyRoundup -> {
                        // Passes the deeplink's mode and charge id straight to the move money
                        // screen.
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(TAG, R.id.container, f = { MoveMoneyFragment.newInstance(
                            state.mode,
                            state.transactionChargeId
                        ) })
                    }
                    is RefreshState.HandleDeeplink.OpenFundingHistory -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { PendingFundingProcessingFragment() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OneTimeChorePushNotification -> {
                        // A signed-in parent gets the parent chores screen; otherwise a selected
                        // child gets the child screen with isApproval true; with neither, only
                        // Navigated is dispatched.
                        presenter.dispatch(RefreshAction.Navigated)
                        if (activeParent.id != -1) {
                            openFragment(
                                TAG,
                                R.id.container,
                                f = {
                                    ParentChoresFragment.newInstance(
                                        whichTab = state.choreTab, deeplinkDetails =
                                        Pair(state.choreId, state.choreIsRecurring)
                                    )
                                }
                            )
                        } else if (activeChild.id != -1) {
                            openFragment(
                                TAG,
                                R.id.container,
                                f = {
                                    ChildChoresFragment.newInstance(
                                        whichTab = state.choreTab,
                                        deeplinkDetails = Pair(state.choreId, state.choreIsRecurring),
                                        isApproval = true
                                    )
                                }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.WeeklyChoreUpdatedPushNotification -> {
                        // Opens the child chores screen on the given tab with the weekly chore as
                        // its details.
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                ChildChoresFragment.newInstance(
                                    whichTab = state.choreTab,
                                    deeplinkDetails = state.weeklyChore
                                )
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenUpdateCustomCard -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        val card = state
                        // Runs only when the deeplink carries a child; that child becomes active
                        // and its card item carries the order hash from the link.
                        card.child?.let {
                            activeChild.setActiveChild(it)
                            val item = CustomCardItem.fromChild(it).apply { orderHash = card.orderHash }
                            openFragment(
                                TAG,
                                R.id.container,
                                f = { CustomCardFlowFragment.newInstance(item) }
                            )
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenAllowanceWithPauseDialog -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        if (activeChild.id == -1)
                            activeChild.setActiveChild(activeParent.children[0])
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                AllowanceFragment.newInstance(
                                    AllowanceViewMode.MODIFY_ALLOWANCE_WITH_PAUSE_DIALOG
                                )
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenGiftApproval -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { GiftApprovalFragment.newInstance(state.fundRequestId) }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenMoveMoneyWithTransaction -> {
                        // A card id of -1, or one matching no child, leaves the link unhandled
                        // after nothing is dispatched.
                        state.also { deeplink ->
                            if (deeplink.cardId != -1) {
                                activeParent.children.find {
                                    it.cardId == deeplink.cardId
                                }?.let {
                                    activeChild.setActiveChild(it)
                                    presenter.dispatch(RefreshAction.Navigated)
                                    openFragment(
                                        TAG,
                                        R.id.container,
                                        f = {
                                            MoveMoneyFragment.newInstance(
                                                state.mode,
                                                state.transaction
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenInvestDashboard -> {
                        // A null or -1 card id, or no matching child, is ignored; a match opens
                        // the dashboard at position 3.
                        val cardId = state.cardId
                        if (cardId != null && cardId != -1) {
                            activeParent.children.find {
                                it.cardId == cardId
                            }?.let {
                                presenter.dispatch(RefreshAction.Navigated)
                                activeChild.setActiveChild(it)
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = { DashboardFragment.newInstance(position = 3) }
                                )
                            }
                        }
                    }
                    is RefreshState.HandleDeeplink.OpenExperianLanding -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = { CreditDashboardFragment.newInstance() }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenManageCardHub -> {
                        presenter.dispatch(RefreshAction.Navigated)
                        openFragment(
                            TAG,
                            R.id.container,
                            f = {
                                MyCardHubFragment.newInstance(state.orderHash, state.isDigitalOnly)
                            }
                        )
                    }
                    is RefreshState.HandleDeeplink.OpenRecentActivity -> {
                        // The child is found by id; with no match nothing opens and Navigated is
                        // not dispatched. The fragment type is chosen from isParent when the
                        // lambda runs.
                        activeParent.children.find { it.id == state.childId }
                            ?.let {
                                activeChild.setActiveChild(it)
                                presenter.dispatch(RefreshAction.Navigated)
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        when (state.isParent) {
                                            true -> ParentRecentActivityFragment.newInstance()
                                            false -> ChildRecentActivityFragment.newInstance()
                                        }
                                    }
                                )
                            }
                    }
                    is RefreshState.HandleDeeplink.OpenMoveMoney -> {
                        // The let block returns the opened Fragment, so the elvis fallback to a
                        // home dashboard runs only when no child has the given id.
                        presenter.dispatch(RefreshAction.Navigated)

                        activeParent.children.find { it.id == state.childId }
                            ?.let {
                                activeChild.setActiveChild(it)
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    f = {
                                        MoveMoneyFragment.newInstance(state.deeplinkMode, state.fundingAccountId)
                                    }
                                )
                            }
                            ?: openFragment(
                                TAG,
                                R.id.container,
                                true,
                                f = { DashboardFragment.newInstance() }
                            )
                    }
                    is RefreshState.HandleDeeplink.OpenChildTab -> {
                        // Every tab is opened as a home fragment, so none of them adds a back
                        // stack entry.
                        presenter.dispatch(RefreshAction.Navigated)
                        when (state.tab) {
                            DeeplinkChildTab.SPEND -> {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    true,
                                    f = { SpendTabFragment.newInstance() }
                                )
                            }
                            DeeplinkChildTab.SAVE -> {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    true,
                                    f = { SavingsTabFragment.newInstance() }
                                )
                            }
                            DeeplinkChildTab.INVEST -> {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    true,
                                    f = { InvestTabFragment.newInstance() }
                                )
                            }
                            DeeplinkChildTab.SUCCESS -> {
                                openFragment(
                                    TAG,
                                    R.id.container,
                                    true,
                                    f = { ParentSuccessTabFragment.newInstance() }
                                )
                            }
                        }
                    }
                }
            }
            is RefreshState.Error ->
                when {
                    // An API error with code "PERMISSION_DENIED" shows the call-support dialog;
                    // any other error becomes an error toast with the throwable's message.
                    state.t.getApiErrorCode() == "PERMISSION_DENIED" ->
                        showCallSupportDialog(state.t.localizedMessage)
                    else -> {
                        showToast(ToastMessage.error(state.t.localizedMessage))
                    }
                }
            else -> {}
        }
    }

    /**
     * Detaching and attaching in one transaction tears down and rebuilds the fragment's view while
     * keeping the same instance.
     */
    override fun refreshCurrentFragment() {
        val fragments = supportFragmentManager.fragments
        // Assumes the manager holds at least one fragment, since last() throws
        // NoSuchElementException on an empty list.
        val fragmentTag = fragments.last().tag
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()

        if (currentFragment != null) {
            fragmentTransaction.detach(currentFragment)
            fragmentTransaction.attach(currentFragment)
            fragmentTransaction.commit()
        }
    }

    /**
     * Shows the message with a tappable phone link when it contains a number matching the pattern,
     * such as "(800) 555-0100" or "555-0100". Otherwise it shows an app-style dialog whose right
     * action opens the dialer with a fixed number. Both paths log SUPPORT_CALLED.
     */
    private fun showCallSupportDialog(message: String) {
        val regex = Regex("((\\(\\d{3}\\) ?)|(\\d{3}-))?\\d{3}-\\d{4}") // regex used to detect phone numbers
        if (regex.containsMatchIn(message)) {
            val context = this@RefreshActivity
            // Linkify needs a real TextView, so the dialog uses it as a custom view instead of
            // plain content text.
            val textView = TextView(context) // using a textview to support clickable links
            textView.text = message
            // setPadding takes pixels, so this spacing does not scale with screen density.
            textView.setPadding(32, 32, 32, 16)
            textView.textAppearance(R.style.Refresh_P2)
            textView.setLinkTextColor(textView.resources.getColor(R.color.linkBlue))
            Linkify.addLinks(textView, Linkify.PHONE_NUMBERS)
            MaterialDialog.Builder(context)
                .contentColor(getColor(R.color.gl_black))
                .positiveColorRes(R.color.button_text_blue)
                .positiveText(getString(R.string.ok))
                .autoDismiss(false)
                .customView(textView, false)
                .onPositive { dialog, _ ->
                    analytics.logEvent(
                        this,
                        SegmentEvent.SUPPORT_CALLED.event,
                        targets = listOf(Target.SEGMENT)
                    )
                    dialog.dismiss()
                }
                .build()
                .show()
        } else {
            // Reached when the message contains no phone number.
            showDialog(
                GreenlightDialogBuilder(this@RefreshActivity).buildAppRefreshStyleDialog(
                    body = message,
                    rightActionText = getString(
                        R.string.support_number_pretty
                    ),
                    onRightActionClicked = {
                        val dialIntent = Intent(Intent.ACTION_DIAL)
                        dialIntent.data = Uri.parse("tel:+15555550100")
                        startActivity(dialIntent)
                        analytics.logEvent(
                            this,
                            SegmentEvent.SUPPORT_CALLED.event,
                            targets = listOf(Target.SEGMENT)
                        )
                    }
                )
            )
        }
    }

    /**
     * Dispatches CancelPlanChange only on Yes; No just closes the dialog.
     */
    private fun showCancelPlanChangeDialog() {
        showDialog(
            GreenlightDialogBuilder(this@RefreshActivity).buildAppRefreshStyleDialog(
                title = getString(R.string.cancel_plan_change_title),
                body = getString(R.string.cancle_plan_change_subtitle),
                leftActionText = getString(R.string.no),
                rightActionText = getString(R.string.yes),
                onRightActionClicked = { presenter.dispatch(RefreshAction.CancelPlanChange) }
            )
        )
    }

    /**
     * Builds the confirm text for an upgrade or downgrade. "invest" is replaced by its display
     * string, and "standard" is swapped for its display string inside the message. For example, a
     * downgrade from "max" to "standard" fills the downgrade template with "Max", the standard
     * display name and the processing date, then adds three feature paragraphs.
     */
    private fun showPlanChangeDialog(planToChange: String, confirmationResponse: ConfirmationResponse) {
        val toPlan = when {
            planToChange == "invest" -> getString(R.string.greenlight_invest)
            else -> planToChange
        }
        // The current plan comes from the confirmation response and gets the same "invest" mapping
        // as the target plan.
        val fromPlan = when {
            confirmationResponse.getFromPlanToPlan().first == "invest" -> getString(R.string.greenlight_invest)
            else -> confirmationResponse.getFromPlanToPlan().first
        }
        var changePlanMsg: String
        var disabledFeatureDynamicMsg = ""

        // Upgrade templates take two arguments, while downgrade templates also take the processing
        // date as a third.
        if (confirmationResponse.isAnUpgrade()) { // Upgrade plan
            changePlanMsg = when {
                fromPlan == "standard" ->
                    String.format(
                        getString(R.string.upgrade_plan_change_subtitle),
                        getString(R.string.greenlight_standard),
                        toPlan.capitalize()
                    )
                toPlan == "standard" ->
                    String.format(
                        getString(R.string.upgrade_plan_change_subtitle),
                        fromPlan.capitalize(),
                        getString(R.string.greenlight_standard)
                    )
                else ->
                    String.format(
                        getString(R.string.upgrade_plan_change_subtitle),
                        fromPlan.capitalize(),
                        toPlan.capitalize()
                    )
            }
        } else { // Downgrade plan
            changePlanMsg = when {
                fromPlan == "standard" ->
                    String.format(
                        getString(R.string.downgrade_plan_change_subtitle),
                        getString(R.string.greenlight_standard),
                        toPlan.capitalize(),
                        confirmationResponse.getChangeProcessingDate()
                    )
                toPlan == "standard" ->
                    String.format(
                        getString(R.string.downgrade_plan_change_subtitle),
                        fromPlan.capitalize(),
                        getString(R.string.greenlight_standard),
                        confirmationResponse.getChangeProcessingDate()
                    )
                else ->
                    String.format(
                        getString(R.string.downgrade_plan_change_subtitle),
                        fromPlan.capitalize(),
                        toPlan.capitalize(),
                        confirmationResponse.getChangeProcessingDate()
                    )
            }

            // Only downgrades list the features that will be lost, so an upgrade's message is the
            // template text alone.
            disabledFeatureDynamicMsg = when {
                fromPlan == "max" && toPlan == "standard" -> {
                    getString(R.string.downgrade_invest_disabled_feature) +
                        getString(R.string.paragraph_space) +
                        getString(R.string.downgrade_max_disabled_feature) +
                        getString(R.string.paragraph_space) +
                        getString(R.string.downgrade_max_identity_protection_disabled_feature_dialog)
                }
                // Compares the raw planToChange because toPlan already holds the display string
                // when the target is "invest".
                fromPlan == "max" && planToChange == "invest" -> {
                    getString(R.string.downgrade_max_disabled_feature) +
                        getString(R.string.paragraph_space) +
                        getString(R.string.downgrade_max_identity_protection_disabled_feature_dialog)
                }
                else -> getString(R.string.downgrade_invest_disabled_feature)
            }
        }

        // The template text and the feature paragraphs are joined with no separator.
        val message = changePlanMsg + disabledFeatureDynamicMsg

        showDialog(
            GreenlightDialogBuilder(this@RefreshActivity).buildAppRefreshStyleDialog(
                title = getString(R.string.confirm_plan_change_dialog_title),
                body = message,
                rightActionText = getString(R.string.ok),
                leftActionText = getString(R.string.cancel),
                onRightActionClicked = {
                    presenter.dispatch(RefreshAction.PlanChange(
                        planToChange = planToChange,
                        currentPlan = confirmationResponse.getFromPlanToPlan().first, confirmationResponse
                    ))
                }
            )
        )
    }

    /**
     * Handles only PendingOrderDetails.Success: the first pending order whose id matches opens its
     * details, and other states are ignored.
     */
    override fun renderFromState(state: RefreshState, model: RefreshUiModel) {
        if (state is RefreshState.PendingOrderDetails.Success) {
            state.pendingOrdersResponse.pendingOrders.forEach() {
                if (state.orderId == it.orderId) {
                    // An instrument type of "stock" opens equity details, while any other type
                    // opens ETF details, which also receive the order id. The symbol fills both of
                    // the first two item fields.
                    if (it.instrumentType == "stock") {
                        openFragment(
                            DashboardFragment.TAG,
                            R.id.container,
                            f = {
                                EquityDetailsFragment.newInstance(
                                    EquityDetailsItem(
                                        it.instrumentSymbol,
                                        it.instrumentSymbol,
                                        it.instrumentName
                                    )
                                )
                            }
                        )
                    } else {
                        openFragment(
                            DashboardFragment.TAG,
                            R.id.container,
                            f = {
                                EtfDetailsFragment.newInstance(
                                    EtfDetailsItem(
                                        it.instrumentSymbol,
                                        it.instrumentSymbol,
                                        it.instrumentName
                                    ),
                                    state.orderId
                                )
                            }
                        )
                    }
                    // Returns after the first match, so duplicate order ids open only one screen;
                    // with no match nothing opens.
                    return
                }
            }
        }
    }

    override fun showToast(toast: ToastMessage) {
        toaster?.show(toast)
    }

    override fun dismissToast() {
        toaster?.dismiss()
    }

    /**
     * If a fragment already has the given tag it is shown and returned, and f is never called.
     * Otherwise f builds a new one that replaces the container's contents under the DEFAULT_STACK
     * tag.
     */
    override fun openFragment(
        tag: String,
        container: Int,
        homeFragment: Boolean,
        addToBackStack: Boolean,
        f: () -> Fragment
    ): Fragment {
        val fragmentExists = supportFragmentManager.findFragmentByTag(tag)
        if (null != fragmentExists) {
            Timber.e("Fragment Exists: $tag")
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            // show only unhides the fragment; it does not move it into the container or change the
            // back stack.
            fragmentTransaction.show(fragmentExists)
            fragmentTransaction.commit()
            return fragmentExists
        }
        // Home fragments are never put on the back stack, so back from them leaves through
        // super.onBackPressed when the stack is empty.
        return if (homeFragment) {
            val fragment = f()
            val fragmentTransactionHome = supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right_long,
                    R.anim.fade_out,
                    R.anim.enter_from_left_long,
                    R.anim.fade_out
                )
            fragmentTransactionHome.replace(container, fragment, DEFAULT_STACK)
                .commit()
            fragment
        } else {
            val fragment = f()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right_long,
                    R.anim.fade_out,
                    R.anim.enter_from_left_long,
                    R.anim.fade_out
                )

            when {
                addToBackStack -> {
                    // The back stack entry is named by the tag, while the fragment itself is
                    // tagged DEFAULT_STACK.
                    fragmentTransaction.addToBackStack(tag).replace(
                        container, fragment,
                        DEFAULT_STACK
                    ).commit()
                }
                else -> {
                    fragmentTransaction.replace(
                        container, fragment,
                        DEFAULT_STACK
                    ).commit()
                }
            }
            fragment
        }
    }

    /**
     * Same flow as openFragment, except non-home fragments slide in from the bottom and pop back
     * in from the left.
     */
    override fun openFragmentWithTransition(
        tag: String,
        container: Int,
        homeFragment: Boolean,
        addToBackStack: Boolean,
        f: () -> Fragment
    ): Fragment {
        val fragmentExists = supportFragmentManager.findFragmentByTag(tag)

        if (null != fragmentExists) {
            Timber.e("Fragment Exists: $tag")
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.show(fragmentExists)
            fragmentTransaction.commit()
            return fragmentExists
        }
        return if (homeFragment) {
            val fragment = f()
            val fragmentTransactionHome = supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_right_long,
                    R.anim.fade_out,
                    R.anim.enter_from_left_long,
                    R.anim.fade_out
                )
            fragmentTransactionHome.replace(container, fragment, DEFAULT_STACK)
                .commit()
            fragment
        } else {
            val fragment = f()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.enter_from_bottom,
                    R.anim.fade_out,
                    R.anim.enter_from_left,
                    R.anim.fade_out
                )
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag).replace(
                    container, fragment,
                    DEFAULT_STACK
                ).commit()
            } else {
                fragmentTransaction.replace(
                    container, fragment,
                    DEFAULT_STACK
                ).commit()
            }
            fragment
        }
    }

    /**
     * Each header view is looked up as nullable and skipped when absent from the current layout.
     * The picture shows only with a non-blank image URL; without one it is gone whatever showPic
     * says.
     */
    override fun childHeaderView(
        showHeader: Boolean,
        showPic: Boolean,
        showName: Boolean,
        icon: Int,
        backgroundColor: HeaderColor
    ) {
        findViewById<ImageView>(R.id.close)?.apply {
            setImageDrawable(getDrawable(icon))
            setOnClickListener { handleBackPress(true) }
        }

        val childPic = findViewById<HeaderPicCardView>(R.id.child_icon)
        if (childPic != null) {
            var imageUrl = activeChild.imageUrl
            if (!imageUrl.isNullOrBlank()) {
                childPic.setHeaderPicture(imageUrl)
                childPic.visibleWhen(showPic)
            } else {
                childPic.gone()
            }
        }

        val childStatusName = findViewById<TextView>(R.id.child_name)
        if (childStatusName != null) {
            // The name text is set only when both header and name are shown, but its visibility
            // follows showName alone, so stale text can remain visible.
            if (showHeader && showName) {
                childStatusName.text = activeChild.firstName
            }
            childStatusName.visibleWhen(showName)
        }

        val header = findViewById<View>(R.id.header)
        if (header != null) {
            header.visibleWhen(showHeader)
            // The background changes only while the header is shown, so a hidden header keeps its
            // previous background.
            if (showHeader) {
                header.background = getDrawable(backgroundColor.color)
            }
        }
    }

    /**
     * Unlike childHeaderView, these lookups are not null-checked, so the layout must contain every
     * id used here.
     */
    override fun parentHeaderView(
        showHeader: Boolean,
        showIcon: Boolean,
        icon: Int,
        headerText: String,
        endText: String,
        showEndButton: Boolean,
        backgroundColor: HeaderColor
    ) {
        findViewById<HeaderPicCardView>(R.id.child_icon).apply {
            visibility = View.GONE
        }

        findViewById<TextView>(R.id.child_name).apply {
            // An empty headerText hides the title view instead of showing blank text.
            showTextOrHide(headerText.isNotEmpty(), headerText)
        }

        findViewById<TextView>(R.id.end_button).apply {
            visibleWhen(showEndButton)
            text = endText
            setOnClickListener {
                // The end button pops the back stack rather than running handleBackPress, so
                // fragment back hooks are skipped.
                popBackStack(true)
            }
        }

        findViewById<ImageView>(R.id.close).apply {
            setImageDrawable(getDrawable(icon))
            // The close icon goes through handleBackPress with fromToolBar true, letting fragments
            // tell it apart from the system back.
            setOnClickListener { handleBackPress(true) }
        }

        val header = findViewById<View>(R.id.header)
        header.visibleWhen(showHeader)
        if (showHeader) {
            header.background = getDrawable(backgroundColor.color)
        }
    }

    /**
     * Only the fragment currently in R.id.container can veto back navigation, and only if it
     * implements BackPressedListener; any other case allows it.
     */
    private fun handlePreventBackPressed(): Boolean {
        supportFragmentManager.findFragmentById(R.id.container)?.apply {
            if (this is BackPressedListener) {
                return this.allowBackPressed()
            }
        }
        return true
    }

    /**
     * Toolbar up navigation takes the same path as the system back press, with fromToolBar false.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * Order matters: the fragment hook runs first and can consume the press, then the container
     * fragment may veto it. Only then is the keyboard hidden and one back stack entry popped, or
     * the activity's default back runs when the stack is empty.
     */
    private fun handleBackPress(fromToolBar: Boolean = false) {
        if (!handleBackPressActionFromFragment(fromToolBar) && handlePreventBackPressed()) {
            hideKeyboard()
            val fragmentTransaction =
                supportFragmentManager.beginTransaction()
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
                fragmentTransaction.commit()
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Returning from any started activity within the auth timeout marks the session verified and
     * leaves the showing flag unchanged. The request code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.e("onActivityResult")
        if (!deviceAuthentication.hasAuthenticationExpired(TAG)) {
            updateDeviceAuthStatus(null, true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Shows the password screen only when password auth is enabled and requiresAuth is true.
     * Marking it showing first makes repeated calls see isAuthShowing and skip; the tag check
     * stops a second copy.
     */
    override fun showDeviceAuth() {
        if (deviceAuthentication.passwordAuthEnabled()) {
            if (requiresAuth()) {
                updateDeviceAuthStatus(true, null)
                if (supportFragmentManager.findFragmentByTag(AppPasswordAuthenticationFragment.VERIFY_TAG) == null) {
                    // The auth fragment replaces the container contents and is added to the back
                    // stack, so popping it returns to the previous screen.
                    supportFragmentManager.beginTransaction()
                        .addToBackStack(null)
                        .replace(
                            R.id.container,
                            AppPasswordAuthenticationFragment.newInstance(),
                            AppPasswordAuthenticationFragment.VERIFY_TAG
                        )
                        .commit()
                }
            }
        }
    }

    /**
     * Resetting both flags to false makes requiresAuth true again on return, and the five-minute
     * timeout under TAG sets how long onActivityResult may still treat the user as verified.
     */
    override fun onStop() {
        updateDeviceAuthStatus(isAuthShowing = false, hasBeenVerified = false)
        analytics.logEvent(this, SegmentEvent.APPLICATION_BACKGROUNDED.event)
        deviceAuthentication.registerAuthenticationTimeout(
            authTimeout = AuthTimeout(
                TAG,
                5L,
                TimeUnit.MINUTES,
                storeTime = false
            )
        )
        super.onStop()
    }

    /**
     * Either flag may be null; onActivityResult passes null for isAuthShowing and showDeviceAuth
     * passes null for hasBeenVerified.
     */
    fun updateDeviceAuthStatus(isAuthShowing: Boolean?, hasBeenVerified: Boolean?) {
        presenter.dispatch(
            RefreshAction.UpdateDeviceAuthStatus(
                isAuthShowing,
                hasBeenVerified
            )
        )
    }

    /**
     * True only when the user is neither verified nor already looking at the auth screen: not
     * verified and not showing gives true, and either flag set gives false.
     */
    fun requiresAuth(): Boolean {
        return (!mainViewModel.model.uiModel().hasBeenVerified &&
            !mainViewModel.model.uiModel().isAuthShowing)
    }

    /**
     * The advertising id is read on the io scheduler because the client blocks. A null id emits an
     * error that is only logged, so no FetchDeeplink is dispatched. An exception thrown inside
     * create also reaches the error handler.
     */
    private fun fetchDeeplink(userId: Int, buildPath: Boolean, isParent: Boolean) {
        Single.create<String> { emitter ->
            (AdvertisingIdClient.getAdvertisingIdInfo(applicationContext))?.id?.let { deviceId ->
                if (!emitter.isDisposed)
                    emitter.onSuccess(deviceId)
                return@create
            }
            if (!emitter.isDisposed)
                emitter.onError(Exception("Advertising Id not found"))
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe({
                // The intent is read when the id arrives, so a newer intent set by onNewIntent
                // meanwhile supplies the data string and the link_click_id query value.
                val linkClickId = Uri.parse(intent.dataString).getQueryParameter("link_click_id")
                val metrics = DisplayMetrics()
                val display = windowManager.defaultDisplay
                // Screen size is sent in raw pixels from the default display's metrics.
                display.getMetrics(metrics)
                presenter.dispatch(
                    RefreshAction.FetchDeeplink(buildPath, isParent,
                        OpenDeeplinkRequest(version = "4.9.0",
                            device = "Android", osVersion = Build.VERSION.SDK_INT.toString(),
                            uuid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID),
                            firebaseAppInstanceId = it,
                            screenDensityModified = true, greenlightUserId = GLAnalytics.analyticsUserId(userId),
                            deviceScreenHeight = metrics.heightPixels, deviceScreenWidth = metrics.widthPixels,
                            queryParams = intent.dataString, deeplinkIdentifier = linkClickId)
                    )
                )
            }, { t: Throwable -> Timber.e(t) })
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * Push broadcasts reuse the new-intent path, so the notification's intent becomes the activity
     * intent before deeplinks and push extras are checked.
     */
    override fun onNotification(intent: Intent) {
        onNewIntent(intent)
    }

    /**
     * An already granted permission runs grantedAction at once and records nothing. Otherwise both
     * callbacks are stored under the request code before the system prompt appears.
     */
    override fun checkAndRequestPermission(permissionDataModel: PermissionDataModel) {
        if (ContextCompat.checkSelfPermission(this, permissionDataModel.permission) == PackageManager.PERMISSION_GRANTED) {
            permissionDataModel.grantedAction()
        } else {
            pendingPermissionActions[permissionDataModel.requestCode] = Pair(
                permissionDataModel.grantedAction,
                permissionDataModel.deniedAction
            )
            requestPermissions(arrayOf(permissionDataModel.permission), permissionDataModel.requestCode)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request codes recorded by checkAndRequestPermission are handled here; any other
        // code goes to the superclass so fragments still get their results.
        if (pendingPermissionActions.containsKey(requestCode)) {
            val actions = pendingPermissionActions[requestCode]
            when {
                // An empty result means the request was cancelled
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> {
                    // Only the first grant result is checked, so one request code stands for one
                    // permission.
                    actions?.first?.invoke()
                }
                else -> {
                    actions?.second?.invoke()
                }
            }
            // Removing the entry after either callback runs means each request is answered once.
            pendingPermissionActions.remove(requestCode)
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Opens the system biometric enrollment screen only when the device can use biometrics but has
     * none enrolled. Its result returns through onActivityResult, which checks only the auth
     * timeout.
     */
    override fun promptBiometricEnrollment() {
        if (deviceAuthentication.biometricCapableNotEnrolled()) {
            val enroll = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
            enroll.putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                255
            )
            startActivityForResult(enroll, 5050)
        }
    }

    /**
     * Dialogs shown through showDialog are tracked by dialogManager, which is what this cleans up.
     */
    override fun clearDialogs() {
        dialogManager.cleanUp()
    }

    override fun showDialog(dialog: GreenlightDialog, tag: String?) {
        dialogManager.show(dialog, tag)
    }

    companion object {
        /**
         * Every fragment added by openFragment and openFragmentWithTransition gets this tag.
         */
        const val DEFAULT_STACK = "default_stack"
        /**
         * Serves as the lookup tag in many openFragment calls and as the key for the
         * re-authentication timeout.
         */
        const val TAG = "RefreshActivity"
    }
}
