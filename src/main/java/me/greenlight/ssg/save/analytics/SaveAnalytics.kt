/*
 * Builds analytics payloads for the save feature and either logs them as tap events through an
 * Analytics instance or hands them to LogScreenEventOnResume as screen impressions. Every payload
 * starts from the shared stack tag. Args adds the child and savings-goal fields, and tap events
 * add an action name on top. Screen supplies the event name for each impression.
 */
package me.greenlight.ssg.save.analytics

import androidx.compose.runtime.Composable
import java.math.BigDecimal
import me.greenlight.platform.arch.coverage.ExcludeFromGeneratedCoverageReport
import me.greenlight.platform.foundation.Analytics
import me.greenlight.ssg.LogScreenEventOnResume

@ExcludeFromGeneratedCoverageReport
object SaveAnalytics {

    /**
     * Merged first into every payload, so later maps can override its keys.
     */
    private val savePayload: Map<String, String> =
        mapOf("stack" to "save-v2")

    private object Property {
        const val ActionName = "action_name"
        const val SavingsGoalName = "savings_goal"
        const val SavingsGoalId = "savings_goal_id"
        const val SavingsGoalAmount = "savings_goal_amount"
    }

    data class Args(
        val childId: String,
        val savingsGoalId: String,
        val savingsGoalAmount: BigDecimal,
        val savingsGoalName: String
    )

    /**
     * The value type is Any because the amount goes in as a BigDecimal rather than text, and the
     * child id goes under the target_user_id key.
     */
    private fun Args.toPayload(): Map<String, Any> = mapOf(
        "target_user_id" to childId,
        Property.SavingsGoalId to savingsGoalId,
        Property.SavingsGoalAmount to savingsGoalAmount,
        Property.SavingsGoalName to savingsGoalName
    )

    fun shareGoalClicked(analytics: Analytics, args: Args) {
        /**
         * Map plus keeps the right-hand value when keys repeat, so on a clash the Args fields and
         * action_name win over the stack tag.
         */
        analytics.logEvent("Savings Goal Action Tapped",
            savePayload + args.toPayload() + mapOf(
                Property.ActionName to "goal-share"
            )
        )
    }

    /**
     * Sends only the stack tag and child id, with no savings-goal fields.
     */
    fun saveParentPaidInterestClicked(analytics: Analytics, childId: String) {
        analytics.logEvent("Save Interest Rate Tapped",
            savePayload + mapOf("target_user_id" to childId))
    }

    @ExcludeFromGeneratedCoverageReport
    enum class Screen(val eventName: String) {
        Dashboard(eventName = "Savings Dashboard"),
        SavingsRewards(eventName = "GSR History"),
        SavingsRewardsMoreDetails(eventName = "GSR More Details"),
        CashBack(eventName = "Cash Back History"),
        CashBackMoreDetails(eventName = "Cash Back More Details"),
        GeneralSavingsDetails(eventName = "General Savings"),
        CustomSavingsDetails(eventName = "Savings Goal Detail"),
        AddSavingsGoal(eventName = "Creating Saving Goal"),
        EditSavingsGoal(eventName = "Savings Goal Edit"),
        ParentPaidInterest(eventName = "Parent Paid Interest"),
        ParentPaidInterestInfo(eventName = "Parent Paid Interest Info"),
    }

    /**
     * This overload is for screens that have no goal, so it sends only the child id.
     */
    @Composable
    fun ImpressScreenOnResume(screen: Screen, childId: String) {
        LogScreenEventOnResume(screen.eventName,
            savePayload + mapOf("target_user_id" to childId))
    }

    /**
     * This overload is for goal screens and adds the goal's id, name and amount to the impression.
     */
    @Composable
    fun ImpressScreenOnResume(screen: Screen, args: Args) {
        LogScreenEventOnResume(screen.eventName,
            savePayload + args.toPayload()
        )
    }
}
