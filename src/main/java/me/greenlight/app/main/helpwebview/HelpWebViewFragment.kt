package me.greenlight.app.main.helpwebview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.main.BaseMainFragment
import me.greenlight.app.main.TDOMainUiModel
import me.greenlight.app.main.TDOMainViewModel
import me.greenlight.arch.core.SchedulersProvider

/**
 * Shows a help page fetched from the backend as HTML: about savings goals for a user, or about
 * parent-paid interest.
 */
class HelpWebViewFragment : BaseMainFragment(), HelpWebViewView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var presenter: HelpWebViewPresenter

    private val viewModel: HelpWebViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HelpWebViewViewModel::class.java)
    }

    private val mainViewModel: TDOMainViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TDOMainViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = HelpWebViewPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_help_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        when (requireArguments().getString(ARG_HELP_TYPE)) {
            TYPE_SAVINGS -> presenter.dispatch(HelpWebViewAction.LoadAboutSavingsGoals(requireArguments().getInt(ARG_USER_ID)))
            TYPE_INTEREST -> presenter.dispatch(HelpWebViewAction.LoadAboutParentInterest)
        }
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    override fun events(): Observable<HelpWebViewAction> = Observable.never()

    /**
     * The reducer keeps the fetched HTML in the UI model's url field.
     */
    override fun render(uiModel: HelpWebViewUiModel, mainUiModel: TDOMainUiModel) {
        uiModel.url?.let { html ->
            view?.findViewById<WebView>(R.id.webview)?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }

    override fun navigate(state: HelpWebViewState) {
        when (state) {
            is HelpWebViewState.FetchedHTML -> presenter.dispatch(HelpWebViewAction.Navigated)
            else -> Unit
        }
    }

    companion object {
        private const val ARG_HELP_TYPE = "ARG_HELP_TYPE"
        private const val ARG_USER_ID = "ARG_USER_ID"
        const val TYPE_SAVINGS = "savings"
        const val TYPE_INTEREST = "interest"

        fun newInstance(helpType: String, userId: Int) = HelpWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_HELP_TYPE, helpType)
                putInt(ARG_USER_ID, userId)
            }
        }
    }
}
