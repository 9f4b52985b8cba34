/*
 * Gson-mapped record of one one-time chore for a child, holding its amount and optional date
 * strings for completion, payment request and payment completion.
 */
package me.greenlight.api.next.data.api.v1.response

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * cached has no SerializedName annotation, so Gson matches it by the field name itself.
 */
data class ChoreOneTimeResponse(
	@SerializedName("id")
	var id: Int,
	@SerializedName("child_id")
	var childId: Int,
	@SerializedName("name")
	var name: String,
	@SerializedName("description")
	var description: String? = null,
	@SerializedName("amount")
	var amount: BigDecimal,
	@SerializedName("thedate")
	var thedate: String? = null,
	@SerializedName("date_complete")
	var dateComplete: String? = null,
	@SerializedName("date_payment_requested")
	var datePaymentRequested: String? = null,
	@SerializedName("date_payment_complete")
	var datePaymentComplete: String? = null,
	@SerializedName("spending_rule_id")
	var spendingRule: Int? = null,
	var cached: Boolean = false,
)
