/*
 * Request body for updateInvestConfiguration: a user id plus the config items to set.
 */
package me.greenlight.platform.core.data.invest

data class InvestConfigUpdate(
    val userId: String,
    val itemList: MutableList<InvestConfigResponse.InvestConfigItem>?
)
