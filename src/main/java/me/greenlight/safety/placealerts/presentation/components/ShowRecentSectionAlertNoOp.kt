/*
 * A private singleton callback that accepts a PlaceAlert and ignores it.
 */
package me.greenlight.safety.placealerts.presentation.components

import me.greenlight.safety.placealerts.data.PlaceAlert

private object ShowRecentSectionAlertNoOp : (PlaceAlert) -> Unit {
  override fun invoke(p1: PlaceAlert) {}
}
