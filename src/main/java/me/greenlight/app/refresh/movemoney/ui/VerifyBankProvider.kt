/*
 * Supplies a new AddPlaidRefreshFragment on each call, created with the text "Verify your bank".
 */
package me.greenlight.app.refresh.movemoney.ui

import me.greenlight.app.refresh.parent.settings.funding.sources.add.AddPlaidRefreshFragment

object VerifyBankProvider : () -> AddPlaidRefreshFragment {
    override fun invoke(): AddPlaidRefreshFragment =
        AddPlaidRefreshFragment.newInstance("Verify your bank")
}
