/*
 * Pairs a child's name and card id with an optional current card type.
 */
package me.greenlight.app.refresh.parent.settings.plan.util

data class ChildToRequestBlackCard(
  val currerntCardType: String?,
  val childName: String,
  val cardId: Int
)
