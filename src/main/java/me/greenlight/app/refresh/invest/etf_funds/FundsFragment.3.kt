/*
 * Turns taps on the fund screen's buttons into one stream of FundsAction values. Approve and edit
 * actions carry pendingOrder, and chart period actions carry prices from performanceChartInfo.
 * Both fields are read when the tap happens, so each action reflects whatever was stored last.
 * Rapid repeat taps on the chart period tabs and the site link are dropped.
 */
package me.greenlight.app.refresh.invest.etf_funds

import android.widget.LinearLayout
import android.widget.TextView
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import kotlin.collections.listOf
import me.greenlight.R
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.util.BackPressedListener
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

class FundsFragment :
    RefreshFragment(),
    Injectable,
    FundsView,
    BackPressedListener,
    OnChartValueSelectedListener,
    PushNotificationReceiver.NotificationReceivedListener {

    /**
     * Read inside the chart tap lambdas, so a period tapped before this is set sends null prices
     * rather than failing.
     */
    private var performanceChartInfo: CompanyStockChartResponse.ChartData? = null

    /**
     * Read inside the approve and edit lambdas at tap time, so those actions carry null when no
     * pending order has been stored.
     */
    private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null

    /** Merges the taps on the fund screen into one stream of [FundsAction] values. */
    override fun events(): Observable<FundsAction> {
        // Each Function ignores the Unit that clicks() emits and always returns the same object
        // action, so these taps carry no data.
        val clickBuy: Function<Unit, FundsAction> = Function { FundsAction.ClickBuy }

        val clickSell: Function<Unit, FundsAction> = Function { FundsAction.ClickSell }

        val clickDecline: Function<Unit, FundsAction> = Function { FundsAction.ClickDecline }

        val clickCancel: Function<Unit, FundsAction> = Function { FundsAction.ClickCancel }

        val clickSiteLink: Function<Unit, FundsAction> = Function { FundsAction.ClickSiteLink }

        val learnModeClick = Function<Unit, FundsAction> { FundsAction.ClickLearnMode }

        // view!! throws if the fragment has no view, so this can only be called after the view
        // exists. Each listed view emits independently into the merged stream.
        return Observable.merge<FundsAction>(
            listOf(
                view!!.findViewById<TextView>(R.id.btn_buy).clicks().map(clickBuy),
                view!!.findViewById<TextView>(R.id.btn_sell).clicks().map(clickSell),
                view!!.findViewById<TextView>(R.id.approve).clicks()
                    .map {
                        // pendingOrder is read on each tap, not once at subscription, so a later
                        // order replaces an earlier one.
                        FundsAction.ClickApprove(pendingOrder)
                    },
                view!!.findViewById<TextView>(R.id.edit).clicks()
                    .map {
                        FundsAction.ClickEdit(pendingOrder)
                    },
                view!!.findViewById<TextView>(R.id.decline).clicks().map(clickDecline),
                view!!.findViewById<TextView>(R.id.tv_one_month).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // throttleFirst passes the first tap and drops further taps for 300 ms.
                        // The second argument is a period index from 1 to 5.
                        FundsAction.ClickChartMonth(performanceChartInfo?.oneMonth?.prices, 1)
                    },
                view!!.findViewById<TextView>(R.id.tv_three_month).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        FundsAction.ClickChartMonth(performanceChartInfo?.threeMonth?.prices, 2)
                    },
                view!!.findViewById<TextView>(R.id.tv_six_month).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        FundsAction.ClickChartMonth(performanceChartInfo?.sixMonth?.prices, 3)
                    },
                view!!.findViewById<TextView>(R.id.tv_one_year).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        FundsAction.ClickChartMonth(performanceChartInfo?.oneYear?.prices, 4)
                    },
                view!!.findViewById<TextView>(R.id.tv_max).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map {
                        // The max tab maps to fiveYear prices with index 5, the last in the
                        // sequence.
                        FundsAction.ClickChartMonth(performanceChartInfo?.fiveYear?.prices, 5)
                    },
                view!!.findViewById<TextView>(R.id.tv_site_link).clicks()
                    .throttleFirst(300, TimeUnit.MILLISECONDS)
                    .map(clickSiteLink),
                view!!.findViewById<LinearLayout>(R.id.ll_learn_mode_view).clicks().map(learnModeClick),
                view!!.findViewById<TextView>(R.id.cancel_order).clicks().map(clickCancel)
            )
        )
    }
}
