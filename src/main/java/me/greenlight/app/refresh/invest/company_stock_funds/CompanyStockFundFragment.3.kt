/*
 * Gathers the fund screen's button taps and chart-range tab taps into one stream of
 * CompanyStockFundAction values. The pending order and chart data are kept in fields and read only
 * when a tap maps to an action, so each action carries whatever those fields hold at that moment.
 * The news link and chart tabs are throttled, while the other buttons pass every tap through.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_company_stock_fund.view.*
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver

class CompanyStockFundFragment : RefreshFragment()
  , Injectable
  , CompanyStockFundView
  , ItemViewTypeListener
  , PushNotificationReceiver.NotificationReceivedListener
{
  // Read on each approve or edit tap, so a null here is sent as-is in the action.
  private var pendingOrder: InvestPendingOrdersResponse.PendingOrder? = null
  // When null, every chart-range action carries null prices.
  private var chartInfo: CompanyStockChartResponse.ChartData? =  null

  // Wires the view clicks and chart-range taps into one merged
  // observable of fund actions.
  override fun events(): Observable<CompanyStockFundAction> {
    // Each view!! throws if events() runs while the fragment has no view. merge emits actions from
    // all sources in the order the taps happen.
    return Observable.merge(listOf(
      view!!.btn_buy_stock.clicks()
        .map { CompanyStockFundAction.ClickBuy }
    , view!!.btn_sell_stock.clicks()
        .map { CompanyStockFundAction.ClickSell }
    , view!!.approve.clicks()
        .map {
          // pendingOrder is read per tap rather than once at subscription, so later updates to the
          // field reach later taps.
          CompanyStockFundAction.ClickApprove(pendingOrder)
        }
    , view!!.edit.clicks()
        .map {
          CompanyStockFundAction.ClickEdit(pendingOrder)
        }
    , view!!.decline.clicks()
        .map { CompanyStockFundAction.ClickDecline }
    , view!!.cancel_order.clicks()
        .map { CompanyStockFundAction.ClickCancel }
    , view!!.tv_business_news_link.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map { CompanyStockFundAction.BusinessNewsLinkClick }
    , view!!.tv_one_month.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          // throttleFirst keeps the first tap and drops others within 300 ms, so taps at 0, 100
          // and 350 ms emit at 0 and 350. The month value is the tab's position, 1 to 5, so the
          // three-month tab sends 2.
          CompanyStockFundAction.ClickChartMonth(prices = chartInfo?.oneMonth?.prices, month = 1)
        }
    , view!!.tv_three_month.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          CompanyStockFundAction.ClickChartMonth(prices = chartInfo?.threeMonth?.prices, month = 2)
        }
    , view!!.tv_six_month.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          CompanyStockFundAction.ClickChartMonth(prices = chartInfo?.sixMonth?.prices, month = 3)
        }
    , view!!.tv_one_year.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          CompanyStockFundAction.ClickChartMonth(prices = chartInfo?.oneYear?.prices, month = 4)
        }
    , view!!.tv_max.clicks()
        .throttleFirst(300, TimeUnit.MILLISECONDS)
        .map {
          // The max tab sends the fiveYear prices, with position 5.
          CompanyStockFundAction.ClickChartMonth(prices = chartInfo?.fiveYear?.prices, month = 5)
        }
    , view!!.ll_learn_mode_view_stock.clicks()
        .map { CompanyStockFundAction.LearnModeClick }
    ))
  }

}
