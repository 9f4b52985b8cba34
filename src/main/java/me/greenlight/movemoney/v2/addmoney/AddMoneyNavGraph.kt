/*
 * Declares the add-money navigation graph annotation for Compose Destinations.
 */
package me.greenlight.movemoney.v2.addmoney

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
internal annotation class AddMoneyNavGraph(val start: Boolean = false)
