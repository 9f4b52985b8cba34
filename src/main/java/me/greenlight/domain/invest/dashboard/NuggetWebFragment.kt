/*
 * Fragment that shows a fixed page in a WebView with JavaScript on and no cache. It sets the
 * WebView up once the view exists and exposes itself to page scripts. Back presses step through
 * the page history before leaving the fragment.
 */
package me.greenlight.domain.invest.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.app.util.OnBackPressListener
import me.greenlight.databinding.FragmentNuggetWebViewBinding
import me.greenlight.platform.arch.ext.viewLifecycle

import timber.log.Timber

@AndroidEntryPoint
class NuggetWebFragment :
    Hilt_NuggetWebFragment(),
    OnBackPressListener {
    /**
     * The viewLifecycle delegate holds the binding, so it must be assigned in onCreateView before
     * onViewCreated or shouldAllowBackPress read it.
     */
    private var binding: FragmentNuggetWebViewBinding by viewLifecycle()

    /**
     * Created lazily on first use in webViewSetUp; onDestroyView calls cleanUp on this same
     * instance.
     */
    private val client: GreenlightWebViewClient by lazy {
        GreenlightWebViewClient()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNuggetWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshInterface.configureToolBar()
        webViewSetUp()
    }

    private fun webViewSetUp() {
        binding.nuggetWebView.apply {
            // The page is always fetched from the network rather than the cache, and its scripts
            // are allowed to run.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.javaScriptEnabled = true
            loadUrl("https://content.example/index.html")
            // The fragment itself is registered as a script object named "Android" lowercased with
            // Locale.ROOT, so locale rules cannot alter that name.
            addJavascriptInterface(this@NuggetWebFragment, "Android".lowercase(Locale.ROOT))
            webViewClient = client
        }
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView, while the fragment's view is still in place.
        client.cleanUp()
        super.onDestroyView()
    }

    /**
     * With page history, it goes back one page and returns false to consume the press; with none,
     * it returns true so the caller handles it.
     */
    override fun shouldAllowBackPress(isFromToolBar: Boolean): Boolean {
        return if (binding.nuggetWebView.canGoBack()) {
            binding.nuggetWebView.goBack()
            false
        } else {
            true
        }
    }

    companion object {
        val TAG = "NuggetWebFragment"
        fun newInstance(): NuggetWebFragment {
            Timber.tag(TAG).i("newInstance")
            return NuggetWebFragment()
        }
    }
}
