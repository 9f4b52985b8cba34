package me.greenlight.invest.companystockfunds

import android.annotation.SuppressLint
import com.drameza.ui.invest.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.jakewharton.rxbinding3.view.clicks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import me.greenlight.invest.InvestDataHolder
import me.greenlight.invest.R
import me.greenlight.invest.base.PushNotificationReceiver
import me.greenlight.invest.utils.isApprover
import me.greenlight.invest.view.InvestAccountCheckFlyUpClicks
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.user.legacy.User

@ExcludeFromGeneratedCoverageReport
@AndroidEntryPoint
abstract class CompanyStockFundFragment : BaseFragment(),
    CompanyStockFundView,
    ItemViewTypeListener,
    PushNotificationReceiver.NotificationReceivedListener {

    companion object {
        val TAG = CompanyStockFundFragment::class.java.simpleName

        val bulls = listOf(
            "Go long",
            "Invest like a bull",
            "To the moon!",
            "Make some bread",
            "Add some stock to your soup"
        )

        val bears = listOf(
            "Bear with us",
            "Bearz",
            "Bear down, go bear",
            "We'll survive the bear market",
            "Bears...survive!"
        )
    }


    /**
     * Must be set before buy clicks in the parent flow. Otherwise the approver exemption never
     * applies.
     */
    var activeParent: User? = null
    private var chartInfo: CompanyStockChartResponse.ChartData? = null

    // Maps view clicks to CompanyStockFundAction values.
    @SuppressLint("CheckResult")
    override fun events(): Observable<CompanyStockFundAction> {
        val cardViewTimeDurationSelect = binding.cardViewTimeDurationSelect

        // merge emits from every source as clicks arrive. The order of this list does not set any
        // priority between buttons.
        return Observable.merge(
            listOf(
                //clicks
                binding.buttonBuyStock.clicks()
                    .map {
                        // Only the parent-invest flow goes through the risk and compliance gate.
                        // Other users always get ClickBuy.
                        if (isParentInvest){
                            // Parents who are not approvers must finish the risk and compliance check before buying
                            val needToCompleteRiskAndCompliance =
                                activeParent?.isApprover != true && !InvestDataHolder.parentOnboardingStatus.riskAndComplianceCompleted

                            // A null activeParent fails the isApprover check, so it is treated as
                            // a non-approver and gets the fly-up until onboarding is complete.
                            if (needToCompleteRiskAndCompliance) {
                                CompanyStockFundAction.ShowAccountCheckFlyUp
                            } else {
                                CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest)
                            }
                        } else {
                            CompanyStockFundAction.ClickBuy(isParentInvest = isParentInvest)
                        }
                    },
                parentInvestAccountCheckFlyUp.clicks
                    .map {
                        // Only ClickContinue maps to a real action. Every other fly-up click still
                        // emits, but as Noop, so downstream code must ignore Noop.
                        if (it is InvestAccountCheckFlyUpClicks.ClickContinue) CompanyStockFundAction.ClickInvestAccountCheckContinue(isParentInvest = isParentInvest)
                        else CompanyStockFundAction.Noop
                    },
                binding.buttonSellStock.clicks()
                    .map {
                        CompanyStockFundAction.ClickSell(isParentInvest)
                    },
                binding.textViewApprove.clicks()
                    .map {
                        // pendingOrder is read on each click, not when the stream is built, so the
                        // action carries whatever order is current at that moment.
                        CompanyStockFundAction.ClickApprove(pendingOrder)
                    },
                binding.textViewEdit.clicks()
                    .map {
                        CompanyStockFundAction.ClickEdit(pendingOrder)
                    },
                binding.linearLayoutLearnModeViewStock.clicks()
                    .map {
                        CompanyStockFundAction.LearnModeClick
                    },
                binding.textViewDecline.clicks()
                    .map {
                        CompanyStockFundAction.ClickDecline.ShowDeclineDialog
                    },
                binding.textViewCancelOrder.clicks()
                    .map {
                        CompanyStockFundAction.ClickCancel.ShowCancelDialog
                    },
                binding.textViewBusinessNewsLink.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        CompanyStockFundAction.BusinessNewsLinkClick(isParentInvest)
                    },

                //chart times
                cardViewTimeDurationSelect.textViewOneMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // chartInfo is read at click time. Until it is set, prices is null and the
                        // action is still emitted. timeIndex runs from 1 (one month) to 5 (Max),
                        // one value per range button.
                        return@map CompanyStockFundAction.ClickChartMonth(
                            prices = chartInfo?.oneMonth?.prices,
                            timeIndex = 1,
                            timeText = getString(R.string.funds_chart_1_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewThreeMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            prices = chartInfo?.threeMonth?.prices,
                            timeIndex = 2,
                            timeText = getString(R.string.funds_chart_3_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewSixMonth.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            prices = chartInfo?.sixMonth?.prices,
                            timeIndex = 3,
                            timeText = getString(R.string.funds_chart_6_mo),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewOneYear.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        return@map CompanyStockFundAction.ClickChartMonth(
                            prices = chartInfo?.oneYear?.prices,
                            timeIndex = 4,
                            timeText = getString(R.string.funds_chart_1_yr),
                            isParentInvest = isParentInvest
                        )
                    },
                cardViewTimeDurationSelect.textViewMax.clicks()
                    .throttleFirst(300L, TimeUnit.MILLISECONDS)
                    .map {
                        // The Max option charts the fiveYear series, so Max covers at most five
                        // years here.
                        return@map CompanyStockFundAction.ClickChartMonth(
                            prices = chartInfo?.fiveYear?.prices,
                            timeIndex = 5,
                            timeText = getString(R.string.funds_chart_max),
                            isParentInvest = isParentInvest
                        )
                    }
            )
        )
    }
}
