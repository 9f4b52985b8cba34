/*
 * Builds a click handler that opens the view state's disclaimer link in an external viewer through
 * an ACTION_VIEW intent.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome

import android.content.Context
import android.content.Intent
import android.net.Uri

fun openDisclaimerLink(
    viewState: ParentInvestForKidsWelcomeViewState,
    context: Context
): () -> Unit {
    return {
        val data = viewState as ParentInvestForKidsWelcomeViewState.ParentInvestForKidsWelcomeData
        // An empty link makes the click do nothing.
        if (data.disclaimer.link.isNotEmpty()) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                this.data = Uri.parse(data.disclaimer.link)
            })
        }
    }
}
