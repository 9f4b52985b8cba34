/*
 * Opens the disclaimer link from the welcome view state in an external viewer through an
 * ACTION_VIEW intent.
 */
package me.greenlight.invest.parentinvestforkidswelcome

import android.content.Context
import android.content.Intent
import android.net.Uri

internal fun openDisclaimerLink(
    uiState: ParentInvestForKidsWelcomeViewState,
    context: Context
) {
    // An empty link skips the launch entirely; the cast requires the data state.
    if ((uiState as ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData).disclaimer.link.isNotEmpty()) {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(uiState.disclaimer.link)
        context.startActivity(browserIntent)
    }
}
