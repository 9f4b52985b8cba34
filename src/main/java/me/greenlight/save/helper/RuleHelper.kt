/*
 * Decides whether a spending rule has new activity the user has not viewed, using the last-viewed
 * date stored in Settings.
 */
package me.greenlight.save.helper

import java.util.Calendar
import java.util.Date

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary

object RuleHelper {

  private const val HOURS_24 = 24
  private const val REQUEST = "request"

  fun hasNotSeenRecently(settings: Settings, spendingRuleSummary: SpendingRuleSummary?): Boolean {
    return internalHasNotSeenRecently(spendingRuleSummary, settings)
  }

  private fun internalHasNotSeenRecently(
    spendingRuleSummary: SpendingRuleSummary?,
    settings: Settings
  ): Boolean {
    // A funding request always counts as unseen, whatever the dates are.
    if (spendingRuleSummary?.newFundingMessageType == REQUEST) {
      return true
    }
    val seenRecently: Boolean?
    val calendar = Calendar.getInstance()
    // A null summary or null id returns false; a missing view date falls back to the epoch, so any
    // real activity is newer.
    val viewedDate = settings
      .lastSpendingRuleDetailsViewedDate(spendingRuleSummary?.id ?: return false)
      ?: Date(0)
    var commentDate = spendingRuleSummary.lastCommentDate ?: Date(0)
    val newFundingDate = spendingRuleSummary.newFundingDate ?: Date(0)

    // The later of the comment and funding dates is used as the latest activity.
    if (newFundingDate > commentDate) {
      commentDate = newFundingDate
    }

    calendar.time = commentDate
    calendar.add(Calendar.HOUR, HOURS_24)

    // Example: activity yesterday at 10:00 with no view is unseen at 09:00 today, but not at
    // 11:00.
    seenRecently = viewedDate < commentDate && calendar.time.after(Date())
    return seenRecently
  }

  fun setRecentlyViewDate(settings: Settings, ruleId: Int, userId: Int) {
    settings.lastSpendingRuleDetailsViewedDate(ruleId, userId, Date())
  }
}
