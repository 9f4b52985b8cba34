/*
 * Provides the screen where a user searches for stores and adds one as a spending rule after
 * confirming it in a dialog. In onCreate a SpendPresenter is built from the scoped SpendViewModel
 * model, the activity-wide RefreshViewModel model and this fragment as its SpendView. The
 * presenter is then tied to the fragment lifecycle. The fragment supplies actions through
 * events(): debounced search text plus whatever the adapter emits. It draws results and outcomes
 * in render, renderFromState and navigate. The add path runs from a search, through an OpenStore
 * state and a Yes click that dispatches CreateStore, to a non-null newlyAddedStore that shows a
 * success toast and pops the back stack.
 */
package me.greenlight.app.refresh.spend.store

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.analytics.GLAnalytics
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshAction
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshState
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.spend.SpendAction
import me.greenlight.app.refresh.spend.SpendDataModel
import me.greenlight.app.refresh.spend.SpendPresenter
import me.greenlight.app.refresh.spend.SpendState
import me.greenlight.app.refresh.spend.SpendUiModel
import me.greenlight.app.refresh.spend.SpendView
import me.greenlight.app.refresh.spend.SpendViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ScopedViewModelFragment
import me.greenlight.app.ui.dialog.GreenlightDialogBuilder
import me.greenlight.app.ui.ext.buildAppRefreshStyleDialog
import me.greenlight.arch.base.Model
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.next.util.ext.popBackStack

abstract class StoreSearchFragment(
    override val scope: String = "SPEND_SCOPE"
) : RefreshFragment(),
    SpendView,
    ScopedViewModelFragment {

    companion object {
        private val TAG: String = StoreSearchFragment::class.java.simpleName
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var schedulers: SchedulersProvider

    @Inject
    lateinit var analytics: GLAnalytics

    @Inject
    lateinit var activeChild: ActiveChild

    private lateinit var presenter: SpendPresenter

    /**
     * Resolved lazily from getScopedViewModelOwner() instead of this fragment, on first use in
     * onCreate; viewModelFactory must already be injected by then, or the lateinit access throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(getScopedViewModelOwner(), viewModelFactory)
            .get(SpendViewModel::class.java)
    }

    /**
     * Keyed to the activity, so every fragment of the activity that asks with the same class gets
     * this same RefreshViewModel instance.
     */
    private val mainViewModel: RefreshViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(RefreshViewModel::class.java)
    }

    /**
     * Set only in showConfirmationAlert, so the loading, success and error toasts name the store
     * that was last offered for confirmation.
     */
    private var activeSpendingRule: SpendingRule? = null
    private val storeAdapter: StoreAdapter by lazy {
        StoreAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

        // The unchecked casts narrow the view models' models to the generic Model types the
        // presenter constructor takes.
        presenter = SpendPresenter(
            schedulers,
            viewModel.model as Model<SpendAction, SpendState, SpendUiModel>,
            mainViewModel.model as Model<RefreshAction, RefreshState, RefreshUiModel>,
            this as SpendView
        )

        // Added here and removed in onDestroy, so the presenter sees lifecycle events only between
        // those two callbacks.
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_store_search, container, false)
        view.findViewById<TextView>(R.id.title).setText(R.string.refresh_add_store_title)

        view.findViewById<RecyclerView>(R.id.search_recycler_view).adapter = storeAdapter
        return view
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }

    /**
     * Reads view!!, so this must only be called once onCreateView has returned. skipInitialValue
     * stops a search on the field's starting text, and debounce sends only the text left after a
     * 200 ms pause; typing "pizza" quickly yields one PerformSearch("pizza").
     */
    override fun events(): Observable<SpendAction> = Observable.merge(listOf(
        view!!
            .findViewById<TextInputEditText>(R.id.store_search_input)
            .textChanges()
            .skipInitialValue()
            .debounce(200, TimeUnit.MILLISECONDS)
            .map(SpendAction.Search::PerformSearch),
        storeAdapter.actions
    ))

    override fun render(uiModel: SpendUiModel, mainUiModel: RefreshUiModel) {
        // An empty result list only hides the RecyclerView; the adapter keeps its previous items.
        if (uiModel.storeSearchResults.isEmpty()) {
            view!!.findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.GONE
        } else {
            // Only stores that are not categories and have no rule yet can be added
            storeAdapter.items = uiModel.storeSearchResults.filter { !it.isCategory && it.rule == null }
            // The whole list is swapped, so the adapter is told to rebind every row.
            storeAdapter.notifyDataSetChanged()
            view!!.findViewById<RecyclerView>(R.id.search_recycler_view).visibility = View.VISIBLE
        }

        // A non-null newlyAddedStore marks a finished add: show the success toast, then leave this
        // screen.
        uiModel.newlyAddedStore?.let {
            refreshActivity.showToast(ToastMessage.success(getString(R.string.add_store_success, activeSpendingRule?.storeName())))
            activity?.popBackStack()
        }
    }

    override fun renderFromState(state: SpendState, uiModel: SpendUiModel) {
        if (state is SpendState.Loading) {
            refreshActivity.showToast(ToastMessage.loading(getString(R.string.add_store_lading, activeSpendingRule?.storeName())))
        }
    }

    override fun navigate(state: SpendState) {
        when (state) {
            is SpendState.Search.OpenStore -> {
                // Navigated is dispatched before the dialog opens.
                presenter.dispatch(SpendAction.Navigated)
                showConfirmationAlert(state.spendingRule)
            }
            is SpendState.Error -> {
                // Uses the throwable's message when present, otherwise the generic error text.
                refreshActivity.showToast(ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error)))
            }
            is SpendState.GenericError -> {
                // GenericError and Search.Error both show the same add_store_error toast.
                refreshActivity.showToast(ToastMessage.error(getString(R.string.add_store_error, activeSpendingRule?.storeName())))
            }
            is SpendState.Search.Error -> {
                refreshActivity.showToast(ToastMessage.error(getString(R.string.add_store_error, activeSpendingRule?.storeName())))
            }
            else -> {}
        }
    }

    /**
     * Records the rule before showing the dialog. Only the Yes action has a handler: it logs
     * SPENDING_RULE_CREATED, then dispatches CreateStore.
     */
    private fun showConfirmationAlert(spendingRule: SpendingRule) {
        activeSpendingRule = spendingRule
        refreshActivity.showDialog(
            GreenlightDialogBuilder(requireContext())
                .buildAppRefreshStyleDialog(
                    title = getString(R.string.add_store_confirmation_title, spendingRule.storeName()),
                    body = getString(R.string.add_store_confirmation_body),
                    rightActionText = getString(R.string.yes),
                    leftActionText = getString(R.string.no),
                    onRightActionClicked = {
                        val attributes = HashMap<String, Any?>()

                        attributes["card_id"] = activeChild.cardId
                        attributes["spending_rule"] = spendingRule.title

                        spendingRule?.let {
                            attributes["pay_at_pump"] = it.isPayAtPumpOnly
                            // Set to true only when isRestricted is false, so a null isRestricted
                            // gives false.
                            attributes["can_combine_with_spend_anywhere"] = it.isRestricted == false
                        }

                        analytics.logEvent(context, SegmentReporter.SegmentEvent.SPENDING_RULE_CREATED.event, attributes)
                        presenter.dispatch(SpendAction.Search.CreateStore(spendingRule))
                       })
        )
    }

    override fun renderFromDataModel(dataModel: SpendDataModel) {

    }
}
