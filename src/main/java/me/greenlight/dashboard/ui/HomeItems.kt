/*
 * Holds a list of HomeNavItem entries in its actual property.
 */
package me.greenlight.dashboard.ui

data class HomeItems(
  val actual: List<HomeNavItem>
)
