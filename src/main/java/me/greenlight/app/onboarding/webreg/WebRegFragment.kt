/*
 * Hosts a WebView that loads a web registration form, passing credentials and analytics
 * identifiers in the URL query. The page reports results back through methods exposed to its
 * JavaScript under the name in OS. Those methods dispatch actions to a WebRegPresenter, which
 * onCreate builds from the fragment's view model and the activity-scoped welcome view model and
 * registers as a lifecycle observer. navigate receives a WebRegState and routes it to the
 * confirmation step, a logout, a reload of this fragment or an error toast. onCreate must run
 * before onCreateView, because the URL is built from the fields it fills, and onDestroy tells the
 * welcome flow whether to clear the back stack.
 */
package me.greenlight.app.onboarding.webreg

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.Target
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.enums.NextRegisterStep
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.onboarding.WelcomeAction
import me.greenlight.app.onboarding.WelcomeActivity
import me.greenlight.app.onboarding.WelcomeFragment
import me.greenlight.app.onboarding.WelcomeUiModel
import me.greenlight.app.onboarding.WelcomeViewModel
import me.greenlight.app.onboarding.registrationconfirmation.RegistrationConfirmationFragment
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.data.auth.CredentialsStorage
import me.greenlight.data.settings.SettingsImpl
import me.greenlight.di.Injectable
import me.greenlight.next.util.ext.clearBackStack
import me.greenlight.next.util.ext.openFragment
import me.greenlight.util.ApplicationUtil
import me.greenlight.util.extensions.isNotNull
import timber.log.Timber

/**
 * The Web Registration Fragment
 *
 * @property viewModel The [WebRegViewModel] used to retrieve and persist state across
 * configuration changes.
 * @property presenter The [WebRegPresenter] used to display data and respond to
 * user interactions.
 * @property phoneNumber Phone number of the user, it will be populated to the web registration
 * form url.
 * @property credentialsStorage The [CredentialsStorage] which provides the stored credentials
 * @property settings The [SettingsImpl] which provides the stored settings
 */
class WebRegFragment : WelcomeFragment(), Injectable, WebRegView, WebRegJavascriptInterface {
    /**
     * Used for both lazy view models, so it must be injected before onCreate first reads them.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var credentialsStorage: CredentialsStorage

    @Inject
    lateinit var settings: SettingsImpl

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Holds the URI-encoded value, or an empty string when the stored credentials have no phone
     * number.
     */
    private lateinit var phoneNumber: String
    private lateinit var role: Role
    private lateinit var accessToken: String
    /**
     * Set only in the incomplete registration flow, and only the URL built for that flow includes
     * it as authToken.
     */
    private var JWTAuthToken: String? = null
    private lateinit var appVersion: String
    private lateinit var anonymousId: String
    /**
     * Null when newInstance was called without a user, which selects the URL variant without
     * preregisteredUserId.
     */
    private var preregisteredUserId: Int? = null
    /**
     * True only when the credentials hold both a JWT and an access token; it picks the URL variant
     * and decides whether JWTAuthToken is read.
     */
    private var isIncompleteRegFlow = false

    /**
     * Reported to the welcome flow in onDestroy; the mid-flow URL and SetUserInfo set it to true,
     * and RegistrationComplete resets it to false.
     */
    private var shouldClearBackStack = false

    private val viewModel: WebRegViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(WebRegViewModel::class.java)
    }
    private val welcomeViewModel: WelcomeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[WelcomeViewModel::class.java]
    }

    /**
     * The nullable cast turns an absent argument into null instead of failing.
     */
    private val preregisteredUser by lazy { requireArguments()[ARG_PREREGISTERED_USER] as User? }

    /**
     * Holds the advertising-id lookup so that onDestroy can dispose it and a late result is not
     * delivered to a destroyed fragment.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var presenter: WebRegPresenter

    companion object {
        val TAG: String = WebRegFragment::class.java.simpleName

        private const val ARG_PREREGISTERED_USER = "preregistered user"

        /**
         * Serves both as the JavaScript interface name and as the appOs query value.
         */
        const val OS: String = "android"

        private const val WEB_REGISTRATION_URL = "https://register.onboarding.example"

        /**
         * Read from the stored deeplink URL to fill linkIdentifier, which is null when the URL
         * lacks this parameter.
         */
        private const val DEEPLINK_ID_QUERY_PARAM = "link_click_id"

        private const val BRANCH_SDK_VERSION = "4.9.0"

        /**
         * Sent as the os field of OpenDeeplinkRequest; it differs in case from OS, which is used
         * in the registration URL.
         */
        private const val REQUEST_OS_NAME = "Android"

        /**
         * Creates a new instance of the [WebRegFragment]
         */
        fun newInstance(user: User? = null): WebRegFragment {
            Timber.tag(TAG).i("newInstance")

            // Putting a null user into the arguments is allowed and makes preregisteredUser read
            // back as null.
            return WebRegFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PREREGISTERED_USER, user)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an attached activity for the shared welcome view model and the injected fields, so
        // it cannot move to a field initializer.
        presenter = WebRegPresenter(schedulers, viewModel.model, welcomeViewModel.model, this)
        lifecycle.addObserver(presenter)
        // Uri.encode keeps values intact inside the query string, for example "+1 555" becomes
        // "%2B1%20555" so the plus and space survive.
        phoneNumber = Uri.encode(credentialsStorage.credentials().phoneNumber() ?: "")
        // Falls back to PARENT when the credentials carry no role.
        role = credentialsStorage.credentials().role() ?: Role.PARENT
        accessToken = Uri.encode(credentialsStorage.credentials().accessToken() ?: "")
        appVersion = ApplicationUtil.getVersionName(requireContext())
        isIncompleteRegFlow =
            credentialsStorage.credentials().hasJwtToken()&& credentialsStorage.credentials().hasAccessToken()
        anonymousId = Uri.encode(analytics.getAnonymousId(context, Target.SEGMENT))
        preregisteredUserId = preregisteredUser?.id()
        if (isIncompleteRegFlow) {
            // jwtToken is read only after hasJwtToken returned true in the check above.
            JWTAuthToken = Uri.encode(credentialsStorage.credentials().jwtToken())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.fragment_web_reg, container, false)
        val webView = view.findViewById<WebView>(R.id.web_view)
        // Loads the registration URL immediately, so the page starts loading as soon as the view
        // is created.
        webViewSetUp(webView)
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        // Tells the welcome flow that web registration closed, passing the latest back-stack
        // decision.
        presenter.dispatch(WebRegAction.Noop, WelcomeAction.WebRegistrationClosed(shouldClearBackStack))
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Emits a single Noop because page input arrives through the JavaScript methods instead of
     * view events.
     */
    override fun events(): Observable<WebRegAction> = Observable.just(WebRegAction.Noop)

    override fun navigate(state: WebRegState) {
        when (state) {
            is WebRegState.RegistrationComplete -> {
                // Records completion, updates the host with the user and opens the COMPLETE step
                // with confirmation arguments; the flag reset means closing does not clear the
                // back stack.
                analytics.recordParentRegistrationComplete(requireContext(), state.user)
                registrationCallback?.onUpdatedUser(state.user)
                shouldClearBackStack = false
                val extra = RegistrationConfirmationFragment.arguments(state.needsVerification, false, state.user)
                registrationCallback?.openNextStep(NextRegisterStep.COMPLETE, extra)
            }

            is WebRegState.SetUserInfo -> {
                presenter.dispatch(WebRegAction.Navigated)
                analytics.createAccount(requireActivity(), state.user)
                shouldClearBackStack = true
                val user = state.user
                // Waits 1000 ms before logging; the isAdded check stops requireContext from
                // throwing if the fragment was detached during the wait.
                Handler().postDelayed({
                    if (!isAdded) return@postDelayed
                    analytics.logEventReg(requireContext(), true, SegmentReporter.SegmentEvent.PASSWORD_ENTERED.event,
                        mapOf("role" to state.user.role()), listOf(Target.SEGMENT))
                    // With no stored deeplink URL, the account-created event is logged now.
                    // Otherwise fetchDeeplink runs first, and that event is logged only if the
                    // advertising-id lookup fails.
                    if(settings.deeplinkUrl().isNullOrEmpty()) {
                        callAccountCreatedSegmentEvent(user)
                    } else {
                        fetchDeeplink(user)
                    }
                }, 1000)
            }

            is WebRegState.RegistrationFailed -> {
                // Registration failure clears the back stack and logs the user out of the welcome
                // activity.
                presenter.dispatch(WebRegAction.Navigated)
                activity?.clearBackStack()
                WelcomeActivity.logout(requireActivity())
            }

            is WebRegState.RegistrationReAuth -> activity?.openFragment {
                presenter.dispatch(WebRegAction.Navigated)
                activity?.clearBackStack()
                newInstance(preregisteredUser) }

            is WebRegState.Error -> presenter.toast(ToastMessage.error(state.throwable.message.toString()))
            else -> {}
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetUp(webView: WebView) {
        val webRegUrl = getWebRegUrl(isIncompleteRegFlow)
        webView.apply {
            webViewClient = object : WebViewClient() {
                // Network URLs stay in the WebView when they are subframe loads or point at the
                // registration scheme and host. Anything else is handed to an ACTION_VIEW intent
                // and returns true, for example a main-frame https link to another host, a mailto
                // link or a null request.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                    val uri = request?.url
                    val url = uri.toString()
                    return if (URLUtil.isNetworkUrl(url) &&
                        (request?.isForMainFrame == false || isRegistrationUrl(uri))) {
                        false
                    } else {
                        try {
                            Intent().apply {
                                action = Intent.ACTION_VIEW
                                data = Uri.parse(url)
                                startActivity(this)
                            }
                        } catch (e: ActivityNotFoundException) {
                            presenter.dispatch(WebRegAction.ActivityNotFound(e))
                        }
                        true
                    }
                }
            }
            // Inside apply, settings resolves to the WebView's WebSettings, not the injected
            // SettingsImpl.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(webRegUrl)
            addJavascriptInterface(this@WebRegFragment, OS)
            // Web contents debugging is only enabled for debuggable builds
            val flags = this@WebRegFragment.context?.applicationInfo?.flags
            // Infix and binds tighter than !=, so this tests (flags and FLAG_DEBUGGABLE) != 0.
            if (flags != null && flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        }
    }

    /**
     * Compares only scheme and host, ignoring case, so an upper-case scheme or host with any path
     * or port still counts as the registration site.
     */
    private fun isRegistrationUrl(uri: Uri?): Boolean {
        val registrationUri = Uri.parse(WEB_REGISTRATION_URL)
        val host = registrationUri.host
        return uri != null && host != null &&
            registrationUri.scheme.equals(uri.scheme, ignoreCase = true) &&
            host.equals(uri.host, ignoreCase = true)
    }

    /**
     * Builds one of three query strings. Only the mid-flow variant carries authToken, and building
     * it also sets shouldClearBackStack as a side effect.
     */
    private fun getWebRegUrl(isMidRegFlow: Boolean): String {
        return if(isMidRegFlow) {
            shouldClearBackStack = true
            "$WEB_REGISTRATION_URL/?accessToken=$accessToken&" +
                    "phoneNumber=$phoneNumber&" +
                    "role=$role&" +
                    "segmentAnonymousId=$anonymousId&" +
                    "preregisteredUserId=$preregisteredUserId&" +
                    "authToken=$JWTAuthToken&" +
                    "appOs=$OS&" +
                    "appVersion=$appVersion"
        } else {
            // Appends preregisteredUserId only when a preregistered user was passed in.
            if (preregisteredUserId.isNotNull())
                "$WEB_REGISTRATION_URL/?accessToken=$accessToken&" +
                        "phoneNumber=$phoneNumber&" +
                        "role=$role&" +
                        "segmentAnonymousId=$anonymousId&" +
                        "appOs=$OS&" +
                        "appVersion=$appVersion&" +
                        "preregisteredUserId=$preregisteredUserId"
            else
                "$WEB_REGISTRATION_URL/?accessToken=$accessToken&" +
                        "phoneNumber=$phoneNumber&" +
                        "role=$role&" +
                        "segmentAnonymousId=$anonymousId&" +
                        "appOs=$OS&" +
                        "appVersion=$appVersion"
        }

    }

    private fun fetchDeeplink(user: User) {
        // The advertising-id call blocks, so it runs on the io scheduler. An exception thrown
        // inside create reaches the error consumer, and the isDisposed checks skip emitting after
        // disposal.
        val fetchDeeplinkSubscription = Single.create<String> {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(requireContext())
            val id = adInfo?.id
            if (id == null) {
                if (!it.isDisposed) {
                    it.onError(Exception("Advertising Id not found"))
                }
            } else if (!it.isDisposed) {
                it.onSuccess(id)
            }
        }.subscribeOn(schedulers.io())
            .observeOn(schedulers.main())
            .subscribe(
                {
                    val deeplinkId = Uri.parse(settings.deeplinkUrl()).getQueryParameter(DEEPLINK_ID_QUERY_PARAM)
                    val displayMetrics = DisplayMetrics()
                    // Screen size is sent in physical pixels of the default display.
                    requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
                    // On this path the presenter handles the deeplink request, and no
                    // account-created event is logged here.
                    presenter.dispatch(WebRegAction.FetchDeeplink(
                        user,
                        OpenDeeplinkRequest(appVersion = BRANCH_SDK_VERSION,
                        os = REQUEST_OS_NAME,
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        hardwareId = Settings.Secure.getString(requireActivity().getContentResolver(), "android_id"),
                        googleAdvertisingId = it,
                        serverToServerIdentity =  true,
                        identity = GLAnalytics.analyticsUserId(user),
                        screenHeight = displayMetrics.heightPixels,
                        screenWidth = displayMetrics.widthPixels,
                        androidAppLinkUrl = settings.deeplinkUrl(),
                        linkIdentifier = deeplinkId)
                    ))
                },
                {
                    // Any lookup failure, including a missing advertising id, falls back to
                    // logging account creation.
                    callAccountCreatedSegmentEvent(user)
                }
            )
        compositeDisposable.add(fetchDeeplinkSubscription)
    }

    private fun callAccountCreatedSegmentEvent(user: User) {
        analytics.logEventReg(requireContext(), true, SegmentReporter.SegmentEvent.ACCOUNT_CREATED.event,
                             mapOf("email" to user.email(), "role" to user.role(), "phone_number" to user.phoneNumber()))
    }

    @JavascriptInterface
    override fun setUserInfo(json: String) {
        Timber.tag(TAG).i("setUserInfo")
        presenter.dispatch(WebRegAction.SetUserInfo(json))
    }

    @JavascriptInterface
    override fun registrationComplete(json: String) {
        Timber.tag(TAG).i("registrationComplete")
        presenter.dispatch(WebRegAction.RegistrationComplete(json))
    }

    @JavascriptInterface
    override fun registrationFailed(error: String) {
        Timber.tag(TAG).i("registrationFailed")
        // Ignores the page's error text and shows a fixed error toast through the welcome flow
        // alongside the failure action.
        presenter.dispatch(WebRegAction.RegistrationFailed, WelcomeAction.ShowToast(
                ToastMessage(
                        getString(R.string.onboarding_webreg_error_message),
                        duration = -2,
                        level = ToastMessage.Level.ERROR
                )))
    }

    @JavascriptInterface
    override fun registrationReAuth() {
        Timber.tag(TAG).i("registrationReAuth")
        presenter.dispatch(WebRegAction.RegistrationReAuth)
    }

    /**
     * These render methods are empty, so only the WebView content and the navigation in navigate
     * are shown.
     */
    override fun renderFromState(state: WebRegState, uiModel: WebRegUiModel) {}

    override fun render(uiModel: WebRegUiModel, welcomeUiModel: WelcomeUiModel) {}

    override fun hasToolbar(): Boolean = false

    override fun renderFromDataModel(dataModel: WebRegDataModel) {}
}
