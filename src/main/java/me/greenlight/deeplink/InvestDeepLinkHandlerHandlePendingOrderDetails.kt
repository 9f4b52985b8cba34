/*
 * Searches a pending-orders response for the deep-linked order id. On a match, it opens that
 * order's detail fragment through openFragment under ParentHomeFragment.TAG.
 */
package me.greenlight.deeplink

import android.content.Context
import me.greenlight.domain.dashboard.parent.ParentHomeFragment
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.refresh.util.openFragment

// Returns whether a pending order with the requested id was found and opened.
internal class InvestDeepLinkHandlerHandlePendingOrderDetails(
    private val orderId: String,
    private val context: Context,
    private val handler: InvestDeepLinkHandler,
    private val cardId: Int?,
) : (InvestPendingOrdersResponse) -> Boolean by ({

    /**
     * find keeps the first order with an equal id, so an empty list yields null.
     */
    val order = it.pendingOrders.find { order -> order.orderId == orderId }
    if (order != null) {
        context.openFragment("InvestDLH", ParentHomeFragment.TAG) {
            InvestDeepLinkHandlerHandlePendingOrderDetailsFragment(order, handler, order, cardId, orderId).invoke()
        }
        // Returning true reports that the screen was opened; false leaves navigation untouched.
        true
    } else {
        false
    }

})
