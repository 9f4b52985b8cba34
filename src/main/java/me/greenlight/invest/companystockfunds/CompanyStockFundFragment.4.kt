package me.greenlight.invest.companystockfunds

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.drameza.ui.invest.view.visible
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.greenlight.common.extensions.isNull
import me.greenlight.common.utils.StringUtils
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.base.toToastMessage
import me.greenlight.invest.companystockfunds.CompanyStockFundAction.ClickCancel.Cancel
import me.greenlight.invest.companystockfunds.CompanyStockFundAction.PendingOrderDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.AnalystView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.BusinessOverView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.CancelPendingOrderDataModel
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.ChartInfoData
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.CompanyStockOverView
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.FinancialDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.FundPortfolioDetails
import me.greenlight.invest.companystockfunds.CompanyStockFundDataModel.ToastDataModel
import me.greenlight.invest.dependencies.InvestDialogBuilder
import me.greenlight.invest.utils.ChartValueFormatter
import me.greenlight.invest.utils.InvestHelper
import me.greenlight.invest.utils.toAvailableFunds
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment
    : InvestBaseFragment(), CompanyStockFundView, ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {
    private var cardId: Int? = null
    private var chartInfo: CompanyStockChartResponse.ChartData? = null
    private var isItPendingStock = false
    private var availableFunds: BigDecimal? = null
    private var balance: String? = null

    override fun renderFromDataModel(dataModel: CompanyStockFundDataModel) {
        when (dataModel) {
            is BusinessOverView -> {
                binding.textViewBusinessOverview.text =
                    dataModel.businessOverView.businessOverview
            }
            is AnalystView -> {
                handleAnalystViewDataModel(dataModel)
            }
            is FinancialDetails -> {
                handleFinancialDetailsDataModel(dataModel)
            }
            is CompanyStockOverView -> {
                handleCompanyStockOverviewDataModel(dataModel)
            }
            is ChartInfoData -> {
                handleChartInfoDataDataModel(dataModel)
            }
            is FundPortfolioDetails -> {
                handleFundPortfolioDetailsDataModel(dataModel)
            }
            is ToastDataModel -> {
                refreshInterface.showToast(
                        dataModel.message.toToastMessage(dataModel.type)
                )
            }
            is CancelPendingOrderDataModel -> {
                handleCancelPendingOrderDataModel(dataModel)
            }
        }
    }

    private fun handleCancelPendingOrderDataModel(dataModel: CancelPendingOrderDataModel) {
        // The dialog is shown only when the model asks for it; a model with the flag off does
        // nothing here.
        if (dataModel.showCancelDialog) {
            refreshInterface.showDialog(
                InvestDialogBuilder(
                    getString(R.string.pending_order_confirm_cancellation_title),
                    getString(R.string.pending_order_confirm_cancellation_body),
                    getString(R.string.no),
                    getString(R.string.yes),
                    null,
                    {
                        // The lambda reads pendingOrder when "yes" is tapped, not when the dialog
                        // is built, so it cancels whichever order is current at that moment.
                        presenter.dispatch(
                            Cancel(
                                pendingOrder
                            )
                        )
                    }
                )
            )
        }
    }

    private fun handleFundPortfolioDetailsDataModel(dataModel: FundPortfolioDetails) {
        availableFunds = dataModel.investmentPortfolioDetails.toAvailableFunds()
        // The pending-order lookup is dispatched on every portfolio update, before the balance is
        // known, and may carry a null cardId.
        presenter.dispatch(PendingOrderDetails(cardId, investAccountIdStore.getInvestAccountId()))
        val balanceOfStock =
            dataModel
                .investmentPortfolioDetails
                .investmentPortfolio
                .assetList
                .firstOrNull { asset -> asset.assetTicker == symbol }
        balanceOfStock?.let { ownedAsset ->
            balance =
                StringUtils.calculateBalance(
                    ownedAsset.value.units,
                    ownedAsset.value.nanos
                )
            binding.layoutKidTitleView.fsTextViewAmount.text = balance

            // These views are only made visible here and never hidden, so a pending stock keeps
            // the visibility it already had.
            if (!isItPendingStock) {
                binding.layoutKidTitleView.textViewKidTitleDescription.visible()
                binding.layoutKidTitleView.fsTextViewAmount.visible()
            }

            // add number of shares
            if (ownedAsset.shares != 0.0) {
                binding.layoutKidTitleView.kidTitleViewTextViewShares.visible()
                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.visible()
                binding.layoutKidTitleView.kidTitleViewTextViewNumOfShares.text =
                    InvestHelper.formatSharesToString(ownedAsset.shares)
            }
        }
    }

    private fun handleChartInfoDataDataModel(dataModel: ChartInfoData) {
        chartInfo = dataModel.chartResponse.chartData
        with(binding.lineChartChartView) {
            // The background is set before the null check so the chart is white in both the empty
            // and the filled case.
            setBackgroundColor(Color.WHITE)
        }
        // With no chart data, no axis or chart setup runs; only the not-available state is shown.
        if (chartInfo.isNull()) {
            showDataNotAvailable(binding.textViewPerfChart, binding.constraintLayoutChart)
        } else {

            with(binding.lineChartChartView.description) {
                isEnabled = false
            }
            // Touch, drag and scale are all off, so the chart is display-only.
            binding.lineChartChartView.setTouchEnabled(false)
            binding.lineChartChartView.setDrawGridBackground(false)
            binding.lineChartChartView.setDragEnabled(false)
            binding.lineChartChartView.setScaleEnabled(false)

            val xAxis = binding.lineChartChartView.getXAxis()
            val yAxisLeft = binding.lineChartChartView.getAxisLeft()

            with(yAxisLeft) {
                // Passing false lets the library pick rounder label values, so six labels is a
                // target, not a guarantee.
                setLabelCount(6, false)
                setTextColor(Color.BLACK)
                position = YAxis.YAxisLabelPosition.OUTSIDE_CHART
                setDrawGridLines(false)
                axisLineColor = Color.BLACK
                valueFormatter = ChartValueFormatter()
            }

            // The right axis is turned off, so values are labelled only on the left axis.
            with(binding.lineChartChartView.axisRight) {
                isEnabled = false
            }

            with(xAxis) {
                setDrawLabels(false)
                setDrawAxisLine(false)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
            }

            // This block runs after the x-axis setup and keeps left-axis labels and the axis line
            // on, with gridlines off.
            with(yAxisLeft) {
                setDrawLabels(true)
                setDrawAxisLine(true)
                setDrawGridLines(false)
                setDrawGridLinesBehindData(false)
            }

            if (this.chartInfo?.fiveYear?.prices?.isEmpty() != null) {

                    // Each five-year field is applied only if present; a missing one leaves the
                    // earlier text or chart state unchanged.
                    this.chartInfo?.fiveYear?.dateRange?.run {
                        binding.textViewPerformanceSinceChart.text = this
                    }

                this.chartInfo?.fiveYear?.summary?.run {
                    binding.textViewPerformanceSummary.text = this
                }

                this.chartInfo?.fiveYear?.prices?.run {
                    setChartData(this)
                }

                this.chartInfo?.fiveYear?.direction?.run {
                    changeDirection(this)
                }
            }
        }
    }

}
