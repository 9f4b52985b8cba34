/*
 * Hosts a partner web page in a WebView and connects it to the app through a JavaScript object
 * registered under JS_INTERFACE_NAME. On each start the fragment sends the app version and the
 * token from its arguments to the ViewModel, which answers with a URL to load or with an exit side
 * effect. render records the origin of that URL, and the WebViewClient records the origin of each
 * page as it begins loading. The bridge methods forward exit, navigate and error calls only while
 * those two origins match. Back presses step back through WebView history before leaving the flow.
 */
package me.greenlight.domain.partnership

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.databinding.FragmentPartnershipPlanChangeBinding
import me.greenlight.launch.LaunchActivity
import me.greenlight.platform.arch.deeplink.findExternalDeepLinkRouter
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.refresh.util.ApplicationUtil

/**
 *  Partnership plan change fragment used to display webview from partner side
 *
 */
@AndroidEntryPoint
class PartnershipPlanChangeMVIFragment :
    Hilt_PartnershipPlanChangeMVIFragment<FragmentPartnershipPlanChangeBinding, PartnershipPlanChangeAction, PartnershipPlanChangeViewState, PartnershipPlanChangeSideEffect>(),
    PartnershipPlanChangeJavascriptInterface {

    @Inject
    lateinit var toaster: Toaster
    override val viewModel: PartnershipPlanChangeMVIViewModel by viewModels()

    /**
     * Origin of the URL last handed to the WebView by render. It is volatile because WebView
     * invokes JavascriptInterface methods on its own background thread, not the main thread.
     */
    @Volatile
    private var partnerOrigin: String? = null

    /**
     * Origin of the page the WebView most recently started loading. It is null when that URL lacks
     * a scheme or an authority.
     */
    @Volatile
    private var currentPageOrigin: String? = null

    /**
     * Created enabled, so back presses go to WebView history first. exitFlow turns it off briefly
     * so the press can fall through to the activity.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding.webViewPartnerPlanChange.apply {
                if (canGoBack()) {
                    goBack()
                } else {
                    exitFlow()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner and removed again explicitly in
        // onDetach.
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the foreground sends OnStart again and the
        // ViewModel rebuilds the URL.
        val version = ApplicationUtil.getVersionName(requireContext())
        val token = arguments?.getString(ARG_PARTNER_TOKEN)
        viewModel.dispatch(PartnershipPlanChangeAction.OnStart(version, token))
    }

    override fun onDestroyView() {
        // Unregisters the bridge so that pages can no longer reach this fragment once its view is
        // gone.
        binding.webViewPartnerPlanChange.removeJavascriptInterface(JS_INTERFACE_NAME)
        super.onDestroyView()
    }

    override fun onDetach() {
        callback.remove()
        super.onDetach()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPartnershipPlanChangeBinding {
        val viewBinding = FragmentPartnershipPlanChangeBinding.inflate(inflater, container, false)
        with(viewBinding) {
            webViewPartnerPlanChange.apply {
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // Exposes this fragment to page scripts. Only the methods marked
                // @JavascriptInterface are callable from JavaScript.
                addJavascriptInterface(this@PartnershipPlanChangeMVIFragment, JS_INTERFACE_NAME)
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // Updates the origin as navigation begins, so a page from another origin
                        // loses bridge access before its scripts run.
                        currentPageOrigin = url?.let { originOf(it) }
                        super.onPageStarted(view, url, favicon)
                    }
                }
            }
        }
        return viewBinding
    }

    override fun render(viewState: PartnershipPlanChangeViewState) {
        // A blank URL, as in the initial state, loads nothing and leaves partnerOrigin unchanged.
        if (viewState.webViewUrl.isNotBlank()) {
            partnerOrigin = originOf(viewState.webViewUrl)
            binding.webViewPartnerPlanChange.loadUrl(viewState.webViewUrl)
        }
    }

    override fun handleSideEffect(sideEffect: PartnershipPlanChangeSideEffect) {
        when (sideEffect) {
            PartnershipPlanChangeSideEffect.OnExit -> exitFlow()
            is PartnershipPlanChangeSideEffect.OnNavigate -> {
                findExternalDeepLinkRouter().route(sideEffect.deepLink)
            }
        }
    }

    override fun handleError(error: Throwable) {
        // Shows nothing if the fragment is detached or the error has no message.
        activity?.let { activityHolder ->
            error.message?.let {
                toaster.showToast(activityHolder, Toaster.ToastMessage.error(it))
            }
        }
    }

    @JavascriptInterface
    override fun onExit() {
        // Calls from a page that is not on the partner origin are dropped silently.
        if (!isPartnerPageLoaded()) return
        viewModel.dispatch(PartnershipPlanChangeAction.OnExitCallback)
    }

    @JavascriptInterface
    override fun onNavigate(deepLink: String) {
        if (!isPartnerPageLoaded()) return
        viewModel.dispatch(PartnershipPlanChangeAction.OnNavigationCallback(deepLink))
    }

    @JavascriptInterface
    override fun onError(errorMessage: String) {
        if (!isPartnerPageLoaded()) return
        viewModel.dispatch(PartnershipPlanChangeAction.OnErrorCallback(errorMessage))
    }

    /**
     * Returns false until render has set an origin. It also returns false when the current page's
     * origin is null or differs from the partner's.
     */
    private fun isPartnerPageLoaded(): Boolean {
        val expected = partnerOrigin ?: return false
        return expected == currentPageOrigin
    }

    private fun originOf(url: String): String? {
        val uri = Uri.parse(url)
        val scheme = uri.scheme ?: return null
        val authority = uri.authority ?: return null
        return "${scheme.lowercase()}://${authority.lowercase()}"
    }

    private fun exitFlow() {
        // When hosted by LaunchActivity, the flow exits by routing to the dashboard deep link
        // instead of popping back.
        if (activity is LaunchActivity) {
            val router = findExternalDeepLinkRouter()
            val uri = Uri.parse("greenlightme://home/dashboard")
            router.route(uri)
        } else {
            // Disabling the callback lets the dispatcher skip it and apply the activity's default
            // back handling. Re-enabling it restores WebView history navigation for later presses.
            callback.isEnabled = false
            activity?.onBackPressed()
            callback.isEnabled = true
        }
    }

    companion object {
        const val TAG = "PartnershipPlanChangeMVIFragment"
        private const val JS_INTERFACE_NAME = "android"
        private const val ARG_PARTNER_TOKEN = "token"

        /**
         * Copies only the "token" query parameter from the incoming deep link into the arguments.
         * It is null if the parameter is absent.
         */
        fun newInstanceFrom(uri: Uri): PartnershipPlanChangeMVIFragment =
            PartnershipPlanChangeMVIFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARTNER_TOKEN, uri.getQueryParameter(ARG_PARTNER_TOKEN))
                }
            }
    }
}
