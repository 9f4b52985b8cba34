/*
 * Decides whether a spending rule counts as unseen, and records when its details were viewed. The
 * later of the rule's comment and funding dates must be newer than the stored viewed date and
 * under 24 hours old.
 */
package me.greenlight.app.refresh.spend

import java.util.Calendar
import java.util.Date

import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.app.refresh.spend.rules.FundingMessageType
import me.greenlight.data.settings.Settings
import me.greenlight.data.settings.SettingsImpl

class RuleHelper {
    companion object {

        fun hasNotSeenRecently(settings: SettingsImpl, spendingRuleSummary: SpendingRuleSummary?) =
            internalHasNotSeenRecently(spendingRuleSummary, settings)

        fun hasNotSeenRecently(settings: Settings, spendingRuleSummary: SpendingRuleSummary?) =
            internalHasNotSeenRecently(spendingRuleSummary, settings)

        private fun internalHasNotSeenRecently(
            spendingRuleSummary: SpendingRuleSummary?,
            settings: Settings
        ): Boolean {
            // A request-type funding message counts as unseen whatever the dates, even when the id
            // is null.
            if (spendingRuleSummary?.newFundingMessageType == FundingMessageType.REQUEST.value()) {
                return true
            }
            val calendar = Calendar.getInstance()
            // A null summary or id yields false, and a missing date falls back to the epoch.
            return spendingRuleSummary?.id?.let { id ->
                val lastViewedDate = settings.lastSpendingRuleDetailsViewedDate(id) ?: Date(0)
                var lastCommentDate =
                    spendingRuleSummary.lastCommentDate ?: Date(0)
                val newFundingDate =
                    spendingRuleSummary.newFundingDate ?: Date(0)
                // Example: comment at 10:00 and funding at 12:00 use 12:00, so it stays unseen
                // until 12:00 the next day if last viewed before 12:00.
                if (newFundingDate > lastCommentDate) {
                    lastCommentDate = newFundingDate
                }
                calendar.time = lastCommentDate
                calendar.add(Calendar.HOUR, 24)
                // No longer counts as unseen once the current date passes the relevant date + 24h
                val currentDate = Date()
                (lastViewedDate < lastCommentDate && calendar.time.after(currentDate))
            } ?: false
        }

        /**
         * The write passes both rule and user ids, while the read passes only the rule id.
         */
        fun setRecentlyViewDate(settings: SettingsImpl, ruleId: Int, userId: Int) {
            settings.lastSpendingRuleDetailsViewedDate(ruleId, userId, Date())
        }
    }
}
