/*
 * Marks the Compose Destinations navigation graph for the transfer-money screens.
 */
package me.greenlight.movemoney.v3.transfer

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
internal annotation class TransferMoneyNavGraph(val start: Boolean = false)
