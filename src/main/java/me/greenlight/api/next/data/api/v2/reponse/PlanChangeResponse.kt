/*
 * Carries the text message that the server returns for a plan change.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class PlanChangeResponse(
    val message: String
)
