/*
 * Wraps a single message string and carries nothing else.
 */
package me.greenlight.api.next.data.api.v2.reponse

data class CancelPlanChangeResponse(val message : String)
