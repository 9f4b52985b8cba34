/*
 * Navigation graph annotation with an optional start flag.
 */
package me.greenlight.movemoney.v2.movemoney

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
annotation class MoveMoneyNavGraph(
    val start: Boolean = false
)
