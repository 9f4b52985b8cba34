/*
 * Abstract base for the invest dashboard fragment. It takes injected dependencies and lazily
 * resolves a fragment-scoped dashboard view model and an activity-scoped main view model through
 * the injected factory. It reads the role and family plan type from its arguments, and keeps
 * mutable portfolio fields for subclasses. It declares several listener interfaces that concrete
 * subclasses must implement. The lifecycle overrides mostly defer to super, but onDestroyView
 * first drops the swipe-refresh reference.
 */
package me.greenlight.app.refresh.invest.dashboard

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.mikephil.charting.listener.OnChartValueSelectedListener

import java.util.ArrayList

import javax.inject.Inject

import me.greenlight.analytics.GLAnalytics
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.app.refresh.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.app.util.BackPressedListener
import me.greenlight.arch.core.SchedulersProvider
import me.greenlight.di.Injectable

abstract class InvestBaseFragment : RefreshFragment<
    InvestDashboardAction,
    InvestDashboardState,
    InvestDashboardDataModel,
    InvestDashboardUiModel>(), 
    Injectable,
    InvestDashboardView, 
    OnChartValueSelectedListener,
    InvestsFundsAssetsAdapter.OnAssetItemClickListener,
    BackPressedListener,
    CashToInvestFragment.onInfoDialogClosedListener,
    SwipeRefreshLayout.OnRefreshListener{

    @Inject lateinit var schedulers: SchedulersProvider
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var analytics: GLAnalytics
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var parent: ActiveParent
    @Inject lateinit var child: ActiveChild
    /**
     * Lazy, so the view model is created on first access, which must come after injection.
     * Touching it earlier throws UninitializedPropertyAccessException on viewModelFactory.
     */
    val viewModel: InvestDashboardViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(InvestDashboardViewModel::class.java) }
    /**
     * Scoped to the hosting activity, so fragments of that activity using this factory share one
     * RefreshViewModel.
     */
    val mainViewModel: RefreshViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(RefreshViewModel::class.java) }
    /**
     * requireArguments throws IllegalStateException when no arguments bundle was set. A missing
     * key gives null, and the first value read is cached.
     */
    val role: String? by lazy { requireArguments().getString("role") }
    val familyPlanType: String? by lazy { requireArguments().getString(FAMILY_PLAN_TYPE)  }

    companion object {
        const val FAMILY_PLAN_TYPE = "family_plan_type"
    }
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * lateinit: any read before a subclass assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: InvestDashboardPresenter
    var familyPlan: String = ""
    var etfSymbol: String? = null
    /**
     * The balance is held as two separate integers, units and nanos, both starting at zero.
     */
    var investUnitsBalance: Int = 0
    var investNanosBalance: Int = 0
    var pendingFundingRequest: InvestPortfolioResponse? = null
    var riskLevel: String? = null
    var assetsList: ArrayList<InvestPortfolioResponse.InvestmentPortfolio.Asset> = ArrayList()

    lateinit var assetsAdapter: InvestsFundsAssetsAdapter

    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel?) {
        // The qualified super call selects the InvestDashboardView implementation, not the one
        // inherited through RefreshFragment.
        super<InvestDashboardView>.renderFromState(state, model)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        //Release the view reference to avoid leaking it.
        swipeRefreshLayout = null
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
