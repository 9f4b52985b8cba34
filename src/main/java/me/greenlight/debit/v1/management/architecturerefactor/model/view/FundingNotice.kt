/*
 * Holds whether the funding notice shows, plus its title, subtitle and button text; it starts
 * hidden with all text empty.
 */
package me.greenlight.debit.v1.management.architecturerefactor.model.view

data class FundingNotice(
    val shouldShowFundingNotice: Boolean,
    val title: String,
    val subtitle: String,
    val buttonText: String
) {

    companion object {
        val INITIAL_STATE = FundingNotice(
            shouldShowFundingNotice = false,
            title = "",
            subtitle = "",
            buttonText = ""
        )
    }
}
