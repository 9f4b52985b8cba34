/*
 * Models the three ways to add a funding source as a closed set of options, each holding a title
 * and details string resource ID and an icon name, all defaulted so a no-argument constructor
 * gives the standard option.
 */
package me.greenlight.fundingsources.ui.add.fundingsource

import me.greenlight.fundingsources.R

/**
 * Being sealed, a when over these three subclasses needs no else branch.
 */
sealed class AddFundingSourceType(
    open var title: Int,
    open val details: Int,
    open val icon: String
) {
    data class AddBankInstantly(
        override var title: Int = R.string.add_funding_add_bank_instantly_title,
        override var details: Int = R.string.add_funding_add_bank_instantly_details,
        override var icon: String = "ic_lightning"
    ) : AddFundingSourceType(title, details, icon)

    data class AddBankManually(
        override var title: Int = R.string.add_funding_add_bank_manual_title,
        override var details: Int = R.string.add_funding_add_bank_manual_details,
        override var icon: String = "ic_bank"
    ) : AddFundingSourceType(title, details, icon)

    /**
     * Passed arguments replace the defaults, and the var overrides can be changed later.
     */
    data class AddDebitCard(
        override var title: Int = R.string.add_funding_add_debit_card_title,
        override var details: Int = R.string.add_funding_add_debit_card_details,
        override var icon: String = "ic_card"
    ) : AddFundingSourceType(title, details, icon)
}
