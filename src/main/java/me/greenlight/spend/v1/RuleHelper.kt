package me.greenlight.spend.v1

import java.util.Calendar
import java.util.Date

import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.spend.v1.rules.FundingMessageType

/**
 * This class helps decide if the member has seen a rule's recent activity
 */
class RuleHelper {
    companion object {

        fun hasNotSeenRecently(settings: Settings, rule: SpendingRuleSummary?) =
            internalHasNotSeenRecently(rule, settings)

        private fun internalHasNotSeenRecently(rule: SpendingRuleSummary?, settings: Settings): Boolean {
            //if it's an active request we always want the notification icon to show
            if (rule?.newFundingMessageType == FundingMessageType.REQUEST.value()) return true

            val calendar = Calendar.getInstance()
            var notSeenRecently = false
            if (rule != null) {
                val id = rule.id
                if (id != null) {
                    //figure out when the member last viewed the rule
                    val lastViewDate = settings.lastSpendingRuleDetailsViewedDate(id) ?: Date(0)
                    //determine when the last comment was
                    var lastCommentDate = rule.lastCommentDate ?: Date(0)
                    //was there a more recent funding assignment ?
                    val newFundingDate = rule.newFundingDate ?: Date(0)
                    // Latest activity is the later of the last comment and the new funding.
                    if (newFundingDate > lastCommentDate) {
                        lastCommentDate = newFundingDate
                    }
                    calendar.time = lastCommentDate
                    calendar.add(Calendar.HOUR, 24)

                    // Unseen only when the last view predates the latest activity and that
                    // activity is under 24 hours old. For example, activity at 10:00 Monday shows
                    // as unseen until 10:00 Tuesday, unless viewed.
                    notSeenRecently = lastViewDate < lastCommentDate && calendar.time.after(Date())

                }
            }
            return notSeenRecently
        }

        fun setRecentlyViewDate(settings: Settings, ruleId: Int, userId:Int) {
            settings.lastSpendingRuleDetailsViewedDate(ruleId, userId, Date())
        }
    }
}
