package me.greenlight.invest.companystockfunds

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.drameza.ui.invest.view.gone
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.base.popBackStack
import me.greenlight.invest.databinding.InvestFragmentCompanyStockFundBinding
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.recurring.toAutoInvestResponse
import me.greenlight.invest.recurringinvestments.RecurringInvestmentsAdapter
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse

@AndroidEntryPoint
@ExcludeFromGeneratedCoverageReport
abstract class CompanyStockFundFragment :
    HiltBaseFragment(R.layout.invest_fragment_company_stock_fund), CompanyStockFundView,
    ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {

    private var _binding: InvestFragmentCompanyStockFundBinding? = null
    /**
     * Throws if read before _binding is assigned or after it is cleared, so only use it while a
     * view exists.
     */
    protected val binding get() = _binding!!

    companion object {
        /**
         * Companion members are shared by every instance of this fragment; reading any of them
         * before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var TAG: String

        lateinit var bulls: List<String>
        lateinit var bears: List<String>
    }

    @Inject
    lateinit var presenter: CompanyStockFundPresenter

    private val compositeDisposable = CompositeDisposable()
    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    var childId: Int = 0

    /**
     * Highlights the selected chart range (1 = one month .. 5 = max) and shows its data.
     */
    fun changeChartSelection(index: Int) {
        // All five range buttons are reset first so only the chosen one ends up highlighted; an
        // index outside 1..5 leaves none selected.
        setChartBackgrounds(
            binding.cardViewTimeDurationSelect.textViewOneMonth,
            binding.cardViewTimeDurationSelect.textViewThreeMonth,
            binding.cardViewTimeDurationSelect.textViewSixMonth,
            binding.cardViewTimeDurationSelect.textViewOneYear,
            binding.cardViewTimeDurationSelect.textViewMax
        )
        when (index) {
            1 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewOneMonth,
                Triple(
                    chartInfo?.oneMonth?.dateRange,
                    chartInfo?.oneMonth?.summary,
                    chartInfo?.oneMonth?.direction
                )
            )
            2 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewThreeMonth,
                Triple(
                    chartInfo?.threeMonth?.dateRange,
                    chartInfo?.threeMonth?.summary,
                    chartInfo?.threeMonth?.direction
                )
            )
            3 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewSixMonth,
                Triple(
                    chartInfo?.sixMonth?.dateRange,
                    chartInfo?.sixMonth?.summary,
                    chartInfo?.sixMonth?.direction
                )
            )
            4 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewOneYear,
                Triple(
                    chartInfo?.oneYear?.dateRange,
                    chartInfo?.oneYear?.summary,
                    chartInfo?.oneYear?.direction
                )
            )
            // The "max" button shows the fiveYear data.
            5 -> setupSelectedDataFromChart(
                binding.cardViewTimeDurationSelect.textViewMax,
                Triple(
                    chartInfo?.fiveYear?.dateRange,
                    chartInfo?.fiveYear?.summary,
                    chartInfo?.fiveYear?.direction
                )
            )
        }
    }

    private fun setChartBackgrounds(vararg view: View) {
        view.forEach { it.setBackgroundColor(resources.getColor(R.color.invest_black_5, null)) }
    }

    private fun setupSelectedDataFromChart(
        view: TextView,
        dateRangeSummaryDirection: Triple<kotlin.String?, kotlin.String?, kotlin.String?>
    ) {
        binding.apply {
            view.setBackgroundResource(R.drawable.invest_gl_slider_selection)

            // A null field leaves the text from the previous selection in place rather than
            // clearing it.
            dateRangeSummaryDirection.first?.let {
                textViewPerformanceSinceChart.text = it
            }
            dateRangeSummaryDirection.second?.let {
                textViewPerformanceSummary.text = it
            }
            dateRangeSummaryDirection.third?.let {
                changeDirection(it)
            }
        }
    }

    abstract fun isParentInvest(): Boolean

    override fun render(uiModel: CompanyStockFundUiModel) {
    }

    protected fun setupRecurringInvestment(state: CompanyStockFundState.RecurringInvestmentFetched.Success) {
        val adapter = RecurringInvestmentsAdapter(state.displayMode)
        adapter.setData(state.recurringInvestData)
        // Only the first click in each 300 ms window is dispatched, so a double tap opens details
        // once; the subscription is held in compositeDisposable.
        compositeDisposable.add(adapter.clickEvents.throttleFirst(300L, TimeUnit.MILLISECONDS)
            .subscribe {
                presenter.dispatch(
                    CompanyStockFundAction.ClickRecurringInvestmentDetails(
                        it.toAutoInvestResponse()
                    )
                )
            })
        binding.viewGroupRecurringInvestment.run {
            root.visible()
            recyclerViewRecurringInvestment.adapter = adapter
        }
    }

    protected fun setupRecurringDetailsClosedAfterCompletionResultListener() {
        // If the extra is absent, the cascade flag defaults to false. It is forwarded under this
        // fragment's own result keys.
        setFragmentResultListener("recurring_details_fragment_completed") { _, bundle ->
            val shouldCascade = bundle.getBoolean(
                "recurring_details_fragment_completed_should_cascade",
                false
            )

            setFragmentResult(
                "key_request_details_stock_fund_fragment",
                Bundle().apply { putBoolean("key_should_cascade_stock_fund_fragment", shouldCascade) }
            )

            // The result is set before popping so the listening fragment receives it.
            requireActivity().popBackStack()
        }
    }

    private fun setNotAvailableText(view: TextView, resStr: String) {
        view.text = resStr
    }

    private fun showDataNotAvailable(viewShown: View, viewHidden: View) {
        viewShown.visible()
        viewHidden.gone()
    }

    private fun hideOverValuedView() {
        binding.textViewOverValuePercentageValue.gone()
        binding.textViewOverValuePercentageHeader.gone()
    }

    override fun onNotificationReceived(intent: Intent) {
        // Skips the refresh when no view is bound, since binding would throw.
        if (_binding != null) {
            fetchCompanyStockData()
        }
    }

    protected fun showApproverTradeDenyDialog(mode: String) {
        // Any mode other than "edit", including an unknown one, gets the buy/sell message.
        val dialogText: String = if (mode == "edit") {
            getString(R.string.edit_review_deny_message)
        } else {
            getString(R.string.buysell_review_deny_message)
        }

        getRefreshInterface().showDialog(
            InvestDialogBuilder(
                title = dialogText,
                okButtonText = getString(android.R.string.ok)
            )
        )
    }

    /**
     * If the item is bull, bear type layout, returns 1; or returns 2 as list type
     */
    override fun getItemViewType(position: Int): Int {
        // Both lists are indexed at the same position, so both must be assigned and long enough
        // for it. When bulls matches, bears is not read because of short-circuit evaluation.
        return if (bulls[position] == "Bulls" || bears[position] == "Bears") {
            1
        } else {
            2
        }
    }

    fun setChildId1(childId: Int) {
        this.childId = childId
    }

    private fun getEconomicMoat(value: Int): String {
        return when (value) {
            // Any value other than 1 or 2, including 0 or a negative number, maps to "Wide".
            1 -> return "None"
            2 -> return "Narrow"
            else -> return "Wide"
        }
    }

    private fun getValuation(value: Int): String {
        return when (value) {
            // Every value except 1 maps to "overvalued by".
            1 -> return "undervalued by"
            else -> return "overvalued by"
        }
    }

    private enum class Uncertainty(val text: String) {
        INVALID("Invalid uncertainty"),
        LOW("Low uncertainty"),
        MEDIUM("Medium uncertainty"),
        HIGH("High uncertainty"),
        VERY_HIGH("Very high uncertainty"),
        EXTREME("Extreme uncertainty");

        companion object {
            fun getTextBy(uncertainty: Int): String {
                // The int is the ordinal: 0 is INVALID, 1 is LOW and 5 is EXTREME, so 3 gives
                // "Medium uncertainty". A negative number or one above 5 gives an empty string.
                return if (values().indices.contains(uncertainty)) values()[uncertainty].text else ""
            }
        }
    }
}
