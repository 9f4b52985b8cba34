/*
 * Carries the requested action's title text and the requesting child's first name.
 */
package me.greenlight.domain.invest.parent.approval

data class RequestInfo(
    val requestedActionTitle: String,
    val childRequesterFirstName: String
)
