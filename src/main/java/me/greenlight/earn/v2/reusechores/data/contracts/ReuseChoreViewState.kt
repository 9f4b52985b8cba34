/*
 * Screen state for reusing chores, held as one immutable value.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import me.greenlight.earn.v2.reusechores.data.model.ReuseChoresSection

/**
 * The defaults mean not loading, nothing listed, no pending event and no error.
 */
data class ReuseChoreViewState(
  val loading: Boolean = false,
  val recentChores: List<ReuseChoresSection> = emptyList(),
  val defaultPopularChores: List<Int> = emptyList(),
  val uiEvent: ReuseChoreEvent? = null,
  val error: String? = null
)
