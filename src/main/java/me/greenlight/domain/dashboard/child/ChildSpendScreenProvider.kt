/*
 * Asks the host UI's spend factory for a spend screen keyed by the active child's card id and id,
 * both read when invoked.
 */
package me.greenlight.domain.dashboard.child

import androidx.fragment.app.Fragment

                internal class ChildSpendScreenProvider(private val ui: ChildHomeFragmentSDUi) : () -> Fragment {
                    override fun invoke(): Fragment = ui.spendFactory.createSpendScreen(ui.activeChild.cardId, ui.activeChild.id)
                }
