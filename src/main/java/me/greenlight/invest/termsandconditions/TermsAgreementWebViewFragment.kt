/*
 * Shows a terms-and-conditions web page inside a WebView, loading a URL passed in through the
 * fragment arguments. JavaScript and DOM storage are turned on, and the fragment itself is exposed
 * to page scripts. A presenter is built in onCreate from the injected schedulers, the view model
 * and this fragment, and it follows the fragment lifecycle as an observer until onDestroy. The
 * view callbacks emit only a Noop action and render nothing. The injected web view client is given
 * to the WebView at setup and cleaned up when the view is destroyed.
 */
package me.greenlight.invest.termsandconditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.invest.R
import me.greenlight.invest.databinding.InvestFragmentTermsAgreementWebViewBinding
import me.greenlight.invest.dependencies.GreenlightWebViewClientInterface
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.viewLifecycle
import timber.log.Timber

@AndroidEntryPoint
class TermsAgreementWebViewFragment :
        Hilt_TermsAgreementWebViewFragment(),
        TermsAndConditionsView{

    private val viewModel: TermsAndConditionsViewModel by viewModels()
    private lateinit var presenter: TermsAndConditionsPresenter

    @Inject
    lateinit var schedulers: SchedulersProvider

    private var binding by viewLifecycle<InvestFragmentTermsAgreementWebViewBinding>()
    /**
     * Read once, on first access, from the key that newInstance writes; requireArguments throws if
     * the fragment was created without arguments.
     */
    private val entryPointUrl by lazy {
        requireArguments().getString(ARG_ENTRY_POINT_URL) ?: ""
    }
    @Inject
    lateinit var client: GreenlightWebViewClientInterface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built here rather than at declaration because it needs the injected schedulers and the
        // view model, both only usable once the fragment is attached.
        presenter = me.greenlight.invest.termsandconditions.TermsAndConditionsPresenter(schedulers, viewModel, this)
        // Lets the presenter react to lifecycle events; the matching removeObserver call is in
        // onDestroy.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding is scoped to the view lifecycle, so it must only be read between here and
        // onDestroyView.
        binding = InvestFragmentTermsAgreementWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webViewSetUp()

    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs on each view teardown, which can happen several times for one fragment instance,
        // while the client object itself stays injected.
        client.cleanUp()
        super.onDestroyView()
    }


    override fun events(): Observable<TermsAndConditionsAction> {
        // Emits a single Noop and completes, so the presenter gets no user actions from this
        // screen.
        return Observable.just(TermsAndConditionsAction.Noop)
    }


    override fun render(uiModel: TermsAndConditionsUiModel) {
    }

    override fun renderFromDataModel(dataModel: TermsAndConditionsDataModel) {
    }

    override fun navigate(state: TermsAndConditionsState) {
    }

    override fun renderFromState(state: TermsAndConditionsState, uiModel: TermsAndConditionsUiModel) {
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun webViewSetUp() {
        // These settings are applied before loadUrl so the first page load already uses them.
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.loadUrl(entryPointUrl)
        // Exposed to page scripts as "android"
        binding.webview.addJavascriptInterface(this, "Android".lowercase())
        binding.webview.webViewClient = client.getGreenlightWebViewClient()
        // The back icon is looked up in the activity layout, not in this fragment's binding.
        requireActivity().findViewById<ImageView>(R.id.imageView_navigateBackIcon).setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

    companion object {
        val TAG: String = TermsAgreementWebViewFragment::class.java.simpleName
        private val ARG_ENTRY_POINT_URL = "$TAG.ARG_ENTRY_POINT_URL"
        /**
         * The URL is stored under a key prefixed with the class simple name and read back lazily
         * through entryPointUrl.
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
