package me.greenlight.dtc.recentactivity

import me.greenlight.platform.refresh.repository.model.Item

/**
 * Result of a history fetch: items plus type, interval and grouping flag.
 */
data class HistoryFetched(
  val list: List<Item>,
  val type: String,
  val interval: String = "",
  val groupedResult: Boolean = false
)
