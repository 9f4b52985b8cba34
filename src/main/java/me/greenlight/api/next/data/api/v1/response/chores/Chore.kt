/*
 * Holds one chore as Gson reads it from a JSON response, with snake_case keys mapped onto
 * properties by SerializedName.
 */
package me.greenlight.api.next.data.api.v1.response.chores

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null instead of failing; dates and amount stay
 * unparsed strings.
 */
data class Chore (
    val amount: String?,
    @SerializedName("date_complete") val dateComplete: String?,
    @SerializedName("date_payment_complete") val datePaymentComplete: String?,
    @SerializedName("date_payment_request") val datePaymentRequest: String?,
    val description: String?,
    @SerializedName("due_date") val dueDate: String?,
    val id: Int?,
    @SerializedName("is_complete") val isComplete: Boolean?,
    val name: String?,
    val schedule: List<Schedule>?,
    @SerializedName("schedule_id") val scheduleId: Int?,
    @SerializedName("spending_rule_id") val spendingRuleId: Int?,
    val type: ChoreType?
)
