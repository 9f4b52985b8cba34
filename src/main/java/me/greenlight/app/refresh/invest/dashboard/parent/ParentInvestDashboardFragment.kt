/*
 * Shows a parent's view of one child's investment dashboard: portfolio value, cash available to
 * invest, holdings with their pending orders, the child's risk profile and a recommended fund,
 * plus entry points to fund search, stock search, tax documents, statements and trade
 * confirmations. The fragment builds an InvestDashboardPresenter in onCreate and feeds it actions
 * from three places: onViewCreated, pull-to-refresh, and the merged click stream returned by
 * events(). Results come back through render, navigate and renderFromState. Portfolio data must
 * come first: the portfolio success branch refills assetsList and only then dispatches
 * PendingOrderDetails, whose result is merged into that same list before it reaches the adapter.
 * Most navigation branches dispatch Navigated once they have acted.
 */
package me.greenlight.app.refresh.invest.dashboard.parent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import me.greenlight.api.next.data.api.v1.response.PendingRequest
import me.greenlight.api.v1.APIErrorException
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.dialog.info.InfoOkDialog
import me.greenlight.app.featuretoggle.FeatureToggle
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.app.refresh.invest.cash_to_invest.CashToInvestFragment
import me.greenlight.app.refresh.invest.cash_to_invest.InvestsFundsAssetsAdapter
import me.greenlight.app.refresh.invest.company_stock_search.parent.ParentCompanyStockSearchFragment
import me.greenlight.app.refresh.invest.dashboard.InvestBaseFragment
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardAction
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardPresenter
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardState
import me.greenlight.app.refresh.invest.dashboard.InvestDashboardUiModel
import me.greenlight.app.refresh.invest.etf_funds.FundsFragment
import me.greenlight.app.refresh.invest.etfresearch.parent.ParentEtfGlobalSearchFragment
import me.greenlight.app.refresh.invest.investprofilesetup.InvestReviewFragment
import me.greenlight.app.refresh.main.HeaderIcon
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.data.util.getUserFriendlyApiError
import me.greenlight.next.util.ext.popBackTo
import me.greenlight.util.StringUtils
import me.greenlight.util.extensions.formatToUSCurrency

/**
 * Parent-role investment dashboard for a single child. Shared state such as child, presenter,
 * assetsList, the cash balances, familyPlan, riskLevel and etfSymbol is not declared in this class
 * and comes from the base class. It is filled in here as results arrive.
 */
class ParentInvestDashboardFragment : InvestBaseFragment() {

    /**
     * The presenter is created before any view exists, so it is ready when onViewCreated starts
     * dispatching. Passing this gives the presenter the fragment as its view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = InvestDashboardPresenter(
            schedulers,
            viewModel.model,
            mainViewModel.model,
            this
        )
        // The cast requires the presenter to implement LifecycleObserver; a presenter that does
        // not would throw ClassCastException here. onDestroy removes this same observer.
        lifecycle.addObserver(presenter as LifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view event is logged on every view creation, so the screen logs again whenever its
        // view is recreated.
        logEvent("child", child.id)
        val vg = inflater.inflate(R.layout.fragment_invest_dashboard, container, false)
        swipeRefreshLayout = vg.findViewById(R.id.swipe_refresh)
        // Colours for the pull-to-refresh indicator. The refresh listener is this fragment's own
        // onRefresh.
        swipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.refresh_green),
            ContextCompat.getColor(requireContext(), R.color.dark)
        )
        swipeRefreshLayout?.setOnRefreshListener(this)

        // Receives the pending request passed in from other screens
        refreshActivity.fragmentChannelManager.parentInvestDashboardFragmentChannel = { pendingRequest = it }

        return vg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Family plan and portfolio details are requested first. The portfolio result enables the
        // cash-to-invest row, fills the holdings list and then triggers the pending-order request.
        presenter.dispatch(InvestDashboardAction.CheckFamilyPlan)
        presenter.dispatch(InvestDashboardAction.PortfolioDetails(child.cardId))

        // Shows the activity's child header with the back icon.
        refreshActivity.childHeaderView(
            true,
            true,
            true,
            HeaderIcon.BACK.resource
        )

        // Until the portfolio result arrives, the spinner shows and the cash-to-invest row is
        // disabled, so CashToInvestClicked in navigate ignores taps. Both the Success and Error
        // portfolio branches in renderFromState enable the row and hide the spinner.
        val spinner = requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner)
        spinner.visible()
        val cashToInvest = requireView().findViewById<RuleView>(R.id.cash_to_invest)
        cashToInvest.showDisabled()

        // The adapter starts empty and is filled only by setData in the pending-order branches of
        // renderFromState. This fragment is its click callback through onAssetItemClick.
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        val rvAssets = requireView().findViewById<RecyclerView>(R.id.rv_assets)
        rvAssets.adapter = assetsAdapter
        val investBalance = view.findViewById<TextView>(R.id.title)
        val displayBalance = view.findViewById<TextView>(R.id.amount)
        requireView().findViewById<RuleView>(R.id.cash_to_invest).ruleImage.setImageResource(R.drawable.ic_invest_cash)
        requireView().findViewById<RuleView>(R.id.cash_to_invest).subtitle.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.learn_mode_on
            )
        )
        // Placeholder DEFAULT_BALANCE text fills the header amount and the cash row until the
        // portfolio success branch writes computed values. The history button is hidden on this
        // dashboard.
        displayBalance.visibility = View.VISIBLE
        val title = requireView().findViewById<View>(R.id.title_view)
        val history = title.findViewById<AppCompatButton>(R.id.tv_history)
        history.gone()
        requireView().findViewById<RuleView>(R.id.cash_to_invest).balance.text = StringUtils.DEFAULT_BALANCE
        investBalance.text = getString(R.string.invest_dashboard_title)
        requireView().findViewById<TextView>(R.id.title1).text =
            getString(R.string.invest_dashboard_title)
        displayBalance.text = StringUtils.DEFAULT_BALANCE

        // Risk profile and recommended fund are requested independently of the portfolio, so their
        // rows can fill in before or after the balances.
        presenter.dispatch(InvestDashboardAction.StartInvestRiskProfileStatus(child.id))
        presenter.dispatch(InvestDashboardAction.StartRecommendedFund(child.id))

        // Posting defers the scroll until after the pending layout pass, so fullScroll works on
        // measured content and the dashboard opens at the top.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).post {
            requireView().findViewById<NestedScrollView>(R.id.scrollView).fullScroll(View.FOCUS_UP)
        }

        // The nugget card is made visible only when the feature toggle is on; otherwise it keeps
        // the visibility set in the layout. Its click stream is still merged in events() either
        // way.
        if (featureToggle.featureEnabled(FeatureToggle.TOGGLE.APP_NUGGET_TOGGLE_STATE)) {
            requireView().findViewById<CardView>(R.id.nugget_section).visible()
        }
    }

    /**
     * A fresh adapter replaces the old one, so the holdings list shows empty while reloading until
     * setData runs again. The refresh action carries both the card id and the child id. The
     * DoneRefreshing branch in renderFromState stops the indicator that is switched on here.
     */
    override fun onRefresh() {
        assetsAdapter = InvestsFundsAssetsAdapter(requireActivity())
        assetsAdapter.setCallBack(this)
        val rvAssets = requireView().findViewById<RecyclerView>(R.id.rv_assets)
        rvAssets.adapter = assetsAdapter

        swipeRefreshLayout?.isRefreshing = true
        presenter.dispatch(
            InvestDashboardAction.RefreshParentInvestDashboard(
                child.cardId,
                child.id
            )
        )
    }

    /**
     * Mirrors onCreate and onCreateView. The presenter observer is removed, and the activity
     * channel is cleared so later sends from other screens no longer run this fragment's lambda.
     */
    override fun onDestroy() {
        lifecycle.removeObserver(presenter as LifecycleObserver)
        refreshActivity.fragmentChannelManager.parentInvestDashboardFragmentChannel = null
        super.onDestroy()
    }

    /**
     * Turns each clickable row into a stream of one action type. throttleFirst passes the first
     * click and drops any further clicks for the next 300 ms, so a double tap yields one action;
     * taps at 0, 120 and 350 ms emit at 0 and 350 ms. The streams are merged with no ordering
     * between sources. requireView() means this must only be called while the view exists.
     */
    override fun events(): Observable<InvestDashboardAction> {
        val etfAction = requireView().findViewById<ListSelectionView>(R.id.etf_container).clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickETF }

        val companyAction =
            requireView().findViewById<ListSelectionView>(R.id.cs_container).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickCompanyStock }

        val docAction =
            requireView().findViewById<ListSelectionView>(R.id.tax_docs_container).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTaxDocuments }

        val investOptions =
            requireView().findViewById<ListSelectionView>(R.id.invest_profile_container)
                .clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickInvestProfile }

        val investOptionsInfo =
            requireView().findViewById<LinearLayout>(R.id.info).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickInvestOptionsInfo }

        val recommendedFund =
            requireView().findViewById<CardView>(R.id.recommended_fund)
                .clicks().throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickRecommendedETF }

        val monthlyStatements =
            requireView().findViewById<ListSelectionView>(R.id.monthly_statement_container).clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickMonthlyStatements }

        val tradeConfirmations =
            requireView().findViewById<ListSelectionView>(R.id.trade_confirmations_container)
                .clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickTradeConfirmations }

        val cashToInvestResult = requireView().findViewById<RuleView>(R.id.cash_to_invest)
            .clicks()
            .throttleFirst(300L, TimeUnit.MILLISECONDS)
            .map { InvestDashboardAction.ClickCashToInvest }

        val nuggetSectionClick =
            requireView().findViewById<CardView>(R.id.nugget_section)
                .clicks()
                .throttleFirst(300L, TimeUnit.MILLISECONDS)
                .map { InvestDashboardAction.ClickNuggetSection }
        return Observable.merge(
            listOf(
                etfAction,
                docAction,
                investOptions,
                investOptionsInfo,
                companyAction,
                recommendedFund,
                monthlyStatements,
                tradeConfirmations,
                cashToInvestResult,
                nuggetSectionClick
            )
        )
    }

    /**
     * Fills the invest profile row from the risk profile response held in the UI model; the
     * InvestRiskProfileStatusStarted branch of renderFromState writes the same fields. The
     * riskLevel stored here is what InvestProfileClicked passes on. A null response leaves the row
     * untouched, and a null profile name sets the subtitle text to null.
     */
    override fun render(uiModel: InvestDashboardUiModel, mainUiModel: RefreshUiModel) {
        uiModel.investRiskProfileStatusResponse?.let { res ->
            riskLevel = res.userRiskProfile?.riskProfile?.name
            requireView().findViewById<ListSelectionView>(R.id.invest_profile_container).title
                .text = getString(R.string.invest_dashboard_invest_profile, child.firstName)
            requireView().findViewById<ListSelectionView>(R.id.invest_profile_container).subtitle
                .text = (res.userRiskProfile?.riskProfile?.name)?.capitalize()
        }
    }

    /**
     * Handles one-off navigation states. Most branches dispatch Navigated and then open a fragment
     * in R.id.container under TAG. The portfolio Error state is handled here and also separately
     * in renderFromState.
     */
    override fun navigate(state: InvestDashboardState) {
        when (state) {
            is InvestDashboardState.ETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // The search screen receives the placeholder balance rather than real cash,
                // together with the family plan set by CheckFamilyPlanDetails.
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) { ParentEtfGlobalSearchFragment.newInstance(StringUtils.DEFAULT_BALANCE, familyPlan) }
            }
            is InvestDashboardState.NuggetSectionClicked -> {
                logNuggetLibraryEvent()
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) { NuggetIndexFragment() }
            }
            is InvestDashboardState.CompanyStockClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Logs the company stock click with the child role and the child's id before
                // opening the search.
                logClickedCompanySearchPage("child", child.id)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) { ParentCompanyStockSearchFragment.newInstance(StringUtils.DEFAULT_BALANCE, familyPlan) }
            }
            is InvestDashboardState.TaxDocumentsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) { TaxDocumentsFragment() }
            }

            is InvestDashboardState.MonthlyStatementsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) {
                    MonthlyStatementsFragment()
                }
            }
            is InvestDashboardState.TradeConfirmationsClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                refreshActivity.openFragment(
                    TAG,
                    R.id.container
                ) { TradeConfirmationFragment() }
            }
            is InvestDashboardState.InvestProfileClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // Approving parents get an extra true argument to InvestReviewFragment. Both paths
                // pass the riskLevel last written by render or renderFromState, which stays null
                // until a risk profile with a name has loaded.
                if (refreshActivity.getActiveParent().isApprover) {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        InvestReviewFragment.newInstance(
                            riskLevel,
                            true,
                            familyPlan,
                            true
                        )
                    }
                } else {
                    refreshActivity.openFragment(TAG, R.id.container) {
                        InvestReviewFragment.newInstance(
                            riskLevel,
                            true,
                            familyPlan
                        )
                    }
                }
            }
            is InvestDashboardState.InvestOptionsInfoClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // An info dialog is shown in place; no fragment is pushed, and its second text
                // argument is an empty string.
                InfoOkDialog(
                    R.layout.dialog_info_ok,
                    requireActivity(),
                    getString(R.string.invest_dashboard_investment_options),
                    "",
                    getString(R.string.invest_dashboard_investment_options_info),
                    getString(R.string.invest_question_info_ok)
                ).showInfoDialog()
            }
            is InvestDashboardState.RecommendedETFClicked -> {
                presenter.dispatch(InvestDashboardAction.Navigated)
                // etfSymbol is the one saved by the RecommendedFundStarted success branch; it is
                // passed with the placeholder balance.
                refreshActivity.openFragment(TAG, R.id.container) {
                    FundsFragment.newInstance(
                        etfSymbol,
                        StringUtils.DEFAULT_BALANCE
                    )
                }
            }
            is InvestDashboardState.CashToInvestClicked -> {
                // Taps count only while the cash-to-invest row is enabled, which happens after the
                // portfolio request succeeds or fails. A tap on a disabled row does nothing here.
                val isEnabled =
                    requireView().findViewById<RuleView>(R.id.cash_to_invest).isEnabled
                if (isEnabled) {
                    // Only the first pending funding request of the last portfolio response is
                    // checked. When its state is "requested", the user goes to that transaction
                    // with zero amounts and empty strings, and a null publicId becomes an empty
                    // string.
                    val request = pendingFundingRequest?.pendingFundingRequests?.firstOrNull()
                    if (request != null && request.state == "requested") {
                        presenter.dispatch(InvestDashboardAction.Navigated)
                        refreshActivity.openFragment(TAG, R.id.container) {
                            TransactionFragment.newInstance(
                                units = 0,
                                nanos = 0,
                                showWarningDialog = false,
                                publicId = request.publicId ?: "",
                                balance = "",
                                taxLotId = "",
                                cashAvailable = ""
                            )
                        }
                    } else {
                        // Otherwise the cash-to-invest bottom sheet opens with the stored units
                        // and nanos, the last portfolio response, this fragment as callback, and
                        // the role or an empty string when role is null. showBottomSheetDialog
                        // builds the same sheet.
                        CashToInvestFragment.newInstance(
                            investUnitsBalance,
                            investNanosBalance,
                            pendingFundingRequest,
                            this,
                            role ?: "",
                            familyPlan,
                            pendingRequest,
                            true
                        ).show(childFragmentManager, CashToInvestFragment.TAG)
                        presenter.dispatch(InvestDashboardAction.Navigated)
                    }
                }
            }
            is InvestDashboardState.InvestPortfolioDetails.Error -> {
                // JSON parse and API errors are treated as the portfolio being down: the scroll
                // content is swapped for the down layout, which shows the child's name. Any other
                // error retries the recommended fund, marks navigation handled and enables the
                // cash row.
                if (state.t is JsonSyntaxException || state.t is APIErrorException) {
                    requireView().findViewById<LinearLayout>(R.id.llPortFolioDown).visibility =
                        View.VISIBLE
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).visibility =
                        View.GONE
                    view?.findViewById<TextView>(R.id.invest_portfolio_down2)
                        ?.text = getString(
                        R.string.invest_dashboard_portfolio_down2,
                        child.firstName
                    )
                } else {
                    presenter.dispatch(InvestDashboardAction.StartRecommendedFund(child.id))
                    presenter.dispatch(InvestDashboardAction.Navigated)
                    requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                }
            }
            else -> {}
        }
    }

    /**
     * Applies data results after super has handled the state. Each branch updates only the views
     * tied to its own result.
     */
    override fun renderFromState(state: InvestDashboardState, model: InvestDashboardUiModel?) {
        super.renderFromState(state, model)
        when (state) {
            is InvestDashboardState.InvestPortfolioDetails.Success -> {
                // The list is cleared on every portfolio success, so assets from an earlier load
                // never carry over. When the response has no assets, the list stays empty and the
                // investment headers keep their layout visibility.
                assetsList.clear()
                val portfolioResponse = state.investPortfolioResponse
                if (portfolioResponse.investmentPortfolio.assetList.isNotEmpty()) {
                    assetsList.addAll(portfolioResponse.investmentPortfolio.assetList)
                    requireView().findViewById<TextView>(R.id.tv_your_investments).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_percentage_value).visible()
                    requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
                        .visible()
                }
                // The sign in the percentage chooses colour and header. "+" gives mint and the
                // gain title, "-" gives red and the loss title, and anything else gives black with
                // the header untouched. An empty value skips the whole block and leaves the
                // previous text.
                if (!TextUtils.isEmpty(portfolioResponse.investmentPortfolio.unrealizedGainLossPercentage)) {
                    if (portfolioResponse.investmentPortfolio.unrealizedGainLossPercentage.contains(
                            "+"
                        )
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_total_percentage_value)
                            .setTextColor(resources.getColor(R.color.lightMint, null))
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).text =
                            getString(
                                R.string.invest_dashboard_total_gain
                            )
                    } else if (portfolioResponse.investmentPortfolio.unrealizedGainLossPercentage.contains(
                            "-"
                        )
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_total_percentage_value)
                            .setTextColor(resources.getColor(R.color.red, null))
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).text =
                            getString(
                                R.string.invest_dashboard_total_loss
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_total_percentage_value)
                            .setTextColor(resources.getColor(R.color.gl_black, null))
                    }
                    requireView().findViewById<TextView>(R.id.tv_total_percentage_value).text =
                        portfolioResponse.investmentPortfolio.unrealizedGainLossPercentage
                }

                // Dollars are checked after the percentage and write the same header, so the
                // dollar sign decides it when the two differ: "+4.10%" with "-$2.00" ends with the
                // loss title. The value is wrapped in parentheses, so "+$12.50" shows as
                // "(+$12.50)".
                if (!TextUtils.isEmpty(portfolioResponse.investmentPortfolio.unrealizedGainLossDollars)) {
                    if (portfolioResponse.investmentPortfolio.unrealizedGainLossDollars.contains(
                            "+"
                        )
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
                            .setTextColor(resources.getColor(R.color.lightMint, null))
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).text =
                            getString(
                                R.string.invest_dashboard_total_gain
                            )
                    } else if (portfolioResponse.investmentPortfolio.unrealizedGainLossDollars.contains(
                            "-"
                        )
                    ) {
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
                            .setTextColor(resources.getColor(R.color.red, null))
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_header).text =
                            getString(
                                R.string.invest_dashboard_total_loss
                            )
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value)
                            .setTextColor(resources.getColor(R.color.gl_black, null))
                    }
                    requireView().findViewById<TextView>(R.id.tv_total_gainloss_amount_value).text =
                        "(" + portfolioResponse.investmentPortfolio.unrealizedGainLossDollars + ")"
                }

                // A request handed over from another screen takes priority and is shown once, then
                // cleared. The next portfolio load falls back to the response's first pending
                // funding request, formatted as US currency, or hides the subtitle when there is
                // none.
                if (pendingRequest != null) {
                    requireView().findViewById<RuleView>(R.id.cash_to_invest).subtitle.showText(
                        getString(
                            R.string.invest_dashboard_pending,
                            pendingRequest?.amount
                        )
                    )
                    pendingRequest = null
                } else {
                    portfolioResponse.pendingFundingRequests.firstOrNull()?.let {
                        requireView().findViewById<RuleView>(R.id.cash_to_invest).subtitle.showText(
                            getString(
                                R.string.invest_dashboard_pending_funding,
                                it.amount.formatToUSCurrency()
                            )
                        )
                    } ?: requireView().findViewById<RuleView>(R.id.cash_to_invest).subtitle.gone()
                }
                // The response and raw cash balances feed the cash-to-invest sheet and the
                // CashToInvestClicked check in navigate. They are stored before the row is enabled
                // below, so a tap reads this response.
                pendingFundingRequest = portfolioResponse
                investUnitsBalance = portfolioResponse.investmentPortfolio.cashToInvest.units
                investNanosBalance = portfolioResponse.investmentPortfolio.cashToInvest.nanos

                // Cash, total portfolio value and total investment value each arrive as a units
                // and nanos pair and are turned into display strings by calculateBalance.
                val unitBalance = StringUtils.calculateBalance(
                    portfolioResponse.investmentPortfolio.cashToInvest.units,
                    portfolioResponse.investmentPortfolio.cashToInvest.nanos
                )

                val portfolioValueBalance = StringUtils.calculateBalance(
                    portfolioResponse.investmentPortfolio.totalPortfolioValue.units,
                    portfolioResponse.investmentPortfolio.totalPortfolioValue.nanos
                )

                val investmentBalance = StringUtils.calculateBalance(
                    portfolioResponse.investmentPortfolio.totalInvestmentValue.units,
                    portfolioResponse.investmentPortfolio.totalInvestmentValue.nanos
                )

                requireView().findViewById<RuleView>(R.id.cash_to_invest).balance.text =
                    unitBalance

                // The investments header is the string resource followed by a space and the
                // investment total.
                requireView().findViewById<TextView>(R.id.tv_your_investments).text =
                    resources.getString(R.string.invest_dashboard_your_investments) + " " + investmentBalance

                requireView().findViewById<View>(R.id.title_view)
                    .findViewById<TextView>(R.id.amount).text = portfolioValueBalance
                requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner).gone()
                // Pending orders are requested only after a portfolio success, so their merge runs
                // against the list just filled.
                presenter.dispatch(InvestDashboardAction.PendingOrderDetails(child.cardId))
            }
            is InvestDashboardState.InvestPortfolioDetails.Error -> {
                // Even on failure the cash row is enabled and the spinner hidden, and the
                // user-friendly error is shown as a toast.
                requireView().findViewById<RuleView>(R.id.cash_to_invest).showEnabled()
                requireView().findViewById<ProgressBar>(R.id.cash_to_invest_spinner).gone()
                refreshActivity.showToast(ToastMessage.error(state.t.getUserFriendlyApiError()))
            }
            is InvestDashboardState.PendingOrderDetails.Success -> {
                // Each asset takes the pending price, type and status of any order with the same
                // ticker. When several orders share a ticker, the last one in the response wins. A
                // null cashAmount counts as 0 units and 0 nanos.
                for (i in 0 until assetsList.size) {
                    for (j in state.pendingOrdersResponse.pendingOrders) {
                        if (assetsList[i].assetTicker == j.symbol) {
                            assetsList[i].pendingPrice =
                                StringUtils.calculateBalance(
                                    j.cashAmount?.units ?: 0, j
                                        .cashAmount?.nanos ?: 0
                                )
                            assetsList[i].pendingType = j.type
                            assetsList[i].pendingStatus = j.status
                        }
                    }
                }
                // Orders with no matching holding are appended as new assets that carry only
                // ticker, image, type, name and pending fields. The any check also sees assets
                // added earlier in this loop, so two orders for the same new symbol add one entry,
                // built from the first.
                state.pendingOrdersResponse.pendingOrders.forEach { pendingAsset ->
                    if (!assetsList.any { it.assetTicker == pendingAsset.symbol }) {
                        assetsList.add(
                            InvestPortfolioResponse.InvestmentPortfolio.Asset(
                                assetTicker = pendingAsset.symbol,
                                assetImageUrl = pendingAsset.imageUrl,
                                instrumentType = pendingAsset.instrumentType,
                                assetName = pendingAsset.title,
                                pendingPrice = StringUtils.calculateBalance(
                                    pendingAsset.cashAmount?.units ?: 0, pendingAsset.cashAmount?.nanos
                                        ?: 0
                                ),
                                pendingType = pendingAsset.type,
                                pendingStatus = pendingAsset.status
                            )
                        )
                    }
                }
                // The adapter receives data only here and in the error branch below, so the
                // holdings list stays empty until the pending-order request finishes.
                assetsAdapter.setData(assetsList)
            }
            is InvestDashboardState.PendingOrderDetails.Error -> assetsAdapter.setData(
                assetsList
            )
            is InvestDashboardState.InvestRiskProfileStatusStarted.Success -> {
                // Same update as render: riskLevel feeds InvestProfileClicked, and the capitalized
                // profile name becomes the row subtitle.
                riskLevel = state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name
                requireView().findViewById<ListSelectionView>(R.id.invest_profile_container).title
                    .text = getString(R.string.invest_dashboard_invest_profile, child.firstName)
                requireView().findViewById<ListSelectionView>(R.id.invest_profile_container).subtitle
                    .text =
                    (state.investRiskProfileStatusResponse.userRiskProfile?.riskProfile?.name)?.capitalize()
            }
            is InvestDashboardState.RecommendedFundStarted.Success -> {
                // The saved etfSymbol is what the recommended card opens in FundsFragment. The
                // title is built from the numeric risk level by recommendedFundRiskLevelTitle.
                val instrument = state.recommendedFundResponse.instrument
                etfSymbol = instrument?.symbol
                requireView().findViewById<TextView>(R.id.recommended_title)
                    .text =
                    recommendedFundRiskLevelTitle(state.recommendedFundResponse.instrument?.riskLevel)
                requireView().findViewById<TextView>(R.id.recommended_desc)
                    .text =
                    getString(
                        R.string.recommended_fund_description,
                        child.firstName
                    )
            }
            is InvestDashboardState.CheckFamilyPlanDetails.Success -> {
                // familyPlan is later passed to the search, review and cash-to-invest screens.
                familyPlan = state.planResponse.currentPricingPlan
            }
            is InvestDashboardState.DoneRefreshing -> {
                // Ends the pull-to-refresh indicator started in onRefresh.
                swipeRefreshLayout?.isRefreshing = false
            }
            else -> {}
        }
    }


    /**
     * Maps risk levels 1 to 3 to the labels inserted into the title resource; for example, 2
     * yields the title formatted with "Moderate". Null or any other value gives an empty title.
     */
    private fun recommendedFundRiskLevelTitle(riskLevel: Int?): String {
        return when (riskLevel) {
            1 -> getString(R.string.invest_dashboard_recommended_fund_title, "Conservative")
            2 -> getString(R.string.invest_dashboard_recommended_fund_title, "Moderate")
            3 -> getString(R.string.invest_dashboard_recommended_fund_title, "Growth")
            else -> ""
        }
    }

    /**
     * A back press pops the stack back to the entry tagged "FamilyMemberFragment" and returns
     * true.
     */
    override fun allowBackPressed(): Boolean {
        requireActivity().popBackTo("FamilyMemberFragment")
        return true
    }

    /**
     * Chart value selection callbacks have no effect on this screen.
     */
    override fun onValueSelected(e: Entry?, h: Highlight?) {
    }

    override fun onNothingSelected() {
    }

    /**
     * Opens the detail screen for a tapped holding based on its instrumentType, compared exactly.
     * "etf" opens FundsFragment with the row's balance and showCash false. "stock" opens
     * StockFragment with an empty cash balance. Any other type does nothing.
     */
    override fun onAssetItemClick(
        assets: InvestPortfolioResponse.InvestmentPortfolio.Asset,
        balance: String
    ) {
        if (assets.instrumentType == ETF) {
            refreshActivity.openFragment(
                TAG,
                R.id.container,
            ) {
                FundsFragment.newInstance(
                    assetTicker = assets.assetTicker,
                    cashBalance = balance,
                    showCash = false
                )
            }
        } else if (assets.instrumentType == STOCK) {
            refreshActivity.openFragment(
                TAG,
                R.id.container,
            ) {
                StockFragment.newInstance(
                    assetTicker = assets.assetTicker,
                    cashBalance = ""
                )
            }
        }
    }

    /**
     * Logs the dashboard view with role, user id and product. ROLE is the same key newInstance
     * uses for its argument.
     */
    fun logEvent(role: String, userId: Int) {
        analytics.logEvent(
            context,
            "view-invest-dashboard-viewed",
            mapOf(
                ROLE to role,
                "user_id" to userId,
                "gl_product" to "Invest"
            )
        )
    }

    /**
     * Logs the nugget library view tagged only with the product; it is called before the library
     * opens.
     */
    fun logNuggetLibraryEvent(){
        analytics.logEvent(
            context,
            "view-invest-nugget-library-viewed",
            mapOf(
                "gl_product" to "Invest"
            )
        )
    }

    /**
     * The event name comes from SegmentReporter rather than a literal, with the role and user id
     * as properties.
     */
    fun logClickedCompanySearchPage(role: String, userId: Int) {
        analytics.logEvent(
            context,
            SegmentReporter.SegmentEvent.INVEST_COMPANY_STOCK_OPTION_CLICKED.event,
            mapOf(
                ROLE to role,
                "user_id" to userId
            )
        )
    }

    /**
     * Opens the same bottom sheet as the non-requested branch of CashToInvestClicked, using the
     * balances and response stored by the last portfolio success. Navigated is dispatched after
     * the sheet is shown.
     */
    override fun showBottomSheetDialog() {
        CashToInvestFragment.newInstance(
            investUnitsBalance,
            investNanosBalance,
            pendingFundingRequest,
            this,
            role ?: "",
            familyPlan,
            pendingRequest,
            true,
        ).show(childFragmentManager, CashToInvestFragment.TAG)
        presenter.dispatch(InvestDashboardAction.Navigated)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The toast is shown only when the started activity reports success.
        if (resultCode == Activity.RESULT_OK) {
            Toast.makeText(activity, "Success", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * This pendingRequest is a companion field, shared by every instance and kept beyond any
         * single fragment. getPendingRequest and setPendingRequest read and write it directly.
         */
        private var pendingRequest: PendingRequest? = null
        const val CONSERVATIVE = "Conservative"
        const val MODERATE = "Moderate"
        const val GROWTH = "Growth"
        /**
         * TAG is the back-stack name passed to every openFragment call in this class.
         */
        val TAG: String = ParentInvestDashboardFragment::class.java.simpleName
        const val ROLE = "role"
        const val ETF = "etf"
        const val STOCK = "stock"
        /**
         * Stores the role under ROLE in the fragment arguments, defaulting to the parent role's
         * name.
         */
        fun newInstance(
            role: String = Role.PARENT.name
        ) = ParentInvestDashboardFragment().apply {
            arguments = Bundle().apply {
                putString(ROLE, role)
            }
        }

        fun getPendingRequest() = pendingRequest
        fun setPendingRequest(pendingRequest: PendingRequest?) {
            this.pendingRequest = pendingRequest
        }
    }
}
