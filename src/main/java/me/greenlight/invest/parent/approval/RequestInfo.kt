/*
 * Pairs the requested action's title with the requesting child's first name.
 */
package me.greenlight.invest.parent.approval

data class RequestInfo(
  val requestedActionTitle: String,
  val childRequesterFirstName: String
)
