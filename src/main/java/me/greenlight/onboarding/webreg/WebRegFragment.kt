/*
 * Runs the onboarding registration web flow in a WebView and connects it to native onboarding
 * through a presenter. Page events arrive from several sources: the JavaScript interface methods,
 * the WebView client callbacks, the binding extensions and the native funding listener. Each one
 * becomes a WebRegAction dispatched to the presenter, which answers through render with a ui model
 * and through navigate with a one-time WebRegState. The presenter is built in onCreate, but the
 * binding exists only between onCreateView and onDestroyView, so anything touching the WebView
 * must run inside that window. Retry and reauth counts, the user and the no-internet toggle are
 * read from WebRegViewModel rather than held here.
 */
package me.greenlight.onboarding.webreg

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebChromeClient.FileChooserParams
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.drameza.ui.dialog.GreenlightDialogBuilder
import com.drameza.ui.dialog.GreenlightDialogManager
import com.drameza.ui.dialog.buildAppRefreshStyleDialog
import com.drameza.ui.dialog.centerBody
import com.drameza.ui.dialog.styleButton
import com.drameza.ui.dialog.styleTitle
import com.drameza.ui.view.utils.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.utils.GLLog
import me.greenlight.onboarding.OnboardingAction
import me.greenlight.onboarding.OnboardingUiModel
import me.greenlight.onboarding.OnboardingViewModel
import me.greenlight.onboarding.R
import me.greenlight.onboarding.databinding.OnboardingFragmentWebRegBinding
import me.greenlight.onboarding.findOnboardingNavigationController
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.core.data.user.legacy.User
import me.greenlight.platform.refresh.ToastMessage
import me.greenlight.platform.refresh.analytics.RegistrationHandler
import me.greenlight.platform.refresh.util.ApplicationUtil
import me.greenlight.ui.component.ConnectivityError
import me.greenlight.ui.token.GLUiTheme

import org.threeten.bp.LocalDateTime

import timber.log.Timber

/**
 * Implements the view, JavaScript, funding, binding-listener and back-press contracts itself. The
 * same instance is therefore handed to the WebView as its script object, to the binding extensions
 * and to the onboarding funding action.
 */
@AndroidEntryPoint
class WebRegFragment :
    Hilt_WebRegFragment(),
    WebRegView,
    WebRegJavascriptInterface,
    WebRegPlaidEventListener,
    WebRegBindingListener,
    OnBackPressListener {

    companion object {

        /**
         * Log tag used by the Timber and GLLog calls below.
         */
        val TAG = WebRegFragment::class.java.simpleName
        /**
         * Matched with endsWith, so any URL whose text ends in these three letters counts as a
         * document, whether or not a dot comes before them.
         */
        private const val APPLICATION_PDF_SUFFIX = "pdf"
        /**
         * Shared by render and navigate. Reauth loads happen while the count is below this value,
         * and render reports the limit once the count reaches it: counts 0, 1 and 2 reload, and
         * count 3 ends registration.
         */
        private const val WEB_REG_REAUTH_MAX_ATTEMPTS = 3

        /**
         * Lowercases to "android", the name of the global object that page scripts use to call the
         * interface methods. The same value must be used by addJavascriptInterface and
         * removeJavascriptInterface.
         */
        private val JS_INTERFACE_NAME = "Android".lowercase(Locale.US)

        /**
         * Compared by exact string equality against the full requested URL, so an added query
         * string or a changed trailing slash stops a match. Matching URLs are opened outside the
         * WebView instead of loading inside it.
         */
        private val REDIRECT_URLS = listOf(
            "https://onboarding-host.example/terms",
            "https://onboarding-host.example/cardholder",
            "https://onboarding-host.example/privacy",
            "https://onboarding-host.example/fee-disclosures-load-limits",
            "https://onboarding-host.example/advisoryagreement",
            "https://legal.drivewealth.com/customer-account-agreement?lang=en_US",
            "https://www.cfsb.com/privacy/",
        )

        /**
         * Logs creation; the fragment takes no arguments.
         */
        fun newInstance(): WebRegFragment {
            Timber.tag(TAG).i("newInstance")
            return WebRegFragment()
        }
    }

    /**
     * Fragment-scoped state holding the URL, counts, user and toggle; it survives view recreation
     * but not destruction of the fragment.
     */
    private val viewModel: WebRegViewModel by viewModels()
    /**
     * Assigned in onCreate, so it must not be touched from property initializers or from any
     * callback that runs earlier.
     */
    internal lateinit var presenter: WebRegPresenter

    /**
     * Activity-scoped, so onboarding state and navigation actions are shared with the other
     * onboarding screens.
     */
    private val onboardingViewModel: OnboardingViewModel by activityViewModels()

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var bindingExtensions: Set<@JvmSuppressWildcards WebRegBindingExt>
    @Inject lateinit var registrationHandler: RegistrationHandler

    /**
     * Set to null in onDestroyView. The getter below throws IllegalStateException when read
     * outside the view lifecycle, which is why all WebView work stays inside it.
     */
    private var _binding: OnboardingFragmentWebRegBinding? = null
    private val binding: OnboardingFragmentWebRegBinding get() = checkNotNull(_binding)

    /**
     * Created lazily and reused across view recreations; its URL-override handler is assigned in
     * webViewSetUp and its error handler in render.
     */
    private val client: GreenlightWebViewClient by lazy { GreenlightWebViewClient() }
    /**
     * Stays null unless the no-internet feature toggle is on, so every use is null-safe.
     */
    private var connectionMonitor: WebRegConnectionMonitor? = null

    /**
     * These getters read the view model's current ui model on each access instead of caching it,
     * so callbacks always see the latest counts.
     */
    private val preregisteredUser: User? get() = viewModel.uiModel().user
    private val webViewReauthCount: Int get() = viewModel.uiModel().webViewReauthCount
    private val webViewRetryCount: Int get() = viewModel.uiModel().webViewRetryCount
    private val lastReauthLocalDateTime: LocalDateTime? get() = viewModel.uiModel().reauthLocalDateTime

    /**
     * Holds the WebView's pending file callback from onShowFileChooser until the picker returns.
     * It is cleared after every result so that a later result cannot reach a stale callback.
     */
    private var uploadFilePath: ValueCallback<Array<Uri>>? = null
    /**
     * Compose state read inside setContent; writing either value recomposes the connectivity error
     * view.
     */
    internal val connectivityErrorVisible = mutableStateOf(false)
    internal val refreshButtonEnabled = mutableStateOf(false)

    /**
     * A cancelled pick answers the WebView with null, which ends its pending chooser. An OK result
     * turns the returned intent into URIs with the platform's parseResult.
     */
    private val getFileLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        when {
            result.resultCode == Activity.RESULT_CANCELED -> {
                uploadFilePath?.onReceiveValue(null)
            }
            result.resultCode == Activity.RESULT_OK && uploadFilePath != null -> {
                uploadFilePath?.let {
                    it.onReceiveValue(
                        FileChooserParams.parseResult(
                            result.resultCode,
                            result.data,
                        ),
                    )
                } ?: GLLog.w(TAG, "Filepath is null for file upload during web registration")
            }
            else -> Unit
        }
        uploadFilePath = null
    }

    /**
     * The grant result goes back to the presenter, which answers in navigate with
     * CameraPermissionGranted (reload) or CameraPermissionDenied (rationale dialog).
     */
    private val requestPermissionLauncher =
        registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
            if (isGranted) presenter.dispatch(WebRegAction.CameraPermissionGranted)
            else presenter.dispatch(WebRegAction.CameraPermissionDenied)
        }

    /**
     * Reloads whatever the result code, because the user may have changed the camera permission
     * while in settings.
     */
    private val appSettingsLauncher =
        registerForActivityResult(StartActivityForResult()) {
            reloadWebView()
        }

    private val dialogManager: GreenlightDialogManager by lazy { GreenlightDialogManager() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than as a property initializer because it needs the injected
        // schedulers and the view models.
        presenter = WebRegPresenter(schedulers, viewModel, onboardingViewModel, this)
        // Observes the fragment lifecycle, not the view lifecycle, so the presenter survives view
        // recreation; it is removed in onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Lets the registration pages rotate; onDestroyView restores the portrait lock.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        val binding = OnboardingFragmentWebRegBinding.inflate(inflater, container, false)

        // Extensions receive the new binding before it is stored in _binding, so they must use the
        // argument rather than this fragment's binding getter.
        bindingExtensions.forEach { it.extendWebRegFragmentBinding(binding, this) }

        binding.composeViewNoInternetView.setContent {
            GLUiTheme {
                // The refresh button is enabled only after the network monitor reports a
                // connection. Clicking it hides the error and restarts the flow with the
                // onboarding user.
                if (connectivityErrorVisible.value) ConnectivityError(
                    onClickRefresh = {
                        connectivityErrorVisible.value = false
                        presenter.dispatch(
                            action = WebRegAction.Start(
                                preRegisteredUser = onboardingViewModel.uiModel().user,
                                appVersion = ApplicationUtil.getVersionName(requireContext()),
                            ),
                        )
                    },
                    onClickContact = {
                        presenter.dispatch(WebRegAction.NoInternetConnection.ContactUs)
                    },
                    refreshButtonEnabled = refreshButtonEnabled.value,
                )
            }
        }

        // Stored only after all setup is done, so the binding getter stays unusable until the view
        // is fully built.
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configured before the URL observer and Start run, so the first load already has
        // JavaScript, the interface and both clients in place.
        webViewSetUp()
        // A null URL is ignored; any non-null emission loads straight into the WebView.
        viewModel.wriaUrl.observe(viewLifecycleOwner) { url ->
            url?.let(this::launchWebRegUrl)
        }
        presenter.dispatch(
            action = WebRegAction.Start(
                preRegisteredUser = onboardingViewModel.uiModel().user,
                appVersion = ApplicationUtil.getVersionName(requireContext()),
            ),
        )
    }

    override fun onStart() {
        super.onStart()
        // Hides the onboarding navigation each time the screen starts.
        onboardingViewModel.dispatch(OnboardingAction.HideNav)
    }

    override fun onPause() {
        presenter.dispatch(WebRegAction.OnPause)
        // Releases the network callback while paused; nothing happens when no monitor was created.
        connectionMonitor?.unregisterCallback()
        super.onPause()
    }

    override fun onDestroyView() {
        // Teardown runs before _binding is set to null, because the getter would throw afterwards.
        client.cleanUp()
        binding.webViewRegistrationContainer.removeJavascriptInterface(JS_INTERFACE_NAME)
        viewModel.wriaUrl.removeObservers(viewLifecycleOwner)
        dialogManager.cleanUp()

        _binding = null
        // Restores the portrait lock that onCreateView lifted.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with addObserver in onCreate.
        lifecycle.removeObserver(presenter)
        // The launchers are registered once per fragment, so they are released with it and stay
        // usable for a view recreated from the back stack.
        getFileLauncher.unregister()
        requestPermissionLauncher.unregister()
        appSettingsLauncher.unregister()
        super.onDestroy()
    }

    override fun render(
        uiModel: WebRegUiModel,
        onboardingUiModel: OnboardingUiModel,
    ) {
        // The handler captures the retry count it is given, so it is replaced on every render to
        // keep that count current.
        updateClientErrorHandler(uiModel.webViewRetryCount)

        // Runs on each render once the count is at or past the limit. It sends
        // RegistrationReAuthLimitReached with a session-expired toast, and navigate later clears
        // the back stack and goes to the landing page.
        if (uiModel.webViewReauthCount >= WEB_REG_REAUTH_MAX_ATTEMPTS) {
            presenter.dispatch(
                action = WebRegAction.RegistrationReAuthLimitReached,
                onboardingAction = OnboardingAction.ShowToast(
                    toastMessage = ToastMessage.error(
                        getString(R.string.onboarding_registration_session_expired),
                    ),
                ),
            )
        }
    }

    /**
     * Handles one-time states from the presenter; any state not listed falls through to the else
     * branch and does nothing.
     */
    override fun navigate(state: WebRegState) {
        when (state) {

            is WebRegState.Started -> {
                launchWebRegUrl(state.url)
                // Feature toggles are fetched only after the first load, and their result decides
                // whether a connection monitor is created.
                presenter.dispatch(WebRegAction.FetchFeatureToggles)
            }

            is WebRegState.RegistrationComplete -> {
                // The user is reported to the registration handler before the onboarding callback
                // moves on to the next step.
                registrationHandler.onRegistrationComplete(state.user)

                findNewRegistrationCallback(this).apply {
                    onUpdatedUser(state.user)
                    onNextRegisterStepComplete(
                        state.needsVerification,
                        false,
                        state.accountType,
                        state.user,
                        state.initialFundingAmount,
                    )
                }
            }

            is WebRegState.RegistrationFailed -> {
                // Clearing the back stack first means pressing back on the landing page cannot
                // return into registration.
                findOnboardingNavigationController().clearBackStack()
                presenter.dispatch(
                    action = WebRegAction.Navigated,
                    onboardingAction = OnboardingAction.NavigateToLandingPage,
                )
            }

            is WebRegState.SetUserInfo -> presenter.dispatch(WebRegAction.Navigated)

            is WebRegState.RegistrationReAuth -> if (webViewReauthCount < WEB_REG_REAUTH_MAX_ATTEMPTS) {
                // Loads only while the current reauth count is under the limit. At the limit
                // nothing loads, and render's limit action takes over.
                launchWebRegUrl(state.url)
            }

            is WebRegState.Error -> onError(state.throwable)

            is WebRegState.HandleWebviewError.ShowNoInternetScreen -> {
                // Shows the error with refresh disabled until the monitor reports a network, then
                // asks the monitor to check the network right away.
                connectivityErrorVisible.value = true
                refreshButtonEnabled.value = false
                connectionMonitor?.checkNetwork()
            }

            is WebRegState.HandleWebviewError.ReloadWebView -> launchWebRegUrl(
                state.url,
            )

            is WebRegState.HandleWebviewError.WriaToExternalBrowser -> {
                try {
                    // Navigated is dispatched before leaving. The activity finishes even when no
                    // app handles the URL, since that exception is only logged.
                    presenter.dispatch(WebRegAction.Navigated)
                    startActivity(Intent(Intent.ACTION_VIEW, state.url.toUri()))
                } catch (e: ActivityNotFoundException) {
                    Timber.w(e)
                }
                activity?.finish()
            }
            is WebRegState.StartNativePlaidFunding -> presenter.dispatch(
                action = WebRegAction.Noop,
                onboardingAction = OnboardingAction.OpenWriaNativePlaid(this),
            )

            is WebRegState.HandleNativePlaidResponse -> binding.webViewRegistrationContainer.evaluateJavascript(
                state.jsFunction,
                null,
            )

            is WebRegState.OnRegistrationReAuthLimitReached -> {
                findOnboardingNavigationController().clearBackStack()
                presenter.dispatch(
                    action = WebRegAction.Navigated,
                    onboardingAction = OnboardingAction.NavigateToLandingPage,
                )
            }

            is WebRegState.FeatureToggleResults -> {
                // Only an enabled toggle creates the monitor; otherwise connectionMonitor stays
                // null and the monitor calls are skipped.
                if (state.noInternetToggleValue.isEnabled) {
                    connectionMonitor = createWebRegConnectionMonitor()
                }
            }

            is WebRegState.InternetConnectionMonitor.OnAvailable -> {
                // The network is back, so the connectivity error's refresh button becomes
                // clickable.
                refreshButtonEnabled.value = true
            }

            is WebRegState.NoInternetConnection.ContactUs -> {
                onNoInternetContactUs()
            }

            is WebRegState.RequestedCameraPermission -> {
                // Reached after the page asked for video capture while the app lacked the camera
                // permission.
                evaluateShowCameraPermissionRationale()
            }

            is WebRegState.CameraPermissionGranted -> {
                // Restarts the flow so the page can ask for the camera again, now that the app
                // holds the permission.
                reloadWebView()
            }

            is WebRegState.CameraPermissionDenied -> {
                showCameraPermissionRationale()
            }
            else -> Unit
        }
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // Returns false after stepping back in the WebView history, so the host does not also
        // handle the press. It returns true only when the WebView has no history left.
        val canWebregGoBack = binding.webViewRegistrationContainer.canGoBack()
        if (canWebregGoBack) {
            binding.webViewRegistrationContainer.goBack()
        }
        return !canWebregGoBack
    }

    private fun webViewSetUp() {
        // JavaScript must be on for page scripts to call the interface below. File and content
        // access let the WebView load file and content URIs.
        binding.webViewRegistrationContainer.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.webViewRegistrationContainer.settings.javaScriptEnabled = true
        binding.webViewRegistrationContainer.settings.domStorageEnabled = true
        binding.webViewRegistrationContainer.settings.allowContentAccess = true
        binding.webViewRegistrationContainer.settings.allowFileAccess = true

        // Exposes this fragment's @JavascriptInterface methods to page scripts under the lowercase
        // name; the interface is removed in onDestroyView.
        binding.webViewRegistrationContainer.addJavascriptInterface(
            this,
            JS_INTERFACE_NAME,
        )

        binding.webViewRegistrationContainer.webViewClient = client

        binding.webViewRegistrationContainer.webChromeClient =
            object : WebChromeClient() {
                // Only video capture is handled. If the camera permission is already held, the
                // request is granted. Otherwise the presenter starts the app permission flow,
                // which reloads the page once the permission is granted.
                override fun onPermissionRequest(request: PermissionRequest) {
                    if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                        if (ContextCompat.checkSelfPermission(
                                requireContext(),
                                android.Manifest.permission.CAMERA,
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            presenter.dispatch(WebRegAction.RequestCameraPermission)
                        } else {
                            request.grant(request.resources)
                        }
                    }
                }

                // Returning true tells the WebView that its callback will be answered; the picker
                // accepts any openable file type.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>,
                    fileChooserParams: FileChooserParams?,
                ): Boolean {
                    uploadFilePath = filePathCallback
                    getFileLauncher.launch(
                        Intent(Intent.ACTION_GET_CONTENT).apply {
                            type = "*/*"
                            addCategory(Intent.CATEGORY_OPENABLE)
                        },
                    )
                    return true
                }
            }

        // Returning true stops the WebView from loading the URL, and handleRedirect opens it
        // elsewhere instead.
        client.handleShouldOverrideUrlLoading = { _, request ->
            overrideUrlLoading(request).also { override ->
                if (override) handleRedirect(request?.url.toString())
            }
        }

        // Treated as debuggable when the application info is unavailable
        val isDebuggable = 0 != context?.applicationInfo?.flags?.and(ApplicationInfo.FLAG_DEBUGGABLE)
        // When debuggable, lets a desktop browser's developer tools inspect this app's WebViews;
        // the setting applies to the whole process.
        if (isDebuggable) WebView.setWebContentsDebuggingEnabled(true)
    }

    private fun overrideUrlLoading(request: WebResourceRequest?): Boolean {
        // Example: a URL ending in ".pdf" is overridden through the suffix check. A listed URL
        // with an extra query parameter is not in the list, so it loads normally.
        val checkedList = request?.url?.toString()?.let { REDIRECT_URLS.contains(it) } ?: false
        val checkedUrl = request?.url?.toString()?.endsWith(APPLICATION_PDF_SUFFIX) ?: false
        return checkedList || checkedUrl
    }

    private fun handleRedirect(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // PDFs go to an app that views application/pdf; if no such app exists,
        // ViewUtils.customTabIntent is called with the URL instead.
        if (url.endsWith(APPLICATION_PDF_SUFFIX)) {
            try {
                val uri = url.toUri()
                intent.setDataAndType(uri, "application/pdf")
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                ViewUtils.customTabIntent(
                    requireContext(),
                    url,
                    R.color.teal_100,
                )
            }
        } else {
            try {
                // Other overridden URLs go to any app that handles the view intent; if there is
                // none, the presenter receives both the URL and the exception.
                intent.data = url.toUri()
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                presenter.dispatch(WebRegAction.ActivityNotFound(url, e))
            }
        }
    }

    private fun launchWebRegUrl(entryPointUrl: String) {
        // All loads pass through here (start, reauth, retry and observed URLs), so each one needs
        // the binding to exist.
        binding.webViewRegistrationContainer.loadUrl(entryPointUrl)
    }

    private fun updateClientErrorHandler(webViewRetryCount: Int) {
        // Request and error may be null, so every field passed on is nullable.
        client.handleOnReceivedError = { _, request, error ->
            emitHandleWebViewErrorAction(
                webViewRetryCount = webViewRetryCount,
                errorUrl = request?.url?.toString(),
                errorDescription = error?.description?.toString(),
                errorCode = error?.errorCode,
            )
        }
    }

    /**
     * Shared by the WebView client and the binding listener. It adds the app version, the
     * pre-registered user and the current no-internet toggle; the error states navigate handles
     * are a reload, the no-internet screen and the external browser.
     */
    private fun emitHandleWebViewErrorAction(
        webViewRetryCount: Int,
        errorUrl: String?,
        errorDescription: String?,
        errorCode: Int?,
    ) {
        presenter.dispatch(
            WebRegAction.HandleWebviewError(
                webViewRetryCount = webViewRetryCount,
                url = errorUrl,
                errorDescription = errorDescription,
                errorCode = errorCode,
                appVersion = ApplicationUtil.getVersionName(requireContext()),
                preRegisteredUser = preregisteredUser,
                noInternetToggleValue = viewModel.uiModel().noInternetToggleValue,
            ),
        )
    }

    // -- WebRegJavascriptInterface --

    @JavascriptInterface
    override fun setUserInfo(json: String?) {
        // Interface methods are called on a WebView background thread, not the main thread, so
        // they only log and dispatch. A null payload is sent as an empty string.
        Timber.tag(TAG).i("setUserInfo")
        presenter.dispatch(WebRegAction.SetUserInfo(json.orEmpty()))
    }

    @JavascriptInterface
    override fun registrationComplete(json: String?) {
        Timber.tag(TAG).i("registrationComplete")
        presenter.dispatch(WebRegAction.RegistrationComplete(json.orEmpty()))
    }

    @JavascriptInterface
    override fun registrationFailed(error: String?) {
        // Sends the failure together with an error toast; navigate then clears the back stack and
        // goes to the landing page.
        presenter.dispatch(
            action = WebRegAction.RegistrationFailed(error.orEmpty()),
            onboardingAction = OnboardingAction.ShowToast(
                toastMessage = ToastMessage(
                    getString(R.string.onboarding_webreg_error_message),
                    -2,
                    ToastMessage.Level.ERROR,
                ),
            ),
        )
    }

    @JavascriptInterface
    override fun registrationReAuth() {
        // Passes the time of the previous reauth along with the user and the app version.
        presenter.dispatch(
            WebRegAction.RegistrationReAuth(
                preRegisteredUser = preregisteredUser,
                appVersion = ApplicationUtil.getVersionName(requireContext()),
                reauthTime = lastReauthLocalDateTime,
            ),
        )
    }

    @JavascriptInterface
    override fun launchNativePlaidFlow() {
        // The presenter answers with StartNativePlaidFunding, which hands this fragment to
        // onboarding as the listener for the native flow's results.
        presenter.dispatch(WebRegAction.OpenNativePlaidFunding)
    }

    @JavascriptInterface
    override fun linkToExternalBrowser() {
        // The fixed description marks this path as started by a page script rather than by a load
        // error.
        presenter.dispatch(
            WebRegAction.LinkToExternalBrowser(
                errorDescription = "JS callback: open reg in external browser",
                appVersion = ApplicationUtil.getVersionName(requireContext()),
                preRegisteredUser = preregisteredUser,
            ),
        )
    }

    // -- WebRegPlaidEventListener --

    override fun onPlaidSuccess() {
        // Each native flow result is forwarded unchanged. Scripts the presenter sends back arrive
        // in navigate as HandleNativePlaidResponse and run in the WebView without a result
        // callback.
        presenter.dispatch(WebRegAction.NativePlaidAction.PlaidSuccess)
    }

    override fun onPlaidSwitchToManualAch() {
        presenter.dispatch(WebRegAction.NativePlaidAction.PlaidSwitchToManualAch)
    }

    override fun onPlaidError(error: Throwable) {
        presenter.dispatch(WebRegAction.NativePlaidAction.PlaidError(error))
    }

    override fun onPlaidExit() {
        presenter.dispatch(WebRegAction.NativePlaidAction.PlaidExit)
    }

    // -- WebRegBindingListener --

    override fun onWriaError(errorUrl: String, errorDescription: String, errorCode: Int) {
        // Unlike the client handler, this reads the retry count from the view model at call time.
        emitHandleWebViewErrorAction(
            webViewRetryCount = webViewRetryCount,
            errorUrl = errorUrl,
            errorDescription = errorDescription,
            errorCode = errorCode,
        )
    }

    override fun onWriaFailure(error: String) {
        // Failures and reauths reported by binding extensions reuse the JavaScript interface
        // paths, so both sources produce the same actions.
        registrationFailed(error)
    }

    override fun onWriaReauth() {
        registrationReAuth()
    }

    private fun onNoInternetContactUs() {
        try {
            // ACTION_DIAL only pre-fills the dialer and needs no call permission. If no dialer is
            // installed, a toast is shown instead.
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:${getString(R.string.support_phone_number)}"),
                ),
            )
        } catch (e: ActivityNotFoundException) {
            onboardingViewModel.dispatch(
                OnboardingAction.ShowToast(
                    ToastMessage.error(
                        getString(
                            R.string.onboarding_kyc_disabled_call_us_no_activity_error,
                        ),
                    ),
                ),
            )
        }
    }

    private fun createWebRegConnectionMonitor(): WebRegConnectionMonitor {
        // Connectivity callbacks arrive off the main thread and only dispatch to the presenter.
        // onLost passes the current toggle value along with the action.
        val networkCallback =
            object : NetworkCallback() {
                override fun onAvailable(network: Network) {
                    presenter.dispatch(WebRegAction.InternetConnectionMonitor.OnAvailable)
                }

                override fun onLost(network: Network) {
                    presenter.dispatch(
                        WebRegAction.InternetConnectionMonitor.OnLost(
                            noInternetToggleValue = viewModel.uiModel().noInternetToggleValue,
                        ),
                    )
                }
            }
        // Uses the binding's context, so this must be called while the view exists.
        return WebRegConnectionMonitor(
            context = binding.root.context,
            networkCallback = networkCallback,
        )
    }

    private fun onError(t: Throwable) {
        // Shows the throwable's message as an error toast through the presenter.
        presenter.toast(ToastMessage.error(t.message.toString()))
    }

    private fun evaluateShowCameraPermissionRationale() {
        // Shows the explanation first when the system says one is due; otherwise requests the
        // permission directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), android.Manifest.permission.CAMERA)) {
            showCameraPermissionRationale()
        } else {
            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    private fun reloadWebView() {
        // Restarts through the presenter instead of calling WebView.reload, so the presenter
        // produces the start URL again.
        presenter.dispatch(
            action = WebRegAction.Start(
                preRegisteredUser = onboardingViewModel.uiModel().user,
                appVersion = ApplicationUtil.getVersionName(requireContext()),
            ),
        )
    }

    private fun showCameraPermissionRationale() {
        // Accept requests the permission again only while the system still allows a prompt. Once
        // it does not, as after a permanent denial, the request would return denied without any
        // UI, so the settings dialog is shown instead. Deny also leads to that dialog.
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.onboarding_web_reg_camera_permission_title),
                    body = getString(R.string.onboarding_web_reg_camera_permission_rationale),
                    leftActionText = getString(R.string.onboarding_web_reg_camera_permission_deny),
                    rightActionText = getString(R.string.onboarding_web_reg_camera_permission_accept),
                    onRightActionClicked = {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                android.Manifest.permission.CAMERA,
                            )
                        ) {
                            requestPermissionLauncher.launch(android.Manifest.permission.CAMERA)
                        } else {
                            showGoToSettingsToGivePermissionRationale()
                        }
                    },
                    onLeftActionClicked = { showGoToSettingsToGivePermissionRationale() },
                )
                .centerBody()
                .styleTitle(4, textAppearance = R.style.H2)
                .styleButton(
                    leftTextAppearance = R.style.H4_Interactive,
                    rightTextAppearance = R.style.H4_Interactive,
                ),
        )
    }

    private fun showGoToSettingsToGivePermissionRationale() {
        // Opens this app's details page in system settings. Returning from it reloads registration
        // through appSettingsLauncher, whatever the user changed; dismiss only closes the dialog.
        dialogManager.show(
            dialog = GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.onboarding_web_reg_camera_permission_title),
                    body = getString(R.string.onboarding_web_reg_camera_permission_required_rationale),
                    leftActionText = getString(R.string.onboarding_web_reg_camera_permission_dismiss),
                    rightActionText = getString(R.string.onboarding_web_reg_camera_permission_go_to_settings),
                    onRightActionClicked = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts(
                            "package",
                            requireActivity().packageName,
                            null,
                        )
                        intent.data = uri
                        appSettingsLauncher.launch(intent)
                    },
                    onLeftActionClicked = { /* no-op */ },
                )
                .centerBody()
                .styleTitle(4, textAppearance = R.style.H2)
                .styleButton(
                    leftTextAppearance = R.style.H4_Interactive,
                    rightTextAppearance = R.style.H4_Interactive,
                ),
        )
    }
}
