/*
 * Plain value of an instrument's symbol, icon and name, all non-null.
 */
package me.greenlight.platform.core.data.invest

data class CreditRewardsStatusInstrument(
    val symbol: String,
    val icon: String,
    val name: String,
)
