/*
 * Annotation that groups Save screens into a navigation graph; start marks the starting one.
 */
package me.greenlight.ssg.save

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
annotation class SaveNavGraph(val start: Boolean = false)
