/*
 * Produces a copy of the held rule summary with imageUrl set to the input URL, leaving the held
 * summary itself unchanged.
 */
package me.greenlight.data.repository

import io.reactivex.functions.Function

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary

internal class SummaryWithImage(private val summary: SpendingRuleSummary) : Function<String, SpendingRuleSummary> {
    override fun apply(imageUrl: String): SpendingRuleSummary = summary.copy(imageUrl = imageUrl)
}
