/*
 * Holds one rule summary and, given an image URL, returns a copy with that URL set.
 */
package me.greenlight.platform.refresh.repository

import me.greenlight.platform.core.data.rules.SpendingRuleSummary

internal class SpendingRuleSummaryWithImageUrl(
  private val spendingRuleSummary: SpendingRuleSummary
) : (String) -> SpendingRuleSummary {
  override fun invoke(imageUrl: String) = spendingRuleSummary.copy(imageUrl = imageUrl)
}
