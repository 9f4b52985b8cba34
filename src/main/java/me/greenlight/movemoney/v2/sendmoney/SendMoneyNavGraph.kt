/*
 * Declares a compose-destinations navigation graph annotation; start marks its start destination.
 */
package me.greenlight.movemoney.v2.sendmoney

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
internal annotation class SendMoneyNavGraph(
    val start: Boolean = false
)
