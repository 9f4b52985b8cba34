/*
 * Builds the spend screen from the dashboard fragment's spend factory, reading the active child's
 * card id and id at invoke time.
 */
package me.greenlight.domain.dashboard.parent

import androidx.fragment.app.Fragment

class SpendScreenProvider(
    private val fragment: ChildDashboardFragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment.spendFactory.createSpendScreen(
        fragment.activeChild.cardId,
        fragment.activeChild.id
    )
}
