/*
 * Runs the parent's ETF search screen by wiring the fragment to an EtfSearchPresenter, which it
 * registers as a lifecycle observer. The presenter gets this fragment as its view and listens to
 * its events(), which are throttled item clicks from the InvestmentView. The presenter calls back
 * into renderFromDataModel, which hides the spinner and fills the list, and into navigate, which
 * opens the global search screen. The presenter must exist in onCreate, because onViewCreated
 * dispatches to it. Tapping a fund opens its detail screen with the current balance.
 */
package me.greenlight.app.refresh.invest.etfresearch.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleObserver
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.EtfSearchResponse
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchActions
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchBaseFragment
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchDataModel
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchPresenter
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchState
import me.greenlight.app.refresh.invest.etfresearch.EtfSearchUiModel
import me.greenlight.app.refresh.invest.etfresearch.InvestmentView
import me.greenlight.app.refresh.invest.investprofilesetup.AccountSingleSelectFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import timber.log.Timber

class ParentEtfSearchFragment : EtfSearchBaseFragment() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Passing this makes the fragment the presenter's view, so the presenter can call render,
		// renderFromDataModel and navigate on it.
		presenter = EtfSearchPresenter(
				schedulers,
				viewModel.model,
				mainViewModel.model,
				this
		)

		// Logs the page-view event on each fragment creation, with the child's id as user_id.
		logEvent("child", child.id)

		// Ties the presenter to this fragment's lifecycle; onDestroy removes it before calling
		// super.
		lifecycle.addObserver(presenter as LifecycleObserver)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		super.onCreateView(inflater, container, savedInstanceState)
		// attachToRoot is false because the fragment manager attaches the returned view itself.
		return inflater.inflate(R.layout.fragment_etf_searchfragment, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The header uses the back icon; onResume sets it again so it is restored when returning
		// from a screen opened on top.
		refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)

		presenter.dispatch(EtfSearchActions.EtfSearchAction(EtfSearchActions.Noop))

		val investmentView: InvestmentView = requireView().findViewById(R.id.investmentView)
		investmentView.setQueryCallBack(this)
	}

	override fun queryCallBack(searchString: String) {

	}

	override fun onDestroy() {
		lifecycle.removeObserver(presenter as LifecycleObserver)
		super.onDestroy()
	}

	override fun allowBackPressed(): Boolean {
		return true
	}

	override fun events(): Observable<EtfSearchActions> {


		// throttleFirst keeps the first click and drops any others for 300 ms, so taps at 0 ms and
		// 150 ms give one SearchClick. requireView means events() works only once the view exists.
		return Observable.merge(
				listOf(
						requireView().findViewById<InvestmentView>(R.id.investmentView).itemClick
                                .throttleFirst(300, TimeUnit.MILLISECONDS)
                                .map { EtfSearchActions.SearchClick(it) }
				)
		)
	}

	override fun render(uiModel: EtfSearchUiModel, mainUiModel: RefreshUiModel) {

	}

	override fun renderFromDataModel(model: EtfSearchDataModel) {
		// The spinner is hidden for every data model, including types the when ignores.
		val loadingView: ProgressBar = requireView().findViewById(R.id.loading_spinner)
		loadingView.visibility = View.GONE

		when (model) {
			is EtfSearchDataModel.EtfSearchModel -> {
				presenter.dispatch(EtfSearchActions.Navigated)
				val etfSearchResponse = model.etfSearchResponse

				// An empty response leaves the adapter untouched, so the earlier items stay on
				// screen. selectedpos carries the last reported selection into the new adapter.
				if (etfSearchResponse.isNotEmpty()) {
					requireView().findViewById<InvestmentView>(R.id.investmentView).setDataAdapter(etfSearchResponse, selectedpos)
				}
			}
		    else -> {}
		}


	}

	override fun navigate(state: EtfSearchState) {
		when(state) {
			is EtfSearchState.SearchClicked -> {

				refreshActivity.openFragmentWithTransition(
						ParentEtfGlobalSearchFragment.TAG,
						com.plaid.link.R.id.container
				) {
					ParentEtfGlobalSearchFragment.newInstance(
							balance!!
					)
				}
				presenter.dispatch(EtfSearchActions.Navigated)
			}
		    else -> {}
		}
	}

	override fun etfItemClick(investmentItem: EtfSearchResponse.EtfSearchResponseItem.Instrument) {
		// Nothing opens while balance is null; otherwise the fund symbol and balance go to
		// FundsFragment.
		balance?.let {
			refreshActivity.openFragment(AccountSingleSelectFragment.TAG, com.plaid.link.R.id.container) {
				FundsFragment.newInstance(investmentItem.symbol, it, true)
			}
		}
	}

	override fun setSelectedPosition(position: Int) {
		// The stored position is applied on the next setDataAdapter call in renderFromDataModel.
		this.selectedpos = position
	}

	override fun onResume() {
        super.onResume()
		refreshActivity.childHeaderView(true, true, true, HeaderIcon.BACK.resource)
    }

    fun logEvent(role: String, userId: Int) {
		analytics.logEvent(context, "view-invest-fund-search-page-viewed", mapOf(
				"role" to role,
				"user_id" to userId
		))
	}

	companion object {
		const val ARG_BALANCE = "ARG_BALANCE"

		val TAG: String = ParentEtfSearchFragment::class.java.simpleName

		/**
		 * The balance is kept in the fragment arguments under ARG_BALANCE, so it survives the
		 * system recreating the fragment.
		 */
		fun newInstance(balance: String): ParentEtfSearchFragment {
			Timber.tag(TAG).i("newInstance")
			val fragment = ParentEtfSearchFragment()
			val args = Bundle()
			args.putString(ARG_BALANCE, balance)
			fragment.arguments = args
			return fragment
		}
	}
}
