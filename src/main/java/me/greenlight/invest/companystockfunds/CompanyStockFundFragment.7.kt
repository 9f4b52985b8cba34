package me.greenlight.invest.companystockfunds

import android.content.ActivityNotFoundException
import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drameza.ui.invest.view.enableWhen
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.showDisabled
import com.drameza.ui.invest.view.visible
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemDecoration
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.genericrecyclerviewadapter.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import koleton.api.hideSkeleton
import me.greenlight.common.extensions.isFeatureToggleEnabled
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Toaster
import me.greenlight.platform.navigation.findExternalModuleNavigationController
import me.greenlight.platform.navigation.findLegacyNavigationController

/*
 * Backs the company stock fund screen: renders state into views, fills the bulls and bears
 * insight lists, handles navigation actions and shows the ready-to-upgrade dialogs.
 */
@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment :
    BaseFragment<InvestFragmentCompanyStockFundBinding, CompanyStockFundState, CompanyStockFundUiModel, CompanyStockFundAction>(
        CompanyStockFundUiModel::class
    ), CompanyStockFundView, ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Set on the first horizontal scroll of either insights list and never reset, so the swipe
     * event is logged at most once per fragment instance.
     */
    private var hasSwipedBullsBears = false

    @Inject
    lateinit var toaster: Toaster

    override fun renderFromState(state: CompanyStockFundState, uiModel: CompanyStockFundUiModel) {
        when {
            state is CompanyStockFundState.AnalystView.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutAnalystView,
                    binding.constraintLayoutAnalystViewContainer
                )
            }

            state is CompanyStockFundState.FinancialDetails.Error -> {
                showDataNotAvailable(
                    binding.linearLayoutFinancialDetails,
                    binding.constraintLayoutFinancialDetailsContainer
                )
            }

            // The overview error also ends loading: the skeleton is removed and the scroll view
            // shown so the unavailable message can be seen.
            state is CompanyStockFundState.CompanyStockOverView.Error -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                showDataNotAvailable(
                    binding.linearLayoutOverview,
                    binding.constraintLayoutOverview
                )
            }

            state is CompanyStockFundState.ChartInfoData.Error -> {
                showDataNotAvailable(
                    binding.textViewPerfChart,
                    binding.constraintLayoutChart
                )
            }

            state is CompanyStockFundState.CancelClicked.Success -> {
                binding.textViewCancelOrder.showDisabled()
            }

            state is CompanyStockFundState.BullBearDetails -> {
                handleBullBearDetailsState(state)
            }

            state is CompanyStockFundState.RecurringInvestmentFetched.Success -> {
                setupRecurringInvestment(state)
                // The listener is registered only after recurring investment data has loaded.
                setupRecurringDetailsClosedAfterCompletionResultListener()
            }

            state is CompanyStockFundState.RecurringInvestmentFetched.Error -> {
                binding.viewGroupRecurringInvestment.root.gone()
            }

            state is CompanyStockFundState.ClickRecurringInvestmentDetailsOpenState -> {
                // The details screen receives whether this is the parent flow, so it can tell the
                // parent and child cases apart.
                findLegacyNavigationController()
                    .openFragmentWithTransition(
                        TAG,
                        action = {
                            RecurringInvestmentDetailsFragment.newInstance(
                                state.recurringInvestment,
                                isParentInvest()
                            )
                        }
                    )
            }

            state is CompanyStockFundState.LearnModeClicked -> {
                // The label text decides the toggle: only the exact "off" string turns learn mode
                // on, and any other text turns it off.
                if (binding.textViewLearnModeOffOnStock.text == getString(R.string.learn_mode_is_off)) {
                    performLearnModeOn()
                } else {
                    performLearnModeOff()
                }
            }

            // Buy and sell are enabled independently from the response flags.
            state is CompanyStockFundState.CanBuySellInstrument.Success -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                binding.buttonBuyStock.enableWhen(state.canBuySellInstrumentResponse.userCanBuy)
                binding.buttonSellStock.enableWhen(state.canBuySellInstrumentResponse.userCanSell)
            }

            // On error both trade buttons are disabled, and the toast falls back to the generic
            // message when the throwable has none.
            state is CompanyStockFundState.CanBuySellInstrument.Error -> {
                binding.constraintLayoutStocks.hideSkeleton()
                binding.scrollViewStocks.visible()
                binding.buttonBuyStock.enableWhen(false)
                binding.buttonSellStock.enableWhen(false)
                toaster.showToast(
                    requireActivity(),
                    Toaster.ToastMessage.error(state.throwable.message ?: getString(R.string.generic_error))
                )
            }
        }
    }

    private fun handleBullBearDetailsState(state: CompanyStockFundState.BullBearDetails) {
        val information = state.bullsBearsResponse
        // When the response is null nothing changes here, and the skeleton stays up.
        if (information != null) {
            // With no bull or bear insights only the divider is hidden; the skeleton is still
            // dropped below.
            if (information.bullsSay.isEmpty() && information.bearsSay.isEmpty()) {
                binding.viewDividerThree.gone()
            } else {
                binding.linearLayoutInvestorInsightsContainer.visibility = View.VISIBLE
                bulls.apply {
                    // The list is shared, so drop entries left over from an earlier render
                    clear()
                    // The header label goes at index 0, ahead of the insights, so 3 bullsSay
                    // entries give a 4-item list.
                    add("Bulls")
                    addAll(information.bullsSay)
                }
                val adapter = RecyclerViewAdapter(
                    items = bulls,
                    context = requireContext(),
                    showAnimationForTouch = true,
                    showAnimationForNextAppears = true,
                    itemViewTypeListener = this@CompanyStockFundFragment,
                    null,
                    layoutIdResArray = mutableListOf(
                        R.layout.invest_bulls_bears_first_item_adapter_row_view,
                        R.layout.invest_bulls_bears_item_adapter_row_view
                    )
                )

                binding.recyclerViewBulls.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapter
                    addItemDecoration(ItemDecoration())
                }

                bears.apply {
                    clear()
                    add("Bears")
                    addAll(information.bearsSay)
                }
                val adapterForBears = RecyclerViewAdapter(
                    items = bears,
                    context = requireContext(),
                    showAnimationForTouch = true,
                    showAnimationForNextAppears = true,
                    itemViewTypeListener = this@CompanyStockFundFragment,
                    null,
                    layoutIdResArray = mutableListOf(
                        R.layout.invest_bulls_bears_first_item_adapter_row_view,
                        R.layout.invest_bulls_bears_item_adapter_row_view
                    )
                )

                binding.recyclerViewBears.apply {
                    layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    this.adapter = adapterForBears
                    addItemDecoration(ItemDecoration())
                }
                // One listener serves both lists, so a swipe on either list logs the
                // insights-swiped event once for both.
                val listener = object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // RecyclerView can call onScrolled with zero deltas after a layout pass,
                        // so only real horizontal movement counts as a swipe.
                        if (!hasSwipedBullsBears && dx != 0) {
                            hasSwipedBullsBears = true
                            presenter.dispatch(CompanyStockFundAction.LogInvestorInsightsSwiped(isParent = this@CompanyStockFundFragment.isParentInvest()))
                        }
                    }
                }
                binding.recyclerViewBulls.addOnScrollListener(listener)
                binding.recyclerViewBears.addOnScrollListener(listener)
            }
            binding.constraintLayoutStocks.hideSkeleton()
        }
    }

    /**
     * Only one-off navigation states are handled here; any other state is ignored.
     */
    override fun navigate(state: CompanyStockFundState) {
        when (state) {
            is CompanyStockFundState.DeclineClicked.Success -> activity?.onBackPressed()

            is CompanyStockFundState.BusinessNewsLinkClicked -> handleBusinessNewsLinkClicked()

            is CompanyStockFundState.ChartMonthClicked -> handleChartMonthClicked(state)
        }
    }

    protected fun handleBusinessNewsLinkClicked() = with(presenter) {
        dispatch(CompanyStockFundAction.Navigated)
        // Navigated is dispatched before the launch, so it is sent even when no app can open the
        // link.
        try {
            CustomTabsIntent
                .Builder()
                .setStartAnimations(
                    requireContext(),
                    R.anim.enter_from_right,
                    R.anim.exit_to_left
                )
                .setExitAnimations(
                    requireContext(),
                    R.anim.navigation_enter_from_left,
                    R.anim.exit_to_right
                )
                .setToolbarColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.invest_dark_teal_100
                    )
                )
                .build()
                .launchUrl(
                    requireContext(),
                    Uri.parse(getString(R.string.company_stock_search_url) + symbol)
                )
        } catch (e: ActivityNotFoundException) {
            // Thrown when no activity can handle the link; it is only logged, so the tap has no
            // visible effect.
            e.printStackTrace()
        }
    }

    protected fun handleChartMonthClicked(state: CompanyStockFundState.ChartMonthClicked) = with(presenter) {
        dispatch(CompanyStockFundAction.Navigated)
        // With null chart data Navigated is still dispatched, but the selection and the chart stay
        // as they were.
        if (state.chartData != null) {
            state.chartData.isEmpty()
            changeChartSelection(state.index)
            state.chartData.let { data ->
                setChartData(data)
            }
        }
    }

    protected fun showParentReadyToUpgrade(message: String) {
        // The paywall event is logged each time this dialog is shown, before it appears.
        analytics.logEvent(
            "Paywall Viewed",
            mapOf("gl_product" to "Invest", "referrer" to "buy_stock")
        )
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = getString(R.string.ready_to_upgrade),
                description = message,
                negativeButtonText = getString(R.string.see_options),
                positiveButtonText = getString(R.string.not_now),
                onNegativeButtonClick = {
                    if (featureToggleProvider.isFeatureToggleEnabled(investFeatureToggleRegistrarInterface.plansFeatureToggleRegistrarNewSDUiPlans())) {
                        fragmentInterface.openPlansDashboardFragment(
                            findExternalModuleNavigationController(),
                            TAG
                        )
                    } else {
                        fragmentInterface.planOptionsFragmentProviderGetFragment(
                            navigationController = findExternalModuleNavigationController(),
                            nextDestinationAfterOpeningActivity = TAG
                        )
                    }
                    presenter.dispatch(CompanyStockFundAction.Navigated)
                }
            )
        )
    }

    /**
     * The child dialog has only an OK button: no analytics and no navigation.
     */
    protected fun showChildReadyToUpgrade(message: String) {
        refreshInterface.showDialog(
            InvestDialogBuilder(
                title = resources.getString(R.string.account_support),
                description = message,
                positiveButtonText = resources.getString(R.string.ok)
            )
        )
    }

    companion object {
        val TAG = String::class.java.simpleName
        /**
         * These lists live in the companion object, so every instance of the fragment shares them;
         * each render clears and refills them before building an adapter.
         */
        private val bulls = mutableListOf<String>()
        private val bears = mutableListOf<String>()
    }
}
