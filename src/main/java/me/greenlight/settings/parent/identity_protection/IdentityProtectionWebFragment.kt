/*
 * Shows a web page inside a fragment, picking the address from arguments set by newInstance. LOGIN
 * mode loads a login page whose host depends on a feature toggle, and any other mode loads
 * experianUrl. A spinner stays visible until the WebView reports a finished page. Links open in
 * the same WebView, and back presses step through its history before the host may handle back.
 */
package me.greenlight.settings.parent.identity_protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drameza.ui.view.gone
import com.drameza.ui.view.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.settings.databinding.SettingsFragmentIdProtectionWebviewBinding

@AndroidEntryPoint
class IdentityProtectionWebFragment : Hilt_IdentityProtectionWebFragment(), OnBackPressListener {
    /**
     * Read lazily from arguments, so they must be set before first use or requireArguments throws;
     * a null mode or any value other than LOGIN leads to experianUrl.
     */
    private val mode: String? by lazy { requireArguments().getString(ARG_MODE) }
    /**
     * A missing argument becomes an empty string.
     */
    private val experianUrl: String by lazy { requireArguments().getString(ARG_EXPERIAN_URL).orEmpty() }

    private var _binding: SettingsFragmentIdProtectionWebviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws.
     */
    private val binding get() = _binding ?: error("Called before onCreateView or after onDestroyView.")

    @Inject
    lateinit var featureToggleProvider: FeatureToggleProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = SettingsFragmentIdProtectionWebviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBarItpLoadingSpinner.visible()
        val webView = binding.webViewIdentityProtection

        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Any non-null url is loaded in this same WebView, and returning true stops the system
            // from handling the navigation elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {
                    view?.loadUrl(it)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Uses _binding with safe calls because this callback can arrive after
                // onDestroyView has cleared it.
                _binding?.progressBarItpLoadingSpinner?.gone()
            }
        }

        // The toggle only matters in LOGIN mode; otherwise this value is not loaded.
        var urlToLoad = if (featureToggleProvider.isFeatureToggleEnabled(CommonFeatureToggle.newWebUrls)) {
            "https://idprotection.newsite.example/login"
        } else {
            "https://idprotection.oldsite.example/login"
        }

        // Plain string comparison, so mode "enrollment" loads experianUrl.
        if (mode == LOGIN) {
            webView.loadUrl(urlToLoad)
        } else {
            webView.loadUrl(experianUrl)
        }
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view be released and makes late callbacks skip
        // the spinner.
        _binding = null
        super.onDestroyView()
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        // False consumes the press after one step back in page history; true lets the caller
        // handle back, for example by leaving the screen.
        return if (binding.webViewIdentityProtection.canGoBack()) {
            binding.webViewIdentityProtection.goBack()
            false
        } else {
            true
        }
    }

    companion object {
        val TAG: String = IdentityProtectionWebFragment::class.java.simpleName

        private const val ARG_MODE = "ARG_MODE"
        private const val ARG_EXPERIAN_URL = "ARG_EXPERIAN_URL"

        const val ENROLLMENT = "enrollment"
        const val LOGIN = "login"

        /**
         * Sets both arguments that the lazy fields read.
         */
        fun newInstance(mode: String, experianUrl: String): IdentityProtectionWebFragment {
            return IdentityProtectionWebFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MODE, mode)
                    putString(ARG_EXPERIAN_URL, experianUrl)
                }
            }
        }
    }
}
