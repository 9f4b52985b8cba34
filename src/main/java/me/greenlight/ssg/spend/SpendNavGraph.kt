/*
 * Declares the default navigation graph annotation; a destination marked start = true becomes its
 * start route.
 */
package me.greenlight.ssg.spend

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph(default = true)
annotation class SpendNavGraph(
    val start: Boolean = false,
)
