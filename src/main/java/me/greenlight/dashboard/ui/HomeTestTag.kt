/*
 * Builds per-position test tag strings; position 2 gives "home tab 2".
 */
package me.greenlight.dashboard.ui

internal object HomeTestTag {
  fun tab(position: Int) = "home tab $position"
}
