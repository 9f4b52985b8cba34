/*
 * Declares the round-ups navigation graph annotation for Compose Destinations screens.
 */
package me.greenlight.ssg.save.roundups.ui.navgraph

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
annotation class RoundUpsNavGraph(
  val start: Boolean = false,
)
