/*
 * Shows the child-role ETF search screen. It builds a presenter over the shared view models and
 * feeds it throttled item-click actions from the investment view. It then reacts to the data
 * models and navigation states the presenter reports. A loaded search model hides the spinner and
 * fills the list, restoring the saved selected position. A search-click state opens the parent
 * global search with the balance, and tapping an instrument opens the funds screen for the child
 * role. The presenter is attached to the lifecycle in onCreate and detached in onDestroy.
 */
package me.greenlight.app.refresh.invest.etfresearch.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_etf_searchfragment.view.*

import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse.EtfSearchResponseItem
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions.EtfSearchAction
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions.Navigated
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions.Noop
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions.SearchClick
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchDataModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchDataModel.EtfSearchModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchPresenter
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchState
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchState.SearchClicked
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUiModel
import me.greenlight.app.refresh.invest.etfresearch.InvestmentView
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel

import timber.log.Timber

class ChildEtfSearchFragment : EtfSearchBaseFragment() {

    companion object {

        val TAG: String = ChildEtfSearchFragment::class.java.simpleName
        const val ARG_BALANCE: String = "ARG_BALANCE"

        /**
         * Puts the balance string in the arguments bundle under ARG_BALANCE, which Android keeps
         * when the fragment is recreated.
         */
        fun newInstance(balance: String): ChildEtfSearchFragment {
            Timber.tag(TAG).i("newInstance")
            val fragment = ChildEtfSearchFragment()
            val arg = Bundle()
            arg.putString(ARG_BALANCE, balance)
            fragment.arguments = arg
            return fragment
        }
    }

    override fun render(uiModel: EtfSearchUiModel, mainUiModel: RefreshUiModel) {
    }

    override fun allowBackPressed(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must be assigned here, before it is added as a lifecycle observer below
        // and before onViewCreated dispatches to it.
        presenter = EtfSearchPresenter(schedulers,
                viewModel.model, mainViewModel.model, this)
        // Records the page view with role "child" and the child's id.
        logEvent("child", child.id)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_etf_searchfragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the header to show the back icon; onResume applies the same settings again.
        refreshActivity.childHeaderView(true, true, true,
                HeaderIcon.BACK.resource)
        // Dispatched only after the view exists, because renderFromDataModel calls requireView.
        presenter.dispatch(EtfSearchAction(Noop))
        view.investmentView.setQueryCallBack(this)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(presenter)
        super.onDestroy()
    }


    // Item clicks are throttled so repeated taps within 300 ms are ignored
    override fun events(): Observable<EtfSearchActions> =
            Observable.merge(listOf(
                    view!!.investmentView.itemClick
                            .throttleFirst(300, TimeUnit.MILLISECONDS)
                            .map { SearchClick(it) }
            ))


    override fun queryCallBack(searchString: String) {

    }

    override fun renderFromDataModel(model: EtfSearchDataModel) {
        // requireView throws if the view has already been destroyed, so this render must come
        // while the view is alive.
        val loadingProgressBar = requireView().findViewById<ProgressBar>(R.id.loading_spinner)
        loadingProgressBar.visibility = View.GONE
        if (model is EtfSearchModel) {
            // Navigated is dispatched for every search model, even an empty one; an empty response
            // leaves the current adapter contents as they are.
            presenter.dispatch(Navigated)
            if (model.etfSearchResponse.isNotEmpty()) {
                // Reuses selectedpos, which setSelectedPosition records, so the previous selection
                // is restored when the adapter is refilled.
                view!!.investmentView.setDataAdapter(model.etfSearchResponse, selectedpos)
            }
        }
    }

    override fun navigate(state: EtfSearchState) {
        if (state is SearchClicked) {
            refreshActivity.openFragmentWithTransition(
                    ParentEtfGlobalSearchFragment.TAG,
                    R.id.container) {
                // balance!! throws if balance is null, whereas etfItemClick simply does nothing in
                // that case.
                ParentEtfGlobalSearchFragment.newInstance(balance!!)
            }
            // Dispatched right after the transition is requested.
            presenter.dispatch(Navigated)
        }
    }

    override fun etfItemClick(investmentItem: EtfSearchResponseItem.Instrument) {
        // When balance is null no screen opens; otherwise FundsFragment gets the symbol, the
        // balance, true and the CHILD role name.
        balance?.let {
            refreshActivity.openFragment(AccountSingleSelectFragment.TAG,
                    R.id.container) {
                FundsFragment.newInstance(investmentItem.symbol,
                        it, true, Role.CHILD.name)
            }
        }
    }

    override fun setSelectedPosition(position: Int) {
        this.selectedpos = position
    }

    override fun onResume() {
        super.onResume()
        refreshActivity.childHeaderView(true, true, true,
                HeaderIcon.BACK.resource)
    }

    fun logEvent(role: String, userId: Int) {
        // Sends the fund-search page-view event with "role" and "user_id" keys; context may be
        // null if the fragment is detached.
        analytics.logEvent(context, "view-invest-fund-search-page-viewed", mapOf(
                        "role" to role,
                        "user_id" to userId))
    }
}
