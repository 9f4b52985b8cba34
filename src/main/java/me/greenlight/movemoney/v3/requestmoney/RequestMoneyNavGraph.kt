/*
 * Declares a Compose Destinations nav graph annotation; start defaults to false.
 */
package me.greenlight.movemoney.v3.requestmoney

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
internal annotation class RequestMoneyNavGraph(
    val start: Boolean = false
)
