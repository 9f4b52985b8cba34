/*
 * Builds the spend screen through the host fragment's spend factory, reading the card and child
 * ids from its active child each time it is invoked.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

internal class SpendScreen(
  private val fragment: ChildDashboardFragment,
) : () -> Fragment {
  override fun invoke(): Fragment =
    fragment.spendFactory.createSpendScreen(
      cardId = fragment.activeChild.cardId,
      childId = fragment.activeChild.id,
    )
}
