/*
 * Hosts the main screen and relays between Android callbacks and a presenter: lifecycle events,
 * intents, push notifications and taps become TDOMainAction values passed to
 * mainPresenter.dispatch, and the presenter answers through navigate() with TDOMainState values
 * that the activity turns into toasts, dialogs, toolbar changes or other activities. The presenter
 * must be attached in onCreate before anything is dispatched, and the user and device-auth flags
 * are read back from the view model's TDOMainUiModel. Deeplinks take a fixed route: the Started
 * state calls fetchDeeplink, which gathers device data off the main thread and dispatches
 * FetchDeeplink, and the resulting DeeplinkFetched state dispatches a Deeplink action with the
 * final Uri. Toolbar state is shared across methods, since setTitle and setTitleImage store
 * hasTitleImage and userImages, and onOffsetChanged and the collapsing behavior read them back.
 */
package me.greenlight.app.main

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.material.appbar.AppBarLayout
import com.drameza.ui.view.textAppearance
import com.drameza.ui.view.visibleWhen
import com.squareup.picasso.Picasso

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.auth.AppPasswordAuthenticationFragment
import me.greenlight.app.auth.DeviceAuthentication
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.security.migration.MigrationManager
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.main.util.toast.Toaster
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.profileconfig.ProfileConfig
import me.greenlight.app.refresh.util.model.AuthTimeout
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.model.DashboardMeta
import me.greenlight.data.model.UserImages
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.popBackStack
import me.greenlight.platform.refresh.PushNotificationConstants
import me.greenlight.push.GLFirebaseMessagingService
import me.greenlight.push.PushNotificationReceiver
import me.greenlight.util.android.hideKeyboard

import timber.log.Timber

import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

class TDOMainActivity : AppCompatActivity(),
        HasAndroidInjector,
        Injectable,
        AppBarLayout.OnOffsetChangedListener,
        ActionBarCallback,
        TDOMainView,
        AuthenticationCallback,
        PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Receives every action dispatched here and reports back through this activity as its
     * TDOMainView, mainly via navigate().
     */
    @Inject
    lateinit var mainPresenter: TDOMainPresenter

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments hosted here are injected from this DispatchingAndroidInjector, so it is cast to
     * the general injector type the interface asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector as AndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the injected viewModelFactory is already set when the model is first read, which
     * happens at mainPresenter.attach in onCreate.
     */
    private val mainViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(TDOMainViewModel::class.java)
    }
    /**
     * Lazy because R.id.app_bar exists only after setContentView has run.
     */
    private val appBarUtil by lazy { AppBarUtil(findViewById(R.id.app_bar)) }
    /**
     * Lazy for the same reason: the root CoordinatorLayout is looked up only after the content
     * view is set.
     */
    private val toaster by lazy { Toaster(findViewById<CoordinatorLayout>(R.id.root)) }
    /**
     * Written by setTitle and read by onOffsetChanged to decide whether the dark back arrow is
     * shown while the app bar scrolls.
     */
    private var hasTitleImage = false
    /**
     * Last value given to setTitleImage, including null; setTitle reads it to decide whether the
     * circle avatar view is shown.
     */
    private var userImages: UserImages? = null
    /**
     * True only when onCreate ran without saved state; reused when the custom card flow finishes
     * so the delayed Start action gets the same value.
     */
    private var freshStart = true


    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var profileConfig: ProfileConfig

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var deviceAuthentication: DeviceAuthentication

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Registered with LocalBroadcastManager in onCreate and unregistered in onDestroy; delivered
     * notifications come back through onNotificationReceived.
     */
    private val pushNotificationReceiver = PushNotificationReceiver()

    /**
     * The activity emits no events of its own; the stream holds a single Noop and completes.
     */
    override fun events(): Observable<TDOMainAction> {
        return Observable.just(TDOMainAction.Noop)
    }

    /**
     * Holds the advertising-id subscription made in fetchDeeplink; disposing it in onDestroy stops
     * a late result from dispatching into a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Intent data starting with this prefix is forwarded as is, and paths returned by the server
     * are appended to it to build the final Uri.
     */
    private val deeplinkPrefix = "sunpath://"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Paired with the unregister call in onDestroy; the listener is set right after so a
        // received notification is routed into onNewIntent.
        LocalBroadcastManager.getInstance(this).registerReceiver(pushNotificationReceiver,
                GLFirebaseMessagingService.NotificationIntentFilter)

        pushNotificationReceiver.onNotificationReceivedListener = this

        super.onCreate(savedInstanceState ?: Bundle())
        setContentView(R.layout.activity_main)
        initToolbar()

        findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener(this)

        supportFragmentManager.addOnBackStackChangedListener(displayHomeAsUpBackStackListener)

        // Attaching must come before the dispatch calls below, and adding the presenter as a
        // lifecycle observer lets it follow this activity's lifecycle.
        mainPresenter.attach(schedulers, mainViewModel.model, this)
        lifecycle.addObserver(mainPresenter)

        freshStart = savedInstanceState == null
        // The role may be null; shouldShowCustomCardPromo returns true only for PARENT or
        // APPROVER, so the role!! below never sees null.
        val role = credentialsStorage.credentials().role()

        if (shouldShowCustomCardPromo(role)) {
            val allowUnverified = featureToggle.featureEnabled(FeatureToggle.TOGGLE.CCA_ALLOW_UNVERIFIED_SOURCES)
            // Read before isNewUser(false) clears it, so only the first launch after sign-up
            // reports the promo.
            val shouldReport = settings.isNewUser()
            // The normal Start action is skipped here; it is dispatched later when the
            // CustomCardFlow.Finished state arrives.
            mainPresenter.dispatch(TDOMainAction.CustomCardFlow.Start(role!!, allowUnverified, shouldReport))
        } else {
            mainPresenter.dispatch(TDOMainAction.Start(freshStart, cacheDir))
        }
        // Cleared on every onCreate, so later launches read false.
        settings.isNewUser(false)

        // Only runs on recreation, using the marker written in onSaveInstanceState: a parent
        // dashboard clears its back stack and stays, while any other value finishes and relaunches
        // the activity with its current intent.
        savedInstanceState?.let { bundle ->
            if (bundle.getString(DASHBOARD) == PARENT_DASHBOARD_VALUE) {
                clearBackStack()
            } else {
                finish()
                // Zero animations on both sides of the relaunch keep the restart from showing as a
                // screen transition.
                overridePendingTransition(0, 0)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means the later reads of intent in navigate and
        // fetchDeeplink see this one rather than the launch intent.
        setIntent(intent)
        intent?.let { theIntent ->

            if (theIntent.hasExtra("from_push")) {
                // Falls back to -1 when the id extra is missing; cancel removes the tapped
                // notification from the shade.
                val id = theIntent.getIntExtra(PushNotificationConstants.NOTIFICATION_ID_PROPERTY_KEY, -1)
                NotificationManagerCompat.from(this).cancel(id)
                analytics.logEvent(this@TDOMainActivity, SegmentReporter.SegmentEvent.NOTIFICATION_TAPPED.event, mapOf("notification_message_id" to id))

                val extras = theIntent.extras
                // A missing type extra becomes the string "null" through Any?.toString(), not a
                // null value.
                val type = theIntent.extras?.get("type").toString()
                // The user can be null, so the presenter receives the action even before a user is
                // loaded.
                val user = (mainViewModel.model.uiModel() as TDOMainUiModel).user
                mainPresenter.dispatch(TDOMainAction.PushNotificationIntent(extras, type, user))
            } else {
                // An intent not from a push restarts the flow with freshStart false.
                mainPresenter.dispatch(TDOMainAction.Start(false, cacheDir))
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        // Marks auth as neither showing nor verified, so requiresAuth is true again once the
        // presenter applies this.
        updateDeviceAuthStatus(isAuthShowing = false, hasBeenVerified = false)
        analytics.logEvent(this@TDOMainActivity, SegmentReporter.SegmentEvent.APPLICATION_BACKGROUNDED.event)
        // Starts a five-minute timeout under TAG; onActivityResult checks the same key to decide
        // whether the user still counts as verified.
        deviceAuthentication.registerAuthenticationTimeout(AuthTimeout(registryKey = TAG, length = 5, timeUnit = TimeUnit.MINUTES))
        // The support dialog is closed so it does not outlive the visible activity.
        dialog?.dismiss()
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val user = (mainViewModel.model.uiModel() as TDOMainUiModel).user
        // A null user or one without the approver role saves the child value; onCreate relaunches
        // in that case instead of clearing the back stack.
        if (user?.hasApproverRole() == true) {
            outState.putString(DASHBOARD, PARENT_DASHBOARD_VALUE)
        } else {
            outState.putString(DASHBOARD, CHILD_DASHBOARD_VALUE)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Undoes each registration made in onCreate and disposes pending subscriptions before the
        // activity goes away.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushNotificationReceiver)

        lifecycle.removeObserver(mainPresenter)
        supportFragmentManager.removeOnBackStackChangedListener(displayHomeAsUpBackStackListener)
        findViewById<AppBarLayout>(R.id.app_bar).removeOnOffsetChangedListener(this)
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun render(uiModel: TDOMainUiModel) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.e("onActivityResult")
        // Returning from another activity within the timeout set in onStop marks the user
        // verified, so showDeviceAuth does not ask again.
        if (!deviceAuthentication.hasAuthenticationExpired(TAG)) {
            updateDeviceAuthStatus(isAuthShowing = null, hasBeenVerified = true)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Applies one presenter state to the UI; many branches dispatch Navigated before acting, and
     * states without a branch are ignored.
     */
    override fun navigate(state: TDOMainState) {
        when (state) {
            is TDOMainState.Started -> {
                val migrationManager = MigrationManager(this)
                // Runs on every Started state, keyed by the user's id as a string.
                migrationManager.migrateChildSettingsIfNeeded(credentialsStorage, settings, state.user.id().toString())

                mainPresenter.dispatch(TDOMainAction.DismissSpinner)

                // Intent data with the prefix is used directly (buildPath false); any other
                // non-empty link, such as an https URL, goes to the server to be resolved
                // (buildPath true). Empty data does nothing.
                if (intent.data != null) {
                    intent.dataString?.let { deeplink ->
                        if (deeplink.isNotEmpty() && deeplink.startsWith(deeplinkPrefix)) {
                            fetchDeeplink(state.user, state.cacheDir, state.dashboardMeta, false)
                        } else if (deeplink.isNotEmpty()) {
                            fetchDeeplink(state.user, state.cacheDir, state.dashboardMeta, true)
                        }
                    }
                } else if (intent.hasExtra("from_push") && intent.hasExtra("type")) {
                    val extras = intent.extras
                    val type = intent.getStringExtra("type")
                    val user = (mainViewModel.model.uiModel() as TDOMainUiModel).user
                    mainPresenter.dispatch(TDOMainAction.PushNotificationIntent(extras, type, user))
                }
            }
            is TDOMainState.DeeplinkFetched -> {
                // With buildPath the Uri comes from the server response: an androidDeeplinkPath of
                // "cards/5" becomes the prefix plus "cards/5", deeplinkPath is used only when that
                // is null or empty, and if both are missing deeplinkParam stays empty and an empty
                // Uri is dispatched.
                if (state.buildPath) {
                    // Long form: deeplink_path
                    val link = state.deeplinkResponse.data?.deeplinkPath
                    // Short form: android_deeplink_path
                    val shortLink = state.deeplinkResponse.data?.androidDeeplinkPath
                    // The short link takes priority over the long one
                    var deeplinkParam = ""
                    if (shortLink != null && shortLink.isNotEmpty()) {
                        deeplinkParam = deeplinkPrefix + shortLink
                    } else if (link != null && link.isNotEmpty()) {
                        deeplinkParam = deeplinkPrefix + link
                    }
                    val myURI = Uri.parse(deeplinkParam)
                    mainPresenter.dispatch(TDOMainAction.Deeplink(state.cacheDir, state.user, state.dashboardMeta, myURI))
                } else {
                    // Without buildPath the intent's own Uri is forwarded, and nothing is
                    // dispatched if the intent has no data.
                    intent.data?.let { deeplink ->
                        mainPresenter.dispatch(TDOMainAction.Deeplink(state.cacheDir, state.user, state.dashboardMeta, deeplink))
                    }
                }

            }
            is TDOMainState.LoadingToast -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                // The state carries a string resource id, resolved here into the loading toast
                // text.
                toast(ToastMessage.loading(getString(state.stringResource)))
            }
            is TDOMainState.StartedFromPush -> {
                toaster.dismiss()
            }

            is TDOMainState.CustomCardFlow.Finished -> {
                // Removes the promo screen and then sends the Start action that onCreate skipped
                // when it began the custom card flow.
                popBackStack()
                val cacheDir = cacheDir
                mainPresenter.dispatch(TDOMainAction.Start(freshStart, cacheDir))
            }

            is TDOMainState.CustomCardFlowFromDeeplinkFinished -> {
                // A flow started from a deeplink only pops its screen; no Start action follows.
                popBackStack()
            }

            is TDOMainState.OpenHelp -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                // The support identity is set from the user's name and email only when a user
                // exists; the help center opens either way.
                state.user?.let { user ->
                    AnonymousIdentity.Builder()
                            .withNameIdentifier("${user.firstName()} ${user.lastName()}")
                            .withEmailIdentifier(user.email())
                            .build()
                            .apply {
                                Zendesk.INSTANCE.setIdentity(this)
                            }
                }
                // Articles opened from the help center hide their contact button, while the
                // category list keeps one visible.
                val zenConfig = ViewArticleActivity.builder()
                        .withContactUsButtonVisible(false)
                        .config()
                HelpCenterActivity.builder()
                        .withCategoriesCollapsed(true)
                        .withShowConversationsMenuButton(false)
                        .withContactUsButtonVisible(true)
                        .show(this, zenConfig)
            }

            TDOMainState.Logout -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                analytics.logout(this@TDOMainActivity)
                // Analytics are logged out before the welcome screen takes over, and finishing
                // removes this activity from the task.
                WelcomeActivity.logout(this)
                finish()
            }
            is TDOMainState.LogoutWithPopup -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                WelcomeActivity.logoutWithPopup(this, state.popupType)
                finish()
            }

            is TDOMainState.UpdateToolbar -> {
                // Among UpdateToolbar states only SetUserImage is handled; the image position is
                // passed along with the images.
                if (state is TDOMainState.UpdateToolbar.SetUserImage) {
                    setTitleImage(state.userImages, state.userImages.position)
                }
            }

            is TDOMainState.PushNotification.TokenRegistered -> {
                analytics.registerPushToken(this@TDOMainActivity, state.user, state.token)
            }

            TDOMainState.CallSupport -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
            }
            TDOMainState.HideToolbar -> {
                supportActionBar?.hide()
            }
            TDOMainState.ShowToolbar -> {
                supportActionBar?.show()
            }
            is TDOMainState.FundingAccountRequired -> {
                showRequiresValidFundingAccount()
            }
            is TDOMainState.ShowAppRater -> showRatingDialog(state.context, layoutInflater)
            is TDOMainState.AppReviewed -> {
                // The store opens only when the user picked the rating option in the rating
                // dialog.
                if (state.didReview) {
                    launchMarket(this)
                }
            }
            is TDOMainState.ShowCallSupportDialog -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                showCallSupportDialog(state.message)
            }
            is TDOMainState.GenericError -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                toast(ToastMessage.error("Something went wrong. Please try again."))
            }
            TDOMainState.DismissSpinner -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                // Hides the startup spinner; the Started branch dispatches DismissSpinner, which
                // leads back here.
                findViewById<ProgressBar>(R.id.main_loading_progress_bar).visibility = View.GONE
            }
            is TDOMainState.UpdateUser -> {
                mainPresenter.dispatch(TDOMainAction.Navigated)
                analytics.updateUserProperties(this, state.user)
            }
            else -> {}
        }
    }

    /**
     * The positive button closes the dialog and dispatches OpenAddFundingAccount; there is no
     * negative button.
     */
    private fun showRequiresValidFundingAccount() {
        MaterialDialog.Builder(this)
                .title("Valid Funding Account Required")
                .content("To activate or add money to your Sunpath cards, please add a funding account.")
                .positiveColorRes(R.color.green)
                .positiveText("Funding Accounts")
                .autoDismiss(true)
                .onPositive(MaterialDialog.SingleButtonCallback { dialog, which ->
                    dialog.dismiss()
                    mainPresenter.dispatch(TDOMainAction.OpenAddFundingAccount)
                })
                .show()
    }

    /**
     * True only for a plain launch, one with no intent data and no from_push extra, by a PARENT or
     * APPROVER who has not seen the promo; CHILD, other roles and null all give false.
     */
    private fun shouldShowCustomCardPromo(role: Role?): Boolean {
        val intent = intent
        val deeplink = intent.data
        if (deeplink == null && !intent.hasExtra("from_push")) {
            when (role) {
                Role.PARENT,
                Role.APPROVER -> {
                    if (!settings.hasSeenCustomCardPromo()) {
                        return true
                    }
                }
                Role.CHILD -> {
                }
                else -> {}
            }
        }

        return false
    }

    /**
     * Builds the rating prompt from a custom layout; autoDismiss(false) means each button closes
     * the dialog itself.
     */
    private fun showRatingDialog(context: Context, layoutInflater: LayoutInflater) {
        val view = layoutInflater.inflate(R.layout.dialog_app_rating, null, false)

        val txtTitle = view.findViewById<TextView>(R.id.title)
        txtTitle.text = context.resources.getString(R.string.app_rating_title)

        val txtMsg = view.findViewById<TextView>(R.id.msg)
        txtMsg.text = context.resources.getString(R.string.app_rating_msg)

        val dialog = MaterialDialog.Builder(context)
                .customView(view, false)
                .autoDismiss(false).build()


        val dialogWindow = dialog.window
        // A transparent window background lets only the custom layout's own background show.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        view.findViewById<TextView>(R.id.rating).setOnClickListener {
            // Rating dispatches ReviewApp with true; the presenter's AppReviewed answer then
            // decides whether the store opens.
            mainPresenter.dispatch(TDOMainAction.ReviewApp("android", true))
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.feedback).setOnClickListener {
            // Feedback opens the URL from a string resource and dispatches no action.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_rating_feedback_url)))
            startActivity(intent)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.not_now_button).setOnClickListener {
            mainPresenter.dispatch(TDOMainAction.ReviewApp("android", false))
            dialog.dismiss()
        }


        dialog.show()

    }

    private fun launchMarket(context: Context) {
        // The market scheme targets an installed store app; if no activity handles it, the catch
        // falls back to the web store page for the same package name.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        mainPresenter.dispatch(TDOMainAction.Navigated)
        try {
            context.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }

    override fun toast(toastMessage: ToastMessage) {
        toaster.show(toastMessage)
    }

    override fun dismiss() {
        toaster.dismiss()
    }

    /**
     * The fragment shown in the container may veto a back press; anything else, including an empty
     * container, allows it.
     */
    private fun handlePreventBackPressed(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is BackPressedListener) {
            return (fragment as BackPressedListener).allowBackPressed()
        }
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow goes through onBackPressed so the same fragment veto applies.
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        if (handlePreventBackPressed()) {
            // The keyboard is hidden only when the back press is allowed, before the default
            // handling pops or finishes.
            this.hideKeyboard()
            super.onBackPressed()
        }
    }

    private fun initToolbar() {
        findViewById<Toolbar>(R.id.toolbar).setNavigationContentDescription(getString(R.string.content_des_toolbar_back_arrow))
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Up and home show only when the back stack has entries; displayHomeAsUpBackStackListener
        // keeps this in sync later.
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount != 0)
        supportActionBar?.setDisplayShowHomeEnabled(supportFragmentManager.backStackEntryCount != 0)
        setTitle(title = null, subtitle = null, collapsible = false, expanded = false,
                hasTitleImage = false)
        val float_header_view = findViewById<View>(R.id.float_header_view)
        val layoutParams = float_header_view.layoutParams as CoordinatorLayout.LayoutParams
        // Attaches the shared collapsing behavior, whose colors and sizes setTitle sets, to the
        // floating header view.
        layoutParams.behavior = behavior
    }

    /**
     * Records whether the toolbar header view is hidden; onOffsetChanged flips it so each
     * visibility change happens once per crossing instead of on every offset.
     */
    var isHideToolbarView = false

    private val behavior: CustomToolbarBehavior by lazy {
        CustomToolbarBehavior(this@TDOMainActivity)
    }

    /**
     * The offset is zero when expanded and grows negative while collapsing, so with a scroll range
     * of 300 an offset of -120 gives 0.4 and -300 gives 1.0; with a range and offset of 0 the
     * ratio is NaN and no branch matches.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        val maxScroll = appBarLayout.totalScrollRange
        val percentage = abs(offset).toFloat() / maxScroll.toFloat()

        // When collapsed, show the toolbar header view. When expanded, hide it.
        if (percentage == 1f && isHideToolbarView) {
            findViewById<View>(R.id.toolbar_header_view).visibility = View.VISIBLE
            isHideToolbarView = !isHideToolbarView
            if (hasTitleImage) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow_on_dark)
            }
        } else if (percentage > .3f && hasTitleImage) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow_on_dark)
        } else if (percentage < 1f && !isHideToolbarView) {
            findViewById<View>(R.id.toolbar_header_view).visibility = View.GONE
            isHideToolbarView = !isHideToolbarView
            if (hasTitleImage && percentage < 0.3f) {
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_arrow_on_dark)
            }
        }
    }

    /**
     * Stores hasTitleImage for onOffsetChanged, then sets line limits, the nav icon, the app bar
     * mode, texts, image heights and the behavior's title colors and sizes.
     */
    override fun setTitle(title: CharSequence?,
                          subtitle: CharSequence?,
                          collapsible: Boolean,
                          expanded: Boolean,
                          hasTitleImage: Boolean,
                          hideNavIcon: Boolean,
                          navIcon: Int,
                          singleLine: Boolean) {

        this.hasTitleImage = hasTitleImage

        // singleLine caps both titles at one line; otherwise they may wrap without limit.
        findViewById<TextView>(R.id.title_collapsed)?.apply { maxLines = if (singleLine) 1 else Integer.MAX_VALUE }
        findViewById<TextView>(R.id.title_expanded)?.apply { maxLines = if (singleLine) 1 else Integer.MAX_VALUE }

        when {
            hideNavIcon -> {
                // hideNavIcon wins over navIcon, which is then ignored.
                findViewById<Toolbar>(R.id.toolbar)?.apply { navigationIcon = null }
            }
            else -> {
                findViewById<Toolbar>(R.id.toolbar)?.apply { setNavigationIcon(navIcon) }
                supportActionBar?.setHomeAsUpIndicator(navIcon)
            }
        }
        appBarUtil.updateAppBar(collapsible, expanded, hasTitleImage)
        setTextOrGone(title, findViewById(R.id.title_expanded), findViewById(R.id.title_collapsed))
        setTextOrGone(subtitle, findViewById(R.id.subtitle_expanded), findViewById(R.id.subtitle_collapsed))

        findViewById<ImageView>(R.id.image).visibility = if (hasTitleImage) View.VISIBLE else View.GONE
        // The circle view shows only with a title image, no avatar and a circle URI from the last
        // setTitleImage; INVISIBLE keeps its layout space.
        findViewById<CircleImageView>(R.id.circle_image_view).visibility =
                if (hasTitleImage && userImages?.avatarUri == null && userImages?.circleUri != null) View.VISIBLE else View.INVISIBLE

        // Title-image mode fades the title from white to black and shrinks it from the feature
        // size; otherwise it stays black and starts at the title-two size.
        if (hasTitleImage) {
            findViewById<TextView>(R.id.title_expanded).textAppearance(R.style.Title_Feature)
            behavior.startColor = ContextCompat.getColor(this, R.color.text_white)
            behavior.stopColor = ContextCompat.getColor(this, R.color.text_black)
            behavior.titleStartSize = resources.getDimensionPixelOffset(R.dimen.text_size_feature)
            behavior.titleEndSize = resources.getDimensionPixelOffset(R.dimen.text_size_title_three)
            findViewById<Space>(R.id.image_space).layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.app_bar_image_height)
            findViewById<ImageView>(R.id.image).layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.app_bar_image_height)
        } else {
            findViewById<TextView>(R.id.title_expanded).textAppearance(R.style.Title_Two_Black_Strong)
            behavior.startColor = ContextCompat.getColor(this, R.color.text_black)
            behavior.stopColor = ContextCompat.getColor(this, R.color.text_black)
            behavior.titleStartSize = resources.getDimensionPixelOffset(R.dimen.text_size_title_two)
            behavior.titleEndSize = resources.getDimensionPixelOffset(R.dimen.text_size_title_three)
            findViewById<Space>(R.id.image_space).layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.app_bar_height)
            findViewById<ImageView>(R.id.image).layoutParams.height =
                    resources.getDimensionPixelOffset(R.dimen.app_bar_height)
        }


    }

    /**
     * Each view gets the same text and is shown only when it is non-blank, so null or "  " hides
     * both the expanded and collapsed view.
     */
    private fun setTextOrGone(value: CharSequence?, vararg textViews: TextView) {
        textViews.forEach {
            it.apply {
                text = value
                visibleWhen(!value.isNullOrBlank())
            }
        }
    }

    /**
     * Clears the nav icon on both the toolbar and the action bar so neither shows an up arrow.
     */
    override fun hideNav() {
        findViewById<Toolbar>(R.id.toolbar)?.apply { navigationIcon = null }
        supportActionBar?.setHomeAsUpIndicator(null)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    /**
     * The reverse of hideNav: the given icon is set on both and up/home are turned on regardless
     * of the back stack.
     */
    override fun showNav(navIcon: Int) {
        findViewById<Toolbar>(R.id.toolbar)?.apply { setNavigationIcon(navIcon) }
        supportActionBar?.setHomeAsUpIndicator(navIcon)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun hideActionBar() {
        findViewById<AppBarLayout>(R.id.app_bar).visibility = View.GONE
        findViewById<View>(R.id.float_header_view).visibility = View.GONE

        val params = findViewById<FrameLayout>(R.id.container).layoutParams as CoordinatorLayout.LayoutParams
        params.behavior = null //should disable default fixed child above view behavior

        // Assigning the params back makes the view apply the removed behavior.
        findViewById<FrameLayout>(R.id.container).layoutParams = params

        supportActionBar?.hide()

    }

    override fun showActionBar() {
        findViewById<AppBarLayout>(R.id.app_bar).visibility = View.VISIBLE
        findViewById<View>(R.id.float_header_view).visibility = View.VISIBLE

        val params = findViewById<FrameLayout>(R.id.container).layoutParams as CoordinatorLayout.LayoutParams
        // Restores the behavior hideActionBar removed, so the container lays out against the
        // visible app bar again.
        params.behavior = FixedFooterBehavior()

        findViewById<FrameLayout>(R.id.container).layoutParams = params

        supportActionBar?.show()

    }


    /**
     * The field is updated even for null, which then returns early and leaves the loaded images in
     * place.
     */
    override fun setTitleImage(userImages: UserImages?, pos: Int) {
        this.userImages = userImages
        userImages ?: return
        if (userImages.avatarUri != null) {
            // An avatar loads only when it also has an etag; using the etag as the cache key
            // reuses the cached image until the etag changes.
            userImages.avatarEtag?.let { avatarEtag ->
                Picasso.get()
                        .load(userImages.avatarUri)
                        .noPlaceholder()
                        .stableKey(avatarEtag)
                        .fit()
                        .into(findViewById<ImageView>(R.id.image))
            }
        } else {
            // Without an avatar, a built-in image chosen by position is shown, cached under that
            // position's key.
            Picasso.get()
                    .load(UserImages.resourceFromPos(pos))
                    .noPlaceholder()
                    .stableKey(UserImages.keyForPos(pos))
                    .fit()
                    .into(findViewById<ImageView>(R.id.image))

            // The circle image loads only when a circle URI exists; otherwise the view is hidden,
            // matching the rule in setTitle.
            if (userImages.circleUri != null) {
                Picasso.get()
                        .load(userImages.circleUri)
                        .noPlaceholder()
                        .fit()
                        .into(findViewById<CircleImageView>(R.id.circle_image_view))
            } else {
                findViewById<CircleImageView>(R.id.circle_image_view).visibility = View.INVISIBLE
            }

        }
    }

    /**
     * Kept as a field so onStop can dismiss the support dialog.
     */
    var dialog: AlertDialog? = null
    private fun showCallSupportDialog(message: String) {
        dialog = AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.support_number_pretty) { _, _ ->
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:" + "+15555550100")
                    startActivity(intent)
                    // The support call is logged to the Segment target only.
                    analytics.logEvent(this@TDOMainActivity, SegmentReporter.SegmentEvent.SUPPORT_CALLED.event, targets = listOf(Target.SEGMENT))
                }
                .create()
        dialog?.show()
    }

    fun updateDeviceAuthStatus(isAuthShowing: Boolean?, hasBeenVerified: Boolean?) {
        mainPresenter.dispatch(TDOMainAction.UpdateDeviceAuthStatus(isAuthShowing, hasBeenVerified))
    }

    /**
     * True only when the user is neither verified nor already looking at the auth screen; both
     * flags are read from the current ui model.
     */
    fun requiresAuth(): Boolean {
        return (!(mainViewModel.model.uiModel() as TDOMainUiModel).hasBeenVerified
                && !(mainViewModel.model.uiModel() as TDOMainUiModel).isAuthShowing)
    }

    override fun expand() {
        appBarUtil.expand()
    }

    override fun collapse() {
        appBarUtil.collapse()
    }

    override fun onNotificationReceived(intent: Intent) {
        // Notifications that arrive while the activity is running go through the same path as a
        // tapped notification.
        onNewIntent(intent)
    }


    override fun showDeviceAuth() {
        if (deviceAuthentication.passwordAuthEnabled()) {
            // Marking auth as showing before adding the fragment makes requiresAuth false, so
            // repeated calls do not stack prompts; the tag check also skips adding a second
            // fragment.
            if (requiresAuth()) {
                updateDeviceAuthStatus(isAuthShowing = true, hasBeenVerified = null)

                supportFragmentManager?.let { fragmentManager ->
                    if (fragmentManager.findFragmentByTag(AppPasswordAuthenticationFragment.VERIFY_TAG) == null) {
                        // The auth fragment replaces the container content on the back stack, and
                        // handlePreventBackPressed lets it veto back presses.
                        fragmentManager.beginTransaction()
                                .addToBackStack(null)
                                .replace(R.id.container, AppPasswordAuthenticationFragment.newInstance(), AppPasswordAuthenticationFragment.VERIFY_TAG)
                                .commit()
                    }
                }
            }
        }

    }

    /**
     * Looks up the advertising id on the io scheduler, since that call blocks, then builds the
     * open-deeplink request on the main scheduler and dispatches FetchDeeplink; if no id is found
     * the error is only logged and no deeplink is followed.
     */
    private fun fetchDeeplink(user: User, cacheDir: File, dashboardMeta: DashboardMeta, buildPath: Boolean) {
        val disposable = Single
                .create<String> { emitter ->
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                    adInfo?.id?.let { adInfoId ->
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(adInfoId)
                        }
                    }
                            ?: run {
                                if (!emitter.isDisposed) {
                                    emitter.onError(Exception("Advertising Id not found"))
                                }
                            }
                }
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.main())
                .subscribe({ adInfoId ->
                    val intent = intent
                    // Reads the link_click_id query parameter from the current intent's data; it
                    // is null when the parameter is absent.
                    val linkId = Uri.parse(intent.dataString).getQueryParameter("link_click_id")

                    val displaymetrics = DisplayMetrics()
                    // Screen height and width in pixels are filled from the default display and
                    // sent with the request.
                    windowManager.defaultDisplay.getMetrics(displaymetrics)

                    val osVersion = Build.VERSION.SDK_INT.toString()
                    val androidId = Settings.Secure.getString(getContentResolver(),
                            Settings.Secure.ANDROID_ID)
                    val isLAT = true
                    val userId = GLAnalytics.analyticsUserId(user)
                    val height = displaymetrics.heightPixels
                    val width = displaymetrics.widthPixels
                    val deeplinkPath = intent.dataString

                    val openDeeplinkRequest = OpenDeeplinkRequest(
                            appVersion = "4.9.0",
                            os = "Android",
                            osVersion = osVersion,
                            hardwareId = androidId,
                            googleAdvertisingId = adInfoId,
                            serverToServerIdentity = isLAT,
                            identity = userId,
                            screenHeight = height,
                            screenWidth = width,
                            androidAppLinkUrl = deeplinkPath,
                            linkIdentifier = linkId
                    )
                    mainPresenter.dispatch(TDOMainAction.FetchDeeplink(cacheDir, user, dashboardMeta, buildPath, openDeeplinkRequest))
                }, { error ->
                    Timber.e(error)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * Registered in onCreate and removed in onDestroy; keeps the up arrow visible exactly while
     * the back stack is non-empty.
     */
    private var displayHomeAsUpBackStackListener = FragmentManager.OnBackStackChangedListener {
        supportActionBar?.setDisplayHomeAsUpEnabled(supportFragmentManager.backStackEntryCount != 0)
        supportActionBar?.setDisplayShowHomeEnabled(supportFragmentManager.backStackEntryCount != 0)
    }

    companion object {
        fun getActivityIntent(fromActivity: Activity): Intent =
                Intent(fromActivity, TDOMainActivity::class.java)

        /**
         * Also the registry key for the auth timeout set in onStop and checked in
         * onActivityResult.
         */
        val TAG = TDOMainActivity::class.java.simpleName

        /**
         * Bundle key written in onSaveInstanceState and read in onCreate to choose between
         * clearing the back stack and relaunching.
         */
        const val DASHBOARD = "dashboard"
        const val PARENT_DASHBOARD_VALUE = "parent-dash"
        const val CHILD_DASHBOARD_VALUE = "child-dash"

        const val BRAINTREE_REQUEST_CODE = 543
        const val ZENDESK_RESULT_CODE = 999

        var isPlanFree: Boolean = false
    }

}
