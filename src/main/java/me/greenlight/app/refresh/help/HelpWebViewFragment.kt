package me.greenlight.app.refresh.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

/**
 * Shows a help page ("savings" for savings goals, "interest" for parent-paid interest) as HTML
 * fetched from the backend.
 */
class HelpWebViewFragment : RefreshFragment(), Injectable, HelpWebViewView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var featureToggle: FeatureToggle

    private lateinit var presenter: HelpWebViewPresenter

    private val viewModel: HelpWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HelpWebViewViewModel::class.java)
    }

    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private val helpType: String? by lazy { requireArguments().getString(ARG_HELP_TYPE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = HelpWebViewPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_help_webview_refresh, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)
        when (helpType) {
            TYPE_SAVINGS -> presenter.dispatch(HelpWebViewAction.LoadAboutSavingsGoals)
            TYPE_INTEREST -> presenter.dispatch(HelpWebViewAction.LoadAboutParentInterest)
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun render(helpWebViewUiModel: HelpWebViewUiModel, refreshUiModel: RefreshUiModel) {
        helpWebViewUiModel.url?.let { view?.findViewById<WebView>(R.id.webview)?.loadUrl(it) }
    }

    override fun renderFromDataModel(helpWebViewDataModel: HelpWebViewDataModel) = Unit

    override fun events(): Observable<HelpWebViewAction> = Observable.never()

    override fun navigate(helpWebViewState: HelpWebViewState) {
        when (helpWebViewState) {
            is HelpWebViewState.FetchedHTML -> {
                presenter.dispatch(HelpWebViewAction.Navigated)
                view?.findViewById<WebView>(R.id.webview)
                    ?.loadDataWithBaseURL(null, helpWebViewState.html, "text/html", "UTF-8", null)
            }
            else -> Unit
        }
    }

    companion object {
        private const val ARG_HELP_TYPE = "ARG_HELP_TYPE"
        private const val TYPE_SAVINGS = "savings"
        private const val TYPE_INTEREST = "interest"

        fun newInstance(helpType: String) = HelpWebViewFragment().apply {
            arguments = Bundle().apply { putString(ARG_HELP_TYPE, helpType) }
        }
    }
}
