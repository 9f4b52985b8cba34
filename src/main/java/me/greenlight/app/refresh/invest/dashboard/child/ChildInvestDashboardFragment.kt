/*
 * Runs a child's investment dashboard screen. onViewCreated asks the presenter for portfolio
 * details, a recommended fund and the risk profile status, and the answers come back as states
 * through renderFromState and navigate. A portfolio success fills balances and gain/loss, then
 * requests pending orders. Those orders are merged into the same assetsList before it reaches the
 * adapter. Click streams from events() come back as clicked states, which navigate turns into new
 * screens or dialogs. Fields such as riskLevel, etfSymbol, the invest balances and
 * pendingFundingRequest are written by success states and read later by click handlers.
 */
package me.greenlight.app.refresh.invest.dashboard.child

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.google.gson.JsonSyntaxException
import com.drameza.ui.view.ListSelectionView
import com.drameza.ui.view.RuleView
import com.drameza.ui.view.gone
import com.drameza.ui.view.showDisabled
import com.drameza.ui.view.showEnabled
import com.drameza.ui.view.showText
import com.drameza.ui.view.visible
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import me.greenlight.R
import me.greenlight.analytics.reporter.SegmentReporter
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.v1.APIErrorException
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.app.refresh.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.app.refresh.invest.company_stock_search.child.ChildCompanyStockSearchFragment
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardPresenter
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardState
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUiModel
import me.greenlight.app.refresh.invest.dashboard.NuggetWebFragment
import me.greenlight.app.refresh.invest.dashboard.parent.ParentInvestDashboardFragment
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.child.ChildEtfGlobalSearchFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.invest.company_stock_funds.CompanyStockFundFragment
import me.greenlight.app.refresh.invest.monthly_statements.MonthlyStatementsFragment
import me.greenlight.app.refresh.invest.tax_documents.TaxDocumentFragment
import me.greenlight.app.refresh.invest.trade_confirmations.TradeConfirmationsFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.movemoney.ui.fundingrequest.MoveMoneyFundingRequestFragment
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.formatToUSCurrency

class ChildInvestDashboardFragment : InvestBaseFragment() {

    companion object {
        /**
         * Passed to openFragment by most of the screens this fragment opens.
         */
        val TAG: String = ChildInvestDashboardFragment::class.java.simpleName

        /**
         * Role defaults to the PARENT name and familyPlan to an empty string. Both are stored in
         * the arguments under ROLE and "family_plan_type".
         */
        fun newInstance(role: String = Role.PARENT.name, familyPlan: String? = "") = ChildInvestDashboardFragment().apply {
            arguments = Bundle().apply {
                putString(ROLE, role)
                putString("family_plan_type", familyPlan)
            }
        }

        const val ROLE = "role"
        const val ETF = "etf"
        const val STOCK = "stock"
        const val CONSERVATIVE = "Conservative"
        const val MODERATE = "Moderate"
        const val GROWTH = "Growth"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built in onCreate, before any view exists, and receives this fragment
        // as its last argument. It is added as a lifecycle observer here and removed again in
        // onDestroy.
        presenter = InvestDashboardPresenter(schedulers, viewModel.model, mainViewModel.model, this)
        lifecycle.addObserver(presenter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Runs every time the view is created, so returning to this fragment with a fresh view
        // logs the event again.
        logEvent("child", child.id)

        val rootView: View = inflater.inflate(R.layout.fragment_invest_dashboard, container, false)

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh)

        swipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.refresh_green),
            ContextCompat.getColor(requireContext(), R.color.dark)
        )

        // The fragment itself is the listener, so a swipe calls onRefresh below.
        swipeRefreshLayout?.setOnRefreshListener(this)

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Three requests start at once. Portfolio details are keyed by the child's cardId, while
        // the other two use child.id. Their results arrive later as states.
        presenter.dispatch(InvestDashboardAction.PortfolioDetails(child.cardId))
        presenter.dispatch(InvestDashboardAction.StartRecommendedFund(child.id))
        presenter.dispatch(InvestDashboardAction.StartInvestRiskChildProfileStatus(child.id))

        refreshActivity.childHeaderView(true, false, false, HeaderIcon.BACK.resource)

        // The cash row stays disabled behind a spinner until portfolio details resolve. Both the
        // Success and Error branches of renderFromState re-enable it and hide the spinner.
        requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner).visible()
        requireView().findViewById<RuleView>(R.id.cash_to_invest).showDisabled()
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        // The fragment is the adapter callback, so asset taps reach onAssetItemClick.
        assetsAdapter.setCallBack(this)
        requireView().findViewById<RecyclerView>(R.id.rv_assets).adapter = assetsAdapter

        // The tax document, trade confirmation and monthly statement rows and their dividers are
        // hidden for this screen, even though events() still subscribes to their clicks.
        requireView().findViewById<ListSelectionView>(R.id.tax_docs_container).gone()
        requireView().findViewById<View>(R.id.trade_confirmations_line_divider).gone()
        requireView().findViewById<View>(R.id.monthly_statement_line_divider).gone()
        requireView().findViewById<ListSelectionView>(R.id.trade_confirmations_container).gone()
        requireView().findViewById<ListSelectionView>(R.id.monthly_statement_container).gone()

        view.findViewById<TextView>(R.id.title).apply { text = getString(R.string.invest_dashboard_title) }
        view.findViewById<TextView>(R.id.title1).apply { text = getString(R.string.invest_dashboard_title) }
        // Shows the default balance until a portfolio success writes the total portfolio value
        // into this view.
        view.findViewById<TextView>(R.id.amount).apply { text = StringUtils.DEFAULT_BALANCE }
        requireView().findViewById<RuleView>(R.id.cash_to_invest).apply {
            ruleImage.setImageResource(R.drawable.ic_invest_cash)
            subtitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.learn_mode_on))
            // requireView here is the fragment's root, not the RuleView receiver of apply. It
            // makes the amount visible and hides the history button inside title_view.
            requireView().findViewById<View>(R.id.amount).apply { visibility = View.VISIBLE}
            requireView().findViewById<View>(R.id.title_view).findViewById<AppCompatButton>(R.id.tv_history).apply { gone() }
            balance.text = StringUtils.DEFAULT_BALANCE
        }

        // Posting defers the scroll until after layout, so fullScroll works on measured content
        // and the screen opens at the top.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).post{
            requireView().findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_UP)
        }

        // The nugget card is made visible only when the toggle is on; otherwise it keeps its
        // layout visibility.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.APP_NUGGET_TOGGLE_STATE)) {
            requireView().findViewById<CardView>(R.id.nugget_section).visible()
        }
    }

    override fun onRefresh() {
        // A fresh adapter replaces the old one. The list shows no data until setData runs again
        // after the pending-order reply.
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        requireView().findViewById<RecyclerView>(R.id.rv_assets).adapter = assetsAdapter
        // The spinner is set by hand here and cleared only by the DoneRefreshing state.
        swipeRefreshLayout?.isRefreshing = true
        presenter.dispatch(InvestDashboardAction.RefreshChildInvestDashboard(child.cardId, child.id))
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy so the presenter stops following this
        // lifecycle.
        lifecycle.removeObserver(presenter)

        super.onDestroy()
    }

    /**
     * Uses requireView, so it must be called only while the view exists. Each stream keeps the
     * first click in a 300 ms window and drops the rest: taps at 0 and 120 ms give one action,
     * taps at 0 and 350 ms give two. merge emits actions in the order they happen, regardless of
     * list order.
     */
    override fun events(): Observable<InvestDashboardAction> {
        val clickETF = requireView().findViewById<ListSelectionView>(R.id.etf_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickETF }
        val clickCompanyStock = requireView().findViewById<ListSelectionView>(R.id.cs_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickCompanyStock }
        val clickTaxDocuments = requireView().findViewById<ListSelectionView>(R.id.tax_docs_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickTaxDocuments }
        val clickMonthlyStatements = requireView().findViewById<ListSelectionView>(R.id.monthly_statement_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickMonthlyStatements }
        val clickTradeConfirmations = requireView().findViewById<ListSelectionView>(R.id.trade_confirmations_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickTradeConfirmations }
        val clickInvestProfile = requireView().findViewById<ListSelectionView>(R.id.invest_profile_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickInvestProfile }
        val clickInvestOptionsInfo = requireView().findViewById<LinearLayout>(R.id.info).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickInvestOptionsInfo }
        val clickRecommendedETF = requireView().findViewById<CardView>(R.id.recommended_fund).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickRecommendedETF }
        val clickCashToInvest = requireView().findViewById<RuleView>(R.id.cash_to_invest).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickCashToInvest }
        val clickNuggetCard = requireView().findViewById<CardView>(R.id.nugget_section).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickNuggetSection }

        return Observable.merge(
            listOf(
                clickETF,
                clickTaxDocuments,
                clickInvestProfile,
                clickInvestOptionsInfo,
                clickCompanyStock,
                clickRecommendedETF,
                clickMonthlyStatements,
                clickTradeConfirmations,
                clickCashToInvest,
                clickNuggetCard
            )
        )
    }

    override fun navigate(state: InvestDashboardState) {
        // Most click branches dispatch Navigated before opening a screen or dialog. Unlisted
        // states fall to the empty else.
        when(state) {
            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // The lambda builds the next fragment with the default balance and the CHILD role.
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildEtfGlobalSearchFragment.newInstance(
                        StringUtils.DEFAULT_BALANCE,
                        Role.CHILD.name,
                        familyPlanType)
                }
            }

            is InvestDashboardState.NuggetSectionClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)

                // Unlike the other destinations, this one and the invest profile screen are opened
                // with the parent dashboard's TAG.
                refreshActivity.openFragment(ParentInvestDashboardFragment.TAG, R.id.container) {
                    NuggetWebFragment.newInstance()
                }
            }

            is InvestDashboardState.InvestRiskProfileStatusStarted.Success -> {
                // Saved for InvestProfileClicked. It stays null if the profile or its risk profile
                // is missing.
                riskLevel = state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
                requireView().findViewById<ListSelectionView>(R.id.invest_profile_container)
                        .title
                        .setText(getString(R.string.invest_dashboard_invest_profile, child.firstName))
                requireView().findViewById<ListSelectionView>(R.id.invest_profile_container)
                        .subtitle
                        .setText(state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name?.capitalize())
            }

            is InvestDashboardState.RecommendedFundStarted.Success -> {
                // Saved for RecommendedETFClicked. A click before this success opens FundsFragment
                // with whatever value etfSymbol held before.
                etfSymbol = state.recommendedFundResponse.instrument?.symbol

                requireView().findViewById<TextView>(R.id.recommended_title).apply {
                    // A risk level outside 1..3, or null, yields an empty title.
                    text = recommendedFundRiskLevelTitle(state.recommendedFundResponse.instrument?.riskLevel)
                }
                requireView().findViewById<TextView>(R.id.recommended_desc).apply {
                    text = getString(R.string.recommended_fund_description, child.firstName)
                }
            }

            is InvestDashboardState.CompanyStockClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Logged with role "child" before the search screen opens.
                logClickedCompanySearchPage("child", child.id)
                refreshActivity.openFragment(TAG, R.id.container) {
                    ChildCompanyStockSearchFragment.newInstance(
                            StringUtils.DEFAULT_BALANCE,
                            Role.CHILD.name,
                            familyPlanType)
                }
            }

            is InvestDashboardState.TaxDocumentsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    TaxDocumentFragment.newInstance()
                }
            }

            is InvestDashboardState.MonthlyStatementsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    MonthlyStatementsFragment.newInstance()
                }
            }

            is InvestDashboardState.TradeConfirmationsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    TradeConfirmationsFragment.newInstance()
                }
            }

            is InvestDashboardState.InvestProfileClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(ParentInvestDashboardFragment.TAG, R.id.container) {
                    // Passes the riskLevel saved by the risk profile success, which is null if
                    // that state never arrived.
                    InvestReviewFragment.newInstance(riskLevel, true, familyPlan, true)
                }
            }

            is InvestDashboardState.InvestOptionsInfoClicked ->  {
                presenter.dispatch(InvestDashboardAction.Navigated)

                // The fourth argument is passed as an empty string. The dialog is built and shown
                // directly without opening a fragment.
                InfoOkDialog(
                    R.layout.dialog_info_ok,
                    requireActivity(),
                    getString(R.string.invest_dashboard_investment_options),
                    "",
                    getString(R.string.invest_dashboard_investment_options_info),
                    getString(R.string.invest_question_info_ok)).showInfoDialog()
            }

            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(TAG, R.id.container) {
                    FundsFragment.newInstance(etfSymbol, StringUtils.DEFAULT_BALANCE, role = Role.CHILD.name)
                }
            }

            is InvestDashboardState.CashToInvestClicked -> {
                // Taps count only once the cash row is enabled, which happens after portfolio
                // details succeed or fail.
                if(requireView().findViewById<RuleView>(R.id.cash_to_invest).isEnabled) {
                    // Only the first pending funding request is checked. If its state is exactly
                    // "requested", that request opens in edit mode. Otherwise, or with no request
                    // or a null response, the code falls through to the cash sheet. For example, a
                    // first request in state "approved" shows the sheet.
                    pendingFundingRequest?.pendingFundingRequests?.firstOrNull()?.let {
                        if (it.state == "requested") {
                            presenter.dispatch(InvestDashboardAction.Navigated)
                            refreshActivity.openFragment(TAG, R.id.container) {
                                MoveMoneyFundingRequestFragment.newInstance(
                                    MoveMoneyMode.CHILD_INVEST_FUNDING_REQUEST_EDIT_MODE,
                                    it.id)
                            }
                            // Leaves navigate entirely, so the cash sheet below is not shown.
                            return
                        }
                    }
                    // The sheet gets the balances and response saved by the last portfolio
                    // success; a null role is sent as "". Here Navigated is dispatched after
                    // showing, unlike the edit path above.
                    CashToInvestFragment.newInstance(
                        investUnitsBalance,
                        investNanosBalance,
                        pendingFundingRequest,
                        this,
                        role ?: "",
                        familyPlanType)
                        .show(childFragmentManager, CashToInvestFragment.TAG)
                    presenter.dispatch(InvestDashboardAction.Navigated)
                }
            }

            is InvestDashboardState.InvestPortfolioDetails.Error -> {
                // Parse and API errors swap the dashboard for the portfolio-down panel, which
                // names the child. Any other error keeps the dashboard, asks again for the
                // recommended fund and enables the cash row. renderFromState has its own branch
                // for this same state, which shows a toast.
                if (state.t is JsonSyntaxException || state.t is APIErrorException) {
                    requireView().findViewById<LinearLayout>(R.id.llPortFolioDown).visibility = View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility = View.GONE
                    view?.findViewById<TextView>(R.id.invest_portfolio_down2)
                        ?.setText(getString(R.string.invest_dashboard_portfolio_down2, child.firstName))
                } else {
                    presenter.dispatch(InvestDashboardAction.StartRecommendedFund(child.id))
                    presenter.dispatch(InvestDashboardAction.Navigated)
                    requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                }
            }
            else -> {}
        }
    }

    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel?) {
        // The base class renders first, then this class handles the dashboard states.
        super.renderFromState(state, model)

        when(state) {
            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                // Clearing first keeps a refresh from duplicating assets from an earlier success.
                assetsList.clear()
                val investmentPortfolio = state.investPortfolioResponse.investmentPortfolio
                // The investment headers are made visible only when assets exist. Nothing here
                // hides them when a later response has none.
                if (investmentPortfolio.assetList.isNotEmpty()) {
                    assetsList.addAll(investmentPortfolio.assetList)
                    requireView().findViewById<TextView>(R.id.tv_your_investments).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_percentage_value).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value).visible()
                }
                // The sign is read by substring. "+4.2%" turns mint with the gain header, "-1.5%"
                // turns red with the loss header, and "0.00%" turns black with the header
                // unchanged.
                if (!investmentPortfolio.unrealizedGainLossPercentage.isNullOrEmpty()) {
                    val unrealizedGainLossPercentage =  requireView().findViewById<TextView>(R.id.tv_total_percentage_value)
                    val tvGainView =  requireView().findViewById<TextView>(R.id.tv_total_gainloss_header)
                    investmentPortfolio.unrealizedGainLossPercentage?.let {
                        if (it.contains("+")) {
                            unrealizedGainLossPercentage.setTextColor(resources.getColor(R.color.lightMint, null))
                            tvGainView.text = getString(R.string.invest_dashboard_total_gain)
                        } else if (it.contains("-")) {
                            unrealizedGainLossPercentage.setTextColor(resources.getColor(R.color.red, null))
                            tvGainView.text = getString(R.string.invest_dashboard_total_loss)
                        } else {
                            unrealizedGainLossPercentage.setTextColor(resources.getColor(R.color.gl_black, null))
                        }
                        unrealizedGainLossPercentage.text = it
                    }
                }
                if (!investmentPortfolio.unrealizedGainLossDollars.isNullOrEmpty()) {
                    val unrealizedGainLossDollars = requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
                    // Writes the same header as the percentage block. Because this block runs
                    // second, its sign wins if the two values disagree.
                    val tvGainView = requireView().findViewById<TextView>(R.id.tv_total_gainloss_header)
                    investmentPortfolio.unrealizedGainLossDollars?.let {
                        if (it.contains("+")) {
                            unrealizedGainLossDollars.setTextColor(resources.getColor(R.color.lightMint, null))
                            tvGainView.text = getString(R.string.invest_dashboard_total_gain)
                        } else if (it.contains("-")) {
                            unrealizedGainLossDollars.setTextColor(resources.getColor(R.color.red, null))
                            tvGainView.text = getString(R.string.invest_dashboard_total_loss)
                        } else {
                            unrealizedGainLossDollars.setTextColor(resources.getColor(R.color.gl_black, null))
                        }
                        // The dollar value is wrapped in parentheses: "+$12.00" becomes
                        // "(+$12.00)".
                        unrealizedGainLossDollars.text = "($it)"
                    }
                }

                // Plain let, not ?.let, so the block also runs on null. The first pending request
                // puts its amount in the subtitle; with none, the subtitle is hidden.
                state.investPortfolioResponse.pendingFundingRequests.firstOrNull().let {
                    requireView().findViewById<RuleView>(R.id.cash_to_invest).subtitle.apply {
                        if (it != null) showText(getString(
                            R.string.invest_dashboard_pending_funding,
                            it.amount.formatToUSCurrency())) else gone()
                    }
                }
                // The whole response is kept, both for the CashToInvestClicked check on its first
                // request and for the cash sheet.
                pendingFundingRequest = state.investPortfolioResponse
                // Units and nanos are stored separately for the cash sheet and combined only for
                // display by calculateBalance.
                investUnitsBalance = investmentPortfolio.cashToInvest.units
                investNanosBalance = investmentPortfolio.cashToInvest.nanos
                val cashAvailable = StringUtils.calculateBalance(investUnitsBalance, investNanosBalance)
                val totalPortfolioValue = investmentPortfolio.totalPortfolioValue.let { StringUtils.calculateBalance(it.units, it.nanos) }
                val totalInvestmentValue = investmentPortfolio.totalInvestmentValue.let { StringUtils.calculateBalance(it.units, it.nanos) }

                requireView().findViewById<RuleView>(R.id.cash_to_invest).balance.text = cashAvailable

                requireView().findViewById<TextView>(R.id.tv_your_investments).apply {
                   text = "${resources?.getString(R.string.invest_dashboard_your_investments)} $totalInvestmentValue"
               }
                requireView().findViewById<View>(R.id.title_view).findViewById<TextView>(R.id.amount).apply {
                    text = totalPortfolioValue
                }
                // Pending orders are requested only after the portfolio is rendered. The adapter
                // gets assetsList only in the PendingOrderDetails branches, so the assets appear
                // after that reply.
                requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner).gone()
                presenter.dispatch(InvestDashboardAction.PendingOrderDetails(child.cardId))
            }

            is InvestDashboardState.InvestPortfolioDetails.Error -> {
                requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner).gone()
                refreshActivity.showToast(ToastMessage.error(getUserFriendlyApiError(state.t)))
            }

            is InvestDashboardState.PendingOrderDetails.Success -> {
                // Each asset takes the pending fields of every order with the same ticker. If two
                // orders share a ticker, the later one in the list overwrites the earlier.
                for (i in 0 until assetsList.size) {
                    state.pendingOrdersResponse.pendingOrders.forEach {
                        if (assetsList[i].assetTicker == it.symbol) {
                            // A missing cashAmount or missing part counts as 0.
                            assetsList[i].pendingPrice = StringUtils.calculateBalance(it.cashAmount?.units?: 0, it.cashAmount?.nanos?: 0)
                            assetsList[i].pendingType = it.type
                            assetsList[i].pendingStatus = it.status
                        }
                    }
                }

                // Orders for tickers not yet held are appended as assets carrying only pending
                // data. none checks the list as it grows, so a second order with an already
                // appended symbol adds no new row.
                state.pendingOrdersResponse.pendingOrders.forEach {
                    if (assetsList.none { item -> item.assetTicker ==  it.symbol }) {
                        assetsList.add(InvestPortfolioResponse.InvestmentPortfolio.Asset(
                            assetTicker = it.symbol,
                            title = it.title,
                            instrumentType = it.instrumentType,
                            imageUrl = it.imageUrl,
                            pendingPrice = StringUtils.calculateBalance(it.cashAmount?.units?: 0, it.cashAmount?.nanos?: 0),
                            pendingType = it.type,
                            pendingStatus = it.status)
                        )
                    }
                }
                assetsAdapter.setData(assetsList)
            }

            is InvestDashboardState.PendingOrderDetails.Error  -> {
                // On failure the portfolio assets are still shown, without pending fields.
                assetsAdapter.setData(assetsList)
            }

            is InvestDashboardState.DoneRefreshing -> swipeRefreshLayout?.isRefreshing = false
            else -> {}
        }
    }

    /**
     * Maps 1 to Conservative, 2 to Moderate and 3 to Growth inside the recommended-fund title; any
     * other value, or null, gives "".
     */
    private fun recommendedFundRiskLevelTitle(riskLevel: Int?): String {
        return when (riskLevel) {
            1 -> getString(R.string.invest_dashboard_recommended_fund_title, CONSERVATIVE)
            2 -> getString(R.string.invest_dashboard_recommended_fund_title, MODERATE)
            3 -> getString(R.string.invest_dashboard_recommended_fund_title, GROWTH)
            else -> ""
        }
    }

    override fun allowBackPressed(): Boolean {
        // Pops the activity back to the "FamilyMemberFragment" entry and returns true.
        requireActivity().popBackTo("FamilyMemberFragment")
        return true
    }

    override fun onAssetItemClick(assets: InvestPortfolioResponse.InvestmentPortfolio.Asset, balance: String) {
        // instrumentType must equal "etf" or "stock" exactly, case included; any other type does
        // nothing. A null title becomes the text "null" through toString.
        if(assets.instrumentType == ETF) {
            refreshActivity.openFragment(TAG, R.id.container) {
                FundsFragment.newInstance(assets.assetTicker, balance, role = Role.CHILD.name)
            }
        } else if (assets.instrumentType == STOCK) {
            refreshActivity.openFragment(TAG, R.id.container) {
                CompanyStockFundFragment.newInstance(assets.assetTicker, assets.title.toString(), false, Role.CHILD.name)
            }
        }
    }

    fun logEvent(role: String, userId: Int) {
        // Sends the dashboard view event with role, user id and a fixed "Invest" product tag.
        analytics.logEvent(context, "view-invest-dashboard-viewed", mapOf(
            "role" to role,
            "user_id" to userId,
            "gl_product" to "Invest"
        ))
    }

    fun logClickedCompanySearchPage(role: String, userId: Int) {
        // Sends the company stock option event with role and user id only.
        analytics.logEvent(context, SegmentReporter.SegmentEvent.INVEST_COMPANY_STOCK_OPTION_CLICKED.event, mapOf(
            "role" to role,
            "user_id" to userId
        ))
    }

    override fun showBottomSheetDialog() {
        // Opens the same cash sheet as CashToInvestClicked, but without checking that the row is
        // enabled, without checking a pending request and without passing a role.
        CashToInvestFragment.newInstance(
            investUnitsBalance,
            investNanosBalance,
            pendingFundingRequest,
            this,
            familyPlanType = familyPlanType)
            .show(childFragmentManager, CashToInvestFragment.TAG)
        presenter.dispatch(InvestDashboardAction.Navigated)
    }

    /**
     * The chart selection callbacks do nothing on this screen.
     */
    override fun onNothingSelected() {
    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    /**
     * Left empty: all UI updates happen in renderFromState and navigate.
     */
    override fun render(uiModel: InvestDashboardUiModel, mainUiModel: RefreshUiModel) { }
}
