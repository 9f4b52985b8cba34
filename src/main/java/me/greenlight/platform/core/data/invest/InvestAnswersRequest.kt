/*
 * Shared body for compliance and risk answer submissions; every field is nullable and defaults to
 * null.
 */
package me.greenlight.platform.core.data.invest

data class InvestAnswersRequest(
    var childId: Int? = null,
    var parentId: Int? = null,
    var answers: List<Answer>? = null
)
