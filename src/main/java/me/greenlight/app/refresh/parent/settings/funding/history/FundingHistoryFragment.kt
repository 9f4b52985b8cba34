/*
 * Shows a parent's funding history as a vertical list. In onCreate it builds a presenter from the
 * schedulers, this screen's model, the activity-wide model and itself as the view. It then
 * registers the presenter as a lifecycle observer, and onDestroy unregisters it. The view is
 * inflated in onCreateView, which also sets the header and title. The list is wired in
 * onViewCreated. Of the view callbacks, only render changes what is shown, by pushing funding
 * requests into the adapter, and events emits a single Noop.
 */
package me.greenlight.app.refresh.parent.settings.funding.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import timber.log.Timber

class FundingHistoryFragment : RefreshFragment(), Injectable, FundingHistoryView {

    private var fundingHistoryRecyclerView: RecyclerView? = null

    companion object {
        val TAG: String = FundingHistoryFragment::class.java.simpleName
        fun newInstance(): FundingHistoryFragment {
            Timber.tag(TAG).i("newInstance")
            return FundingHistoryFragment()
        }
    }

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject lateinit var featureToggle: FeatureToggle

    /**
     * Lazy so the factory is read only after injection has filled viewModelFactory. Its first use
     * is in onCreate, after super.onCreate.
     */
    private val viewModel: FundingHistoryViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(FundingHistoryViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so its model is the same instance other
     * fragments of that activity get from the same factory. requireActivity throws if this is
     * first read while detached.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(RefreshViewModel::class.java)
    }

    /**
     * Created with the fragment, not the view, so the list it holds survives view recreation.
     * onDestroyView only detaches it.
     */
    private val fundingHistoryAdapter = FundingHistoryAdapter()

    private lateinit var presenter: FundingHistoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = FundingHistoryPresenter(
            schedulers = schedulers,
            model = viewModel.model,
            mainModel = mainViewModel.model,
            view = this
        )
        // The presenter created here is removed again in onDestroy, so each fragment instance
        // registers exactly one presenter.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(
            R.layout.fragment_funding_history_refresh,
            container,
            false
        )

        // Sets up the host activity's header with the back icon before the view is returned.
        refreshActivity.parentHeaderView(
            true,
            icon = HeaderIcon.BACK.resource
        )
        val titleTextView = view.findViewById<TextView>(R.id.title)
        titleTextView.text = getString(R.string.title_funding_history)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.logEvent(context, "view-funding-history")

        fundingHistoryRecyclerView =
            requireView().findViewById<RecyclerView>(R.id.funding_history_recycler_view).apply {
                layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = fundingHistoryAdapter
            }
    }

    override fun onDestroyView() {
        // Detaching the adapter first keeps the long-lived adapter from referencing the destroyed
        // RecyclerView.
        fundingHistoryRecyclerView?.adapter = null
        fundingHistoryRecyclerView = null

        super.onDestroyView()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)

        super.onDestroy()
    }

    override fun events(): Observable<FundingHistoryAction> {
        // Emits one Noop and completes, so this view sends no user-driven actions.
        return Observable.just(FundingHistoryAction.Noop)
    }

    override fun render(uiModel: FundingHistoryUiModel, mainUiModel: RefreshUiModel) {
        // A null list leaves the current rows as they are, while an empty list clears them. The
        // activity-wide model is not used here.
        uiModel.fundingRequests?.let {
            fundingHistoryAdapter.items = it
            fundingHistoryAdapter.notifyDataSetChanged()
        }
    }

    override fun renderFromState(state: FundingHistoryState, uiModel: FundingHistoryUiModel) {
    }

    override fun renderFromDataModel(model: FundingHistoryDataModel) {
    }

    /**
     * Nothing happens here, so state changes never navigate away from this screen.
     */
    override fun navigate(state: FundingHistoryState) {
    }
}
