/*
 * Card details shown for one child. They are built from the active child with a display name and a
 * masked card number.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub.model

import me.greenlight.app.refresh.util.ActiveChild

data class ChildCard(
  val cardOwnerUserId: Int,
  val cardOwnerName: String,
  val cardNumber: String,
  val cardExpirationDate: String
) {
  companion object {
    fun fromActiveChild(activeChild: ActiveChild): ChildCard =
      ChildCard(
        cardOwnerUserId = activeChild.id,
        cardOwnerName = "${activeChild.firstName}'s Card",
        cardNumber =
        if (activeChild.card?.cardNumber().isNullOrEmpty()) ""
        else "****${activeChild.card?.cardNumber() ?: ""}",
        cardExpirationDate = ""
      )
  }
}
