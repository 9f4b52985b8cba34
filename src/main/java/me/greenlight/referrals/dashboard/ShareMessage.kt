/*
 * Pairs a share message's text with a variation string.
 */
package me.greenlight.referrals.dashboard

data class ShareMessage(val message: String, val variation: String)
