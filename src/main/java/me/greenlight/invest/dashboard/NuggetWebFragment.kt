/*
 * Fragment that loads the nugget URL from the injected UrlInterface in a web view, with caching
 * off and JavaScript on, and exposes itself to page scripts. The injected web view client is
 * attached during view setup and cleaned up when the view is destroyed. Back presses step back
 * through the web view's history until none is left, and only then let the host handle them.
 */
package me.greenlight.invest.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.invest.databinding.InvestFragmentNuggetWebViewBinding
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface
import me.greenlight.invest.dependencies.UrlInterface
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.arch.ext.viewLifecycle
import timber.log.Timber

/**
 * Shows the nugget content page in a web view.
 */
@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
class NuggetWebFragment : Hilt_NuggetWebFragment(), OnBackPressListener {

    companion object {
        val TAG: String = NuggetWebFragment::class.java.simpleName
        fun newInstance(): NuggetWebFragment {
            // Logs each instance creation under the class's simple name.
            Timber.tag(TAG).i("newInstance")

            return NuggetWebFragment()
        }
    }

    @Inject
    lateinit var client: GreenlightWebViewClientInterface

    @Inject
    lateinit var urlInterface: UrlInterface

    private var binding: InvestFragmentNuggetWebViewBinding by viewLifecycle()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated without attaching to the container; the framework attaches the returned root.
        binding = InvestFragmentNuggetWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // update the toolbar title
        refreshInterface.configureToolBar()
        webViewSetUp()
    }

    private fun webViewSetUp() {
        with(binding.nuggetWebView) {
            // LOAD_NO_CACHE fetches the page from the network on every load instead of reusing a
            // cached copy.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            loadUrl(urlInterface.nuggetUrl)
            // Expose this fragment to page scripts under the name "android"
            addJavascriptInterface(
                this@NuggetWebFragment,
                "Android".lowercase(Locale.ROOT)
            )
            webViewClient = client.getGreenlightWebViewClient()
        }
    }

    override fun onDestroyView() {
        // Client cleanup runs before super, while the fragment's view still exists.
        client.cleanUp()
        super.onDestroyView()
    }

    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return if (binding.nuggetWebView.canGoBack()) {
            binding.nuggetWebView.goBack()

            // Return false to continue intercepting the back press
            false
        } else {
            // Since webView can't go back, return true so at Activity/Fragment, it can handle onBackPress() properly.
            true
        }
    }
}
