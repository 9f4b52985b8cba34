/*
 * Shows the active child's trade confirmation documents in a list and opens a document when it is
 * tapped. onCreate builds a presenter from the fragment-scoped and activity-scoped view model
 * models, with this fragment as its view, and ties it to the lifecycle. onViewCreated then asks
 * for the list by card id and attaches the adapter. Adapter taps reach the presenter as actions
 * through events(). Results come back through renderFromDataModel (list contents) and navigate
 * (taps, document URLs and errors), and a returned URL is opened as a PDF or in a custom tab.
 */
package me.greenlight.app.refresh.invest.trade_confirmations

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TradeConfirmationsFragment :
        RefreshFragment(),
        Injectable,
        TradeConfirmationsView {

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var child: ActiveChild

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics
    
    @Inject
    lateinit var featureToggle: FeatureToggle

    /**
     * Scoped to this fragment, so it is kept across configuration changes but not shared with
     * other screens.
     */
    private val viewModel: TradeConfirmationsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TradeConfirmationsViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every fragment in that activity using the same factory gets
     * the same RefreshViewModel instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java)
    }

    private lateinit var presenter: TradeConfirmationsPresenter

    private lateinit var documentsAdapter: TradeConfirmationsAdapter

    companion object {
        val TAG: String = TradeConfirmationsFragment::class.java.simpleName

        fun newInstance(): TradeConfirmationsFragment {
            Timber.tag(TAG).i("newInstance")
            return TradeConfirmationsFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading viewModel.model and mainViewModel.model forces both lazy view models to be
        // created here, which needs viewModelFactory to have been injected before onCreate runs.
        presenter = TradeConfirmationsPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_trade_confirmations, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardId = child.cardId
        // The load request is sent every time the view is created, using the card id of the child
        // active at that moment.
        presenter.dispatch(TradeConfirmationsAction.TradeConfirmationsList(cardId))
        activity?.let {
            // The adapter is built with the host activity as its context.
            documentsAdapter = TradeConfirmationsAdapter(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_trade_confirmations).adapter = documentsAdapter
        // The title TextView is looked up inside the title_view container rather than directly in
        // the root view.
        val title = requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.title)
        title.text = getString(R.string.trade_confirmations)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Only adapter item clicks are emitted. throttleFirst keeps the first click and drops any
     * others within 300 ms, so taps at 0 ms and 150 ms produce a single AdapterItemClicked.
     */
    override fun events(): Observable<TradeConfirmationsAction> {
        val refreshAll = Observable.merge(listOf(
           documentsAdapter.itemClick.throttleFirst(300L, TimeUnit.MILLISECONDS)
                   .map<TradeConfirmationsAction> { TradeConfirmationsAction.AdapterItemClicked(it) }
       ))
       return refreshAll
    }

    override fun renderFromDataModel(model: TradeConfirmationsDataModel) {
        val progressSpinner = requireView().findViewById<ProgressBar>(R.id.progress_spinner)
        // The spinner is hidden for every data model, including ones the when below ignores.
        progressSpinner.visibility = View.GONE
        when(model) {
            is TradeConfirmationsDataModel.TradeConfirmations -> {
                presenter.dispatch(TradeConfirmationsAction.Navigated)
                val tradeConfirmationDetails = model.tradeConfirmationsDetails
                // The list is filled only when the details and their list are non-null and the
                // list is non-empty. Null details, a null list or an empty list show the no-data
                // message instead.
                if (tradeConfirmationDetails?.tradeConfirmationList.isNullOrEmpty().not()) {
                    // do adapter update
                    if (documentsAdapter != null) {
                        // The non-null assertion relies on the check above, which already ruled
                        // out a null list.
                        documentsAdapter.setData(model.tradeConfirmationsDetails?.tradeConfirmationList!!)
                    }
                    requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message).visibility =
                            View.GONE
                } else {
                    // show the no data message
                    requireView().findViewById<AppCompatTextView>(R.id.tv_no_data_message).visibility =
                            View.VISIBLE
                }
            }
            else -> {}
        }
    }

    override fun render(uiModel: TradeConfirmationsUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun renderFromState(state: TradeConfirmationsState, uiModel: TradeConfirmationsUiModel) {
    }

    override fun navigate(state: TradeConfirmationsState) {
        // A tapped document starts a URL request keyed by the card id and the document's fileKey,
        // and logs an analytics event with type "trade".
        if(state is TradeConfirmationsState.TradeDocumentItemClick) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)
            val cardId = child.cardId
            presenter.dispatch(TradeConfirmationsAction.DocumentsUrl(cardId, state.document.fileKey))
            logClickedTradeConfirmations("trade", state.document.name)
        } else if(state is TradeConfirmationsState.DocumentUrl.Error) {
            // A failed URL request only shows a toast, and the user stays on the list.
            refreshActivity.showToast(ToastMessage.error(state.t.localizedMessage))
        }else if(state is TradeConfirmationsState.TradeConfirmationsDetails.Error) {
            refreshActivity.showToast(ToastMessage.error(state.throwble.localizedMessage))
            // A failed list load shows a toast and then leaves this screen through a back press.
            activity?.onBackPressed()
        } else if (state is TradeConfirmationsState.DocumentUrl.Success) {
            presenter.dispatch(TradeConfirmationsAction.Navigated)
            // When the returned url is null, nothing happens.
            state.documentUrl.url?.let {
                val url = if (it.startsWith("http").not()) "https://$it" else it
                val intent = Intent(Intent.ACTION_VIEW)
                // Asking for the PDF MIME type hands the URL to an installed PDF viewer. When none
                // can handle it, startActivity throws and the catch below takes over.
                intent.setDataAndType(Uri.parse(url), "application/pdf")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // no PDF viewer installed, open the document in a custom tab instead
                    val intentBuilder = CustomTabsIntent.Builder()
                    intentBuilder.setStartAnimations(requireContext(), R.anim.enter_from_right, R.anim.exit_to_left)
                    intentBuilder.setExitAnimations(requireContext(), R.anim.enter_from_left, R.anim.exit_to_right)
                    intentBuilder.setToolbarColor(ContextCompat.getColor(requireContext(), R.color.dark))
                    val customTabsIntent = intentBuilder.build()
                    // Pins the custom tab to the Chrome package instead of letting the system
                    // choose a browser.
                    customTabsIntent.intent.setPackage("com.android.chrome")
                    customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
                }
            }
        }
    }

   /**
    * Sends the account-documents click event with the document type and name as the doc_type and
    * doc_name properties.
    */
   fun logClickedTradeConfirmations(docType: String, docName: String) {
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_CLICKED_ACCOUNT_DOCS.event,
                mapOf("doc_type" to docType, "doc_name" to docName))
    }
}
