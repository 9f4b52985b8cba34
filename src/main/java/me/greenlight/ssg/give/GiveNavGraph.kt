/*
 * Declares the navigation-graph annotation for Give destinations; start defaults to false.
 */
package me.greenlight.ssg.give

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
internal annotation class GiveNavGraph(val start: Boolean = false)
