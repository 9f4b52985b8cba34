/*
 * Shows a terms-and-conditions page in a WebView, loading the URL passed in through the fragment
 * arguments. In onCreate, a presenter is built from the injected schedulers, the view model and
 * this fragment as its view, then observes the fragment lifecycle until onDestroy. The view
 * binding lasts only as long as the view, while the WebView client is created once per fragment
 * and cleaned up whenever the view is destroyed. The render and navigate callbacks do nothing, and
 * events() emits a single Noop action.
 */
package me.greenlight.domain.invest.terms_and_conditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.app.refresh.util.webview.GreenlightWebViewClient
import me.greenlight.databinding.FragmentTermsAgreementWebViewBinding
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TermsAgreementWebViewFragment : Hilt_TermsAgreementWebViewFragment(), TermsAndConditionsView {
    @Inject
    lateinit var schedulers: SchedulersProvider

    private lateinit var presenter: TermsAndConditionsPresenter
    private val viewModel: TermsAndConditionsViewModel by viewModels()

    private val client: GreenlightWebViewClient by lazy {
        GreenlightWebViewClient()
    }

    private var binding by viewLifecycle<FragmentTermsAgreementWebViewBinding>()

    /**
     * Read lazily on first access. This relies on arguments set by newInstance, because
     * requireArguments throws when the fragment has none.
     */
    private val entryPointUrl: String by lazy {
        requireArguments().getString(ARG_ENTRY_POINT_URL) ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects schedulers before onCreate runs, so the lateinit field is ready here.
        presenter = TermsAndConditionsPresenter(schedulers, viewModel, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentTermsAgreementWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webViewSetUp()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the presenter receives no further lifecycle callbacks
        // from this fragment.
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The client is lazy on the fragment, not the view, so it survives view recreation; it is
        // cleaned up each time the view goes.
        client.cleanUp()
        super.onDestroyView()
    }

    override fun events(): Observable<TermsAndConditionsAction> {
        return Observable.just(TermsAndConditionsAction.Noop)
    }

    private fun webViewSetUp() {
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // The loaded page needs script execution and DOM storage.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.loadUrl(entryPointUrl)
        // Used to communicate back to the native app layer
        binding.webview.addJavascriptInterface(this, "Android".toLowerCase(Locale.ROOT))
        binding.webview.webViewClient = client

        // The back icon belongs to the host activity's layout, not this fragment's binding.
        requireActivity()
            .findViewById<ImageView>(R.id.imageView_navigateBackIcon).setOnClickListener {
                requireActivity().onBackPressed()
            }
    }

    override fun renderFromDataModel(dataModel: TermsAndConditionsDataModel) {
        // NOOP
    }

    override fun renderFromState(state: TermsAndConditionsState, uiModel: TermsAndConditionsUiModel) {
        // NOOP
    }

    override fun navigate(state: TermsAndConditionsState) {
        // NOOP currently
    }

    companion object {
        val TAG: String = TermsAgreementWebViewFragment::class.java.simpleName

        /**
         * Prefixing with TAG keeps the bundle key unique to this fragment.
         */
        private val ARG_ENTRY_POINT_URL = "$TAG.ARG_ENTRY_POINT_URL"

        /**
         * Use this factory so the entry URL is stored in arguments and survives fragment
         * recreation.
         */
        fun newInstance(entryUrl: String): TermsAgreementWebViewFragment {
            Timber.tag(TAG).i("newInstance")
            val args = Bundle()
            args.putString(ARG_ENTRY_POINT_URL, entryUrl)
            val fragment = TermsAgreementWebViewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
