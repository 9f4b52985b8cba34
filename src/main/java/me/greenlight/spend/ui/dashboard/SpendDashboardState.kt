/*
 * Immutable dashboard state whose defaults describe an empty screen, with cardId -1, blank name
 * and zero balance.
 */
package me.greenlight.spend.ui.dashboard

import java.math.BigDecimal
import java.util.HashMap

data class SpendDashboardState(
    val cardId: Int = -1,
    val childName: String = "",
    val totalBalance: BigDecimal = BigDecimal.ZERO,
    val planOffer: PlanOfferDataModel? = null,
    val spendAnywhere: SpendRuleDataModel = SpendRuleDataModel(),
    val categories: HashMap<Int, SpendRuleDataModel> = HashMap(),
    val stores: HashMap<Int, SpendRuleDataModel> = HashMap()
)
