/*
 * Shows one stock or fund, keyed by a symbol passed in the fragment arguments. newInstance packs
 * the symbol, title, request flag and role into a Bundle, and private lazy delegates read those
 * values back on first use. When a push notification arrives, the fragment sends six load actions
 * to the presenter for the symbol, writes the symbol into two text views and logs an event. The
 * companion lists bulls and bears are shared by every instance and decide item view types. Private
 * helpers turn integer codes into display labels.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.drameza.ui.view.genericrecyclerviewadapter.ItemViewTypeListener
import me.greenlight.R
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.app.refresh.main.RefreshFragment
import me.greenlight.app.refresh.main.RefreshUiModel
import me.greenlight.app.refresh.main.RefreshViewModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.di.Injectable
import me.greenlight.push.PushNotificationReceiver
import javax.inject.Inject

class CompanyStockFundFragment : RefreshFragment(), Injectable, CompanyStockFundView,
    ItemViewTypeListener, PushNotificationReceiver.NotificationReceivedListener {
    /**
     * Injected before use: onNotificationReceived reads its cardId for the portfolio request and
     * its id for the logged event.
     */
    @Inject
    lateinit var child: ActiveChild

    private lateinit var presenter: CompanyStockFundPresenter

    /**
     * Does nothing when the arguments hold no symbol. Otherwise presenter must already be
     * assigned, since reading an unassigned lateinit throws. Five requests are keyed by the symbol
     * and only the portfolio request by the child's card id.
     */
    override fun onNotificationReceived(intent: Intent) {
        getSymbol()?.let { symbol ->
            presenter.dispatch(CompanyStockFundAction.BusinessOverView(symbol))
            presenter.dispatch(CompanyStockFundAction.FinancialDetails(symbol))
            presenter.dispatch(CompanyStockFundAction.AnalystView(symbol))
            presenter.dispatch(CompanyStockFundAction.CompanyStockOverView(symbol))
            presenter.dispatch(CompanyStockFundAction.ChartInfoData(symbol))
            presenter.dispatch(CompanyStockFundAction.PortfolioDetails(child.cardId))
            // When the fragment has no view, both text updates are skipped but the dispatches and
            // the log still run.
            view?.findViewById<TextView>(R.id.security_value)?.text = symbol
            view?.findViewById<TextView>(R.id.stock_security)?.text =
                "$symbol ${getString(R.string._is_value)}"
            logEvent("child", child.id, symbol)
        }
    }

    /**
     * Each getter returns its delegate's cached value, so the first call computes it and later
     * calls reuse that result.
     */
    private fun getViewModel(): CompanyStockFundViewModel = viewModelDelegate.value
    private fun getMainViewModel(): RefreshViewModel = mainViewModelDelegate.value
    private fun getSymbol(): String? = symbolDelegate.value
    private fun getStockTitle(): String? = stockTitleDelegate.value
    private fun getRequestType(): Boolean = requestTypeDelegate.value
    private fun getRoleType(): String? = roleTypeDelegate.value

    private val viewModelDelegate = lazy {
        getBaseViewModel(CompanyStockFundViewModel::class.java)
    }
    private val mainViewModelDelegate = lazy {
        getBaseParentViewModel(RefreshViewModel::class.java)
    }
    /**
     * Bundle values are read once; a missing Bundle or key gives null and stays cached as null.
     */
    private val symbolDelegate = lazy { arguments?.getString(ARG_SYMBOL) }
    private val stockTitleDelegate = lazy { arguments?.getString(ARG_TITLE) }
    /**
     * Falls back to false when there is no Bundle.
     */
    private val requestTypeDelegate = lazy { arguments?.getBoolean(ARG_REQUEST_TYPE) ?: false }
    private val roleTypeDelegate = lazy { arguments?.getString(ROLE_TYPE) }

    /**
     * Returns 1 when the bulls entry at this position is "Bulls" or the bears entry is "Bears",
     * otherwise 2. Both companion lists must be assigned first; a list shorter than position counts
     * as no match. Because of the short-circuit, bears is only read when the bulls entry isn't
     * "Bulls".
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 2
        if (bulls.getOrNull(position) == "Bulls" || bears.getOrNull(position) == "Bears") viewType = 1
        return viewType
    }

    companion object {
        /**
         * Companion lateinit fields are shared by all instances, and reading one before it is
         * assigned throws UninitializedPropertyAccessException.
         */
        lateinit var TAG: String

        lateinit var bulls: List<String>
        lateinit var bears: List<String>

        const val ARG_SYMBOL = "ARG_SYMBOL"
        const val ARG_TITLE = "ARG_TITLE"
        const val ARG_REQUEST_TYPE = "ARG_REQUEST_TYPE"
        const val ROLE_TYPE = "ROLE_TYPE"
        /**
         * The keys written here are the ones the lazy delegates read. roleType defaults to the
         * PARENT role's name and requestType to false.
         */
        fun newInstance(symbol: String, title: String, requestType: Boolean = false, roleType: String = Role.PARENT.name) =
            CompanyStockFundFragment()
                .also {
                    it.arguments = Bundle()
                        .apply {
                            putString(ARG_SYMBOL, symbol)
                            putString(ARG_TITLE, title)
                            putBoolean(ARG_REQUEST_TYPE, requestType)
                            putString(ROLE_TYPE, roleType)

                        }
                }
    }

    /**
     * Only 1 and 2 have their own labels; every other code, including 0 and negatives, maps to
     * "Wide", so 3 gives "Wide".
     */
    private fun getEconomicMoat(moat: Int) = when(moat) {
        1 -> {
            "None"
        }
        2 -> {
            "Narrow"
        }
        else -> {
            "Wide"
        }
    }


    /**
     * Codes other than 1 and 2 give "Stable", so 0 or 7 both give "Stable".
     */
    private fun getEconomicMoatDirection(moatDirection: Int) = when(moatDirection) {
        1 -> {
            "Positive"
        }
        2 -> {
            "Negative"
        }
        else -> {
            "Stable"
        }
    }

    /**
     * Covers codes 0 through 5; anything outside that range, such as 6 or -1, gives an empty
     * string.
     */
    private fun getUncertainty(uncertainty: Int) = when(uncertainty) {
        0 -> {
            "Invalid uncertainty"
        }
        1 -> {
            "Low uncertainty"
        }
        2 -> {
            "Medium uncertainty"
        }
        3 -> {
            "High uncertainty"
        }
        4 -> {
            "Very high uncertainty"
        }
        5 -> {
            "Extreme uncertainty"
        }
        else -> {
            ""
        }
    }


    /**
     * Only 1 gives "undervalued by"; every other code, 0 and 2 included, gives "overvalued by".
     */
    private fun getValuation(valuation: Int) = when(valuation) {
        1 -> {
            "undervalued by"
        }
        else -> {
            "overvalued by"
        }
    }

    /**
     * The body is empty, so neither model passed in changes the screen here.
     */
    override fun render(uiModel: CompanyStockFundUiModel, mainUiModel: RefreshUiModel) {

    }
}
